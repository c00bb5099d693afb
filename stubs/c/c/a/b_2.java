package c.c.a;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

/** Stand-in for the image loader's entry under the obfuscated name the app uses: Glide's with(). */
public final class b_2 {
    private b_2() {
    }

    /** Glide.with(context) */
    public static i_2 g(Context context) {
        return new i_2(Glide.with(context), context);
    }

    /** Glide.with(view) */
    public static i_2 f(View view) {
        return new i_2(Glide.with(view), view.getContext());
    }
}
