package c.a.b;

import com.android.volley.Response;

/** Stand-in for the response listeners under the obfuscated names the app uses: Volley's. */
public final class p {
    private p() {
    }

    /** Volley's Response.ErrorListener. */
    public interface a_2 extends Response.ErrorListener {
    }

    /** Volley's Response.Listener of a text answer. */
    public interface b_2 extends Response.Listener<String> {
    }
}
