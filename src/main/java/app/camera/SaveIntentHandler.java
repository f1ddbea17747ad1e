package app.camera;

import android.content.Intent;

/**
 * Forwards the intent to host.galleryLauncher; it throws if that launcher was never assigned.
 */
public final class SaveIntentHandler extends e.o.b.h_2 implements e.o.a.l {
  public final ToolsFragment host;

  public SaveIntentHandler(ToolsFragment host) {
    super(1);
    this.host = host;
  }

  @Override
  public Object i(Object obj) {
    Intent intent = (Intent) obj;
    e.o.b.g_2.e(intent, "intent");
    d.a.e.b<Intent> launcher = this.host.galleryLauncher;
    if (launcher != null) {
      launcher.a(intent, null);
      return e.j_2.a;
    }
    e.o.b.g_2.j("saveIntent");
    throw null;
  }
}
