/*
 * Dialog button handler for TasbihActivity that gives vibration feedback through vibrate2 and then
 * cancels the dialog, changing no stored tasbih data.
 */
package app.ui;

import android.content.DialogInterface;

import com.briberel.islamic_calendar_hijri_urdu_calendar.TasbihActivity;

public class TasbihCancelListener implements DialogInterface.OnClickListener {

    public final TasbihActivity activity;

    public TasbihCancelListener(TasbihActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.vibrate2();
        dialog.cancel();
    }
}
