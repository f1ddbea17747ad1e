// Stand-in for the crash-report SDK's module switch: a module is enabled unless its id is disabled.
package c.m.a.f;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class f0 {
    private static f0 instance;
    public final Set<Integer> disabledModules = new HashSet<>();

    public static synchronized f0 a(Context context) {
        if (instance == null) {
            instance = new f0();
        }
        return instance;
    }

    public boolean c(int moduleId) {
        return !disabledModules.contains(moduleId);
    }
}
