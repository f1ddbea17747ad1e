// Stand-in for the attribution SDK's settings: app key, channel, context and flags.
package c.k.a.c;

import android.content.Context;

public final class a {
    public static String e;
    public static String g;
    public static Context f;
    public static Object h;
    public static boolean l;
    public static boolean d_4;
}
