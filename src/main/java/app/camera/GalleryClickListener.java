/*
 * On click, requests the camera and external-storage write permissions and passes the result to a
 * GalleryPermissionCallback for the same ToolsFragment.
 */
package app.camera;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;

public final class GalleryClickListener implements View.OnClickListener {
    public final ToolsFragment fragment;

    public GalleryClickListener(ToolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws if the fragment is detached, so the request needs an attached
        // fragment.
        FragmentActivity activity = fragment.requireActivity();
        new PermissionMediator(activity).permissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").request(new GalleryPermissionCallback(fragment));
    }

}
