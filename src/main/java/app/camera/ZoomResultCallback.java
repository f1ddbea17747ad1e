/*
 * Handles results of ToolsFragment's zoomLauncher. On RESULT_OK it places the returned Uri in a
 * Bundle under "uri" and shows an ImageZoomFragment through the activity's support fragment
 * manager; result code 64 shows the Intent's "extra.error" text or "Unknown Error!", and any other
 * code shows "Task Cancelled".
 */
package app.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomResultCallback implements ActivityResultCallback {
    public final ToolsFragment fragment;

    public ZoomResultCallback(ToolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object resultObject) {
        ActivityResult result = (ActivityResult) resultObject;
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        CharSequence errorMsg;
        Uri uri;
        switch (resultCode) {
            case Activity.RESULT_OK:
                uri = data != null ? data.getData() : null;
                // A missing Intent or Uri makes checkNotNull throw a NullPointerException before
                // the dialog is built.
                Intrinsics.checkNotNull(uri);
                ImageZoomFragment dialogFragment = new ImageZoomFragment();
                Bundle bundle = new Bundle();
                // ImageZoomFragment gets the Uri only through this arguments Bundle, under the key
                // "uri".
                bundle.putParcelable("uri", uri);
                dialogFragment.setArguments(bundle);
                // Unlike CameraTakePermissionCallback, the dialog goes on the activity's manager,
                // so it is not tied to ToolsFragment's lifecycle.
                FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
                dialogFragment.showSafely(manager, "ImageZoomFragment");
                break;
            case 64:
                // getData returns the same Intent already held in data.
                data = result.getData();
                if (((data == null) || ((errorMsg = data.getStringExtra("extra.error")) == null))) {
                    errorMsg = "Unknown Error!";
                }
                Toast.makeText(fragment.requireContext(), errorMsg, Toast.LENGTH_SHORT).show();
                break;
            // Covers RESULT_CANCELED and any other unmatched code.
            default:
                Toast.makeText(fragment.requireContext(), "Task Cancelled", Toast.LENGTH_SHORT).show();
        }

    }
}
