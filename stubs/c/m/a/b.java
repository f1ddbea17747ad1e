// Stand-in for the crash-report SDK's holder of its crash module.
package c.m.a;

public final class b {
    public static final c_2 c_4 = new c_2();
}
