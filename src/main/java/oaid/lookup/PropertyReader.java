/*
 * Reads a system property by reflection on the class named by clazz, calling its static get(key,
 * default) with "unknown" as default; a null key or any reflection failure yields null.
 */
package oaid.lookup;

import java.lang.reflect.Method;

public class PropertyReader {

    public static String readProperty(String propName, String clazz) {
        if (propName == null) {
            return null;
        }
        String prop;
        try {
            Class spClz = Class.forName(clazz);
            Method method = spClz.getMethod("get", String.class, String.class);
            prop = (String) method.invoke(spClz, propName, "unknown");
        } catch (Exception e) {
            prop = null;
        }
        return prop;
    }
}
