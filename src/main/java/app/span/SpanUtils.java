package app.span;

public final class SpanUtils {
    public static final int initMarker = 0;
}
