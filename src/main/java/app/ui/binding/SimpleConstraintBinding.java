/*
 * Inflates activity_splash with no parent and wraps its root. The root must be a ConstraintLayout,
 * or the cast in inflate throws ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrobex.amplifier.R;

/**
 * Holds only the root layout, which getRoot() returns as is.
 */
public final class SimpleConstraintBinding implements ViewBinding {
    public final ConstraintLayout root;

    @Override
    public View getRoot() {
        return root;
    }

    public SimpleConstraintBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static SimpleConstraintBinding inflate(LayoutInflater inflater) {
        // The view is returned unattached; the caller attaches it, for example through
        // setContentView.
        return new SimpleConstraintBinding((ConstraintLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }
}
