/*
 * Lists every interpretation text of a layout as rows of a table. The "act" extra selects one
 * interpretation array, the same arrays the other interpretation screens use for cases 1 to 16.
 * onCreate then adds one row per string, in array order, each holding a single black TextView in
 * the font named by R.string.font6.
 */
package ru.pellevel.bogarne;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Tolk_pos extends AppCompatActivity {

    /**
     * Filled from the "act" extra, which must be 1 to 16 so the table loop has an array to read.
     */
    private String[] Tolk11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /* Инициализация */
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tolk_pos);
        // Добавление шрифта
        Typeface typeface = Typeface.createFromAsset(getAssets(), getString(R.string.font6));

        Intent it = getIntent();
        int act = it.getIntExtra("act", 0);
        // act - принимаем нажатие на кнопку из активити расклада и в соответсвии с нажатой кнопкой выбираем массив для пасьянса
        switch (act) {
            case 1:
                Tolk11 = getResources().getStringArray(R.array.more_tolk_R);
                break;
            case 2:
                Tolk11 = getResources().getStringArray(R.array.ritter_tolk_R);
                break;
            case 3:
                Tolk11 = getResources().getStringArray(R.array.magic_tolkR);
                break;
            case 4:
                Tolk11 = getResources().getStringArray(R.array.lavan_tolk);
                break;
            case 5:
                Tolk11 = getResources().getStringArray(R.array.egipet_r_tolk);
                break;
            case 6:
                Tolk11 = getResources().getStringArray(R.array.arab_s_tolk);
                break;
            case 7:
                Tolk11 = getResources().getStringArray(R.array.school_tolk);
                break;
            case 8:
                Tolk11 = getResources().getStringArray(R.array.elegant_tolk);
                break;
            case 9:
                Tolk11 = getResources().getStringArray(R.array.skaz_tolk);
                break;
            case 10:
                Tolk11 = getResources().getStringArray(R.array.love_tolk);
                break;
            case 11:
                Tolk11 = getResources().getStringArray(R.array.recam_tolk);
                break;
            case 12:
                Tolk11 = getResources().getStringArray(R.array.indi_tolk);
                break;
            case 13:
                Tolk11 = getResources().getStringArray(R.array.arab_tolk);
                break;
            case 14:
                Tolk11 = getResources().getStringArray(R.array.bel_tolk);
                break;
            case 15:
                Tolk11 = getResources().getStringArray(R.array.rose_tolk);
                break;
            case 16:
                Tolk11 = getResources().getStringArray(R.array.kiev_tolk);
                break;
        }
        // The table's single column is made shrinkable next, so long texts wrap within the table's
        // width instead of stretching it.
        TableLayout posit = findViewById(R.id.ttt);

    /*  выводим расклад в виде таблицы  */
        posit.setColumnShrinkable(0, true);
        for (int i = 0; i < Tolk11.length; i++) {
            TableRow row = new TableRow(this);
            // Each row spans the table's width and is only as tall as its text.
            TableLayout.LayoutParams lp = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);
            TextView textView = new TextView(this);
            textView.setText(Tolk11[i]);
            // setTextSize with one float argument is in scaled pixels, so the size follows the
            // user's font-scale setting.
            textView.setTextSize(25);
            textView.setTypeface(typeface);
            textView.setTextColor(Color.BLACK);
            row.addView(textView);
            // Inserting at index i keeps the rows in array order at the top of the table, ahead of
            // any children the layout already holds.
            posit.addView(row, i);
        }
    }
}
