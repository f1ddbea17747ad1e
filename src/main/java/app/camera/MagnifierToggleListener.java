package app.camera;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.DetailBinding;

import com.zalrobex.amplifier.MagnifierView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the magnifier over the image and sets the title to the text for the next action.
 */
public final class MagnifierToggleListener implements View.OnClickListener {
    public final ImageZoomFragment fragment;
    public final MagnifierView magnifierView;

    public MagnifierToggleListener(ImageZoomFragment fragment, MagnifierView magnifierView) {
        this.fragment = fragment;
        this.magnifierView = magnifierView;
    }

    @Override
    public final void onClick(View view) {
        ImageZoomFragment fragment = this.fragment;
        MagnifierView mv = this.magnifierView;
        String word;
        // imageLoaded serves as the on/off flag. When true, the magnifier is showing and this
        // click removes it. The flag is flipped at the end in both branches.
        if (fragment.imageLoaded) {
            // Removes only while attached, so a repeated removal does nothing.
            if (mv.parentView != null && mv.getParent() != null) {
                mv.parentView.removeView(mv);
            }
            ViewBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            word = "开启放大镜";
            ((DetailBinding) binding).magnifierLabel.setText(word);
        } else if (!fragment.imageLoaded) {
            // Adds only when activity and parentView are set and the view is not attached yet.
            // Each add registers a new global-layout listener on the parent's observer.
            if (mv.activity != null && mv.parentView != null && mv.getParent() == null) {
                mv.parentView.addView(mv);
                mv.layoutObserver = mv.parentView.getViewTreeObserver();
                mv.layoutObserver.addOnGlobalLayoutListener(new MagnifierLayoutListener(mv));
            }
            ViewBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            word = "关闭放大镜";
            ((DetailBinding) binding).magnifierLabel.setText(word);
        }
        fragment.imageLoaded = !fragment.imageLoaded;
    }
}
