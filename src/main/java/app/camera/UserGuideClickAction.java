package app.camera;

import android.content.Context;
import android.view.View;

import com.zalrobex.amplifier.SplashActivity;

import e.j_2;
import e.o.a.l;
import e.o.b.g_2;
import e.o.b.h_2;

/**
 * Click handler for the guide buttons: index 0 refuses and index 1 agrees.
 */
public final class UserGuideClickAction extends h_2 implements l {
    public final int index;
    public final Object target;

    public UserGuideClickAction(int index, Object target) {
        super(1);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object i(Object obj) {
        int mode = this.index;
        j_2 unit = j_2.a;
        String key = "isShowUserGuide";
        if (mode != 0) {
            SplashActivity splashActivity = null;
            if (mode != 1) {
                throw null;
            } else if (((View) obj) != null) {
                UserGuideFragment userGuideFragment = (UserGuideFragment) this.target;
                e.o.a.a<j_2> listener = userGuideFragment.agreeListener;
                // A set agreeListener replaces the default of storing isShowUserGuide, so it must
                // record the choice itself.
                if (listener != null) {
                    listener.b();
                } else {
                    Context requireContext = userGuideFragment.requireContext();
                    // The flag is stored only when the host context is SplashActivity; otherwise
                    // nothing is persisted here.
                    if (requireContext instanceof SplashActivity) {
                        splashActivity = (SplashActivity) requireContext;
                    }
                    if (splashActivity != null) {
                        splashActivity.storage.putBoolean(key, true);
                    }
                }
                // Both agree paths dismiss the dialog.
                userGuideFragment.dismissDialog(true, false);
                return unit;
            } else {
                g_2.e((View) null, "it");
                throw null;
            }
        } else if (((View) obj) != null) {
            ((UserGuideFragment) this.target).requireActivity().finish();
            return j_2.a;
        } else {
            g_2.e((View) null, "it");
            throw null;
        }
    }
}
