package app.camera;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.core.content.ContextCompat;

import com.google.android.material.slider.BaseSlider;

import app.ui.binding.SliderPreviewBinding;
import d.d.b.x1;
import e.o.b.g_2;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Wires the camera screen controls and starts obtaining the camera provider.
 */
public final class CameraSetupRunnable implements Runnable {
    public final CameraFragment owner;

    public CameraSetupRunnable(CameraFragment cameraFragment) {
        this.owner = cameraFragment;
    }

    @Override
    public final void run() {
        CameraFragment cameraFragment = this.owner;
        int baseIndex = CameraFragment.BASE_INDEX;
        g_2.e(cameraFragment, "this$0");
        g_2.c(cameraFragment.binding);
        ((SliderPreviewBinding) cameraFragment.binding).previewView.getDisplay().getDisplayId();
        g_2.c(cameraFragment.binding);
        ((SliderPreviewBinding) cameraFragment.binding).backButton.setOnClickListener(new BackClickListener(cameraFragment));
        g_2.c(cameraFragment.binding);
        ((SliderPreviewBinding) cameraFragment.binding).flashButton.setOnClickListener(new FlashToggleListener(cameraFragment));
        g_2.c(cameraFragment.binding);
        ImageView imageView = ((SliderPreviewBinding) cameraFragment.binding).switchButton;
        // Kept disabled until CameraProviderRunnable knows whether both lenses exist.
        imageView.setEnabled(false);
        imageView.setOnClickListener(new LensToggleListener(cameraFragment));
        g_2.c(cameraFragment.binding);
        ((SliderPreviewBinding) cameraFragment.binding).overlay.setOnClickListener(new TakePhotoClickListener(cameraFragment));
        g_2.c(cameraFragment.binding);
        BaseSlider zoomSlider = ((SliderPreviewBinding) cameraFragment.binding).zoomSlider;
        SliderChangeListener sliderChangeListener = new SliderChangeListener(cameraFragment);
        // Zoom slider changes are handled by SliderChangeListener.
        zoomSlider.r.add(sliderChangeListener);
        Context requireContext = cameraFragment.requireContext();
        d.d.c.f_2 providerInstance = d.d.c.f_2.a;
        Objects.requireNonNull(requireContext);
        d.d.c.f_2 provider = d.d.c.f_2.a;
        c.i.b.a.a.a initializeFuture;
        // Starts the camera initialization only once and reuses its future afterwards.
        synchronized (provider.b_3) {
            // The lock keeps two concurrent callers from each creating an initializer.
            initializeFuture = provider.c;
            if (initializeFuture == null) {
                x1 cameraX = new x1(requireContext, null);
                initializeFuture = AppCompatDelegateImpl.d_2.R(new d.d.c.b(provider, cameraX));
                provider.c = initializeFuture;
            }
        }
        d.d.c.c_2 providerTransform = new d.d.c.c_2(requireContext);
        Executor directExecutor = AppCompatDelegateImpl.d_2.I();
        d.d.b.e3.m2.m.f_2 asyncTransform = new d.d.b.e3.m2.m.f_2(providerTransform);
        // listen completes only after initializeFuture does, applying providerTransform to its
        // result.
        d.d.b.e3.m2.m.c_2 listen = new d.d.b.e3.m2.m.c_2<>(asyncTransform, initializeFuture);
        // The direct executor runs the transform on whichever thread completes initialization.
        initializeFuture.a(listen, directExecutor);
        g_2.d(listen, "getInstance(requireContext())");
        CameraProviderRunnable providerRunnable = new CameraProviderRunnable(cameraFragment, listen);
        Executor mainExecutor = ContextCompat.getMainExecutor(cameraFragment.requireContext());
        // CameraProviderRunnable touches views, so it is dispatched on the main executor.
        listen.e.a(providerRunnable, mainExecutor);
    }
}
