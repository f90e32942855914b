/*
 * Shows the radius, length and area of the current calculation and lets the user save it under a
 * name or open the saved list. onCreate sets up the naming dialog, the ad banner and the views,
 * then observes MyViewModel's LiveData so each posted Param rewrites the three result fields. One
 * onClick serves three buttons: Save opens the dialog, the dialog's confirm button names the
 * shared Repozitory Param and asks Repozitory to write it, and History opens ResultSaved. The
 * options menu offers About, Back and Exit behind a confirmation.
 */
package com.bradera.radius;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.bradera.radius.domain.models.Param;

public class Result extends AppCompatActivity implements View.OnClickListener {

   /* Activity, которая отображает окончательные значения расчёта.
    *  Принимает данные из ViewModel через LiveData */

    TextView Length  ;
    TextView Radius  ;
    TextView Square  ;
    MyViewModel  myViewModel ;
    Button Save ;
    /**
     * Default name, replaced by the dialog text when a save is confirmed.
     */
    String name = " NoTitle " ;
    Dialog dialog ;
    EditText EditTextName ;
    /**
     * Copies of the last values received from the observer, zero until the first Param arrives.
     */
    float radius = 0 ;
    float length = 0 ;
    float square= 0 ;
    String izm = null;
    Button buttonName;
    Button buttonHistory ;

    final String TAG = "MyLog" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        //диалог
        dialog = new Dialog(this);
        // заголовок диалога
        dialog.setTitle("Введите название");
        // какой макет будет использоваться?
        dialog.setContentView(R.layout.dialog_view);
        // взять editTextName
        EditTextName= dialog.findViewById(R.id.editTextName);
        // создание кнопки внутри диалога
        buttonName = dialog.findViewById(R.id.buttonName);
        //  обработчик нажатия кнопки диалога
        buttonName.setOnClickListener(this);

        Log.d(TAG,"Result: onCreate()");

        // Запускаем рекламу
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Создаем переменную mAdView типа AdView и подключаем к нему разметку
        AdView mAdView =  findViewById(R.id.adView);

        // Загружаем в класс AdRequest класс AdRequest.Builder() и вызываем метод build() для получения обьекта
        AdRequest adRequest = new AdRequest.Builder().build();

        // Загружаем в mAdView введенную переменную adRequest
        mAdView.loadAd(adRequest);

        // создание переменных
        Radius = findViewById(R.id.textView7);
        Length = findViewById(R.id.textView11);
        Square = findViewById(R.id.textView13);
        Save  = findViewById(R.id.save) ;
        Save.setOnClickListener(this);
        buttonHistory  = findViewById(R.id.buttonHistory) ;
        buttonHistory.setOnClickListener(this);


        // Подключение к ViewModel
        myViewModel = new  ViewModelProvider(this).get(MyViewModel.class)  ;

        Log.d(TAG,"Result: Создан Intent: myViewModel") ;

        // getValue loads from the repository only the first time for this ViewModel;
        // ViewModelProvider(this) returns the same instance after a configuration change, so a
        // rotated screen reuses the held value.
        LiveData<Param> value = myViewModel.getValue();

        Log.d(TAG,"Result: Создана переменная LiveData<Param> value");

        // Bound to this activity's lifecycle, the observer runs only while the screen is started
        // and is removed on destroy; it also fires for a value already held when observation
        // begins.
        value.observe(this, new Observer<Param>() {
            @Override
            public void onChanged(Param param) {
                izm = param.getIzm() ;
                radius  = param.getRadius() ;
                length  = param.getLength() ;
                square = param.getSquare()  ;
                // %.2f rounds to two decimals in the device locale, e.g. 3.14159 becomes 3.14
                // followed by a space and the unit text; the area line also gets an extra suffix.
                Radius.setText(String.format("%.2f", radius)+" "+ izm);
                Length.setText(String.format("%.2f", length)+" "+ izm);
                Square.setText(String.format("%.2f", square)+" "+ izm + " " +"кв");

            }
        });
    }


    // МЕНЮ
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_result, menu);
        return true;
    }

    // Обработка выбора пунктов меню
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The checks are separate ifs, but each menu id differs, so at most one action runs; the
        // item is still passed to the superclass.
        int id = item.getItemId();

        if (id == R.id.About) goAbout();
        if(id==R.id.Back) finish();
        if(id == R.id.Exit) openQuitDialog();
        return super.onOptionsItemSelected(item);
    }

    //  переход в About из меню
    private void goAbout() {
        startActivity(new Intent(Result.this, About.class));

    }

    // диалоговое окно
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(Result.this);
        quitDialog.setTitle(R.string.dialog);
        quitDialog.setPositiveButton(R.string.dialog_1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Finishes this activity and those below it in the task sharing its affinity,
                // closing the app's screens.
                finishAffinity();

            }
        });
        quitDialog.setNegativeButton(R.string.dialog_2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        quitDialog.show();
    }

    public void destroy() {
        // Sends the whole task to the background before finishing this activity.
        moveTaskToBack(true);
        finish();
    }


    @Override
    public void onClick(View view) {

        // Views are told apart by reference against the fields set in onCreate, including the
        // dialog's button.
        if(view == Save) {
            Log.d(TAG,"Result: Нажата кнопка Save") ;
            dialog.show() ;

        } else if (view == buttonName) {

            // Only an empty string is rejected; a name of just spaces passes and is saved as
            // typed.
            if (TextUtils.isEmpty(EditTextName.getText().toString())) {
                Toast toast = Toast.makeText(this, getResources().getString
                        (R.string.toast_name), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }    else
            {
                try {

                    name = EditTextName.getText().toString() ;
                    // The name must be on the shared Param before write, because the insert thread
                    // reads all columns from that object when it runs.
                    Repozitory.getInstance().param.setName(name);
                    Repozitory.getInstance().write(this);
                    // Clearing the field means the next opening of the dialog starts blank.
                    EditTextName.setText(null);
                    dialog.cancel();
                    Toast toast = Toast.makeText(this, getResources().getString
                            (R.string.toast_name_saved), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } catch (Exception e) {
                    // Only exceptions thrown on this thread land here, for example with no Param
                    // in the repository; the insert itself runs on the thread started by write.
                    dialog.cancel();
                    Toast toast = Toast.makeText(this, getResources().getString
                            (R.string.toast_name_exception), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        } else if (view== buttonHistory) {
            Log.d(TAG,"Result: Нажата кнопка History") ;
            Log.d(TAG,"MainActivity: Нажата кнопка History") ;
            startActivity(new Intent(this, ResultSaved.class));

        }
    }
}
