package app.camera;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.LifecycleCameraRepository;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseBindingDialogFragment;
import app.ui.binding.SliderPreviewBinding;

import com.google.android.material.slider.Slider;
import com.zalrobex.amplifier.MainActivity;

import d.d.b.e2;
import d.d.b.e3.b1;
import d.d.b.e3.g1;
import d.d.b.e3.k1;
import d.d.b.e3.v0;
import d.d.b.m1;
import d.d.b.r1;
import d.d.b.r2;
import d.d.b.t1;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Dialog fragment that shows the camera preview with a zoom slider; it rebinds preview and capture
 * whenever the lens changes.
 */
public final class CameraFragment extends BaseBindingDialogFragment {
  public static final int BASE_INDEX = 0;

  public m1 camera;

  public r2 preview;

  public e2 imageCapture;

  /**
   * Only 0 and 1 are used here; LensToggleListener flips between them and then rebinds.
   */
  public int lensFacing = 1;

  public ExecutorService cameraExecutor;

  public d.d.c.f_2 cameraProvider;

  public d.b0.k windowManager;

  public File outputDirectory;

  public CameraFragment() {
  }

  /**
   * Views are checked in a fixed order, and missingId always holds the one being checked. The
   * exception therefore names the first absent view; this method never returns null.
   */
  @Override
  public d.a0.a inflateBinding(LayoutInflater inflater) {
    e.o.b.g_2.e(inflater, "inflater");
    View view = inflater.inflate(2131427378, null, false);
    int missingId = 2131230848;
    AppCompatImageView firstIcon = (AppCompatImageView) view.findViewById(2131230848);
    if (firstIcon != null) {
      missingId = 2131230918;
      AppCompatImageView secondIcon = (AppCompatImageView) view.findViewById(2131230918);
      if (secondIcon != null) {
        missingId = 2131230937;
        AppCompatImageView thirdIcon = (AppCompatImageView) view.findViewById(2131230937);
        if (thirdIcon != null) {
          missingId = 2131231120;
          Slider slider = (Slider) view.findViewById(2131231120);
          if (slider != null) {
            missingId = 2131231164;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(2131231164);
            if (frameLayout != null) {
              missingId = 2131231165;
              View takeMask = view.findViewById(2131231165);
              if (takeMask != null) {
                missingId = 2131231224;
                PreviewView previewView = (PreviewView) view.findViewById(2131231224);
                if (previewView != null) {
                  SliderPreviewBinding inflate = new SliderPreviewBinding((ConstraintLayout) view, firstIcon, secondIcon,
                      thirdIcon, slider, frameLayout, takeMask, previewView);
                  e.o.b.g_2.d(inflate, "inflate(inflater)");
                  return inflate;
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Needs windowManager, a binding attached to a display, and cameraProvider; the first and last
   * throw when unset.
   */
  public final void bindCameraUseCases() {
    d.b0.k windowManager = this.windowManager;
    if (windowManager == null) {
      e.o.b.g_2.j("windowManager");
      throw null;
    }
    d.b0.a bounds = windowManager.b.a(windowManager.c).a;
    Objects.requireNonNull(bounds);
    Rect rect = new Rect(bounds.a, bounds.b, bounds.c, bounds.d);
    int width = rect.width();
    int height = rect.height();
    // Long side over short side, so rotation does not change the ratio. For example, 1080x2340
    // gives 2.1667, which is nearer 1.7778 than 1.3333, so 1 is chosen. A tie chooses 0.
    double ratio = (double) Math.max(width, height) / Math.min(width, height);
    // 选择最接近屏幕比例的宽高比（4:3 为 0，16:9 为 1）
    int aspectRatio = (Math.abs(ratio - 1.3333333333333333) <= Math.abs(ratio - 1.7777777777777777)) ? 0 : 1;
    d.a0.a viewBinding = this.binding;
    e.o.b.g_2.c(viewBinding);
    // View.getDisplay() is null until the view is attached, which is why setup is posted from
    // onViewCreated.
    int rotation = ((SliderPreviewBinding) viewBinding).previewView.getDisplay().getRotation();
    d.d.c.f_2 cameraProvider = this.cameraProvider;
    if (cameraProvider == null)
    {
      throw new IllegalStateException("Camera initialization failed.");
    }
    // If no camera matches this lensFacing, the bind below fails and the exception is swallowed.
    LinkedHashSet<r1> filters = new LinkedHashSet<>();
    int lensFacing = this.lensFacing;
    filters.add(new k1(lensFacing));
    t1 cameraSelector = new t1(filters);
    e.o.b.g_2.d(cameraSelector, "Builder().requireLensFacing(lensFacing).build()");
    r2.b previewBuilder = new r2.b();
    previewBuilder.a.D(g1.f, v0.c_2.OPTIONAL, aspectRatio);
    previewBuilder.a.D(g1.g, v0.c_2.OPTIONAL, rotation);
    previewBuilder.a.D(g1.h, v0.c_2.OPTIONAL, rotation);
    this.preview = previewBuilder.c();
    e2.g_2 captureBuilder = new e2.g_2();
    captureBuilder.a_3.D(b1.x, v0.c_2.OPTIONAL, 1);
    captureBuilder.a_3.D(g1.f, v0.c_2.OPTIONAL, aspectRatio);
    captureBuilder.a_3.D(g1.g, v0.c_2.OPTIONAL, rotation);
    this.imageCapture = captureBuilder.c();
    AppCompatDelegateImpl.d_2.n();
    // 解绑之前绑定的所有用例
    LifecycleCameraRepository lifecycleCameraRepository = cameraProvider.e;
    // Takes the repository lock, then each camera's lock, so the bind below starts with no use
    // cases still bound.
    synchronized (lifecycleCameraRepository.a) {
      for (LifecycleCameraRepository.a cameraKey : lifecycleCameraRepository.b_3.keySet()) {
        LifecycleCamera lifecycleCamera = lifecycleCameraRepository.b_3.get(cameraKey);
        synchronized (lifecycleCamera.e) {
          d.d.b.f3.f_2 useCaseAdapter = lifecycleCamera.g;
          useCaseAdapter.s(useCaseAdapter.q());
        }
        lifecycleCameraRepository.f(lifecycleCamera.g());
      }
    }
    try {
      // On failure, camera keeps its earlier value and no surface provider is set. The preview
      // gets its surface only after binding succeeds.
      this.camera = cameraProvider.a(this, cameraSelector, this.preview, this.imageCapture);
      r2 preview = this.preview;
      if (preview != null) {
        d.a0.a previewBinding = this.binding;
        e.o.b.g_2.c(previewBinding);
        preview.C(((SliderPreviewBinding) previewBinding).previewView.getSurfaceProvider());
      }
    } catch (Exception unused) {
    }
  }

  /**
   * False while cameraProvider is unset, or when the selector throws IllegalArgumentException
   * against the provider's cameras.
   */
  public final boolean hasBackCamera() {
    d.d.c.f_2 provider = this.cameraProvider;
    if (provider != null) {
      t1 selector = t1.b;
      try {
        selector.d(provider.f.c.a());
        return true;
      } catch (IllegalArgumentException unused) {
      }
    }
    return false;
  }

  /**
   * Same rule as hasBackCamera, checked with the other selector.
   */
  public final boolean hasFrontCamera() {
    d.d.c.f_2 provider = this.cameraProvider;
    if (provider != null) {
      t1 selector = t1.a;
      try {
        selector.d(provider.f.c.a());
        return true;
      } catch (IllegalArgumentException unused) {
      }
    }
    return false;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    e.o.b.g_2.e(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // One executor per view; onDestroyView shuts it down.
    ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
    e.o.b.g_2.d(newSingleThreadExecutor, "newSingleThreadExecutor()");
    this.cameraExecutor = newSingleThreadExecutor;
    Context context = view.getContext();
    e.o.b.g_2.d(context, "view.context");
    this.windowManager = new d.b0.k(context, null, 2);
    Context requireContext = requireContext();
    e.o.b.g_2.d(requireContext, "requireContext()");
    this.outputDirectory = MainActivity.getStorageDir(requireContext);
    // Camera setup is posted to previewView so that it runs after the view is attached.
    d.a0.a viewBinding = this.binding;
    e.o.b.g_2.c(viewBinding);
    ((SliderPreviewBinding) viewBinding).previewView.post(new CameraSetupRunnable(this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    e.o.b.g_2.e(inflater, "inflater");
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Throws if onViewCreated never ran for this view.
    ExecutorService executorService = this.cameraExecutor;
    if (executorService == null) {
      e.o.b.g_2.j("cameraExecutor");
      throw null;
    }
    executorService.shutdown();
  }
}
