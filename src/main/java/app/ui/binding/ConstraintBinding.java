/*
 * Inflates activity_main with no parent and keeps only its root ConstraintLayout. The
 * fragment_container view is found and cast, but the constructor does not store it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrobex.amplifier.R;

public final class ConstraintBinding implements ViewBinding {
    public final ConstraintLayout root;

    @Override
    public View getRoot() {
        return root;
    }

    public ConstraintBinding(ConstraintLayout root, FrameLayout fragmentContainer) {
        this.root = root;
    }

    public static ConstraintBinding inflate(LayoutInflater inflater) {
        // The view is not attached to any parent; a caller such as setContentView attaches it.
        View view = inflater.inflate(R.layout.activity_main, null, false);
        return new ConstraintBinding((ConstraintLayout) view, (FrameLayout) view.findViewById(R.id.fragment_container));
    }
}
