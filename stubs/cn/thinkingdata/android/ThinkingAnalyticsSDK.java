// Stand-in for the ThinkingData analytics SDK: one instance per app id, keeps what it is given.
package cn.thinkingdata.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class ThinkingAnalyticsSDK {
    private static final Map<String, ThinkingAnalyticsSDK> instances = new HashMap<>();

    public final Context context;
    public final String appId;
    /**
     * A new random id is made for each instance and each run, whereas the SDK keeps one device id
     * across runs.
     */
    private final String deviceId = UUID.randomUUID().toString();
    private String distinctId;
    public JSONObject superProperties = new JSONObject();
    public final JSONObject userProperties = new JSONObject();
    public List<AutoTrackEventType> autoTrackEventTypes = new ArrayList<>();
    public final List<TDFirstEvent> events = new ArrayList<>();

    private ThinkingAnalyticsSDK(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public static synchronized ThinkingAnalyticsSDK sharedInstance(Context context, String appId) {
        return instances.computeIfAbsent(appId, id -> new ThinkingAnalyticsSDK(context, id));
    }

    public static ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        return sharedInstance(config.context, config.appId);
    }

    public void setSuperProperties(JSONObject properties) {
        superProperties = properties;
    }

    public void identify(String id) {
        distinctId = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void enableAutoTrack(List<AutoTrackEventType> types) {
        autoTrackEventTypes = types;
    }

    public synchronized void track(TDFirstEvent event) {
        // Events are only kept in memory, so nothing is uploaded and super properties are not
        // merged in, as the SDK does when it sends events.
        events.add(event);
    }

    public synchronized void user_setOnce(JSONObject properties) throws JSONException {
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!userProperties.has(key)) {
                userProperties.put(key, properties.get(key));
            }
        }
    }

    public enum AutoTrackEventType {
        APP_INSTALL, APP_START, APP_END, APP_CRASH
    }
}
