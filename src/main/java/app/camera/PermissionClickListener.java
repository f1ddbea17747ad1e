package app.camera;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(toolsFragment, "this$0");
        FragmentActivity requireActivity = toolsFragment.requireActivity();
        // Camera and storage permissions are requested together, then CameraTakePermissionCallback
        // continues.
        new PermissionMediator(requireActivity).permissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").request(new CameraTakePermissionCallback(toolsFragment));
    }
}
