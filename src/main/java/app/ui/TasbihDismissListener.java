/*
 * Dialog button handler with the same effect as TasbihCancelListener: it vibrates through
 * TasbihActivity.vibrate2 and then cancels the dialog, leaving stored data untouched.
 */
package app.ui;

import android.content.DialogInterface;

import com.briberel.islamic_calendar_hijri_urdu_calendar.TasbihActivity;

public class TasbihDismissListener implements DialogInterface.OnClickListener {

    public final TasbihActivity activity;

    public TasbihDismissListener(TasbihActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.vibrate2();
        dialog.cancel();
    }
}
