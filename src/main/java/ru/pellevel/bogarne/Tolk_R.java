/*
 * Shows the interpretations of a finished layout in three text blocks, turning the card indices
 * passed in the starting Intent into text from a pair of string arrays picked by the "act" extra.
 * onCreate sets the font on the three headings and chooses the arrays. It fills the first and
 * second blocks from the interpretation array using "tolk_rok" and "tolk_sam". It then fills the
 * third block from the second array using "tolk_loos", after clearing indices already shown above.
 * Any block that receives nothing shows the R.string.emp text instead, setFont can apply one
 * typeface across a view tree, and Back closes the screen.
 */
package ru.pellevel.bogarne;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Tolk_R extends AppCompatActivity {

    /**
     * Interpretation texts for the chosen layout; values in "tolk_rok" and "tolk_sam" index into
     * it, so each non-negative value must be below its length.
     */
    private String[] Answer;
    /**
     * Second text array of the same layout, indexed only by "tolk_loos" values; its entries are
     * joined with a single line break rather than a blank line.
     */
    private String[] Answer_l;

    private int act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /* Инициализация */
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tolk_r);
        ScrollView scrollView = findViewById(R.id.mmm);
        // Добавление шрифта
        Typeface typeface = Typeface.createFromAsset(getAssets(), getString(R.string.font5));
        TextView t11 = findViewById(R.id.Tolk1);
        TextView t22 = findViewById(R.id.Tolk2);
        TextView t33 = findViewById(R.id.Tolk3);
        t11.setTypeface(typeface);
        t22.setTypeface(typeface);
        t33.setTypeface(typeface);
        TextView t1 = findViewById(R.id.txtTolk1);
        TextView t2 = findViewById(R.id.txtTolk2);
        TextView t3 = findViewById(R.id.txtTolk3);

        Intent it = getIntent();
        // An absent extra gives 0, which matches no case below, so callers are expected to pass a
        // value from 1 to 16.
        act = it.getIntExtra("act", 0);
        // act - принимаем нажатие на кнопку из активити расклада и в соответсвии с нажатой кнопкой выбираем массив для пасьянса
        switch (act) {
            case 1:
                Answer = getResources().getStringArray(R.array.more_tolk_R);
                Answer_l = getResources().getStringArray(R.array.more);
                break;
            case 2:
                Answer = getResources().getStringArray(R.array.ritter_tolk_R);
                Answer_l = getResources().getStringArray(R.array.ritter_R);
                break;
            case 3:
                Answer = getResources().getStringArray(R.array.magic_tolkR);
                Answer_l = getResources().getStringArray(R.array.magicR);
                break;
            case 4:
                Answer = getResources().getStringArray(R.array.lavan_tolk);
                Answer_l = getResources().getStringArray(R.array.lavan);
                break;
            case 5:
                Answer = getResources().getStringArray(R.array.egipet_r_tolk);
                Answer_l = getResources().getStringArray(R.array.egipet_r);
                break;
            case 6:
                Answer = getResources().getStringArray(R.array.arab_s_tolk);
                Answer_l = getResources().getStringArray(R.array.arab_s);
                break;
            case 7:
                Answer = getResources().getStringArray(R.array.school_tolk);
                Answer_l = getResources().getStringArray(R.array.school);
                break;
            case 8:
                Answer = getResources().getStringArray(R.array.elegant_tolk);
                Answer_l = getResources().getStringArray(R.array.elegant);
                break;
            case 9:
                Answer = getResources().getStringArray(R.array.skaz_tolk);
                Answer_l = getResources().getStringArray(R.array.skaz);
                break;
            case 10:
                Answer = getResources().getStringArray(R.array.love_tolk);
                Answer_l = getResources().getStringArray(R.array.love);
                break;
            case 11:
                Answer = getResources().getStringArray(R.array.recam_tolk);
                Answer_l = getResources().getStringArray(R.array.recam);
                break;
            case 12:
                Answer = getResources().getStringArray(R.array.indi_tolk);
                Answer_l = getResources().getStringArray(R.array.indi);
                break;
            case 13:
                Answer = getResources().getStringArray(R.array.arab_tolk);
                Answer_l = getResources().getStringArray(R.array.arab);
                break;
            case 14:
                Answer = getResources().getStringArray(R.array.bel_tolk);
                Answer_l = getResources().getStringArray(R.array.bel);
                break;
            case 15:
                Answer = getResources().getStringArray(R.array.rose_tolk);
                Answer_l = getResources().getStringArray(R.array.rose);
                break;
            case 16:
                Answer = getResources().getStringArray(R.array.kiev_tolk);
                Answer_l = getResources().getStringArray(R.array.kiev);
                break;
        }
        // All three extras must be present, since each array's length is read below; negative
        // entries mark slots with no card and are skipped.
        int[] tolk_rok = it.getIntArrayExtra("tolk_rok");
        int[] tolk_sam = it.getIntArrayExtra("tolk_sam");
        int[] tolk_loos = it.getIntArrayExtra("tolk_loos");
        // k, l and m count how many texts went into each block, so the blocks left empty can be
        // given the placeholder at the end.
        int k = 0, l = 0, m = 0, i, j;
        /* .... получаем инфу, которую выкидываем на экран .... */
        for (i = 0; i < tolk_rok.length; i++) {
            if (tolk_rok[i] >= 0) {
                k++;
                // Each text is appended after whatever the view already holds, followed by a blank
                // line.
                t1.setText(t1.getText() + Answer[tolk_rok[i]] + "\n\n");
            }
        }

        // помечаем -1 элементы tolk_loos, которые уже есть в tolk_sam или tolk_rok
        for (i = 0; i < tolk_loos.length; i++) {
            // Example: with tolk_rok {3, -1}, tolk_sam {5} and tolk_loos {3, 5, 7}, the first two
            // entries become -1 and only 7 survives, so the third block shows just Answer_l[7].
            // Matching is by value, so all three arrays must use the same numbering, and tolk_loos
            // is changed in place before the loop that reads it.
            for (j = 0; j < tolk_sam.length; j++) {
                if (tolk_loos[i] == tolk_sam[j]) tolk_loos[i] = -1;
            }
            for (j = 0; j < tolk_rok.length; j++) {
                if (tolk_loos[i] == tolk_rok[j]) tolk_loos[i] = -1;
            }
        }

        for (i = 0; i < tolk_sam.length; i++) {
            if (tolk_sam[i] >= 0) {
                l++;
                t2.setText(t2.getText() + Answer[tolk_sam[i]] + "\n\n");
            }
        }

        for (i = 0; i < tolk_loos.length; i++) {
            if (tolk_loos[i] >= 0) {
                m++;
                // Here the index goes into Answer_l, not Answer, and a single line break separates
                // entries.
                t3.setText(t3.getText() + Answer_l[tolk_loos[i]] + "\n");
            }
        }

        // The placeholder replaces the whole text of any block that received no entries.
        if (k == 0) t1.setText(getString(R.string.emp));
        if (l == 0) t2.setText(getString(R.string.emp));
        if (m == 0) t3.setText(getString(R.string.emp));
    }

    // Рекурсивный обход
    public void setFont(ViewGroup group, Typeface font) {
        // Walks the children of group: each TextView gets the font, and each nested ViewGroup is
        // searched the same way by recursion, so text at any depth is reached; other views are
        // left as they are.
        int count = group.getChildCount();
        View v;
        for (int i = 0; i < count; i++) {
            v = group.getChildAt(i);
            if (v instanceof TextView)
                ((TextView) v).setTypeface(font);
            else if (v instanceof ViewGroup)
                setFont((ViewGroup) v, font);
        }
    }

    // Одноразовое или многоразовое нажатие кнопки "Назад"
    @Override
    public void onBackPressed() {
        // finish() follows the default Back handling, so the activity is closed either way.
        super.onBackPressed();
        finish();
    }

}
