/*
 * Helpers shared by the Robolectric tests. They point the database and Volley at local data and at
 * a local banner server, turn the network off, and register the speech sound. They also build
 * activities with or without drawing, advance or poll the main looper, and read the started
 * intents and visible texts.
 */
package com.briberel.islamic_calendar_hijri_urdu_calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import banner.BannerServer;

/** Runs the app's screens in Robolectric with the stand-ins of stubs/, as the tests and the starts need them. */
public final class AppRun {
    /**
     * Created on the first useStubs call and kept for the whole run, so later tests share this
     * server and the last form it recorded.
     */
    public static BannerServer banner;

    /** Points the database stand-in at stubs/data/database.json and the Volley stand-in at a banner server. */
    public static void useStubs() throws IOException {
        // FirebaseDatabase reads its data file from this system property. Tests may point it
        // elsewhere afterwards to make the next read fail.
        System.setProperty(FirebaseDatabase.DATA_PROPERTY, Paths.get("stubs/data/database.json").toAbsolutePath().toString());
        // Only the first call starts a server; every later setUp reuses it.
        if (banner == null) {
            banner = new BannerServer(Paths.get("stubs/data/banner.json").toAbsolutePath());
        }
        // Set on every call, so a test that redirected the base URL gets the server back at the
        // next setUp.
        System.setProperty(RequestQueue.BASE_URL_PROPERTY, banner.baseUrl());
    }

    public static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network info the app sees no connection, and the ad loads fail, which the
        // offline tests rely on.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** Registers raw/speech with Robolectric's media player, the host's part, so that the offline web view can play it. */
    public static void registerSpeech() {
        // The URI must match the one used to play raw/speech, because the media player looks media
        // up by its data source.
        String uri = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.speech;
        // Gives the sound a duration of 300 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /** Creates, starts and resumes the activity as Android would. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Creates, starts and resumes the activity without drawing it, which keeps the clock where onResume left it. */
    public static <T extends Activity> T resume(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).create().start().resume().get();
    }

    public static void idle(long millis) {
        // Advances the main looper's clock by the given time and runs every task due by then; zero
        // runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main looper run until the condition holds (answers from worker threads), at most 10 s. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms make the 10 s limit. Each round also runs due main-looper tasks,
        // because answers from worker threads are posted there.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last check, so a condition that became true during the final round still counts.
        return condition.getAsBoolean();
    }

    public static Intent nextStarted(Activity activity) {
        // Each call takes the next started intent off the queue, so two calls return two different
        // starts, and an empty queue gives null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The texts of the visible TextViews (buttons included) under the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not visible hides its whole subtree, so none of its children's texts are
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are walked depth-first, in order, so the list follows the layout's order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
