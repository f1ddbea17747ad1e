package app.camera;

import android.view.View;

import app.ui.base.BaseBindingDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Back button on the camera screen; it dismisses the camera fragment rather than finishing the
 * activity.
 */
public final class BackClickListener implements View.OnClickListener {
    public final CameraFragment owner;

    public BackClickListener(CameraFragment cameraFragment) {
        this.owner = cameraFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseBindingDialogFragment baseBindingDialogFragment = this.owner;
        int baseIndex = CameraFragment.BASE_INDEX;
        Intrinsics.checkNotNullParameter(baseBindingDialogFragment, "this$0");
        baseBindingDialogFragment.dismissAllowingStateLoss();
    }
}
