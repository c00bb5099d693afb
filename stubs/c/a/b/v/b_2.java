package c.a.b.v;

import com.android.volley.toolbox.BasicNetwork;

/** Stand-in for the network under the obfuscated name the app uses: Volley's BasicNetwork. */
public class b_2 extends BasicNetwork {
    public b_2(f_2 stack) {
        super(stack);
    }
}
