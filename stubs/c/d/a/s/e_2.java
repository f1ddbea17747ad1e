// Stand-in for Glide's Executors: a is the main-thread executor.
package c.d.a.s;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public final class e_2 {
  public static final Executor a = Executors.mainThreadExecutor();
}
