package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.annotation.OptIn;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.TorchState;
import androidx.camera.lifecycle.ExperimentalCameraProviderConfiguration;
import androidx.camera.lifecycle.ProcessCameraProvider;

import app.ui.binding.GridBinding;
import app.ui.binding.SliderPreviewBinding;

import camera.device.StandInCamera;

import com.zalrobex.amplifier.MainActivity;
import com.zalrobex.amplifier.R;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    private MainActivity activity;
    private ToolsFragment tools;
    private CameraFragment camera;
    private SliderPreviewBinding binding;

    /**
     * Polls up to 500 times, 10 ms apart (about five seconds), running pending main-looper tasks
     * each round so posted CameraX callbacks can land; the final assert fails the test if the
     * condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    @OptIn(markerClass = ExperimentalCameraProviderConfiguration.class)
    public void openFromCellOne() throws Exception {
        // Must run before anything asks for the provider instance, so it precedes building the
        // activity.
        ProcessCameraProvider.configureInstance(StandInCamera.config());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Granted before the cell is tapped so the camera opens without a permission prompt.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tools = (ToolsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ((GridBinding) tools.binding).cellOne.performClick();
        // Runs the fragment transaction posted by the tap so the child fragment can be found by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        camera = (CameraFragment) tools.getChildFragmentManager().findFragmentByTag("CameraTakeFragment");
        binding = (SliderPreviewBinding) camera.binding;
        await(() -> camera.camera != null);
    }

    @After
    public void shutDownCameraX() throws Exception {
        // Waiting for the shutdown to finish lets the next test's configureInstance run on an
        // unconfigured provider.
        Future<?> shutdown = ProcessCameraProvider.getInstance(activity).get().shutdownAsync();
        await(shutdown::isDone);
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void previewBindsTheBackLensAndTheSwitchFlipsIt() throws Exception {
        assertEquals(CameraSelector.LENS_FACING_BACK, camera.camera.getCameraInfo().getLensFacing());
        assertTrue(binding.switchButton.isEnabled());
        // Each tap flips the lens, so two taps return to the back camera.
        click(binding.switchButton);
        assertEquals(CameraSelector.LENS_FACING_FRONT, camera.camera.getCameraInfo().getLensFacing());
        click(binding.switchButton);
        assertEquals(CameraSelector.LENS_FACING_BACK, camera.camera.getCameraInfo().getLensFacing());
    }

    @Test
    public void torchButtonTurnsTheTorchOnAndOff() throws Exception {
        click(binding.flashButton);
        // Torch changes are reported asynchronously through LiveData, hence polling instead of a
        // direct check.
        await(() -> camera.camera.getCameraInfo().getTorchState().getValue() == TorchState.ON);
        click(binding.flashButton);
        await(() -> camera.camera.getCameraInfo().getTorchState().getValue() == TorchState.OFF);
    }

    @Test
    public void sliderSetsTheZoom() throws Exception {
        binding.zoomSlider.setValue(0.5f);
        await(() -> camera.camera.getCameraInfo().getZoomState().getValue().getLinearZoom() == 0.5f);
    }

    @Test
    public void tapTakesAPhotoThenZoomsIt() throws Exception {
        // A tap on the overlay takes a photo, saves it and opens ImageZoomFragment with its uri.
        click(binding.overlay);
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("ImageZoomFragment") != null);
        Uri saved = ((ImageZoomFragment) activity.getSupportFragmentManager().findFragmentByTag("ImageZoomFragment")).imageUri;
        File photo = new File(saved.getPath());
        assertEquals(MainActivity.getStorageDir(activity), photo.getParentFile());
        // The file name is a timestamp: four digits, five two-digit groups and three digits,
        // joined by hyphens, ending in .jpg.
        assertTrue(photo.getName().matches("\\d{4}-\\d\\d-\\d\\d-\\d\\d-\\d\\d-\\d\\d-\\d{3}\\.jpg"));
        assertTrue(photo.length() > 0);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(photo.getAbsolutePath()));
        // The shutter mask shows at once and is hidden within 100 ms; the camera fragment is
        // removed only after another 100 ms.
        assertEquals(View.VISIBLE, binding.takeMask.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, binding.takeMask.getVisibility());
        assertNotNull(tools.getChildFragmentManager().findFragmentByTag("CameraTakeFragment"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(tools.getChildFragmentManager().findFragmentByTag("CameraTakeFragment"));
    }

    @Test
    public void failedSaveIsToldAndKeepsTheCameraOpen() throws Exception {
        // A directory that does not exist makes the save fail, so the error path runs.
        camera.outputDirectory = new File(activity.getCacheDir(), "missing");
        click(binding.overlay);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ImageZoomFragment"));
        assertNotNull(tools.getChildFragmentManager().findFragmentByTag("CameraTakeFragment"));
    }

    @Test
    public void backClosesTheCamera() {
        // Back removes only the camera fragment; the activity itself keeps running.
        click(binding.backButton);
        assertNull(tools.getChildFragmentManager().findFragmentByTag("CameraTakeFragment"));
        assertFalse(activity.isFinishing());
    }
}
