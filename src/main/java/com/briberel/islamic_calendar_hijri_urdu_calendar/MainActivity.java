package com.briberel.islamic_calendar_hijri_urdu_calendar;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;

import app.ui.FirebaseValueListener;
import app.ui.MainClickListener;
import app.ui.MainDialogClickListener;
import app.ui.MultiClickListener;

import r3.d_2;
import r3.i_2;

/**
 * The main screen with ads: the exit dialog's Quit shows the interstitial before the exit link
 * opens, and a banner ad is shown.
 */
public class MainActivity extends MainActivityNoAds {

    public z3.a_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exitDialog.findViewById(R.id.btnCancel).setOnClickListener(new MultiClickListener(this, 0));
        exitDialog.findViewById(R.id.btnShare).setOnClickListener(new MainDialogClickListener(this, 0));
        exitDialog.findViewById(R.id.btnQuit).setOnClickListener(new MainClickListener(this, 1));

        AdView adView = findViewById(R.id.adView);
        adView.setVisibility(View.VISIBLE);
        adView.a(new d_2(new d_2.a_2()));

        FirebaseDatabase.getInstance().getReference().child("Website").child("app_exit_link").addValueEventListener(new FirebaseValueListener(this));

        z3.a_2.a(this, getString(R.string.interstitial_ads), new d_2(new d_2.a_2()), new z3.b_2() {
            @Override
            public void a(i_2 adError) {
                interstitialAd = null;
            }

            @Override
            public void b(Object ad) {
                interstitialAd = (z3.a_2) ad;
            }
        });
    }
}
