/*
 * Database value listener that stores the snapshot's string in MainActivityNoAds.amazonUrl, which
 * NoAdsClickListener and NoAdsMenuClickListener read on click. A cancelled read shows a short
 * toast and keeps the old URL.
 */
package app.ui;

import android.widget.Toast;

import com.briberel.islamic_calendar_hijri_urdu_calendar.MainActivityNoAds;
import com.google.firebase.database.DataSnapshot;

import database.ReadError;
import database.ValueListener;

public class NoAdsValueListener implements ValueListener {
    public final MainActivityNoAds activity;
    public NoAdsValueListener(MainActivityNoAds activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot datasnapshot) {
        // A missing node yields null, and that null later reaches Uri.parse when a link is
        // clicked.
        activity.amazonUrl = datasnapshot.getValue(String.class);
    }

    @Override
    public void onCancelled(ReadError databaseError) {
        // Code to handle the cancellation goes here.
        Toast.makeText(activity, "Failed to read value" + databaseError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
