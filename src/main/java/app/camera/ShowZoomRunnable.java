package app.camera;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.SliderPreviewBinding;

import kotlin.jvm.internal.Intrinsics;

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
    Intrinsics.checkNotNullParameter(this_$receiver, "this$0");
    Intrinsics.checkNotNullExpressionValue(savedUri, "savedUri");
    Intrinsics.checkNotNullParameter(savedUri, "imageUri");
    ImageZoomFragment imageZoomFragment = new ImageZoomFragment();
    Bundle bundle = new Bundle();
    // The key must stay "uri"; ImageZoomFragment.onCreate reads it.
    bundle.putParcelable("uri", savedUri);
    imageZoomFragment.setArguments(bundle);
    FragmentManager supportFragmentManager = this_$receiver.requireActivity().getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
    imageZoomFragment.showSafely(supportFragmentManager, "ImageZoomFragment");
    ViewBinding rootBinding = this_$receiver.binding;
    Intrinsics.checkNotNull(rootBinding);
    ((SliderPreviewBinding) rootBinding).root.postDelayed(new DelayedExitRunnable(this_$receiver), 200L);
  }
}
