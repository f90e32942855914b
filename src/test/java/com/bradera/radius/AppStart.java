package com.bradera.radius;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, with Robolectric as its Android host: `mvn -q test -Dtest=AppStart`. It asks for
 * the manifest's launcher activity, creates, starts, resumes and shows it, and prints its screen.
 * Its name keeps it out of the tests that surefire runs by default.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Activity activity = Screens.launch();
        System.out.println("== " + activity.getTitle() + " (" + activity.getClass().getSimpleName() + ")");
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(view.getClass().getSimpleName() + " " + id + ": [" + text.getText() + "]"
                    + (text.getHint() == null ? "" : " hint: " + text.getHint()));
        } else if (view instanceof Spinner) {
            System.out.println("Spinner " + id + ": " + ((Spinner) view).getSelectedItem());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else {
            System.out.println(view.getClass().getSimpleName() + " " + id);
        }
    }
}
