package app.camera;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.ui.binding.SliderPreviewBinding;

/**
 * Opens ImageZoomFragment for the saved image, then dismisses this fragment 200 ms later.
 */
public final class ShowZoomRunnable implements Runnable {
  public final Uri savedUri;

  public final CameraFragment fragment;

  public ShowZoomRunnable(Uri savedUri, CameraFragment fragment) {
    this.savedUri = savedUri;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    Uri savedUri = this.savedUri;
    CameraFragment this_$receiver = this.fragment;
    e.o.b.g_2.e(this_$receiver, "this$0");
    e.o.b.g_2.d(savedUri, "savedUri");
    e.o.b.g_2.e(savedUri, "imageUri");
    ImageZoomFragment imageZoomFragment = new ImageZoomFragment();
    Bundle bundle = new Bundle();
    // The key must stay "uri"; ImageZoomFragment.onCreate reads it.
    bundle.putParcelable("uri", savedUri);
    imageZoomFragment.setArguments(bundle);
    FragmentManager supportFragmentManager = this_$receiver.requireActivity().j();
    e.o.b.g_2.d(supportFragmentManager, "requireActivity().supportFragmentManager");
    imageZoomFragment.showSafely(supportFragmentManager, "ImageZoomFragment");
    d.a0.a rootBinding = this_$receiver.binding;
    e.o.b.g_2.c(rootBinding);
    ((SliderPreviewBinding) rootBinding).root.postDelayed(new DelayedExitRunnable(this_$receiver), 200L);
  }
}
