// Stand-in for Glide's BaseRequestOptions: the flags and the scale-type transform of a load.
package c.d.a.q;

import c.d.a.m.u.c.l;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

public class a implements Cloneable {
  /** Set options; 2048 is "transformation set". */
  public int e;

  /** Transformation allowed. */
  public boolean r = true;

  /** Scale-only transform. */
  public boolean C;

  private l strategy;

  private BitmapTransformation transformation;

  public static boolean e(int flags, int flag) {
    return (flags & flag) != 0;
  }

  public a f(l strategy, BitmapTransformation transformation) {
    this.strategy = strategy;
    this.transformation = transformation;
    this.e |= 2048;
    return this;
  }

  @Override
  public a clone() {
    try {
      return (a) super.clone();
    } catch (CloneNotSupportedException ex) {
      throw new AssertionError(ex);
    }
  }

  public RequestOptions toGlide() {
    RequestOptions options = new RequestOptions();
    return transformation == null ? options
        : options.downsample(strategy.strategy).optionalTransform(transformation);
  }
}
