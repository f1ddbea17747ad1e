/*
 * Launches the given Intent through the host ToolsFragment's zoomLauncher and returns Unit. When
 * zoomLauncher is null, it throws an uninitialized-property exception named zoomIntent, so the
 * launcher must be set on the host before this is invoked.
 */
package app.camera;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZoomIntentHandler extends Lambda implements Function1 {
  public final ToolsFragment host;

  public ZoomIntentHandler(ToolsFragment host) {
    super(1);
    this.host = host;
  }

  @Override
  public Object invoke(Object obj) {
    Intent intent = (Intent) obj;
    Intrinsics.checkNotNullParameter(intent, "intent");
    ActivityResultLauncher<Intent> launcher = this.host.zoomLauncher;
    if (launcher != null) {
      launcher.launch(intent, null);
      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitializedPropertyAccessException("zoomIntent");
    throw null;
  }
}
