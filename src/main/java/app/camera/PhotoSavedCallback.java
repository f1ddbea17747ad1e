package app.camera;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AppCompatDelegateImpl;

import app.ui.binding.SliderPreviewBinding;
import d.d.b.e2;
import d.d.b.g2;
import d.x.s;
import e.o.b.g_2;

import java.io.File;

/**
 * Handles the result of saving a captured photo.
 */
public final class PhotoSavedCallback implements e2.m {
    public final File photoFile;
    public final CameraFragment owner;

    public PhotoSavedCallback(File file, CameraFragment cameraFragment) {
        this.photoFile = file;
        this.owner = cameraFragment;
    }

    @Override
    public void a(g2 exc) {
        g_2.e(exc, "exc");
    }

    @Override
    public void b(e2.o output) {
        g_2.e(output, "output");
        CameraFragment cameraFragment = this.owner;
        Uri uri = output.a;
        // Falls back to the file's own URI when the save result carries none.
        if (uri == null) {
            uri = Uri.fromFile(this.photoFile);
        }
        // The NEW_PICTURE broadcast is sent only below API 24; the media scan below runs on every
        // version.
        if (Build.VERSION.SDK_INT < 24) {
            cameraFragment.requireActivity().sendBroadcast(new Intent("android.hardware.action.NEW_PICTURE", uri));
        }
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        g_2.d(uri, "savedUri");
        // The MIME type comes from the file extension, so a .jpg file maps to image/jpeg.
        String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(s.h0(AppCompatDelegateImpl.d_2.L0(uri)));
        Context context = cameraFragment.getContext();
        File savedFile = AppCompatDelegateImpl.d_2.L0(uri);
        MediaScannerConnection.scanFile(context, new String[]{savedFile.getAbsolutePath()}, new String[]{mimeTypeFromExtension}, MediaScanListener.INSTANCE);
        g_2.c(cameraFragment.binding);
        ViewGroup root = ((SliderPreviewBinding) cameraFragment.binding).root;
        // This callback runs on cameraExecutor, so the view updates are posted to the root to run
        // on the main thread.
        root.post(new MaskShowRunnable(cameraFragment));
        g_2.c(cameraFragment.binding);
        ViewGroup rootView = ((SliderPreviewBinding) cameraFragment.binding).root;
        rootView.post(new ShowZoomRunnable(uri, cameraFragment));
    }
}
