/*
 * Checks the Sen settings screen and the Sen reading screen under Robolectric. The first test
 * follows the tb1 toggle: opening the screen starts MyService_Sen, and each click flips fonr in
 * the mysettings preferences, updates the muz label and stops or restarts that service. The second
 * builds Tolk_SEN from tolk_sam and tolk_loos arrays and checks that the sam entries are listed
 * under the vibor heading, or that emp is shown when there are none.
 */
package ru.pellevel.bogarne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SenSettingsReadingTest {

    @Test
    public void toggleSwitchesMusicAndPreviewsTheSenTheme() {
        // Opening the screen with nothing stored shows tb1 checked and starts MyService_Sen.
        Setting_S s = Robolectric.buildActivity(Setting_S.class).setup().get();
        SharedPreferences prefs = s.getSharedPreferences("mysettings", 0);
        ShadowActivity shadow = shadowOf(s);
        ToggleButton tb1 = s.findViewById(R.id.tb1);
        TextView muz = s.findViewById(R.id.muz);
        assertTrue(tb1.isChecked());
        assertEquals(MyService_Sen.class.getName(), shadow.getNextStartedService().getComponent().getClassName());

        // Turning the toggle off stores fonr 1, sets the label to set1_1 and stops the service;
        // turning it back on stores 0, sets set1_2 and starts the service again.
        tb1.performClick();
        assertEquals(1, prefs.getInt("fonr", -1));
        assertEquals(s.getString(R.string.set1_1), muz.getText().toString());
        assertEquals(MyService_Sen.class.getName(), shadow.getNextStoppedService().getComponent().getClassName());

        tb1.performClick();
        assertEquals(0, prefs.getInt("fonr", -1));
        assertEquals(s.getString(R.string.set1_2), muz.getText().toString());
        assertEquals(MyService_Sen.class.getName(), shadow.getNextStartedService().getComponent().getClassName());
    }

    /**
     * Unlike Tolk_R's reading, no tolk_rok extra is sent.
     */
    private static Tolk_SEN read(int[] sam, int[] loos) {
        Intent it = new Intent().putExtra("act", 1).putExtra("tolk_sam", sam).putExtra("tolk_loos", loos);
        return Robolectric.buildActivity(Tolk_SEN.class, it).setup().get();
    }

    @Test
    public void readingListsTurnedMatchesUnderViborOrEmp() {
        int[] sam = new int[40], loos = new int[40];
        Arrays.fill(sam, -1);
        Arrays.fill(loos, -1);
        // sam {2, 7, then -1s} makes Tolk2 read vibor, hides Tolk1, and lists more_tolk_R[2] and
        // [7], each followed by a blank line, in txtTolk2.
        sam[0] = 2;
        sam[1] = 7;
        Tolk_SEN t = read(sam, loos);
        String[] tolk = t.getResources().getStringArray(R.array.more_tolk_R);
        assertEquals(t.getString(R.string.vibor), ((TextView) t.findViewById(R.id.Tolk2)).getText().toString());
        assertEquals(View.INVISIBLE, t.findViewById(R.id.Tolk1).getVisibility());
        assertEquals(tolk[2] + "\n\n" + tolk[7] + "\n\n", ((TextView) t.findViewById(R.id.txtTolk2)).getText().toString());

        // With every sam entry -1, txtTolk2 shows emp.
        Arrays.fill(sam, -1);
        t = read(sam, loos);
        assertEquals(t.getString(R.string.emp), ((TextView) t.findViewById(R.id.txtTolk2)).getText().toString());
    }
}
