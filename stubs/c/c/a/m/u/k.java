package c.c.a.m.u;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stand-in for the disk cache strategies under the obfuscated name the app uses: Glide's. */
public final class k {
    private k() {
    }

    /** DiskCacheStrategy.ALL */
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;
}
