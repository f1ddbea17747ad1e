// Stand-in for one camera of the camera device: always open; its control keeps the torch and zoom it
// is given (their LiveData follow) and answers a still capture with a JPEG from StandInJpegReader.
package camera.device;

import android.annotation.SuppressLint;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.util.Range;
import android.util.Size;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraState;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ForwardingCameraControl;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.ImmutableZoomState;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

@SuppressLint("RestrictedApi")
final class StandInLens implements CameraInternal {
    private static final Size SIZE = new Size(640, 480);
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;

    private final String id;
    private final int lensFacing;
    private final MutableLiveData<Integer> torch = new MutableLiveData<>(TorchState.OFF);
    private final MutableLiveData<ZoomState> zoom =
            new MutableLiveData<>(ImmutableZoomState.create(MIN_ZOOM, MAX_ZOOM, MIN_ZOOM, 0f));
    private final MutableLiveData<CameraState> state =
            new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN));
    private final Control control = new Control();
    private final Info info = new Info();

    StandInLens(String id, int lensFacing) {
        this.id = id;
        this.lensFacing = lensFacing;
    }

    // The session starts as soon as use cases are attached.
    @Override
    public void attachUseCases(Collection<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            useCase.onSessionStart();
        }
    }

    @Override
    public void detachUseCases(Collection<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            useCase.onSessionStop();
        }
    }

    @Override public CameraControlInternal getCameraControlInternal() { return control; }
    @Override public CameraInfoInternal getCameraInfoInternal() { return info; }
    /**
     * The state is always OPEN, and open and close below do nothing, so no opening, closing or
     * pending state is ever reported, unlike a real camera.
     */
    @Override public Observable<State> getCameraState() { return ConstantObservable.withValue(State.OPEN); }
    @Override public ListenableFuture<Void> release() { return Futures.immediateFuture(null); }
    @Override public void open() { }
    @Override public void close() { }
    @Override public void onUseCaseActive(UseCase useCase) { }
    @Override public void onUseCaseInactive(UseCase useCase) { }
    @Override public void onUseCaseUpdated(UseCase useCase) { }
    @Override public void onUseCaseReset(UseCase useCase) { }

    private final class Control extends ForwardingCameraControl {
        Control() {
            super(CameraControlInternal.DEFAULT_EMPTY_INSTANCE);
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean on) {
            torch.postValue(on ? TorchState.ON : TorchState.OFF);
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            // The ratio is linear in linearZoom, so 0.5 gives 1 + 3 × 0.5 = 2.5, and values
            // outside 0 to 1 are not rejected; CameraX maps linear zoom through the crop width
            // instead (0.5 would give 1.6) and fails out-of-range values.
            float ratio = MIN_ZOOM + (MAX_ZOOM - MIN_ZOOM) * linearZoom;
            zoom.postValue(ImmutableZoomState.create(ratio, MAX_ZOOM, MIN_ZOOM, linearZoom));
            return Futures.immediateFuture(null);
        }

        // Each capture puts one JPEG into the reader behind each of its surfaces.
        @Override
        public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> captureConfigs,
                int captureMode, int flashType) {
            List<Void> done = new ArrayList<>();
            try {
                // captureMode and flashType are ignored, and no capture callbacks are called; a
                // real camera control applies the flash setting and reports through each config's
                // callbacks.
                for (CaptureConfig config : captureConfigs) {
                    for (DeferrableSurface surface : config.getSurfaces()) {
                        StandInJpegReader.capture(Futures.getDone(surface.getSurface()));
                    }
                    done.add(null);
                }
            } catch (Exception e) {
                return Futures.immediateFailedFuture(e);
            }
            return Futures.immediateFuture(done);
        }
    }

    // One 640x480 sensor; no high speed, stabilization or session callbacks.
    private final class Info implements CameraInfoInternal {
        @Override public String getCameraId() { return id; }
        @Override public int getLensFacing() { return lensFacing; }
        @Override public LiveData<Integer> getTorchState() { return torch; }
        @Override public LiveData<ZoomState> getZoomState() { return zoom; }
        @Override public LiveData<CameraState> getCameraState() { return state; }
        @Override public boolean hasFlashUnit() { return true; }
        @Override public int getSensorRotationDegrees() { return 0; }
        @Override public int getSensorRotationDegrees(int relativeRotation) { return 0; }
        /**
         * No exposure state exists here, so this gives null, where CameraX always returns an
         * ExposureState.
         */
        @Override public ExposureState getExposureState() { return null; }
        @Override public String getImplementationType() { return CameraInfo.IMPLEMENTATION_TYPE_FAKE; }
        @Override public Object getCameraCharacteristics() { return null; }
        @Override public Object getPhysicalCameraCharacteristics(String cameraId) { return null; }
        @Override public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) { }
        @Override public void removeSessionCaptureCallback(CameraCaptureCallback callback) { }
        @Override public Quirks getCameraQuirks() { return new Quirks(Collections.emptyList()); }
        @Override public EncoderProfilesProvider getEncoderProfilesProvider() {
            return EncoderProfilesProvider.EMPTY;
        }
        @Override public Timebase getTimebase() { return Timebase.UPTIME; }
        @Override public Set<Integer> getSupportedOutputFormats() {
            return Set.of(ImageFormat.JPEG, ImageFormat.PRIVATE);
        }
        @Override public List<Size> getSupportedResolutions(int format) { return List.of(SIZE); }
        @Override public List<Size> getSupportedHighResolutions(int format) { return List.of(); }
        @Override public Set<DynamicRange> getSupportedDynamicRanges() { return Set.of(DynamicRange.SDR); }
        @Override public Rect getSensorRect() { return new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight()); }
        @Override public boolean isHighSpeedSupported() { return false; }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() { return Set.of(); }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) { return Set.of(); }
        @Override public List<Size> getSupportedHighSpeedResolutions() { return List.of(); }
        @Override public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> fpsRange) { return List.of(); }
        @Override public boolean isPreviewStabilizationSupported() { return false; }
        @Override public boolean isVideoStabilizationSupported() { return false; }
    }
}
