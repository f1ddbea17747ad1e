/*
 * Toggles the torch of the fragment's current camera on each click, reading the current torch
 * state from the camera info. When no camera is set on the fragment, the click does nothing.
 */
package app.camera;

import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.TorchState;

import kotlin.jvm.internal.Intrinsics;

public final class FlashToggleListener implements View.OnClickListener {
    public final CameraFragment owner;

    public FlashToggleListener(CameraFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Camera camera = owner.camera;
        // Both the control and the info are looked up through owner.camera; a null camera at
        // either point ends the click silently.
        CameraControl cameraControl = camera == null ? null : camera.getCameraControl();
        if (cameraControl != null) {
            Camera currentCamera = owner.camera;
            CameraInfo cameraInfo = currentCamera == null ? null : currentCamera.getCameraInfo();
            if (cameraInfo != null) {
                // getValue returns the last posted torch state and is null if no state has been
                // posted yet.
                Integer torchState = cameraInfo.getTorchState().getValue();
                // ON turns the torch off and OFF turns it on; a null or any other
                // state leaves it unchanged.
                if (torchState == null || torchState.intValue() != TorchState.ON) {
                    if (torchState != null && torchState.intValue() == TorchState.OFF) {
                        // enableTorch returns a future whose result is not checked here, so a
                        // failure to switch is not reported.
                        cameraControl.enableTorch(true);
                    }
                } else {
                    cameraControl.enableTorch(false);
                }
            }
        }
    }
}
