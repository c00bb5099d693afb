/*
 * Lists content modules in a vertical RecyclerView. When wallpapers exist and
 * settings.architecture is 2, a random wallpaper is shown on a card whose taps go to
 * WallpaperClick; otherwise the card is hidden. Modules come from the "modules" intent extra when
 * present, else from AppNavigator.modules. With neither, the empty-state view is shown and the
 * adapter gets an empty object.
 */
package com.evnetro.visuals;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ModuleListAdapter;
import app.listeners.WallpaperClick;

import app.core.ui.support.AppNavigator;

import com.bumptech.glide.Glide;

import java.util.Objects;

import little.nightmares.lucy.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuScreen extends AppCompatActivity {

    /**
     * Starts as an empty object so the adapter always gets a non-null value, even when parsing
     * fails or no modules exist.
     */
    public JSONObject modules = new JSONObject();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_menu);

        LinearLayout noContent = findViewById(R.id.noContent);
        RecyclerView list = findViewById(R.id.recycler);
        CardView art_card = findViewById(R.id.art_card);

        // Short-circuit order matters: settings is read only when wallpapers is non-null and
        // non-empty, and config must then hold a "settings" object, since optJSONObject is not
        // null-checked.
        if(AppNavigator.wallpapers!=null&&AppNavigator.wallpapers.length()>0&&
                AppNavigator.config.optJSONObject("settings").optInt("architecture")==2) {
            // Math.random() is below 1, so the floored product is a valid index: with 5
            // wallpapers, 0.93 × 5 = 4.65 gives index 4.
            int index = (int) Math.floor(Math.random() * AppNavigator.wallpapers.length());
            ImageView art = findViewById(R.id.art_location_figure);
            Glide.with(this).load(AppNavigator.wallpapers.optString(index)).placeholder(R.mipmap.ic_launcher).into(art);
        }else{
            art_card.setVisibility(View.GONE);
        }

        // The listener is attached even when the card is GONE; a GONE view receives no taps.
        art_card.setOnClickListener(new WallpaperClick(this));

        LinearLayoutManager moduleLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        list.setHasFixedSize(true);
        list.setLayoutManager(moduleLayoutManager);

        // An intent extra takes priority over the shared modules; a malformed extra leaves modules
        // empty without showing noContent.
        if (getIntent().getStringExtra("modules") != null) {
            try {
                String json_object_string = Objects.requireNonNull(getIntent().getStringExtra("modules"));
                modules = new JSONObject(json_object_string);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // The shared object is assigned, not copied, so this screen's adapter and AppNavigator
            // refer to the same instance.
            if (AppNavigator.modules != null && AppNavigator.modules.length() != 0)
                modules = AppNavigator.modules;
            else
                noContent.setVisibility(View.VISIBLE);
        }

        ModuleListAdapter moduleListAdapter = new ModuleListAdapter(modules);
        list.setAdapter(moduleListAdapter);

        final LinearLayout adsPlace = findViewById(R.id.natural_location);
        AppNavigator.loadNatural(adsPlace);

        final LinearLayout posterLayout = findViewById(R.id.poster_location);
        AppNavigator.loadPoster(posterLayout);
    }
}
