package com.evnetro.visuals;

import android.os.Bundle;

import b.b.c.h_2;

import app.listeners.UpdateClick;

import little.nightmares.lucy.R;

public class UpdateScreen extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_update);

        // The one button opens settings.update.
        findViewById(R.id.update).setOnClickListener(new UpdateClick(this));
    }
}
