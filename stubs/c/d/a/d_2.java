// Stand-in for Glide's glide context: d is the real request manager its loads go to.
package c.d.a;

import com.bumptech.glide.RequestManager;

public final class d_2 {
  public final RequestManager d;

  d_2(RequestManager d) {
    this.d = d;
  }
}
