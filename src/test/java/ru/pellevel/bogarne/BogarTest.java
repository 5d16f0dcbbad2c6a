/*
 * Drives the B menu activity on an 800 x 480 landscape screen and checks where each of its three
 * buttons leads. The game button zeroes the stored "count" and starts SpisokB with act 1, but only
 * after a delay. Help starts Help with act 1, and settings starts Setting. The Help screen is
 * built from the captured intent, so it is checked with the act the menu really sent.
 */
package ru.pellevel.bogarne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BogarTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Moves the main looper clock forward in one jump, running every task posted to fall due
     * within ms.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void menuOpensTheDeckListHelpAndSettings() {
        SharedPreferences prefs = context.getSharedPreferences("mysettings", Context.MODE_PRIVATE);
        // A nonzero start value, so the reset to 0 caused by the game tap can be seen.
        prefs.edit().putInt("count", 7).commit();
        Bogar menu = Robolectric.buildActivity(Bogar.class).setup().get();
        idle(1500);

        menu.findViewById(R.id.game).performClick();
        assertEquals(0, prefs.getInt("count", -1));
        // The list is started between 400 and 600 ms after the tap: nothing at 400 ms, one start
        // by 600 ms.
        idle(400);
        assertNull(shadowOf(menu).getNextStartedActivity());
        idle(200);
        Intent list = shadowOf(menu).getNextStartedActivity();
        assertEquals(SpisokB.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("act", 0));

        menu.findViewById(R.id.help).performClick();
        Intent help = shadowOf(menu).getNextStartedActivity();
        assertEquals(Help.class.getName(), help.getComponent().getClassName());
        assertEquals(1, help.getIntExtra("act", 0));
        Help page = Robolectric.buildActivity(Help.class, help).setup().get();
        int[] rows = {R.id.h1, R.id.h2, R.id.h3, R.id.h4, R.id.h5, R.id.h6, R.id.h7, R.id.h8};
        int[] texts = {R.string.d1_bog, R.string.d2_bog, R.string.d3_bog, R.string.d4_bog,
                R.string.d5_bog, R.string.d6_bog, R.string.d7_bog, R.string.d8_bog};
        for (int k = 0; k < rows.length; k++) {
            assertEquals(context.getString(texts[k]), ((TextView) page.findViewById(rows[k])).getText().toString());
        }
        ImageView bfly = page.findViewById(R.id.bfly);
        assertTrue(((AnimationDrawable) bfly.getBackground()).isRunning());
        // For act 1 the butterfly is built from kadr_bfly4; the R menu's act 2 gives kadr_bfly2_3
        // instead.
        assertEquals(R.drawable.kadr_bfly4, shadowOf(bfly.getBackground()).getCreatedFromResId());

        menu.findViewById(R.id.sett).performClick();
        assertEquals(Setting.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
