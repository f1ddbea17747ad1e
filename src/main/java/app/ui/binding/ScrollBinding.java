package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public final class ScrollBinding implements d.a0.a {
    public final ConstraintLayout root;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView bodyView;

    @Override
    public View a() {
        return root;
    }

    /**
     * subtitleView and scrollView are not kept. subtitleView comes before titleView and has the
     * same type, so misordering compiles silently.
     */
    public ScrollBinding(ConstraintLayout root, AppCompatImageView iconView, AppCompatTextView subtitleView,
            AppCompatTextView titleView, NestedScrollView scrollView, AppCompatTextView bodyView) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.bodyView = bodyView;
    }
}
