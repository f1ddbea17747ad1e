package app.camera;

import android.view.View;

import androidx.camera.core.CameraSelector;

import kotlin.jvm.internal.Intrinsics;

public final class LensToggleListener implements View.OnClickListener {
  public final CameraFragment fragment;

  public LensToggleListener(CameraFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Any facing other than front becomes front, and front becomes back; the use cases are then
   * rebound for the new facing.
   */
  @Override
  public final void onClick(View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.lensFacing = fragment.lensFacing == CameraSelector.LENS_FACING_FRONT
        ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT;
    fragment.bindCameraUseCases();
  }
}
