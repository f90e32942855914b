/*
 * Screen opened from the About menu entries of the other screens: it shows its layout with a
 * banner ad and a menu to go back, start MainActivity again or quit. Menu choices are tested one
 * after another and then passed to the superclass. Quitting goes through a confirmation dialog
 * whose Yes button calls finishAffinity.
 */
package com.bradera.radius;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

//      About
//      Активити которое открывается при нажатии на Select about from the menu (About)

public class About extends AppCompatActivity {
    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // The completion callback is empty, and the ad request below is sent without waiting for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The layout must contain an AdView with id adView, or loadAd throws on a null reference.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // получаем экземпляр FirebaseAnalytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_about, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // These are independent ifs, not else-if. Each id matches at most one of them.
        if(id == R.id.Back){
            finish(); // возвращается на предыдущее активити
           };
        // Starts a fresh MainActivity with an intent that carries no flags. About is not finished,
        // so it stays in the back stack beneath it.
        if (id == R.id.To_the_begin) {
           startActivity(new Intent(this, MainActivity.class)); };
           if (id == R.id.Exit) {
               openQuitDialog();
           };
        // The item is always passed on to the superclass, even after one of the branches above
        // handled it.
        return super.onOptionsItemSelected(item);
    }

    /**
     * show() does not wait for the user.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                About.this);
        quitDialog.setTitle(R.string.dialog);
        quitDialog.setPositiveButton(R.string.dialog_1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Closes this activity and those below it in the task that share its affinity.
                finishAffinity();
            }
        });

        quitDialog.setNegativeButton(R.string.dialog_2, new DialogInterface.OnClickListener() {
            // Empty handler: tapping No only dismisses the dialog and the screen stays as it was.
            public void onClick(DialogInterface dialog, int which) {
            }

        });

        quitDialog.show();
    }
}
