/*
 * Finishes camera startup once the provider future completes: it stores the provider on the
 * fragment, picks a lens, enables the lens switch button only when both lenses exist, then binds
 * the use cases. CameraSetupRunnable registers it as a listener of the future on the main
 * executor, so by the time it runs the future is done and get() returns at once.
 */
package app.camera;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.core.CameraSelector;

import app.ui.binding.SliderPreviewBinding;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;

public final class CameraProviderRunnable implements Runnable {
    public final ListenableFuture cameraProviderFuture;
    public final CameraFragment owner;

    public CameraProviderRunnable(CameraFragment owner, ListenableFuture future) {
        this.owner = owner;
        this.cameraProviderFuture = future;
    }

    @Override
    public final void run() {
        try {
            int lens;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
            // Stored on the fragment before bindCameraUseCases is called at the end of this
            // method.
            owner.cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
            // The back lens is preferred.
            if (owner.hasBackCamera()) {
                lens = CameraSelector.LENS_FACING_BACK;
            } else if (owner.hasFrontCamera()) {
                lens = CameraSelector.LENS_FACING_FRONT;
            } else {
                // With neither lens present the exception propagates out of run on the main
                // thread.
                throw new IllegalStateException("Back and front camera are unavailable");
            }
            owner.lensFacing = lens;
            // The switch stays disabled, as CameraSetupRunnable left it, unless both lenses exist;
            // for example a back-only device gets lensFacing back and a disabled switch.
            Intrinsics.checkNotNull(owner.binding);
            ((SliderPreviewBinding) owner.binding).switchButton.setEnabled(owner.hasBackCamera() && owner.hasFrontCamera());
            owner.bindCameraUseCases();
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from get(), leaves run as is, neither
            // wrapped nor declared.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from Future.get() without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and no
        // value is ever returned.
        throw (T) thrown;
    }
}
