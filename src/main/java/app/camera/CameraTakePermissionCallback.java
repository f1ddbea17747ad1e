/*
 * With every requested permission granted, opens a CameraFragment dialog tagged
 * "CameraTakeFragment"; on a refusal nothing happens and no message is shown.
 */
package app.camera;

import androidx.fragment.app.FragmentManager;

import app.ui.binding.SliderPreviewBinding;
import app.ui.base.BaseBindingDialogFragment;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class CameraTakePermissionCallback implements RequestCallback {
    public final ToolsFragment fragment;

    public CameraTakePermissionCallback(ToolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean isAllGranted, List granted, List denied) {
        if (isAllGranted) {
            BaseBindingDialogFragment<SliderPreviewBinding> dialogFragment = new CameraFragment();
            // The child fragment manager ties the dialog to ToolsFragment's lifecycle rather than
            // to the activity's.
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            dialogFragment.showSafely(childFragmentManager, "CameraTakeFragment");
        }
    }
}
