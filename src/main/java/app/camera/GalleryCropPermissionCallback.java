/*
 * Acts on the gallery-crop permission request: only when isAllGranted is true is the c.h.a.a.a
 * configured and started for ToolsFragment, otherwise the user sees the permission toast.
 */
package app.camera;

import android.widget.Toast;

import com.zalrobex.amplifier.MainActivity;

import java.io.File;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * Same setup as CameraCropPermissionCallback, but with a GALLERY source and ending in
 * GallerySaveIntentHandler.
 */
public final class GalleryCropPermissionCallback implements RequestCallback {
    public final ToolsFragment fragment;

    public GalleryCropPermissionCallback(ToolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(final boolean isAllGranted, List granted, List denied) {
        if (isAllGranted) {
            c.h.a.a.a picker = new c.h.a.a.a(fragment);
            File file = MainActivity.getStorageDir(fragment.requireContext());
            // g receives the absolute path of the directory MainActivity.getStorageDir returns for
            // this fragment's context.
            picker.g = file.getAbsolutePath();
            picker.a_3 = c.h.a.a.b.a.GALLERY;
            picker.c_4 = true;
            picker.a(1024);
            picker.d = 1080;
            picker.e_3 = 1080;
            picker.c(new GallerySaveIntentHandler(fragment));
        } else {
            // A single denied permission is enough to land here, since isAllGranted is false
            // unless every requested permission was granted.
            Toast.makeText(fragment.requireContext(), "开启权限才能正常使用此功能", Toast.LENGTH_SHORT).show();
        }

    }

}
