/*
 * Runs one of the app's launch paths and reports what it shows. Each entry method passes a splash
 * activity class and an offline flag to run. run launches the splash through AppRun, prints its
 * screen and image, idles, then launches the activity the splash started and prints that screen
 * too. show reads the decor view's texts and draws the view into a PNG. Results go to standard
 * output and nothing is asserted.
 */
package com.briberel.islamic_calendar_hijri_urdu_calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's starts: runs a launcher as Android would, follows the activity it starts, prints the
 * screen reached and saves its screenshot under target/. Not a test: run with -Dtest=Start#noAds,
 * Start#withAds or Start#withAdsOffline.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void noAds() throws Exception {
        run(SplashScreenNoAds.class, false);
    }

    @Test
    public void withAds() throws Exception {
        run(SplashScreen.class, false);
    }

    @Test
    public void withAdsOffline() throws Exception {
        run(SplashScreen.class, true);
    }

    private void run(Class<? extends Activity> launcher, boolean offline) throws Exception {
        AppRun.useStubs();
        if (offline) {
            // Going offline before launch means the splash starts without a connection; that path
            // then idles twice as long, 2000 against 1000.
            AppRun.offline();
        }
        Activity splash = AppRun.launch(launcher, new Intent(Intent.ACTION_MAIN));
        show(splash, "start");
        ImageView image = splash.findViewById(R.id.imageView);
        // getCreatedFromResId gives 0 when the drawable came from no resource id, so 0 is printed
        // as none rather than looked up: getResourceEntryName would throw on it.
        int shown = shadowOf(image.getDrawable()).getCreatedFromResId();
        System.out.println("[start] image: " + (shown == 0 ? "none" : splash.getResources().getResourceEntryName(shown)));
        AppRun.idle(offline ? 2000 : 1000);
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("Alex")) {
            System.out.println("ad log: " + log.msg);
        }
        Intent next = AppRun.nextStarted(splash);
        System.out.println("splash finished: " + splash.isFinishing() + ", it started " + next.getComponent().getClassName());
        // The next activity is launched by the class name in the splash's intent and with that
        // same intent, so it gets whatever extras the splash put on it.
        Activity main = AppRun.launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        // The cast holds only if the splash started a MainActivityNoAds or a subclass of it; any
        // other activity throws ClassCastException here.
        MainActivityNoAds screen = (MainActivityNoAds) main;
        // The await is skipped offline; online, a title that never arrives just leaves the banner
        // line unprinted.
        if (!offline && AppRun.await(() -> screen.title != null)) {
            System.out.println("banner from the banner server: " + screen.title);
        }
        show(main, "main");
    }

    private void show(Activity activity, String when) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("[" + when + "] on screen: " + activity.getClass().getSimpleName()
                + ", title: " + activity.getTitle() + ", texts: " + AppRun.texts(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named after the activity class, so runs that reach the same screen overwrite
        // each other's PNG, and FileOutputStream throws if target/ is missing.
        File file = new File("target/" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[" + when + "] screenshot: " + file.getAbsolutePath());
    }
}
