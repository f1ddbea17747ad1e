// Stand-in for the camera device under Robolectric: a CameraXConfig whose factory (also coordinator and
// surface manager) serves a back camera "0" and a front camera "1". Install it before the first
// ProcessCameraProvider.getInstance: ProcessCameraProvider.configureInstance(StandInCamera.config()).
package camera.device;

import android.annotation.SuppressLint;
import android.util.Size;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressLint("RestrictedApi")
public final class StandInCamera implements CameraFactory, CameraCoordinator, CameraDeviceSurfaceManager {
    private final Map<String, StandInLens> cameras = new LinkedHashMap<>();
    private int operatingMode = CAMERA_OPERATING_MODE_UNSPECIFIED;

    private StandInCamera() {
        cameras.put("0", new StandInLens("0", CameraSelector.LENS_FACING_BACK));
        cameras.put("1", new StandInLens("1", CameraSelector.LENS_FACING_FRONT));
    }

    public static CameraXConfig config() {
        return new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threads, limiter, timeout, config, specs) -> new StandInCamera())
                // The factory is its own camera manager, and the manager sizes the streams.
                .setDeviceSurfaceManagerProvider((context, manager, cameraIds) -> (StandInCamera) manager)
                .setUseCaseConfigFactoryProvider(context -> StandInCamera::defaults)
                .build();
    }

    // Use-case defaults: option unpackers with nothing to unpack, and the JPEG reader for ImageCapture.
    private static OptionsBundle defaults(UseCaseConfigFactory.CaptureType type, int captureMode) {
        MutableOptionsBundle options = MutableOptionsBundle.create();
        options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (size, config, builder) -> { });
        options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (config, builder) -> { });
        if (type == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
            options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, StandInJpegReader::new);
        }
        return OptionsBundle.from(options);
    }

    // Each stream gets the first size proposed for it.
    @Override
    public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int cameraMode, String cameraId,
            List<AttachedSurfaceInfo> attached, Map<UseCaseConfig<?>, List<Size>> proposedSizes,
            boolean previewStabilization, boolean hasVideoCapture, boolean featureCombo, boolean maxFrameRate) {
        Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
        for (Map.Entry<UseCaseConfig<?>, List<Size>> entry : proposedSizes.entrySet()) {
            specs.put(entry.getKey(), StreamSpec.builder(entry.getValue().get(0)).build());
        }
        // Each stream simply gets the first size proposed for it, with no check that the sizes fit
        // together as one session, and the frame rate is fixed at 30; the CameraX surface manager
        // checks the device's supported stream combinations.
        return new SurfaceStreamSpecQueryResult(specs, new HashMap<>(), 30);
    }

    @Override
    public SurfaceConfig transformSurfaceConfig(int cameraMode, String cameraId, int imageFormat, Size size,
            StreamUseCase streamUseCase) {
        // Every surface is reported at VGA size whatever size is passed in, unlike the CameraX
        // surface manager, which maps the given size to its own size class.
        return SurfaceConfig.create(SurfaceConfig.getConfigType(imageFormat), SurfaceConfig.ConfigSize.VGA);
    }

    @Override
    public Observable<List<CameraIdentifier>> getCameraPresenceSource() {
        return ConstantObservable.withValue(
                List.of(CameraIdentifier.create("0"), CameraIdentifier.create("1")));
    }

    @Override public CameraInternal getCamera(String cameraId) { return cameras.get(cameraId); }
    @Override public Set<String> getAvailableCameraIds() { return cameras.keySet(); }
    @Override public CameraCoordinator getCameraCoordinator() { return this; }
    @Override public Object getCameraManager() { return this; }
    @Override public void onCameraIdsUpdated(List<String> cameraIds) { }
    @Override public void onCamerasUpdated(List<String> cameraIds) { }

    // Coordinator: single cameras only, no concurrent pairs.
    @Override public int getCameraOperatingMode() { return operatingMode; }
    @Override public void setCameraOperatingMode(int mode) { operatingMode = mode; }
    @Override public List<List<CameraSelector>> getConcurrentCameraSelectors() { return List.of(); }
    @Override public List<CameraInfo> getActiveConcurrentCameraInfos() { return List.of(); }
    @Override public void setActiveConcurrentCameraInfos(List<CameraInfo> cameraInfos) { }
    @Override public String getPairedConcurrentCameraId(String cameraId) { return null; }
    @Override public void addListener(ConcurrentCameraModeListener listener) { }
    @Override public void removeListener(ConcurrentCameraModeListener listener) { }
    @Override public void shutdown() { }
}
