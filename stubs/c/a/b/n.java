package c.a.b;

import com.android.volley.Request;
import com.android.volley.Response;

import java.util.Map;

/**
 * Stand-in for the request under the obfuscated name the app uses: Volley's Request, with the
 * fields and methods that LauncherScreen's queue code reads and writes.
 */
public abstract class n<T> extends Request<T> {
    /** the queue it was added to */
    public o h;
    /** its number in that queue */
    public int g;
    /** true: through the cache queue first, as Volley's default */
    public boolean i = true;

    public n(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    /** Volley's addMarker. */
    public void a(String marker) {
        addMarker(marker);
    }

    /** The form body, null for none: Volley's getParams, which it reads from here. */
    public Map<String, String> o() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return o();
    }
}
