/*
 * On click, requests the camera and external-storage write permissions for the hosting activity
 * and hands the outcome to a CameraCropPermissionCallback holding the same ToolsFragment.
 */
package app.camera;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;

public final class CameraClickListener implements View.OnClickListener {
    public final ToolsFragment fragment;

    public CameraClickListener(ToolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        FragmentActivity activity = fragment.requireActivity();
        new PermissionMediator(activity).permissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").request(new CameraCropPermissionCallback(fragment));
    }

}
