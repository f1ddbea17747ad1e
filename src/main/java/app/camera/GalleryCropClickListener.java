package app.camera;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Same permission request as CameraClickListener, but GalleryCropPermissionCallback picks from the
 * gallery.
 */
public final class GalleryCropClickListener implements View.OnClickListener {
    public final ToolsFragment fragment;

    public GalleryCropClickListener(ToolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ToolsFragment fragment = this.fragment;
        FragmentActivity activity = fragment.requireActivity();
        (new c.j.a.a(activity)).a("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").c(new GalleryCropPermissionCallback(fragment));
    }

}
