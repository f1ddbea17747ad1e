package app.tracking.thinking.sdk.core;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

/**
 * The analytics instance that TrackingStartup sets up, for events sent after it.
 */
public final class ThinkingDataHolder {
    public static ThinkingAnalyticsSDK instance;
}
