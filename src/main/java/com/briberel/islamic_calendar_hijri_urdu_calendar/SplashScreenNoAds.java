/*
 * Ad-free splash screen: it shows the splash layout and, on each resume, either opens a pending
 * "dynamic_link" extra in a view intent and clears it, or after 1000 ms runs
 * MainActivityNoAdsLauncher with this activity.
 */
package com.briberel.islamic_calendar_hijri_urdu_calendar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.MainActivityNoAdsLauncher;

public class SplashScreenNoAds extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the extra after use means a return to this screen moves on to the delayed
        // launch instead of opening the same link again.
        if (getIntent() != null && getIntent().hasExtra("dynamic_link")) {
            String link = getIntent().getExtras().getString("dynamic_link");
            Log.d("alex", link);
            Intent openLinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(openLinkIntent);
            getIntent().setData(null);
            getIntent().removeExtra("dynamic_link");

        } else {
            new Handler().postDelayed(new MainActivityNoAdsLauncher(this), 1000);
        }
    }

}
