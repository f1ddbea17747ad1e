// Stand-in for Glide's CenterCrop transformation: the real one.
package c.d.a.m.u.c;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class i_2 extends CenterCrop {
}
