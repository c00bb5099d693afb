/*
 * Activity that shows a grid of subjects. onCreate builds a GridLayoutManager with columns(),
 * parses the "subjects" extra into a SubjectListAdapter, and then adds a banner in the poster
 * slot. Subclasses only override columns().
 */
package com.evnetro.houses;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SubjectListAdapter;

import app.core.ui.support.AppNavigator;

import little.nightmares.lucy.R;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Lists the subjects of the "subjects" extra in one column; TwoPage, ThreeView and FourView list
 * them the same way in 2, 3 and 4 columns.
 */
public class OneView extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_subjects);

        RecyclerView list = findViewById(R.id.recycler);
        list.setLayoutManager(new GridLayoutManager(this, columns()));

        // Malformed JSON is logged and leaves the list empty.
        JSONArray subjects = new JSONArray();
        try {
            // The extra is a JSON array string; if parsing fails, the empty array set above stays,
            // so the adapter still gets a non-null array.
            subjects = new JSONArray(getIntent().getStringExtra("subjects"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        list.setAdapter(new SubjectListAdapter(subjects));

        LinearLayout posterLayout = findViewById(R.id.poster_location);
        AppNavigator.loadPoster(posterLayout);
    }

    /**
     * Called from onCreate before the list is filled, so an override must not rely on state that
     * is set later.
     */
    protected int columns() {
        return 1;
    }
}
