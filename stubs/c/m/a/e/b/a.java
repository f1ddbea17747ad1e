// Stand-in for the crash-report SDK's crash handler: keeps its context and debug flag.
package c.m.a.e.b;

import android.content.Context;

public final class a {
    public final Context context;
    public final boolean debug;

    public a(Context context, boolean debug) {
        this.context = context;
        this.debug = debug;
    }
}
