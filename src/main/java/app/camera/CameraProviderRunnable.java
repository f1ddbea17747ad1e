package app.camera;

import app.ui.binding.SliderPreviewBinding;
import e.o.b.g_2;

import java.util.concurrent.Future;

/**
 * Runs on the main executor after the provider future completes, choosing a lens and binding the
 * camera.
 */
public final class CameraProviderRunnable implements Runnable {
    public final c.i.b.a.a.a cameraProviderFuture;
    public final CameraFragment owner;

    public CameraProviderRunnable(CameraFragment cameraFragment, c.i.b.a.a.a future) {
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
            g_2.e(cameraFragment, "this$0");
            g_2.e(future, "$cameraProviderFuture");
            cameraFragment.cameraProvider = (d.d.c.f_2) future.get();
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
            g_2.c(cameraFragment.binding);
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
