/*
 * Robolectric tests of moving between the six screens through their options menus, the back press
 * and the quit dialog. screen reaches each screen along the path a user takes. Each test then
 * chooses a menu item or presses back, and checks the intent the screen started or that the screen
 * is finishing.
 */
package com.bradera.radius;

import static com.bradera.radius.Screens.choose;
import static com.bradera.radius.Screens.history;
import static com.bradera.radius.Screens.idle;
import static com.bradera.radius.Screens.launch;
import static com.bradera.radius.Screens.next;
import static com.bradera.radius.Screens.open;
import static com.bradera.radius.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** Each screen reached as the app reaches it: 0 MainActivity ... 5 About. */
    private static Activity screen(int which) throws Exception {
        // Cases 1 and 2 use the inputs that lead to Result and ErrowData. Case 4 opens the first
        // saved row from History, and any other number opens About from the main form's menu.
        switch (which) {
            case 0: return launch();
            case 1: return open(next(launch(), "8", 0, "2", 0));
            case 2: return open(next(launch(), "4", 0, "3", 0));
            case 3: return history();
            case 4:
                Activity saved = history();
                // history() has just saved rows, so row 0 exists. The click only records a started
                // intent, which open then builds.
                shadowOf((ListView) saved.findViewById(R.id.list)).performItemClick(0);
                return open(started(saved));
            default:
                MainActivity main = launch();
                choose(main, R.id.About);
                return open(started(main));
        }
    }

    @Test
    public void aboutOpensFromEveryScreenMenu() throws Exception {
        // Screens 0 to 4 must each offer About, and the assertion message names the failing
        // screen. About's own items are checked afterwards.
        for (int which = 0; which < 5; which++) {
            Activity screen = screen(which);
            choose(screen, R.id.About);
            assertEquals(screen.getClass().getSimpleName(), About.class.getName(),
                    started(screen).getComponent().getClassName());
        }
        Activity about = screen(5);
        choose(about, R.id.To_the_begin);
        assertEquals(MainActivity.class.getName(), started(about).getComponent().getClassName());
        // Back finishes About instead of starting a screen.
        choose(about, R.id.Back);
        assertTrue(about.isFinishing());
    }

    @Test
    public void backAndToTheBeginLeaveTheScreen() throws Exception {
        // Starts at 1, so the main form is not checked here. Every other screen must finish on its
        // menu's Back.
        for (int which = 1; which < 6; which++) {
            Activity screen = screen(which);
            choose(screen, R.id.Back);
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
        // History and the saved-row details must also finish on the system back press.
        for (int which = 3; which < 5; which++) {
            Activity screen = screen(which);
            ((AppCompatActivity) screen).getOnBackPressedDispatcher().onBackPressed();
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
        // The details screen's To the begin must start MainActivity, as About's does.
        Activity detaly = screen(4);
        choose(detaly, R.id.To_the_begin);
        assertEquals(MainActivity.class.getName(), started(detaly).getComponent().getClassName());
    }

    @Test
    public void quitDialogAsksBeforeClosingTheApp() throws Exception {
        MainActivity main = launch();
        // On the main form the back press asks first. The negative button keeps the activity, and
        // the positive one finishes it.
        main.getOnBackPressedDispatcher().onBackPressed();
        answer(main, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        answer(main, DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
        // Exit must raise the same dialog on all six screens, and yes must finish each one.
        for (int which = 0; which < 6; which++) {
            Activity screen = screen(which);
            choose(screen, R.id.Exit);
            answer(screen, DialogInterface.BUTTON_POSITIVE);
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    /**
     * Identifies the latest dialog as the quit dialog by its title and presses the given button.
     * It then runs the main looper so that effects such as finish take hold before the caller
     * asserts.
     */
    private static void answer(Activity screen, int button) {
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.dialog), shadowOf(quit).getTitle().toString());
        quit.getButton(button).performClick();
        idle();
    }
}
