/*
 * Handles the two buttons of the user guide dialog as a one-argument function, where index selects
 * the behaviour and target is the UserGuideFragment. Index 0, the refuse button, finishes the host
 * activity; index 1, the agree button, runs the fragment's agree callback if one is set, otherwise
 * records agreement in a SplashActivity host's storage, and then dismisses the dialog.
 */
package app.camera;

import android.content.Context;
import android.view.View;

import com.zalrobex.amplifier.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserGuideClickAction extends Lambda implements Function1 {
    public final int index;
    public final Object target;

    public UserGuideClickAction(int index, Object target) {
        // Arity 1 matches Function1; the argument is the clicked view.
        super(1);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.index;
        Unit unit = Unit.INSTANCE;
        String key = "isShowUserGuide";
        if (mode != 0) {
            SplashActivity splashActivity = null;
            if (mode != 1) {
                // Indexes other than 0 and 1 end in a NullPointerException.
                throw null;
            } else if (obj != null) {
                UserGuideFragment userGuideFragment = (UserGuideFragment) this.target;
                // A callback set through setAgree takes precedence; when it runs, nothing is
                // stored here.
                Function0<Unit> listener = userGuideFragment.agreeListener;
                if (listener != null) {
                    listener.invoke();
                } else {
                    // Without a callback, agreement is saved only when the fragment's context is a
                    // SplashActivity; any other host stores nothing.
                    Context requireContext = userGuideFragment.requireContext();
                    if (requireContext instanceof SplashActivity) {
                        splashActivity = (SplashActivity) requireContext;
                    }
                    if (splashActivity != null) {
                        splashActivity.storage.putBoolean(key, true);
                    }
                }
                // Dismissal follows on every agree path, whether or not anything was stored.
                userGuideFragment.dismissAllowingStateLoss();
                return unit;
            } else {
                // A null view fails the null-parameter check, so the agree path needs a non-null
                // argument.
                Intrinsics.checkNotNullParameter((View) null, "it");
                throw null;
            }
        } else if (obj != null) {
            ((UserGuideFragment) this.target).requireActivity().finish();
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter((View) null, "it");
            throw null;
        }
    }
}
