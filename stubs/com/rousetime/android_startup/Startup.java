// Stand-in for the android-startup library's task interface.
package com.rousetime.android_startup;

import android.content.Context;

import java.util.List;

public interface Startup<T> {
    T create(Context context);

    boolean callCreateOnMainThread();

    boolean waitOnMainThread();

    List<Class<? extends Startup<?>>> dependencies();
}
