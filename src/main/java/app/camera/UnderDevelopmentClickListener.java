/*
 * Shows a short toast saying the feature is still in development whenever the cell it is attached
 * to, cellThree in ToolsFragment, is tapped.
 */
package app.camera;

import android.view.View;
import android.widget.Toast;

public final class UnderDevelopmentClickListener implements View.OnClickListener {
    public final ToolsFragment fragment;

    public UnderDevelopmentClickListener(ToolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(fragment.requireContext(), "开发中敬请期待...", Toast.LENGTH_SHORT).show();
    }

}
