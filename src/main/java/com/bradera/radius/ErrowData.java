/*
 * Result screen that MainActivity opens when the height exceeds half the width. It reads radius,
 * unit label, length and area from the starting intent's extras and shows each with two decimals
 * followed by the unit. The extra keys "radius", "edinitca", "length" and "square" must match what
 * MainActivity puts. Its menu opens About, finishes this screen or asks whether to quit, through
 * the same kind of confirmation dialog the other screens use.
 */
package com.bradera.radius;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ErrowData extends AppCompatActivity {

    TextView Radius;
    TextView Length;
    TextView Square;

    String name = "null";

    float height;
    float width;
    float radius;
    float length;
    float square;
    String izm;

    final String TAG = "MyLog";

    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_errow_data);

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

        Radius = findViewById(R.id.ErrowRadiusResult);
        Length = findViewById(R.id.ErrowLengthResult);
        Square = findViewById(R.id.ErrowAreaResult);

        Intent intent = getIntent(); //В intent лежит 1 объект с данными от другой активити
        try{
            // getFloatExtra returns its second argument when the key is absent. That argument is
            // the field's current value, which is still 0 at this point.
            radius = intent.getFloatExtra("radius", radius);
            // If this extra is absent, izm stays null. String concatenation below then prints the
            // word null after each number.
            izm = intent.getStringExtra("edinitca");
            length = intent.getFloatExtra("length", length);
            square = intent.getFloatExtra("square", square);
            Log.d(TAG, "Result: getIntent()" + izm);
        }
               catch (Exception e){
                   Toast toast = Toast.makeText(this,
                           "Не верный результат", Toast.LENGTH_LONG);
                   toast.setGravity(Gravity.CENTER, 0, 0);
                   toast.show();
                   Log.d(TAG, "Result: getIntent()Exception");
               } //Выводим объекты



        // %.2f rounds to two decimals using the device's default locale, so the separator may be a
        // comma. For example, 1.5 with unit izm shows as "1.50 izm".
        Radius.setText(String.format("%.2f", radius)+" "+izm); //установка текста в макете
        Length.setText(String.format("%.2f", length)+" "+izm);
        // The area line adds the area_1 string after the unit.
        Square.setText(String.format("%.2f", square)+" "+izm+" "+getString(R.string.area_1));

        Log.d(TAG, "Result: setText1");

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_errow_data, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // These are separate ifs. Afterwards the item always goes on to the superclass.
        if (id == R.id.About) {
            startActivity(new Intent(this, About.class));
        }
        if (id == R.id.Back) {
            // Returns to the screen underneath, which is MainActivity when it started this one.
            finish();
        }
        if (id == R.id.Exit) {
            openQuitDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The builder's show call returns at once, and the user's choice is handled only in the two
     * listeners.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                ErrowData.this);
        quitDialog.setTitle(R.string.dialog);
        quitDialog.setPositiveButton(R.string.dialog_1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Closes this activity and those below it in the task that share its affinity.
                finishAffinity();
            }
        });

        quitDialog.setNegativeButton(R.string.dialog_2, new DialogInterface.OnClickListener() {
            // Empty handler: No only dismisses the dialog.
            public void onClick(DialogInterface dialog, int which) {
            }

        });

        quitDialog.show();
    }

}
