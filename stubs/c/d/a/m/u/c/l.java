// Stand-in for Glide's DownsampleStrategy constants: each holds the real strategy.
package c.d.a.m.u.c;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class l {
  public static final l a = new l(DownsampleStrategy.FIT_CENTER);

  public static final l b = new l(DownsampleStrategy.CENTER_INSIDE);

  public static final l c_4 = new l(DownsampleStrategy.CENTER_OUTSIDE);

  public final DownsampleStrategy strategy;

  private l(DownsampleStrategy strategy) {
    this.strategy = strategy;
  }
}
