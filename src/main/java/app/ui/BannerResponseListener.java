/*
 * Parses the banner server's JSON answer into the activity's title, subtitle and message fields.
 * On success it puts the title into the drawer header's text view and makes the card visible.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.briberel.islamic_calendar_hijri_urdu_calendar.MainActivityNoAds;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Banner response: a JSON object with "title", "subtitle" and "message". The title is shown in
 * the drawer header's card, which stays hidden until a banner arrives.
 */
public final class BannerResponseListener implements Response.Listener<String> {
    public final MainActivityNoAds activity;

    public BannerResponseListener(MainActivityNoAds activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        // All three keys are read before anything is shown. getString throws JSONException on a
        // missing key, and the JSONObject constructor throws it on text that is not an object; the
        // early return then leaves the card as it was. Fields read before the failing key keep
        // their new values.
        try {
            JSONObject banner = new JSONObject(response);
            activity.title = banner.getString("title");
            activity.subtitle = banner.getString("subtitle");
            activity.message = banner.getString("message");
        } catch (JSONException e) {
            Log.e("Banner", "Unreadable banner: " + response, e);
            return;
        }
        // This runs only after all three reads succeed, so the card is never revealed for a
        // partial banner.
        activity.navBannerText.setText(activity.title);
        activity.navCardView.setVisibility(View.VISIBLE);
    }
}
