// Stand-in for the image picker library: where the picture comes from.
package c.h.a.a.b;

public enum a {
    CAMERA,
    GALLERY
}
