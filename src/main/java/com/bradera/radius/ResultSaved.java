package com.bradera.radius;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cursoradapter.widget.SimpleCursorAdapter;

public class ResultSaved extends AppCompatActivity implements View.OnClickListener  {

    public final String TAG = "MyLog";

    ListView resultList;
    SimpleCursorAdapter userAdapter;
    SQLiteDatabase db;
    Cursor cursor;
    Button buttonClearAll;
    DBHelper dbHelper;

//////////////     Жизненный цикл активити
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_saved);

        // Ловим нажатие на кнопку BACK
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back closes the db and cursor that onResume opened before finishing. onResume
                // has assigned both by the time Back can be pressed.
                if (db.isOpen()) db.close();
                if (!cursor.isClosed()) cursor.close();
                finish();
            }
        });

        Log.d(TAG,"ResultSaved: ResultSaved on create");
        // привязка кнопок и обработчиков
        buttonClearAll = findViewById(R.id.buttonClearAll);
        buttonClearAll.setOnClickListener(this);

        resultList = findViewById(R.id.list);
        resultList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false leaves the long press unconsumed, so it has no effect of its
                // own.
                return false;
            }
        });
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id reaches ResultDetaly as a long extra under "id". SimpleCursorAdapter
                // takes it from the cursor's "_id" column, so the query below must return one.
                Intent intent = new Intent(ResultSaved.this, ResultDetaly.class);
                // указываем параметр  на конкретный пункт списка
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // Подключаемся к БД
        dbHelper = new DBHelper(this);

    }

    @Override
    public void onResume(){
        super.onResume();
        Log.d(TAG, "ResultSaved:  onResume()");
        // подключаемся к БД
        db = dbHelper.getWritableDatabase();
        Log.d(TAG,"ResultSaved: Открыли базу данных");
        // получаем данные из бд в виде курсора
        Log.d(TAG,"ResultSaved: получаем данные из бд в виде курсора");
        // The query runs again on every resume, so the list picks up changes made in other
        // screens; the previous resume's cursor is closed first. Each exit path closes this db
        // and cursor.
        if (cursor != null && !cursor.isClosed()) cursor.close();
        cursor = db.rawQuery("select * from " + "mytable1", null);
        // определяем, какие столбцы из курсора будут выводиться в ListView
        String[] headers = new String[] {"name"};
        // если в БД нет записей, то выводим предупреждение
        if (!cursor.moveToFirst()) {
            // Empty table: show the warning and close the activity. finish() does not return from
            // onResume, so the adapter lines below still run.
            Log.d(TAG,"ResultSaved: В базе нет сохранённых данных");
            toastNull();
            db.close();
            cursor.close();
            finish();
        }
        // создаем адаптер, передаем в него курсор
        Log.d(TAG,"ResultSaved: определяем, какие столбцы из курсора будут выводиться в ListView");
        userAdapter = new SimpleCursorAdapter(this,
                android.R.layout.simple_list_item_1,
                cursor, headers, new int[]{android.R.id.text1}, 0);
        Log.d(TAG,"ResultSaved: создаем адаптер, передаем в него курсор");
        resultList.setAdapter(userAdapter);
        Log.d(TAG,"ResultSaved: Выводим список");
    }
//////////////     Закончились функции, привязанные к жизненному циклу активити

// --------- если в БД нет записей, то выводим предупреждение
    private void toastNull(){
        // инициализация Toast
        // вызываем toast
        Toast toast = Toast.makeText(this, getResources().getString(R.string.toast_name_db_is_empty),
                Toast.LENGTH_LONG);
        // ориентированный на всплывающей подсказки.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
////// Конец, если в БД нет записей, то выводим предупреждение

///// Основное меню активити
////////// инициализация элементов меню
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_result_saved, menu);
        return true;
    }

    ////////// обработка нажатий на элементы меню
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.About) { goAbout(); }
        if (id == R.id.Back) { Back(); }
        if (id == R.id.Exit) { openQuitDialog(); }
        // The item checks are independent, and the call always ends in the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Releases the db and cursor before opening About. onResume reopens them when the user comes
     * back.
     */
    private void goAbout() {
        // Закрываем подключения
        if (db.isOpen()) db.close();
        if (!cursor.isClosed()) cursor.close();
        startActivity(new Intent(this, About.class));
    }
    private void Back() {
        // закрываем подключение при выходе
        if (db.isOpen()) db.close();
        if (!cursor.isClosed()) cursor.close();
        finish();
    }

    public void toast() {
        // инициализация Toast
        // вызываем toast
        Toast toast = Toast.makeText(this, getResources().getString(R.string.toast_name_delite_all),
                Toast.LENGTH_LONG);
        // ориентированный на всплывающей подсказки.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
////////////////  Кнопки:
    public void onClick(View v) {
        // buttonClearAll is the only view registered with this listener.
        if (v == buttonClearAll) {
            openRemoveDialog();
        }
    }

    ////// ДИАЛОГОВОЕ ОКНО ПЕРЕД ОЧИСТКОЙ БД
    private void  openRemoveDialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle(R.string.dialogClear);

        adb.setPositiveButton(R.string.dialog_1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // удаляем все записи
                Repozitory.getInstance().open(ResultSaved.this);
                Log.d(TAG,"--- Clear mytable: ---");
                // A null where clause deletes every row. On Android the returned count is then 0,
                // so this log does not show how many rows were removed.
                int clearCount = db.delete("mytable1", null, null);
                Log.d(TAG,"Число удалённых строк = " + clearCount);
                Repozitory.getInstance().close();
                // выход с уведомлением
                toast();
                // The activity closes after clearing, as Back does with its db and cursor, so the
                // emptied list is never shown.
                Back();
            }
        });
        adb.setNegativeButton(R.string.dialog_2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {

            }
        });
        // The negative button has an empty handler, so it only dismisses the dialog.
        adb.show();
    }
    ////// ДИАЛОГОВОЕ ОКНО ПОДТВЕРЖДЕНИЯ ВЫХОДА
    private void  openQuitDialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle(R.string.dialog);

        adb.setPositiveButton(R.string.dialog_1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                destroy();
            }
        });
        adb.setNegativeButton(R.string.dialog_2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {

            }
        });
        adb.show();
    }
    // закрываем подключение при выходе/////////////
    public void destroy() {
        if (db.isOpen()) db.close();
        if (!cursor.isClosed()) cursor.close();
        // finishAffinity closes this activity and every activity below it in the task, which exits
        // the app.
        finishAffinity();
    }
}
