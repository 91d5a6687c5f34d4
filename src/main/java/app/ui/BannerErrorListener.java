/*
 * Logs a failed banner request under the "Banner" tag, with the error attached, and changes
 * nothing else on the screen.
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.briberel.islamic_calendar_hijri_urdu_calendar.MainActivityNoAds;

/**
 * Banner request failure: logged; the drawer header's card stays hidden.
 */
public final class BannerErrorListener implements Response.ErrorListener {

    public BannerErrorListener(MainActivityNoAds activity) {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The unreachable-server test in MainScreenTest waits for a log entry under this tag
        // before it checks that the card stayed hidden.
        Log.e("Banner", "Banner request failed", error);
    }
}
