/*
 * Checks the SpisokB deck list on a landscape mdpi screen through Robolectric. The grid has eight
 * cells, each with a caption string and a framed thumbnail at a fixed position. Each cell opens
 * Bogarne1 with act equal to its position plus one. After every return, simulated by a lifecycle
 * cycle on the controller, no further activity is started and the candle animation is running
 * again.
 */
package ru.pellevel.bogarne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SpisokBTest {

    @Test
    public void eightDecksEachOpenTheGameWithItsActAndTheListCarriesOnAfterReturn() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<SpisokB> controller = Robolectric.buildActivity(SpisokB.class).setup();
        SpisokB list = controller.get();
        // One second on the main looper lets the screen's delayed start-up work run before the
        // grid is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        GridView grid = list.findViewById(R.id.gridview);
        // The captions are not in numeric order: position 0 shows spisokB_7 and position 4 shows
        // spisokB_1.
        int[] captions = {R.string.spisokB_7, R.string.spisokB_8, R.string.spisokB_5, R.string.spisokB_6,
                R.string.spisokB_1, R.string.spisokB_2, R.string.spisokB_3, R.string.spisokB_4};
        int[] thumbs = {R.drawable.fe_ramka, R.drawable.mug_ramka, R.drawable.mag_ramka, R.drawable.prav_ramka,
                R.drawable.fen_ramka, R.drawable.lk_ramka, R.drawable.eg_ramka, R.drawable.rusal_ramka};
        assertEquals(8, grid.getAdapter().getCount());
        for (int p = 0; p < 8; p++) {
            // Passing a null convertView makes the adapter inflate a fresh cell for each position.
            View cell = grid.getAdapter().getView(p, null, grid);
            assertEquals(context.getString(captions[p]), ((TextView) cell.findViewById(R.id.textpart)).getText().toString());
            ImageView thumb = cell.findViewById(R.id.imagepart);
            assertEquals(thumbs[p], shadowOf(thumb.getDrawable()).getCreatedFromResId());
        }

        for (int p = 0; p < 8; p++) {
            shadowOf(grid).performItemClick(p);
            Intent game = shadowOf(list).getNextStartedActivity();
            assertEquals(Bogarne1.class.getName(), game.getComponent().getClassName());
            assertEquals(p + 1, game.getIntExtra("act", 0));
            // No activity may start after the return, and the candel1 background animation must be
            // running again.
            controller.pause().stop().restart().start().resume(); // back from the game: no ad to show
            assertNull(shadowOf(list).getNextStartedActivity());
            ImageView candle = list.findViewById(R.id.candel1);
            assertTrue(((AnimationDrawable) candle.getBackground()).isRunning());
        }
    }
}
