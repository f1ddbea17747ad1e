/*
 * On a full grant, sets up a c.h.a.a.a for ToolsFragment with the GALLERY constant and hands it a
 * ZoomIntentHandler; unlike the two crop callbacks it assigns neither g nor c_4, so no directory
 * path is given. A denial shows the permission toast.
 */
package app.camera;

import android.widget.Toast;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class GalleryPermissionCallback implements RequestCallback {
    public final ToolsFragment fragment;

    public GalleryPermissionCallback(ToolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean isAllGranted, List granted, List denied) {
        if (isAllGranted) {
            c.h.a.a.a picker = new c.h.a.a.a(fragment);
            picker.a_3 = c.h.a.a.b.a.GALLERY;
            picker.a(1024);
            picker.d = 1080;
            picker.e_3 = 1080;
            picker.c(new ZoomIntentHandler(fragment));
        } else {
            Toast.makeText(fragment.requireContext(), "开启权限才能正常使用此功能", Toast.LENGTH_SHORT).show();
        }

    }

}
