/*
 * On click, requests the same two permissions as the other grid listeners and passes the result to
 * a GalleryCropPermissionCallback bound to the same ToolsFragment.
 */
package app.camera;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;

public final class GalleryCropClickListener implements View.OnClickListener {
    public final ToolsFragment fragment;

    public GalleryCropClickListener(ToolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException when the fragment is detached.
        FragmentActivity activity = fragment.requireActivity();
        new PermissionMediator(activity).permissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").request(new GalleryCropPermissionCallback(fragment));
    }

}
