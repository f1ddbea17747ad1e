// Stand-in for the image picker library's screen: system camera or gallery picture saved as a JPEG.
package c.h.a.a;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the system camera or a gallery picker once, skipping this when the activity is re-created.
 * It then reads the result as a bitmap, scales it down to the width and height limits, and lowers
 * JPEG quality in steps of 10 toward the size limit. The picture is written to a timestamped file
 * whose uri is returned. A cancel gives RESULT_CANCELED, and any exception gives RESULT_ERROR with
 * its message.
 */
public class PickerActivity extends Activity {
    static final String EXTRA_SOURCE = "extra.source";
    static final String EXTRA_SAVE_DIR = "extra.save_directory";
    static final String EXTRA_MAX_KB = "extra.max_size";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";
    static final String EXTRA_ERROR = "extra.error";
    static final int RESULT_ERROR = 64;
    private static final int REQUEST_PICTURE = 1;

    private boolean fromCamera() {
        return "CAMERA".equals(getIntent().getStringExtra(EXTRA_SOURCE));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = fromCamera() ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(pick, REQUEST_PICTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
        } else {
            try {
                File file = save(scale(read(data)));
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            } catch (Exception e) {
                setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, e.getMessage()));
            }
        }
        finish();
    }

    // The camera returns a small bitmap in "data"; the gallery returns a uri.
    private Bitmap read(Intent data) throws IOException {
        Bitmap bitmap;
        if (fromCamera()) {
            bitmap = data.getParcelableExtra("data");
        } else {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        }
        if (bitmap == null) {
            throw new IOException("Failed to read the picture");
        }
        return bitmap;
    }

    // Scales the bitmap down to fit within the largest width and height.
    private Bitmap scale(Bitmap bitmap) {
        int maxWidth = getIntent().getIntExtra(EXTRA_MAX_WIDTH, 0);
        int maxHeight = getIntent().getIntExtra(EXTRA_MAX_HEIGHT, 0);
        float ratio = Math.min(maxWidth > 0 ? (float) maxWidth / bitmap.getWidth() : 1f,
                maxHeight > 0 ? (float) maxHeight / bitmap.getHeight() : 1f);
        if (ratio >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio),
                Math.round(bitmap.getHeight() * ratio), true);
    }

    // Compresses as JPEG, lowering the quality until it fits the largest size, and writes it.
    private File save(Bitmap bitmap) throws IOException {
        long maxBytes = getIntent().getIntExtra(EXTRA_MAX_KB, 0) * 1024L;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (maxBytes > 0 && bytes.size() > maxBytes && quality > 0);
        String path = getIntent().getStringExtra(EXTRA_SAVE_DIR);
        File dir = path != null ? new File(path) : getCacheDir();
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        }
        return file;
    }
}
