package c.c.a.q.j;

import android.graphics.drawable.Drawable;

import c.c.a.q.k.b_2;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Stand-in for the target under the obfuscated name the app uses: Glide's CustomTarget. */
public abstract class c_2 extends CustomTarget<Object> {
    /** onResourceReady */
    public abstract void b(Object resource, b_2 transition);

    /** onLoadCleared */
    public abstract void f(Drawable placeholder);

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        b(resource, transition == null ? null : transition::transition);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        f(placeholder);
    }
}
