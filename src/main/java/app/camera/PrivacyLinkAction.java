/*
 * Opens one of the two legal pages of the user guide in a browser when invoked; index picks the
 * page and target is the UserGuideFragment supplying the context and strings. Index 0 opens the
 * privacy URL and index 1 the agreement URL; UserGuideFragment attaches one of each to the two
 * clickable phrases of its guide text.
 */
package app.camera;

import android.content.Context;

import com.zalrobex.amplifier.R;

import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyLinkAction extends Lambda implements Function0 {
    public final int index;
    public final Object target;

    public PrivacyLinkAction(int index, Object target) {
        // Arity 0 matches Function0, which takes no argument.
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int mode = this.index;
        String contextMessage = "requireContext()";
        Unit unit = Unit.INSTANCE;
        if (mode == 0) {
            // requireContext throws if the fragment is detached when the link is tapped.
            Context privacyContext = ((UserGuideFragment) this.target).requireContext();
            Intrinsics.checkNotNullExpressionValue(privacyContext, contextMessage);
            String privacyUrl = ((UserGuideFragment) this.target).requireContext().getString(R.string.privacy_url);
            Intrinsics.checkNotNullExpressionValue(privacyUrl, "requireContext().getString(R.string.privacy_url)");
            ViewUtils.openBrowser(privacyContext, privacyUrl);
            // Unit is returned because Function0 must yield an Object.
            return unit;
        } else if (mode == 1) {
            Context agreementContext = ((UserGuideFragment) this.target).requireContext();
            Intrinsics.checkNotNullExpressionValue(agreementContext, contextMessage);
            String agreementUrl = ((UserGuideFragment) this.target).requireContext().getString(R.string.agreement_url);
            Intrinsics.checkNotNullExpressionValue(agreementUrl, "requireContext().getString(R.string.agreement_url)");
            ViewUtils.openBrowser(agreementContext, agreementUrl);
            return unit;
        } else {
            // Any other index ends in a NullPointerException, which is what throwing null
            // produces.
            throw null;
        }
    }
}
