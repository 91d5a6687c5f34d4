/*
 * Splash screen of the ad build. It shows the current month's image, and on every resume either
 * opens a pending "dynamic_link" extra or loads a full-screen interstitial ad. A failed load
 * starts the main screen after two seconds, and a loaded ad is shown with a content callback that
 * takes this activity.
 */
package com.briberel.islamic_calendar_hijri_urdu_calendar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ui.MainActivityLauncher;
import app.ui.SplashInitListener;
import app.ui.SplashAdCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SplashScreen extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public InterstitialAd interstitialAd;
    public int[] monthImages = {R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5, R.drawable.a6, R.drawable.a7, R.drawable.a8, R.drawable.a9, R.drawable.a10, R.drawable.a11, R.drawable.a12};
    /**
     * Tag for the ad load log messages.
     */
    public String logTag = "Alex";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        String format = new SimpleDateFormat("MM").format(new Date());
        // The month string becomes a zero-based index, for example "03" gives 2, which the
        // twelve-entry array always covers.
        int imageIndex = Integer.parseInt(format) - 1;

        ImageView img = findViewById(R.id.imageView);
        img.setImageResource(monthImages[imageIndex]);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The link extra is removed and the intent data cleared after opening, so a later resume
        // takes the ad path instead of opening the link again.
        if (getIntent() != null && getIntent().hasExtra("dynamic_link")) {
            String link = getIntent().getExtras().getString("dynamic_link");
            Log.d("alex", link);
            Intent openLinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(openLinkIntent);
            getIntent().setData(null);
            getIntent().removeExtra("dynamic_link");
        } else {

            // The ad SDK is initialised and a new interstitial loaded on every resume that has no
            // pending link.
            MobileAds.initialize(this, SplashInitListener.instance);

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            String interstitial_ID = getString(R.string.interstitial_ads);
            InterstitialAd.load(this, interstitial_ID, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.i(logTag, adError.getMessage());
                    interstitialAd = null;
                    // A load failure still leads on, launching the main activity after a 2000 ms
                    // delay on a new Handler.
                    new Handler().postDelayed(new MainActivityLauncher(SplashScreen.this), 2000);
                }

                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                    Log.i(logTag, "onAdLoaded");
                    if (interstitialAd != null) {
                        interstitialAd.show(SplashScreen.this);
                        // The callback is attached right after show and receives the splash
                        // activity.
                        interstitialAd.setContentCallback(new SplashAdCallback(SplashScreen.this));

                    } else {
                        SplashScreen.this.finish();
                    }
                }
            });

        }
    }

}
