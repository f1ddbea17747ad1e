/*
 * Startup task that initializes TalkingDataSDK with the application context, the stored app id and
 * channel, and an empty last argument. It does nothing unless the context is an Application. It
 * runs off the main thread while the main thread waits, and it reports the constructor's
 * dependency classes so the startup framework can run those first.
 */
package com.gartedex.common.third.talkingdata;

import android.app.Application;
import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;
import com.rousetime.android_startup.Startup;

import com.tendcloud.tenddata.TalkingDataSDK;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class TalkingdataStartUp extends AndroidStartup<Unit> {
    private final String appId;
    private final String channel;
    private final List<Class<? extends Startup<?>>> dependencies;

    public TalkingdataStartUp(String appId, String channel, List<? extends Class<? extends Startup<?>>> dependencies) {
        this.appId = appId;
        this.channel = channel;
        // The cast does not copy the list, so dependencies() returns the same list object the
        // caller passed in.
        this.dependencies = (List<Class<? extends Startup<?>>>) (List) dependencies;
    }

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    public Unit create(Context context) {
        // A non-Application context skips initialization entirely, and create still returns null.
        Application application = context instanceof Application ? (Application) context : null;
        if (application != null) {
            // The application context is passed instead of the Application itself, and the fourth
            // argument is always the empty string.
            TalkingDataSDK.init(application.getApplicationContext(), this.appId, this.channel, "");
        }
        return null;
    }

    @Override
    public List<Class<? extends Startup<?>>> dependencies() {
        // Returns the list given at construction, which is empty when the default-argument
        // constructor had bit 4 set in mask.
        return this.dependencies;
    }

    @Override
    public boolean waitOnMainThread() {
        return true;
    }

    public TalkingdataStartUp(String appId, String channel, List dependencies, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 4 of mask is set, the dependencies argument is replaced by an empty list. For
        // example, mask 4 ignores it, while mask 0 keeps it.
        this(appId, channel, (mask & 4) != 0 ? EmptyList.INSTANCE : dependencies);
    }
}
