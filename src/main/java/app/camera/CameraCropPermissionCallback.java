/*
 * Acts on the camera-crop permission request: with every permission granted, it builds a c.h.a.a.a
 * for ToolsFragment with the CAMERA constant, the storage directory path and fixed numbers, then
 * calls c with a SaveIntentHandler; otherwise it shows a short toast asking for the permissions.
 */
package app.camera;

import android.widget.Toast;

import com.zalrobex.amplifier.MainActivity;

import java.io.File;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class CameraCropPermissionCallback implements RequestCallback {
    public final ToolsFragment fragment;

    public CameraCropPermissionCallback(ToolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(final boolean isAllGranted, List granted, List denied) {
        if (isAllGranted) {
            c.h.a.a.a picker = new c.h.a.a.a(fragment);
            // requireContext throws if the fragment has detached before the permission result
            // arrives, so nothing is built in that case.
            File file = MainActivity.getStorageDir(fragment.requireContext());
            picker.g = file.getAbsolutePath();
            picker.a_3 = c.h.a.a.b.a.CAMERA;
            picker.c_4 = true;
            picker.a(1024);
            picker.d = 1080;
            picker.e_3 = 1080;
            picker.c(new SaveIntentHandler(fragment));
        } else {
            Toast.makeText(fragment.requireContext(), "开启权限才能正常使用此功能", Toast.LENGTH_SHORT).show();
        }

    }

}
