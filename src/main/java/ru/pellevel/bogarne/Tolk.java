package ru.pellevel.bogarne;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reading of the B game: the text of each pair matched at the deal ("v_znak") from the reading
 * array of the deck ("act" 1..8), shown as Tolk_SEN shows its list, under the first heading.
 */
public class Tolk extends AppCompatActivity {

    private String[] Answer;

    private int act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tolk_r);
        Typeface typeface = Typeface.createFromAsset(getAssets(), getString(R.string.font5));
        TextView t11 = findViewById(R.id.Tolk1);
        t11.setTypeface(typeface);
        // Пары, совпавшие при раскладе, - первый список; остальные скрыты
        findViewById(R.id.Tolk2).setVisibility(View.INVISIBLE);
        findViewById(R.id.Tolk3).setVisibility(View.INVISIBLE);
        TextView t1 = findViewById(R.id.txtTolk1);

        Intent it = getIntent();
        act = it.getIntExtra("act", 0);
        // act - колода из SpisokB, в том же порядке, что и img_bog в Bogarne1
        switch (act) {
            case 1:
                Answer = getResources().getStringArray(R.array.fe_tolk);
                break;
            case 2:
                Answer = getResources().getStringArray(R.array.mug_tolk);
                break;
            case 3:
                Answer = getResources().getStringArray(R.array.mag_tolk);
                break;
            case 4:
                Answer = getResources().getStringArray(R.array.prav_tolk);
                break;
            case 5:
                Answer = getResources().getStringArray(R.array.fen_tolk);
                break;
            case 6:
                Answer = getResources().getStringArray(R.array.lk_tolk);
                break;
            case 7:
                Answer = getResources().getStringArray(R.array.eg_tolk);
                break;
            case 8:
                Answer = getResources().getStringArray(R.array.rusal_tolk);
                break;
        }
        int[] v_znak = it.getIntArrayExtra("v_znak");
        for (int i = 0; i < v_znak.length; i++) {
            t1.setText(t1.getText() + Answer[v_znak[i]] + "\n\n");
        }
        if (v_znak.length == 0) t1.setText(getString(R.string.emp));
    }
}
