package c.a.b;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

/** Stand-in for the cache dispatcher under the obfuscated name the app uses: Volley's. */
public class d_2 extends CacheDispatcher {
    /** the quit flag: set, then interrupt, and the thread ends as through Volley's quit() */
    public volatile boolean e;
    private boolean quitting;

    public d_2(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue,
               Cache cache, ResponseDelivery delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }

    @Override
    public void interrupt() {
        if (e && !quitting) {
            quitting = true;
            quit();
        } else {
            super.interrupt();
        }
    }
}
