package app.camera;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Holds no state, so one shared instance serves every scanFile call.
 */
public final class MediaScanListener2 implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListener2 instance = new MediaScanListener2();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Nothing to do once the scan has finished.
    }
}
