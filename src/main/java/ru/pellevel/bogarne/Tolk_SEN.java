/*
 * Shows interpretations for a layout in a reduced form of the activity_tolk_r screen: only the
 * middle block is visible, under a heading set to R.string.vibor, while the first heading, the
 * third heading and the third block are hidden. The "act" extra picks the pair of string arrays,
 * and "tolk_sam" indices are turned into texts from the interpretation array. "tolk_loos" indices
 * that repeat a "tolk_sam" value are cleared before the third block is filled from the second
 * array. A block that gets nothing shows R.string.emp, setFont can apply a typeface over a view
 * tree, and Back closes the activity.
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

public class Tolk_SEN extends AppCompatActivity {

    /**
     * Interpretation texts for the chosen layout; every non-negative "tolk_sam" value must be a
     * valid index into it.
     */
    private String[] Answer;
    /**
     * Second text array of the layout, indexed by the surviving "tolk_loos" values.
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
        // INVISIBLE keeps a hidden view's space in the layout, unlike GONE, so the visible heading
        // and block stay where they sit in the full three-block screen.
        t11.setVisibility(View.INVISIBLE);
        t22.setTypeface(typeface);
        t22.setText(R.string.vibor);
        t33.setTypeface(typeface);
        t33.setVisibility(View.INVISIBLE);
        TextView t2 = findViewById(R.id.txtTolk2);
        TextView t3 = findViewById(R.id.txtTolk3);
        // Only the view is hidden; the loop below still writes the third block's text into it.
        t3.setVisibility(View.INVISIBLE);

        Intent it = getIntent();
        // An absent extra gives 0, which matches no case, so callers are expected to pass a value
        // from 1 to 16.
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
        int[] tolk_rok = it.getIntArrayExtra("tolk_rok");
        int[] tolk_sam = it.getIntArrayExtra("tolk_sam");
        int[] tolk_loos = it.getIntArrayExtra("tolk_loos");
        // l and m count the texts written to each block so that empty blocks get the placeholder
        // at the end.
        int l = 0, m = 0, i, j;

        // помечаем -1 элементы tolk_loos, которые уже есть в tolk_sam
        for (i = 0; i < tolk_loos.length; i++) {
            // Only tolk_sam values are cleared here, unlike the three-block screen, which also
            // checks tolk_rok; for example tolk_sam {5} with tolk_loos {3, 5} leaves {3, -1}, so
            // only Answer_l[3] is shown.
            for (j = 0; j < tolk_sam.length; j++) {
                if (tolk_loos[i] == tolk_sam[j]) tolk_loos[i] = -1;
            }
        }

        /* .... получаем инфу, которую выкидываем на экран .... */
        for (i = 0; i < tolk_sam.length; i++) {
            if (tolk_sam[i] >= 0) {
                l++;
                // Appended after the view's current text, with a blank line after each entry.
                t2.setText(t2.getText() + Answer[tolk_sam[i]] + "\n\n");
            }
        }

        for (i = 0; i < tolk_loos.length; i++) {
            if (tolk_loos[i] >= 0) {
                m++;
                // Indexes the second array, with one line break after each entry.
                t3.setText(t3.getText() + Answer_l[tolk_loos[i]] + "\n");
            }
        }

        // The placeholder replaces the whole text of a block that received no entries.
        if (l == 0) t2.setText(getString(R.string.emp));
        if (m == 0) t3.setText(getString(R.string.emp));
    }

    // Рекурсивный обход
    public void setFont(ViewGroup group, Typeface font) {
        // Recurses through nested ViewGroups, giving the font to every TextView at any depth and
        // leaving other views untouched.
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
        // finish() follows the default Back handling, so the activity closes either way.
        super.onBackPressed();
        finish();
    }

}
