package com.zalrobex.amplifier;

import android.app.Application;

import com.tencent.mmkv.MMKV;

public final class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV must be initialized before any instance is used. Application.onCreate runs before
        // any activity.
        MMKV.initialize(this);
    }
}
