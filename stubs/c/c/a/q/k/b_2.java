package c.c.a.q.k;

import com.bumptech.glide.request.transition.Transition;

/** Stand-in for the transition under the obfuscated name the app uses: Glide's Transition. */
public interface b_2 extends Transition<Object> {
}
