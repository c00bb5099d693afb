/*
 * Detail card for one item. The "subject" intent extra carries a JSON object whose "title" fills
 * the text and whose "image" URL is loaded into the card image, falling back to the launcher icon.
 * Card taps go to AlleyPageClick, and AppNavigator fills the native and poster slots.
 */
package com.evnetro.visuals;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.listeners.AlleyPageClick;

import app.core.ui.support.AppNavigator;

import com.bumptech.glide.Glide;

import java.util.Objects;

import little.nightmares.lucy.R;

import org.json.JSONException;
import org.json.JSONObject;

public class AlleyScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_alley);

        CardView card = findViewById(R.id.crd_vw);
        TextView text = findViewById(R.id.crd_txt);
        ImageView image = findViewById(R.id.crd_img);

        try {
            // The caller must supply "subject": if it is missing, requireNonNull throws
            // NullPointerException, which the JSONException catch below does not cover.
            String json_object_string = Objects.requireNonNull(getIntent().getStringExtra("subject"));
            JSONObject jsonObject = new JSONObject(json_object_string);
            text.setText(jsonObject.optString("title"));

            // isNull is checked first because optString turns a JSON null into the text "null",
            // which would pass the empty test; null or empty loads the icon directly, anything
            // else is loaded as a URL with the icon as placeholder and error image.
            if(jsonObject.isNull("image")||jsonObject.optString("image").isEmpty())
                Glide.with(this)
                        .load(R.mipmap.ic_launcher)
                        .into(image);
            else
                Glide.with(this)
                        .load(jsonObject.optString("image"))
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .into(image);
        } catch (JSONException e) {
            // On malformed JSON the card keeps its layout defaults, and the click listener and ad
            // slots below are still set up.
            e.printStackTrace();
        }

        card.setOnClickListener(new AlleyPageClick(this));

        final LinearLayout adsPlace = findViewById(R.id.natural_location);
        AppNavigator.loadNatural(adsPlace);

        final LinearLayout posterLayout = findViewById(R.id.poster_location);
        AppNavigator.loadPoster(posterLayout);
    }
}
