/*
 * Click handler for MainActivity's dialog buttons. Mode 0 dismisses the exit dialog and then calls
 * shareImage. Every other mode opens amazonUrl in an external viewer and leaves the dialog open.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.briberel.islamic_calendar_hijri_urdu_calendar.MainActivity;

public final class MainDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainDialogClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:{
                this.activity.exitDialog.dismiss();
                this.activity.shareImage();
                break;
            }
            default:{
                // Uri.parse throws on a null amazonUrl, which happens if no value has been stored
                // yet.
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.amazonUrl)));
                break;
            }
        }
    }

}
