package app.camera;

import androidx.camera.lifecycle.ProcessCameraProvider;

import app.ui.binding.SliderPreviewBinding;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Future;

/**
 * Runs on the main executor after the provider future completes, choosing a lens and binding the
 * camera.
 */
public final class CameraProviderRunnable implements Runnable {
    public final ListenableFuture cameraProviderFuture;
    public final CameraFragment owner;

    public CameraProviderRunnable(CameraFragment cameraFragment, ListenableFuture future) {
        this.owner = cameraFragment;
        this.cameraProviderFuture = future;
    }

    @Override
    public final void run() {
        try {
            int lens;
            CameraFragment cameraFragment = this.owner;
            Future future = this.cameraProviderFuture;
            int baseIndex = CameraFragment.BASE_INDEX;
            Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
            Intrinsics.checkNotNullParameter(future, "$cameraProviderFuture");
            cameraFragment.cameraProvider = (ProcessCameraProvider) future.get();
            // The back lens is preferred; lensFacing 1 is back and 0 is front, which
            // TakePhotoClickListener relies on.
            if (cameraFragment.hasBackCamera()) {
                lens = 1;
            } else if (cameraFragment.hasFrontCamera()) {
                lens = 0;
            } else {
                throw new IllegalStateException("Back and front camera are unavailable");
            }
            cameraFragment.lensFacing = lens;
            Intrinsics.checkNotNull(cameraFragment.binding);
            ((SliderPreviewBinding) cameraFragment.binding).switchButton.setEnabled(cameraFragment.hasBackCamera() && cameraFragment.hasFrontCamera());
            cameraFragment.bindCameraUseCases();
        } catch (Throwable thrown) {
            // Exceptions from get() or binding propagate unwrapped instead of as a wrapper
            // exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from Future.get() without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
