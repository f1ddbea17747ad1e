package app.camera;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalrobex.amplifier.SettingActivity;

import e.o.b.g_2;

/**
 * Opens SettingActivity from the tools screen.
 */
public final class OpenSettingsClickListener implements View.OnClickListener {
    public final ToolsFragment owner;

    public OpenSettingsClickListener(ToolsFragment toolsFragment) {
        this.owner = toolsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.owner;
        int baseIndex = ToolsFragment.BASE_INDEX;
        g_2.e(fragment, "this$0");
        // requireContext throws if the fragment is detached, so the intent never gets a null
        // context.
        Context requireContext = fragment.requireContext();
        g_2.d(requireContext, "requireContext()");
        g_2.e(requireContext, "context");
        requireContext.startActivity(new Intent(requireContext, SettingActivity.class));
    }
}
