package app.camera;

import android.content.Context;
import android.widget.ImageView;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.android.material.slider.Slider;
import com.google.common.util.concurrent.ListenableFuture;

import app.ui.binding.SliderPreviewBinding;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
        Intrinsics.checkNotNull(cameraFragment.binding);
        ((SliderPreviewBinding) cameraFragment.binding).previewView.getDisplay().getDisplayId();
        Intrinsics.checkNotNull(cameraFragment.binding);
        ((SliderPreviewBinding) cameraFragment.binding).backButton.setOnClickListener(new BackClickListener(cameraFragment));
        Intrinsics.checkNotNull(cameraFragment.binding);
        ((SliderPreviewBinding) cameraFragment.binding).flashButton.setOnClickListener(new FlashToggleListener(cameraFragment));
        Intrinsics.checkNotNull(cameraFragment.binding);
        ImageView imageView = ((SliderPreviewBinding) cameraFragment.binding).switchButton;
        // Kept disabled until CameraProviderRunnable knows whether both lenses exist.
        imageView.setEnabled(false);
        imageView.setOnClickListener(new LensToggleListener(cameraFragment));
        Intrinsics.checkNotNull(cameraFragment.binding);
        ((SliderPreviewBinding) cameraFragment.binding).overlay.setOnClickListener(new TakePhotoClickListener(cameraFragment));
        Intrinsics.checkNotNull(cameraFragment.binding);
        Slider zoomSlider = ((SliderPreviewBinding) cameraFragment.binding).zoomSlider;
        SliderChangeListener sliderChangeListener = new SliderChangeListener(cameraFragment);
        // Zoom slider changes are handled by SliderChangeListener.
        zoomSlider.addOnChangeListener(sliderChangeListener);
        Context requireContext = cameraFragment.requireContext();
        Objects.requireNonNull(requireContext);
        // Starts the camera initialization only once and reuses its future afterwards.
        ListenableFuture<ProcessCameraProvider> listen = ProcessCameraProvider.getInstance(requireContext);
        Intrinsics.checkNotNullExpressionValue(listen, "getInstance(requireContext())");
        CameraProviderRunnable providerRunnable = new CameraProviderRunnable(cameraFragment, listen);
        Executor mainExecutor = ContextCompat.getMainExecutor(cameraFragment.requireContext());
        // CameraProviderRunnable touches views, so it is dispatched on the main executor.
        listen.addListener(providerRunnable, mainExecutor);
    }
}
