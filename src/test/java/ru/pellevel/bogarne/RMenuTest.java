/*
 * Checks the R part of the app on a 960 x 540 landscape screen. The Recam menu opens its spread
 * list after a short delay, and also its settings and Help with act 2. The SpisokR grid shows
 * sixteen decks and starts a spread screen whose act is the grid position plus one. Setting_R
 * switches the R music and the way of laying, which decides whether the list starts Start or
 * StartA.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The R menu, the list of spreads, the settings and the help, on a landscape screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class RMenuTest {

    /**
     * The deck number shown at each grid position, in pairs from the highest down: position 0
     * shows 15, position 1 shows 16, and positions 12..15 show 1..4.
     */
    private static final int[] DECKS = {15, 16, 13, 14, 11, 12, 9, 10, 7, 8, 5, 6, 1, 2, 3, 4};

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mysettings", Context.MODE_PRIVATE);
    }

    /**
     * Asserts the class of the next started activity and returns its intent; if nothing was
     * started, the getComponent call throws.
     */
    private static Intent next(android.app.Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void menuOpensTheListSettingsAndHelp() {
        // A nonzero start, so the game button's reset to 0 shows.
        prefs().edit().putInt("count", 5).commit();
        Recam r = Robolectric.buildActivity(Recam.class).setup().get();
        r.findViewById(R.id.game).performClick();
        assertEquals(0, prefs().getInt("count", -1));
        // The list is not started at the tap, but it is started within 600 ms.
        assertNull(shadowOf(r).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, next(r, SpisokR.class).getIntExtra("act", 0));

        r.findViewById(R.id.sett).performClick();
        next(r, Setting_R.class);

        r.findViewById(R.id.help).performClick();
        Intent i = next(r, Help.class);
        assertEquals(2, i.getIntExtra("act", 0));
        Help h = Robolectric.buildActivity(Help.class, i).setup().get();
        assertEquals(h.getString(R.string.d1), ((TextView) h.findViewById(R.id.h1)).getText().toString());
        AnimationDrawable bfly = (AnimationDrawable) h.findViewById(R.id.bfly).getBackground();
        // Act 2 builds the butterfly from kadr_bfly2_3, while the B menu's act 1 gives kadr_bfly4.
        assertEquals(R.drawable.kadr_bfly2_3, shadowOf(bfly).getCreatedFromResId());
        assertTrue(bfly.isRunning());
    }

    private static GridView list(SpisokR s) {
        // A short idle lets the grid lay out its children, which getChildAt needs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return s.findViewById(R.id.gridview);
    }

    @Test
    public void listShowsSixteenDecksAndOpensTheHandSpreadByPosition() {
        ActivityController<SpisokR> c = Robolectric.buildActivity(SpisokR.class).setup();
        SpisokR s = c.get();
        GridView g = list(s);
        assertEquals(16, g.getCount());
        for (int p = 0; p < 16; p++) {
            String n = String.valueOf(DECKS[p]);
            // Deck n's label comes from the string spisokR_n and its image from the drawable
            // face_rn, both looked up by name.
            assertEquals(s.getString(s.getResources().getIdentifier("spisokR_" + n, "string", s.getPackageName())),
                    ((TextView) g.getChildAt(p).findViewById(R.id.textpart)).getText().toString());
            ImageView img = g.getChildAt(p).findViewById(R.id.imagepart);
            assertEquals("face_r" + n, s.getResources().getResourceEntryName(shadowOf(img.getDrawable()).getCreatedFromResId()));
            g.performItemClick(g.getChildAt(p), p, p);
            // The act sent is the position plus one, not the deck number shown: position 0 shows
            // deck 15 and sends 1.
            assertEquals(p + 1, next(s, Start.class).getIntExtra("act", 0));
        }
        // back from a spread: the ad stand-in has nothing to show, the list goes on
        c.pause().stop().restart().start().resume();
        // After returning, the candle animation runs again.
        AnimationDrawable candle = (AnimationDrawable) s.findViewById(R.id.candel1).getBackground();
        assertTrue(candle.isRunning());
        g.performItemClick(g.getChildAt(5), 5, 5);
        assertEquals(6, next(s, Start.class).getIntExtra("act", 0));
    }

    @Test
    public void settingsSwitchMusicAndTheWayOfLaying() {
        ActivityController<Setting_R> c = Robolectric.buildActivity(Setting_R.class).setup();
        Setting_R set = c.get();
        ToggleButton tb = set.findViewById(R.id.tb1);
        // Checked means fonr is 0, and the R music starts with the screen.
        assertTrue(tb.isChecked());
        assertEquals(MyService_R.class.getName(), shadowOf(set).getNextStartedService().getComponent().getClassName());
        tb.performClick();
        assertEquals(1, prefs().getInt("fonr", -1));
        assertEquals(set.getString(R.string.set1_1), ((TextView) set.findViewById(R.id.muz)).getText().toString());
        assertEquals(MyService_R.class.getName(), shadowOf(set).getNextStoppedService().getComponent().getClassName());
        tb.performClick();
        assertEquals(0, prefs().getInt("fonr", -1));
        assertEquals(MyService_R.class.getName(), shadowOf(set).getNextStartedService().getComponent().getClassName());

        // radio_64 stores sposob 1 and the list then starts StartA; radio_56 stores 0 and brings
        // back Start, both checked at position 2 with act 3.
        set.findViewById(R.id.radio_64).performClick();
        assertEquals(1, prefs().getInt("sposob", -1));
        SpisokR s = Robolectric.buildActivity(SpisokR.class).setup().get();
        GridView g = list(s);
        g.performItemClick(g.getChildAt(2), 2, 2);
        assertEquals(3, next(s, StartA.class).getIntExtra("act", 0));

        set.findViewById(R.id.radio_56).performClick();
        assertEquals(0, prefs().getInt("sposob", -1));
        s = Robolectric.buildActivity(SpisokR.class).setup().get();
        g = list(s);
        g.performItemClick(g.getChildAt(2), 2, 2);
        assertEquals(3, next(s, Start.class).getIntExtra("act", 0));

        // Pausing the settings screen stops the R music.
        c.pause();
        assertEquals(MyService_R.class.getName(), shadowOf(set).getNextStoppedService().getComponent().getClassName());
    }
}
