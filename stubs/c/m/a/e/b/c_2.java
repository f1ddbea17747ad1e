// Stand-in for the crash-report SDK's crash handler setup: keeps its flags, handler and context.
package c.m.a.e.b;

import android.content.Context;

public final class c_2 {
    public static boolean a;
    public static boolean k;
    public static a h;
    public static Context context;

    public static void b(Context context) {
        c_2.context = context;
    }
}
