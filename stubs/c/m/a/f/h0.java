// Stand-in for the crash-report SDK's strategy: keeps its context and modules.
package c.m.a.f;

import android.content.Context;

import c.m.a.c_2;

import java.util.List;

public final class h0 {
    public static h0 a;
    public final Context context;
    public final List<c_2> modules;

    public h0(Context context, List<c_2> modules) {
        this.context = context;
        this.modules = modules;
    }
}
