// Stand-in for the crash-report SDK's init state: registered modules, init flag, strategy.
package c.m.a;

import c.m.a.f.h0;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public static final List<c_2> a = new ArrayList<>();
    public static boolean d;
    public static h0 c;
}
