package com.device.oaid.core.api;

import android.content.Context;

import app.oaid.sdk.core.IdListener;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import oaid.lookup.OaidFetcher;
import oaid.lookup.OaidInfo;

/**
 * Looks the OAID up with OaidFetcher off the main thread; the callback gets the stored result.
 */
public final class OaidHelper implements OaidSupplier {
    public static final Lock LOCK = new Lock();
    public static OaidSupplier instance;

    public final Context context;
    // A null executor runs each lookup on a thread of its own.
    public final Executor executor;
    public boolean debug;

    public OaidHelper(Context context, Executor executor) {
        this.context = context.getApplicationContext();
        this.executor = executor;
    }

    @Override
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void getOaid(Function1<? super OaidResult, Unit> callback) {
        OaidFetcher fetcher = new OaidFetcher(new OaidInfo(new IdListener(callback), context));
        if (executor == null) {
            new Thread(fetcher, "oaid").start();
        } else {
            executor.execute(fetcher);
        }
    }

    public static final class Lock {
    }
}
