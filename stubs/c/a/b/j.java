package c.a.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

/** Stand-in for the network dispatcher under the obfuscated name the app uses: Volley's. */
public class j extends NetworkDispatcher {
    /** the quit flag: set, then interrupt, and the thread ends as through Volley's quit() */
    public volatile boolean e;
    private boolean quitting;

    public j(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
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
