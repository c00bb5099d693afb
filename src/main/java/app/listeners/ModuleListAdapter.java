/*
 * Shows each key of a JSON object as one card in a RecyclerView, one row per key in names() order.
 * Each holder wires its card to ModuleItemClick, which reaches the same object through the holder
 * to act on the tapped row.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import little.nightmares.lucy.R;

import org.json.JSONObject;

public class ModuleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final JSONObject modules;

    public ModuleListAdapter(JSONObject modules) {
        this.modules = modules;
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        // An empty object gives no rows, so onBindViewHolder never calls names(), which returns
        // null for an empty object.
        return this.modules.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ModuleHolder) holder).label.setText(Objects.requireNonNull(this.modules.names()).optString(position));
    }

    public class ModuleHolder extends RecyclerView.ViewHolder {
        public TextView label;
        // outer adapter, reached from the click listener
        final ModuleListAdapter adapter = ModuleListAdapter.this;

        public ModuleHolder(CardView container) {
            super(container);
            this.label = container.findViewById(R.id.guide_item_text);
            // One listener per holder; it reads the position at click time, so a recycled holder
            // acts on its current row.
            container.setOnClickListener(new ModuleItemClick(this));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ModuleHolder(
                (CardView) LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.piece_menu, viewGroup, false)
        );
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the row positions, which stay stable only while the object is not changed.
        return (long) position;
    }
}
