package app.camera;

import android.view.View;

import d.d.b.m1;
import d.d.b.o1;
import d.d.b.s1;
import e.o.b.g_2;

/**
 * Toggles the torch of the bound camera.
 */
public final class FlashToggleListener implements View.OnClickListener {
    public final CameraFragment owner;

    public FlashToggleListener(CameraFragment cameraFragment) {
        this.owner = cameraFragment;
    }

    @Override
    public final void onClick(View view) {
        CameraFragment cameraFragment = this.owner;
        int baseIndex = CameraFragment.BASE_INDEX;
        g_2.e(cameraFragment, "this$0");
        m1 camera = cameraFragment.camera;
        o1 cameraControl = null;
        // Clicks do nothing until a camera has been bound.
        if (camera == null) {
            camera = null;
        } else {
            cameraControl = camera.h();
        }
        if (cameraControl != null) {
            m1 currentCamera = cameraFragment.camera;
            s1 cameraInfo = currentCamera == null ? null : currentCamera.a();
            if (cameraInfo != null) {
                Integer torchState = (Integer) cameraInfo.f().d();
                // Torch state 1 turns the torch off and state 0 turns it on; a null or any other
                // state leaves it unchanged.
                if (torchState == null || torchState.intValue() != 1) {
                    if (torchState != null && torchState.intValue() == 0) {
                        cameraControl.h(true);
                    }
                } else {
                    cameraControl.h(false);
                }
            }
        }
    }
}
