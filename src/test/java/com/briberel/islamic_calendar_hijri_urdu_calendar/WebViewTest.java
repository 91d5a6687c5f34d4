/*
 * Checks WebViewActivity, which loads the page named by its Website_link extra, across a plain
 * URL, a name that is looked up, and an offline start. Every test first calls AppRun.useStubs.
 * open idles once after launch so that work the activity posted has run before the asserts. The
 * WebViewClient is called by hand and history is pushed into ShadowWebView, because the shadow
 * WebView loads no real pages.
 */
package com.briberel.islamic_calendar_hijri_urdu_calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    @Before
    public void setUp() throws Exception {
        AppRun.useStubs();
    }

    private static WebViewActivity open(String link) {
        WebViewActivity activity = AppRun.launch(WebViewActivity.class, new Intent().putExtra("Website_link", link));
        AppRun.idle(0);
        return activity;
    }

    @Test
    public void aUrlLoadsWithTheLoadingDialogUntilThePageFinishes() {
        WebViewActivity activity = open("https://quran.com/");
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals("https://quran.com/", web.getLastLoadedUrl());
        // JavaScript and zoom are on, and both the loading dialog and the ad banner show while the
        // page loads.
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertTrue(activity.webView.getSettings().supportZoom());
        assertTrue(activity.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertEquals(Arrays.asList("Ad"), AppRun.texts(activity.adView));

        WebViewClient client = web.getWebViewClient();
        // The client's callbacks are invoked directly: page finished hides the loading dialog, and
        // a new page start shows it again.
        client.onPageFinished(activity.webView, "https://quran.com/");
        assertFalse(activity.loadingDialog.isShowing());
        client.onPageStarted(activity.webView, "https://quran.com/1", null);
        assertTrue(activity.loadingDialog.isShowing());
    }

    @Test
    public void examplestudioLoadsLinkOneOrToastsTheReadFailure() {
        WebViewActivity activity = open("examplestudio");
        // The name examplestudio is not loaded as a URL; the looked-up link is both loaded and
        // kept in websiteLink.
        assertEquals("https://studio.example/", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("https://studio.example/", activity.websiteLink);

        // With DATA_PROPERTY cleared the read is expected to fail: websiteLink stays empty and a
        // toast starting Failed to read value appears.
        System.clearProperty(FirebaseDatabase.DATA_PROPERTY);
        WebViewActivity failed = open("examplestudio");
        assertEquals("", failed.websiteLink);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to read value"));
    }

    @Test
    public void offlineShowsANoConnectionDialogWhoseOkLeaves() {
        AppRun.registerSpeech();
        // Going offline before open means the activity starts with no connection: it shows a
        // non-cancelable No Connection dialog and hides the ad view, and its OK finishes the
        // activity.
        AppRun.offline();
        WebViewActivity activity = open("https://quran.com/");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("No Connection", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, activity.adView.getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(0);
        assertTrue(activity.isFinishing());
    }

    /** Opens the page, then records a second one in the history as the web engine would. */
    private static WebViewActivity openTwoPages() {
        WebViewActivity activity = open("https://quran.com/");
        // Two history entries leave one page to go back to, so the first Back goes back and the
        // second one leaves.
        shadowOf(activity.webView).pushEntryToHistory("https://quran.com/");
        shadowOf(activity.webView).pushEntryToHistory("https://quran.com/1");
        return activity;
    }

    @Test
    public void backWalksTheHistoryThenLeaves() {
        WebViewActivity activity = openTwoPages();
        activity.onBackPressed();
        // One goBack call means Back returned to the earlier page instead of finishing.
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        WebViewActivity offline = openTwoPages();
        // Going offline after the page is open makes Back leave at once, even with history left.
        AppRun.offline();
        offline.onBackPressed();
        assertTrue(offline.isFinishing());
    }
}
