package app.camera;

import android.view.View;

import d.d.b.e2;
import e.o.b.g_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * Captures a photo into outputDirectory when the preview overlay is tapped.
 */
public final class TakePhotoClickListener implements View.OnClickListener {
    public final CameraFragment owner;

    public TakePhotoClickListener(CameraFragment cameraFragment) {
        this.owner = cameraFragment;
    }

    @Override
    public final void onClick(View view) {
        CameraFragment cameraFragment = this.owner;
        int baseIndex = CameraFragment.BASE_INDEX;
        g_2.e(cameraFragment, "this$0");
        e2 imageCapture = cameraFragment.imageCapture;
        // Taps are ignored until imageCapture has been created.
        if (imageCapture != null) {
            File file = cameraFragment.outputDirectory;
            if (file != null) {
                // The name has millisecond precision, so quick successive shots get distinct
                // files; Locale.US keeps the digits ASCII in every locale.
                String fileName = g_2.i(new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(Long.valueOf(System.currentTimeMillis())), ".jpg");
                g_2.e(file, "baseFolder");
                g_2.e("yyyy-MM-dd-HH-mm-ss-SSS", "format");
                g_2.e(".jpg", "extension");
                File photoFile = new File(file, fileName);
                e2.k metadata = new e2.k();
                // The flag is set only for lensFacing 0, the front lens.
                metadata.a = cameraFragment.lensFacing == 0;
                e2.n outputOptions = new e2.n(photoFile, null, null, null, null, metadata);
                g_2.d(outputOptions, "Builder(photoFile)\n     …                 .build()");
                ExecutorService executor = cameraFragment.cameraExecutor;
                if (executor != null) {
                    // The save callback runs on cameraExecutor, not the main thread.
                    imageCapture.H(outputOptions, executor, new PhotoSavedCallback(photoFile, cameraFragment));
                } else {
                    g_2.j("cameraExecutor");
                    throw null;
                }
            } else {
                g_2.j("outputDirectory");
                throw null;
            }
        }
    }
}
