/*
 * Robolectric tests of ImageZoomFragment opened on a small blue PNG written to the cache. They
 * check that the picture loads and the close button removes the fragment, that a toggle adds and
 * removes a MagnifierView with matching label text, and that the magnifier draws its circle with a
 * doubled, centred shader and moves with a drag. Setup shows the fragment and idles the main
 * looper so its views and binding exist.
 */
package com.zalrobex.amplifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.camera.ImageZoomFragment;
import app.ui.binding.DetailBinding;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class ImageZoomTest {
    private MainActivity activity;
    private ImageZoomFragment zoom;
    private DetailBinding binding;

    @Before
    public void open() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File png = new File(activity.getCacheDir(), "zoom.png");
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // The fragment reads the picture from this file through the uri argument, so the file must
        // be fully written before the fragment is shown.
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        zoom = new ImageZoomFragment();
        Bundle args = new Bundle();
        args.putParcelable("uri", Uri.fromFile(png));
        zoom.setArguments(args);
        zoom.showSafely(activity.getSupportFragmentManager(), "ImageZoomFragment");
        shadowOf(Looper.getMainLooper()).idle();
        binding = (DetailBinding) zoom.binding;
    }

    private MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both set to now, with no meta state.
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void showsThePictureAndCloses() throws Exception {
        // The drawable arrives asynchronously, so this waits up to 500 rounds of 20 ms, idling the
        // looper each time.
        for (int i = 0; i < 500 && binding.image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(binding.image.getDrawable());
        binding.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ImageZoomFragment"));
    }

    @Test
    public void toggleAddsAndRemovesTheMagnifier() {
        binding.magnifierToggle.performClick();
        // The magnifier is appended as the root's last child, and the label text switches between
        // close magnifier and open magnifier.
        View added = binding.root.getChildAt(binding.root.getChildCount() - 1);
        assertTrue(added instanceof MagnifierView);
        assertEquals("关闭放大镜", binding.magnifierLabel.getText().toString());
        binding.magnifierToggle.performClick();
        assertNull(added.getParent());
        assertEquals("开启放大镜", binding.magnifierLabel.getText().toString());
    }

    @Test
    public void magnifierCapturesDrawsTwiceAsLargeInACircleAndFollowsADrag() {
        binding.magnifierToggle.performClick();
        MagnifierView magnifier = (MagnifierView) binding.root.getChildAt(binding.root.getChildCount() - 1);
        // Idling lets the magnifier capture its bitmap of the parent view.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(magnifier.bitmap);
        assertSame(binding.root, magnifier.parentView);
        assertEquals(300f, magnifier.getX(), 0f);
        assertEquals(300f, magnifier.getY(), 0f);

        Canvas canvas = new Canvas(Bitmap.createBitmap(420, 420, Bitmap.Config.ARGB_8888));
        magnifier.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        // Three circles are drawn; the second has radius 210, half the 420-pixel canvas, and is
        // filled with the magnifier's shader.
        assertEquals(3, drawn.getCirclePaintHistoryCount());
        assertEquals(210f, drawn.getDrawnCircle(1).radius, 0f);
        assertSame(magnifier.shader, drawn.getDrawnCircle(1).paint.getShader());
        Matrix matrix = new Matrix();
        magnifier.shader.getLocalMatrix(matrix);
        float[] values = new float[9];
        matrix.getValues(values);
        // The shader's local matrix scales by 2 on both axes.
        assertEquals(2f, values[Matrix.MSCALE_X], 0f);
        assertEquals(2f, values[Matrix.MSCALE_Y], 0f);
        // The parent point under the circle's centre stays at the centre: -(300 * 2 + 210).
        assertEquals(-810f, values[Matrix.MTRANS_X], 0f);

        // Dragging from (100,100) to (150,180) moves the view by (50,80): 300 + 50 = 350 and 300 +
        // 80 = 380.
        magnifier.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        magnifier.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 180));
        assertEquals(350f, magnifier.getX(), 0f);
        assertEquals(380f, magnifier.getY(), 0f);
    }
}
