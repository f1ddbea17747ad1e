package app.camera;

import app.ui.base.BaseBindingDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes this fragment; dismissAllowingStateLoss also works after state has been saved.
 */
public final class DelayedExitRunnable implements Runnable {
  public final CameraFragment fragment;

  public DelayedExitRunnable(CameraFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    BaseBindingDialogFragment this_$receiver = this.fragment;
    Intrinsics.checkNotNullParameter(this_$receiver, "this$0");
    this_$receiver.dismissAllowingStateLoss();
  }
}
