/*
 * Holds the root ConstraintLayout of a grid screen and its six FrameLayout cells for code that has
 * already found the views. getRoot returns the root. Nothing is inflated or looked up here, so the
 * caller must find each view and pass all sixteen arguments in order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GridBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * All six cells share one type, so the compiler cannot catch a swap among them. cellFour,
     * cellFive and cellSix are passed one after another.
     */
    public final FrameLayout cellOne;
    public final FrameLayout cellTwo;
    public final FrameLayout cellThree;
    public final FrameLayout cellFour;
    public final FrameLayout cellFive;
    public final FrameLayout cellSix;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Only root and the six FrameLayout cells are kept; headerText, panels, labels and backgroundView are
     * dropped. Cells and labels are interleaved, so argument order must match exactly.
     */
    public GridBinding(ConstraintLayout root, AppCompatTextView headerText, ConstraintLayout panelTop,
            AppCompatTextView subtitleText, View backgroundView, ConstraintLayout panelMiddle, FrameLayout cellOne,
            FrameLayout cellTwo, ConstraintLayout panelContent, AppCompatTextView labelMiddle, FrameLayout cellThree,
            AppCompatTextView labelBottom, FrameLayout cellFour, FrameLayout cellFive, FrameLayout cellSix,
            AppCompatTextView title) {
        // The constructor does no null checks, so a null argument is stored as it is.
        this.root = root;
        this.cellOne = cellOne;
        this.cellTwo = cellTwo;
        this.cellThree = cellThree;
        this.cellFour = cellFour;
        this.cellFive = cellFive;
        this.cellSix = cellSix;
    }
}
