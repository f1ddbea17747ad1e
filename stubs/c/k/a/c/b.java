// Stand-in for the attribution SDK's executor: runs each task on a worker thread.
package c.k.a.c;

import c.k.a.a.i_2;

public final class b {
    private static final b instance = new b();

    public static b a(i_2 kind) {
        return instance;
    }

    public void b(Runnable task) {
        new Thread(task, "TrackingIO").start();
    }
}
