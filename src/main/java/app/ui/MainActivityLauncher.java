/*
 * A Runnable that leaves the splash screen for MainActivity. It starts the next activity with the
 * splash as its context, then finishes the splash so that Back does not return to it.
 */
package app.ui;

import android.content.Intent;

import com.briberel.islamic_calendar_hijri_urdu_calendar.MainActivity;
import com.briberel.islamic_calendar_hijri_urdu_calendar.SplashScreen;

/**
 * Posted by SplashScreen when the interstitial fails to load: moves on to MainActivity.
 */
public final class MainActivityLauncher implements Runnable {
    public final SplashScreen splash;

    public MainActivityLauncher(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
