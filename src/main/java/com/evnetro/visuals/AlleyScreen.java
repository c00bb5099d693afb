package com.evnetro.visuals;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.listeners.AlleyPageClick;

import app.core.ui.support.AppNavigator;

import c.c.a.b_2;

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
            // A missing "subject" extra throws NullPointerException, and the JSONException catch
            // below does not handle it.
            String json_object_string = Objects.requireNonNull(getIntent().getStringExtra("subject"));
            JSONObject jsonObject = new JSONObject(json_object_string);
            text.setText(jsonObject.optString("title"));

            // The isNull test matters because optString returns the text "null" for a JSON null,
            // which is not empty. A missing, null or empty image all use the launcher icon.
            if(jsonObject.isNull("image")||jsonObject.optString("image").isEmpty())
                b_2.g(this)
                        .j(R.mipmap.ic_launcher)
                        .y(image);
            else
                b_2.g(this)
                        .k(jsonObject.optString("image"))
                        .i(R.mipmap.ic_launcher)
                        .e(R.mipmap.ic_launcher)
                        .y(image);
        } catch (JSONException e) {
            // On malformed JSON the title and the image keep their layout defaults.
            e.printStackTrace();
        }

        card.setOnClickListener(new AlleyPageClick(this));

        final LinearLayout adsPlace = findViewById(R.id.natural_location);
        AppNavigator.loadNatural(adsPlace);

        final LinearLayout posterLayout = findViewById(R.id.poster_location);
        AppNavigator.loadPoster(posterLayout);
    }
}
