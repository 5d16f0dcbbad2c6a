/*
 * Robolectric tests drive the Start_SEN spread screen in a landscape configuration by dispatching
 * raw touch events to the activity, then check where cards end up, the status text and the intents
 * and services the screen starts. Every helper shares the main looper, so each gesture ends by
 * idling it long enough for posted work and animations to settle before the asserts run.
 * playSpread reads the private deal by reflection to plan a target cell for every face, lays the
 * whole deck, turns one card and follows the reading into Tolk_SEN. The third test covers help,
 * meanings, music start and stop across pause and resume, and the back-press confirmation dialog.
 */
package ru.pellevel.bogarne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h360dp-land-xxhdpi")
public class StartSenTest {

    /**
     * Advances the paused main looper's clock by ms and runs every task that falls due in that
     * time.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static Start_SEN open(int act) {
        // setup() runs create, start and resume; the short idle then lets work the activity posted
        // during startup finish.
        Start_SEN a = Robolectric.buildActivity(Start_SEN.class, new Intent().putExtra("act", act)).setup().get();
        idle(100);
        return a;
    }

    static void touch(Start_SEN a, int action, float x, float y) {
        // Down time and event time are the same and meta state is 0. Sending the event to the
        // activity rather than a view lets its dispatchTouchEvent handle it first.
        long t = SystemClock.uptimeMillis();
        MotionEvent ev = MotionEvent.obtain(t, t, action, x, y, 0);
        a.dispatchTouchEvent(ev);
        ev.recycle();
    }

    static ViewGroup board(Start_SEN a) {
        return a.findViewById(R.id.relativeLayout);
    }

    // After the layout's five views come card k and then the frame of cell k.
    static View card(Start_SEN a, int k) {
        return board(a).getChildAt(5 + 2 * k);
    }

    static View frame(Start_SEN a, int c) {
        return board(a).getChildAt(6 + 2 * c);
    }

    /** Drags the top card of the deck to a little off cell c (the finger holds its bottom-right corner). */
    static void drag(Start_SEN a, int c) {
        // The board holds five fixed views plus a card and a frame per cell, so n cells give 2n+5
        // children and the last card sits at index n-1; for 45 children that is (45-5)/2-1 = 19.
        View deck = card(a, (board(a).getChildCount() - 5) / 2 - 1); // lies under all the others
        View f = frame(a, c);
        // The drop point lies 40 and 30 px past the frame's bottom-right corner, so the asserts
        // that expect the card exactly on the frame rely on the activity moving it into the cell.
        float x = f.getX() + f.getWidth() + 40, y = f.getY() + f.getHeight() + 30;
        touch(a, MotionEvent.ACTION_DOWN, deck.getX() + 100, deck.getY() + 100);
        touch(a, MotionEvent.ACTION_MOVE, x, y);
        touch(a, MotionEvent.ACTION_UP, x, y);
        idle(300);
    }

    static void gesture(Start_SEN a, View v, float dx, float dy) {
        // The gesture starts at the view's centre; with dx and dy both 0 it acts as a tap. The
        // longer idle gives the activity time to finish moving or turning the card.
        float x = v.getX() + v.getWidth() / 2f, y = v.getY() + v.getHeight() / 2f;
        touch(a, MotionEvent.ACTION_DOWN, x, y);
        touch(a, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(a, MotionEvent.ACTION_UP, x + dx, y + dy);
        idle(700);
    }

    static int[] deal(Start_SEN a) throws Exception {
        // Depends on the private field name; renaming mCardAr breaks the reflection here.
        Field f = Start_SEN.class.getDeclaredField("mCardAr"); // the shuffled deal
        f.setAccessible(true);
        return (int[]) f.get(a);
    }

    /**
     * Lays the whole deck with face 0 directly left of face 'right' (whose left side carries face 0's
     * right value, answer 2), turns face 0 round once and asks for the reading.
     */
    private void playSpread(int act, int right, int face0Image, int answersId, int tolkId) throws Exception {
        Start_SEN a = open(act);
        String[] answers = a.getResources().getStringArray(answersId);
        int[] faces = deal(a);
        int[] plan = new int[faces.length];
        // Face 0 is planned for cell 0, face 'right' for cell 1, and every other face for cells 2,
        // 3, … in deal order. For a deal {5, 0, 4, 7} with right 4, plan is {2, 0, 1, 3} and zero
        // is 1.
        int next = 2, zero = 0;
        for (int k = 0; k < faces.length; k++) {
            if (faces[k] == 0) zero = k;
            plan[k] = faces[k] == 0 ? 0 : faces[k] == right ? 1 : next++;
        }

        // The first card lands one place to the right of its plan; a swipe left brings it back.
        drag(a, plan[0] + 1);
        View first = card(a, 0);
        assertEquals(0f, first.getRotationY(), 0); // the face ends unmirrored
        assertEquals(frame(a, plan[0] + 1).getX(), first.getX(), 0);
        // A 150 px swipe left moves the card back by one cell; Button1 stays hidden because the
        // spread is not yet complete.
        gesture(a, first, -150, 0);
        assertEquals(frame(a, plan[0]).getX(), first.getX(), 0);
        View button1 = a.findViewById(R.id.Button1);
        assertEquals(View.INVISIBLE, button1.getVisibility());

        for (int k = 1; k < faces.length; k++) {
            // Each drag is expected to place card view k, in deal order, on its planned frame in
            // both X and Y.
            drag(a, plan[k]);
            assertEquals(frame(a, plan[k]).getX(), card(a, k).getX(), 0);
            assertEquals(frame(a, plan[k]).getY(), card(a, k).getY(), 0);
        }
        // Checks that the card for face 0 shows the expected drawable by reading which resource it
        // was created from.
        assertEquals(face0Image, shadowOf(((ImageView) card(a, zero)).getDrawable()).getCreatedFromResId());
        TextView status = a.findViewById(R.id.status);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertTrue(status.getText().toString().contains(answers[2]));
        assertEquals(View.VISIBLE, button1.getVisibility());

        // A tap turns face 0 a quarter: its right value no longer meets; four taps bring it back.
        gesture(a, card(a, zero), 0, 0);
        assertEquals(90f, card(a, zero).getRotation(), 0);
        assertFalse(status.getText().toString().contains(answers[2]));
        for (int t = 0; t < 3; t++) gesture(a, card(a, zero), 0, 0);
        assertTrue(status.getText().toString().contains(answers[2]));

        button1.performClick();
        Intent reading = shadowOf(a).getNextStartedActivity();
        assertEquals(Tolk_SEN.class.getName(), reading.getComponent().getClassName());
        assertEquals(act, reading.getIntExtra("act", 0));
        int[] sam = reading.getIntArrayExtra("tolk_sam");
        // Both arrays handed to the reading hold two entries per card.
        assertEquals(2 * faces.length, sam.length);
        assertEquals(2 * faces.length, reading.getIntArrayExtra("tolk_loos").length);
        StringBuilder listed = new StringBuilder(a.getString(R.string.mes));
        // Entries below zero are skipped, and the status text must equal the mes string followed
        // by one line per listed answer.
        for (int s : sam) if (s >= 0) listed.append('\n').append(answers[s]);
        assertEquals(listed.toString(), status.getText().toString());
        // The index is greater than 0 because the mes text comes before the first answer.
        assertTrue(listed.indexOf(answers[2]) > 0);

        // The reading activity is built from the exact intent Start_SEN sent, so it receives the
        // same extras.
        Tolk_SEN t = Robolectric.buildActivity(Tolk_SEN.class, reading).setup().get();
        assertTrue(((TextView) t.findViewById(R.id.txtTolk2)).getText().toString().contains(t.getResources().getStringArray(tolkId)[2]));
    }

    @Test
    public void twentyCardSpreadIsLaidTurnedAndRead() throws Exception {
        playSpread(1, 4, R.drawable.rusalka1, R.array.more, R.array.more_tolk_R);
    }

    @Test
    public void twentyFiveCardSpreadIsLaidTurnedAndRead() throws Exception {
        playSpread(4, 24, R.drawable.f1, R.array.lavan, R.array.lavan_tolk);
    }

    @Test
    public void helpMeaningsBackAndMusicOfASpread() {
        ActivityController<Start_SEN> run =
                Robolectric.buildActivity(Start_SEN.class, new Intent().putExtra("act", 11)).setup();
        Start_SEN a = run.get();
        ShadowActivity shadow = shadowOf(a);
        // Opening a spread stops MyService_main and starts MyService_Sen in its place.
        assertEquals(MyService_main.class.getName(), shadow.getNextStoppedService().getComponent().getClassName());
        assertEquals(MyService_Sen.class.getName(), shadow.getNextStartedService().getComponent().getClassName());

        a.findViewById(R.id.Button2).performClick();
        Intent help = shadow.getNextStartedActivity();
        assertEquals(3, help.getIntExtra("act", 0));
        Help h = Robolectric.buildActivity(Help.class, help).setup().get();
        // Help opened with act 3 puts the d1_s string in its h1 view.
        assertEquals(h.getString(R.string.d1_s), ((TextView) h.findViewById(R.id.h1)).getText().toString());

        a.findViewById(R.id.vopros).performClick();
        Intent meanings = shadow.getNextStartedActivity();
        assertEquals(Tolk_pos.class.getName(), meanings.getComponent().getClassName());
        Tolk_pos p = Robolectric.buildActivity(Tolk_pos.class, meanings).setup().get();
        TableRow row = (TableRow) ((ViewGroup) p.findViewById(R.id.ttt)).getChildAt(0);
        // The first row of the meanings table shows the first recam_tolk entry.
        assertEquals(p.getResources().getStringArray(R.array.recam_tolk)[0], ((TextView) row.getChildAt(0)).getText().toString());

        // Pausing stops the spread's music service and resuming starts it again.
        run.pause();
        assertEquals(MyService_Sen.class.getName(), shadow.getNextStoppedService().getComponent().getClassName());
        run.resume();
        assertEquals(MyService_Sen.class.getName(), shadow.getNextStartedService().getComponent().getClassName());

        a.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.stop_seans), ((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(a.getString(R.string.di3), ask.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The negative button dismisses the dialog and leaves the activity running; the positive
        // button below finishes it.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.di2), ask.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(a.isFinishing());

        // With the music switched off ("fonr" 1) the spread starts no music.
        a.getSharedPreferences("mysettings", 0).edit().putInt("fonr", 1).commit();
        assertNull(shadowOf(open(1)).getNextStartedService());
    }
}
