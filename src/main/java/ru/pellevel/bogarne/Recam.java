/*
 * Builds a three-button menu whose button sizes and positions come from the screen size, then
 * fades and shrinks the buttons into place over one second. onCreate measures the display, sizes
 * and places the game, settings and help buttons, and starts their entry animation. onClick routes
 * each button to its own screen. The game button also resets the "count" preference in
 * "mysettings" to 0 and opens its screen 500 ms later.
 */
package ru.pellevel.bogarne;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class Recam extends AppCompatActivity {

    public static final String APP_PREFERENCES = "mysettings";//имя файла настроек
    public static final String APP_PREFERENCES_COUNT = "count";//переменная

    private float shir, vis;   // ширина, высота экрана
    /**
     * SPOT_H is the base button height, and both widths are fixed multiples of it (1.5 and 1.17),
     * so every button scales with the screen height alone.
     */
    private float SPOT_W1,SPOT_W2 ,SPOT_H ;

    private SharedPreferences mSettings; //настройки

    private Button cardG, cardS, cardH; // кнопки.

    private Rect mDisplaySize =new Rect();// класс размеров экрана
    private float[] mestoX =new float[3], mestoY =new float[3];// место кнопки начальное
    private Handler handler1 = new Handler();
    private RelativeLayout mLayout;
    private ImageView ugol1, ugol2, ugol3, ugol4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recam);
        mLayout = findViewById(R.id.recam_layout);
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        // getRectSize fills the Rect from origin 0,0, so right and bottom are the width and height
        // in pixels.
        getWindowManager().getDefaultDisplay().getRectSize(mDisplaySize); //получаем размер экрана
        shir = mDisplaySize.right;
        vis = mDisplaySize.bottom;
        // Example on a 1920 x 1080 screen: SPOT_H = 1080 / 2.4 = 450, SPOT_W1 = 675, SPOT_W2 =
        // 526.5.
        SPOT_H = vis/2.4F;
        SPOT_W1=SPOT_H*1.5F;

        SPOT_W2=SPOT_H*1.17F;
        cardG = findViewById(R.id.game);
        cardH = findViewById(R.id.help);
        cardS = findViewById(R.id.sett);
        ugol1 = findViewById(R.id.ugol1);
        ugol2 = findViewById(R.id.ugol2);
        ugol3 = findViewById(R.id.ugol3);
        ugol4 = findViewById(R.id.ugol4);




        // With those numbers the game button is centred at 960 - 337.5 = 622.5. Settings sits 100
        // px from the left. Help is centred on the four-fifths line at 1536 - 263.25 = 1272.75.
        mestoX[0] = shir / 2 - SPOT_W1 / 2;
        mestoX[1]= 100;
        mestoX[2] = shir / 5*4 - SPOT_W2 / 2;


        // Tops with the same numbers: game at 270 - 225 = 45, settings at 1080 - 100 - 450 = 530
        // so its bottom is 100 px above the screen edge, and help is vertically centred at 315.
        mestoY[0] = vis / 4 - SPOT_H /2;
        mestoY[1]= vis - 100 - SPOT_H;
        mestoY[2] = vis / 2 - SPOT_H / 2;

        Typeface type1 = Typeface.createFromAsset(this.getAssets(), getString(R.string.font7) );




        // Sizes are truncated to int. Game is a SPOT_W1 square, settings is SPOT_W2 wide by SPOT_H
        // tall, and help is a SPOT_W2 square (526 x 526 in the example).
        RelativeLayout.LayoutParams rexpar = (RelativeLayout.LayoutParams) cardG.getLayoutParams();
        rexpar.width=(int)SPOT_W1;
        rexpar.height=(int)SPOT_W1;

        RelativeLayout.LayoutParams rexpar1 = (RelativeLayout.LayoutParams) cardS.getLayoutParams();
        rexpar1.width=(int)SPOT_W2;
        rexpar1.height=(int)SPOT_H;

        RelativeLayout.LayoutParams rexpar2 = (RelativeLayout.LayoutParams) cardH.getLayoutParams();
        rexpar2.width=(int)SPOT_W2;
        rexpar2.height=(int)SPOT_W2;


        cardG.setLayoutParams(rexpar);

        cardH.setLayoutParams(rexpar2);
        cardS.setLayoutParams(rexpar1);


        cardG.setTypeface(type1);
        cardH.setTypeface(type1);
        cardS.setTypeface(type1);





        cardG.setX(mestoX[0]);
        cardG.setY(mestoY[0]);


        cardS.setX(mestoX[1]);
        cardS.setY(mestoY[1]);

        cardH.setX(mestoX[2]);
        cardH.setY(mestoY[2]);




        // Buttons start transparent at double size so the animators below can bring them in.
        cardG.setAlpha(0f);
        cardH.setAlpha(0f);
        cardS.setAlpha(0f);

        cardG.setScaleX(2);
        cardG.setScaleY(2);
        cardH.setScaleX(2);
        cardH.setScaleY(2);
        cardS.setScaleX(2);
        cardS.setScaleY(2);

        // ViewPropertyAnimator starts on the next frame without an explicit start(). The last
        // targets set are alpha 1 and scale 1, so each button ends opaque at its laid-out size
        // after 1000 ms.
        cardG.animate()
                .alphaBy(0)
                .alpha(1)
                .scaleXBy(2)
                .scaleX(1)
                .scaleYBy(2)
                .scaleY(1)
                .setDuration(1000);
        cardH.animate()
                .alphaBy(0.1f)
                .alpha(1)
                .scaleXBy(2)
                .scaleX(1)
                .scaleYBy(2)
                .scaleY(1)
                .setDuration(1000);
        cardS.animate()
                .alphaBy(0.1f)
                .alpha(1)
                .scaleXBy(2)
                .scaleX(1)
                .scaleYBy(2)
                .scaleY(1)
                .setDuration(1000);



    }

    public void onClick(View view) {
        final Animation animShake = AnimationUtils.loadAnimation(this, R.anim.shake);
        switch (view.getId()) {

            case R.id.game: // игра

                // count is reset to 0 before the game list opens. apply() writes it in the
                // background.
                SharedPreferences.Editor editor2 = mSettings.edit();
                editor2.putInt(APP_PREFERENCES_COUNT, 0);
                editor2.apply();
                cardG.startAnimation(animShake);
                // The 500 ms delay lets the shake be seen before SpisokR is started with act = 1.
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(Recam.this, SpisokR.class);
                        intent.putExtra("act", 1);
                        startActivity(intent);
                    }
                }, 500L);
                break;
            case R.id.sett:  //настройки
                Intent intent1 = new Intent(Recam.this, Setting_R.class);
                    startActivity(intent1);

                break;

            case R.id.help: //помощь
                Intent intent2 = new Intent(Recam.this, Help.class);
                // Help receives act = 2 from this menu, while Sengermen sends 3 to the same
                // screen.
                intent2.putExtra("act", 2);
                startActivity(intent2);

                break;

        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
