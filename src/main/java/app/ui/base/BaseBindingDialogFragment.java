/*
 * Base dialog fragment that builds its content from a binding the subclass inflates and shows a
 * full-screen, non-cancelable dialog. onCreate sets the full-screen theme first. onCreateView then
 * turns off cancelling, passes the dialog window to ViewUtils.transparentStatusBar, and stores the
 * binding. onActivityCreated then applies a custom window animation when one is set. showSafely
 * wraps show with checks on the activity's state and on duplicate tags, and it logs any exception
 * instead of throwing.
 */
package app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.abv.arch.R;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public abstract class BaseBindingDialogFragment<VB extends ViewBinding> extends DialogFragment {

    public VB binding;
    /**
     * -1 means the theme's default animation is kept; onActivityCreated changes windowAnimations
     * only for other values.
     */
    public int windowAnimationStyle = -1;

    public abstract VB inflateBinding(LayoutInflater inflater);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");


        // Cancelling is turned off on both the fragment and the dialog. getDialog() can return
        // null, so each use of it is null-checked.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                ViewUtils.transparentStatusBar(window);
            }
        }

        // binding stays null until this line runs, so code that reads it earlier gets null.
        binding = inflateBinding(inflater);
        return binding.getRoot();
    }

    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    public void showSafely(FragmentManager fragmentManager, String tag) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        Activity activity = getActivity();
        // If getActivity() is null, as it is before this fragment is attached, both checks are
        // false and showing goes ahead.
        boolean activityNotAlive = activity != null && activity.isFinishing();
        if (!activityNotAlive) {
            Activity act = getActivity();
            activityNotAlive = act != null && act.isDestroyed();
        }
        if (activityNotAlive) {
            return;
        }

        // Any exception from flushing or showing is logged through Timber and swallowed, so
        // callers get no sign that it failed.
        try {
            // Flushing pending commits lets findFragmentByTag see a dialog from an earlier show
            // call that has not run yet.
            fragmentManager.executePendingTransactions();
            // Adds only when not yet added and no fragment has the tag, so repeated calls with the
            // same tag add at most once.
            if (!isAdded() && fragmentManager.findFragmentByTag(tag) == null) {
                // Add this dialog to the manager under the tag and commit
                show(fragmentManager, tag);
            }
        } catch (Exception e) {
            // Pass the error to every registered handler
            Timber.e(e);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The getter is read here, not the field, so a subclass can override it to pick an
        // animation.
        if (getWindowAnimationStyle() != -1) {
            Dialog dialog = getDialog();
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
        // setStyle has to run in onCreate, before the dialog is created, or the theme does not
        // apply.
        int styleRes = R.style.Dialog_FullScreen;
        // Normal dialog style with the full-screen theme
        setStyle(STYLE_NORMAL, styleRes);
    }

    public int getWindowAnimationStyle() {
        return windowAnimationStyle;
    }

}
