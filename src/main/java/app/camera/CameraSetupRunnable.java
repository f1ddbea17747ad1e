/*
 * Wires up the camera screen: it attaches back, flash, lens switch, capture and zoom listeners to
 * views of the fragment's binding, then asks for the process camera provider. The switch button
 * starts disabled and is enabled later by CameraProviderRunnable, which is registered to run on
 * the main thread once the provider future completes. Every listener keeps a reference to the same
 * fragment and reads its shared fields, such as camera, imageCapture and lensFacing, at click
 * time.
 */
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

public final class CameraSetupRunnable implements Runnable {
    public final CameraFragment owner;

    public CameraSetupRunnable(CameraFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // getDisplay() returns null while the preview view is not attached, so this runnable must
        // run after attachment.
        Intrinsics.checkNotNull(owner.binding);
        ((SliderPreviewBinding) owner.binding).previewView.getDisplay().getDisplayId();
        Intrinsics.checkNotNull(owner.binding);
        ((SliderPreviewBinding) owner.binding).backButton.setOnClickListener(new BackClickListener(owner));
        Intrinsics.checkNotNull(owner.binding);
        ((SliderPreviewBinding) owner.binding).flashButton.setOnClickListener(new FlashToggleListener(owner));
        Intrinsics.checkNotNull(owner.binding);
        ImageView imageView = ((SliderPreviewBinding) owner.binding).switchButton;
        // Kept disabled until CameraProviderRunnable knows whether both lenses exist.
        imageView.setEnabled(false);
        imageView.setOnClickListener(new LensToggleListener(owner));
        Intrinsics.checkNotNull(owner.binding);
        ((SliderPreviewBinding) owner.binding).overlay.setOnClickListener(new TakePhotoClickListener(owner));
        Intrinsics.checkNotNull(owner.binding);
        Slider zoomSlider = ((SliderPreviewBinding) owner.binding).zoomSlider;
        SliderChangeListener sliderChangeListener = new SliderChangeListener(owner);
        zoomSlider.addOnChangeListener(sliderChangeListener);
        Context requireContext = owner.requireContext();
        // requireContext throws if the fragment is detached, so the provider request is made only
        // while attached.
        Objects.requireNonNull(requireContext);
        // Starts the camera initialization only once and reuses its future afterwards.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext);
        Intrinsics.checkNotNullExpressionValue(cameraProviderFuture, "getInstance(requireContext())");
        CameraProviderRunnable providerRunnable = new CameraProviderRunnable(owner, cameraProviderFuture);
        // The listener touches views of the binding, so it is dispatched on the main thread.
        Executor mainExecutor = ContextCompat.getMainExecutor(owner.requireContext());
        // If the future has already completed, the listener is dispatched right away through the
        // executor.
        cameraProviderFuture.addListener(providerRunnable, mainExecutor);
    }
}
