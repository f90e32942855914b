package com.bradera.radius;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

//      DBHelper.class
//      СОЗДАНА БД, ТАБЛИЦА В НЕЙ И ЕЕ СТОЛБЦЫ

public class DBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "myDB1";
    /**
     * Version passed to SQLiteOpenHelper; raising it makes existing installs call onUpgrade
     * instead of onCreate.
     */
    private static final int SCHEMA = 1;
    public static final String TABLE = "mytable1";

    /**
     * These constants must match the column names spelled literally in the CREATE statement in
     * onCreate.
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_IZM = "izm";
    public static final String COLUMN_HEIGHT = "height";
    public static final String COLUMN_WIDTH = "width";
    public static final String COLUMN_RADIUS = "radius";
    public static final String COLUMN_LENGTH = "length";
    public static final String COLUMN_SQUARE = "square";

    final String TAG = "myLogs";

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, SCHEMA);
    }

    /**
     * Runs only when the file myDB1 does not exist yet. Table and column names are literals here,
     * so renaming a constant needs the same change in this SQL.
     */
    public void onCreate(SQLiteDatabase db) {
        Log.d(TAG, "--- onCreate database ---");
        // создаем таблицу с полями
        db.execSQL("create table mytable1 ("
                + "_id integer primary key autoincrement,"
                + "name text,"+ "izm text,"+ "height real," +
                "width  real"
                +","+ "radius real"+","+"length real"+","+"square real"+");" );
        // в таблице числовые и текстовые поля и поле id/ все это называю-как (названием столбца для программы АНДРОИД и бд)
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
