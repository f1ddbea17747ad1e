/*
 * Dismisses the camera dialog even after its state is saved; ShowZoomRunnable schedules it 200 ms
 * after opening the zoom view.
 */
package app.camera;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedExitRunnable implements Runnable {
  public final CameraFragment fragment;

  public DelayedExitRunnable(CameraFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.dismissAllowingStateLoss();
  }
}
