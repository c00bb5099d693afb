package c.a.b.v;

import com.android.volley.toolbox.HurlStack;

/** Stand-in for the HTTP stack under the obfuscated name the app uses: Volley's HurlStack. */
public class f_2 extends HurlStack {
}
