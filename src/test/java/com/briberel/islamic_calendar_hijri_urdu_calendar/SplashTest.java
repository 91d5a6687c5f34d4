/*
 * Robolectric tests of the two splash screens' timing and routing. The ad-free splash moves on
 * after one second. The ad splash moves on when its interstitial is shown and dismissed, or two
 * seconds after a failed load. Either one opens a dynamic_link extra instead of moving on.
 */
package com.briberel.islamic_calendar_hijri_urdu_calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() throws Exception {
        AppRun.useStubs();
    }

    @Test
    public void noAdsSplashMovesOnAfterOneSecond() {
        // resume rather than launch, so the clock starts where onResume left it and the 999 and 1
        // ms steps measure the delay exactly.
        SplashScreenNoAds splash = AppRun.resume(SplashScreenNoAds.class, new Intent(Intent.ACTION_MAIN));
        AppRun.idle(999);
        assertNull(AppRun.nextStarted(splash));
        AppRun.idle(1);
        assertEquals(MainActivityNoAds.class.getName(), AppRun.nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineTheInterstitialIsShownAndItsDismissalOpensMain() {
        SplashScreen splash = AppRun.resume(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        boolean loaded = false;
        Intent next = null;
        // Runs posted tasks one at a time, noting whether interstitialAd was ever set, until a
        // start appears or nothing is left to run.
        while (next == null && !looper.isIdle()) {
            looper.runOneTask();
            loaded |= splash.interstitialAd != null;
            next = AppRun.nextStarted(splash);
        }
        assertTrue(loaded);
        // The field is null again by the time MainActivity is started, after the ad has been
        // shown.
        assertNull("shown before dismissed", splash.interstitialAd);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineTheFailedLoadLeadsToMainAfterTwoSeconds() {
        AppRun.offline();
        SplashScreen splash = AppRun.resume(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
        // Offline, the load fails and the move to MainActivity comes exactly 2000 ms after resume.
        AppRun.idle(1999);
        assertNull(AppRun.nextStarted(splash));
        AppRun.idle(1);
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aDynamicLinkOpensInsteadOfMovingOn() {
        // Both splash kinds must behave the same way.
        for (Class<? extends Activity> type : new Class[]{SplashScreen.class, SplashScreenNoAds.class}) {
            Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("dynamic_link", "https://apps.example/offer");
            Activity splash = AppRun.launch(type, intent);
            Intent opened = AppRun.nextStarted(splash);
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://apps.example/offer", opened.getDataString());
            // The extra is removed once used, so the same intent does not open the link again.
            assertFalse(splash.getIntent().hasExtra("dynamic_link"));
            // Three seconds pass with no further start and the splash is not finishing, so the
            // timed move never happens.
            AppRun.idle(3000);
            assertNull(AppRun.nextStarted(splash));
            assertFalse(splash.isFinishing());
        }
    }
}
