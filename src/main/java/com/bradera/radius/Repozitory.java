package com.bradera.radius;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.bradera.radius.domain.models.Param;

/**
 * Process-wide singleton holding the Param shared between screens: Result names and saves it,
 * MyViewModel reads it.
 */
class Repozitory {
         /*  Класс Репозитория - это:
            param - для хранения глобально объекта Param */

    private static final Repozitory Instance = new Repozitory();
    public static Repozitory getInstance() {
        return Instance;
    }
    private Repozitory (){
        Log.d(TAG,"Repozitory: Репозиторий создан");
    }

    public Param param;

    SQLiteDatabase db;
    DBHelper dbHelper ;
    MyViewModel myViewModel ;
    UseCaseCalculate useCaseCalculate;
    int clearCount = 0 ;

    public Param setParam(Param param) {
        this.param = param ;
        return param ;
    }


    final String TAG = "MyLog" ;

    public void write(Context context)
    {
       Log.d(TAG,"Result: Началась работа с БД") ;

       DBHelper dbHelper = new DBHelper(context);
       // подключаемся к БД
      Runnable runnable = () -> {
        ContentValues cv = new ContentValues();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // подготовим данные для вставки в виде пар: наименование столбца - значение
        cv.put("name", param.getName());
        cv.put("izm", param.getIzm());
        cv.put("height", param.getHeight());
        cv.put("width", param.getWidth());
        cv.put("radius", param.getRadius() );
        cv.put("length", param.getLength() );
        cv.put("square", param.getSquare() );

        // вставляем запись и получаем ее ID
        long rowID = db.insert("mytable1", null, cv);

        Log.d(TAG, "ID созданной новой строки = " + rowID);
        Log.d(TAG, "Имя результата = " + param.getName());
        dbHelper.close();
        };
         // The insert runs on a new thread and reads param when that thread runs, so changes made
         // to param before then end up in the saved row.
         new Thread(runnable).start();
    }

    /**
     * Must be called before delete and close, which both use the handles set here; calling it
     * again replaces the stored handles.
     */
    public SQLiteDatabase open (Context context) {
        dbHelper = new DBHelper(context);
        db =dbHelper.getWritableDatabase();
        return db ;
    }
    public void close(){
        dbHelper.close();
        db.close();
    }


      /* Этот метод удаляет из базы данных одну вставленную вами строку
        db – это объект базы данных, который был инициализирован с использованием класса DBHelper.
        table - это таблица, содержащая данные, которые вы хотите удалить.
        whereClause – это условие, идентифицирующее строку, которую вы хотите удалить.
        whereArgs – это аргументы для указанного выше условия.
        Метод delete() возвращает количество строк, которые были удалены. */
    public long delete(long id) {
        // Deletes by the _id column; the return value is the number of rows removed, 0 when no row
        // has that id.
        String selection =  "_id = ?";
        String[] selectionArgs = { String.valueOf(id)};
        return db.delete("mytable1",
                selection, selectionArgs);
    }

}
