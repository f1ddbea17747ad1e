package app.camera;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Asks for CAMERA and WRITE_EXTERNAL_STORAGE. CameraCropPermissionCallback then opens the picker
 * with a CAMERA source.
 */
public final class CameraClickListener implements View.OnClickListener {
    public final ToolsFragment fragment;

    public CameraClickListener(ToolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ToolsFragment fragment = this.fragment;
        FragmentActivity activity = fragment.requireActivity();
        (new c.j.a.a(activity)).a("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").c(new CameraCropPermissionCallback(fragment));
    }

}
