// Stand-in for Glide's CenterInside transformation: the real one.
package c.d.a.m.u.c;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

public class j_2 extends CenterInside {
}
