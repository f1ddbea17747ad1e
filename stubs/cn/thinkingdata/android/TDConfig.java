// Stand-in for the ThinkingData SDK's config: one per app id, keeps what it is given.
package cn.thinkingdata.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class TDConfig {
    private static final Map<String, TDConfig> configs = new HashMap<>();

    public final Context context;
    public final String appId;
    public final String serverUrl;

    private TDConfig(Context context, String appId, String serverUrl) {
        this.context = context;
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static synchronized TDConfig getInstance(Context context, String appId, String serverUrl) {
        return configs.computeIfAbsent(appId, id -> new TDConfig(context, id, serverUrl));
    }
}
