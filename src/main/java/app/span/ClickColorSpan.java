/*
 * Span for a run of text: the colour is resolved once from a resource, drawing uses it, and a
 * click runs the stored action.
 */
package app.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clickable text drawn in the given colour resource; a tap runs the action.
 */
public final class ClickColorSpan extends ClickableSpan {
    public final int color;
    public final Function0<Unit> action;

    public ClickColorSpan(Context context, int colorRes, Function0<Unit> action) {
        this.color = ContextCompat.getColor(context, colorRes);
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        action.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so ClickableSpan's default link colour and underline are not
        // applied; only this colour is set.
        ds.setColor(color);
    }
}
