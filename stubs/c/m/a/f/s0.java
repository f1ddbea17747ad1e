// Stand-in for the crash-report SDK's logger: writes to logcat.
package c.m.a.f;

import android.util.Log;

/**
 * Logs each call to logcat under one tag; c always returns true.
 */
public final class s0 {
    private static final String TAG = "CrashReport";

    public static void h(String msg) {
        Log.w(TAG, msg);
    }

    public static void b(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void e(String msg) {
        Log.i(TAG, msg);
    }

    public static boolean c(Throwable throwable) {
        Log.w(TAG, throwable);
        return true;
    }
}
