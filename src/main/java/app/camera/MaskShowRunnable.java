package app.camera;

import android.view.View;

import app.ui.binding.SliderPreviewBinding;

/**
 * Shows takeMask (bound as divider) briefly, and schedules MaskHideRunnable 100 ms later.
 */
public final class MaskShowRunnable implements Runnable {
  public final CameraFragment fragment;

  public MaskShowRunnable(CameraFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    CameraFragment this_$receiver = this.fragment;
    e.o.b.g_2.e(this_$receiver, "this$0");
    d.a0.a maskBinding = this_$receiver.binding;
    e.o.b.g_2.c(maskBinding);
    View takeMask = ((SliderPreviewBinding) maskBinding).divider;
    e.o.b.g_2.d(takeMask, "binding.takeMask");
    // 0 is View.VISIBLE.
    takeMask.setVisibility(0);
    d.a0.a rootBinding = this_$receiver.binding;
    e.o.b.g_2.c(rootBinding);
    ((SliderPreviewBinding) rootBinding).root.postDelayed(new MaskHideRunnable(this_$receiver), 100L);
  }
}
