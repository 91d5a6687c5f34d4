/*
 * Runs a tap counter for named entries kept in a database table through TasbihDbHelper, and caches
 * the active entry's title, total count and bar progress in the private preferences file "MyPref".
 * onCreate chooses the active row, creating a default "Tasbih" row on first launch, then restores
 * the screen from preferences and wires the buttons. Each counter handler changes the in-memory
 * tapCount and progressCount, commits them to preferences, reads them back to redraw the bar and
 * text, and then stores the count in the database under the active title. A list dialog switches
 * between entries or deletes one, and menu items rename, rate, share or open the privacy page.
 */
package com.briberel.islamic_calendar_hijri_urdu_calendar;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.TasbihAddListener;
import app.ui.TasbihCancelListener;
import app.ui.TasbihDbHelper;
import app.ui.TasbihDismissListener;
import app.ui.TasbihRenameListener;

import java.util.Objects;

public class TasbihActivity extends AppCompatActivity {

    /**
     * The activity is kept as a Context so the inflaters and dialog builders created inside the
     * anonymous listeners can use it, since `this` there means the listener.
     */
    public final Context context = this;
    public TasbihDbHelper dbHelper;
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;
    public ProgressBar progressBar;
    public TextView countText;
    /**
     * tapCount is the total for the active title, mirrored in preference "txtStatus" and in the
     * database. progressCount is its position within the current block of 100, mirrored in
     * "pStatus". After the minus handler it can briefly be 100, when a bar refills full.
     */
    public int progressCount = 0, tapCount = 0;

    public TasbihActivity() {
        new Handler();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasbih);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        progressBar = findViewById(R.id.progressBar);
        countText = findViewById(R.id.txt);
        vibrate2();//methode to pass your even to vibrator effect

        dbHelper = new TasbihDbHelper(this);

        FloatingActionButton minus = findViewById(R.id.fab_min);
        FloatingActionButton refresh = findViewById(R.id.fab_refresh);
        FloatingActionButton plus = findViewById(R.id.fab_plus);
        FloatingActionButton FAB_List = findViewById(R.id.fab_List);

        // Every handler shares this one editor and commits through it. The same values are then
        // read back from preferences to update the views.
        preferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);//SharedPreference Declare Here
        editor = preferences.edit();//Calling Edit For sharedPreference
        //Data Base preference Code==========================================================
        int defaultstatus = preferences.getInt("default", 0);
        // "default" stays 0 until a default row has been inserted and is then set to 2. The
        // first-run branch therefore runs again at the next launch if the insert fails.
        if (defaultstatus == 0) {
            boolean status = dbHelper.insertTasbih("Tasbih", 0);
            if (status) {
                editor.putInt("default", 2).apply();
                Cursor cursor = dbHelper.getAll();
                // Each row overwrites the same three keys, so only the last row returned by getAll
                // ends up in preferences.
                while (cursor.moveToNext()) {
                    editor.putInt("db_id", cursor.getInt(0)).commit();
                    editor.putString("txt_title", cursor.getString(1)).commit();
                    editor.putInt("txtStatus", cursor.getInt(2)).commit();
                }
                cursor.close();
            }
        } else {
            //find by title
            Cursor cursor = dbHelper.findByTitle(preferences.getString("txt_title", null));

            // id stays 0 when no row matches the saved title, and that triggers the fallback
            // below.
            int id = 0;
            while (cursor.moveToNext()) {
                id = cursor.getInt(0);
                editor.putInt("db_id", cursor.getInt(0)).commit();
                editor.putString("txt_title", cursor.getString(1)).commit();
                editor.putInt("txtStatus", cursor.getInt(2)).commit();
            }
            cursor.close();


            // When the saved title has no row, the last row of the whole table becomes the active
            // entry instead.
            if (id == 0) {
                Cursor cursor3 = dbHelper.getAll();
                while (cursor3.moveToNext()) {
                    editor.putInt("db_id", cursor3.getInt(0)).commit();
                    editor.putString("txt_title", cursor3.getString(1)).commit();
                    editor.putInt("txtStatus", cursor3.getInt(2)).commit();
                }
                cursor3.close();
            }
        }

        // The toolbar was installed as the action bar above, so it exists here and shows the
        // active title.
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferences.getString("txt_title", null));

        // Progress is restored from its own key, not recomputed from the count.
        progressBar.setProgress(preferences.getInt("pStatus", 0));//DataBase Progress status
        progressCount = preferences.getInt("pStatus", 0);//DataBase Progress status and calling it through preference
        // A count of zero shows the word "Tap" rather than 0.
        if (preferences.getInt("txtStatus", 0) == 0) countText.setText("Tap");
        else
            countText.setText(String.valueOf(preferences.getInt("txtStatus", 0)));//DataBase countText value

        tapCount = preferences.getInt("txtStatus", 0);//counting status
        // The progress bar itself is the tap target.
        progressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The vibration comes before the action check, so it fires for every touch event
                // delivered, not only for presses.
                vibrate2();//methode to pass your even to vibrator effect
                // Only a press counts. The background swap here and on release gives the bar a
                // pressed look.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    progressCount++;//will increment one count by one
                    editor.putInt("pStatus", progressCount).commit();
                    tapCount++;
                    editor.putInt("txtStatus", tapCount).commit();
                    progressBar.setProgress(preferences.getInt("pStatus", 0));
                    countText.setText(String.valueOf(preferences.getInt("txtStatus", 0)));
                    // For example, count 199 with progress 99 becomes count 200 with progress 100.
                    // Progress then drops to 0 and a new block of 100 starts, while the count
                    // keeps growing.
                    if (progressCount == 100) {
                        progressCount = 0;
                        editor.putInt("pStatus", 0).commit();

                        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.tasbih_progressbar_drawable)); // setting drawable every 100 tap
                        progressBar.setProgress(preferences.getInt("pStatus", 0)); // setting progress every 100 tap

                    }
                    progressBar.setBackground(getResources().getDrawable(R.drawable.tasbih_progressbar_background));
                    // The count is saved under the active title on every press, so the database
                    // row follows the screen.
                    dbHelper.updateCounter(preferences.getString("txt_title", null), preferences.getInt("txtStatus", 0));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    progressBar.setBackground(getResources().getDrawable(R.drawable.tasbih_progressbar_background_2));
                }
                // Returning false leaves the event unconsumed, so the ProgressBar's own touch
                // handling still gets it.
                return false;
            }
        });

        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrate2();//methode to pass your even to vibrator effect
                // This guard keeps the count from going below zero. At zero, only the block
                // further down runs.
                if (tapCount > 0) {
                    progressCount--;
                    editor.putInt("pStatus", progressCount).commit();
                    tapCount--;
                    editor.putInt("txtStatus", tapCount).commit();
                    progressBar.setProgress(preferences.getInt("pStatus", 0));
                    countText.setText(String.valueOf(preferences.getInt("txtStatus", 0)));
                    // When progress reaches or passes 0 while taps remain, the bar refills by 100.
                    // For example, count 101 becomes 100 with a full bar, and count 100 with an
                    // empty bar becomes 99 with 99.
                    if (progressCount <= 0) {
                        progressCount += 100;
                        editor.putInt("pStatus", progressCount).commit();

                        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.tasbih_progressbar_drawable)); // setting drawable every 100 tap
                        progressBar.setProgress(preferences.getInt("pStatus", 0)); // setting progress every 100 tap

                    }
                }
                // This runs when the count was already zero and also when this press brought it to
                // zero. For example, count 1 with progress 1 goes to 0 and 0, the refill above
                // makes progress 100, and this block puts it back to 0 and shows "Tap".
                if (tapCount <= 0) {
                    countText.setText("Tap");
                    progressCount = 0;
                    editor.putInt("pStatus", 0).commit();
                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.tasbih_progressbar_drawable));
                    progressBar.setProgress(preferences.getInt("pStatus", 0));
                }
                // The database is written on every minus press, even when the count did not
                // change.
                dbHelper.updateCounter(preferences.getString("txt_title", null), preferences.getInt("txtStatus", 0));
            }
        });

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrate2();//methode to pass your even to vibrator effect
                // Reset asks for confirmation first. The negative button has no listener, so "No"
                // only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(TasbihActivity.this);
                builder.P.mTitle = "Reset... ";
                builder.P.mMessage = "Do You Want To Reset Count ?";
                builder.P.mPositiveButtonText = "Yes";
                //Yes Listener
                DialogInterface.OnClickListener dialogClickListeners = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int count) {
                        vibrate2();//methode to pass your even to vibrator effect
                        // Only the active title is reset. Other rows in the table keep their
                        // counts.
                        progressCount = 0;
                        editor.putInt("pStatus", 0).commit();
                        //===================
                        tapCount = 0;
                        editor.putInt("txtStatus", 0).commit();
                        progressBar.setProgress(preferences.getInt("pStatus", 0));
                        dbHelper.updateCounter(preferences.getString("txt_title", null), preferences.getInt("txtStatus", 0));
                        countText.setText("Tap");
                    }
                };
                builder.P.mPositiveButtonListener = dialogClickListeners;
                builder.P.mNegativeButtonText = builder.P.mContext.getText(android.R.string.no);
                builder.P.mNegativeButtonListener = null;
                builder.create().show();
            }
        });

        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrate2();//methode to pass your even to vibrator effect
                // Adding an entry uses a text-input dialog. What OK and Cancel do is handled by
                // TasbihAddListener, which receives the activity and the EditText, and by
                // TasbihCancelListener.
                LayoutInflater li = LayoutInflater.from(context);
                View promptsView = li.inflate(R.layout.popup_input_box, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.P.mView=promptsView;
                final EditText userInput = promptsView.findViewById(R.id.editTextDialogUserInput);
                // The dialog is not cancelable, so it closes only through its two buttons.
                alertDialogBuilder.P.mCancelable= false;
                DialogInterface.OnClickListener listener = new TasbihAddListener(TasbihActivity.this,userInput);
                alertDialogBuilder.P.mPositiveButtonText="OK";
                alertDialogBuilder.P.mPositiveButtonListener=listener;
                DialogInterface.OnClickListener listener2 = new TasbihCancelListener(TasbihActivity.this);
                alertDialogBuilder.P.mNegativeButtonText="Cancel";
                alertDialogBuilder.P.mNegativeButtonListener=listener2;
                alertDialogBuilder.create().show();
            }
        });

        FAB_List.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrate2();//methode to pass your even to vibrator effect
                showCounterList();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        vibrate2();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_tasbih, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle item selection
        final int id = item.getItemId();

        // Renaming reuses the input layout, prefilled with the active title and given a different
        // heading. OK is handled by TasbihRenameListener with the same EditText.
        if (id == R.id.action_edit) {
            vibrate2();//methode to pass your even to vibrator effect
            String txt = preferences.getString("txt_title", null);
            LayoutInflater li = LayoutInflater.from(context);
            View promptsView = li.inflate(R.layout.popup_input_box, null);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.P.mView=promptsView;
            final EditText userInput = promptsView.findViewById(R.id.editTextDialogUserInput);
            userInput.setText(txt);
            TextView heading = promptsView.findViewById(R.id.textView_heading);
            heading.setText("Edit Your Heading");
            alertDialogBuilder.P.mCancelable=false;
            DialogInterface.OnClickListener listener = new TasbihRenameListener(TasbihActivity.this,userInput);
            alertDialogBuilder.P.mPositiveButtonText="OK";
            alertDialogBuilder.P.mPositiveButtonListener=listener;
            DialogInterface.OnClickListener listener2 = new TasbihDismissListener(TasbihActivity.this);
            alertDialogBuilder.P.mNegativeButtonText="Cancel";
            alertDialogBuilder.P.mNegativeButtonListener=listener2;
            alertDialogBuilder.create().show();

            return true;
        } else if (id == R.id.action_CounterList) {
            vibrate2();//methode to pass your even to vibrator effect
            showCounterList();
            return true;
        } else if (id == R.id.action_RateUs) {
            vibrate2();//methode to pass your even to vibrator effect
            Toast.makeText(TasbihActivity.this, "Rating", Toast.LENGTH_SHORT).show();
            final String appName = getApplicationContext().getPackageName();
            // The market: URI opens a store app. When no app can handle it,
            // ActivityNotFoundException switches to the store web page for the same package name.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
            }
            return true;
        } else if (id == R.id.action_ShareApp) {
            vibrate2();//methode to pass your even to vibrator effect
            String appName = getApplicationContext().getPackageName();
            String myName = getString(R.string.app_name);
            Toast.makeText(TasbihActivity.this, "Share", Toast.LENGTH_SHORT).show();
            // Shares a plain-text store link for this package, with the app name as subject,
            // through a chooser.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=" + appName;

            String shareSub = myName;
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            startActivity(Intent.createChooser(shareIntent, "Share Using"));
            return true;
        } else if (id == R.id.action_PrivacyPolicy) {
            vibrate2();//methode to pass your even to vibrator effect
            Intent intentMssg = new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/p/privacy-policy.html"));
            startActivity(intentMssg);
            return true;

            }
        // Menu ids not matched above are passed to the superclass.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds parallel arrays from every row in cursor order, so the position `which` reported by
     * the dialog picks the matching id, title and count. Tapping a row makes it the active entry
     * at once. "Select" only vibrates and closes the dialog, and "Delete" removes the active
     * title.
     */
    public void showCounterList() {
        Cursor cursor = dbHelper.getAll();
        // All four arrays are sized from the row count, so n stays within bounds while the cursor
        // is read.
        final String[] items = new String[cursor.getCount()];
        final String[] title_store = new String[cursor.getCount()];//the only the "Title" column will store
        final String[] id_store = new String[cursor.getCount()];//the only the "ID" column will store
        final String[] count_store = new String[cursor.getCount()];//the only the count column will store
        int n = 0;
        while (cursor.moveToNext()) {
            String id = cursor.getString(0);
            String ttl = cursor.getString(1);
            String count = cursor.getString(2);
            id_store[n] = id;
            // Each label looks like "Tasbih ( 42 ) ".
            items[n] = ttl + " ( " + count + " ) ";// concat (string) num
            title_store[n] = ttl;
            count_store[n] = count;
            n++;
        }
        cursor.close();
        AlertDialog.Builder builder = new AlertDialog.Builder(TasbihActivity.this);
        builder.P.mTitle = "Choose Tasbih";

        //Mark select Listener
        DialogInterface.OnClickListener onSelectClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, final int which) {
                vibrate2();//methode to pass your even to vibrator effect
                String parse = "0";
                // the last two digits of the count give the progress within 100
                if (count_store[which].length() > 2) {
                    parse = count_store[which].substring(count_store[which].length() - 2);
                } else {
                    parse = count_store[which];
                }
                progressCount = Integer.parseInt(parse);
                editor.putInt("pStatus", progressCount).commit();
                //===================
                tapCount = Integer.parseInt(count_store[which]);
                editor.putInt("txtStatus", tapCount).commit();
                countText.setText(count_store[which]);
                progressBar.setProgress(preferences.getInt("pStatus", 0));
                // Saving the title makes this row the target of later taps and updateCounter
                // calls.
                editor.putString("txt_title", title_store[which]).commit();
                Objects.requireNonNull(getSupportActionBar()).setTitle(preferences.getString("txt_title", null));
            }
        };
        builder.P.mItems = items;
        builder.P.mOnClickListener = onSelectClick;
        // The first row is pre-checked whichever title is active.
        builder.P.mCheckedItem = 0;
        builder.P.mIsSingleChoice = true;
        DialogInterface.OnClickListener onCancelClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                vibrate2();//methode to pass your even to vibrator effect
            }
        };
        builder.P.mPositiveButtonText = "Select";
        // The switch already happened when the row was tapped, so this button only vibrates, and
        // pressing it closes the dialog.
        builder.P.mPositiveButtonListener = onCancelClick;

        DialogInterface.OnClickListener onDeleteClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                vibrate2();//methode to pass your even to vibrator effect
                String title = preferences.getString("txt_title", null);
                // Deletion goes by the active title, which a row tap in this list has just set.
                // The "id > 1" condition keeps the row with id 1 whatever its title.
                dbHelper.getWritableDatabase().delete("Tasbih_Table", "title=? AND id > 1", //id > 1 => id greater than 1
                        new String[]{String.valueOf(title)});
                Toast.makeText(TasbihActivity.this, "Tasbih Is Delete..", Toast.LENGTH_SHORT).show();

                //Dynamically Refreshing Data
                showCounterList();
                // The list reopens from the table as it is after the delete. The last row returned
                // then becomes active, with progress taken as count modulo 100, so a count of 257
                // gives progress 57.
                Cursor cursor = dbHelper.getAll();
                while (cursor.moveToNext()) {
                    editor.putInt("db_id", cursor.getInt(0)).commit();
                    editor.putString("txt_title", cursor.getString(1)).commit();
                    editor.putInt("txtStatus", cursor.getInt(2)).commit();
                    editor.putInt("pStatus", cursor.getInt(2) % 100).commit();
                    progressBar.setProgress(preferences.getInt("pStatus", 0));
                    countText.setText(String.valueOf(preferences.getInt("txtStatus", 0)));
                    progressCount = preferences.getInt("pStatus", 0);
                    tapCount = preferences.getInt("txtStatus", 0);
                    Objects.requireNonNull(getSupportActionBar()).setTitle(preferences.getString("txt_title", null));
                }
                cursor.close();
            }
        };
        builder.P.mNegativeButtonText = "Delete";
        builder.P.mNegativeButtonListener = onDeleteClick;
        builder.create().show();
    }

    /**
     * Gives a 50 ms buzz through the system vibrator service. Almost every user action calls it
     * first as touch feedback.
     */
    public final void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(50);
    }

    public static final int DEFAULT_ARG = 0;
}
