/*
 * Drives the two reading screens under Robolectric with hand-built intents and checks the text
 * they render. The reading helper packs three index arrays, where -1 means no entry, into an act 1
 * intent for Tolk_R, and text pulls a TextView's string. The first test traces how each array's
 * entries become lines in one of three text fields. The second pairs each act with the string
 * array whose entries must appear, one per row and in order, in the Tolk_pos table.
 */
package ru.pellevel.bogarne;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The reading of a spread (Tolk_R) and the table of all meanings (Tolk_pos). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class RReadingTest {

    /**
     * setup() runs the activity through create, start and resume, so the text fields are already
     * filled when the instance is returned.
     */
    private static Tolk_R reading(int[] rok, int[] sam, int[] loos) {
        Intent i = new Intent().putExtra("act", 1)
                .putExtra("tolk_rok", rok).putExtra("tolk_sam", sam).putExtra("tolk_loos", loos);
        return Robolectric.buildActivity(Tolk_R.class, i).setup().get();
    }

    private static String text(Tolk_R t, int id) {
        return ((TextView) t.findViewById(id)).getText().toString();
    }

    @Test
    public void readingListsDealtTurnedAndOtherSharedSymbols() {
        // Worked case: rok {3,-1,9} gives tolk[3] and tolk[9], each followed by a blank line, and
        // the -1 is skipped. sam {-1,5} gives tolk[5]. loos holds 3, 5, 7 and 9, yet txtTolk3
        // shows only more[7] with a single newline, so loos entries already listed through rok or
        // sam are left out.
        Tolk_R t = reading(new int[]{3, -1, 9}, new int[]{-1, 5}, new int[]{3, 5, 7, -1, 9});
        String[] tolk = t.getResources().getStringArray(R.array.more_tolk_R);
        String[] more = t.getResources().getStringArray(R.array.more);
        assertEquals(tolk[3] + "\n\n" + tolk[9] + "\n\n", text(t, R.id.txtTolk1));
        assertEquals(tolk[5] + "\n\n", text(t, R.id.txtTolk2));
        assertEquals(more[7] + "\n", text(t, R.id.txtTolk3));

        // With every entry -1, each field falls back to the emp string; the clones give each extra
        // its own array.
        int[] none = new int[40];
        Arrays.fill(none, -1);
        t = reading(none, none.clone(), none.clone());
        for (int id : new int[]{R.id.txtTolk1, R.id.txtTolk2, R.id.txtTolk3})
            assertEquals(t.getString(R.string.emp), text(t, id));
    }

    @Test
    public void meaningsTableHasOneRowPerEntryOfTheActsReading() {
        // Each pair is an act and the array expected for it: act 4 reads lavan_tolk, act 16 reads
        // kiev_tolk.
        int[][] acts = {{4, R.array.lavan_tolk}, {16, R.array.kiev_tolk}};
        for (int[] a : acts) {
            Tolk_pos p = Robolectric.buildActivity(Tolk_pos.class, new Intent().putExtra("act", a[0])).setup().get();
            String[] want = p.getResources().getStringArray(a[1]);
            TableLayout table = p.findViewById(R.id.ttt);
            // One table row per entry, and the first child of row k holds entry k.
            assertEquals(want.length, table.getChildCount());
            for (int k = 0; k < want.length; k++)
                assertEquals(want[k], ((TextView) ((TableRow) table.getChildAt(k)).getChildAt(0)).getText().toString());
        }
    }
}
