package app.camera;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.SliderPreviewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows takeMask briefly, and schedules MaskHideRunnable 100 ms later.
 */
public final class MaskShowRunnable implements Runnable {
  public final CameraFragment fragment;

  public MaskShowRunnable(CameraFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    CameraFragment this_$receiver = this.fragment;
    Intrinsics.checkNotNullParameter(this_$receiver, "this$0");
    ViewBinding maskBinding = this_$receiver.binding;
    Intrinsics.checkNotNull(maskBinding);
    View takeMask = ((SliderPreviewBinding) maskBinding).takeMask;
    Intrinsics.checkNotNullExpressionValue(takeMask, "binding.takeMask");
    // 0 is View.VISIBLE.
    takeMask.setVisibility(0);
    ViewBinding rootBinding = this_$receiver.binding;
    Intrinsics.checkNotNull(rootBinding);
    ((SliderPreviewBinding) rootBinding).root.postDelayed(new MaskHideRunnable(this_$receiver), 100L);
  }
}
