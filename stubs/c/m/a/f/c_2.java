// Stand-in for the crash-report SDK's context helper.
package c.m.a.f;

import android.content.Context;

public final class c_2 {
    public static Context a(Context context) {
        return context.getApplicationContext();
    }
}
