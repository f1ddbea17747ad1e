/*
 * Makes the camera dialog's takeMask visible and queues its hiding on the root view.
 */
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
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // Throws if the fragment's view has been destroyed before this runs.
    ViewBinding maskBinding = fragment.binding;
    Intrinsics.checkNotNull(maskBinding);
    View takeMask = ((SliderPreviewBinding) maskBinding).takeMask;
    Intrinsics.checkNotNullExpressionValue(takeMask, "binding.takeMask");
    takeMask.setVisibility(View.VISIBLE);
    // The hide is posted on the root view, so it runs on the main thread.
    ViewBinding rootBinding = fragment.binding;
    Intrinsics.checkNotNull(rootBinding);
    ((SliderPreviewBinding) rootBinding).root.postDelayed(new MaskHideRunnable(fragment), 100L);
  }
}
