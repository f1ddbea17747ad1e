package app.span;

import android.text.style.CharacterStyle;

/**
 * A piece of text and the styles set on each place it stands.
 */
public final class SpanText {
    public final String text;
    public final CharacterStyle[] styles;

    public SpanText(String text, CharacterStyle[] styles) {
        this.text = text;
        this.styles = styles;
    }
}
