/*
 * Displays one row of mytable1 chosen by the id passed in the intent and lets the user delete it
 * after confirming. onCreate registers a back handler, reads the id, opens a writable database
 * through DBHelper and, for a positive id, queries the row and fills the text fields by column
 * position. Deletion goes through the Repozitory singleton, which opens its own connection,
 * deletes by _id and closes it, separate from this screen's own database.
 */
package com.bradera.radius;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one saved row chosen by the "id" extra; this screen holds its own database and cursor,
 * closed when leaving via back, About, exit or delete.
 */
public class ResultDetaly extends AppCompatActivity implements View.OnClickListener {

    final String TAG = "MyLog" ;
    // Параметры для работы с БД
    SQLiteDatabase db;
    Cursor cursor;
    DBHelper dbHelper ;
    long _id ;
    TextView resultName ;
    TextView heightSaved ;
    TextView widthSaved ;
    TextView textViewInputHeight ;
    TextView textViewInputWidth;
    TextView textViewOutputRadius;
    TextView textViewOutputLength ;
    TextView textViewOutputSquare;
    String name ;
    Button buttonDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_detaly);

        // Replaces the default back action so the screen's database and cursor are released before
        // finishing.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // The open and closed checks let several leaving paths run the same release steps
                // without closing twice.
                if(db.isOpen()) db.close();
                if(!cursor.isClosed()) cursor.close();
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);

        // Получаем id извне
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getLong gives 0 when the key is missing, and _id also stays 0 without extras, so
            // either case skips the query below.
            _id = extras.getLong("id");
        }

        // Соответсвие созданной кнопки и элементов TextView и Button активити
        resultName = findViewById(R.id.resultName) ;
        heightSaved = findViewById(R.id.heightSaved) ;
        widthSaved = findViewById(R.id.widthSaved) ;
        textViewInputHeight = findViewById(R.id.textViewInputHeight) ;
        textViewInputWidth = findViewById(R.id.textViewInputWidth) ;
        textViewOutputRadius = findViewById(R.id.textViewOutputRadius) ;
        textViewOutputLength = findViewById(R.id.textViewOutputLength);
        textViewOutputSquare = findViewById(R.id.textViewOutputSquare) ;

        buttonDelete = findViewById(R.id.buttonDelete) ;
        buttonDelete.setOnClickListener(this);

        // подключаемся к БД
        dbHelper = new DBHelper(this);
        // The connection stays open after onCreate because the cursor below reads from it; it is
        // closed only on the leaving paths.
        db = dbHelper.getWritableDatabase();


        // Only a positive id runs the query; otherwise the text fields keep their layout content.
        if (_id > 0) {
            // получаем элемент по ID из БД
            cursor = db.rawQuery("select * from mytable1 where _id=?",
                    new String[]{String.valueOf(_id)});
            cursor.moveToFirst() ;
            // Column 1 holds the name, column 2 the unit text appended to every value, and columns
            // 3 to 7 height, width, radius, length and area.
            name =  cursor.getString(1);
            resultName.setText(cursor.getString(1));
            // Each number is rounded to two decimals with three spaces before the unit, e.g. a
            // height of 2.5 shows as 2.50 followed by the unit text.
            textViewInputHeight.setText(String.format("%.2f", cursor.getFloat(3))+"   "+
                    cursor.getString(2));
            textViewInputWidth.setText(String.format("%.2f", cursor.getFloat(4))+"   "+
                    cursor.getString(2));
            textViewOutputRadius.setText(String.format("%.2f", cursor.getFloat(5))+"   "+
                    cursor.getString(2));
            textViewOutputLength.setText(String.format("%.2f", cursor.getFloat(6))+"   "+
                    cursor.getString(2));
            textViewOutputSquare.setText(String.format("%.2f", cursor.getFloat(7))+"   "+
                    cursor.getString(2));
        }

    }

    // МЕНЮ
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_result_detaly, menu);
        return true;
    }

    // Обработка выбора пунктов меню
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Separate ifs on distinct ids, so at most one action runs for an item.
        if (id == R.id.About) goAbout();
        if(id==R.id.Back) onBack();
        if(id==R.id.To_the_begin) toTheBegin();
        if(id == R.id.Exit) openQuitDialog();
        return super.onOptionsItemSelected(item);
    }

    //  переход в About из меню
    private void goAbout() {
        // Resources are released before opening About, since this screen stays underneath without
        // its database.
        if(db.isOpen()) db.close();
        if(!cursor.isClosed()) cursor.close();
        startActivity(new Intent(ResultDetaly.this, About.class));

    }
    private void toTheBegin(){
        // Starts MainActivity on top of this screen; nothing is closed or finished here.
        startActivity(new Intent(ResultDetaly.this, MainActivity.class));
    }
    private void onBack() {
        if(db.isOpen()) db.close();
        if(!cursor.isClosed()) cursor.close();
        finish();
    }

    // диалоговое окно
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(ResultDetaly.this);
        quitDialog.setTitle(R.string.dialog);
        quitDialog.setPositiveButton(R.string.dialog_1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Confirming exit releases the database and cursor, then closes the task's screens
                // via destroy_2.
                destroy_2();
            }
        });
        quitDialog.setNegativeButton(R.string.dialog_2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        quitDialog.show();
    }

        /**
         * Reports a completed delete, centred on screen.
         */
        public void toast() {
            Toast toast =
                    Toast.makeText(this, getResources().getString(R.string.toast_name_delite),
                            Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    private void openDeleteDialog() {
        AlertDialog.Builder deleteDialog = new AlertDialog.Builder(ResultDetaly.this) ;
        deleteDialog.setTitle(R.string.dialogDelete);
        deleteDialog.setPositiveButton(R.string.dialog_1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // open must come first because delete uses the database field that open sets on
                // the repository; close then releases that connection. The count of deleted rows
                // returned by delete is not used.
                Repozitory.getInstance().open(ResultDetaly.this);
                Repozitory.getInstance().delete(_id);
                Repozitory.getInstance().close();
                toast();

                // Leaving after the delete, as Back does, closes this screen's db and cursor
                // instead of showing a row that no longer exists.
                onBack();

            }
        });
        deleteDialog.setNegativeButton(R.string.dialog_2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        deleteDialog.show();

    }

        /**
         * buttonDelete is the only view this listener is attached to, so any click opens the
         * delete confirmation.
         */
        @Override
    public void onClick(View view) {
            openDeleteDialog();



    }

    private void destroy_2() {
        if(db.isOpen()) db.close();
        if(!cursor.isClosed()) cursor.close();
        // Closes this activity and all below it in the task with the same affinity.
        finishAffinity();

    }

}
