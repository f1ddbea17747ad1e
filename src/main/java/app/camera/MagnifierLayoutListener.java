/*
 * On each global layout until magnifier.bitmap is set, moves the magnifier to its offsets,
 * snapshots parentView's drawing cache into a BitmapShader and redraws the magnifier.
 */
package app.camera;

import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zalrobex.amplifier.MagnifierView;

public class MagnifierLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final MagnifierView magnifier;

  public MagnifierLayoutListener(MagnifierView magnifier) {
    this.magnifier = magnifier;
  }

  @Override
  public void onGlobalLayout() {
    if (magnifier.bitmap != null) {
      // 只初始化一次
      return;
    }
    magnifier.setX(magnifier.offsetX);
    magnifier.setY(magnifier.offsetY);

    View view = magnifier.parentView;

    view.setDrawingCacheEnabled(true);
    view.buildDrawingCache();
    magnifier.bitmap = view.getDrawingCache();
    // CLAMP repeats the edge pixels for any point outside the bitmap.
    magnifier.shader = new BitmapShader(magnifier.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    magnifier.invalidate();
  }
}
