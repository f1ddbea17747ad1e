package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GridBinding implements ViewBinding {
    public final ConstraintLayout root;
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
     * Only root and the six FrameLayout cells are kept; header, panels, labels and separatorA are
     * dropped. Cells and labels are interleaved, so argument order must match exactly.
     */
    public GridBinding(ConstraintLayout root, AppCompatTextView header, ConstraintLayout panelA,
            AppCompatTextView labelA, View separatorA, ConstraintLayout panelB, FrameLayout cellOne,
            FrameLayout cellTwo, ConstraintLayout panelC, AppCompatTextView labelB, FrameLayout cellThree,
            AppCompatTextView labelC, FrameLayout cellFour, FrameLayout cellFive, FrameLayout cellSix,
            AppCompatTextView labelD) {
        this.root = root;
        this.cellOne = cellOne;
        this.cellTwo = cellTwo;
        this.cellThree = cellThree;
        this.cellFour = cellFour;
        this.cellFive = cellFive;
        this.cellSix = cellSix;
    }
}
