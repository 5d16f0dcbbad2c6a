/*
 * Checks the start screen on a portrait phone screen. Its three cards unfold, and each tap folds
 * the card and opens the B, R or S screen with act 1. A launch counter kept in "guessRows" brings
 * up a rating dialog on one launch. The theme and the tap cue play as services unless "muz" is 1.
 * Each music service plays its raw sound with its own looping and releases the player when
 * destroyed.
 */
package ru.pellevel.bogarne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port")
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("mysettings", Context.MODE_PRIVATE);

    @Before
    public void animationsTakeTheirTime() {
        // Frame callbacks wait for the clock, so the unfolding and folding animations advance only
        // as idle moves time.
        ShadowChoreographer.setPaused(true);
    }

    private static void idle(long ms) {
        // Advances in 16 ms slices until ms has passed, e.g. 900 ms takes 57 slices and ends at
        // 912 ms.
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private static MainActivity unfolded() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 4000 ms lets the three cards finish unfolding.
        idle(4000);
        return activity;
    }

    @Test
    public void startScreenUnfoldsItsThreeCards() {
        MainActivity activity = unfolded();

        for (int id : new int[]{R.id.cardB, R.id.cardR, R.id.cardS}) {
            Button card = activity.findViewById(id);
            assertEquals(View.VISIBLE, card.getVisibility());
            // A scale product of 1 means fully unfolded; the 0 checked later means folded away.
            assertEquals(1.0f, card.getScaleX() * card.getScaleY(), 0.001f);
        }
    }

    @Test
    public void cardTapFoldsTheCardThenOpensItsScreen() {
        MainActivity activity = unfolded();
        int[] ids = {R.id.cardB, R.id.cardR, R.id.cardS};
        Class<?>[] screens = {Bogar.class, Recam.class, Sengermen.class};
        for (int k = 0; k < 3; k++) {
            Button card = activity.findViewById(ids[k]);
            card.performClick();
            idle(900);
            // Nothing is started at 900 ms; by 2900 ms the card has folded to scale 0 and its
            // screen has been started.
            assertNull(shadowOf(activity).getNextStartedActivity());
            idle(2000);
            assertEquals(0f, card.getScaleX() * card.getScaleY(), 0.001f);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[k].getName(), next.getComponent().getClassName());
            assertEquals(1, next.getIntExtra("act", 0));
        }
    }

    @Test
    public void launchCounterCountsToSevenAndTheFifthLaunchAsksForARating() {
        // Stored and expected values in pairs: -1 means nothing stored and the first launch counts
        // 1, 3 and 6 go up by one, 7 stays 7, and 9 gives 5.
        int[] stored = {-1, 3, 6, 7, 9};
        int[] counted = {1, 4, 7, 7, 5};
        for (int k = 0; k < stored.length; k++) {
            if (stored[k] >= 0) prefs.edit().putInt("guessRows", stored[k]).commit();
            Robolectric.buildActivity(MainActivity.class).setup();
            assertEquals(counted[k], prefs.getInt("guessRows", 0));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The rating dialog is expected on exactly those launches that end at 5.
            assertEquals(counted[k] == 5, dialog != null && dialog.isShowing());
        }
    }

    @Test
    public void ratingDialogChainOpensTheMarketPage() {
        int[] answers = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        int[] follow = {R.string.di4, R.string.di6};
        for (int k = 0; k < 2; k++) {
            // Stored 4, so this launch counts to 5 and shows di1 at once.
            prefs.edit().putInt("guessRows", 4).commit();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            AlertDialog di1 = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(context.getString(R.string.di1), shadowOf(di1).getMessage().toString());
            // Positive leads to di4 and negative to di6; the positive button of either then opens
            // the store page for this package.
            di1.getButton(answers[k]).performClick();
            idle(100);
            AlertDialog next = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(context.getString(follow[k]), shadowOf(next).getMessage().toString());
            next.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(100);
            Intent market = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            assertEquals(Uri.parse("market://details?id=ru.pellevel.bogarne"), market.getData());
        }
    }

    @Test
    public void mainThemePlaysOnResumeAndCueCoversTheFirstTap() {
        for (int id : new int[]{R.id.cardB, R.id.cardR}) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            idle(4000);
            // The theme starts once the screen has unfolded and resumed.
            assertService(MyService_main.class, shadowOf(activity).getNextStartedService());

            activity.findViewById(id).performClick();
            // The tap swaps the theme for the short cue at once.
            assertService(MyService_main.class, shadowOf(activity).getNextStoppedService());
            assertService(MyService_main2.class, shadowOf(activity).getNextStartedService());
            // The cue stops between 2000 and 3000 ms after the tap.
            idle(2000);
            assertNull(shadowOf(activity).getNextStoppedService());
            idle(1000);
            assertService(MyService_main2.class, shadowOf(activity).getNextStoppedService());

            // Leaving the screen stops the theme again.
            controller.pause().userLeaving();
            assertService(MyService_main.class, shadowOf(activity).getNextStoppedService());
        }

        // muz 1 (melody off): neither the theme nor the cue plays.
        prefs.edit().putInt("muz", 1).commit();
        MainActivity quiet = unfolded();
        quiet.findViewById(R.id.cardB).performClick();
        idle(3000);
        assertNull(shadowOf(quiet).getNextStartedService());
    }

    @Test
    public void eachMusicServicePlaysItsSoundUntilDestroyed() {
        Class<?>[] services = {MyService_main.class, MyService_main2.class, MyService_B.class, MyService.class,
                MyService_R.class, MyService_Sen.class};
        int[] sounds = {R.raw.sen_sans_cut1, R.raw.sen_sans_cut3, R.raw.serenada, R.raw.rusvals_cut,
                R.raw.shubert_cut, R.raw.sen_germen};
        boolean[] loops = {false, false, true, false, true, true};
        // One-slot arrays let the create listener lambda store the newest player and its shadow.
        ShadowMediaPlayer[] created = new ShadowMediaPlayer[1];
        MediaPlayer[] players = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            players[0] = player;
            created[0] = shadow;
        });
        for (int k = 0; k < services.length; k++) {
            DataSource sound = DataSource.toDataSource(context,
                    Uri.parse("android.resource://ru.pellevel.bogarne/" + sounds[k]));
            // Registers a 1000 ms clip for the resource, so the shadow player accepts it as a data
            // source.
            ShadowMediaPlayer.addMediaInfo(sound, new ShadowMediaPlayer.MediaInfo(1000, 0));
            // Runs create and then startCommand before the player's state is read.
            ServiceController<? extends Service> service =
                    Robolectric.buildService(services[k].asSubclass(Service.class)).create().startCommand(0, 0);
            assertEquals(sound, created[0].getDataSource());
            assertEquals(ShadowMediaPlayer.State.STARTED, created[0].getState());
            assertEquals(loops[k], players[0].isLooping());
            service.destroy();
            assertEquals(ShadowMediaPlayer.State.END, created[0].getState()); // stopped and released
        }
    }

    private static void assertService(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }
}
