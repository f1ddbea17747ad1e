/*
 * Starts the settings activity from the tools fragment on click, using an explicit intent built
 * from the fragment's context.
 */
package app.camera;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalrobex.amplifier.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final ToolsFragment owner;

    public OpenSettingsClickListener(ToolsFragment toolsFragment) {
        this.owner = toolsFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // requireContext throws if the fragment is detached, so a click after detachment fails
        // instead of starting the activity.
        Context requireContext = owner.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullParameter(requireContext, "context");
        requireContext.startActivity(new Intent(requireContext, SettingActivity.class));
    }
}
