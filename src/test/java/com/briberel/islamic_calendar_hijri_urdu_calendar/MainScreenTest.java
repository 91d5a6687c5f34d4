/*
 * Robolectric tests of the main screen with and without ads, run against the local database file
 * and banner server that AppRun sets up before each test. They page through the month images and
 * open the drawer to follow each row to its activity, store page or web page. They share the logo
 * as a content URI and exit through the dialog with and without an interstitial. They also open
 * the affiliate link or show a toast on a read failure, and check that the banner card appears
 * only after a server answer.
 */
package com.briberel.islamic_calendar_hijri_urdu_calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.android.volley.RequestQueue;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The application id expected in the store links and in the share text.
     */
    private static final String PACKAGE = "com.briberel.islamic_calendar_hijri_urdu_calendar";

    @Before
    public void setUp() throws Exception {
        // Runs before every test, because some tests redirect the database file or the banner URL
        // through system properties.
        AppRun.useStubs();
    }

    private static <T extends MainActivityNoAds> T open(Class<T> type) {
        T activity = AppRun.launch(type, new Intent());
        // Runs the tasks posted during launch before the test inspects the screen.
        AppRun.idle(0);
        return activity;
    }

    private static int shownImage(Activity activity) {
        // Reads which drawable resource the image was created from, so it can be compared with the
        // month resource ids.
        return shadowOf(((ImageView) activity.findViewById(R.id.photo_view)).getDrawable()).getCreatedFromResId();
    }

    private static void clickRow(Activity activity, String title) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Only touchable views are searched, and only an exact text match is clicked; if no row
        // matches, the test fails.
        for (View row : nav.getTouchables()) {
            if (row instanceof TextView && ((TextView) row).getText().toString().equals(title)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no drawer row " + title);
    }

    private static String openedLink(Activity activity) {
        // The data of the next started intent; this throws NullPointerException if nothing was
        // started.
        return AppRun.nextStarted(activity).getDataString();
    }

    @Test
    public void calendarPagesForwardAndBackWithWraps() {
        MainActivityNoAds activity = open(MainActivityNoAds.class);
        int[] months = activity.monthImages;
        assertEquals(R.drawable.a1, shownImage(activity));
        // Starting at a1, twelve forward clicks show months[1] through months[11] and then wrap;
        // click 12 gives 12 % 12 = 0, back to months[0].
        for (int i = 1; i <= 12; i++) {
            activity.findViewById(R.id.floatingActionButton_forword).performClick();
            assertEquals(months[i % 12], shownImage(activity));
        }
        // Going backward from the first month wraps to the last, a12, and the next click gives
        // a11.
        activity.findViewById(R.id.floatingActionButton_backword).performClick();
        assertEquals(R.drawable.a12, shownImage(activity));
        activity.findViewById(R.id.floatingActionButton_backword).performClick();
        assertEquals(R.drawable.a11, shownImage(activity));
    }

    @Test
    public void drawerOpensFromToolbarAndReachesEachDestination() {
        MainActivityNoAds activity = open(MainActivityNoAds.class);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(8388611));
        ((android.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTouchables().get(0).performClick();
        assertTrue(drawer.isDrawerOpen(8388611));
        assertTrue(AppRun.texts(activity.findViewById(R.id.nav_view)).containsAll(Arrays.asList(
                "Tasbih", "Quran", "My Website", "Share", "Rate Us", "More Apps", "Privacy Policy")));
        // Back with the drawer open closes the drawer and does not show the exit dialog.
        activity.onBackPressed();
        assertFalse(drawer.isDrawerOpen(8388611));
        assertFalse(activity.exitDialog.isShowing());

        clickRow(activity, "Tasbih");
        // Each row starts one intent, and nextStarted removes it, so every following check sees
        // only its own start.
        assertEquals(TasbihActivity.class.getName(), AppRun.nextStarted(activity).getComponent().getClassName());
        clickRow(activity, "Rate Us");
        assertEquals("market://details?id=" + PACKAGE, openedLink(activity));
        clickRow(activity, "More Apps");
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", openedLink(activity));
        clickRow(activity, "Privacy Policy");
        assertEquals("https://exampledev.example/p/privacy-policy-of-exampledev-this.html", openedLink(activity));
        String[][] pages = {{"My Website", "examplestudio"}, {"Al Quran ul Karim", "https://www.dawateislami.net/quran"},
                {"Quran", "https://quran.com/"}, {"Al Quran English", "https://al-quran.info"},
                {"Al Quran Audio", "https://quranonline.net/"}};
        // Each web row opens WebViewActivity and passes the address in the Website_link extra.
        for (String[] page : pages) {
            clickRow(activity, page[0]);
            Intent intent = AppRun.nextStarted(activity);
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(page[1], intent.getStringExtra("Website_link"));
        }

        // With no store app the rating falls back to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + PACKAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web store address resolves, to a made-up browser entry, so Rate Us has to fall
        // back to it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        clickRow(activity, "Rate Us");
        assertEquals(web.getDataString(), openedLink(activity));
    }

    @Test
    public void shareSendsTheLogoAsAServedPng() throws Exception {
        MainActivityNoAds activity = open(MainActivityNoAds.class);
        activity.onBackPressed();
        // Share in the exit dialog closes the dialog and starts the first chooser.
        activity.exitDialog.findViewById(R.id.btnShare).performClick();
        assertFalse(activity.exitDialog.isShowing());
        // The drawer's Share row starts a second chooser, and the loop checks both starts in
        // order.
        clickRow(activity, "Share");
        AppRun.idle(0);
        File pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        for (int i = 0; i < 2; i++) {
            Intent chooser = AppRun.nextStarted(activity);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + PACKAGE));
            Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", uri.getScheme());
            assertEquals("com.exampledev.islamic_calendar_hijri_urdu_calendar.provider", uri.getAuthority());
            // The URI's last path segment names a file that exists in the app's external pictures
            // folder.
            assertTrue(new File(pictures, uri.getLastPathSegment()).isFile());
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                byte[] head = new byte[4];
                assertEquals(4, in.read(head));
                // The four bytes must be the start of the PNG signature; ISO-8859-1 maps each
                // byte, including 0x89, to one char.
                assertEquals("\u0089PNG", new String(head, "ISO-8859-1"));
            }
        }
    }

    @Test
    public void exitWithoutAdsCancelsOrQuitsToTheExitLink() {
        MainActivityNoAds activity = open(MainActivityNoAds.class);
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        // Cancel only dismisses the dialog; the activity keeps running.
        activity.exitDialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // Quit dismisses the dialog, finishes the activity and opens the exit link read from the
        // database data.
        activity.exitDialog.findViewById(R.id.btnQuit).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals("https://apps.example/islamic-apps", openedLink(activity));
    }

    @Test
    public void exitWithAdsShowsTheLoadedInterstitialFirst() {
        MainActivity activity = open(MainActivity.class);
        View adView = activity.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, adView.getVisibility());
        // The banner AdView's only visible text is "Ad".
        assertEquals(Arrays.asList("Ad"), AppRun.texts(adView));
        activity.onBackPressed();
        activity.exitDialog.findViewById(R.id.btnQuit).performClick();
        assertTrue(activity.isFinishing());
        // With an interstitial loaded, Quit finishes the activity at once but opens nothing yet.
        assertNull(AppRun.nextStarted(activity));
        // After the looper runs, the field is null again and the exit link has been opened.
        AppRun.idle(0);
        assertNull(activity.interstitialAd);
        assertEquals("https://apps.example/islamic-apps", openedLink(activity));

        // Offline, the interstitial fails to load, so the field stays null and Quit opens the link
        // directly. Share still reaches the chooser.
        AppRun.offline();
        MainActivity noAd = open(MainActivity.class);
        assertNull(noAd.interstitialAd);
        noAd.onBackPressed();
        noAd.exitDialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(noAd.exitDialog.isShowing());
        noAd.onBackPressed();
        noAd.exitDialog.findViewById(R.id.btnQuit).performClick();
        assertEquals("https://apps.example/islamic-apps", openedLink(noAd));
        noAd.onBackPressed();
        noAd.exitDialog.findViewById(R.id.btnShare).performClick();
        assertFalse(noAd.exitDialog.isShowing());
        AppRun.idle(0);
        assertEquals(Intent.ACTION_CHOOSER, AppRun.nextStarted(noAd).getAction());
    }

    @Test
    public void affiliateOpensTheStoredLinkOrToastsTheReadFailure() {
        MainActivityNoAds activity = open(MainActivityNoAds.class);
        // The menu item opens the affiliate link once the posted database read completes.
        shadowOf(activity).clickMenuItem(R.id.action_amazon);
        AppRun.idle(0);
        assertEquals("https://shop.example/islamic-books", openedLink(activity));

        // Pointing the property at a missing file makes the next read fail: no intent starts, and
        // the toast names the failure and the file.
        System.setProperty(FirebaseDatabase.DATA_PROPERTY, "stubs/data/missing.json");
        shadowOf(activity).clickMenuItem(R.id.action_amazon);
        AppRun.idle(0);
        assertNull(AppRun.nextStarted(activity));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to read value"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.json"));
    }

    @Test
    public void promoBannerShowsInTheDrawerHeaderOnlyWhenTheServerAnswers() throws Exception {
        MainActivityNoAds activity = open(MainActivityNoAds.class);
        // The banner answer is delivered from a worker thread, so the test polls until the card
        // turns visible.
        assertTrue(AppRun.await(() -> activity.navCardView.getVisibility() == View.VISIBLE));
        assertEquals("Ramadan Timetable", activity.navBannerText.getText().toString());
        assertEquals("Sehri and Iftar times", activity.subtitle);
        // The server recorded the form body of the last request, which shows the banner is fetched
        // with a form post.
        assertEquals("auth=YOUR_AUTH_KEY", AppRun.banner.lastForm);

        // An address where the request fails sends the error listener's log under "Banner". The
        // card stays gone and title stays null.
        System.setProperty(RequestQueue.BASE_URL_PROPERTY, "http://127.0.0.1:1");
        MainActivityNoAds unreachable = open(MainActivityNoAds.class);
        assertTrue(AppRun.await(() -> !ShadowLog.getLogsForTag("Banner").isEmpty()));
        assertEquals(View.GONE, unreachable.navCardView.getVisibility());
        assertNull(unreachable.title);
    }
}
