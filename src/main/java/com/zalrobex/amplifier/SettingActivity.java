/*
 * Shows the settings screen and connects its close, agreement and privacy controls to click
 * listeners that each receive this activity.
 */
package com.zalrobex.amplifier;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.ui.base.ViewBindingActivity;
import app.camera.AgreementLinkClickListener;
import app.camera.CloseSettingsClickListener;
import app.camera.PrivacyLinkClickListener;
import app.ui.binding.SummaryBinding;

public final class SettingActivity extends ViewBindingActivity {

    @Override
    public void setupViews() {
    }

    @Override
    public ViewBinding createBinding() {
        return SummaryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The casts below rely on createBinding returning a SummaryBinding; the listeners are
        // attached after the base onCreate has run.
        super.onCreate(savedInstanceState);
        ((SummaryBinding) getBinding()).settingClose.setOnClickListener(new CloseSettingsClickListener(this));
        ((SummaryBinding) getBinding()).settingAgreement.setOnClickListener(new AgreementLinkClickListener(this));
        ((SummaryBinding) getBinding()).settingPrivacy.setOnClickListener(new PrivacyLinkClickListener(this));
    }
}
