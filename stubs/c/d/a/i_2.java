// Stand-in for Glide's RequestManager: holds the real one for a context, with the app-wide instance.
package c.d.a;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public final class i_2 {
  public final b f;

  public final Context g;

  final RequestManager manager;

  public i_2(Context context, RequestManager manager) {
    this.f = b.b(context);
    this.g = context;
    this.manager = manager;
  }
}
