/*
 * Main screen: it reads a chord width and a rise height from two text fields, each with a unit
 * picked in its own spinner. It converts the height into the width's unit and works out the circle
 * radius, arc length and segment area. The spinner listeners only store positions in i and j, and
 * Next reads them later, so the latest selection before the tap is the one used. When the height
 * exceeds half the width, the results go to ErrowData as intent extras. Otherwise they are packed
 * into a Param, handed to UseCaseCalculate, and Result is opened. Back and the Exit menu item both
 * lead to the same quit dialog.
 */
package com.bradera.radius;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bradera.radius.domain.models.Param;

//      MAIN
//      Главное активити — стартовое окно

public class MainActivity extends AppCompatActivity {

    /**
     * The width is the chord. It is never rescaled, and its spinner decides the unit of every
     * result.
     */
    EditText Width;
    /**
     * The height is the rise of the arc. Next rescales it into the width's unit before any formula
     * uses it.
     */
    EditText Height;

    float height;
    float width;
    float radius;
    float length;
    float square;
    String izm;
    /**
     * Holds k from the latest Next run, which is half the arc's central angle in degrees.
     */
    float angle = 0;

    /**
     * Position chosen in the width spinner, 0 until its listener reports a selection. Next treats
     * 0, 1 and 2 as the three units.
     */
    public int i = 0;
    /**
     * Position chosen in the height spinner, in the same 0 to 2 range as i.
     */
    public int j = 0;


    public FirebaseAnalytics mFirebaseAnalytics;

    public Param param;


    final String TAG = "MyLog";

    /**
     * This is the literal text "null", not a null reference. Next passes it into Param as the
     * name.
     */
    String name = "null";

    Dialog dialog;

    Button buttonNext;
    Button buttonHistory;

    public Button button;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // The enabled callback takes over the Back key, so Back never closes this screen directly.
        // It only shows the quit dialog.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                openQuitDialog();
            }
        });

        Log.d(TAG, "MainActivity: Создана");

        // The completion callback is empty, and the banner ad below is requested without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // получаем экземпляр FirebaseAnalytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        // In the layout, editText holds the width and editText2 holds the height.
        Width = findViewById(R.id.editText);
        Height = findViewById(R.id.editText2);

        buttonNext = findViewById(R.id.buttonNext);
        buttonHistory = findViewById(R.id.buttonHistory);

        // Opens the saved-results screen. This does not depend on any calculation having run.
        buttonHistory.setOnClickListener(
                (view) -> {
                    Log.d(TAG, "MainActivity: Нажата кнопка History");
                    startActivity(new Intent(this, ResultSaved.class));
                }
        );

        // Both spinners share this list and adapter, so a position stands for the same unit in
        // either spinner. The order here defines positions 0, 1 and 2 for the conversions in Next.
        String[] data = {getString( R.string.demention_1),
                getString(R.string.demention_2),
                getString(R.string.demention_3)};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>
                (this, android.R.layout.simple_spinner_item, data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        Spinner spinner = findViewById(R.id.spinner);
        spinner.setAdapter(adapter);

        // A spinner shows its prompt only when it opens as a dialog.
        spinner.setPrompt(getString(R.string.demention_1));

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int position, long id) {
                // Only the index is kept here. Next does the conversion when it runs.
                i = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        Spinner spinner2 = findViewById(R.id.spinner2);
        spinner2.setAdapter(adapter);

        spinner2.setPrompt(getString(R.string.demention_1));

        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int position, long id) {
                j = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_my, menu);
        // для назначения менюшки что бы она появилась на главном активити, вот и все!
         return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // These are independent ifs. After them the item always goes to the superclass.
        int id = item.getItemId();
        if (id == R.id.About) {
            goAbout(); }
        if (id == R.id.Exit) {
         openQuitDialog();};
        return super.onOptionsItemSelected(item);
    }

    private void goAbout() {
       startActivity(new Intent(this, About.class));
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                MainActivity.this);
        quitDialog.setTitle(R.string.dialog);
        // Yes calls finishAffinity, which closes this activity and those below it in the task that
        // share its affinity.
        quitDialog.setPositiveButton(R.string.dialog_1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finishAffinity();

            }
        });

        // Empty handler: No only dismisses the dialog and leaves the screen as it was.
        quitDialog.setNegativeButton(R.string.dialog_2, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }

        });

        // show returns immediately, and the choice is handled only in the listeners above.
        quitDialog.show();
    }

    /**
     * Moves the whole task to the background first, then finishes this activity.
     */
    public void destroy() {
        moveTaskToBack(true);
        finish();
    }

    public void Next(View v) {

        // This call only highlights empty fields and shows a toast. It does not stop this method;
        // the parse below is what returns early on bad input.
        new CheckingForEmptiness(this, Width, Height).check();


        // Empty or non-numeric text throws and the method returns with only a log entry. "NaN" and
        // "Infinity" parse. A height of 0 is turned away the same way: the radius divides by it.
        try {
            // Float.parseFloat ignores surrounding whitespace and always expects a dot as the
            // decimal separator, so text such as "2,5" throws. Negative numbers pass.
            width = Float.parseFloat(Width.getText().toString());
            height = Float.parseFloat(Height.getText().toString());
            if (height == 0) throw new NumberFormatException("height 0");
        } catch (Exception e) {
            Log.d(TAG, getResources().getString(R.string.toast));
            return; // если юзер ввел не нумбер а строку или знаки какие та будет ошибка/ а тут ловим
        }


        // By the factors below, position 1 is 1/100 of position 0 and position 2 is 1/1000 of
        // position 0, so position 2 is 1/10 of position 1. Only the height is scaled into the
        // width's unit, and it stays unchanged when i equals j. Example: with i=0, j=1 and height
        // 50, the height becomes 0.5.
        if (i == 0) {

            if (j == 1) {
                height = (height / 100);
            }
            if (j == 2){
                height =(height/1000);
            }

            // The result unit label always follows the width spinner, never the height spinner.
            izm = getString(R.string.demention_1);
                 Log.d(TAG, "MainActivity: izm =   "+izm);  }

        if (i == 1) {

            if (j == 0) {
                height = (height * 100); }
            if (j == 2){
                height =(height/10);
            }

            izm = getString(R.string.demention_2);
             Log.d(TAG, "MainActivity: izm =   "+izm);  }

        if (i == 2) {

            if (j == 0) {
                height = (height * 1000); }
            if (j == 1) {
                height = (height * 10);
            }

            izm = getString(R.string.demention_3);
            Log.d(TAG, "MainActivity: izm =   "+izm);
        }


        // A rise above half the chord means the arc is larger than a semicircle. A rise of exactly
        // half goes to the else branch, where k is 90 and the formulas give half the circle.
        if(height > (width/2F)) { //если стрела больше половины хорды

            // The radius comes from chord and rise: r = ((w/2)^2 + h^2) / (2h). Example: w=4 and
            // h=3 give (4+9)/2/3, about 2.167. For positive w and h, r is at least w/2, so the
            // asin argument in the next step never exceeds 1.
            radius = ((((width/2F)*(width/2F))+(height*height))/2F)/height; //здесь вычислен радиус

            // угол в градусах
            float k = (float)(180*(Math.asin((width/2F)/radius))/Math.PI);
            // The length is the whole circumference 2πr minus the minor arc 2k·πr/180, with π
            // taken as 3.14 (6.28 for 2π). Example: r about 2.167 and k about 67.38 give 13.61 −
            // 5.09, about 8.51.
            angle = k; length = 6.28F*radius-k*3.14F*radius/90F; //вычисление для круга
            // The area is the circle minus the minor sector, then minus (r−h)·w/2. In this branch
            // r is less than h, so that term is negative and adds the triangle back. Example:
            // 14.74 − 5.52 + 1.67, about 10.89.
            square = 3.14F*radius*radius-(k*3.14F*radius*radius)/180F-((radius-height)*width/2F); //вычисление для круга

            Intent intent = new Intent(this, ErrowData.class);

            // These four keys must match the ones ErrowData reads. A mismatched key leaves that
            // value at its default there.
            intent.putExtra("radius", radius);
            intent.putExtra("edinitca", izm);
            intent.putExtra("length", length);
            intent.putExtra("square", square);

            // MainActivity is not finished, so returning from ErrowData lands back on this screen
            // with the fields still filled.
            startActivity(intent);
            Log.d(TAG, "ErrowData: onStart()");

        }
        else {

            // The same radius formula as above. Example: w=4 and h=1 give (4+1)/2/1 = 2.5, and k =
            // asin(0.8), about 53.13 degrees.
            radius = ((((width/2F)*(width/2F))+(height*height))/2F)/height; //здесь вычислен радиус
            // узнаём, сколько градусов лежит на этой стреле
            float k = (float)((180*Math.asin((width/2F)/radius))/Math.PI);
            // The minor arc is 2k·πr/180 with π as 3.14. Example: 53.13·3.14·2.5/90, about 4.63.
            angle = k; length = k*3.14F*radius/90F;
            // The segment area is the sector k·πr²/180 minus the triangle w·(r−h)/2 between the
            // chord and the centre. Example: 5.79 − 3, about 2.79.
            square = k*3.14F*radius*radius/180F-((width*(radius-height)/2F)); //часть из пи рэ в квадрате
            //еще вычитаем площадь треугольника


            // создаем объект
            param = new Param(
                    name,
                    izm,
                    height,
                    width,
                    radius,
                    length,
                    square
            );

            // Param carries the computed values to UseCaseCalculate. The Result intent below is
            // started without any extras.
            new UseCaseCalculate(param).execute();

            Intent intent = new Intent(this, Result.class);

            Log.d(TAG, "Intent Result Start");

            startActivity(intent);

            System.out.println("Ширина арки  =  " + param.getWidth());  }

        }
}
