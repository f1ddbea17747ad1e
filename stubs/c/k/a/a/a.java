// Stand-in for the attribution SDK's string check.
package c.k.a.a;

public final class a {
    public static boolean e(String value) {
        return value == null || value.isEmpty();
    }
}
