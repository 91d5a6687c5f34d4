/*
 * Click handler for MainActivityNoAds in which both modes open amazonUrl in an external viewer.
 * Mode 0 first dismisses the exit dialog and finishes the activity, so it acts as exit-and-open.
 * Other modes open the link and keep the activity running.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.briberel.islamic_calendar_hijri_urdu_calendar.MainActivityNoAds;

public final class NoAdsMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivityNoAds activity;

    public NoAdsMenuClickListener(MainActivityNoAds activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:{
                this.activity.exitDialog.dismiss();
                // finish only schedules the activity's teardown, so the startActivity call that
                // follows still runs from this instance.
                this.activity.finish();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(this.activity.amazonUrl));
                this.activity.startActivity(intent);
                break;
            }
            default:{
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(this.activity.amazonUrl));
                this.activity.startActivity(intent);
                break;
            }
        }
    }

}
