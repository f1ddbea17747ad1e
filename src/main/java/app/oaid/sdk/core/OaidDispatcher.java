/*
 * Wraps whatever OaidStore holds at call time into a new OaidResult and hands it to the callback;
 * a null callback is skipped.
 */
package app.oaid.sdk.core;

import app.oaid.sdk.store.OaidStore;

import com.device.oaid.core.api.OaidResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OaidDispatcher {

    // 把存储的结果交给回调
    public static void notifyCallback(Function1<? super OaidResult, Unit> callback) {
        if (callback != null) {
            callback.invoke(new OaidResult(OaidStore.oaid, OaidStore.isSupported));
        }
    }
}
