package app.camera;

import com.google.android.material.slider.Slider;

import d.d.b.m1;
import d.d.b.o1;

/**
 * Passes the slider value straight to the camera control, with no clamping here.
 */
public final class SliderChangeListener implements c.i.a.a.s.a {
  public final CameraFragment fragment;

  public SliderChangeListener(CameraFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(Object obj, float value, boolean fromUser) {
    CameraFragment this_$receiver = this.fragment;
    Slider slider = (Slider) obj;
    int index = CameraFragment.BASE_INDEX;
    e.o.b.g_2.e(this_$receiver, "this$0");
    e.o.b.g_2.e(slider, "$noName_0");
    m1 camera = this_$receiver.camera;
    o1 cameraControl = camera == null ? null : camera.h();
    // Before a camera is bound, slider changes are dropped.
    if (cameraControl != null) {
      cameraControl.f(value);
    }
  }
}
