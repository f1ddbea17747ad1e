/*
 * Initializes the analytics SDK as a startup task and returns a map holding the resolved user id.
 * create attaches OS, app version and channel super properties, identifies the instance by its
 * device id, and stores the instance in ThinkingDataHolder. It then enables automatic tracking and
 * reports an activation event and a set-once first-start time. The work runs off the main thread
 * while the main thread waits for it.
 */
package com.gartedex.common.third.thikingdata;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.tracking.thinking.sdk.core.ThinkingDataHolder;

import cn.thinkingdata.android.TDConfig;
import cn.thinkingdata.android.TDFirstEvent;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.rousetime.android_startup.AndroidStartup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class TrackingStartup extends AndroidStartup<Map<String, ?>> {
    private final String thinkingDataAppId;
    private final String thinkingServerUrl;
    private final String channel;

    @Override
    public Map<String, Object> create(Context context) {
        Application app = (Application) context;

        // The super properties below use the same app id as this config, so they are set on the
        // instance that sharedInstance(config) returns further down.
        TDConfig config = TDConfig.getInstance(app, thinkingDataAppId, thinkingServerUrl);
        try {
            PackageManager packageManager = app.getPackageManager();

            JSONObject superProperties = new JSONObject();
            superProperties.put("#os", "Android");
            superProperties.put("#os_version", Build.VERSION.RELEASE);
            superProperties.put("#app_version", packageManager.getPackageInfo(app.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName);
            superProperties.put("channel", channel);
            ThinkingAnalyticsSDK.sharedInstance(app, thinkingDataAppId).setSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be resolved, the startup cannot continue, so the
            // exception is rethrown unchecked; a JSON error only prints and skips the super
            // properties.
            throw sneakyThrow(e);
        }

        List<ThinkingAnalyticsSDK.AutoTrackEventType> autoTrackEventTypeList = new ArrayList<ThinkingAnalyticsSDK.AutoTrackEventType>();
        autoTrackEventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
        autoTrackEventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_START);
        autoTrackEventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_END);
        autoTrackEventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CRASH);

        ThinkingAnalyticsSDK instance = ThinkingAnalyticsSDK.sharedInstance(config);
        // After identify, the distinct id read next is the device id, and it is returned to the
        // startup framework as user_id.
        instance.identify(instance.getDeviceId());
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("user_id", instance.getDistinctId());

        Timber.Tree logger = Timber.asTree();
        logger.d("设置 TA 访客 id 到Topon");
        // The holder is filled before the first-event and set-once calls below, which reach the
        // instance only through it.
        ThinkingDataHolder.instance = instance;
        instance.enableAutoTrack(autoTrackEventTypeList);

        logger.d("Thinkingdata init");

        //*************首次安装相关事件**************
        JSONObject activateProperties = new JSONObject();
        try {
            activateProperties.put("device_activate_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ThinkingDataHolder.instance.track(new TDFirstEvent("device_activate", activateProperties));

        //*************用户首次开始游戏事件**************
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        // This timestamp is taken separately from the activation one, so the two can differ by a
        // few milliseconds.
        String date = sdf.format(new Date());
        try {
            JSONObject firstStartProperties = new JSONObject();
            firstStartProperties.put("first_game_start_time", date);
            // Set-once keeps the value from the first launch, so later starts do not overwrite it.
            ThinkingDataHolder.instance.user_setOnce(firstStartProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Timber.tag("Third").d("SS init");
        return properties;
    }

    @Override
    public boolean callCreateOnMainThread() {
        // create runs on a worker thread.
        return false;
    }

    @Override
    public boolean waitOnMainThread() {
        // The main thread blocks in the manager's await until create finishes, so the holder is
        // set before the application's onCreate returns.
        return true;
    }

    public TrackingStartup(String thinkingDataAppId, String thinkingServerUrl, String channel) {
        super();
        this.thinkingDataAppId = thinkingDataAppId;
        this.thinkingServerUrl = thinkingServerUrl;
        this.channel = channel;
    }

    // 不声明受检异常而直接抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original checked exception propagates
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(e), so
        // the compiler sees that branch end.
        throw (T) thrown;
    }
}
