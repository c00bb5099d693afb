package c.c.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;

/**
 * Stand-in for the request builder under the obfuscated name the app uses: Glide's RequestBuilder.
 * Its options return this builder, or the copy of it that Glide makes.
 */
public class h_2<T> extends RequestBuilder<T> {
    public h_2(Glide glide, i_2 manager, Class<T> type, Context context) {
        super(glide, manager.manager, type, context);
    }

    /** apply(options) */
    public h_2<T> a(BaseRequestOptions<?> options) {
        return (h_2<T>) apply(options);
    }

    /** load(url) */
    public h_2<T> z(String url) {
        return (h_2<T>) load(url);
    }

    /** diskCacheStrategy(strategy) */
    public h_2<T> d(DiskCacheStrategy strategy) {
        return (h_2<T>) diskCacheStrategy(strategy);
    }

    /** placeholder(resource id) */
    public h_2<T> i(int resourceId) {
        return (h_2<T>) placeholder(resourceId);
    }

    /** error(resource id) */
    public h_2<T> e(int resourceId) {
        return (h_2<T>) error(resourceId);
    }

    /** into(view) */
    public void y(ImageView view) {
        into(view);
    }

    /**
     * into(target, listener, options, executor): loads with these options into the target, with
     * the answer on Glide's main thread executor, e_2.a, the one Glide's public into() takes.
     */
    public <Y extends Target<T>> Y x(Y target, RequestListener<T> listener, BaseRequestOptions<?> options, Executor executor) {
        return a(options).addListener(listener).into(target);
    }
}
