/*
 * Shows the user guide as a dialog with agree and refuse buttons and a scrollable body in which
 * the privacy and agreement phrases become green clickable links. inflateBinding builds a
 * ScrollBinding from the layout, checking each required view; onViewCreated then wires the buttons
 * to UserGuideClickAction and the phrases to PrivacyLinkAction. A caller may set an agree callback
 * with setAgree before the agree button is clicked; without one, agreement is stored only by a
 * SplashActivity host.
 */
package app.camera;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalrobex.amplifier.R;

import app.ui.binding.ScrollBinding;
import app.span.ClickColorSpan;
import app.span.SpanText;
import app.ui.base.BaseBindingDialogFragment;
import app.util.ViewUtils;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserGuideFragment extends BaseBindingDialogFragment {

    /**
     * Starts at -1; nothing in this class assigns it, so getWindowAnimationStyle yields -1 unless
     * it is set from outside.
     */
    public int animationStyle = -1;

    /**
     * Run by the agree button in place of storing the agreement; null means no callback.
     */
    public Function0<Unit> agreeListener;

    /**
     * Read only when the agree button is clicked, so it takes effect if set any time before that
     * click.
     */
    public void setAgree(Function0<Unit> agreeListener) {
        this.agreeListener = agreeListener;
    }

    @Override
    public int getWindowAnimationStyle() {
        // Its own animationStyle stands in for the base class's windowAnimationStyle.
        return this.animationStyle;
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent, so the view is attached later by the dialog rather than here.
        View view = layoutInflater.inflate(R.layout.fragment_user_guide, null, false);
        // Holds the id of the view being looked up, reported if it is missing.
        int missingId = R.id.agree_button;
        AppCompatImageView agreeUserGuideBtn = view.findViewById(R.id.agree_button);
        // Each required view is looked up in turn, and missingId is advanced before each lookup so
        // it always names the first view that was not found.
        if (agreeUserGuideBtn != null) {
            missingId = R.id.refuse_button;
            AppCompatTextView refusedUserGuideBtn = view.findViewById(R.id.refuse_button);
            if (refusedUserGuideBtn != null) {
                missingId = R.id.guide_title;
                AppCompatTextView titleView = view.findViewById(R.id.guide_title);
                if (titleView != null) {
                    missingId = R.id.guide_scroll;
                    NestedScrollView scrollView = view.findViewById(R.id.guide_scroll);
                    if (scrollView != null) {
                        missingId = R.id.guide_text;
                        AppCompatTextView bodyView = view.findViewById(R.id.guide_text);
                        if (bodyView != null) {
                            // The root is cast to ConstraintLayout, so the layout's root element
                            // must be one.
                            ScrollBinding inflate = new ScrollBinding((ConstraintLayout) view, agreeUserGuideBtn,
                                    refusedUserGuideBtn, titleView, scrollView, bodyView);
                            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
                            return inflate;
                        }
                    }
                }
            }
        }
        // For example, if guide_scroll is absent, missingId still holds that id and its resource
        // name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // binding comes from the base class and must be non-null here, as every access below casts
        // it to ScrollBinding.
        Intrinsics.checkNotNull(binding);
        AppCompatTextView refusedUserGuideBtn = ((ScrollBinding) binding).refusedUserGuideBtn;
        Intrinsics.checkNotNullExpressionValue(refusedUserGuideBtn, "binding.refusedUserGuideBtn");
        // Refuse finishes the host activity; agree records agreement or runs the callback, then
        // dismisses.
        ViewUtils.setOnClick(refusedUserGuideBtn, new UserGuideClickAction(0, this));
        Intrinsics.checkNotNull(binding);
        AppCompatImageView agreeUserGuideBtn = ((ScrollBinding) binding).agreeUserGuideBtn;
        Intrinsics.checkNotNullExpressionValue(agreeUserGuideBtn, "binding.agreeUserGuideBtn");
        ViewUtils.setOnClick(agreeUserGuideBtn, new UserGuideClickAction(1, this));
        String guideText = getResources().getString(R.string.user_guide_text);
        Intrinsics.checkNotNullExpressionValue(guideText, "resources.getString(R.string.user_guide_text)");
        Intrinsics.checkNotNull(binding);
        TextView textView = ((ScrollBinding) binding).bodyView;
        // Each SpanText pairs a phrase with the styles to apply where that phrase appears in the
        // guide text.
        SpanText[] spanTexts = new SpanText[2];
        String privacyText = getResources().getString(R.string.privacy);
        Intrinsics.checkNotNullExpressionValue(privacyText, "resources.getString(R.string.privacy)");
        CharacterStyle[] privacyStyles = new CharacterStyle[1];
        Context privacyContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(privacyContext, "requireContext()");
        // The span is given the green colour and PrivacyLinkAction index 0, the privacy page.
        privacyStyles[0] = new ClickColorSpan(privacyContext, R.color.default_green, new PrivacyLinkAction(0, this));
        spanTexts[0] = new SpanText(privacyText, privacyStyles);
        String agreementText = getResources().getString(R.string.agreement);
        Intrinsics.checkNotNullExpressionValue(agreementText, "resources.getString(R.string.agreement)");
        CharacterStyle[] agreementStyles = new CharacterStyle[1];
        Context agreementContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(agreementContext, "requireContext()");
        // Same as the privacy span but with index 1, the agreement page.
        agreementStyles[0] = new ClickColorSpan(agreementContext, R.color.default_green, new PrivacyLinkAction(1, this));
        spanTexts[1] = new SpanText(agreementText, agreementStyles);
        Iterable spans = ArraysKt.asList(spanTexts);
        Intrinsics.checkNotNullParameter(guideText, "<this>");
        Intrinsics.checkNotNullParameter(spans, "spans");
        // A copy of the text is made so spans can be attached to it.
        Spannable spannable = SpannableString.valueOf(guideText);
        Intrinsics.checkNotNullExpressionValue(spannable, "valueOf(this)");
        for (SpanText spanText : (Iterable<SpanText>) spans) {
            // Only the first case-sensitive occurrence is linked; if a phrase is absent, start is
            // -1 and setSpan throws.
            int start = StringsKt.indexOf(spannable, spanText.text, 0, false);
            // Despite its name this is the end offset: a 4-character phrase found at 10 gives 14.
            int length = spanText.text.length() + start;
            for (CharacterStyle characterStyle : spanText.styles) {
                // IntRange is inclusive, so getLast() is just the end value, 14 in that example,
                // which setSpan treats as exclusive, covering characters 10 to 13.
                IntProgression range = new IntRange(start, length);
                // Text inserted at the start of a link joins the span.
                spannable.setSpan(characterStyle, start, range.getLast(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // The spanned text replaces the body text only after all spans are set.
        textView.setText(spannable);
        // LinkMovementMethod makes the TextView dispatch taps to any ClickableSpan in its text;
        // without it the links would not respond.
        Intrinsics.checkNotNull(binding);
        ((ScrollBinding) binding).bodyView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
