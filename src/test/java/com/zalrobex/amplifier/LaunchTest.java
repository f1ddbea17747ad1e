/*
 * Robolectric tests of SplashActivity's first-run guide. On a first launch it shows
 * UserGuideFragment, whose body text holds two green links. Refusing finishes the activity,
 * agreeing stores the isShowUserGuide flag in MMKV and opens MainActivity, and once the flag is
 * set the guide is skipped. The helpers launch the activity, fetch the guide's binding and check
 * which activity was started next.
 */
package com.zalrobex.amplifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import app.camera.UserGuideFragment;
import app.span.ClickColorSpan;
import app.ui.binding.ScrollBinding;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private SplashActivity launch() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs tasks posted during setup, such as fragment transactions, before the test
        // looks for the guide.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private ScrollBinding guide(SplashActivity activity) {
        return (ScrollBinding) ((UserGuideFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("UserGuideFragment")).binding;
    }

    private void assertStarted(SplashActivity activity, String className) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(className, next.getComponent().getClassName());
        // Starting the next screen must come with finishing this one.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchShowsGuideWithGreenLinksThatOpenTheirUrls() {
        SplashActivity activity = launch();
        Spanned text = (Spanned) guide(activity).bodyView.getText();
        assertEquals(activity.getString(R.string.user_guide_text), text.toString());
        ClickColorSpan[] links = text.getSpans(0, text.length(), ClickColorSpan.class);
        assertEquals(2, links.length);
        // Links are checked in span order, the privacy word first and then the agreement word,
        // each paired with its URL.
        int[] words = {R.string.privacy, R.string.agreement};
        int[] urls = {R.string.privacy_url, R.string.agreement_url};
        for (int i = 0; i < 2; i++) {
            assertEquals(activity.getString(words[i]),
                    text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            TextPaint paint = new TextPaint();
            // The span recolours the paint to default_green, and a tap must fire an ACTION_VIEW
            // intent for the matching URL.
            links[i].updateDrawState(paint);
            assertEquals(ContextCompat.getColor(activity, R.color.default_green), paint.getColor());
            links[i].onClick(guide(activity).bodyView);
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(activity.getString(urls[i]), view.getDataString());
        }
    }

    @Test
    public void refusingFinishes() {
        SplashActivity activity = launch();
        guide(activity).refusedUserGuideBtn.performClick();
        assertTrue(activity.isFinishing());
        // No next activity is started when the user refuses.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreeingIsStoredAndOpensMain() {
        SplashActivity activity = launch();
        guide(activity).agreeUserGuideBtn.performClick();
        assertTrue(MMKV.defaultMMKV().decodeBool("isShowUserGuide"));
        assertStarted(activity, MainActivity.class.getName());
    }

    @Test
    public void returningOrRotatingKeepsOneGuideThatStillAgrees() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // A full stop-restart cycle and then a recreate must not add a second guide, and the
        // restored guide's button must still work.
        controller.pause().stop().restart().start().resume();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        SplashActivity activity = controller.get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        guide(activity).agreeUserGuideBtn.performClick();
        assertStarted(activity, MainActivity.class.getName());
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        // Presetting the flag in the default MMKV store is what marks a later launch.
        MMKV.defaultMMKV().encode("isShowUserGuide", true);
        SplashActivity activity = launch();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UserGuideFragment"));
        assertStarted(activity, MainActivity.class.getName());
    }
}
