package app.camera;

import android.content.Context;

import com.zalrobex.amplifier.R;

import d.x.s;
import e.j_2;
import e.o.b.g_2;
import e.o.b.h_2;

/**
 * Link action for the guide text: index 0 opens the privacy URL, index 1 the agreement URL, any
 * other index throws.
 */
public final class PrivacyLinkAction extends h_2 implements e.o.a.a {
    public final int index;
    public final Object target;

    public PrivacyLinkAction(int index, Object target) {
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object b() {
        int mode = this.index;
        String contextMessage = "requireContext()";
        j_2 unit = j_2.a;
        if (mode == 0) {
            // requireContext throws if the fragment is no longer attached when the link is tapped.
            Context privacyContext = ((UserGuideFragment) this.target).requireContext();
            g_2.d(privacyContext, contextMessage);
            String privacyUrl = ((UserGuideFragment) this.target).requireContext().getString(R.string.privacy_url);
            g_2.d(privacyUrl, "requireContext().getString(R.string.privacy_url)");
            s.O0(privacyContext, privacyUrl);
            return unit;
        } else if (mode == 1) {
            Context agreementContext = ((UserGuideFragment) this.target).requireContext();
            g_2.d(agreementContext, contextMessage);
            String agreementUrl = ((UserGuideFragment) this.target).requireContext().getString(R.string.agreement_url);
            g_2.d(agreementUrl, "requireContext().getString(R.string.agreement_url)");
            s.O0(agreementContext, agreementUrl);
            return unit;
        } else {
            throw null;
        }
    }
}
