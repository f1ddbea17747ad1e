/*
 * Robolectric checks of the state left by the app's startup code when the test application was
 * created: the MMKV store, SDK keys and channels, the analytics holder and its properties, and the
 * OAID lookup result. Most tests only read static fields set at creation; the OAID test reruns its
 * startup and waits for the background lookup.
 */
package com.gartedex.common.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import app.oaid.sdk.store.OaidStore;
import app.tracking.thinking.sdk.core.ThinkingDataHolder;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.device.oaid.core.api.OaidHelper;
import com.device.oaid.core.api.OaidResult;
import com.gartedex.common.third.oaid.OAIDStartUp;
import com.gartedex.common.third.thikingdata.TrackingStartup;
import com.tencent.mmkv.MMKV;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.zalrobex.amplifier.R;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** MyApp runs the startups as Robolectric creates it; each test checks what one of them did. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mmkvOpensPackageStore() {
        // MMKV's private static map of open stores is read by reflection; its key is the store
        // path files/mmkv/<package>.
        Map<String, MMKV> stores = ReflectionHelpers.getStaticField(MMKV.class, "stores");
        assertTrue(stores.containsKey(new File(app.getFilesDir(), "mmkv/" + app.getPackageName()).getPath()));
    }

    @Test
    public void buglyGetsAppId() {
        assertEquals(app.getString(R.string.bugly_app_id), c.m.a.e.c.a.b.d(app).w);
        assertTrue(c.m.a.b.c_4.started);
    }

    @Test
    public void reyunGetsAppKey() {
        assertEquals(app.getString(R.string.reyun_app_id), c.k.a.c.a.e);
        assertSame(app, c.k.a.c.a.f);
    }

    @Test
    public void talkingDataGetsAppIdAndChannel() {
        // Reads the context, app id and channel that TalkingDataSDK keeps in static fields.
        assertSame(app, TalkingDataSDK.context);
        assertEquals(app.getString(R.string.talkingdata_app_id), TalkingDataSDK.appId);
        assertEquals(app.getString(R.string.channel), TalkingDataSDK.channel);
    }

    @Test
    public void trackingSetsHolderAndReturnsUserId() throws Exception {
        ThinkingAnalyticsSDK sdk = ThinkingDataHolder.instance;
        assertEquals(app.getString(R.string.thinking_app_id), sdk.appId);
        assertEquals(app.getString(R.string.channel), sdk.superProperties.getString("channel"));
        // The startup enabled exactly four auto-track event types and set the
        // first_game_start_time user property.
        assertEquals(4, sdk.autoTrackEventTypes.size());
        assertTrue(sdk.userProperties.has("first_game_start_time"));
        // Running the startup's create again returns a one-entry map whose user_id is the SDK's
        // device id, which must also equal its distinct id.
        Map<String, ?> result = new TrackingStartup(app.getString(R.string.thinking_app_id),
                app.getString(R.string.thinking_server_url), app.getString(R.string.channel)).create(app);
        assertEquals(Collections.singletonMap("user_id", sdk.getDeviceId()), result);
        assertEquals(sdk.getDistinctId(), result.get("user_id"));
    }

    @Test
    public void oaidLookupStoresUnknownAndCallsBack() throws Exception {
        // Robolectric keeps static fields across tests: drop an earlier app's helper, as a new
        // process would, and run the startup again for this app.
        OaidHelper.instance = null;
        new OAIDStartUp().create(app);
        // The preferences name is the package name with oaid appended directly; mode 0 is private.
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "oaid", 0);
        // The lookup runs on its own thread, so this polls up to 500 times, 10 ms apart, for the
        // devid key instead of idling the looper.
        for (int i = 0; i < 500 && !prefs.contains("devid"); i++) {
            Thread.sleep(10);
        }
        // In this environment the lookup yields the text unknown and not supported, stored both in
        // preferences and in OaidStore.
        assertEquals("unknown", prefs.getString("devid", null));
        assertEquals("unknown", OaidStore.oaid);
        assertFalse(OaidStore.isSupported);
        // The callback may fire on another thread, so results pass through a blocking queue; if
        // none arrives within five seconds, poll returns null and the next line throws.
        LinkedBlockingQueue<OaidResult> results = new LinkedBlockingQueue<>();
        OaidHelper.instance.getOaid(r -> {
            results.add(r);
            return Unit.INSTANCE;
        });
        OaidResult result = results.poll(5, TimeUnit.SECONDS);
        assertEquals("unknown", result.oaid);
        assertFalse(result.isSupported);
    }
}
