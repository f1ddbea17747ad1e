// Stand-in for the ThinkingData SDK's first-time event: a name and its properties.
package cn.thinkingdata.android;

import org.json.JSONObject;

public final class TDFirstEvent {
    public final String name;
    public final JSONObject properties;

    public TDFirstEvent(String name, JSONObject properties) {
        this.name = name;
        this.properties = properties;
    }
}
