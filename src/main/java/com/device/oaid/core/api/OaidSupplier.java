/*
 * Contract for OAID sources: a debug switch and a callback-based lookup.
 */
package com.device.oaid.core.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface OaidSupplier {
    void setDebug(boolean debug);

    void getOaid(Function1<? super OaidResult, Unit> callback);
}
