/*
 * Exercises the Setting screen on a landscape mdpi screen through Robolectric, checking that its
 * controls write to the shared mysettings preferences and that a new instance shows what was
 * stored. The radio buttons store a size index in razmer. tb1 controls fonr and tb2 controls muz;
 * each toggle changes its label and starts MyService_B or MyService_main when switched back on.
 * Reading back with a second Setting instance checks that the stored state is restored on screen.
 */
package ru.pellevel.bogarne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SettingTest {

    /**
     * The application context opens the same mysettings file that the activity writes.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static void assertService(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    private static String text(Setting screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void radiosStoreRazmerTogglesSwitchTheMusicAndTheScreenShowsTheStoredState() {
        SharedPreferences prefs = context.getSharedPreferences("mysettings", Context.MODE_PRIVATE);
        Setting screen = Robolectric.buildActivity(Setting.class).setup().get();
        // radio_40 starts checked, and the k-th radio stores k + 1 in razmer, e.g. radio_56 stores
        // 3.
        int[] radios = {R.id.radio_40, R.id.radio_48, R.id.radio_56, R.id.radio_64, R.id.radio_72};
        assertTrue(((RadioButton) screen.findViewById(R.id.radio_40)).isChecked());
        for (int k = 0; k < radios.length; k++) {
            screen.findViewById(radios[k]).performClick();
            assertEquals(k + 1, prefs.getInt("razmer", 0));
        }

        ToggleButton fon = screen.findViewById(R.id.tb1);
        ToggleButton melody = screen.findViewById(R.id.tb2);
        assertTrue(fon.isChecked());
        fon.performClick();
        // Each getInt default is the opposite of the expected value, so a passing check proves the
        // value was really written.
        assertEquals(1, prefs.getInt("fonr", 0));
        assertEquals(context.getString(R.string.set1_1), text(screen, R.id.muz1));
        fon.performClick();
        assertEquals(0, prefs.getInt("fonr", 1));
        // Switching tb1 back on (fonr 0) must start MyService_B; switching tb2 back on (muz 0)
        // must start MyService_main. The tb2 label is set3_1 while muz is 1.
        assertService(MyService_B.class, shadowOf(screen).getNextStartedService());
        melody.performClick();
        assertEquals(1, prefs.getInt("muz", 0));
        assertEquals(context.getString(R.string.set3_1), text(screen, R.id.muz2));
        melody.performClick();
        assertEquals(0, prefs.getInt("muz", 1));
        assertService(MyService_main.class, shadowOf(screen).getNextStartedService());

        // This leaves fonr at 1, muz at 0 and razmer at 3. A fresh screen must show tb1 off with
        // set1_1, tb2 on and radio_56 checked.
        fon.performClick();
        screen.findViewById(R.id.radio_56).performClick();
        Setting again = Robolectric.buildActivity(Setting.class).setup().get();
        assertFalse(((ToggleButton) again.findViewById(R.id.tb1)).isChecked());
        assertEquals(context.getString(R.string.set1_1), text(again, R.id.muz1));
        assertTrue(((ToggleButton) again.findViewById(R.id.tb2)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.radio_56)).isChecked());
    }
}
