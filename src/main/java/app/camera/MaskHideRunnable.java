package app.camera;

import android.view.View;

import app.ui.base.BaseBindingDialogFragment;
import app.ui.binding.SliderPreviewBinding;

/**
 * Hides takeMask again; binding must still be set when this runs 100 ms after MaskShowRunnable.
 */
public final class MaskHideRunnable implements Runnable {
  public final CameraFragment fragment;

  public MaskHideRunnable(CameraFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    BaseBindingDialogFragment this_$receiver = this.fragment;
    e.o.b.g_2.e(this_$receiver, "this$0");
    d.a0.a maskBinding = this_$receiver.binding;
    e.o.b.g_2.c(maskBinding);
    View takeMask = ((SliderPreviewBinding) maskBinding).divider;
    e.o.b.g_2.d(takeMask, "binding.takeMask");
    // 8 is View.GONE, so takeMask also stops taking layout space.
    takeMask.setVisibility(8);
  }
}
