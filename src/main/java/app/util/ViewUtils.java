/*
 * Static helpers for a window's status bar, opening a URL and wiring click listeners.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View and window helpers shared by the screens.
 */
public final class ViewUtils {

    // 内容延伸到透明状态栏下
    public static void transparentStatusBar(Window window) {
        // The translucent flag must be cleared and the system-bar-background flag added, or
        // setStatusBarColor below has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets content draw beneath the status bar; LAYOUT_STABLE keeps the
        // reported insets fixed.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    // 用浏览器打开链接
    public static void openBrowser(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void setOnClick(View view, Function1<? super View, Unit> action) {
        // The method reference adapts the Kotlin function to OnClickListener, and its Unit result
        // is dropped.
        view.setOnClickListener(action::invoke);
    }
}
