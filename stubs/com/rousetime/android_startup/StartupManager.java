// Stand-in for the android-startup scheduler: runs each startup once, after its dependencies.
package com.rousetime.android_startup;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class StartupManager {
    private final Context context;
    private final List<AndroidStartup<?>> startups;
    private final Map<Class<?>, AndroidStartup<?>> byClass = new HashMap<>();
    private final Map<Class<?>, CountDownLatch> finished = new HashMap<>();

    private StartupManager(Context context, List<AndroidStartup<?>> startups) {
        this.context = context;
        this.startups = startups;
        for (AndroidStartup<?> startup : startups) {
            byClass.put(startup.getClass(), startup);
            finished.put(startup.getClass(), new CountDownLatch(1));
        }
    }

    public StartupManager start() {
        List<AndroidStartup<?>> sorted = new ArrayList<>();
        for (AndroidStartup<?> startup : startups) {
            sort(startup, sorted);
        }
        // Workers start first and wait for their own dependencies; main-thread ones then run in
        // dependency order here.
        for (AndroidStartup<?> startup : sorted) {
            if (!startup.callCreateOnMainThread()) {
                new Thread(() -> run(startup), startup.getClass().getSimpleName()).start();
            }
        }
        for (AndroidStartup<?> startup : sorted) {
            if (startup.callCreateOnMainThread()) {
                run(startup);
            }
        }
        return this;
    }

    public void await() {
        for (AndroidStartup<?> startup : startups) {
            if (startup.waitOnMainThread() && !startup.callCreateOnMainThread()) {
                waitFor(finished.get(startup.getClass()));
            }
        }
    }

    private void sort(AndroidStartup<?> startup, List<AndroidStartup<?>> sorted) {
        if (sorted.contains(startup)) {
            return;
        }
        for (Class<? extends Startup<?>> dependency : startup.dependencies()) {
            // No check for cycles is made: a cycle recurses here until the stack overflows, where
            // the library reports circular dependencies with an exception.
            sort(byClass.get(dependency), sorted);
        }
        sorted.add(startup);
    }

    private void run(AndroidStartup<?> startup) {
        try {
            for (Class<? extends Startup<?>> dependency : startup.dependencies()) {
                waitFor(finished.get(dependency));
            }
            // The value create returns is dropped rather than cached for later lookup as the
            // library does.
            startup.create(context);
        } finally {
            finished.get(startup.getClass()).countDown();
        }
    }

    private static void waitFor(CountDownLatch latch) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private final List<AndroidStartup<?>> startups = new ArrayList<>();

        public Builder addStartup(AndroidStartup<?> startup) {
            startups.add(startup);
            return this;
        }

        public StartupManager build(Context context) {
            return new StartupManager(context, startups);
        }
    }
}
