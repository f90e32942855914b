/*
 * Robolectric tests of the arc form. Each test launches the launcher activity, types a width and a
 * height with their units and presses Next through Screens. It then checks which screen the
 * started intent names, and the figures that screen shows or that Repozitory holds. Heights up to
 * half the width lead to Result, taller ones to ErrowData, and an empty field keeps the form in
 * place.
 */
package com.bradera.radius;

import static com.bradera.radius.Screens.launch;
import static com.bradera.radius.Screens.next;
import static com.bradera.radius.Screens.open;
import static com.bradera.radius.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArcTest {

    @Test
    public void startShowsTheFormWithItsThemeAndLayout() {
        MainActivity main = launch();
        assertNotNull(main.getSupportActionBar());
        Spinner units = main.findViewById(R.id.spinner2);
        // The height's unit spinner offers three units, from м at position 0 to мм at position 2.
        assertEquals(3, units.getCount());
        assertEquals("м", units.getItemAtPosition(0));
        assertEquals("мм", units.getItemAtPosition(2));
        assertTrue(main.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void arcUpToASemicircleOpensResult() {
        // A chord of 8 with a rise of 2 fits a circle of radius (4² + 2²)/(2·2) = 5, and the arc
        // spans 2·5·asin(4/5) ≈ 9.27.
        Intent intent = next(launch(), "8", 0, "2", 0);
        assertEquals(Result.class.getName(), intent.getComponent().getClassName());
        Activity result = open(intent);
        assertEquals("5.00 м", text(result, R.id.textView7));
        assertEquals("9.27 м", text(result, R.id.textView11));
        assertEquals("11.17 м кв", text(result, R.id.textView13));
    }

    @Test
    public void arcOverASemicircleOpensErrowData() {
        // A rise of 3 over a half-width of 2 is more than a semicircle, with radius (2² +
        // 3²)/(2·3) ≈ 2.17.
        Intent intent = next(launch(), "4", 0, "3", 0);
        assertEquals(ErrowData.class.getName(), intent.getComponent().getClassName());
        Activity errow = open(intent);
        assertEquals("2.17 м", text(errow, R.id.ErrowRadiusResult));
        // the circle less the arc and the segment that lie beyond the chord, π taken as 3.14
        assertEquals("8.51 м", text(errow, R.id.ErrowLengthResult));
        // 3.14·2.17² ≈ 14.74, less a segment of about 3.85 beyond the chord, leaves 10.89.
        assertEquals("10.89 м кв", text(errow, R.id.ErrowAreaResult));
    }

    @Test
    public void emptyFieldIsMarkedAndNothingOpens() {
        MainActivity main = launch();
        // next returns null because no activity was started.
        assertNull(next(main, "8", 0, "", 0));
        EditText width = main.findViewById(R.id.editText);
        EditText height = main.findViewById(R.id.editText2);
        // Only the empty height field gets the tinted background, the filled width keeps its
        // opaque white one, and a toast says why.
        assertEquals(0xFFFFEBEE, ((GradientDrawable) height.getBackground()).getColor().getDefaultColor());
        assertEquals(0xFFFFFFFF, ((GradientDrawable) width.getBackground()).getColor().getDefaultColor());
        assertEquals(main.getString(R.string.toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void heightIsConvertedIntoTheWidthUnit() {
        // Spinner positions 0, 1 and 2 are м, см and мм, so these factors restate the 8-by-2 metre
        // arc in each unit.
        float[] scale = {1, 100, 1000};
        String[] units = {"м", "см", "мм"};
        MainActivity main = launch();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                next(main, String.valueOf(8 * scale[i]), i, String.valueOf(2 * scale[j]), j);
                // The radius comes out in the width's unit whatever the height's. For i = 2 and j
                // = 0 the inputs are 8000 mm and 2 m, that is 2000 mm, so the radius is 5000. The
                // tolerance grows with the unit, and one form is reused for all nine presses.
                assertEquals(i + "," + j, 5 * scale[i], Repozitory.getInstance().param.getRadius(), 0.001 * scale[i]);
                assertEquals(units[i], Repozitory.getInstance().param.getIzm());
            }
        }
    }

    @Test
    public void heightOfHalfTheWidthIsStillASemicircle() {
        // A height of exactly half the width is still a semicircle and goes to Result, with length
        // about 3.14·2 = 6.28. Adding 0.01 sends it to ErrowData.
        Intent half = next(launch(), "4", 0, "2", 0);
        assertEquals(Result.class.getName(), half.getComponent().getClassName());
        assertEquals(6.28f, Repozitory.getInstance().param.getLength(), 0.01f);
        Intent above = next(launch(), "4", 0, "2.01", 0);
        assertEquals(ErrowData.class.getName(), above.getComponent().getClassName());
    }
}
