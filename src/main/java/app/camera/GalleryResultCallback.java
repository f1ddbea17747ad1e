/*
 * Handles results of the galleryLauncher registered in ToolsFragment.onCreate. On RESULT_OK it
 * takes the returned file Uri, broadcasts it as a new picture before Android N, asks
 * MediaScannerConnection to index the file with the MIME type derived from its extension, and
 * confirms with a short "saved" toast. Result code 64 shows the Intent's "extra.error" text or
 * "Unknown Error!", and any other code reports "Task Cancelled".
 */
package app.camera;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.net.UriKt;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryResultCallback implements ActivityResultCallback {
    public final ToolsFragment fragment;

    public GalleryResultCallback(ToolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object resultObject) {
        ActivityResult result = (ActivityResult) resultObject;
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        CharSequence errorMsg;
        switch (resultCode) {
            case Activity.RESULT_OK:
                Uri fileUri = data != null ? data.getData() : null;
                // A missing Intent or Uri makes checkNotNull throw a NullPointerException before
                // any broadcast or scan.
                Intrinsics.checkNotNull(fileUri);
                // On API 24 and later the legacy NEW_PICTURE broadcast is skipped and only the
                // media scan runs.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    Intent intent = new Intent("android.hardware.action.NEW_PICTURE", fileUri);
                    fragment.requireActivity().sendBroadcast(intent);
                }
                // The file's extension gives the MIME type; an unknown one gives null.
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        FilesKt.getExtension(UriKt.toFile(fileUri))
                );
                // Both UriKt.toFile calls require a file-scheme Uri and throw
                // IllegalArgumentException for any other scheme; the scan result is passed to
                // GalleryScanListener.INSTANCE, which does nothing with it.
                MediaScannerConnection.scanFile(fragment.getContext(),
                        new String[]{UriKt.toFile(fileUri).getAbsolutePath()},
                        new String[]{mimeType},
                        GalleryScanListener.INSTANCE
                );
                Toast.makeText(fragment.requireContext(), "保存成功", Toast.LENGTH_SHORT).show();
                break;
            case 64:
                // The assignment inside the condition keeps the extra when present; a null Intent
                // or absent extra falls back to the fixed message.
                if (((data == null) || ((errorMsg = data.getStringExtra("extra.error")) == null))) {
                    errorMsg = "Unknown Error!";
                }
                Toast.makeText(fragment.requireContext(), errorMsg, Toast.LENGTH_SHORT).show();
                break;
            default:
                // Covers RESULT_CANCELED and any other code not matched above.
                Toast.makeText(fragment.requireContext(), "Task Cancelled", Toast.LENGTH_SHORT).show();
        }

    }
}
