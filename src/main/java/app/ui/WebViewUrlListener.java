/*
 * Database value listener that takes the snapshot's string as the website link, stores it in the
 * activity and loads it into the activity's WebView. Each change to the stored value therefore
 * reloads the page, and a cancelled read shows a short toast.
 */
package app.ui;

import android.widget.Toast;

import com.briberel.islamic_calendar_hijri_urdu_calendar.WebViewActivity;
import com.google.firebase.database.DataSnapshot;

import database.ReadError;
import database.ValueListener;

public class WebViewUrlListener implements ValueListener {
    public final WebViewActivity activity;

    public WebViewUrlListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot datasnapshot) {
        // Code to handle the value change goes here.
        String value = datasnapshot.getValue(String.class);
        activity.websiteLink = value;
        // A null value from a missing node is passed to loadUrl unchanged.
        activity.webView.loadUrl(activity.websiteLink);
    }

    @Override
    public void onCancelled(ReadError databaseError) {
        // Code to handle the cancellation goes here.
        Toast.makeText(activity, "Failed to read value" + databaseError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
