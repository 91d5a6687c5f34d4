/*
 * Exercises TasbihActivity, a tap counter backed by a database, through its own widgets: touches
 * on the progress bar, the floating buttons, menu items and the AlertDialogs they open. After each
 * step a test checks the action-bar title, the count text, the bar's progress and the rows in
 * dbHelper. The helpers launch a fresh activity, send touch pairs, read rows as title:counter, and
 * press buttons of the latest dialog, idling so the listener has run. Opening a second activity
 * with open() shows whether counts were stored rather than only shown.
 */
package com.briberel.islamic_calendar_hijri_urdu_calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.MotionEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TasbihTest {

    private static TasbihActivity open() {
        return AppRun.launch(TasbihActivity.class, new Intent());
    }

    private static void tap(TasbihActivity activity, int times) {
        for (int i = 0; i < times; i++) {
            // A down and an up event make one tap, and each pair is expected to raise the counter
            // by exactly one.
            activity.progressBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            activity.progressBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
    }

    private static void assertShows(TasbihActivity activity, String title, String count, int progress) {
        assertEquals(title, activity.getActionBar().getTitle().toString());
        assertEquals(count, activity.countText.getText().toString());
        assertEquals(progress, activity.progressBar.getProgress());
    }

    /** Rows as "title:counter". */
    private static List<String> rows(TasbihActivity activity) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = activity.dbHelper.getAll()) {
            while (cursor.moveToNext()) {
                // Column 1 holds the title and column 2 the counter, in the order getAll returns
                // the rows.
                rows.add(cursor.getString(1) + ":" + cursor.getInt(2));
            }
        }
        return rows;
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Presses a button of the latest dialog; its listener runs from the main looper. */
    private static void press(int button) {
        dialog().getButton(button).performClick();
        // Idling with 0 runs the posted listener now, so the asserts that follow see the press's
        // effect.
        AppRun.idle(0);
    }

    /** Types the name into the latest input dialog and presses OK. */
    private static void enterName(String name) {
        ((EditText) dialog().findViewById(R.id.editTextDialogUserInput)).setText(name);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void tapsCountWrapTheBarAtHundredAndPersist() {
        TasbihActivity activity = open();
        // A fresh database holds one row, Tasbih at 0, and a count of 0 is shown as Tap rather
        // than a number.
        assertEquals(List.of("Tasbih:0"), rows(activity));
        assertShows(activity, "Tasbih", "Tap", 0);
        tap(activity, 1);
        assertShows(activity, "Tasbih", "1", 1);
        tap(activity, 99);
        // At 100 taps the bar wraps to 0 while the count keeps growing; one more tap puts the bar
        // back at 1.
        assertShows(activity, "Tasbih", "100", 0);
        tap(activity, 1);
        assertShows(activity, "Tasbih", "101", 1);
        assertEquals(List.of("Tasbih:101"), rows(activity));
        // A newly opened activity reads 101 from the database and shows the same count and
        // progress.
        assertShows(open(), "Tasbih", "101", 1);
    }

    @Test
    public void minusRefillsTheBarAndStopsAtZero() {
        TasbihActivity activity = open();
        tap(activity, 101);
        activity.findViewById(R.id.fab_min).performClick();
        // Going down from 101 gives 100 with a full bar of 100 rather than 0, so minus refills the
        // bar instead of wrapping; the next press shows 99 and 99.
        assertShows(activity, "Tasbih", "100", 100);
        activity.findViewById(R.id.fab_min).performClick();
        assertShows(activity, "Tasbih", "99", 99);
        for (int i = 0; i < 99; i++) {
            activity.findViewById(R.id.fab_min).performClick();
        }
        // After 99 more presses the count is 0 and is shown as Tap; a further press leaves it at 0
        // rather than going negative.
        assertShows(activity, "Tasbih", "Tap", 0);
        activity.findViewById(R.id.fab_min).performClick();
        assertShows(activity, "Tasbih", "Tap", 0);
        assertEquals(List.of("Tasbih:0"), rows(activity));
    }

    @Test
    public void resetAsksAndOnlyYesClears() {
        TasbihActivity activity = open();
        tap(activity, 3);
        activity.findViewById(R.id.fab_refresh).performClick();
        assertEquals("Do You Want To Reset Count ?", shadowOf(dialog()).getMessage().toString());
        // The negative button leaves the count at 3; only the positive one clears it, in both the
        // view and the row.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertShows(activity, "Tasbih", "3", 3);
        activity.findViewById(R.id.fab_refresh).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertShows(activity, "Tasbih", "Tap", 0);
        assertEquals(List.of("Tasbih:0"), rows(activity));
    }

    @Test
    public void plusAddsANamedTasbihButNotAnEmptyOne() {
        TasbihActivity activity = open();
        tap(activity, 5);
        activity.findViewById(R.id.fab_plus).performClick();
        enterName("Morning");
        // The new tasbih becomes current with its own counter at 0 and is added after the existing
        // row, which keeps its 5; later taps go to Morning only.
        assertShows(activity, "Morning", "Tap", 0);
        assertEquals(List.of("Tasbih:5", "Morning:0"), rows(activity));
        tap(activity, 2);
        assertEquals(List.of("Tasbih:5", "Morning:2"), rows(activity));

        activity.findViewById(R.id.fab_plus).performClick();
        // An empty name shows a toast and adds no row.
        enterName("");
        assertEquals("Please Enter Tasbih Title", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Tasbih:5", "Morning:2"), rows(activity));
    }

    @Test
    public void listChoosesAndDeletesButKeepsTheFirstRow() {
        TasbihActivity activity = open();
        activity.dbHelper.insertTasbih("Morning", 125);
        activity.findViewById(R.id.fab_List).performClick();
        // List items read as title ( counter ) with those spaces, in row order.
        assertEquals("Tasbih ( 0 ) ", shadowOf(dialog()).getItems()[0].toString());
        assertEquals("Morning ( 125 ) ", shadowOf(dialog()).getItems()[1].toString());
        shadowOf(dialog()).clickOnItem(1);
        // Choosing item 1 makes Morning current, and its 125 shows as progress 25.
        assertShows(activity, "Morning", "125", 25);
        tap(activity, 1);
        assertEquals(List.of("Tasbih:0", "Morning:126"), rows(activity));
        // The counter is changed straight in the database while the list dialog is still the
        // latest dialog.
        activity.dbHelper.updateCounter("Tasbih", 150);

        // The list dialog's negative button deletes the chosen Morning row and falls back to the
        // first row, showing its 150 with progress 50; the latest dialog then lists one item.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of("Tasbih:150"), rows(activity));
        assertEquals(1, shadowOf(dialog()).getItems().length);
        assertShows(activity, "Tasbih", "150", 50);
        tap(activity, 50);
        // 150 plus 50 taps reaches 200, which wraps the bar to 0.
        assertShows(activity, "Tasbih", "200", 0);

        shadowOf(activity).clickMenuItem(R.id.action_CounterList);
        shadowOf(dialog()).clickOnItem(0);
        // Deleting while the first row is chosen keeps that row, so Tasbih stays at 200.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of("Tasbih:200"), rows(activity));
    }

    @Test
    public void editHeadingRenamesTheCurrentTasbih() {
        TasbihActivity activity = open();
        tap(activity, 4);
        shadowOf(activity).clickMenuItem(R.id.action_edit);
        // The edit dialog opens filled with the current title.
        assertEquals("Tasbih", ((EditText) dialog().findViewById(R.id.editTextDialogUserInput)).getText().toString());
        enterName("Evening");
        assertShows(activity, "Evening", "4", 4);
        // Renaming changes the existing row in place and keeps its counter of 4; a new activity
        // shows the new name.
        assertEquals(List.of("Evening:4"), rows(activity));
        assertShows(open(), "Evening", "4", 4);

        shadowOf(activity).clickMenuItem(R.id.action_edit);
        // An empty name is refused with the same toast used when adding, and the row keeps its
        // name.
        enterName("");
        assertEquals("Please Enter Tasbih Title", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Evening:4"), rows(activity));
    }

    @Test
    public void menuLinksAndBack() {
        TasbihActivity activity = open();
        String store = "details?id=com.briberel.islamic_calendar_hijri_urdu_calendar";
        shadowOf(activity).clickMenuItem(R.id.action_RateUs);
        // Rate Us opens the store through the market scheme, while Share starts an outer intent
        // whose EXTRA_INTENT carries the web store link as text.
        assertEquals("market://" + store, AppRun.nextStarted(activity).getDataString());
        shadowOf(activity).clickMenuItem(R.id.action_ShareApp);
        Intent share = AppRun.nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/" + store, share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).clickMenuItem(R.id.action_PrivacyPolicy);
        assertEquals("https://apps.example/p/privacy-policy.html", AppRun.nextStarted(activity).getDataString());
        assertFalse(activity.isFinishing());
        // None of the link intents finished the activity; Back does.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
