package app.camera;

import android.content.Intent;

/**
 * Same as SaveIntentHandler: forwards to host.galleryLauncher and throws when it is unassigned.
 */
public final class SaveIntentHandlerAlt extends e.o.b.h_2 implements e.o.a.l {
  public final ToolsFragment host;

  public SaveIntentHandlerAlt(ToolsFragment host) {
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
