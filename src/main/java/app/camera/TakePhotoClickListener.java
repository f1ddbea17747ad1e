/*
 * Captures a still photo on click into a new timestamp-named JPEG file in the fragment's output
 * directory, marks it as mirrored for the front lens, and passes the result to a
 * PhotoSavedCallback on the camera executor. While imageCapture is null the click does nothing.
 */
package app.camera;

import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.CameraSelector;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class TakePhotoClickListener implements View.OnClickListener {
    public final CameraFragment owner;

    public TakePhotoClickListener(CameraFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ImageCapture imageCapture = owner.imageCapture;
        if (imageCapture != null) {
            // outputDirectory must be set before a capture; a null value raises an
            // uninitialized-property exception.
            File file = owner.outputDirectory;
            if (file != null) {
                // Locale.US keeps the digits ASCII on any device locale; the name carries
                // milliseconds, so each part follows the pattern
                // year-month-day-hour-minute-second-millis, then the .jpg suffix.
                String fileName = Intrinsics.stringPlus(new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis()), ".jpg");
                Intrinsics.checkNotNullParameter(file, "baseFolder");
                Intrinsics.checkNotNullParameter("yyyy-MM-dd-HH-mm-ss-SSS", "format");
                Intrinsics.checkNotNullParameter(".jpg", "extension");
                File photoFile = new File(file, fileName);
                ImageCapture.Metadata metadata = new ImageCapture.Metadata();
                // The flag is set only for the front lens.
                metadata.setReversedHorizontal(owner.lensFacing == CameraSelector.LENS_FACING_FRONT);
                // The metadata travels with the output options, so the saved image records the
                // mirroring set above.
                ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build();
                Intrinsics.checkNotNullExpressionValue(outputOptions, "Builder(photoFile)\n     …                 .build()");
                // cameraExecutor must be set too; the save and the callback both run on it, not on
                // the main thread.
                ExecutorService executor = owner.cameraExecutor;
                if (executor != null) {
                    imageCapture.takePicture(outputOptions, executor, new PhotoSavedCallback(photoFile, owner));
                } else {
                    // Throws for the unset executor; the following throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                throw null;
            }
        }
    }
}
