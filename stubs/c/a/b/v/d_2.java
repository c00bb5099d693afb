package c.a.b.v;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/** Stand-in for the disk cache under the obfuscated name the app uses: Volley's DiskBasedCache. */
public class d_2 extends DiskBasedCache {
    public d_2(File root) {
        super(root);
    }
}
