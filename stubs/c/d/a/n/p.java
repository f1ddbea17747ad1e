// Stand-in for Glide's RequestManagerRetriever: finds a view's fragment or activity and gives the
// real request manager for it.
package c.d.a.n;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import c.d.a.i_2;

import com.bumptech.glide.Glide;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class p {
  public final Map<View, Fragment> g = new HashMap<>();

  public final Map<View, android.app.Fragment> h = new HashMap<>();

  public final FrameWaiter j = new FrameWaiter();

  public static Activity a(Context context) {
    if (context instanceof Activity) {
      return (Activity) context;
    }
    return context instanceof ContextWrapper ? a(((ContextWrapper) context).getBaseContext()) : null;
  }

  public static void c(Collection<Fragment> fragments, Map<View, Fragment> views) {
    for (Fragment fragment : fragments) {
      if (fragment != null && fragment.getView() != null) {
        views.put(fragment.getView(), fragment);
        c(fragment.getChildFragmentManager().getFragments(), views);
      }
    }
  }

  public void b(android.app.FragmentManager manager, Map<View, android.app.Fragment> views) {
    for (android.app.Fragment fragment : manager.getFragments()) {
      if (fragment.getView() != null) {
        views.put(fragment.getView(), fragment);
        b(fragment.getChildFragmentManager(), views);
      }
    }
  }

  public i_2 f(Context context) {
    return new i_2(context, Glide.with(context));
  }

  public i_2 g(FragmentActivity activity) {
    return new i_2(activity, Glide.with(activity));
  }

  public i_2 e(Activity activity) {
    return new i_2(activity, Glide.with(activity));
  }

  /**
   * Here manager and visible are ignored and the request manager comes from Glide.with(fragment).
   * The real retriever uses the fragment manager to find or add its own hidden fragment that ties
   * the request manager to the lifecycle.
   */
  public i_2 k(Context context, FragmentManager manager, Fragment fragment, boolean visible) {
    return new i_2(context, Glide.with(fragment));
  }

  public i_2 d(Activity activity, android.app.FragmentManager manager, android.app.Fragment fragment,
      boolean visible) {
    return new i_2(activity, Glide.with(fragment));
  }

  /** Glide 4.12 waits for no first frame before hardware bitmaps, so there is nothing to do. */
  public static final class FrameWaiter {
    public void a(Activity activity) {
    }
  }
}
