package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBinding implements d.a0.a {
    public final ConstraintLayout root;

    @Override
    public View a() {
        return root;
    }

    public ConstraintBinding(ConstraintLayout root, FrameLayout layout) {
        this.root = root;
    }
}
