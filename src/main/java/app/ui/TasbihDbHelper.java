/*
 * SQLite helper for the Tasbih_Table store of titled counters, at database version 1. Each query
 * and write opens the writable database. getAll and findByTitle return raw cursors that the caller
 * must close, while updateCounter and insertTasbih write through ContentValues. Titles are used as
 * the lookup key, although the schema does not make them unique.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TasbihDbHelper extends SQLiteOpenHelper {


//    Constructor Method for setting up a Database
    public TasbihDbHelper(Context context) {
        super(context, "ASHU_Tasbih", null, 1);
    }

//    Creating a Table Only Once !
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Column order is id, title, counter. TasbihAddListener reads them by index 0, 1 and 2, so
        // reordering the columns breaks it.
        db.execSQL("CREATE TABLE Tasbih_Table(id INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT,counter INTEGER )");

    }

// Everytime When Database Upgrade
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // An upgrade discards every stored tasbih and recreates an empty table.
        db.execSQL("DROP TABLE IF EXISTS Tasbih_Table");
        onCreate(db);


    }

    public Cursor getAll(){

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM Tasbih_Table ",null);

        return cursor;


    }// getAll Method End

    public Cursor findByTitle(String title){

        SQLiteDatabase db = this.getWritableDatabase();

        // String.valueOf turns a null title into the text "null", so a null matches only a row
        // with that literal title.
        Cursor cursor = db.rawQuery("SELECT * FROM Tasbih_Table Where title=?", new String[]{String.valueOf(title)});

        return cursor;


    }//findByTitle End

    public boolean updateCounter(String title,int counter){

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put("counter", counter);

        // Updates every row with this title and returns true whether zero or many rows matched.
        db.update("Tasbih_Table",cv,"title=?", new String[]{String.valueOf(title)});



        return true;
    }// updateCounter Method End

    public boolean insertTasbih(String title,int counter){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("title",title);
        cv.put("counter",counter);
        long result = db.insert("Tasbih_Table",null,cv);//qurey
        // insert returns -1 on failure and otherwise the new row id, so only -1 maps to false.
        if (result==-1){

            return false;
        }else{

            return true;
        }



    }//insertTasbih method end

}
