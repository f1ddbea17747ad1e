package app.camera;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import e.o.b.g_2;

/**
 * Tools screen action that requests permissions before taking a photo.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final ToolsFragment owner;

    public PermissionClickListener(ToolsFragment toolsFragment) {
        this.owner = toolsFragment;
    }

    @Override
    public final void onClick(View view) {
        ToolsFragment toolsFragment = this.owner;
        int baseIndex = ToolsFragment.BASE_INDEX;
        g_2.e(toolsFragment, "this$0");
        FragmentActivity requireActivity = toolsFragment.requireActivity();
        // Camera and storage permissions are requested together, then CameraTakePermissionCallback
        // continues.
        new c.j.a.a(requireActivity).a("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").c(new CameraTakePermissionCallback(toolsFragment));
    }
}
