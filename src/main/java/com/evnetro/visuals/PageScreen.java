/*
 * Detail screen for one subject. It parses the "subject" extra that AlleyScreen sends, fills the
 * title, body and image, and then fills the medium-rectangle slot and the banner slot.
 */
package com.evnetro.visuals;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ui.support.AppNavigator;

import com.bumptech.glide.Glide;

import java.util.Objects;

import little.nightmares.lucy.R;

import org.json.JSONException;
import org.json.JSONObject;

public class PageScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_page);

        TextView title = findViewById(R.id.crd_txt);
        ImageView image = findViewById(R.id.crd_img);
        TextView content = findViewById(R.id.content);

        try {
            // The subject that AlleyScreen passed on; a missing extra throws, as there.
            JSONObject subject = new JSONObject(Objects.requireNonNull(getIntent().getStringExtra("subject")));
            // optString turns a missing title or content into empty text instead of an error.
            title.setText(subject.optString("title"));
            content.setText(subject.optString("content"));
            // An image that is missing or fails to load leaves the launcher icon.
            Glide.with(this).load(subject.optString("image")).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(image);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The ad slots are filled after the try, so they still appear when the subject's JSON is
        // malformed.
        final LinearLayout adsPlace = findViewById(R.id.natural_location);
        AppNavigator.loadNatural(adsPlace);

        final LinearLayout posterLayout = findViewById(R.id.poster_location);
        AppNavigator.loadPoster(posterLayout);
    }
}
