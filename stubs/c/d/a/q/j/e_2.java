// Stand-in for Glide's ImageViewTarget: the real one, so the load goes straight into it.
package c.d.a.q.j;

import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public abstract class e_2<Z> extends ImageViewTarget<Z> {
  public e_2(ImageView view) {
    super(view);
  }
}
