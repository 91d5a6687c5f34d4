/*
 * Click handler for MainActivity whose behaviour is fixed by the mode passed at construction. Mode
 * 0 opens amazonUrl. Any other mode runs the exit path: it dismisses the exit dialog and finishes
 * the activity, then either shows the pending interstitial or, if there is none, opens amazonUrl
 * directly.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.briberel.islamic_calendar_hijri_urdu_calendar.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0: {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.amazonUrl)));
                break;
            }
            default: {
                activity.exitDialog.dismiss();
                activity.finish();

                // When an ad is present, opening the URL is left to AdDismissListener, which does
                // it on dismissal or on a failure to show.
                if(activity.interstitialAd != null){
                    activity.interstitialAd.show(activity);

                    activity.interstitialAd.setContentCallback(new AdDismissListener(activity));
                }else{
                    activity.finish();
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.amazonUrl)));
                }

                break;
            }
        }
    }
}
