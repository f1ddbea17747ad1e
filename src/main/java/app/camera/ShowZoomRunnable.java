/*
 * Opens ImageZoomFragment on savedUri and then closes the CameraFragment dialog 200 ms later
 * through DelayedExitRunnable.
 */
package app.camera;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.SliderPreviewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShowZoomRunnable implements Runnable {
  public final Uri savedUri;

  public final CameraFragment fragment;

  public ShowZoomRunnable(Uri savedUri, CameraFragment fragment) {
    this.savedUri = savedUri;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullExpressionValue(savedUri, "savedUri");
    Intrinsics.checkNotNullParameter(savedUri, "imageUri");
    ImageZoomFragment imageZoomFragment = new ImageZoomFragment();
    Bundle bundle = new Bundle();
    // Stored under "uri", the key ImageZoomFragment.onCreate reads back into imageUri.
    bundle.putParcelable("uri", savedUri);
    imageZoomFragment.setArguments(bundle);
    // Shown on the activity's fragment manager, not the camera fragment's child manager, so the
    // zoom dialog outlives the camera dialog's dismissal.
    FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
    imageZoomFragment.showSafely(supportFragmentManager, "ImageZoomFragment");
    // Needs the camera fragment's binding, so this throws if its view is already gone.
    ViewBinding rootBinding = fragment.binding;
    Intrinsics.checkNotNull(rootBinding);
    ((SliderPreviewBinding) rootBinding).root.postDelayed(new DelayedExitRunnable(fragment), 200L);
  }
}
