// Stand-in for Glide's DrawableImageViewTarget: puts the loaded drawable in the ImageView.
package c.d.a.q.j;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class d_2 extends e_2<Drawable> {
  public d_2(ImageView view) {
    super(view);
  }

  @Override
  protected void setResource(Drawable resource) {
    view.setImageDrawable(resource);
  }
}
