/*
 * Dismisses the held ImageZoomFragment on click; dismissAllowingStateLoss avoids throwing when the
 * fragment's state was already saved.
 */
package app.camera;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ImageZoomFragment fragment;

    public ActionClickListener(ImageZoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismissAllowingStateLoss();
    }
}
