/*
 * Gives typed access to the views of a scrolling screen: an agree button that is an image, a
 * refuse button that is text, a title, a body and the root that getRoot returns. The
 * NestedScrollView is taken in the constructor but not stored, so it can only be reached through
 * root's view hierarchy.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.core.widget.NestedScrollView;

public final class ScrollBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView agreeUserGuideBtn;
    public final AppCompatTextView refusedUserGuideBtn;
    public final AppCompatTextView titleView;
    public final AppCompatTextView bodyView;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * scrollView is not kept. refusedUserGuideBtn comes before titleView and has the
     * same type, so misordering compiles silently.
     */
    public ScrollBinding(ConstraintLayout root, AppCompatImageView agreeUserGuideBtn, AppCompatTextView refusedUserGuideBtn,
            AppCompatTextView titleView, NestedScrollView scrollView, AppCompatTextView bodyView) {
        this.root = root;
        this.agreeUserGuideBtn = agreeUserGuideBtn;
        this.refusedUserGuideBtn = refusedUserGuideBtn;
        this.titleView = titleView;
        // bodyView comes in as the sixth argument, after scrollView. It is declared right after
        // titleView, but the argument positions differ.
        this.bodyView = bodyView;
    }
}
