// Stand-in for the crash-report SDK's app info: one instance, keeps the app id and values given.
package c.m.a.e.c.a;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class b {
    private static b instance;
    public final Context context;
    public final Map<String, String> values = new HashMap<>();
    public String packageName;
    public List<String> B;
    public String w;
    public boolean h;

    private b(Context context) {
        this.context = context;
    }

    public static synchronized b d(Context context) {
        if (instance == null) {
            instance = new b(context);
        }
        return instance;
    }

    public void t() {
        packageName = context.getPackageName();
    }

    public void i(String key, String value) {
        values.put(key, value);
    }
}
