package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SummaryBinding implements d.a0.a {
    public final ConstraintLayout root;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    @Override
    public View a() {
        return root;
    }

    /**
     * layout is not stored. titleView and subtitleView share a type, so passing them in the wrong
     * order compiles but swaps them.
     */
    public SummaryBinding(ConstraintLayout root, FrameLayout layout, AppCompatImageView imageView,
            AppCompatTextView titleView, AppCompatTextView subtitleView) {
        this.root = root;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
