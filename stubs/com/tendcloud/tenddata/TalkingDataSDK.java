// Stand-in for the TalkingData analytics SDK: keeps what init is given.
package com.tendcloud.tenddata;

import android.content.Context;

public final class TalkingDataSDK {
    public static Context context;
    public static String appId;
    public static String channel;
    public static String custom;

    public static void init(Context context, String appId, String channel, String custom) {
        TalkingDataSDK.context = context;
        TalkingDataSDK.appId = appId;
        TalkingDataSDK.channel = channel;
        TalkingDataSDK.custom = custom;
    }
}
