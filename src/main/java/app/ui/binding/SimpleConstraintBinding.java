package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds only the root layout, which a() returns as is.
 */
public final class SimpleConstraintBinding implements d.a0.a {
    public final ConstraintLayout root;

    @Override
    public View a() {
        return root;
    }

    public SimpleConstraintBinding(ConstraintLayout root) {
        this.root = root;
    }
}
