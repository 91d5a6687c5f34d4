/*
 * Dialog button handler that creates a new tasbih counter from the typed title. It inserts a row
 * with count 0, reads the row back by title, copies its id, title and count into the activity's
 * preferences, and resets the progress bar and tap text. An empty title only shows a toast.
 */
package app.ui;

import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.Toast;

import com.briberel.islamic_calendar_hijri_urdu_calendar.TasbihActivity;

public class TasbihAddListener implements DialogInterface.OnClickListener {

    public final EditText input;
    public final TasbihActivity activity;

    public TasbihAddListener(TasbihActivity activity, EditText input){
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.vibrate2();
        String tempTitle = String.valueOf(input.getText());
        // Only an exactly empty string is rejected; a title of spaces passes.
        if(!tempTitle.equals("")){
            //add records
            if(activity.dbHelper.insertTasbih(tempTitle,0)){
                // findByTitle returns every row with this title, and the schema does not force
                // titles to be unique. With duplicates the loop runs once per row and the last
                // row's values end up in preferences.
                Cursor res = activity.dbHelper.findByTitle(tempTitle);
                while(res.moveToNext()){
                    activity.editor.putInt("db_id", res.getInt(0)).commit();

                    activity.editor.putString("txt_title", res.getString(1)).commit();
                    activity.editor.putInt("txtStatus", res.getInt(2)).commit();
                    // txtStatus and pStatus both take the counter column, which is 0 for a fresh
                    // row, so progress and tap count restart together.
                    activity.editor.putInt("pStatus", res.getInt(2)).commit();

                    activity.progressBar.setProgress(activity.preferences.getInt("pStatus", 0));
                    activity.countText.setText("Tap");
                    activity.progressCount = activity.preferences.getInt("pStatus", 0);
                    activity.tapCount = activity.preferences.getInt("txtStatus", 0);
                }
                res.close();
            }
            // The action bar title is set whether or not the insert succeeded.
            activity.getSupportActionBar().setTitle(tempTitle);
        }
        else{
            Toast.makeText(activity, "Please Enter Tasbih Title", Toast.LENGTH_SHORT).show();
        }
    }
}
