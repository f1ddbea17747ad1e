/*
 * Startup task that runs a one-time Bugly setup on a worker thread while the main thread waits. It
 * first adds one module to the shared list d_2.a. It then enters a block that only the first call
 * passes, guarded by d_2.d under d_2's lock. That block builds shared singletons from the
 * application context, stores the app id on the object from c.m.a.e.c.a.b.d, and calls b on each
 * registered module that f0 accepts. Later calls skip that block and go straight to the Timber
 * line.
 */
package com.gartedex.common.third.bugly;

import android.content.Context;

import c.m.a.b;
import c.m.a.c_2;
import c.m.a.d_2;
import c.m.a.f.f0;
import c.m.a.f.h0;
import c.m.a.f.p0;
import c.m.a.f.s0;

import com.rousetime.android_startup.AndroidStartup;

import kotlin.Unit;

import timber.log.Timber;

import java.util.List;

public final class BuglyStartup extends AndroidStartup<Unit> {
    /**
     * App id passed in at construction; it is stored and used only when appInfo.B does not list
     * "bugly".
     */
    private final String buglyAPPID;

    public BuglyStartup(String buglyAPPID) {
        this.buglyAPPID = buglyAPPID;
    }

    @Override
    public Unit create(Context context) {
        String appId = this.buglyAPPID;

        // Register the crash module once.
        c_2 crashModule = b.c_4;
        // Setting a_3 before registration matters because the loop further down passes each
        // module's a_3 to moduleChecker.c to decide whether that module's b is called.
        crashModule.a_3 = 1004;
        synchronized (d_2.class) {
            // The contains check keeps this module from being added twice when create runs more
            // than once.
            if (!d_2.a.contains(crashModule)) {
                d_2.a.add(crashModule);
            }
        }
        synchronized (d_2.class) {
            // d_2.d is set to true before any other setup step, so a later call always takes this
            // first branch and never retries, even if the first run threw partway through.
            if (d_2.d) {
                s0.h("[init] initial Multi-times, ignore this.");
            } else {
                d_2.d = true;
                s0.b(" crash report start initializing...");
                s0.e("[init] Bugly start initializing...");
                s0.b("[init] Bugly complete version: v%s", "4.0.4");
                Context appContext = c.m.a.f.c_2.a(context);
                c.m.a.e.c.a.b appInfo = c.m.a.e.c.a.b.d(appContext);
                appInfo.t();
                c.m.a.f.b.a(appContext);
                List<c_2> modules = d_2.a;
                h0 strategy;
                // Each singleton here is created only when its static field is null, under its own
                // class lock, so an instance made earlier is reused with the module list it was
                // built with.
                synchronized (h0.class) {
                    if (h0.a == null) {
                        h0.a = new h0(appContext, modules);
                    }
                    strategy = h0.a;
                }
                // d_2.c receives the same h0 instance that h0.a holds.
                d_2.c = strategy;
                synchronized (p0.class) {
                    if (p0.a_3 == null) {
                        p0.a_3 = new p0(appContext);
                    }
                }
                synchronized (c.m.a.e.c.b.b.class) {
                    if (c.m.a.e.c.b.b.a == null) {
                        c.m.a.e.c.b.b.a = new c.m.a.e.c.b.b(appContext, modules);
                    }
                }
                f0 moduleChecker = f0.a(appContext);
                List<String> list = appInfo.B;
                // When appInfo.B contains "bugly", the app id is not stored, no module's b is
                // called and the remaining setup is skipped. A null list counts as not containing
                // it.
                if (!(list != null && list.contains("bugly"))) {
                    appInfo.w = appId;
                    appInfo.i("APP_ID", appId);
                    s0.b("[param] Set APP ID:%s", appId);
                    for (int i = 0; i < d_2.a.size(); i++) {
                        try {
                            // A Throwable from one module is caught inside the loop, so the
                            // remaining modules are still tried; printStackTrace runs only when
                            // s0.c returns false.
                            if (moduleChecker.c(d_2.a.get(i).a_3)) {
                                d_2.a.get(i).b(appContext, false, null);
                            }
                        } catch (Throwable throwable) {
                            if (!s0.c(throwable)) {
                                throwable.printStackTrace();
                            }
                        }
                    }
                    // The flag c.m.a.e.b.c_2.a is set true at the end of this block, so the block
                    // runs at most once while that flag stays true.
                    if (!c.m.a.e.b.c_2.a) {
                        boolean debugMode = c.m.a.e.c.a.b.d(appContext).h;
                        c.m.a.e.b.c_2.k = debugMode;
                        c.m.a.e.b.c_2.h = new c.m.a.e.b.a(appContext, debugMode);
                        c.m.a.e.b.c_2.a = true;
                        c.m.a.e.b.c_2.b(appContext);
                    }
                    c.m.a.e.c.b.b registry = c.m.a.e.c.b.b.a();
                    // Hands a c.m.a.e.c.b.a bound to the registry to registry.c_4.c, with 0L as
                    // the second argument.
                    registry.c_4.c(new c.m.a.e.c.b.a(registry), 0L);
                    s0.e("[init] Bugly initialization finished.");
                }
            }
        }
        Timber.tag("Third").d("Bugly init");
        // Returns null rather than Unit.INSTANCE, so callers get no result value.
        return null;
    }

    @Override
    public boolean callCreateOnMainThread() {
        // Together with waitOnMainThread returning true, create runs off the main thread, and the
        // main thread waits for it to finish.
        return false;
    }

    @Override
    public boolean waitOnMainThread() {
        return true;
    }
}
