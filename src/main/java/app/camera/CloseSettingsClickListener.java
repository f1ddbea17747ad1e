package app.camera;

import android.app.Activity;
import android.view.View;

import com.zalrobex.amplifier.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes SettingActivity, returning to the screen that opened it.
 */
public final class CloseSettingsClickListener implements View.OnClickListener {
    public final SettingActivity owner;

    public CloseSettingsClickListener(SettingActivity settingActivity) {
        this.owner = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.owner;
        int initialState = SettingActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
