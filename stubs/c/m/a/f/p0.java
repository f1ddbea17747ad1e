// Stand-in for the crash-report SDK's uploader: keeps its context.
package c.m.a.f;

import android.content.Context;

public final class p0 {
    public static p0 a_3;
    public final Context context;

    public p0(Context context) {
        this.context = context;
    }
}
