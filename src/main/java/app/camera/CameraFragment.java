/*
 * Shows the camera preview in a dialog and binds CameraX use cases to it. onViewCreated creates
 * the executor, window metrics calculator and output directory, then posts CameraSetupRunnable to
 * previewView. bindCameraUseCases needs windowManager and cameraProvider set and previewView
 * attached. It picks an aspect ratio from the window, builds Preview and ImageCapture for
 * lensFacing, rebinds them to this fragment's lifecycle and feeds previewView. The public fields
 * are state shared with the listeners and runnables in this package, which flip lensFacing, zoom
 * through camera and read binding.
 */
package app.camera;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.window.layout.WindowMetricsCalculator;

import app.ui.base.BaseBindingDialogFragment;
import app.ui.binding.SliderPreviewBinding;

import com.google.android.material.slider.Slider;
import com.zalrobex.amplifier.MainActivity;
import com.zalrobex.amplifier.R;

import window.bounds.Bounds;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class CameraFragment extends BaseBindingDialogFragment {

  /**
   * Null until the first successful bind. A failed bind leaves the previous camera here, and
   * SliderChangeListener zooms through whatever this holds.
   */
  public Camera camera;

  public Preview preview;

  public ImageCapture imageCapture;

  /**
   * Read on every bind; LensToggleListener flips it between front and back before rebinding.
   */
  public int lensFacing = CameraSelector.LENS_FACING_BACK;

  /**
   * Created in onViewCreated and shut down in onDestroyView.
   */
  public ExecutorService cameraExecutor;

  /**
   * When null, bindCameraUseCases throws and both camera checks return false.
   */
  public ProcessCameraProvider cameraProvider;

  public WindowMetricsCalculator windowManager;

  /**
   * Filled from MainActivity.getStorageDir in onViewCreated.
   */
  public File outputDirectory;

  public CameraFragment() {
  }

  @Override
  public ViewBinding inflateBinding(LayoutInflater inflater) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_camera, null, false);
    // missingId always holds the id being looked up, so the throw below names the first view the
    // layout lacks.
    int missingId = R.id.back_button;
    AppCompatImageView backButton = view.findViewById(R.id.back_button);
    if (backButton != null) {
      missingId = R.id.flash_button;
      AppCompatImageView flashButton = view.findViewById(R.id.flash_button);
      if (flashButton != null) {
        missingId = R.id.switch_button;
        AppCompatImageView switchButton = view.findViewById(R.id.switch_button);
        if (switchButton != null) {
          missingId = R.id.zoom_slider;
          Slider zoomSlider = view.findViewById(R.id.zoom_slider);
          if (zoomSlider != null) {
            missingId = R.id.take_overlay;
            FrameLayout overlay = view.findViewById(R.id.take_overlay);
            if (overlay != null) {
              missingId = R.id.take_mask;
              View takeMask = view.findViewById(R.id.take_mask);
              if (takeMask != null) {
                missingId = R.id.preview_view;
                PreviewView previewView = view.findViewById(R.id.preview_view);
                if (previewView != null) {
                  // The root is cast to ConstraintLayout, so a layout with another root type fails
                  // here with ClassCastException.
                  SliderPreviewBinding inflate = new SliderPreviewBinding((ConstraintLayout) view, backButton, flashButton,
                      switchButton, zoomSlider, overlay, takeMask, previewView);
                  Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
                  return inflate;
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final void bindCameraUseCases() {
    WindowMetricsCalculator windowManager = this.windowManager;
    // windowManager is set in onViewCreated, so calling this earlier throws.
    if (windowManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("windowManager");
      throw null;
    }
    Bounds bounds = new Bounds(windowManager.computeCurrentWindowMetrics(requireActivity()).getBounds());
    Objects.requireNonNull(bounds);
    // Window bounds are copied into a Rect only to read width and height.
    Rect rect = new Rect(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
    int width = rect.width();
    int height = rect.height();
    // Long side over short side, so rotation does not change the ratio. For example, 1080x2340
    // gives 2.1667, which is nearer 1.7778 than 1.3333, so 16:9 is chosen. A tie chooses 4:3.
    double ratio = (double) Math.max(width, height) / Math.min(width, height);
    // 选择最接近屏幕比例的宽高比（4:3 为 0，16:9 为 1）
    int aspectRatio = (Math.abs(ratio - 1.3333333333333333) <= Math.abs(ratio - 1.7777777777777777)) ? AspectRatio.RATIO_4_3 : AspectRatio.RATIO_16_9;
    ViewBinding viewBinding = this.binding;
    Intrinsics.checkNotNull(viewBinding);
    // getDisplay returns null while previewView is detached, so this needs the view attached,
    // which the post in onViewCreated ensures.
    int rotation = ((SliderPreviewBinding) viewBinding).previewView.getDisplay().getRotation();
    ProcessCameraProvider cameraProvider = this.cameraProvider;
    if (cameraProvider == null)
    {
      // Thrown before unbindAll, so existing bindings stay in place.
      throw new IllegalStateException("Camera initialization failed.");
    }
    int lensFacing = this.lensFacing;
    CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
    Intrinsics.checkNotNullExpressionValue(cameraSelector, "Builder().requireLensFacing(lensFacing).build()");
    // Preview and ImageCapture get the same aspect ratio and rotation, so both use cases agree on
    // shape and orientation.
    Preview.Builder previewBuilder = new Preview.Builder();
    previewBuilder.setTargetAspectRatio(aspectRatio);
    previewBuilder.setTargetRotation(rotation);
    this.preview = previewBuilder.build();
    ImageCapture.Builder captureBuilder = new ImageCapture.Builder();
    // Favors capture speed over image quality.
    captureBuilder.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY);
    captureBuilder.setTargetAspectRatio(aspectRatio);
    captureBuilder.setTargetRotation(rotation);
    this.imageCapture = captureBuilder.build();
    // 解绑之前绑定的所有用例
    // Takes the repository lock, then each camera's lock, so the bind below starts with no use
    // cases still bound.
    cameraProvider.unbindAll();
    try {
      // Bound to the fragment's own lifecycle, so the camera runs while the fragment is started.
      // An exception from binding is dropped, leaving camera at its previous value.
      this.camera = cameraProvider.bindToLifecycle(this, cameraSelector, this.preview, this.imageCapture);
      Preview preview = this.preview;
      if (preview != null) {
        ViewBinding previewBinding = this.binding;
        Intrinsics.checkNotNull(previewBinding);
        // Attached after binding; without it the preview use case has nowhere to draw.
        preview.setSurfaceProvider(((SliderPreviewBinding) previewBinding).previewView.getSurfaceProvider());
      }
    } catch (Exception unused) {
    }
  }

  public final boolean hasBackCamera() {
    ProcessCameraProvider provider = this.cameraProvider;
    // A null provider or CameraInfoUnavailableException both yield false.
    if (provider != null) {
      CameraSelector selector = CameraSelector.DEFAULT_BACK_CAMERA;
      try {
        return provider.hasCamera(selector);
      } catch (CameraInfoUnavailableException unused) {
      }
    }
    return false;
  }

  public final boolean hasFrontCamera() {
    ProcessCameraProvider provider = this.cameraProvider;
    // Same as hasBackCamera, with the front selector.
    if (provider != null) {
      CameraSelector selector = CameraSelector.DEFAULT_FRONT_CAMERA;
      try {
        return provider.hasCamera(selector);
      } catch (CameraInfoUnavailableException unused) {
      }
    }
    return false;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // One worker thread, so tasks sent to it run in submission order.
    ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
    Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
    this.cameraExecutor = newSingleThreadExecutor;
    Context context = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "view.context");
    this.windowManager = WindowMetricsCalculator.getOrCreate();
    Context requireContext = requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
    this.outputDirectory = MainActivity.getStorageDir(requireContext);
    // The setup runnable is posted to previewView, so it runs on the main thread once the view is
    // attached, which bindCameraUseCases needs for getDisplay.
    ViewBinding viewBinding = this.binding;
    Intrinsics.checkNotNull(viewBinding);
    ((SliderPreviewBinding) viewBinding).previewView.post(new CameraSetupRunnable(this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Adds nothing beyond the inflater null check.
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ExecutorService executorService = this.cameraExecutor;
    // Throws if onViewCreated never ran.
    if (executorService == null) {
      Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
      throw null;
    }
    // shutdown lets already queued tasks finish but refuses new ones.
    executorService.shutdown();
  }
}
