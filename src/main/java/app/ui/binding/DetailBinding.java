package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView iconView;
    public final AppCompatImageView arrowView;
    public final FrameLayout contentFrame;
    public final AppCompatTextView titleView;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * subtitleView, background and container are accepted but not kept. Only root, iconView,
     * arrowView, contentFrame and titleView stay reachable.
     */
    public DetailBinding(ConstraintLayout root, AppCompatTextView subtitleView, AppCompatImageView iconView,
            View background, ConstraintLayout container, AppCompatImageView arrowView, FrameLayout contentFrame,
            AppCompatTextView titleView) {
        this.root = root;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.contentFrame = contentFrame;
        this.titleView = titleView;
    }
}
