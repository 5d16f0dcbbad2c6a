/*
 * Help page whose background, images, title font, text content and animated butterfly are all
 * chosen by the integer "act" extra from the launching Intent. onCreate reads the extra once and
 * uses act - 1 to pick a background from fon. It then fills the shared layout through one of three
 * branches, for act values 1, 2 and 3. setFont is a separate recursive helper that applies one
 * typeface to every TextView inside a view tree.
 */
package ru.pellevel.bogarne;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Help extends AppCompatActivity {

    private Rect mDisplaySize = new Rect();
    /**
     * Backgrounds indexed by act - 1; the last two entries are the same drawable.
     */
    private int[] fon = new int[]{R.drawable.fon_set, R.drawable.fon_rec5, R.drawable.fon_rec5};
    private ImageView bfly_b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ScrollView hhh = findViewById(R.id.hhh);
        bfly_b=findViewById(R.id.bfly);
        Display display = getWindowManager().getDefaultDisplay();
        display.getRectSize(mDisplaySize);
        // Defaults to 0 when the extra is absent. act must be 1, 2 or 3 because fon is indexed by
        // act - 1; a value of 0 would give index -1 and throw ArrayIndexOutOfBoundsException.
        int act = getIntent().getIntExtra("act", 0);

        // Font_h and Font_b load the same font5 asset, while Font_m uses font7.
        Typeface Font_h = Typeface.createFromAsset(getAssets(), getString(R.string.font5));
        Typeface Font_m = Typeface.createFromAsset(getAssets(), getString(R.string.font7));
        Typeface Font_b = Typeface.createFromAsset(getAssets(), getString(R.string.font5));

        hhh.setBackground(getResources().getDrawable(fon[act-1]));

        ImageView razdel=findViewById(R.id.razdel);
        ImageView ugol1=findViewById(R.id.ugol1);
        ImageView ugol2=findViewById(R.id.ugol2);


        // act 1 fills eight text blocks from the d*_bog strings and starts the kadr_bfly4 frame
        // animation.
        if (act==1) {
            razdel.setImageResource(R.drawable.bot_help);
            ugol1.setImageResource(R.drawable.ugol_help1);
            ugol2.setImageResource(R.drawable.ugol_help2);
            TextView h0 =findViewById(R.id.h0);
            h0.setTypeface(Font_h);
            TextView h1 =findViewById(R.id.h1);
            TextView h2 =findViewById(R.id.h2);
            TextView h3 =findViewById(R.id.h3);
            TextView h4 =findViewById(R.id.h4);
            TextView h5 =findViewById(R.id.h5);
            TextView h6 =findViewById(R.id.h6);
            TextView h7 =findViewById(R.id.h7);
            TextView h8 =findViewById(R.id.h8);
            h1.setText(getString(R.string.d1_bog));
            h2.setText(getString(R.string.d2_bog));
            h3.setText(getString(R.string.d3_bog));
            h4.setText(getString(R.string.d4_bog));
            h5.setText(getString(R.string.d5_bog));
            h6.setText(getString(R.string.d6_bog));
            h7.setText(getString(R.string.d7_bog));
            h8.setText(getString(R.string.d8_bog));
            bfly_b.setBackgroundResource(R.drawable.kadr_bfly4);
            // The cast requires the background resource to be an animation-list drawable; start()
            // then runs its frames on the view.
            AnimationDrawable bfly_bAnimeXY = (AnimationDrawable) bfly_b.getBackground();
            bfly_bAnimeXY.start();
        }
        // act 2 sets text only on h1, so h2 through h8 keep whatever the layout gives them.
        if (act==2) {
            TextView h0 =findViewById(R.id.h0);
            h0.setTypeface(Font_m);
            razdel.setImageResource(R.drawable.bot_rec_help);
            ugol1.setImageResource(R.drawable.ugol1_r_help);
            ugol2.setImageResource(R.drawable.ugol2_r_help);
            TextView h1 =findViewById(R.id.h1);
            h1.setText(getString(R.string.d1));
            bfly_b.setBackgroundResource(R.drawable.kadr_bfly2_3);
            AnimationDrawable bfly_b2AnimeXY = (AnimationDrawable) bfly_b.getBackground();
            bfly_b2AnimeXY.start();
        }
        // act 3 fills eight text blocks from the d*_s strings and starts no butterfly animation.
        if (act==3) {
            TextView h0 =findViewById(R.id.h0);
            h0.setTypeface(Font_b);
            razdel.setImageResource(R.drawable.lili_82);
            ugol1.setImageResource(R.drawable.ugol1_r_help);
            ugol2.setImageResource(R.drawable.ugol2_r_help);
            TextView h1 =findViewById(R.id.h1);
            TextView h2 =findViewById(R.id.h2);
            TextView h3 =findViewById(R.id.h3);
            TextView h4 =findViewById(R.id.h4);
            TextView h5 =findViewById(R.id.h5);
            TextView h6 =findViewById(R.id.h6);
            TextView h7 =findViewById(R.id.h7);
            TextView h8 =findViewById(R.id.h8);
            h1.setText(getString(R.string.d1_s));
            h2.setText(getString(R.string.d2_s));
            h3.setText(getString(R.string.d3_s));
            h4.setText(getString(R.string.d4_s));
            h5.setText(getString(R.string.d5_s));
            h6.setText(getString(R.string.d6_s));
            h7.setText(getString(R.string.d7_s));
            h8.setText(getString(R.string.d8_s));
        }
    }
    /**
     * Walks the tree depth-first: TextView children, including subclasses such as Button, get the
     * font; nested ViewGroups are recursed into; other views are skipped. An empty group does
     * nothing.
     */
    public void setFont(ViewGroup group, Typeface font) {
        int count = group.getChildCount();
        View v;
        for(int i = 0; i < count; i++) {
            v = group.getChildAt(i);
            if(v instanceof TextView)
                ((TextView)v).setTypeface(font);
            else if(v instanceof ViewGroup)
                setFont((ViewGroup)v, font);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
