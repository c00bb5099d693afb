package c.c.a.s;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

/** Stand-in for the executors under the obfuscated name the app uses: Glide's. */
public final class e_2 {
    private e_2() {
    }

    /** the main thread executor */
    public static final Executor a = Executors.mainThreadExecutor();
}
