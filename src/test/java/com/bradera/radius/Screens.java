package com.bradera.radius;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Drives the screens as a user would, from the launcher activity on. */
final class Screens {

    private Screens() {
    }

    /** Starts the manifest's launcher activity as Android does. */
    static MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return (MainActivity) open(launcher);
    }

    /** Creates, starts, resumes and shows the activity that an intent names. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Types width and height, picks their units by spinner position and presses Next. */
    static Intent next(MainActivity main, String width, int widthUnit, String height, int heightUnit) {
        ((EditText) main.findViewById(R.id.editText)).setText(width);
        ((EditText) main.findViewById(R.id.editText2)).setText(height);
        ((Spinner) main.findViewById(R.id.spinner)).setSelection(widthUnit);
        ((Spinner) main.findViewById(R.id.spinner2)).setSelection(heightUnit);
        idle();
        main.findViewById(R.id.buttonNext).performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Chooses an item of the screen's own options menu. */
    static void choose(Activity activity, int itemId) {
        Menu menu = new PopupMenu(activity, activity.findViewById(android.R.id.content)).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(itemId));
        activity.onOptionsItemSelected(menu.findItem(itemId));
        idle();
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves two computed arcs from Result, then opens History from there. */
    static Activity history() throws Exception {
        int before = rows(-1).size();
        Activity result = open(next(launch(), "8", 0, "2", 0));
        save(result, "Арка 1");
        rows(before + 1);
        Activity second = open(next(launch(), "4", 0, "2", 0));
        save(second, "Арка 2");
        rows(before + 2);
        second.findViewById(R.id.buttonHistory).performClick();
        return open(started(second));
    }

    static void save(Activity result, String name) {
        result.findViewById(R.id.save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.editTextName)).setText(name);
        dialog.findViewById(R.id.buttonName).performClick();
        idle();
    }

    static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * The rows of mytable1 once there are as many as expected (-1: as they are now); the app
     * inserts on its own thread.
     */
    static List<List<Object>> rows(int expected) throws InterruptedException {
        List<List<Object>> rows = new ArrayList<>();
        File file = RuntimeEnvironment.getApplication().getDatabasePath(DBHelper.DATABASE_NAME);
        for (int wait = 0; wait < 100; wait++) {
            rows.clear();
            // read-only, so that the test never creates the table under the app's own insert
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor cursor = db.rawQuery(
                         "select name, izm, height, width, radius, length, square from mytable1 order by _id", null)) {
                while (cursor.moveToNext()) {
                    List<Object> row = new ArrayList<>();
                    row.add(cursor.getString(0));
                    row.add(cursor.getString(1));
                    for (int i = 2; i < 7; i++) {
                        row.add(Math.round(cursor.getFloat(i) * 100) / 100.0);
                    }
                    rows.add(row);
                }
            } catch (SQLiteException notCreatedYet) {
                // the app's thread has not created myDB1 yet
            }
            if (expected < 0 || rows.size() == expected) {
                break;
            }
            Thread.sleep(50);
        }
        return rows;
    }
}
