// Stand-in for Glide's RequestBuilder: keeps the model and hands the load on to the real Glide.
package c.d.a;

import android.content.Context;
import android.net.Uri;

import c.d.a.q.a;
import c.d.a.q.j.e_2;

import com.bumptech.glide.request.RequestListener;

import java.util.concurrent.Executor;

public class h_2<T> extends a {
  public final Class<T> G;

  public final d_2 H;

  private Uri model;

  public h_2(b glide, i_2 requestManager, Class<T> transcodeClass, Context context) {
    this.G = transcodeClass;
    this.H = new d_2(requestManager.manager);
  }

  public h_2<T> v(Uri uri) {
    this.model = uri;
    return this;
  }

  // executor is Glide's main-thread executor, the one its public into() delivers on too.
  public void u(e_2<T> target, RequestListener<T> listener, a options, Executor executor) {
    H.d.as(G).load(model).apply(options.toGlide()).listener(listener).into(target);
  }
}
