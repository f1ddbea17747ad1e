/*
 * Groups the views of a detail screen: a close button, an image, a magnifier toggle frame with its
 * label, and the root that getRoot returns. The class has no inflate method, so callers find each
 * view themselves and pass them in constructor order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * closeButton is the third argument and image the sixth, and both are AppCompatImageView, so
     * swapping them still compiles.
     */
    public final AppCompatImageView closeButton;
    public final AppCompatImageView image;
    public final FrameLayout magnifierToggle;
    public final AppCompatTextView magnifierLabel;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * subtitleText, backgroundView and panelContent are accepted but not kept. Only root,
     * closeButton, image, magnifierToggle and magnifierLabel stay reachable.
     */
    public DetailBinding(ConstraintLayout root, AppCompatTextView subtitleText, AppCompatImageView closeButton,
            View backgroundView, ConstraintLayout panelContent, AppCompatImageView image, FrameLayout magnifierToggle,
            AppCompatTextView magnifierLabel) {
        this.root = root;
        this.closeButton = closeButton;
        this.image = image;
        this.magnifierToggle = magnifierToggle;
        this.magnifierLabel = magnifierLabel;
    }
}
