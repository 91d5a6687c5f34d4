/*
 * Dialog button handler that renames the current tasbih. It takes the old title from preferences,
 * rewrites the title column of the matching rows, then updates the action bar and the stored
 * title. An empty entry only shows a toast.
 */
package app.ui;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.Toast;

import com.briberel.islamic_calendar_hijri_urdu_calendar.TasbihActivity;

public class TasbihRenameListener implements DialogInterface.OnClickListener {

    public final EditText input;
    public final TasbihActivity activity;

    public TasbihRenameListener(TasbihActivity activity, EditText input){
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.vibrate2();
        String tempTitle = String.valueOf(input.getText());
        if(!tempTitle.equals("")){
            //Updating the table
            ContentValues cv = new ContentValues();
            cv.put("title", tempTitle);
            SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
            // If no txt_title was saved, this is null, and String.valueOf below turns it into the
            // text "null", so the update matches only a row with that literal title.
            String oldTitle = activity.preferences.getString("txt_title",null);

            db.update("Tasbih_Table",cv,"title=?", new String[]{String.valueOf(oldTitle)});

            activity.getSupportActionBar().setTitle(tempTitle);
            // Preferences are updated after the row, so the next rename looks up the new title.
            activity.editor.putString("txt_title",tempTitle).commit();
        }else{
            Toast.makeText(activity, "Please Enter Tasbih Title", Toast.LENGTH_SHORT).show();
        }
    }
}
