/*
 * RecyclerView adapter over a JSON array of subjects. onCreateViewHolder inflates a card,
 * SubjectHolder finds the card's title and image views and wires its click, and onBindViewHolder
 * fills them from the subject at that position. The click handler reads the array again at tap
 * time. So the holder's current position, not the one it was bound at, picks the subject that is
 * passed to AlleyScreen as a JSON string extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.support.AppNavigator;

import com.bumptech.glide.Glide;
import com.evnetro.visuals.AlleyScreen;

import little.nightmares.lucy.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows one card per subject, with its image and title. Tapping a card opens AlleyScreen with
 * that subject.
 */
public class SubjectListAdapter extends RecyclerView.Adapter<SubjectListAdapter.SubjectHolder> {
    public final JSONArray subjects;

    public SubjectListAdapter(JSONArray subjects) {
        this.subjects = subjects;
    }

    @Override
    public int getItemCount() {
        return this.subjects.length();
    }

    @Override
    public void onBindViewHolder(SubjectHolder holder, int position) {
        // optString gives "" for a missing title or image, so the card shows empty text rather
        // than failing.
        JSONObject subject = this.subjects.optJSONObject(position);
        holder.title.setText(subject.optString("title"));
        // An image that is missing or fails to load leaves the launcher icon.
        Glide.with(holder.image).load(subject.optString("image")).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(holder.image);
    }

    /**
     * Inner rather than static, so the click lambda can reach the adapter's subjects.
     */
    public class SubjectHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;

        public SubjectHolder(CardView card) {
            super(card);
            this.title = card.findViewById(R.id.crd_txt);
            this.image = card.findViewById(R.id.crd_img);
            // The extra is the subject's JSON text, which the next screen has to parse again.
            card.setOnClickListener(view -> AppNavigator.openScreen(view.getContext(),
                    new Intent(view.getContext(), AlleyScreen.class)
                            .putExtra("subject", subjects.optJSONObject(getAdapterPosition()).toString())));
        }
    }

    @Override
    public SubjectHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the card the parent's layout
        // params, while RecyclerView attaches the card itself.
        return new SubjectHolder(
                (CardView) LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.piece_subject, viewGroup, false)
        );
    }
}
