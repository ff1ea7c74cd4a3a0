/*
 * Shows the activity_backpress screen and logs an analytics event on creation and on each resume.
 * The No and Yes buttons each get a click handler built from this activity, so what a tap does is
 * decided in BackPressFinishListener and BackPressFinishAffinityListener.
 */
package com.garlevia.design.bridalmehndi.mehndidesign.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;

import com.garlevia.design.bridalmehndi.mehndidesign.R;

import app.handlers.BackPressFinishAffinityListener;
import app.handlers.BackPressFinishListener;
import app.handlers.BaseAnalyticsActivity;

public class BackPressActivity extends BaseAnalyticsActivity {

    public Button btnNo;
    public Button btnYes;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_backpress);
        logEvent("back_press_activity_onCreate");

        SharedPreferences.Editor edit = getSharedPreferences("RatingBar",
                Context.MODE_PRIVATE).edit();

        // Both ids must exist in activity_backpress, because a missing one leaves the field null
        // and the listener call below throws.
        btnNo = (Button) findViewById(R.id.btnNo);
        btnYes = (Button) findViewById(R.id.btnYes);

        btnNo.setOnClickListener(new BackPressFinishListener(this));
        btnYes.setOnClickListener(new BackPressFinishAffinityListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent("back_press_activity_onResume");
    }
}
