/*
 * Opens the agreement page in a browser when the attached view in the settings screen is clicked,
 * taking the URL from a string resource of the owning activity.
 */
package app.camera;

import android.view.View;

import com.zalrobex.amplifier.R;
import com.zalrobex.amplifier.SettingActivity;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementLinkClickListener implements View.OnClickListener {
    public final SettingActivity owner;

    public AgreementLinkClickListener(SettingActivity settingActivity) {
        this.owner = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The owning activity supplies both the string resource and the context passed to
        // openBrowser.
        String url = owner.getString(R.string.agreement_url);
        Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.agreement_url)");
        ViewUtils.openBrowser(owner, url);
    }
}
