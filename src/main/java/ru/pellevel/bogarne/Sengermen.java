/*
 * Builds a second three-button menu on the same pattern: button sizes come from the screen height,
 * all three sit in the upper part of the screen, and they fade and shrink into place over one
 * second. onClick resets the "count" preference and, after a shake, opens SpisokSen. The other two
 * buttons open Setting_S and Help.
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

public class Sengermen extends AppCompatActivity {

    public static final String APP_PREFERENCES = "mysettings";//имя файла настроек
    public static final String APP_PREFERENCES_COUNT = "count";




    private float shir, vis;   // ширина, высота экрана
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
        setContentView(R.layout.activity_sengermen);
        mLayout = findViewById(R.id.recam_layout);
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        getWindowManager().getDefaultDisplay().getRectSize(mDisplaySize); //получаем размер экрана
        shir = mDisplaySize.right;
        vis = mDisplaySize.bottom;
        // Example on a 1920 x 1080 screen: SPOT_H = 1080 / 3 = 360 and SPOT_W1 = 540.
        SPOT_H = vis/3;
        SPOT_W1=SPOT_H*1.5F;

        SPOT_W2=SPOT_H*1.17F;
        cardG = findViewById(R.id.game);
        cardH = findViewById(R.id.help);
        cardS = findViewById(R.id.sett);
        ugol1 = findViewById(R.id.ugol1);
        ugol2 = findViewById(R.id.ugol2);
        ugol3 = findViewById(R.id.ugol3);
        ugol4 = findViewById(R.id.ugol4);




        // With those numbers the game button is centred at 960 - 270 = 690. Settings sits one
        // button width plus a 20 px gap to its left, at 690 - 540 - 20 = 130. Help starts 20 px
        // right of the game button's right edge, at 960 + 270 + 20 = 1250.
        mestoX[0] = shir / 2 - SPOT_W1 / 2;
        mestoX[1]= shir / 2 - SPOT_W1 / 2 - SPOT_W1 - 20;
        mestoX[2] = shir / 2 + SPOT_W1 / 2 + 20;


        // Tops with the same numbers: game at 270 - 180 = 90, settings at 1080 / 8 = 135, help at
        // 1080 / 10 = 108.
        mestoY[0] = vis / 4 - SPOT_H /2; // с учетом статус бара
        mestoY[1]= vis / 8;
        mestoY[2] = vis / 10;

        Typeface type1 = Typeface.createFromAsset(this.getAssets(), getString(R.string.font5));
        Typeface type2 = Typeface.createFromAsset(this.getAssets(), getString(R.string.font5));




        // One LayoutParams object is shared by all three buttons, so each becomes a SPOT_W1 square
        // (540 x 540 in the example). A later change to that object affects all three.
        RelativeLayout.LayoutParams rexpar = (RelativeLayout.LayoutParams) cardG.getLayoutParams();
        rexpar.width=(int)SPOT_W1;
        rexpar.height=(int)SPOT_W1;


        cardG.setLayoutParams(rexpar);
        cardH.setLayoutParams(rexpar);
        cardS.setLayoutParams(rexpar);


        cardG.setTypeface(type2);
        cardH.setTypeface(type1);
        cardS.setTypeface(type1);





        cardG.setX(mestoX[0]);
        cardG.setY(mestoY[0]);


        cardS.setX(mestoX[1]);
        cardS.setY(mestoY[1]);

        cardH.setX(mestoX[2]);
        cardH.setY(mestoY[2]);




        // Buttons start transparent at double size. The animators below end with alpha 1 and scale
        // 1 over 1000 ms, starting on the next frame without a start() call.
        cardG.setAlpha(0f);
        cardH.setAlpha(0f);
        cardS.setAlpha(0f);

        cardG.setScaleX(2);
        cardG.setScaleY(2);
        cardH.setScaleX(2);
        cardH.setScaleY(2);
        cardS.setScaleX(2);
        cardS.setScaleY(2);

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

                // count is reset to 0 before the game list opens. apply() saves it in the
                // background.
                SharedPreferences.Editor editor2 = mSettings.edit();
                editor2.putInt(APP_PREFERENCES_COUNT, 0);
                editor2.apply();
                cardG.startAnimation(animShake);
                // Launch is delayed 500 ms so the shake animation shows first. SpisokSen receives
                // act = 1.
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(Sengermen.this, SpisokSen.class);
                        intent.putExtra("act", 1);
                        startActivity(intent);
                    }
                }, 500L);
                break;
            case R.id.sett:  //настройки
                Intent intent1 = new Intent(Sengermen.this, Setting_S.class);
                    startActivity(intent1);

                break;

            case R.id.help: //помощь
                Intent intent2 = new Intent(Sengermen.this, Help.class);
                // Help gets act = 3 from this menu, while Recam sends 2.
                intent2.putExtra("act", 3);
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
