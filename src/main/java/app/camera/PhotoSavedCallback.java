/*
 * Receives the outcome of a photo capture started by TakePhotoClickListener. On failure it logs
 * the error and shows a toast; on success it announces the new picture, asks the media scanner to
 * index the file, and posts two runnables to the fragment's root view for the following UI
 * updates.
 */
package app.camera;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.core.net.UriKt;

import app.ui.binding.SliderPreviewBinding;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kotlin.io.FilesKt;

public final class PhotoSavedCallback implements ImageCapture.OnImageSavedCallback {
    public final File photoFile;
    public final CameraFragment owner;

    public PhotoSavedCallback(File file, CameraFragment owner) {
        this.photoFile = file;
        this.owner = owner;
    }

    @Override
    public void onError(ImageCaptureException exc) {
        Intrinsics.checkNotNullParameter(exc, "exc");
        Log.e("PhotoSavedCallback", "Photo capture failed", exc);
        // Runs on cameraExecutor like onImageSaved, so the toast is posted to the main thread.
        Intrinsics.checkNotNull(this.owner.binding);
        ((SliderPreviewBinding) this.owner.binding).root.post(() -> Toast.makeText(this.owner.requireContext(), "保存失败", Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults output) {
        Intrinsics.checkNotNullParameter(output, "output");
        // getSavedUri can be null, so the uri falls back to the photo file given at construction.
        Uri uri = output.getSavedUri();
        if (uri == null) {
            uri = Uri.fromFile(this.photoFile);
        }
        // The new-picture broadcast is sent only below API level N.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            owner.requireActivity().sendBroadcast(new Intent("android.hardware.action.NEW_PICTURE", uri));
        }
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        Intrinsics.checkNotNullExpressionValue(uri, "savedUri");
        // The MIME type is looked up from the file extension, which is jpg for files named by
        // TakePhotoClickListener; toFile accepts only file-scheme uris and throws on any other
        // scheme.
        String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(FilesKt.getExtension(UriKt.toFile(uri)));
        // getContext is null if the fragment has been detached by the time the save completes.
        Context context = owner.getContext();
        File savedFile = UriKt.toFile(uri);
        MediaScannerConnection.scanFile(context, new String[]{savedFile.getAbsolutePath()}, new String[]{mimeTypeFromExtension}, MediaScanListener.INSTANCE);
        Intrinsics.checkNotNull(owner.binding);
        ViewGroup root = ((SliderPreviewBinding) owner.binding).root;
        // Posted because this callback runs off the main thread; the mask runnable is queued
        // before the zoom runnable, so it runs first.
        root.post(new MaskShowRunnable(owner));
        Intrinsics.checkNotNull(owner.binding);
        ViewGroup rootView = ((SliderPreviewBinding) owner.binding).root;
        rootView.post(new ShowZoomRunnable(uri, owner));
    }
}
