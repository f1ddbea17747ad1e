// Stand-in for the crash-report SDK's storage setup: keeps the context.
package c.m.a.f;

import android.content.Context;

public final class b {
    public static Context context;

    public static void a(Context context) {
        b.context = context;
    }
}
