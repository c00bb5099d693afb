package c.a.b.v;

import c.a.b.n;
import c.a.b.p;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.Charset;

/** Stand-in for the text request under the obfuscated name the app uses: Volley's StringRequest. */
public class h_2 extends n<String> {
    private final p.b_2 listener;

    public h_2(int method, String url, p.b_2 listener, p.a_2 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String text = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers)));
        return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
