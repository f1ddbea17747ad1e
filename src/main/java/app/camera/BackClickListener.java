/*
 * Closes the camera dialog fragment on click, using dismissAllowingStateLoss so the dismissal also
 * goes through after the fragment's state is saved.
 */
package app.camera;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final CameraFragment owner;

    public BackClickListener(CameraFragment cameraFragment) {
        this.owner = cameraFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismissAllowingStateLoss();
    }
}
