// Stand-in for the scale-type switch map of Glide's RequestBuilder: ordinal to case number.
package c.d.a;

import android.widget.ImageView.ScaleType;

public final class h_2$a {
  public static final int[] $SwitchMap$android$widget$ImageView$ScaleType = new int[ScaleType.values().length];

  static {
    int[] map = $SwitchMap$android$widget$ImageView$ScaleType;
    map[ScaleType.CENTER_CROP.ordinal()] = 1;
    map[ScaleType.CENTER_INSIDE.ordinal()] = 2;
    map[ScaleType.FIT_CENTER.ordinal()] = 3;
    map[ScaleType.FIT_START.ordinal()] = 4;
    map[ScaleType.FIT_END.ordinal()] = 5;
    map[ScaleType.FIT_XY.ordinal()] = 6;
  }
}
