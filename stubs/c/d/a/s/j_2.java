// Stand-in for Glide's Util thread checks, handed on to the real ones.
package c.d.a.s;

import com.bumptech.glide.util.Util;

public final class j_2 {
  public static boolean h() {
    return Util.isOnBackgroundThread();
  }

  public static void a() {
    Util.assertMainThread();
  }
}
