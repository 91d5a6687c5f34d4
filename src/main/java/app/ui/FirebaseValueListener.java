package app.ui;

import android.widget.Toast;

import androidx.appcompat.widget.b0_2;

import com.briberel.islamic_calendar_hijri_urdu_calendar.MainActivity;

import database.ReadError;
import database.ValueListener;

/**
 * Value listener for MainActivity. A cancelled read is shown to the user as a short toast with the
 * error message.
 */
public class FirebaseValueListener implements ValueListener {
    public final MainActivity activity;

    public FirebaseValueListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(b0_2 datasnapshot) {
        activity.amazonUrl = datasnapshot.f(String.class);
    }

    @Override
    public void onCancelled(ReadError databaseError) {
        // Code to handle the cancellation goes here.
        Toast.makeText(activity, "Failed to read value" + databaseError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
