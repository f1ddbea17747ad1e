// Stand-in for the crash-report SDK's module: records that it was started.
package c.m.a;

import android.content.Context;

public class c_2 {
    public int a_3;
    public Context context;
    public boolean started;

    public void b(Context context, boolean isDebug, Object strategy) {
        this.context = context;
        started = true;
    }
}
