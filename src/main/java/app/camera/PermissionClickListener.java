/*
 * Requests camera and external storage write permissions through PermissionX on click, and hands
 * the outcome to a CameraTakePermissionCallback bound to the tools fragment.
 */
package app.camera;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionClickListener implements View.OnClickListener {
    public final ToolsFragment owner;

    public PermissionClickListener(ToolsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The mediator is built from the host activity; requireActivity throws if the fragment is
        // detached.
        FragmentActivity requireActivity = owner.requireActivity();
        new PermissionMediator(requireActivity).permissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").request(new CameraTakePermissionCallback(owner));
    }
}
