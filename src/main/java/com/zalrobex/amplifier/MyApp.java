/*
 * Initializes MMKV and then runs the third-party startup tasks, holding the application's onCreate
 * until the tasks that make the main thread wait have finished.
 */
package com.zalrobex.amplifier;

import android.app.Application;

import com.gartedex.common.third.bugly.BuglyStartup;
import com.gartedex.common.third.mmkv.MMKVStartUp;
import com.gartedex.common.third.oaid.OAIDStartUp;
import com.gartedex.common.third.ry.ReyunStartup;
import com.gartedex.common.third.talkingdata.TalkingdataStartUp;
import com.gartedex.common.third.thikingdata.TrackingStartup;
import com.rousetime.android_startup.StartupManager;
import com.tencent.mmkv.MMKV;

import java.util.Collections;

public final class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        // One channel string is shared by the TalkingData and analytics startups, so both report
        // the same value.
        String channel = getString(R.string.channel);
        // build, start and await run in sequence; await blocks the main thread for tasks such as
        // TrackingStartup that set waitOnMainThread, so their results are ready when onCreate
        // returns.
        new StartupManager.Builder()
                .addStartup(new MMKVStartUp())
                .addStartup(new OAIDStartUp())
                .addStartup(new BuglyStartup(getString(R.string.bugly_app_id)))
                .addStartup(new ReyunStartup(getString(R.string.reyun_app_id), getString(R.string.oaid_file_name), Collections.emptyList()))
                .addStartup(new TalkingdataStartUp(getString(R.string.talkingdata_app_id), channel, Collections.emptyList()))
                .addStartup(new TrackingStartup(getString(R.string.thinking_app_id), getString(R.string.thinking_server_url), channel))
                .build(this)
                .start()
                .await();
    }
}
