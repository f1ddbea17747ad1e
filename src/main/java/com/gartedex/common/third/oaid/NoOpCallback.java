/*
 * Single shared callback for OAID requests that accepts an OaidResult and returns Unit.INSTANCE
 * without reading it.
 */
package com.gartedex.common.third.oaid;

import com.device.oaid.core.api.OaidResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda<Unit> implements Function1<OaidResult, Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        // An arity of 1 matches Function1's single argument.
        super(1);
    }

    // The OAID result is ignored.
    @Override
    public Unit invoke(OaidResult oaidResult) {
        return Unit.INSTANCE;
    }
}
