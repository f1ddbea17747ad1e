// Stand-in for the android-startup library's base task: no dependencies unless overridden.
package com.rousetime.android_startup;

import java.util.Collections;
import java.util.List;

public abstract class AndroidStartup<T> implements Startup<T> {
    @Override
    public List<Class<? extends Startup<?>>> dependencies() {
        return Collections.emptyList();
    }
}
