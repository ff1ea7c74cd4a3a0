package com.garlevia.design.bridalmehndi.mehndidesign.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.garlevia.design.bridalmehndi.mehndidesign.R;

import app.handlers.PrivacyAcceptClickListener;

public final class PrivacyActivity extends AppCompatActivity {
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public Button startButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        preferences = getSharedPreferences(getResources().getString(R.string.app_preferences),MODE_PRIVATE);
        startButton = findViewById(R.id.startApp);



        Handler handler = new Handler();
        // Shows the Start button after 5 seconds on the main thread's handler. It is never
        // removed, so it fires even if the activity has already finished.
        handler.postDelayed(() -> startButton.setVisibility(View.VISIBLE), 5000);


        // The layout may lack startApp, so the listener is set only when that button is found.
        if (startButton != null) {
            startButton.setOnClickListener(new PrivacyAcceptClickListener(this));
        }
    }





}
