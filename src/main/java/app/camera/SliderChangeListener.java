/*
 * Turns each slider value into the camera's linear zoom, whether or not the user moved it.
 */
package app.camera;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeListener implements Slider.OnChangeListener {
  public final CameraFragment fragment;

  public SliderChangeListener(CameraFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onValueChange(Slider slider, float value, boolean fromUser) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(slider, "$noName_0");
    Camera camera = fragment.camera;
    // There is no camera before the first bind, so early changes are dropped. setLinearZoom takes
    // 0 to 1, so the slider must stay in that range.
    CameraControl cameraControl = camera == null ? null : camera.getCameraControl();
    if (cameraControl != null) {
      cameraControl.setLinearZoom(value);
    }
  }
}
