// Stand-in for the crash-report SDK's registry: keeps its modules, c_4 posts to the main looper.
package c.m.a.e.c.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.m.a.c_2;

import java.util.List;

public final class b {
    public static b a;
    public final Context context;
    public final List<c_2> modules;
    public final Tasks c_4 = new Tasks();
    public boolean started;

    public b(Context context, List<c_2> modules) {
        this.context = context;
        this.modules = modules;
    }

    public static b a() {
        return a;
    }

    public static final class Tasks {
        public void c(Runnable task, long delayMillis) {
            new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
        }
    }
}
