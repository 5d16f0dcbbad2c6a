/*
 * Walks the Sen branch of the app through Robolectric, from the start screen's cardS button to the
 * Sengermen menu and from there to SpisokSen, Setting_S and Help. Waiting relies on
 * StartSenTest.idle, and each expected start is pulled from the activity's shadow in the order it
 * happened. A separate test checks that the 16-entry list opens Start_SEN with act equal to
 * position plus one, even after the list has gone through a stop and restart.
 */
package ru.pellevel.bogarne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h360dp-land-xxhdpi")
public class SenMenuTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-port")
    public void menuOpensListSettingsAndSenHelp() {
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start screen gets 4 s before the click and 1.2 s after it, because Sengermen is only
        // expected after that wait.
        StartSenTest.idle(4000);
        start.findViewById(R.id.cardS).performClick();
        StartSenTest.idle(1200);
        Intent open = shadowOf(start).getNextStartedActivity();
        assertEquals(Sengermen.class.getName(), open.getComponent().getClassName());

        // Qualifiers are switched before the menu is built, so it inflates with the landscape
        // resources while the start screen stayed portrait.
        RuntimeEnvironment.setQualifiers("w780dp-h360dp-land-xxhdpi"); // the menu is landscape
        Sengermen menu = Robolectric.buildActivity(Sengermen.class, open).setup().get();
        SharedPreferences prefs = menu.getSharedPreferences("mysettings", 0);
        // count is set to 7 so the game button's reset to 0 can be seen.
        prefs.edit().putInt("count", 7).commit();
        ShadowActivity shadow = shadowOf(menu);
        StartSenTest.idle(1500);

        // The game button clears count at once but starts SpisokSen only after a delay: no
        // activity has started right after the click, and one has started 600 ms later.
        menu.findViewById(R.id.game).performClick();
        assertEquals(0, prefs.getInt("count", -1));
        assertNull(shadow.getNextStartedActivity());
        StartSenTest.idle(600);
        assertEquals(SpisokSen.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        menu.findViewById(R.id.sett).performClick();
        assertEquals(Setting_S.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Help with act 3 fills its eight rows with the d1_s to d8_s strings, in order.
        menu.findViewById(R.id.help).performClick();
        Intent help = shadow.getNextStartedActivity();
        assertEquals(3, help.getIntExtra("act", 0));
        Help h = Robolectric.buildActivity(Help.class, help).setup().get();
        int[] rows = {R.id.h1, R.id.h2, R.id.h3, R.id.h4, R.id.h5, R.id.h6, R.id.h7, R.id.h8};
        int[] texts = {R.string.d1_s, R.string.d2_s, R.string.d3_s, R.string.d4_s, R.string.d5_s, R.string.d6_s,
                R.string.d7_s, R.string.d8_s};
        for (int i = 0; i < rows.length; i++)
            assertEquals(h.getString(texts[i]), ((TextView) h.findViewById(rows[i])).getText().toString());
    }

    @Test
    public void listOfSixteenOpensTheSpreadAndCarriesOnAfterIt() {
        ActivityController<SpisokSen> run = Robolectric.buildActivity(SpisokSen.class).setup();
        SpisokSen list = run.get();
        GridView grid = list.findViewById(R.id.gridview);
        assertEquals(16, grid.getAdapter().getCount());
        ShadowActivity shadow = shadowOf(list);
        // First, a middle and the last position are each expected to open Start_SEN with act p +
        // 1.
        for (int p : new int[]{0, 3, 15}) {
            shadowOf(grid).performItemClick(p);
            Intent spread = shadow.getNextStartedActivity();
            assertEquals(Start_SEN.class.getName(), spread.getComponent().getClassName());
            assertEquals(p + 1, spread.getIntExtra("act", 0));
        }
        // After a full stop and restart cycle the list must still be running and still respond to
        // clicks.
        run.pause().stop().restart().start().resume();
        assertFalse(list.isFinishing());
        shadowOf(grid).performItemClick(1);
        assertEquals(2, shadow.getNextStartedActivity().getIntExtra("act", 0));
    }
}
