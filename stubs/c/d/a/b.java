// Stand-in for Glide's entry class: the app-wide instance holding the request-manager retriever.
package c.d.a;

import android.content.Context;

import c.d.a.n.p;

public final class b {
  private static b instance;

  public final p l = new p();

  public static synchronized b b(Context context) {
    if (instance == null) {
      instance = new b();
    }
    return instance;
  }
}
