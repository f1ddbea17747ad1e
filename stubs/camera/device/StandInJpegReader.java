// Stand-in for the camera device's image reader: when a still capture reaches its surface it hands
// CameraX a real JPEG (a plain gray picture made with Bitmap.compress) in one plane.
package camera.device;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.os.SystemClock;
import android.view.Surface;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.TagBundle;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

@SuppressLint("RestrictedApi")
final class StandInJpegReader implements ImageReaderProxy {
    private static final Map<Surface, StandInJpegReader> READERS = new ConcurrentHashMap<>();

    private final int width;
    private final int height;
    private final int format;
    private final int maxImages;
    private final Surface surface = new Surface(new SurfaceTexture(false));
    private ImageProxy image;
    private OnImageAvailableListener listener;
    private Executor executor;

    StandInJpegReader(int width, int height, int format, int maxImages, long usage) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.maxImages = maxImages;
        READERS.put(surface, this);
    }

    // Takes one picture into the reader behind this surface.
    static void capture(Surface target) {
        StandInJpegReader reader = READERS.get(target);
        Bitmap bitmap = Bitmap.createBitmap(reader.width, reader.height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        synchronized (reader) {
            // Only one image is held, so a second capture before acquireLatestImage replaces the
            // first, unlike an ImageReader, which can queue up to maxImages.
            reader.image = new JpegImage(jpeg.toByteArray(), reader.width, reader.height);
        }
        reader.executor.execute(() -> reader.listener.onImageAvailable(reader));
    }

    @Override
    public synchronized ImageProxy acquireLatestImage() {
        ImageProxy latest = image;
        image = null;
        return latest;
    }

    @Override
    public void close() {
        READERS.remove(surface);
        surface.release();
    }

    @Override
    public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    /**
     * Returns the one held image, the same as acquireLatestImage, where an ImageReader gives the
     * oldest queued image.
     */
    @Override public ImageProxy acquireNextImage() { return acquireLatestImage(); }
    @Override public void clearOnImageAvailableListener() { listener = null; }
    @Override public int getHeight() { return height; }
    @Override public int getWidth() { return width; }
    @Override public int getImageFormat() { return format; }
    @Override public int getMaxImages() { return maxImages; }
    @Override public Surface getSurface() { return surface; }

    // A JPEG image is its own single plane.
    private static final class JpegImage implements ImageProxy, ImageProxy.PlaneProxy {
        private final byte[] bytes;
        private final int width;
        private final int height;
        private final ImageInfo info = ImmutableImageInfo.create(TagBundle.emptyBundle(),
                SystemClock.uptimeMillis() * 1_000_000L, 0, new Matrix(), 0);
        private Rect cropRect;

        JpegImage(byte[] bytes, int width, int height) {
            this.bytes = bytes;
            this.width = width;
            this.height = height;
            cropRect = new Rect(0, 0, width, height);
        }

        @Override public PlaneProxy[] getPlanes() { return new PlaneProxy[] {this}; }
        @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(bytes); }
        @Override public int getRowStride() { return 0; }
        @Override public int getPixelStride() { return 0; }
        @Override public int getFormat() { return ImageFormat.JPEG; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public Rect getCropRect() { return cropRect; }
        @Override public void setCropRect(Rect rect) { cropRect = rect; }
        @Override public ImageInfo getImageInfo() { return info; }
        @Override public Image getImage() { return null; }
        /**
         * Closing frees nothing and hands nothing back to the reader, unlike a CameraX image
         * proxy, which releases its underlying Image.
         */
        @Override public void close() { }
    }
}
