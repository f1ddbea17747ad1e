/*
 * Startup task that sets up a tracking SDK through static fields of c.k.a.c.a. It only acts when
 * the context is an Application, and only in the process whose name equals the package name. It
 * checks the app id, picks a channel and finds the current process name by pid. On the first
 * successful run it either queues a p task or reads a cached devid from SharedPreferences. From
 * that devid it then queues an OaidFetcher or publishes oaidInfo.oaid. dependencies() returns the
 * constructor's list, so the startup framework can order this task after others.
 */
package com.gartedex.common.third.ry;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import c.k.a.a.i_2;
import c.k.a.c.p;

import com.rousetime.android_startup.AndroidStartup;
import com.rousetime.android_startup.Startup;

import app.oaid.sdk.core.IdListener;
import app.oaid.sdk.core.OaidDispatcher;
import app.oaid.sdk.store.OaidStore;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

import timber.log.Timber;

import java.util.List;

import oaid.lookup.OaidFetcher;
import oaid.lookup.OaidInfo;

public final class ReyunStartup extends AndroidStartup<Unit> {
    private final List<Class<? extends Startup<?>>> dependencies;
    private final String oaidFileName;
    private final String trackingIOAPPID;

    public ReyunStartup(String trackingIOAPPID, String oaidFileName, List<? extends Class<? extends Startup<?>>> dependencies) {
        this.trackingIOAPPID = trackingIOAPPID;
        this.oaidFileName = oaidFileName;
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
        // For a non-Application context nothing is initialized, the Timber line is skipped, and
        // null is returned.
        Application application = context instanceof Application ? (Application)context : null;
        if(application!=null){
            String appId = this.trackingIOAPPID;
            // The channel always starts as the constant "_default_"; only the check below can
            // replace it.
            String channel = "_default_";
            String oaidName = this.oaidFileName;

            i_2 tracking = i_2.Tracking;
            // The app id is stored in c.k.a.c.a.e before it is checked, so even a rejected id
            // stays in that field.
            c.k.a.c.a.e = appId;
            if (c.k.a.a.a.e(appId)) {
                Log.w("TrackingIO", "Your appKey is incorrect! init failed!");
            } else {
                // The same check is applied to the constant "_default_"; if it rejects it, the
                // channel becomes "unknown".
                if (c.k.a.a.a.e("_default_")) {
                    channel = "unknown";
                }
                c.k.a.c.a.g = channel;
                if (application.getApplicationContext() == null) {
                    Log.w("TrackingIO", "appContext can not be null!");
                } else {
                    Context applicationContext = application.getApplicationContext();
                    c.k.a.c.a.f = applicationContext;
                    if (applicationContext == null) {
                        Log.e("TrackingIO", "appContext can not be null!");
                    } else {
                        // c.k.a.c.a.h is cleared on every run that gets this far.
                        c.k.a.c.a.h = null;
                        String packageName = applicationContext.getPackageName();
                        Context trackingContext = c.k.a.c.a.f;
                        int myPid = android.os.Process.myPid();
                        // "activity" is the name of the ActivityManager system service.
                        ActivityManager activityManager = (ActivityManager) trackingContext.getSystemService("activity");

                        // Find the name of the current process.
                        String processName = null;
                        if (activityManager != null) {
                            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                            if (runningAppProcesses != null) {
                                // Processes are matched by pid and the first match wins; null
                                // entries are skipped, and if nothing matches, processName stays
                                // null.
                                for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                                    if (info != null && info.pid == myPid) {
                                        processName = info.processName;
                                        break;
                                    }
                                }
                            }
                        }

                        if (processName == null) {
                            Log.e("TrackingIO", "processName is null! init FAILED!");
                        } else if (packageName.equals("unknown")) {
                            Log.e("TrackingIO", "pkgName is unknown! init FAILED!");
                        } else if (packageName.equals(processName)) {
                            Log.i("TrackingIO", "Initial sdk successful!");
                            // c.k.a.c.a.l is set before the OAID work starts, so a second call in
                            // the same process skips it.
                            if (!c.k.a.c.a.l) {
                                c.k.a.c.a.l = true;
                                // c.k.a.c.a.d_4 picks the path. When true, a p built with
                                // "msaoaidsec" and oaidFileName is handed to the b instance
                                // obtained for Tracking.
                                if (c.k.a.c.a.d_4) {
                                    c.k.a.c.b.a(tracking).b(new p(null, "msaoaidsec", oaidName));
                                } else {
                                    OaidInfo oaidInfo = new OaidInfo(new IdListener(null), c.k.a.c.a.f);
                                    Context infoContext = oaidInfo.context;
                                    // The preferences name is the package name plus "oaid"; for
                                    // example, "com.example.app" gives "com.example.appoaid".
                                    String prefsName = oaidInfo.context.getPackageName() + "oaid";
                                    String devId = "";
                                    try {
                                        SharedPreferences sharedPreferences = infoContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                                        if (sharedPreferences != null) {
                                            devId = sharedPreferences.getString("devid", "");
                                        }
                                    } catch (Throwable throwable) {
                                        // A read failure is only logged, and devId stays "", which
                                        // leads to the fetch path below.
                                        Log.e("OAIDInfo", "readShared error: " + throwable.getMessage());
                                    }
                                    // An empty devId schedules the lookup. Otherwise the value
                                    // published is oaidInfo.oaid, not devId.
                                    if (TextUtils.isEmpty(devId)) {
                                        c.k.a.c.b.a(tracking).b(new OaidFetcher(oaidInfo));
                                    } else {
                                        IdListener listener = oaidInfo.listener;
                                        String oaid = oaidInfo.oaid;
                                        OaidStore.oaid = oaid;
                                        // OaidStore.isSupported is set to false on this path
                                        // whatever value oaid holds.
                                        OaidStore.isSupported = false;
                                        OaidDispatcher.notifyCallback(listener.callback);
                                    }
                                }
                            }
                        } else {
                            Log.e("TrackingIO", "Only main process can init sdk");
                        }
                    }
                }
            }
            // This line runs for any Application context, including after the failure logs above.
            Timber.tag("Third").d("ReyunTrackingIO init");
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

    public ReyunStartup(String trackingIOAPPID, String oaidFileName, List dependencies, int mask, DefaultConstructorMarker marker) {
        // When bit 4 of mask is set, the passed list is replaced by an empty one. For example,
        // mask 4 ignores the dependencies argument, while mask 0 keeps it.
        this(trackingIOAPPID, oaidFileName, (mask & 4) != 0 ? EmptyList.INSTANCE : dependencies);
    }
}
