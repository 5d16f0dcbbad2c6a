/*
 * Plays the R spreads through Robolectric on a 1920x1080 pixel landscape screen, placing cards by
 * hand in Start or waiting for StartA to deal them. Touch helpers send raw events through the
 * activity and advance the main looper so drops and turns settle. A card's side values come from a
 * private int table read by reflection and from the digits in its face's resource name, shifted by
 * its rotation. The matches computed from this layout are the oracle for the status text and the
 * Tolk_R intent. After one read, turnBest turns the pair of cards that adds the most matches and
 * the spread is read again, so that turning is also checked.
 */
package ru.pellevel.bogarne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The R spreads (Start by hand, StartA automatic) on a 1920x1080 landscape screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class RSpreadTest {

    /**
     * Moves the main looper's clock forward by ms, running every task and animation frame that
     * falls due in that time.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * A single-pointer event in window coordinates, sent through the activity as a real touch
     * would be; recycle returns the pooled event.
     */
    private static void touch(Activity a, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        a.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * One move between down and up is enough for a drop; the 250 ms lets the card's settling
     * animation finish before positions are read.
     */
    private static void drag(Activity a, float fx, float fy, float tx, float ty) {
        touch(a, MotionEvent.ACTION_DOWN, fx, fy);
        touch(a, MotionEvent.ACTION_MOVE, tx, ty);
        touch(a, MotionEvent.ACTION_UP, tx, ty);
        idle(250);
    }

    /**
     * Presses 10 px inside the card's top-left corner; 600 ms per tap lets each quarter turn end,
     * so times taps add 90 * times degrees, as turnBest asserts.
     */
    private static void tap(Activity a, View card, int times) {
        for (int k = 0; k < times; k++) {
            touch(a, MotionEvent.ACTION_DOWN, card.getX() + 10, card.getY() + 10);
            touch(a, MotionEvent.ACTION_UP, card.getX() + 10, card.getY() + 10);
            idle(600);
        }
    }

    /**
     * Robolectric records which drawable resource a view was given, which is how cards, frames and
     * faces are told apart.
     */
    private static int resId(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** The card views (every ImageView of the spread that is not a frame), in deck order. */
    private static List<ImageView> cards(Activity a) {
        RelativeLayout l = a.findViewById(R.id.relativeLayout);
        List<ImageView> out = new ArrayList<>();
        for (int i = 0; i < l.getChildCount(); i++) {
            View v = l.getChildAt(i);
            // Frames use the ramka drawable and are skipped; what remains keeps the layout's child
            // order.
            if (v instanceof ImageView && resId((ImageView) v) != R.drawable.ramka) out.add((ImageView) v);
        }
        return out;
    }

    /** Sides top, right, bottom, left of the shown face, read from the spread's printed table. */
    private static int[] sides(Activity a, int[] table, ImageView card, int q) {
        // Face index is the digits of the entry name minus one, e.g. a name ending in 12 gives 11.
        // The table holds four values per face in the order top, bottom, right, left, so p
        // reorders them to top, right, bottom, left. A shift of q then gives {p[q], p[q+1], ...}
        // mod 4; q = 1 gives {p[1], p[2], p[3], p[0]}.
        int f = Integer.parseInt(a.getResources().getResourceEntryName(resId(card)).replaceAll("\\D", "")) - 1;
        int[] p = {table[4 * f], table[4 * f + 2], table[4 * f + 1], table[4 * f + 3]};
        return new int[]{p[q % 4], p[(q + 1) % 4], p[(q + 2) % 4], p[(q + 3) % 4]};
    }

    /**
     * Quarters the card already lies at, plus extra if it is among x; e.g. rotation 180 with extra
     * 1 gives 3, and sides wraps values above 3.
     */
    private static int turns(ImageView c, List<ImageView> x, int extra) {
        return Math.round(c.getRotation() / 90) + (x.contains(c) ? extra : 0);
    }

    /** Answer indices of touching sides that match, as printed and as the cards lie now. */
    private static Set<Integer> matches(Activity a, int[] table, List<ImageView> cs) {
        return matches(a, table, cs, cs, 0);
    }

    /** The same with the cards x turned extra quarters more than they lie. */
    private static Set<Integer> matches(Activity a, int[] table, List<ImageView> cs, List<ImageView> x, int extra) {
        // Tests every ordered pair of cards. d is to the right when its left edge equals c's right
        // edge on the same row, and below when its top equals c's bottom, taking height as the
        // width. Coordinates are cut to ints before comparing. Each touching pair is checked both
        // as printed (q = 0) and as turned, and an equal side value s records answer index s - 1.
        // The result is therefore the union of printed and turned matches.
        Set<Integer> m = new HashSet<>();
        for (ImageView c : cs) for (ImageView d : cs) {
            int w = c.getWidth();
            boolean right = (int) (c.getX() + w) == (int) d.getX() && (int) c.getY() == (int) d.getY();
            boolean below = (int) (c.getY() + w) == (int) d.getY() && (int) c.getX() == (int) d.getX();
            for (boolean turned : new boolean[]{false, true}) {
                int[] s = sides(a, table, c, turned ? turns(c, x, extra) : 0);
                int[] t = sides(a, table, d, turned ? turns(d, x, extra) : 0);
                if (right && s[1] == t[3]) m.add(s[1] - 1);
                if (below && s[2] == t[0]) m.add(s[2] - 1);
            }
        }
        return m;
    }

    private static Set<String> statusLines(Activity a) {
        // The first line must be the mes header; the other lines are compared as a set, so their
        // order does not matter.
        String[] lines = ((TextView) a.findViewById(R.id.status)).getText().toString().split("\n");
        assertEquals(a.getString(R.string.mes), lines[0]);
        return new HashSet<>(Arrays.asList(lines).subList(1, lines.length));
    }

    private static Set<String> texts(String[] answer, Set<Integer> idx) {
        Set<String> s = new HashSet<>();
        for (int i : idx) s.add(answer[i]);
        return s;
    }

    /**
     * Makes a fresh instance with the no-argument constructor and reads the private array field it
     * holds after construction, without starting the activity.
     */
    private static int[] table(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return (int[]) f.get(c.getDeclaredConstructor().newInstance());
    }

    /** Checks status and the Tolk_R intent of Button1 against the matches of the cards on view. */
    private static void checkReading(Activity a, int act, int[] table, int answers, int size) {
        // The expected texts are the answer entries for each match; with no match the status text
        // is not read and the view must be INVISIBLE.
        String[] answer = a.getResources().getStringArray(answers);
        Set<Integer> want = matches(a, table, cards(a));
        assertEquals(texts(answer, want), want.isEmpty() ? new HashSet<>() : statusLines(a));
        assertEquals(want.isEmpty() ? View.INVISIBLE : View.VISIBLE, a.findViewById(R.id.status).getVisibility());

        // Button1 must start Tolk_R with the same act and a tolk_loos array of length size.
        // Non-negative values in tolk_rok and tolk_sam may only be expected matches, and are empty
        // exactly when no match is expected.
        a.findViewById(R.id.Button1).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Tolk_R.class.getName(), i.getComponent().getClassName());
        assertEquals(act, i.getIntExtra("act", 0));
        assertEquals(size, i.getIntArrayExtra("tolk_loos").length);
        Set<Integer> got = new HashSet<>();
        for (String k : new String[]{"tolk_rok", "tolk_sam"}) for (int v : i.getIntArrayExtra(k)) if (v >= 0) got.add(v);
        // Each card keeps only its last match, so a card with two may pass on one of them.
        assertTrue(want.containsAll(got));
        assertEquals(want.isEmpty(), got.isEmpty());
    }

    /** Turns the two touching cards whose like turn brings the most new matches (or card 0 once). */
    private static void turnBest(Activity a, int[] table) {
        // Defaults to card 0 turned once. It tries each touching ordered pair with 1 to 3 extra
        // quarters on both cards and keeps the first strict gain over the current match count. If
        // no choice gains, card 0 is still tapped once.
        List<ImageView> cs = cards(a), pick = cs.subList(0, 1);
        int before = matches(a, table, cs).size(), best = 0, times = 1;
        for (ImageView c : cs) for (ImageView d : cs) for (int q = 1; q <= 3; q++) {
            // The same edge test as in matches, except that below uses the real height.
            boolean touch = (int) (c.getX() + c.getWidth()) == (int) d.getX() && (int) c.getY() == (int) d.getY()
                    || (int) (c.getY() + c.getHeight()) == (int) d.getY() && (int) c.getX() == (int) d.getX();
            int gain = touch ? matches(a, table, cs, Arrays.asList(c, d), q).size() - before : 0;
            if (gain > best) { best = gain; pick = Arrays.asList(c, d); times = q; }
        }
        for (ImageView c : pick) {
            float r0 = c.getRotation();
            tap(a, c, times);
            assertEquals(r0 + 90 * times, c.getRotation(), 0.01f);
        }
    }

    private void layByHand(int act, String tableName, int answers, String face) throws Exception {
        // Acts 4, 8, 11 and 15 lay 25 cards in 216 px cells starting at x 72 (72 + 5 * 216 = 1152
        // wide, 1080 tall). The others lay 20 cards in 270 px cells from x 0 (1350 by 1080).
        boolean big = act == 4 || act == 8 || act == 11 || act == 15;
        int n = big ? 25 : 20, d = big ? 216 : 270, x0 = big ? 72 : 0;
        int[] table = table(Start.class, tableName);
        Start a = Robolectric.buildActivity(Start.class, new Intent().putExtra("act", act)).setup().get();
        idle(100);
        List<ImageView> cs = cards(a);
        assertEquals(n, cs.size());
        // Grab point on the deck, derived from n and d: for 20 cards it is (1920 - 20 - 135, 60 +
        // 135) = (1765, 195).
        float deckX = 1920 - n - d / 2f, deckY = 3 * n + d / 2f;
        for (int k = 0; k < n; k++) {
            ImageView c = cs.get(k);
            // Slot k lies at column k % 5 and row k / 5; e.g. k = 7 with d = 270 sits at (540,
            // 270).
            float sx = x0 + (k % 5) * d, sy = (k / 5) * d;
            if (k == 1) { // dropped on the taken first place: pushed right of the field, face down
                // The drop is offset the same way as the normal drop below, but it targets slot 0,
                // which is already full. The card lands at x0 + 4d + 3d/2 (1485 for d = 270) and
                // shows the same drawable as the deck's last card. The next drag picks it up from
                // there.
                drag(a, deckX, deckY, x0 + d + 20, d + 20);
                assertEquals(x0 + 4 * d + 3 * d / 2, c.getX(), 0.01f);
                assertEquals(resId(cs.get(n - 1)), resId(c));
                deckX = c.getX() + 10; deckY = c.getY() + 10;
            }
            // Button1 stays hidden until the last card is laid.
            assertEquals(View.INVISIBLE, a.findViewById(R.id.Button1).getVisibility());
            // The finger lets go d + 25 right and d - 20 below the slot corner, and the card must
            // snap exactly onto the slot; afterwards the grab point is reset to the deck.
            drag(a, deckX, deckY, sx + d + 25, sy + d - 20);
            deckX = 1920 - n - d / 2f; deckY = 3 * n + d / 2f;
            assertEquals(sx, c.getX(), 0.01f);
            assertEquals(sy, c.getY(), 0.01f);
            assertEquals(0f, c.getRotationY(), 0.01f); // the face ends unmirrored
            // The face name must be the prefix followed by digits, since sides parses those
            // digits.
            assertTrue(a.getResources().getResourceEntryName(resId(c)).matches(face + "\\d+"));
        }
        assertEquals(View.VISIBLE, a.findViewById(R.id.Button1).getVisibility());
        // The tolk_loos length is twice the card count: 40 for 20 cards, 50 for 25.
        checkReading(a, act, table, answers, big ? 50 : 40);
        turnBest(a, table);
        checkReading(a, act, table, answers, big ? 50 : 40);

        // vopros must open Tolk_pos for the same act; Button2 opens Help with act 2, whose first
        // row shows d1.
        a.findViewById(R.id.vopros).performClick();
        Intent pos = shadowOf(a).getNextStartedActivity();
        assertEquals(Tolk_pos.class.getName(), pos.getComponent().getClassName());
        assertEquals(act, pos.getIntExtra("act", 0));
        a.findViewById(R.id.Button2).performClick();
        Intent help = shadowOf(a).getNextStartedActivity();
        assertEquals(2, help.getIntExtra("act", 0));
        Help h = Robolectric.buildActivity(Help.class, help).setup().get();
        assertEquals(h.getString(R.string.d1), ((TextView) h.findViewById(R.id.h1)).getText().toString());
    }

    @Test
    public void twentyCardSpreadIsLaidByHandAndRead() throws Exception {
        layByHand(1, "accordMore_3", R.array.more, "rusalka");
    }

    @Test
    public void twentyFiveCardSpreadIsLaidByHandAndRead() throws Exception {
        layByHand(4, "accordLavan_3", R.array.lavan, "f");
    }

    @Test
    public void automaticSpreadFlipsAllAndRereadsAfterATurn() throws Exception {
        int[] table = table(StartA.class, "accordR_3");
        // Act 15 deals itself: before any time passes, Button1 is hidden and card 24 shows
        // face_r3. After 3 s all 25 cards must lie in the 216 px grid at offset 72, unmirrored and
        // showing r faces.
        StartA a = Robolectric.buildActivity(StartA.class, new Intent().putExtra("act", 15)).setup().get();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.Button1).getVisibility());
        List<ImageView> cs = cards(a);
        assertEquals(R.drawable.face_r3, resId(cs.get(24)));
        idle(3000);
        assertEquals(25, cs.size());
        for (int k = 0; k < 25; k++) {
            ImageView c = cs.get(k);
            assertEquals(72 + (k % 5) * 216, c.getX(), 0.01f);
            assertEquals((k / 5) * 216, c.getY(), 0.01f);
            assertEquals(0f, c.getRotationY(), 0.01f);
            assertTrue(a.getResources().getResourceEntryName(resId(c)).matches("r\\d+"));
        }
        assertEquals(View.VISIBLE, a.findViewById(R.id.Button1).getVisibility());
        checkReading(a, 15, table, R.array.rose, 50);
        turnBest(a, table);
        checkReading(a, 15, table, R.array.rose, 50);

        a.findViewById(R.id.vopros).performClick();
        assertEquals(15, shadowOf(a).getNextStartedActivity().getIntExtra("act", 0));
        // Only after the reading checks does back get tested, because a positive answer finishes
        // the activity.
        backAsksFirst(a);
    }

    /**
     * The first back shows a dialog titled stop_seans, and its di3 negative button leaves the
     * activity running. A second back opens a new dialog, so the latest one is fetched again, and
     * its di2 positive button finishes the activity.
     */
    private static void backAsksFirst(Activity a) {
        a.onBackPressed();
        AlertDialog dlg = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.stop_seans),
                ((TextView) dlg.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(a.getString(R.string.di3), dlg.getButton(Dialog.BUTTON_NEGATIVE).getText().toString());
        dlg.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertTrue(!a.isFinishing());
        a.onBackPressed();
        dlg = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.di2), dlg.getButton(Dialog.BUTTON_POSITIVE).getText().toString());
        dlg.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(a.isFinishing());
    }

    @Test
    public void handSpreadPlaysMusicWhileShownAndAsksBeforeLeaving() {
        // setup() must stop MyService_main and start MyService_R, and pause stops MyService_R.
        // With fonr stored as 1, resume starts no service.
        ActivityController<Start> c = Robolectric.buildActivity(Start.class, new Intent().putExtra("act", 8)).setup();
        Start a = c.get();
        assertEquals(MyService_main.class.getName(), shadowOf(a).getNextStoppedService().getComponent().getClassName());
        assertEquals(MyService_R.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
        c.pause();
        assertEquals(MyService_R.class.getName(), shadowOf(a).getNextStoppedService().getComponent().getClassName());
        a.getSharedPreferences("mysettings", Context.MODE_PRIVATE).edit().putInt("fonr", 1).commit();
        c.resume();
        assertEquals(null, shadowOf(a).getNextStartedService());
        backAsksFirst(a);
    }
}
