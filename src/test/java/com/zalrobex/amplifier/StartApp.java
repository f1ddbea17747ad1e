/*
 * Runs the launch flow under Robolectric and prints each screen's view tree, with no assertions.
 * Steps run in a set order: the camera provider is configured first, then the splash is built and
 * its looper drained, then the guide is agreed to and the activity that was started gets built
 * from the recorded intent. One print overload picks the roots (the content view and any showing
 * dialogs), and the other recurses through the views.
 */
package com.zalrobex.amplifier;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.OptIn;
import androidx.camera.lifecycle.ExperimentalCameraProviderConfiguration;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.camera.UserGuideFragment;
import app.ui.binding.ScrollBinding;

import camera.device.StandInCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a phone would (MyApp, then the launcher SplashActivity) and prints what is on
 * the screen; agrees to the guide and prints the main screen. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @OptIn(markerClass = ExperimentalCameraProviderConfiguration.class)
    public void start() {
        // ProcessCameraProvider only accepts configureInstance before its instance is first
        // requested, so this line has to run before any activity is built.
        ProcessCameraProvider.configureInstance(StandInCamera.config());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Draining the main looper runs work posted during setup, such as a committed fragment
        // transaction, so the guide fragment exists when it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        print(splash);
        UserGuideFragment guide = (UserGuideFragment) splash.getSupportFragmentManager().findFragmentByTag("UserGuideFragment");
        ((ScrollBinding) guide.binding).agreeUserGuideBtn.performClick();
        // Robolectric records a started activity instead of launching it, so MainActivity is built
        // by hand from the recorded intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        print(Robolectric.buildActivity(MainActivity.class, next).setup().get());
    }

    /**
     * Dialog fragments draw in their own window, outside android.R.id.content, so each one whose
     * dialog exists is printed as a separate tree.
     */
    private static void print(FragmentActivity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                System.out.println("== dialog " + fragment.getClass().getSimpleName());
                print(fragment.getView(), "  ");
            }
        }
    }

    private static void print(View view, String indent) {
        // getResourceEntryName gives the bare id name, so a view with R.id.title prints as
        // "#title"; a view with no id prints no marker.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String word = view.getContentDescription() == null ? "" : " [" + view.getContentDescription() + "]";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + word);
        // Each level of depth adds two spaces of indent.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
