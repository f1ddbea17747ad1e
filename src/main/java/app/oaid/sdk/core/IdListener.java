package app.oaid.sdk.core;

import com.device.oaid.core.api.OaidResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Carries the caller's callback through a lookup; it may be null.
 */
public final class IdListener {
    public final Function1<? super OaidResult, Unit> callback;

    public IdListener(Function1<? super OaidResult, Unit> callback) {
        this.callback = callback;
    }
}
