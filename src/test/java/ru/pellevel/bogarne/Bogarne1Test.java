/*
 * Plays the B game activity through its view tree on a wide landscape screen, using touches, key
 * events and a hand-moved clock. A Robolectric shadow lets a test fix the deal, so cards land in
 * known frames, and it counts how often the match check runs. The helper dealt builds the
 * activity, waits out the deal and splits the layout's image views into frames and cards. swipe
 * and touch then feed motion events to the activity, and assertInFrame compares positions. Tests
 * cover the layout at every stored size, sliding, matching, the reading screen, the ending, the
 * back dialog and the background music.
 */
package ru.pellevel.bogarne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The B game on a wide landscape screen (800 x 480 px): frames 95 x 47 px, 5 columns for razmer 40. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", instrumentedPackages = "ru.pellevel.bogarne",
        shadows = Bogarne1Test.Deal.class)
public class Bogarne1Test {

    /** Lays a chosen deal instead of the random one: card i into frame next[i]; next[razmer - 2] and
     * next[razmer - 1] are the empty frames. Without one the deal stays random. */
    @Implements(Bogarne1.class)
    public static class Deal extends ShadowActivity {
        /**
         * Static because shuffleArray is static; it is reset to null before each test so an
         * earlier deal cannot leak in.
         */
        static int[] next;

        @Implementation
        protected static void shuffleArray(int[] array) {
            if (next == null) {
                // With no fixed deal, the activity's own shuffle runs, so the game still deals at
                // random.
                Shadow.directlyOn(Bogarne1.class, "shuffleArray", ClassParameter.from(int[].class, array));
            } else {
                // Copies only array.length entries, so next must hold at least razmer values; each
                // value is the frame for that card.
                System.arraycopy(next, 0, array, 0, array.length);
            }
        }

        /**
         * Number of NewAnimate calls since the last reset; it is static like next, so the setup
         * method zeroes it.
         */
        static int checks;

        @Implementation
        public void NewAnimate(int pairs) {
            checks++;
            // Forwards to the real method with the same argument, so counting does not change what
            // the game does.
            Shadow.directlyOn((Bogarne1) realActivity, Bogarne1.class, "NewAnimate", ClassParameter.from(int.class, pairs));
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("mysettings", Context.MODE_PRIVATE);
    private Bogarne1 game;
    private final List<ImageView> cards = new ArrayList<>();
    private final List<ImageView> frames = new ArrayList<>();

    @Before
    public void animationsTakeTheirTime() {
        // With the choreographer paused, frame callbacks wait on the looper clock, so animations
        // move only as idle advances time.
        ShadowChoreographer.setPaused(true);
        Deal.next = null;
        Deal.checks = 0;
    }

    private static void idle(long ms) {
        // Steps the clock in 16 ms slices, about one display frame each, until ms has passed; the
        // last slice can overshoot, e.g. 700 ms takes 44 slices and ends at 704 ms.
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Deck 1 at 40 cards (step 5): pair 1 (cards 2, 3) lies matched in frames 2 over 7; pair 0 (cards 0, 1)
     * in 5 and 11, one swipe left of a match; frames 10 and 0 are empty; cards 4..37 fill 1, 3, 4, 6, 8, 9, 12..39. */
    private static int[] oneMatchAtTheDeal() {
        int[] deal = new int[40];
        int[] head = {5, 11, 2, 7, 1, 3, 4, 6, 8, 9};
        // Cards 0..9 take the frames listed in head; each card i from 10 to 37 takes frame i + 2,
        // e.g. card 10 goes into 12 and card 37 into 39, so frames 10 and 0 stay free.
        for (int i = 0; i < 38; i++) deal[i] = i < 10 ? head[i] : i + 2;
        // The last two entries name the empty frames, as the Deal shadow expects.
        deal[38] = 10;
        deal[39] = 0;
        return deal;
    }

    private ActivityController<Bogarne1> dealt(int act, int[] deal) {
        // Set before the activity is built, so the first shuffle already sees the fixed deal.
        Deal.next = deal;
        ActivityController<Bogarne1> controller = Robolectric.buildActivity(Bogarne1.class,
                new Intent(context, Bogarne1.class).putExtra("act", act)).setup();
        game = controller.get();
        // 3500 ms lets the deal's animations and delayed steps finish before any position is read.
        idle(3500);
        ViewGroup layout = game.findViewById(R.id.relativeLayout);
        cards.clear();
        frames.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Only image views count: a view whose drawable came from ramka_bog is a frame and any
            // other is a card. Both lists keep the layout's child order, which the tests use as
            // card and frame numbers.
            if (layout.getChildAt(i) instanceof ImageView) {
                ImageView view = (ImageView) layout.getChildAt(i);
                (image(view) == R.drawable.ramka_bog ? frames : cards).add(view);
            }
        }
        return controller;
    }

    private static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private void assertInFrame(int card, int frame) {
        // Compares the card's top-left corner with the frame's within 0.01 px, so a card counts as
        // placed only when it lies exactly over the frame.
        assertEquals(frames.get(frame).getX(), cards.get(card).getX(), 0.01f);
        assertEquals(frames.get(frame).getY(), cards.get(card).getY(), 0.01f);
    }

    private void touch(int action, long down, long time, float x, float y) {
        // Sent through the activity's dispatchTouchEvent so the whole touch path runs from the
        // activity down; the event goes back to the pool afterwards.
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        game.dispatchTouchEvent(event);
        event.recycle();
    }

    private void swipe(int card, float dx, float dy) {
        View view = cards.get(card);
        // Starts at the card's centre; the move at 50 ms covers half of (dx, dy) and the release
        // at 100 ms covers all of it. Then 700 ms of idling lets the slide finish.
        float x = view.getX() + view.getWidth() / 2f;
        float y = view.getY() + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, now, now, x, y);
        touch(MotionEvent.ACTION_MOVE, now, now + 50, x + dx / 2, y + dy / 2);
        touch(MotionEvent.ACTION_UP, now, now + 100, x + dx, y + dy);
        idle(700);
    }

    @Test
    public void dealLaysRazmerMinusTwoCardsIntoStepByEightFramesForEachStoredRazmer() {
        for (int stored = 1; stored <= 5; stored++) {
            prefs.edit().putInt("razmer", stored).commit();
            dealt(1, null);
            // Stored values 1..5 map to razmer 40, 48, 56, 64 and 72 and to step 5..9; e.g. stored
            // 3 gives 56 frames in 7 columns of 8 rows, and 54 cards.
            int razmer = 32 + 8 * stored;
            int step = razmer / 8;
            assertEquals(razmer, frames.size());
            assertEquals(razmer - 2, cards.size());
            Set<Float> xs = new HashSet<>();
            Set<Float> ys = new HashSet<>();
            Set<String> places = new HashSet<>();
            for (ImageView frame : frames) {
                xs.add(frame.getX());
                ys.add(frame.getY());
                places.add(Math.round(frame.getX()) + "," + Math.round(frame.getY()));
            }
            assertEquals(step, xs.size());
            assertEquals(8, ys.size());
            int aside = 0;
            for (ImageView card : cards) {
                assertEquals(View.VISIBLE, card.getVisibility());
                // A card whose x equals 800 minus one frame width (705 for 95 px frames) sits at
                // the right edge and is counted apart.
                if (Math.round(card.getX()) == 800 - frames.get(0).getWidth()) {
                    aside++; // a pair matched by chance moved to the top right
                } else {
                    // remove succeeds only once per frame position, so two cards on the same frame
                    // would fail here.
                    assertTrue(places.remove(Math.round(card.getX()) + "," + Math.round(card.getY())));
                }
            }
            // What is left over is the two empty frames plus one frame for each card moved aside.
            assertEquals(2 + aside, places.size());
            for (int id : new int[]{R.id.Button2, R.id.status, R.id.bot}) {
                assertEquals(View.VISIBLE, game.findViewById(id).getVisibility());
            }
        }
    }

    @Test
    public void swipesSlideTheRunTowardTheEmptyFrameAndButton2LaysTheDealAgain() {
        int[] deal = oneMatchAtTheDeal();
        dealt(1, deal);
        // Row 0 after the deal: 0 empty, 1 card 4, 2 empty (pair 1 moved away), 3 card 5, 4 card 6.
        swipe(6, -60, 5);
        // Card 6 swiped left drags card 5 with it into the empty frame 2, while card 4 in frame 1
        // stays put.
        assertInFrame(4, 1);
        assertInFrame(5, 2);
        assertInFrame(6, 3);
        // Frame 4 is now empty, so swiping card 4 right slides the run 4, 5, 6 one frame to the
        // right.
        swipe(4, 60, -5);
        assertInFrame(4, 2);
        assertInFrame(5, 3);
        assertInFrame(6, 4);
        swipe(0, 5, -40); // card 0 goes up into the empty frame 0
        assertInFrame(0, 0);
        swipe(4, 0, -60); // the top row cannot move up
        assertInFrame(4, 2);

        // Deal.next is still set, so the reshuffle lays the same deal and each card goes back to
        // frame deal[i].
        game.findViewById(R.id.Button2).performClick();
        for (int i : new int[]{0, 1, 4, 5, 6, 20, 37}) {
            assertInFrame(i, deal[i]);
        }
        assertEquals(705, cards.get(2).getX(), 0.01f); // pair 1 stays matched, aside
    }

    @Test
    public void pairPlacedUnderItsFirstHalfTurnsToStoneAndItsFramesBlock() {
        dealt(1, oneMatchAtTheDeal());
        // Card 1 still shows its own face before the swipe, so the stone below comes from the
        // match.
        assertEquals(R.drawable.fe01_2, image(cards.get(1)));
        swipe(1, -60, 0); // card 1 into frame 10, right under card 0 in frame 5
        assertInFrame(1, 10);
        assertEquals(R.drawable.stone8, image(cards.get(0)));
        assertEquals(R.drawable.stone8, image(cards.get(1)));
        // Card 13 in frame 15: above it the matched 10 and 5, then the empty 0; the matched frames stop it.
        swipe(13, 0, -60);
        // The blocked swipe is no match, so card 13 keeps its face.
        assertInFrame(13, 15);
        assertEquals(R.drawable.fe07_2, image(cards.get(13)));
    }

    @Test
    public void doubleTapShakesTheCardAndItsPartner() {
        dealt(1, oneMatchAtTheDeal());
        // Card 20 lies in frame 22 (20 + 2). Its partner in pair 10 is card 21, while card 22
        // belongs to another pair.
        View card = cards.get(20);
        float x = card.getX() + 20;
        float y = card.getY() + 20;
        long now = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, now, now, x, y);
        touch(MotionEvent.ACTION_UP, now, now + 60, x, y);
        // The second tap comes 160 ms after the first, and both taps hit the same point 20 px
        // inside the card.
        touch(MotionEvent.ACTION_DOWN, now + 160, now + 160, x, y);
        touch(MotionEvent.ACTION_UP, now + 160, now + 220, x, y);
        assertNotNull(cards.get(20).getAnimation());
        assertNotNull(cards.get(21).getAnimation());
        assertNull(cards.get(22).getAnimation());
        // The shake leaves the card in its frame.
        assertInFrame(20, 22);
    }

    @Test
    public void pairsMatchedAtTheDealMoveAwayAndLoopOpensTheirReading() {
        dealt(3, oneMatchAtTheDeal());
        assertEquals(1, Deal.checks); // once for the deal, not once for each card
        View loop = game.findViewById(R.id.loop);
        assertEquals(View.VISIBLE, loop.getVisibility());
        // The loop sits at x 705, the right-edge column, like the pair moved aside.
        assertEquals(705, loop.getX(), 0.01f);
        assertEquals(705, cards.get(2).getX(), 0.01f);
        assertEquals(95, cards.get(2).getY(), 0.01f);
        assertEquals(705, cards.get(3).getX(), 0.01f);
        // Deck 3 turns matched cards to stone6; deck 1 gives stone8 and deck 2 gives stone9.
        assertEquals(R.drawable.stone6, image(cards.get(3)));

        loop.performClick();
        Intent reading = shadowOf(game).getNextStartedActivity();
        assertEquals(Tolk.class.getName(), reading.getComponent().getClassName());
        assertEquals(3, reading.getIntExtra("act", 0));
        // v_znak holds the index of each matched pair, here only pair 1.
        assertEquals(1, reading.getIntArrayExtra("v_znak").length);
        assertEquals(1, reading.getIntArrayExtra("v_znak")[0]);

        String[] texts = context.getResources().getStringArray(R.array.mag_tolk);
        // Reuses the intent with a chosen list, so Tolk's joining is checked with two entries,
        // each text followed by a blank line.
        reading.putExtra("v_znak", new int[]{1, 34});
        Tolk tolk = Robolectric.buildActivity(Tolk.class, reading).setup().get();
        assertEquals(texts[1] + "\n\n" + texts[34] + "\n\n",
                ((TextView) tolk.findViewById(R.id.txtTolk1)).getText().toString());

        // An empty list shows the emp string instead of nothing.
        reading.putExtra("v_znak", new int[0]);
        tolk = Robolectric.buildActivity(Tolk.class, reading).setup().get();
        assertEquals(context.getString(R.string.emp),
                ((TextView) tolk.findViewById(R.id.txtTolk1)).getText().toString());
    }

    @Test
    public void lastPairEndsTheGameWithMusicAndTheScreenClosesAfter74Seconds() {
        // Pairs 1..18 lie matched at the deal, column by column over row pairs; pair 0 in 33 and 39, 38 and 34 empty.
        int[] deal = new int[40];
        for (int m = 0; m < 18; m++) {
            // Pair m + 1 sits in frame m / 5 * 10 + m % 5 and in the frame just below it; e.g. m 0
            // gives 0 and 5, m 5 gives 10 and 15, and m 17 gives 32 and 37.
            deal[2 * m + 2] = m / 5 * 10 + m % 5;
            deal[2 * m + 3] = deal[2 * m + 2] + 5;
        }
        // Pair 0's halves sit at 33 and 39, so moving card 1 left into the empty 38 puts it under
        // 33 and completes the last pair.
        deal[0] = 33;
        deal[1] = 39;
        deal[38] = 38;
        deal[39] = 34;
        dealt(2, deal);
        // Drops the background-music start from the deal, so the next start seen is the ending's.
        shadowOf(game).clearStartedServices();
        swipe(1, -60, 0);

        assertEquals(MyService.class.getName(), shadowOf(game).getNextStartedService().getComponent().getClassName());
        assertEquals(MyService_B.class.getName(), shadowOf(game).getNextStoppedService().getComponent().getClassName());
        ViewGroup layout = game.findViewById(R.id.relativeLayout);
        // The ending text is expected as the layout's last child, added after everything else.
        TextView ending = (TextView) layout.getChildAt(layout.getChildCount() - 1);
        assertEquals(context.getString(R.string.paradis_2), ending.getText().toString());
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            // After the ending every image view, frames included, shows stone9.
            assertFalse(child instanceof ImageView && image((ImageView) child) != R.drawable.stone9);
        }
        // The screen is still open at 72 s and is finishing by 74.1 s, and its ending music is
        // then stopped.
        idle(72000);
        assertFalse(game.isFinishing());
        idle(2100);
        assertTrue(game.isFinishing());
        assertEquals(MyService.class.getName(), shadowOf(game).getNextStoppedService().getComponent().getClassName());

        prefs.edit().putInt("muz", 1).commit(); // melody off: the ending stays silent
        ActivityController<Bogarne1> controller = dealt(2, deal);
        shadowOf(game).clearStartedServices();
        swipe(1, -60, 0);
        assertNull(shadowOf(game).getNextStartedService());

        // Closed during the ending: its music stops at once and nothing of its timeline runs later.
        controller.pause().stop().destroy();
        // Collects every stop request, since destroying may stop more than one service in any
        // order.
        Set<String> stopped = new HashSet<>();
        for (Intent i; (i = shadowOf(game).getNextStoppedService()) != null; ) stopped.add(i.getComponent().getClassName());
        assertTrue(stopped.contains(MyService.class.getName()));
        // Past the 74 s mark no more stops arrive, so nothing timed from the ending ran after
        // destroy.
        idle(74100);
        assertNull(shadowOf(game).getNextStoppedService());
    }

    private void pressBack() {
        // Sends both key down and key up, as a real press does, so handling on either event is
        // reached.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backDuringTheGameAsksToStopTheSession() {
        dealt(1, oneMatchAtTheDeal());
        pressBack();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(context.getString(R.string.stop_seans), title.getText().toString());
        assertEquals(context.getString(R.string.di2), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(context.getString(R.string.di3), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // A negative answer closes the dialog and the game goes on.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertFalse(game.isFinishing());

        pressBack();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A positive answer ends the session and stops the background music.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(game.isFinishing());
        assertEquals(MyService_B.class.getName(), shadowOf(game).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void backgroundMusicPlaysOnResumeWhileFonrIsZeroAndStopsOnPause() {
        ActivityController<Bogarne1> controller = dealt(1, oneMatchAtTheDeal());
        // Started while resuming during setup.
        assertEquals(MyService_B.class.getName(), shadowOf(game).getNextStartedService().getComponent().getClassName());
        controller.pause();
        assertEquals(MyService_B.class.getName(), shadowOf(game).getNextStoppedService().getComponent().getClassName());
        // fonr 1 turns the background music off, so the resume then starts nothing.
        prefs.edit().putInt("fonr", 1).commit();
        controller.resume();
        assertNull(shadowOf(game).getNextStartedService());
    }
}
