// Stand-in for Glide's FitCenter transformation: the real one.
package c.d.a.m.u.c;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

public class q extends FitCenter {
}
