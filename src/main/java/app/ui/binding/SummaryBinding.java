/*
 * Inflates activity_setting with no parent and exposes its root along with a close frame, an
 * agreement image and title and privacy texts. inflate finds each child by id and casts it to the
 * type the constructor expects. If an id is missing, findViewById returns null and null is stored.
 * If a view has another type, the cast throws ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrobex.amplifier.R;

public final class SummaryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout settingClose;
    public final AppCompatImageView settingAgreement;
    public final AppCompatTextView settingTitle;
    public final AppCompatTextView settingPrivacy;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * settingTitle and settingPrivacy share a type, so passing them in the wrong
     * order compiles but swaps them.
     */
    public SummaryBinding(ConstraintLayout root, FrameLayout settingClose, AppCompatImageView settingAgreement,
            AppCompatTextView settingTitle, AppCompatTextView settingPrivacy) {
        this.root = root;
        this.settingClose = settingClose;
        this.settingAgreement = settingAgreement;
        this.settingTitle = settingTitle;
        this.settingPrivacy = settingPrivacy;
    }

    public static SummaryBinding inflate(LayoutInflater inflater) {
        // The inflated view is detached, so the ids are searched only within its own hierarchy.
        View view = inflater.inflate(R.layout.activity_setting, null, false);
        // The argument order here matches the constructor's, so title and privacy get the right
        // views.
        return new SummaryBinding((ConstraintLayout) view, (FrameLayout) view.findViewById(R.id.setting_close),
                (AppCompatImageView) view.findViewById(R.id.setting_agreement),
                (AppCompatTextView) view.findViewById(R.id.setting_title),
                (AppCompatTextView) view.findViewById(R.id.setting_privacy));
    }
}
