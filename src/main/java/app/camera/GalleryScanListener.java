package app.camera;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Holds no state, so one shared instance serves every scanFile call.
 */
public final class GalleryScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final GalleryScanListener INSTANCE = new GalleryScanListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Nothing to do once the scan has finished.
    }
}
