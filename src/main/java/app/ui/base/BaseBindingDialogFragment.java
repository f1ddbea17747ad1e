package app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.abv.arch.R;

import d.x.s;

import e.o.b.g_2;

public abstract class BaseBindingDialogFragment<VB extends d.a0.a> extends d.o.a.k {

    public VB binding;
    /**
     * -1 means no custom animation; onActivityCreated then leaves the window attributes untouched.
     */
    public int windowAnimationStyle = -1;

    public abstract VB inflateBinding(LayoutInflater inflater);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g_2.e(inflater, "inflater");


        k = false;
        Dialog dialog = p_2;
        // Each step tolerates a missing dialog or window; nothing is applied when either is null.
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                s.X(window);
            }
        }

        // Reassigned on every onCreateView call, so subclasses must read views through this field
        // after creation.
        binding = inflateBinding(inflater);
        return binding.a();
    }

    public void dismissAllowingStateLoss() {
        a(true, false);
    }

    public void showSafely(FragmentManager fragmentManager, String tag) {
        g_2.e(fragmentManager, "manager");
        Activity activity = getActivity();
        // Nothing is shown while the activity is finishing or destroyed. With no activity
        // attached, neither check fires and showing proceeds.
        boolean activityNotAlive = activity != null && activity.isFinishing();
        if (!activityNotAlive) {
            Activity act = getActivity();
            activityNotAlive = act != null && act.isDestroyed();
        }
        if (activityNotAlive) {
            return;
        }

        // Any exception from the manager calls is caught and handed on, so this method never
        // throws to the caller.
        try {
            fragmentManager.C(true);
            fragmentManager.J();
            // Adds only when not yet added and I(tag) returns null, so repeated calls with the
            // same tag add at most once.
            if (!isAdded() && fragmentManager.I(tag) == null) {
                r = false;
                s_2 = true;
                // Add this dialog to the manager under the tag and commit
                d.o.a.a transaction = new d.o.a.a(fragmentManager);
                transaction.f(0, this, tag, 1);
                transaction.c();
            }
        } catch (Exception e) {
            // Pass the error to every registered handler
            j.a.a.b[] trees = j.a.a.b;
            for (j.a.a.b tree : trees) {
                tree.b(e);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getWindowAnimationStyle() != -1) {
            Dialog dialog = p_2;
            Window window = dialog != null ? dialog.getWindow() : null;
            WindowManager.LayoutParams attrs = window != null ? window.getAttributes() : null;
            if (attrs != null) {
                attrs.windowAnimations = getWindowAnimationStyle();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The log line reports 0 and styleRes, the values assigned to i and j_3 below.
        int styleRes = R.style.Dialog_FullScreen;
        // Normal dialog style with the full-screen theme
        if (FragmentManager.P(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, " + styleRes);
        }
        i = 0;
        if (styleRes != 0) {
            j_3 = styleRes;
        }
    }

    /**
     * Subclasses may override this; returning -1 skips the assignment in onActivityCreated.
     */
    public int getWindowAnimationStyle() {
        return windowAnimationStyle;
    }

}
