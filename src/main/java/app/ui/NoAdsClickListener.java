/*
 * Click handler for MainActivityNoAds. Mode 0 only dismisses the exit dialog. Any other mode opens
 * amazonUrl with a view intent and leaves the dialog and activity as they are.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.briberel.islamic_calendar_hijri_urdu_calendar.MainActivityNoAds;

public final class NoAdsClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivityNoAds activity;

    public NoAdsClickListener(MainActivityNoAds activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:{
                this.activity.exitDialog.dismiss();
                break;
            }
            default:{
                // The URL is read at click time, so a value delivered by NoAdsValueListener after
                // construction is used.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(this.activity.amazonUrl));
                this.activity.startActivity(intent);
                break;
            }
        }
    }

}
