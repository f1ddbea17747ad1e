/*
 * Startup task that initializes MMKV with the given context and then opens the store whose id is
 * the app's package name. It runs off the main thread while the main thread waits for it.
 */
package com.gartedex.common.third.mmkv;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import com.rousetime.android_startup.AndroidStartup;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MMKVStartUp extends AndroidStartup<Unit> {
    public static final Companion Companion = new Companion(null);

    /**
     * The companion holds no members.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public Unit create(Context context) {
        MMKV.initialize(context);
        // The returned instance is discarded; this call must come after initialize.
        MMKV.mmkvWithID(context.getPackageName(), 2);
        return null;
    }

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    public boolean waitOnMainThread() {
        return true;
    }
}
