/*
 * Shows a web page inside a WebView with a banner ad, taking the target from the "Website_link"
 * extra. The special value "examplestudio" makes it watch a Firebase database entry through
 * WebViewUrlListener; any other value is loaded as a URL. When offline it hides the ad, plays a
 * sound and offers only a way back. Back navigation walks the page history while online.
 */
package com.briberel.islamic_calendar_hijri_urdu_calendar;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.FirebaseDatabase;

import app.ui.NetworkChecker;
import app.ui.WebViewNoOpListener;
import app.ui.WebViewProgressClient;
import app.ui.WebViewUrlListener;

public class WebViewActivity extends AppCompatActivity {

    public WebView webView;
    public AdView adView;
    public String websiteLink = "";
    public ProgressDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Bundle extras = getIntent().getExtras();
        String link = extras.getString("Website_link");

        // The loading dialog cannot be cancelled by the user. In the code shown, only the offline
        // dialog's OK dismisses it.
        loadingDialog = new ProgressDialog(this,R.style.MyDialogTheme);
        loadingDialog.setMessage("Loading...");
        loadingDialog.setIndeterminate(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        MobileAds.initialize(this, new WebViewNoOpListener(WebViewActivity.this));

        adView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        // NetworkChecker uses a static context, so it is assigned before isOnline is called.
        NetworkChecker.context = getApplicationContext();
        NetworkChecker checker = NetworkChecker.instance;
        // When offline, the banner is removed and hidden so it takes no space.
        if (!checker.isOnline()) {
            adView.removeAllViews();
            adView.setVisibility(View.GONE);
        }

        webView=findViewById(R.id.webView);

        NetworkChecker.context = getApplicationContext();
        if (checker.isOnline()) {
            // This key loads no URL directly. The value at Website/link_1 is watched instead, and
            // WebViewUrlListener receives every change.
            if(link.equals("examplestudio"))
            {
                FirebaseDatabase.getInstance().getReference().child("Website").child("link_1").addValueEventListener(new WebViewUrlListener(WebViewActivity.this));
            }
            else
            {
                webView.loadUrl(link);
            }

            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(true);
            webView.setHorizontalScrollBarEnabled(false);
        } else {
            MediaPlayer player = MediaPlayer.create(this, R.raw.speech);
            // Releasing the player on completion frees it once the sound ends.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();// Play Sound on failed connection
            new AlertDialog.Builder(WebViewActivity.this, R.style.MyDialogTheme)
                    .setTitle("No Connection")
                    .setMessage("No Internet connection found. check your connection or try again.")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            loadingDialog.dismiss();
                            // Since the device is offline, onBackPressed takes its else branch and
                            // closes the activity.
                            onBackPressed();
                        }
                    }).setCancelable(false).create().show();


            adView.removeAllViews();
            adView.setVisibility(View.GONE);
        }

        // This replaces the plain WebViewClient set above. A WebView uses only the last client
        // set, so WebViewProgressClient is the one in effect.
        webView.setWebViewClient(new WebViewProgressClient(WebViewActivity.this));
    }

    @Override
    public void onBackPressed() {
        NetworkChecker.context = getApplicationContext();
        // Going back through page history needs both a connection and earlier pages. Otherwise the
        // activity is finished.
        if (NetworkChecker.instance.isOnline() && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
            finish();
        }
    }
}
