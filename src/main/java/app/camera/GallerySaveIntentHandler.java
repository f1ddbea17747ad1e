/*
 * Kotlin one-argument function object bound to a ToolsFragment: invoke takes an Intent, rejects
 * null, and starts it through the fragment's galleryLauncher with no launch options, returning
 * Unit.
 */
package app.camera;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Same as SaveIntentHandler: forwards to host.galleryLauncher and throws when it is unassigned.
 */
public final class GallerySaveIntentHandler extends Lambda implements Function1 {
  public final ToolsFragment host;

  public GallerySaveIntentHandler(ToolsFragment host) {
    super(1);
    this.host = host;
  }

  @Override
  public Object invoke(Object obj) {
    Intent intent = (Intent) obj;
    Intrinsics.checkNotNullParameter(intent, "intent");
    // The launcher is read on each call rather than at construction, so the fragment may assign it
    // after creating this handler.
    ActivityResultLauncher<Intent> launcher = this.host.galleryLauncher;
    if (launcher != null) {
      launcher.launch(intent, null);
      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitializedPropertyAccessException("saveIntent");
    throw null;
  }
}
