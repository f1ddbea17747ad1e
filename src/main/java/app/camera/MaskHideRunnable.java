/*
 * Hides the capture mask in CameraFragment's layout; MaskShowRunnable posts it 100 ms after
 * showing the mask.
 */
package app.camera;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.SliderPreviewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MaskHideRunnable implements Runnable {
  public final CameraFragment fragment;

  public MaskHideRunnable(CameraFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // Needs the fragment's binding, so running after the view is destroyed throws.
    ViewBinding maskBinding = fragment.binding;
    Intrinsics.checkNotNull(maskBinding);
    View takeMask = ((SliderPreviewBinding) maskBinding).takeMask;
    Intrinsics.checkNotNullExpressionValue(takeMask, "binding.takeMask");
    // Unlike INVISIBLE, GONE also stops takeMask taking layout space.
    takeMask.setVisibility(View.GONE);
  }
}
