// Stand-in for Glide's BitmapImageViewTarget: puts the loaded bitmap in the ImageView.
package c.d.a.q.j;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class b extends e_2<Bitmap> {
  public b(ImageView view) {
    super(view);
  }

  @Override
  protected void setResource(Bitmap resource) {
    view.setImageBitmap(resource);
  }
}
