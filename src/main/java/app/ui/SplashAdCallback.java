package app.ui;

import android.content.Intent;

import ads.ContentCallback;
import ads.ShowError;

import com.briberel.islamic_calendar_hijri_urdu_calendar.MainActivity;
import com.briberel.islamic_calendar_hijri_urdu_calendar.SplashScreen;

/**
 * Ad callback that moves forward to the main activity when the ad is dismissed.
 */
public class SplashAdCallback extends ContentCallback {

    public final SplashScreen splash;
    public SplashAdCallback(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public void onDismissed() {
        // Called when fullscreen content is dismissed.
        splash.startActivity(new Intent(splash, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return to it.
        splash.finish();
    }


    /**
     * A show failure does not open MainActivity. Only dismissal moves on from the splash screen.
     */
    @Override
    public void onFailedToShow(ShowError adError) {
        // Called when fullscreen content failed to show.
    }




    @Override
    public void onShown() {

        // Called when fullscreen content is shown; drop the reference so the ad is not shown again.
        splash.interstitialAd = null;
    }

}
