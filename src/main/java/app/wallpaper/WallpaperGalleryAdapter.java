/*
 * Builds a RecyclerView list from a JSON array of picture strings and inserts a null entry at a
 * fixed interval. Those null entries read back as empty and become caption cards that
 * AppNavigator.loadNatural fills, while picture cards load their image with Glide and open the
 * detail screen through their own click listener.
 */
package app.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.support.AppNavigator;

import com.bumptech.glide.Glide;

import little.nightmares.lucy.R;

import org.json.JSONArray;

public class WallpaperGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the padded list, so every position the adapter reports indexes this array, not the
     * constructor argument.
     */
    public final JSONArray pictures = new JSONArray();

    public class GalleryPictureHolder extends RecyclerView.ViewHolder {
        public final WallpaperGalleryAdapter adapter = WallpaperGalleryAdapter.this;

        public ImageView image;

        public GalleryPictureHolder(CardView itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.crd_img);
            itemView.setOnClickListener(new GalleryItemClickListener(this));
        }
    }

    public static class GalleryCaptionHolder extends RecyclerView.ViewHolder {
        public GalleryCaptionHolder(View itemView) {
            super(itemView);
        }
    }

    public WallpaperGalleryAdapter(JSONArray pictures) {
        // an empty entry is inserted before every n-th picture; n comes from the config, 3 by default
        int portfolio = AppNavigator.config.isNull("frequency")?3:AppNavigator.config.optJSONObject("frequency").optInt("portfolio", 3);
        for(int i = 0; i < pictures.length(); i++) {
            // With 7 pictures and the default of 3, nulls land before indexes 3 and 6, giving p0
            // p1 p2 null p3 p4 p5 null p6, which is nine items; a value of zero or less adds none.
            if(i>0 && portfolio>0 && i%portfolio == 0) { this.pictures.put(null); }
            this.pictures.put(pictures.optString(i));
        }
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return pictures.length();
    }

    @Override
    public int getItemViewType(int position) { return pictures.optString(position).isEmpty() ? 1 : 0; }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Caption holders are never bound; only a picture holder with a non-empty entry gets a
        // Glide load, with the placeholder shown while it runs.
        if(holder instanceof GalleryPictureHolder && !pictures.optString(position).isEmpty()) {
            Glide.with(((GalleryPictureHolder)holder).image).load(pictures.optString(position)).placeholder(R.drawable.wp_placeholder).into(((GalleryPictureHolder)holder).image);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if(viewType == 1) {
            CardView card = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.natural_gallery, parent, false);
            LinearLayout caption = card.findViewById(R.id.natural_location);
            AppNavigator.loadNatural(caption);
            holder = new GalleryCaptionHolder(card);
        } else {
            CardView card = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.piece_gallery, parent, false);
            holder = new GalleryPictureHolder(card);
        }
        return holder;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, matching the stable-ids flag set in the constructor.
        return position;
    }
}
