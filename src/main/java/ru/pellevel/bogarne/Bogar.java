/*
 * Main menu screen that sizes three card buttons from the display height, places them at fixed
 * fractions of the screen, and plays a one-second fade-and-shrink entry animation on each.
 * onCreate does all the layout work once. onClick then routes taps by view id: it either resets
 * the stored "count" preference and opens the list screen after a short delay, or opens the help
 * or settings screen at once. The SharedPreferences handle and the delay Handler are set up with
 * the activity and used only by onClick.
 */
package ru.pellevel.bogarne;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class Bogar extends AppCompatActivity {

    private RelativeLayout mLayout;
    private ImageView ugol1, ugol2, ugol3, ugol4;
    /**
     * Filled by getRectSize in onCreate with its origin at 0,0, so right and bottom hold the
     * display width and height in pixels.
     */
    private Rect mDisplaySize = new Rect();
    public static final String APP_PREFERENCES = "mysettings";
    public static final String APP_PREFERENCES_COUNT = "count";
    private SharedPreferences mSettings;
    private float shir, vis;
    private float SPOT_W1, SPOT_H, SPOT_W2;
    private Handler handler1 = new Handler();
    /**
     * Top-left corners for the three cards: index 0 is the game card, 1 the settings card and 2
     * the help card.
     */
    private float[] mestoX= new float[3];
    private float[] mestoY= new float[3];
    private Button cardG, cardH, cardS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bogar);
        mLayout = findViewById(R.id.bogar_layout);
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        Display display = getWindowManager().getDefaultDisplay();
        display.getRectSize(mDisplaySize);
        shir = mDisplaySize.right;
        vis = mDisplaySize.bottom;

        // Card height is two fifths of the display height, and both widths are wider ratios of it.
        // For a 1080x1920 display this gives SPOT_H = 768, SPOT_W1 = 998.4 and SPOT_W2 = 960.
        SPOT_H = 2 * vis / 5;
        SPOT_W1 = 1.3f * SPOT_H;
        SPOT_W2 = 1.25f * SPOT_H;

        cardG = findViewById(R.id.game);
        cardH = findViewById(R.id.help);
        cardS = findViewById(R.id.sett);


        ugol1=findViewById(R.id.ugol1);
        ugol2=findViewById(R.id.ugol2);
        ugol3=findViewById(R.id.ugol3);
        ugol4=findViewById(R.id.ugol4);

        // Continuing with 1080x1920: game sits at (40.8, 96), centred horizontally in the upper
        // quarter; settings sits at (100, 1052), 100 px from the left and bottom edges; help sits
        // at (384, 576), centred on x = 864 and y = 960.
        mestoX[0] = shir / 2 - SPOT_W1 / 2;
        mestoX[1] = 100;
        mestoX[2] = shir / 5 * 4 - SPOT_W2 / 2;

        mestoY[0] = vis / 4 - SPOT_H / 2;
        mestoY[1] = vis - 100 - SPOT_H;
        mestoY[2] = vis / 2 - SPOT_H / 2;

        Typeface mFont = Typeface.createFromAsset(getAssets(), getString(R.string.font5));
        Typeface mFont2 = Typeface.createFromAsset(getAssets(), getString(R.string.font5));


        // The settings card's LayoutParams object is applied to both help and settings, so the two
        // share one instance and the same W2 by H size. Their positions still differ because setX
        // and setY do not go through LayoutParams.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) cardG.getLayoutParams();
        lp.width = (int) SPOT_W1;
        lp.height = (int) SPOT_H;

        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) cardS.getLayoutParams();
        lp2.width = (int) SPOT_W2;
        lp2.height = (int) SPOT_H;

        cardG.setLayoutParams(lp);
        cardH.setLayoutParams(lp2);
        cardS.setLayoutParams(lp2);

        cardG.setTypeface(mFont2);
        cardH.setTypeface(mFont);
        cardS.setTypeface(mFont);

        cardG.setX(mestoX[0]);
        cardG.setY(mestoY[0]);
        cardS.setX(mestoX[1]);
        cardS.setY(mestoY[1]);
        cardH.setX(mestoX[2]);
        cardH.setY(mestoY[2]);

        // The cards start invisible at double scale so the animators below can bring them to full
        // opacity and natural size.
        cardG.setAlpha(0.0f);
        cardH.setAlpha(0.0f);
        cardS.setAlpha(0.0f);

        cardG.setScaleX(2.0f);
        cardG.setScaleY(2.0f);
        cardH.setScaleX(2.0f);
        cardH.setScaleY(2.0f);
        cardS.setScaleX(2.0f);
        cardS.setScaleY(2.0f);

        // No start() call is needed, because a ViewPropertyAnimator begins on its own at the next
        // frame. Each card ends at alpha 1 and scale 1 after 1000 ms.
        cardG.animate()
                .alphaBy(0.0f)
                .alpha(1.0f)
                .scaleXBy(2.0f)
                .scaleX(1.0f)
                .scaleYBy(2.0f)
                .scaleY(1.0f)
                .setDuration(1000);
        cardH.animate()
                .alphaBy(0.1f)
                .alpha(1.0f)
                .scaleXBy(2.0f)
                .scaleX(1.0f)
                .scaleYBy(2.0f)
                .scaleY(1.0f)
                .setDuration(1000);
        cardS.animate()
                .alphaBy(0.1f)
                .alpha(1.0f)
                .scaleXBy(2.0f)
                .scaleX(1.0f)
                .scaleYBy(2.0f)
                .scaleY(1.0f)
                .setDuration(1000);

    }

    public void onClick(View view){
        // The shake animation is loaded on every tap but only played on the game card.
        Animation animation_button = AnimationUtils.loadAnimation(this, R.anim.shake);
        switch (view.getId()) {
            case R.id.game:
                // Resets the stored count to 0 before the list screen opens; apply() writes the
                // change asynchronously.
                SharedPreferences.Editor editor = mSettings.edit();
                editor.putInt(APP_PREFERENCES_COUNT, 0);
                editor.apply();
                cardG.startAnimation(animation_button);

                // The 500 ms delay lets the shake play before SpisokB is started with act = 1.
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(Bogar.this, SpisokB.class);
                        intent.putExtra("act", 1);
                        startActivity(intent);
                    }
                },500);

                break;
            case R.id.help:
                // Help receives act = 1, which selects its first content set.
                Intent intent2 = new Intent(Bogar.this, Help.class);
                intent2.putExtra("act", 1);
                startActivity(intent2);
                break;
            case R.id.sett:
                Intent intent1 = new Intent(Bogar.this, Setting.class);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
