// Stand-in for the attribution SDK's product kind.
package c.k.a.a;

public enum i_2 {
    Tracking
}
