/*
 * Startup task that gets or creates the shared OaidHelper, turns its debug mode off and starts an
 * OAID request whose result goes to NoOpCallback.
 */
package com.gartedex.common.third.oaid;

import android.content.Context;

import com.device.oaid.core.api.OaidHelper;
import com.device.oaid.core.api.OaidSupplier;
import com.rousetime.android_startup.AndroidStartup;

import kotlin.Unit;

public final class OAIDStartUp extends AndroidStartup<Unit> {
    @Override
    public Unit create(Context context) {
        NoOpCallback noOpCallback = NoOpCallback.INSTANCE;
        OaidHelper.Lock lock = OaidHelper.LOCK;
        OaidSupplier oaidSupplier = OaidHelper.instance;
        // A helper is created only when OaidHelper.instance is null, and it is stored there so
        // later calls reuse it.
        if (oaidSupplier == null) {
            synchronized (lock) {
                oaidSupplier = new OaidHelper(context, null);
                OaidHelper.instance = oaidSupplier;
            }
        }
        oaidSupplier.setDebug(false);
        // The callback ignores its result, so this call only starts the request and nothing here
        // uses the OAID value.
        oaidSupplier.getOaid(noOpCallback);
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
