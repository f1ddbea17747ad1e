/*
 * A shared scan-completion callback that ignores the path and uri it receives; INSTANCE is the one
 * copy.
 */
package app.camera;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

  public static final MediaScanListener INSTANCE = new MediaScanListener();

  @Override
  public final void onScanCompleted(String path, Uri uri) {
  }
}
