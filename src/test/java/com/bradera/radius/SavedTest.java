/*
 * Robolectric tests of saving computed arcs under a name, listing them in History, opening one,
 * and deleting one or all. The app writes to the database on another thread, so rows polls
 * mytable1 until it holds the expected count before the tests compare contents. history() first
 * saves Арка 1 (8 by 2) and Арка 2 (4 by 2).
 */
package com.bradera.radius;

import static com.bradera.radius.Screens.confirm;
import static com.bradera.radius.Screens.history;
import static com.bradera.radius.Screens.launch;
import static com.bradera.radius.Screens.next;
import static com.bradera.radius.Screens.open;
import static com.bradera.radius.Screens.rows;
import static com.bradera.radius.Screens.save;
import static com.bradera.radius.Screens.started;
import static com.bradera.radius.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavedTest {

    @Test
    public void resultIsSavedUnderAName() throws Exception {
        Activity result = open(next(launch(), "8", 0, "2", 0));
        // An empty name is refused with a toast and nothing is stored, so the table later holds
        // only Арка.
        save(result, "");
        assertEquals(result.getString(R.string.toast_name), ShadowToast.getTextOfLatestToast());
        save(result, "Арка");
        assertEquals(result.getString(R.string.toast_name_saved), ShadowToast.getTextOfLatestToast());
        // Each row reads name, unit, height, width, radius, length and square, with the floats
        // rounded to two places by rows. Height comes before width, hence 2.0 then 8.0.
        assertEquals("[[Арка, м, 2.0, 8.0, 5.0, 9.27, 11.17]]", rows(1).toString());
    }

    /** Each save inserts on its own thread; a helper closed under that insert loses the row. */
    @Test
    public void savesInARowKeepEveryRow() throws Exception {
        Activity result = open(next(launch(), "8", 0, "2", 0));
        for (int i = 1; i <= 20; i++) {
            save(result, "Арка " + i);
        }
        // rows retries up to 100 times, 50 ms apart, until all twenty rows are there.
        assertEquals(20, rows(20).size());
    }

    @Test
    public void historyListsTheNamesOrClosesWhenEmpty() throws Exception {
        MainActivity main = launch();
        // With no rows saved, History still opens, then shows the empty-database toast and
        // finishes at once.
        main.findViewById(R.id.buttonHistory).performClick();
        Activity empty = open(started(main));
        assertEquals(main.getString(R.string.toast_name_db_is_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());

        // history() saves two arcs first, so the list shows one name per row in insert order.
        ListView list = history().findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Арка 1", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        assertEquals("Арка 2", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
    }

    @Test
    public void tappingARowShowsThatResult() throws Exception {
        ListView list = history().findViewById(R.id.list);
        // Row 1 is Арка 2, the 4-by-2 semicircle with radius 2 and length 6.28. Its square is also
        // 6.28, half of 3.14·2².
        shadowOf(list).performItemClick(1);
        Activity detaly = open(started((Activity) list.getContext()));
        assertEquals("Арка 2", text(detaly, R.id.resultName));
        assertEquals("2.00   м", text(detaly, R.id.textViewInputHeight));
        assertEquals("4.00   м", text(detaly, R.id.textViewInputWidth));
        assertEquals("2.00   м", text(detaly, R.id.textViewOutputRadius));
        assertEquals("6.28   м", text(detaly, R.id.textViewOutputLength));
        assertEquals("6.28   м", text(detaly, R.id.textViewOutputSquare));
    }

    @Test
    public void deleteRemovesThatRowOnly() throws Exception {
        Activity saved = history();
        ListView list = saved.findViewById(R.id.list);
        // Row 0 is Арка 1. Deleting it must leave Арка 2 as the sole row, so only the tapped row
        // goes.
        shadowOf(list).performItemClick(0);
        Activity detaly = open(started(saved));
        detaly.findViewById(R.id.buttonDelete).performClick();
        // Delete asks first, and confirm presses the positive button of the latest alert.
        confirm();
        assertEquals(detaly.getString(R.string.toast_name_delite), ShadowToast.getTextOfLatestToast());
        assertTrue(detaly.isFinishing());
        assertEquals("Арка 2", rows(1).get(0).get(0));
    }

    @Test
    public void clearAllRemovesEveryRow() throws Exception {
        Activity saved = history();
        // Clear all also asks first, then empties mytable1 and finishes History.
        saved.findViewById(R.id.buttonClearAll).performClick();
        confirm();
        assertEquals(saved.getString(R.string.toast_name_delite_all), ShadowToast.getTextOfLatestToast());
        assertTrue(saved.isFinishing());
        // rows(0) waits until the table reads as empty.
        assertEquals(0, rows(0).size());
    }
}
