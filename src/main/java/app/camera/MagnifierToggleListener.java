/*
 * Toggles a MagnifierView over the ImageZoomFragment on each click. The view is removed from or
 * added to its stored parentView, the DetailBinding's magnifierLabel switches between the enable
 * and disable wording, and the fragment's magnifierShown flag is inverted afterwards.
 */
package app.camera;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.DetailBinding;

import com.zalrobex.amplifier.MagnifierView;

import kotlin.jvm.internal.Intrinsics;

public final class MagnifierToggleListener implements View.OnClickListener {
    public final ImageZoomFragment fragment;
    public final MagnifierView magnifierView;

    public MagnifierToggleListener(ImageZoomFragment fragment, MagnifierView magnifierView) {
        this.fragment = fragment;
        this.magnifierView = magnifierView;
    }

    @Override
    public final void onClick(View view) {
        String word;
        // magnifierShown serves as the on/off flag. When true, the magnifier is showing and this
        // click removes it. The flag is flipped at the end in both branches.
        if (fragment.magnifierShown) {
            // Removal needs a stored parent and a view that is currently attached; otherwise only
            // the label and flag change.
            if (magnifierView.parentView != null && magnifierView.getParent() != null) {
                magnifierView.parentView.removeView(magnifierView);
            }
            ViewBinding binding = fragment.binding;
            // checkNotNull throws a NullPointerException if the fragment's binding is null, before
            // the label is touched.
            Intrinsics.checkNotNull(binding);
            word = "开启放大镜";
            ((DetailBinding) binding).magnifierLabel.setText(word);
        } else if (!fragment.magnifierShown) {
            // Attaching needs an activity and a parent and a detached view; addView throws
            // IllegalStateException if the view already has a parent.
            if (magnifierView.activity != null && magnifierView.parentView != null && magnifierView.getParent() == null) {
                magnifierView.parentView.addView(magnifierView);
                // The parent's current ViewTreeObserver is stored and a new
                // MagnifierLayoutListener is added on each attach.
                magnifierView.layoutObserver = magnifierView.parentView.getViewTreeObserver();
                magnifierView.layoutObserver.addOnGlobalLayoutListener(new MagnifierLayoutListener(magnifierView));
            }
            ViewBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            word = "关闭放大镜";
            ((DetailBinding) binding).magnifierLabel.setText(word);
        }
        fragment.magnifierShown = !fragment.magnifierShown;
    }
}
