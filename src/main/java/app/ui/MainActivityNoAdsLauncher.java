/*
 * A Runnable that leaves the ad-free splash for MainActivityNoAds, then finishes the splash.
 * SplashTest expects it to fire exactly 1000 ms after resume: nothing is started at 999 ms.
 */
package app.ui;

import android.content.Intent;

import com.briberel.islamic_calendar_hijri_urdu_calendar.MainActivityNoAds;
import com.briberel.islamic_calendar_hijri_urdu_calendar.SplashScreenNoAds;

/**
 * Posted by SplashScreenNoAds after its delay: moves on to MainActivityNoAds.
 */
public final class MainActivityNoAdsLauncher implements Runnable {
    public final SplashScreenNoAds splash;

    public MainActivityNoAdsLauncher(SplashScreenNoAds splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        splash.startActivity(new Intent(splash, MainActivityNoAds.class));
        splash.finish();
    }
}
