package c.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/** Stand-in for the request manager under the obfuscated name the app uses: Glide's RequestManager. */
public class i_2 {
    /** the options that decode a bitmap, as asBitmap() applies them */
    public static final RequestOptions k_3 = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    public final Glide a;
    public final Context b_4;
    final RequestManager manager;

    i_2(RequestManager manager, Context context) {
        this.a = Glide.get(context);
        this.b_4 = context;
        this.manager = manager;
    }

    /** load(url) */
    public h_2<Drawable> k(String url) {
        return new h_2<>(a, this, Drawable.class, b_4).z(url);
    }

    /** load(resource id) */
    public h_2<Drawable> j(int resourceId) {
        return (h_2<Drawable>) new h_2<>(a, this, Drawable.class, b_4).load(Integer.valueOf(resourceId));
    }
}
