package app.camera;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LensToggleListener implements View.OnClickListener {
  public final CameraFragment fragment;

  public LensToggleListener(CameraFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Any value other than 0 becomes 0, and 0 becomes 1; the use cases are then rebound for the new
   * facing.
   */
  @Override
  public final void onClick(View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.lensFacing = fragment.lensFacing == 0 ? 1 : 0;
    fragment.bindCameraUseCases();
  }
}
