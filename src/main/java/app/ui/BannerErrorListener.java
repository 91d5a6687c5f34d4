package app.ui;

import android.util.Log;

import com.briberel.islamic_calendar_hijri_urdu_calendar.MainActivityNoAds;

import java.io.IOException;

import y1.j_2;

/**
 * Banner request failure: logged; the drawer header's card stays hidden.
 */
public final class BannerErrorListener implements j_2.ErrorListener {

    public BannerErrorListener(MainActivityNoAds activity) {
    }

    @Override
    public final void onErrorResponse(IOException error) {
        Log.e("Banner", "Banner request failed", error);
    }
}
