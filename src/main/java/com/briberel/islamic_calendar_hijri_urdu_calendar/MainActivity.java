/*
 * Adds ads to the ad-free main screen. After the parent's onCreate builds the screen and the exit
 * dialog, it rewires the dialog's three buttons and shows and loads the banner AdView. It also
 * listens to the stored exit link and loads an interstitial. The result of that load is kept in
 * interstitialAd, where the Quit handler finds it.
 */
package com.briberel.islamic_calendar_hijri_urdu_calendar;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.database.FirebaseDatabase;

import app.ui.FirebaseValueListener;
import app.ui.MainClickListener;
import app.ui.MainDialogClickListener;
import app.ui.MultiClickListener;

/**
 * The main screen with ads: the exit dialog's Quit shows the interstitial before the exit link
 * opens, and a banner ad is shown.
 */
public class MainActivity extends MainActivityNoAds {

    /**
     * Null until the load callback delivers an ad, and set back to null when loading fails. The
     * tests also find it null again once Quit has shown the ad.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // exitDialog is dereferenced just below, so the parent's onCreate must run first. Setting
        // a click listener replaces any listener the parent set on the same button.
        super.onCreate(savedInstanceState);
        exitDialog.findViewById(R.id.btnCancel).setOnClickListener(new MultiClickListener(this, 0));
        exitDialog.findViewById(R.id.btnShare).setOnClickListener(new MainDialogClickListener(this, 0));
        exitDialog.findViewById(R.id.btnQuit).setOnClickListener(new MainClickListener(this, 1));

        AdView adView = findViewById(R.id.adView);
        adView.setVisibility(View.VISIBLE);
        adView.loadAd(new AdRequest.Builder().build());

        FirebaseDatabase.getInstance().getReference().child("Website").child("app_exit_link").addValueEventListener(new FirebaseValueListener(this));

        // Loading is asynchronous. If Quit is pressed while interstitialAd is still null, as in
        // the offline test, the exit link opens directly without an ad.
        InterstitialAd.load(this, getString(R.string.interstitial_ads), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }
}
