/*
 * Finishes the owning settings activity when the attached view is clicked, closing the settings
 * screen and returning to the previous screen.
 */
package app.camera;

import android.view.View;

import com.zalrobex.amplifier.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseSettingsClickListener implements View.OnClickListener {
    public final SettingActivity owner;

    public CloseSettingsClickListener(SettingActivity settingActivity) {
        this.owner = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.finish();
    }
}
