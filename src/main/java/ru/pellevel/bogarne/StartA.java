/*
 * Deals a shuffled deck of 20 or 25 picture cards onto a 5x4 or 5x5 grid, flips them face up, and
 * lists answer texts for side codes that meet on touching edges. onCreate picks the deck from the
 * act extra, fills the side-code table accordR and sizes every array. Rasklad lays out the grid,
 * and AutoRasklad schedules NewAnimate, which flips the cards and then calls contactA. A tap turns
 * a card a quarter turn and, when that animation ends, reruns contactA, which rebuilds the status
 * text and the three tolk arrays that onClick passes to Tolk_R.
 */
package ru.pellevel.bogarne;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * All state is kept in instance fields that onCreate sizes from the chosen deck. Most arrays are
 * indexed by a card slot i: card[i] and ramka[i] are the picture and its frame, mCardAr[i] is the
 * deck card in that slot, ugol[i] is its quarter-turn count, and drag, rotate, stop, stopanim and
 * open are per-slot flags. contactA reads the card views' current x and y, so the on-screen
 * positions are the layout that gets scored.
 */
public class StartA extends AppCompatActivity {



    /**
     * Builds the board in one pass, and the order matters. Views and screen size come first, then
     * the deck-specific sizes and tables from the switch on act, then the per-slot arrays and card
     * views, whose length comes from img, then the sounds. Rasklad and AutoRasklad run last
     * because they need mestoX, mestoY, card and ramka to exist. img is assigned only inside the
     * switch and rub is read at act - 1, so act must be one of the cases 1 to 16.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        mLayout = findViewById(R.id.relativeLayout);
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        status = findViewById(R.id.status);
        help_txt = findViewById(R.id.help);
        but1 = findViewById(R.id.Button1);
        // getRectSize fills mDisplaySize with the default display's size, so right is the width
        // and bottom is the height. These become shir and vis below, and every card and button
        // size is derived from them.
        getWindowManager().getDefaultDisplay().getRectSize(mDisplaySize);
        // act selects the deck for the whole screen. It picks the switch case and the back image
        // rub[act - 1], and it chooses the 25-card branch wherever act is 4, 8, 11 or 15. The
        // extra defaults to 0 when it is absent.
        act = getIntent().getIntExtra("act",0);

        shir = mDisplaySize.right;
        vis = mDisplaySize.bottom;
        // The status text is given the screen height vis as its width; Rasklad later moves it to
        // the right of the grid, next to the button.
        status.setWidth(vis);

        // Decks 4, 8, 11 and 15 have 25 cards and every other deck has 20, and the table needs
        // four rows per card, so it holds 100 or 80 rows. Column 0 holds the card number on each
        // of that card's four rows, so card k owns rows 4k to 4k+3. Columns 1 and 2 are filled in
        // the switch below. The same four act values are tested again in Rasklad, proverka_mesta,
        // NewAnimate and GameStart, and every one of those tests must stay in step with this one.
        if(act==11||act==15||act==8||act==4) {
            accordR = new int[100][3];
            //никто
            accordR[0][0] = 0;
            accordR[1][0] = 0;
            accordR[2][0] = 0;
            accordR[3][0] = 0;
            //лев
            accordR[4][0] = 1;
            accordR[5][0] = 1;
            accordR[6][0] = 1;
            accordR[7][0] = 1;
            //колдун
            accordR[8][0] = 2;
            accordR[9][0] = 2;
            accordR[10][0] = 2;
            accordR[11][0] = 2;
            //дох
            accordR[12][0] = 3;
            accordR[13][0] = 3;
            accordR[14][0] = 3;
            accordR[15][0] = 3;
            //принцессы
            accordR[16][0] = 4;
            accordR[17][0] = 4;
            accordR[18][0] = 4;
            accordR[19][0] = 4;
            //крыса
            accordR[20][0] = 5;
            accordR[21][0] = 5;
            accordR[22][0] = 5;
            accordR[23][0] = 5;
            //змей
            accordR[24][0] = 6;
            accordR[25][0] = 6;
            accordR[26][0] = 6;
            accordR[27][0] = 6;
            //герой-чел
            accordR[28][0] = 7;
            accordR[29][0] = 7;
            accordR[30][0] = 7;
            accordR[31][0] = 7;
            //смер
            accordR[32][0] = 8;
            accordR[33][0] = 8;
            accordR[34][0] = 8;
            accordR[35][0] = 8;
            //клетка
            accordR[36][0] = 9;
            accordR[37][0] = 9;
            accordR[38][0] = 9;
            accordR[39][0] = 9;
            //тигр
            accordR[40][0] = 10;
            accordR[41][0] = 10;
            accordR[42][0] = 10;
            accordR[43][0] = 10;
            //удочка
            accordR[44][0] = 11;
            accordR[45][0] = 11;
            accordR[46][0] = 11;
            accordR[47][0] = 11;
            //букварь
            accordR[48][0] = 12;
            accordR[49][0] = 12;
            accordR[50][0] = 12;
            accordR[51][0] = 12;
            //герой-зверь
            accordR[52][0] = 13;
            accordR[53][0] = 13;
            accordR[54][0] = 13;
            accordR[55][0] = 13;
            //епо
            accordR[56][0] = 14;
            accordR[57][0] = 14;
            accordR[58][0] = 14;
            accordR[59][0] = 14;
            //карта
            accordR[60][0] = 15;
            accordR[61][0] = 15;
            accordR[62][0] = 15;
            accordR[63][0] = 15;
            //соловей
            accordR[64][0] = 16;
            accordR[65][0] = 16;
            accordR[66][0] = 16;
            accordR[67][0] = 16;
            //портрет
            accordR[68][0] = 17;
            accordR[69][0] = 17;
            accordR[70][0] = 17;
            accordR[71][0] = 17;
            //часы
            accordR[72][0] = 18;
            accordR[73][0] = 18;
            accordR[74][0] = 18;
            accordR[75][0] = 18;
            //цветок
            accordR[76][0] = 19;
            accordR[77][0] = 19;
            accordR[78][0] = 19;
            accordR[79][0] = 19;
            //радуга
            accordR[80][0] = 20;
            accordR[81][0] = 20;
            accordR[82][0] = 20;
            accordR[83][0] = 20;

            //лодка
            accordR[84][0] = 21;
            accordR[85][0] = 21;
            accordR[86][0] = 21;
            accordR[87][0] = 21;

            //топор
            accordR[88][0] = 22;
            accordR[89][0] = 22;
            accordR[90][0] = 22;
            accordR[91][0] = 22;

            //корона
            accordR[92][0] = 23;
            accordR[93][0] = 23;
            accordR[94][0] = 23;
            accordR[95][0] = 23;

            //змей гор
            accordR[96][0] = 24;
            accordR[97][0] = 24;
            accordR[98][0] = 24;
            accordR[99][0] = 24;
        }else{
            // Twenty cards here, so rows run 0 to 79 and card numbers 0 to 19, matching the
            // 80-entry code arrays that the 20-card switch cases copy into column 2.
            accordR = new int[80][3];
            //никто
            accordR[0][0] = 0;
            accordR[1][0] = 0;
            accordR[2][0] = 0;
            accordR[3][0] = 0;
            //лев
            accordR[4][0] = 1;
            accordR[5][0] = 1;
            accordR[6][0] = 1;
            accordR[7][0] = 1;
            //колдун
            accordR[8][0] = 2;
            accordR[9][0] = 2;
            accordR[10][0] = 2;
            accordR[11][0] = 2;
            //дох
            accordR[12][0] = 3;
            accordR[13][0] = 3;
            accordR[14][0] = 3;
            accordR[15][0] = 3;
            //принцессы
            accordR[16][0] = 4;
            accordR[17][0] = 4;
            accordR[18][0] = 4;
            accordR[19][0] = 4;
            //крыса
            accordR[20][0] = 5;
            accordR[21][0] = 5;
            accordR[22][0] = 5;
            accordR[23][0] = 5;
            //змей
            accordR[24][0] = 6;
            accordR[25][0] = 6;
            accordR[26][0] = 6;
            accordR[27][0] = 6;
            //герой-чел
            accordR[28][0] = 7;
            accordR[29][0] = 7;
            accordR[30][0] = 7;
            accordR[31][0] = 7;
            //смер
            accordR[32][0] = 8;
            accordR[33][0] = 8;
            accordR[34][0] = 8;
            accordR[35][0] = 8;
            //клетка
            accordR[36][0] = 9;
            accordR[37][0] = 9;
            accordR[38][0] = 9;
            accordR[39][0] = 9;
            //тигр
            accordR[40][0] = 10;
            accordR[41][0] = 10;
            accordR[42][0] = 10;
            accordR[43][0] = 10;
            //удочка
            accordR[44][0] = 11;
            accordR[45][0] = 11;
            accordR[46][0] = 11;
            accordR[47][0] = 11;
            //букварь
            accordR[48][0] = 12;
            accordR[49][0] = 12;
            accordR[50][0] = 12;
            accordR[51][0] = 12;
            //герой-зверь
            accordR[52][0] = 13;
            accordR[53][0] = 13;
            accordR[54][0] = 13;
            accordR[55][0] = 13;
            //евпв
            accordR[56][0] = 14;
            accordR[57][0] = 14;
            accordR[58][0] = 14;
            accordR[59][0] = 14;
            //карта
            accordR[60][0] = 15;
            accordR[61][0] = 15;
            accordR[62][0] = 15;
            accordR[63][0] = 15;
            //соловей
            accordR[64][0] = 16;
            accordR[65][0] = 16;
            accordR[66][0] = 16;
            accordR[67][0] = 16;
            //портрет
            accordR[68][0] = 17;
            accordR[69][0] = 17;
            accordR[70][0] = 17;
            accordR[71][0] = 17;
            //часы
            accordR[72][0] = 18;
            accordR[73][0] = 18;
            accordR[74][0] = 18;
            accordR[75][0] = 18;
            //цветок
            accordR[76][0] = 19;
            accordR[77][0] = 19;
            accordR[78][0] = 19;
            accordR[79][0] = 19;
        }

        // Each case sets the same group of fields for one deck: the card side SPOT_DIAMETER, the
        // width left for but1, Ymax, a copy of the deck's picture ids in img, the grid arrays
        // mesto, mestoX and mestoY, the arrays tolk_rok, tolk_sam, tolk_loos and sound, columns 1
        // and 2 of accordR, and the Answer texts. Cases differ only in these values and in the
        // resource arrays they read, so a new deck needs its own case with every one of these
        // assignments.
        switch (act)
        {
            case 1:
                //русалка дальше
                SPOT_DIAMETER=(int)(vis/4f);
                RelativeLayout.LayoutParams but1ParamsMore = (RelativeLayout.LayoutParams) but1.getLayoutParams();
                // Five card columns take 5 * SPOT_DIAMETER of the width and the button gets the
                // rest. With shir 1920 and a 270 card, that is 1920 - 1350 = 570 pixels.
                but1ParamsMore.width=shir-(int)(SPOT_DIAMETER*5f);
                but1.setLayoutParams(but1ParamsMore);

                // Ymax is the index of the last grid row. proverka_mesta reads it when testing
                // whether a card lies anywhere inside the grid; here the rows are 0 to 3.
                Ymax=3;
                // img gets its own array, and the ids are copied into it one by one. All later
                // code reads img for every deck, never the deck-specific field.
                img=new int[imgMore.length];
                for (int i=0; i<img.length; i++) img[i]=imgMore[i];
                // mesto is indexed [column][row] and marks cells already taken by proverka_mesta.
                // mestoX holds one x per column and mestoY one y per row; Rasklad fills both.
                mesto=new boolean[5][4];
                mestoX= new float[5];
                mestoY= new float[4];
                // sound is indexed by side code minus 1. This deck's codes run from 1 to 40, so 40
                // entries cover them. The tolk arrays get the same length, but contactA indexes
                // them by card slot and stores code minus 1 in them, so only the first 20 entries
                // can ever receive a code.
                tolk_rok=new int[40];
                tolk_sam=new int[40];
                tolk_loos=new int[40];
                sound=new boolean[40];

                // A new boolean array in Java already starts out false. This loop sets every cell
                // to false anyway, which leaves all 20 cells free.
                for(int k=0; k<5; k++){
                    for(int j=0; j<4; j++){
                        mesto[k][j]=false;
                    }}

                // Numbers the four rows of every card from 1 to 4 in column 1. Rows 0 to 3 get 1,
                // 2, 3, 4, rows 4 to 7 get 1, 2, 3, 4 again, and so on up to row 79.
                for(int i=0; i<80; i+=4) {
                    for (int j = 0; j < 4; j++) {
                        accordR[i + j][1] = j + 1;
                    }
                }

                // Column 2 receives the side codes, four per card, in the order contactA reads
                // them: top, bottom, right, left. With accordMore_3, card 0 gets top 1, bottom 2,
                // right 3 and left 4.
                for (int i = 0; i < 80; i++) {
                    accordR[i][2] = accordMore_3[i];
                }

                // contactA reads Answer[code - 1], so Answer text c - 1 belongs to side code c.
                // The array needs at least as many entries as the deck's highest code.
                Answer=getResources().getStringArray(R.array.more);

                break;
            // Same 5x4 layout and sizes as case 1; only the picture ids imgRit, the codes
            // accordRit_3 and the ritter_R texts differ.
            case 2:
                //риттер
                SPOT_DIAMETER=(int)(vis/4f);
                RelativeLayout.LayoutParams but1ParamsRit = (RelativeLayout.LayoutParams) but1.getLayoutParams();
                but1ParamsRit.width=shir-(int)(SPOT_DIAMETER*5f);
                but1.setLayoutParams(but1ParamsRit);

                Ymax=3;
                img=new int[imgRit.length];
                for (int i=0; i<img.length; i++) img[i]=imgRit[i];
                mesto=new boolean[5][4];
                mestoX= new float[5];
                mestoY= new float[4];
                tolk_rok=new int[40];
                tolk_sam=new int[40];
                tolk_loos=new int[40];
                sound=new boolean[40];

                for(int k=0; k<5; k++){
                    for(int j=0; j<4; j++){
                        mesto[k][j]=false;
                    }}

                for(int i=0; i<80; i+=4) {
                    for (int j = 0; j < 4; j++) {
                        accordR[i + j][1] = j + 1;
                    }
                }

                for (int i = 0; i < 80; i++) {
                    accordR[i][2] = accordRit_3[i];
                }

                Answer=getResources().getStringArray(R.array.ritter_R);
                break;
            // Same 5x4 layout as case 1, using imgMagic, accordMagic_3 and the magicR texts.
            case 3:
                //магия
                SPOT_DIAMETER=(int)(vis/4f);
                RelativeLayout.LayoutParams but1ParamsMagic = (RelativeLayout.LayoutParams) but1.getLayoutParams();
                but1ParamsMagic.width=shir-(int)(SPOT_DIAMETER*5f);
                but1.setLayoutParams(but1ParamsMagic);

                Ymax=3;
                img=new int[imgMagic.length];
                for (int i=0; i<img.length; i++) img[i]=imgMagic[i];
                mesto=new boolean[5][4];
                mestoX= new float[5];
                mestoY= new float[4];
                tolk_rok=new int[40];
                tolk_sam=new int[40];
                tolk_loos=new int[40];
                sound=new boolean[40];

                for(int k=0; k<5; k++){
                    for(int j=0; j<4; j++){
                        mesto[k][j]=false;
                    }}

                for(int i=0; i<80; i+=4) {
                    for (int j = 0; j < 4; j++) {
                        accordR[i + j][1] = j + 1;
                    }
                }

                for (int i = 0; i < 80; i++) {
                    accordR[i][2] = accordMagic_3[i];
                }

                Answer=getResources().getStringArray(R.array.magicR);
                break;
            // A 25-card deck on a 5x5 grid. Five rows must fit the height, so a card side is vis /
            // 5, and six card widths are taken off the button width. With vis 1000 and shir 2000,
            // SPOT_DIAMETER is 200 and but1 gets 2000 - 1200 = 800 pixels.
            case 4:
                //лоскут
                SPOT_DIAMETER=(int)(vis/5f);
                RelativeLayout.LayoutParams but1ParamsLavan = (RelativeLayout.LayoutParams) but1.getLayoutParams();
                but1ParamsLavan.width=shir-(int)(SPOT_DIAMETER*6f);
                but1.setLayoutParams(but1ParamsLavan);

                // Rows run 0 to 4, so Ymax is 4. The code arrays have 50 entries because this
                // deck's side codes go up to 50.
                Ymax=4;
                img=new int[imgLavan.length];
                for (int i=0; i<img.length; i++) img[i]=imgLavan[i];
                mesto=new boolean[5][5];
                mestoX= new float[5];
                mestoY= new float[5];
                tolk_rok=new int[50];
                tolk_sam=new int[50];
                tolk_loos=new int[50];
                sound=new boolean[50];

                for(int k=0; k<5; k++){
                    for(int j=0; j<5; j++){
                        mesto[k][j]=false;
                    }}

                // Twenty-five groups of four rows, 0 to 99, get side numbers 1 to 4, and column 2
                // takes all 100 codes from accordLavan_3.
                for(int i=0; i<100; i+=4) {
                    for (int j = 0; j < 4; j++) {
                        accordR[i + j][1] = j + 1;
                    }
                }

                for (int i = 0; i < 100; i++) {
                    accordR[i][2] = accordLavan_3[i];
                }

                Answer=getResources().getStringArray(R.array.lavan);
                break;
            // Twenty-card 5x4 setup using imgE, accordE_3 and the egipet_r texts.
            case 5:
                //египетск
                SPOT_DIAMETER=(int)(vis/4f);
                RelativeLayout.LayoutParams but1ParamsE = (RelativeLayout.LayoutParams) but1.getLayoutParams();
                but1ParamsE.width=shir-(int)(SPOT_DIAMETER*5f);
                but1.setLayoutParams(but1ParamsE);

                Ymax=3;
                img=new int[imgE.length];
                for (int i=0; i<img.length; i++) img[i]=imgE[i];
                mesto=new boolean[5][4];
                mestoX= new float[5];
                mestoY= new float[4];
                tolk_rok=new int[40];
                tolk_sam=new int[40];
                tolk_loos=new int[40];
                sound=new boolean[40];

                for(int k=0; k<5; k++){
                    for(int j=0; j<4; j++){
                        mesto[k][j]=false;
                    }}

                for(int i=0; i<80; i+=4) {
                    for (int j = 0; j < 4; j++) {
                        accordR[i + j][1] = j + 1;
                    }
                }

                for (int i = 0; i < 80; i++) {
                    accordR[i][2] = accordE_3[i];
                }

                Answer=getResources().getStringArray(R.array.egipet_r);
                break;
            // Twenty-card 5x4 setup using imgAs, accordAs_3 and the arab_s texts.
            case 6:
                //арабск сказки
                SPOT_DIAMETER=(int)(vis/4f);
                RelativeLayout.LayoutParams but1ParamsAs = (RelativeLayout.LayoutParams) but1.getLayoutParams();
                but1ParamsAs.width=shir-(int)(SPOT_DIAMETER*5f);
                but1.setLayoutParams(but1ParamsAs);

                Ymax=3;
                img=new int[imgAs.length];
                for (int i=0; i<img.length; i++) img[i]=imgAs[i];
                mesto=new boolean[5][4];
                mestoX= new float[5];
                mestoY= new float[4];
                tolk_rok=new int[40];
                tolk_sam=new int[40];
                tolk_loos=new int[40];
                sound=new boolean[40];

                for(int k=0; k<5; k++){
                    for(int j=0; j<4; j++){
                        mesto[k][j]=false;
                    }}

                for(int i=0; i<80; i+=4) {
                    for (int j = 0; j < 4; j++) {
                        accordR[i + j][1] = j + 1;
                    }
                }

                for (int i = 0; i < 80; i++) {
                    accordR[i][2] = accordAs_3[i];
                }

                Answer=getResources().getStringArray(R.array.arab_s);
                break;
            // Twenty-card 5x4 setup using imgSchool, accordSchol_3 and the school texts.
            case 7:
                //школа
                SPOT_DIAMETER=(int)(vis/4f);
                RelativeLayout.LayoutParams but1ParamsSchool = (RelativeLayout.LayoutParams) but1.getLayoutParams();
                but1ParamsSchool.width=shir-(int)(SPOT_DIAMETER*5f);
                but1.setLayoutParams(but1ParamsSchool);

                Ymax=3;
                img=new int[imgSchool.length];
                for (int i=0; i<img.length; i++) img[i]=imgSchool[i];
                mesto=new boolean[5][4];
                mestoX= new float[5];
                mestoY= new float[4];
                tolk_rok=new int[40];
                tolk_sam=new int[40];
                tolk_loos=new int[40];
                sound=new boolean[40];

                for(int k=0; k<5; k++){
                    for(int j=0; j<4; j++){
                        mesto[k][j]=false;
                    }}

                for(int i=0; i<80; i+=4) {
                    for (int j = 0; j < 4; j++) {
                        accordR[i + j][1] = j + 1;
                    }
                }

                for (int i = 0; i < 80; i++) {
                    accordR[i][2] = accordSchol_3[i];
                }

                Answer=getResources().getStringArray(R.array.school);
                break;

            // Twenty-five-card 5x5 setup like case 4, with imgEl, accordEleg_3 and the elegant
            // texts; its codes reach 50, hence the 50-entry arrays.
            case 8:
                //элегант
                SPOT_DIAMETER=(int)(vis/5f);
                RelativeLayout.LayoutParams but1ParamsEl = (RelativeLayout.LayoutParams) but1.getLayoutParams();
                but1ParamsEl.width=shir-(int)(SPOT_DIAMETER*6f);
                but1.setLayoutParams(but1ParamsEl);

                Ymax=4;
                img=new int[imgEl.length];
                for (int i=0; i<img.length; i++) img[i]=imgEl[i];
                mesto=new boolean[5][5];
                mestoX= new float[5];
                mestoY= new float[5];
                tolk_rok=new int[50];
                tolk_sam=new int[50];
                tolk_loos=new int[50];
                sound=new boolean[50];

                for(int k=0; k<5; k++){
                    for(int j=0; j<5; j++){
                        mesto[k][j]=false;
                    }}

                for(int i=0; i<100; i+=4) {
                    for (int j = 0; j < 4; j++) {
                        accordR[i + j][1] = j + 1;
                    }
                }

                for (int i = 0; i < 100; i++) {
                    accordR[i][2] = accordEleg_3[i];
                }

                Answer=getResources().getStringArray(R.array.elegant);
                break;
            // Twenty-card setup with the four-row grid arrays, using imgSkaz, accordSkaz_3 and the
            // skaz texts.
            case 9:
                //Дотюрк
                SPOT_DIAMETER=(int)(vis/4f);
                RelativeLayout.LayoutParams but1ParamsSkaz = (RelativeLayout.LayoutParams) but1.getLayoutParams();
                but1ParamsSkaz.width=shir-(int)(SPOT_DIAMETER*5f);
                but1.setLayoutParams(but1ParamsSkaz);

                Ymax=4;
                img=new int[imgSkaz.length];
                for (int i=0; i<img.length; i++) img[i]=imgSkaz[i];
                mesto=new boolean[5][4];
                mestoX= new float[5];
                mestoY= new float[4];
                tolk_rok=new int[40];
                tolk_sam=new int[40];
                tolk_loos=new int[40];
                sound=new boolean[40];

                for(int k=0; k<5; k++){
                    for(int j=0; j<4; j++){
                        mesto[k][j]=false;
                    }}

                for(int i=0; i<80; i+=4) {
                    for (int j = 0; j < 4; j++) {
                        accordR[i + j][1] = j + 1;
                    }
                }

                for (int i = 0; i < 80; i++) {
                    accordR[i][2] = accordSkaz_3[i];
                }

                Answer=getResources().getStringArray(R.array.skaz);
                break;
            // Twenty-card 5x4 setup using imgLove, accordLove_3 and the love texts.
            case 10:
                //любовь 3 вр
                SPOT_DIAMETER=(int)(vis/4f);
                RelativeLayout.LayoutParams but1ParamsLove = (RelativeLayout.LayoutParams) but1.getLayoutParams();
                but1ParamsLove.width=shir-(int)(SPOT_DIAMETER*5f);
                but1.setLayoutParams(but1ParamsLove);

                Ymax=3;
                img=new int[imgLove.length];
                for (int i=0; i<img.length; i++) img[i]=imgLove[i];
                mesto=new boolean[5][4];
                mestoX= new float[5];
                mestoY= new float[4];
                tolk_rok=new int[40];
                tolk_sam=new int[40];
                tolk_loos=new int[40];
                sound=new boolean[40];

                for(int k=0; k<5; k++){
                    for(int j=0; j<4; j++){
                        mesto[k][j]=false;
                    }}

                for(int i=0; i<80; i+=4) {
                    for (int j = 0; j < 4; j++) {
                        accordR[i + j][1] = j + 1;
                    }
                }

                for (int i = 0; i < 80; i++) {
                    accordR[i][2] = accordLove_3[i];
                }

                Answer=getResources().getStringArray(R.array.love);
                break;
            // Twenty-five-card 5x5 setup like case 4, with imgRec, accordRec_3 and the recam
            // texts.
            case 11:
                //рыбал
                SPOT_DIAMETER=(int)(vis/5f);
                RelativeLayout.LayoutParams but1ParamsRec = (RelativeLayout.LayoutParams) but1.getLayoutParams();
                but1ParamsRec.width=shir-(int)(SPOT_DIAMETER*6f);
                but1.setLayoutParams(but1ParamsRec);

                Ymax=4;
                img=new int[imgRec.length];
                for (int i=0; i<img.length; i++) img[i]=imgRec[i];
                mesto=new boolean[5][5];
                mestoX= new float[5];
                mestoY= new float[5];
                tolk_rok=new int[50];
                tolk_sam=new int[50];
                tolk_loos=new int[50];
                sound=new boolean[50];

                for(int k=0; k<5; k++){
                    for(int j=0; j<5; j++){
                        mesto[k][j]=false;
                    }}

                for(int i=0; i<100; i+=4) {
                    for (int j = 0; j < 4; j++) {
                        accordR[i + j][1] = j + 1;
                    }
                }

                for (int i = 0; i < 100; i++) {
                    accordR[i][2] = accordRec_3[i];
                }

                Answer=getResources().getStringArray(R.array.recam);
                break;
            // Twenty-card 5x4 setup using imgI, accordI_3 and the indi texts.
            case 12:
                //собеседник
                SPOT_DIAMETER=(int)(vis/4f);
                RelativeLayout.LayoutParams but1ParamsI = (RelativeLayout.LayoutParams) but1.getLayoutParams();
                but1ParamsI.width=shir-(int)(SPOT_DIAMETER*5f);
                but1.setLayoutParams(but1ParamsI);

                Ymax=3;
                img=new int[imgI.length];
                for (int i=0; i<img.length; i++) img[i]=imgI[i];
                mesto=new boolean[5][4];
                mestoX= new float[5];
                mestoY= new float[4];
                tolk_rok=new int[40];
                tolk_sam=new int[40];
                tolk_loos=new int[40];
                sound=new boolean[40];

                for(int k=0; k<5; k++){
                    for(int j=0; j<4; j++){
                        mesto[k][j]=false;
                    }}

                for(int i=0; i<80; i+=4) {
                    for (int j = 0; j < 4; j++) {
                        accordR[i + j][1] = j + 1;
                    }
                }

                for (int i = 0; i < 80; i++) {
                    accordR[i][2] = accordI_3[i];
                }

                Answer=getResources().getStringArray(R.array.indi);
                break;
            // Twenty-card 5x4 setup using imgA, accordA_3 and the arab texts.
            case 13:
                //арабск 3 вр
                SPOT_DIAMETER=(int)(vis/4f);
                RelativeLayout.LayoutParams but1ParamsA = (RelativeLayout.LayoutParams) but1.getLayoutParams();
                but1ParamsA.width=shir-(int)(SPOT_DIAMETER*5f);
                but1.setLayoutParams(but1ParamsA);

                Ymax=3;
                img=new int[imgA.length];
                for (int i=0; i<img.length; i++) img[i]=imgA[i];
                mesto=new boolean[5][4];
                mestoX= new float[5];
                mestoY= new float[4];
                tolk_rok=new int[40];
                tolk_sam=new int[40];
                tolk_loos=new int[40];
                sound=new boolean[40];

                for(int k=0; k<5; k++){
                    for(int j=0; j<4; j++){
                        mesto[k][j]=false;
                    }}

                for(int i=0; i<80; i+=4) {
                    for (int j = 0; j < 4; j++) {
                        accordR[i + j][1] = j + 1;
                    }
                }

                for (int i = 0; i < 80; i++) {
                    accordR[i][2] = accordA_3[i];
                }

                Answer=getResources().getStringArray(R.array.arab);
                break;
            // Twenty-card 5x4 setup using imgB, accordB_3 and the bel texts.
            case 14:
                //бел
                SPOT_DIAMETER=(int)(vis/4f);
                RelativeLayout.LayoutParams but1ParamsB = (RelativeLayout.LayoutParams) but1.getLayoutParams();
                but1ParamsB.width=shir-(int)(SPOT_DIAMETER*5f);
                but1.setLayoutParams(but1ParamsB);

                Ymax=3;
                img=new int[imgB.length];
                for (int i=0; i<img.length; i++) img[i]=imgB[i];
                mesto=new boolean[5][4];
                mestoX= new float[5];
                mestoY= new float[4];
                tolk_rok=new int[40];
                tolk_sam=new int[40];
                tolk_loos=new int[40];
                sound=new boolean[40];

                for(int k=0; k<5; k++){
                    for(int j=0; j<4; j++){
                        mesto[k][j]=false;
                    }}

                for(int i=0; i<80; i+=4) {
                    for (int j = 0; j < 4; j++) {
                        accordR[i + j][1] = j + 1;
                    }
                }

                for (int i = 0; i < 80; i++) {
                    accordR[i][2] = accordB_3[i];
                }

                Answer=getResources().getStringArray(R.array.bel);
                break;
            // Twenty-five-card 5x5 setup like case 4, with imgR, the code array accordR_3 (which
            // is separate from the accordR table) and the rose texts.
            case 15:
                //цветыё 3вр
                SPOT_DIAMETER=(int)(vis/5f);
                RelativeLayout.LayoutParams but1ParamsR = (RelativeLayout.LayoutParams) but1.getLayoutParams();
                but1ParamsR.width=shir-(int)(SPOT_DIAMETER*6f);

                but1.setLayoutParams(but1ParamsR);

                Ymax=4;
                img=new int[imgR.length];
                for (int i=0; i<img.length; i++) img[i]=imgR[i];
                mesto=new boolean[5][5];
                mestoX= new float[5];
                mestoY= new float[5];
                tolk_rok=new int[50];
                tolk_sam=new int[50];
                tolk_loos=new int[50];
                sound=new boolean[50];

                for(int k=0; k<5; k++){
                    for(int j=0; j<5; j++){
                        mesto[k][j]=false;
                    }}

                for(int i=0; i<100; i+=4) {
                    for (int j = 0; j < 4; j++) {
                        accordR[i + j][1] = j + 1;
                    }
                }

                for (int i = 0; i < 100; i++) {
                    accordR[i][2] = accordR_3[i];
                }

                Answer=getResources().getStringArray(R.array.rose);
                break;

            // Twenty-card 5x4 setup using imgKV, accordK_3 and the kiev texts.
            case 16:
                //Киев
                SPOT_DIAMETER=(int)(vis/4f);
                RelativeLayout.LayoutParams but1ParamsKV = (RelativeLayout.LayoutParams) but1.getLayoutParams();
                but1ParamsKV.width=shir-(int)(SPOT_DIAMETER*5f);
                but1.setLayoutParams(but1ParamsKV);

                Ymax=3;
                img=new int[imgKV.length];
                for (int i=0; i<img.length; i++) img[i]=imgKV[i];
                mesto=new boolean[5][4];
                mestoX= new float[5];
                mestoY= new float[4];
                tolk_rok=new int[40];
                tolk_sam=new int[40];
                tolk_loos=new int[40];
                sound=new boolean[40];

                for(int k=0; k<5; k++){
                    for(int j=0; j<4; j++){
                        mesto[k][j]=false;
                    }}

                for(int i=0; i<80; i+=4) {
                    for (int j = 0; j < 4; j++) {
                        accordR[i + j][1] = j + 1;
                    }
                }

                for (int i = 0; i < 80; i++) {
                    accordR[i][2] = accordK_3[i];
                }

                Answer=getResources().getStringArray(R.array.kiev);
                break;
        }

        // The help text is as wide as five cards, which is the grid's width. It is sized after the
        // switch because SPOT_DIAMETER is only known there; a 270 card gives 1350 pixels.
        RelativeLayout.LayoutParams help_txtParams = (RelativeLayout.LayoutParams) help_txt.getLayoutParams();
        help_txtParams.width=(int)(SPOT_DIAMETER*5f);
        help_txt.setLayoutParams(help_txtParams);

        // Opens the settings file named by APP_PREFERENCES in private mode; onResume reads the
        // music setting from it.
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);

        // Every per-slot array gets one entry per card, 20 or 25, taken from img.length, so img
        // must already be set by the switch.
        animation1= new ObjectAnimator[img.length];

        mCardAr= new int[img.length];//индек кода
        ugol= new int[img.length];//для поворота
        card= new ImageView[img.length];
        ramka=new ImageView[img.length];
         drag= new boolean[img.length];
         rotate= new boolean[img.length];
         stop= new boolean[img.length];
         stopanim= new boolean[img.length];
         open= new boolean[img.length];

        // pro sums the slot-to-card entries. mCardAr was allocated just above, so every entry is 0
        // and pro ends at 0, which leads into the shuffle.
        int pro=0;
        for (int i=0; i< img.length; i++) {

            drag[i] = false;
            stop[i] = false;
            stopanim[i] = false;
            pro += mCardAr[i];
            ugol[i] = 0;
        }
        //если порядок карт ещё не задан, то перемешиваем
        if(pro==0){
            // mCardAr starts as the identity 0, 1, 2, ... and is shuffled into a random
            // permutation. Slot i then shows picture img[mCardAr[i]] and takes its side codes from
            // card mCardAr[i]'s rows in accordR. Because it stays a permutation, each card appears
            // exactly once on the board.
            for (int i=0; i< img.length; i++){
                mCardAr[i]=i;}
            shuffleArray(mCardAr);
        }

        // Creates a picture view and a frame view for each slot from the same layout, and adds
        // both to spots and to mLayout. Each frame is added right after its card, so it is drawn
        // later, above that card.
        for(int i=0; i<card.length; i++)
        {
            //графика
            card[i]= (ImageView) layoutInflater.inflate(R.layout.untouched, null);
            //открытое
            spots.add(card[i]);

            //рамка вокруг
            ramka[i]=(ImageView) layoutInflater.inflate(R.layout.untouched, null);
            spots.add(ramka[i]);
            mLayout.addView(card[i]);
            mLayout.addView(ramka[i]);
        }

        //начальные координаты
        xSp = shir-(SPOT_DIAMETER+(img.length*2));
        // Before Rasklad moves them, the cards sit in a pile near the top right, each one pixel
        // right of and below the next. With 20 cards, shir 1920 and a 270 card, xSp starts at 1920
        // - 310 = 1610 and ySp at 40. Card 19 goes to (1611, 41) and card 0 to (1630, 60).
        x_start = xSp;
        ySp = img.length*2;
        for(int i = img.length-1; i >= 0; i--)
        {
            xSp +=1;
            ySp +=1;
            //устанавливаем положения картинок
            card[i].setLayoutParams(new RelativeLayout.LayoutParams((int)SPOT_DIAMETER, (int)SPOT_DIAMETER));
            ramka[i].setLayoutParams(new RelativeLayout.LayoutParams((int)SPOT_DIAMETER, (int)SPOT_DIAMETER));
            // Every card shows the deck's back image rub[act - 1] until NewAnimate swaps in its
            // face.
            card[i].setImageResource(rub[act-1]);//ставим рубашку для противоположной стороны
            ramka[i].setImageResource(R.drawable.ramka);
            card[i].setX(xSp);
            card[i].setY(ySp);
            card[i].setVisibility(View.VISIBLE);
        }

        // Up to MAX_STREAMS sounds can play at once on the music stream. Both effects are loaded
        // here and played by the tap handler and by contactA.
        soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC,
                SOUND_QUALITY);
        AudioManager audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
        // volume holds the music stream's current level as the integer AudioManager reports. It is
        // passed as both the left and the right volume on every play call.
        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        soundMap = new HashMap<Integer, Integer>();
        // soundMap maps HIT_SOUND_ID to the magic sample and MISS_SOUND_ID to the flip sample,
        // storing the id that load returns for each.
        soundMap.put(HIT_SOUND_ID, soundPool.load(this, R.raw.magic, SOUND_PRIORITY));
        soundMap.put(MISS_SOUND_ID, soundPool.load(this, R.raw.flip, SOUND_PRIORITY));

        // Rasklad must run before AutoRasklad. It fills mestoX and mestoY and puts every card on
        // its cell, and the contactA that AutoRasklad later schedules finds neighbours by those
        // positions.
        Rasklad();
        AutoRasklad();
    }

    /**
     * Turns SPOT_DIAMETER into cell coordinates and places every card and frame on its cell. Slot
     * i goes to column i % 5 and row i / 5, so slots 0 to 4 fill the top row, 5 to 9 the next row,
     * and so on. It also puts but1 to the right of the grid and the status text beside the button.
     */
    private void Rasklad() {
        // The button font is loaded from an asset whose path is the string resource font5.
        Typeface tf = Typeface.createFromAsset(getAssets(), getString(R.string.font5));
        if(act==11||act==15||act==8||act==4) {
            //большая сетка
            for (int i = 0; i <= 4; i++) {
                // Big grid: columns start a third of a card in from the left and step by one card,
                // and rows start at 0. With SPOT_DIAMETER 200, mestoX is 66.67, 266.67, 466.67,
                // 666.67, 866.67 and mestoY is 0, 200, 400, 600, 800.
                mestoX[i] =
                        (SPOT_DIAMETER/3f)+
                                (i * SPOT_DIAMETER);
                mestoY[i] = (i * SPOT_DIAMETER);
            }

            // The button sits a card and a quarter to the right of the last column; with a 200
            // card that is 866.67 + 250 = 1116.67.
            but1.setX(mestoX[4] + (SPOT_DIAMETER*5f/4f));
            but1.setY(mestoY[0]);
            but1.setTypeface(tf);

            status.setTextSize(25);

            // Row 0 holds slots 0 to 4. Each later loop subtracts the row's first slot to get the
            // column, so slot 13 lands on mestoX[3], mestoY[2].
            for (int i = 0; i <= 4; i++) {
                ramka[i].setX(mestoX[i]);
                ramka[i].setY(mestoY[0]);
                card[i].setX(mestoX[i]);
                card[i].setY(mestoY[0]);
            }

            for (int i = 5; i <= 9; i++) {
                ramka[i].setX(mestoX[i - 5]);
                ramka[i].setY(mestoY[1]);

                card[i].setX(mestoX[i - 5]);
                card[i].setY(mestoY[1]);

            }

            for (int i = 10; i <= 14; i++) {
                ramka[i].setX(mestoX[i - 10]);
                ramka[i].setY(mestoY[2]);

                card[i].setX(mestoX[i - 10]);
                card[i].setY(mestoY[2]);
            }

            for (int i = 15; i <= 19; i++) {
                ramka[i].setX(mestoX[i - 15]);
                ramka[i].setY(mestoY[3]);

                card[i].setX(mestoX[i - 15]);
                card[i].setY(mestoY[3]);
            }

            for (int i = 20; i <= 24; i++) {
                ramka[i].setX(mestoX[i - 20]);
                ramka[i].setY(mestoY[4]);

                card[i].setX(mestoX[i - 20]);
                card[i].setY(mestoY[4]);
            }
        }else{
            //обычная сетка
            for (int i = 0; i <= 4; i++) {
                // Standard grid: five columns and four rows at whole multiples of the card size,
                // with no left margin. A 270 card gives x from 0 to 1080 and y from 0 to 810.
                mestoX[i] =(i * SPOT_DIAMETER);
            }
            for (int i = 0; i <= 3; i++) {
                mestoY[i] = (i * SPOT_DIAMETER);
            }

            // The button starts one card to the right of the last column, at 5 * SPOT_DIAMETER,
            // which is 1350 with a 270 card.
            but1.setX(mestoX[4] + SPOT_DIAMETER);
            but1.setY(mestoY[0]);
            // This x is replaced at the end of the method, which sets the status text for both
            // grids.
            status.setX(but1.getX());
            but1.setTypeface(tf);

            status.setTextSize(25);
            but1.setTextSize(20);

            for (int i = 0; i <= 4; i++) {
                ramka[i].setX(mestoX[i]);
                ramka[i].setY(mestoY[0]);

                card[i].setX(mestoX[i]);
                card[i].setY(mestoY[0]);
            }

            for (int i = 5; i <= 9; i++) {
                ramka[i].setX(mestoX[i - 5]);
                ramka[i].setY(mestoY[1]);

                card[i].setX(mestoX[i - 5]);
                card[i].setY(mestoY[1]);

            }

            for (int i = 10; i <= 14; i++) {
                ramka[i].setX(mestoX[i - 10]);
                ramka[i].setY(mestoY[2]);

                card[i].setX(mestoX[i - 10]);
                card[i].setY(mestoY[2]);
            }

            for (int i = 15; i <= 19; i++) {
                ramka[i].setX(mestoX[i - 15]);
                ramka[i].setY(mestoY[3]);

                card[i].setX(mestoX[i - 15]);
                card[i].setY(mestoY[3]);
            }
        }

        // The status text goes 5 pixels right of the button and a third of a card above row 1.
        // With a 270 card, y = 270 - 90 = 180.
        status.setX(but1.getX()+5);
        status.setY(mestoY[1]-(SPOT_DIAMETER/3f));

    }

    /**
     * Hit test used by onTouchEvent. The event's x and y must lie within the view's x to x + width
     * and y to y + height, edges included. The event coordinates are compared directly with the
     * view's position, with no offset added.
     */
    public boolean onTouch(View view, MotionEvent event)
    {
        float x = event.getX();
        float y = event.getY();
        if(x < view.getX() || x > view.getX() + view.getWidth())
            return false;
        if(y < view.getY() || y > view.getY() + view.getHeight())
            return false;

        return true;
    }

    /**
     * On press, remembers the first card under the finger. On release, turns that card a further
     * 90 degrees and rescores the board when the turn finishes. Every branch returns true.
     */
    public boolean onTouchEvent(MotionEvent event)
    {
        switch(event.getAction())
        {
            case MotionEvent.ACTION_DOWN: // нажатие
            {
                // Slots are tested from 0 upward and the first hit wins, so where card views
                // overlap the lower slot index is chosen. j keeps that slot until the next press.
                for(int i = 0; i< img.length; i++)
                {
                    if(onTouch(card[i], event))
                    {
                        drag[i] = true;
                        j=i;
                        return true;
                    }
                }
                // When no card is under the finger, nothing is marked and j keeps its old slot.
                // drag[j] was cleared on the previous release, so the next release does nothing.
                return true;
            }

            case MotionEvent.ACTION_UP: // отпускание
            {
                if(drag[j]){
                    // ugol counts quarter turns and the target rotation is ugol * 90, so each
                    // release adds 90 degrees; after the third tap the card animates from 180 to
                    // 270. x and y are passed back unchanged, so the card stays on its cell and
                    // contactA's position tests still find it.
                    ugol[j]++;
                    card[j].animate().x(card[j].getX()).y(card[j].getY())
                            .rotation(ugol[j]*90)
                            .setDuration(500)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator ani) {
                                    // The flip sound plays only while muz is 0, a value onResume
                                    // copies from the saved setting.
                                    if(muz==0&&soundPool!=null) {
                                        soundPool.play(MISS_SOUND_ID, volume, volume, SOUND_PRIORITY, 0, 1f);
                                    }
                                    // contactA runs in the end callback, so the status text
                                    // changes only after the 500 ms turn has finished; by then
                                    // ugol already holds the new count.
                                    contactA(1);
                                }

                                @Override
                                public void onAnimationStart(Animator animation) {
                                }
                            });
                    // drag is cleared as soon as the animation starts, so this release is handled
                    // once even though the listener fires later.
                    drag[j]=false;
                }
                break;
            }
        }
        return true;
    }

    /**
     * Shuffles in place with Fisher-Yates. Walking from the last index down to 1, each position
     * swaps with a random index from 0 to itself, so every ordering is equally likely. An array of
     * length 0 or 1 is left unchanged. For 20 cards, index 19 swaps with one of 0 to 19, then
     * index 18 with one of 0 to 18, and so on.
     */
    static void shuffleArray(int[ ] ar) {
        Random anyRandom = new Random();
        for (int i = ar.length - 1; i > 0; i--) {
            int index = anyRandom.nextInt(i + 1);
            int a = ar[index];
            ar[index] = ar[i];
            ar[i] = a;
        }
    }

    /**
     * The result button opens Tolk_R, passing the deck number and the three arrays from the latest
     * contactA. Each array holds, per card slot, a side code minus 1, or -1 where that slot had no
     * match of that kind.
     */
    public void onClick(View view){

        if(view.getId()==R.id.Button1){
            Intent intent = new Intent(this,Tolk_R.class);
            intent.putExtra("act",act);
            // The arrays are the fields themselves, as filled by the last contactA. Before the
            // first scoring, the tolk arrays still hold the zeros they were created with.
            intent.putExtra("tolk_rok",tolk_rok);
            intent.putExtra("tolk_sam",tolk_sam);
            intent.putExtra("tolk_loos",tolk_loos);
            startActivity(intent);

        }

    }



    /**
     * Reloads the saved music setting each time the screen comes back, because onPause and
     * onUserLeaveHint stop the music service.
     */
    public void onResume() {
        super.onResume();
// Получаем данные из преференсов.
        if (mSettings.contains(APP_PREFERENCES_FONR)) {
            // Получаем указанные настройки +  значения. +  по умолчанию.
            fonr = mSettings.getInt(APP_PREFERENCES_FONR, 0);
        }

        // muz gates the tap sound and the left-right match sounds, and zvuk gates the top-bottom
        // ones. Both copy fonr, so 0 turns every effect on and any other value silences them. When
        // the key is absent, fonr keeps its previous value, which starts at 0.
        muz=fonr;
        zvuk=fonr;

        // With music on, the main service is stopped and this screen's service is started. Any
        // exception from either call is swallowed, so a failed start leaves the screen silent
        // instead of ending the activity.
        if (fonr == 0) {
            try {//фон
                stopService(new Intent(this, MyService_main.class));
                startService(new Intent(this, MyService_R.class));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Back does not finish the activity directly, because super is not called; it only opens the
     * dialog, and the activity ends from the dialog's positive button.
     */
    public void onBackPressed(){
        openDialog_Back();
    }

    private void openDialog_Back() {
        // The dialog is built each time back is pressed, titled with the stop_seans text, with di2
        // as the button that leaves and di3 as the one that stays.
        AlertDialog.Builder dialog=new AlertDialog.Builder(this);
        dialog.setTitle(getString(R.string.stop_seans));

        dialog.setPositiveButton(getString(R.string.di2), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Tears the board down before finish: every view leaves the layout, the music
                // service stops and spots is emptied. The second removeAllViews and clear find
                // nothing left to remove.
                mLayout.removeAllViews();
                stopService(new Intent(StartA.this, MyService_R.class));

                spots.clear();
                mLayout.removeAllViews();
                spots.clear();
                finish();
            }
        });
        // The negative button does nothing itself; the dialog closes and play continues with the
        // board unchanged.
        dialog.setNegativeButton(getString(R.string.di3), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        dialog.show();
    }


    /**
     * Snaps a dropped card to a grid cell. If the view's x is within half a card and its y within
     * a third of a card of a cell's corner, and mesto shows the cell is free, the view moves
     * exactly onto the cell, the cell is marked taken and rotate[ii] is set. Returns true when the
     * card was snapped onto a free cell.
     */
    public boolean proverka_mesta (ImageView view,int ii) {
        boolean in_place=false;

        if(act==11||act==15||act==8||act==4){

                    for (int i = 0; i < 5; i++) {
                        // With a 270 card in the standard grid, cell (1, 0) accepts x from 135 to
                        // 405 and y from -90 to 90, so a card dropped at (300, 40) moves to (270,
                        // 0). The vertical window is narrower than the horizontal one, so a drop
                        // with y between 90 and 180 matches no cell.
                        if (view.getX() >= (mestoX[i] - (SPOT_DIAMETER / 2f)) &&
                                view.getX() <= (mestoX[i] + (SPOT_DIAMETER / 2f)) &&
                                view.getY() >= (mestoY[0] - (SPOT_DIAMETER / 3f))
                                && view.getY() <= (mestoY[0] + (SPOT_DIAMETER / 3f))) {
                            // An occupied cell is not taken again, and in_place drops to false.
                            // mesto is only ever set to true after onCreate, so a taken cell stays
                            // closed for the life of the screen.
                            if (!mesto[i][0]) {
                                mesto[i][0] = true;
                                view.setX(mestoX[i]);
                                view.setY(mestoY[0]);
                                rotate[ii] = true;
                                in_place=true;
                            } else in_place = false;
                        }
                    }

                    for (int i = 5; i < 10; i++) {
                        if (view.getX() >= (mestoX[i - 5] - (SPOT_DIAMETER / 2f)) &&
                                view.getX() <= (mestoX[i - 5] + (SPOT_DIAMETER / 2f)) &&
                                view.getY() >= (mestoY[1] - (SPOT_DIAMETER / 3f))
                                && view.getY() <= (mestoY[1] + (SPOT_DIAMETER / 3f))) {

                            if (!mesto[i - 5][1]) {
                                mesto[i - 5][1] = true;
                                view.setX(mestoX[i - 5]);
                                view.setY(mestoY[1]);
                                rotate[ii] = true;
                                in_place=true;
                            } else in_place = false;
                        }
                    }

                    for (int i = 10; i < 15; i++) {
                        if (view.getX() >= (mestoX[i - 10] - (SPOT_DIAMETER / 2f)) &&
                                view.getX() <= (mestoX[i - 10] + (SPOT_DIAMETER / 2f)) &&
                                view.getY() >= (mestoY[2] - (SPOT_DIAMETER / 3f))
                                && view.getY() <= (mestoY[2] + (SPOT_DIAMETER / 3f))) {
                            if (!mesto[i - 10][2]) {
                                mesto[i - 10][2] = true;
                                view.setX(mestoX[i - 10]);
                                view.setY(mestoY[2]);
                                rotate[ii] = true;
                                in_place=true;
                            } else in_place = false;
                        }
                    }

                    for (int i = 15; i < 20; i++) {
                        if (view.getX() >= (mestoX[i - 15] - (SPOT_DIAMETER / 2f)) &&
                                view.getX() <= (mestoX[i - 15] + (SPOT_DIAMETER / 2f)) &&
                                view.getY() >= (mestoY[3] - (SPOT_DIAMETER / 3f))
                                && view.getY() <= (mestoY[3] + (SPOT_DIAMETER / 3f))) {
                            if (!mesto[i - 15][3]) {
                                mesto[i - 15][3] = true;
                                view.setX(mestoX[i - 15]);
                                view.setY(mestoY[3]);
                                rotate[ii] = true;
                                in_place=true;
                            } else in_place = false;
                        }
                    }

                    for (int i = 20; i < 25; i++) {
                        if (view.getX() >= (mestoX[i - 20] - (SPOT_DIAMETER / 2f)) &&
                                view.getX() <= (mestoX[i - 20] + (SPOT_DIAMETER / 2f)) &&
                                view.getY() >= (mestoY[4] - (SPOT_DIAMETER / 3f))
                                && view.getY() <= (mestoY[4] + (SPOT_DIAMETER / 3f))) {

                            if (!mesto[i - 20][4]) {
                                mesto[i - 20][4] = true;
                                view.setX(mestoX[i - 20]);
                                view.setY(mestoY[4]);
                                rotate[ii] = true;
                                in_place=true;
                            } else in_place = false;
                        }
                    }

        }else {

                    // Standard grid: the same tests over four rows, mestoY[0] to mestoY[3], with
                    // columns starting at 0 instead of a third of a card in.
                    for (int i = 0; i < 5; i++) {
                        if (view.getX() >= (mestoX[i] - (SPOT_DIAMETER / 2f)) &&
                                view.getX() <= (mestoX[i] + (SPOT_DIAMETER / 2f)) &&
                                view.getY() >= (mestoY[0] - (SPOT_DIAMETER / 3f))
                                && view.getY() <= (mestoY[0] + (SPOT_DIAMETER / 3f))) {

                            if (!mesto[i][0]) {
                                mesto[i][0] = true;
                                view.setX(mestoX[i]);
                                view.setY(mestoY[0]);
                                rotate[ii] = true;
                                in_place=true;
                            } else in_place = false;
                        }
                    }

                    for (int i = 5; i < 10; i++) {
                        if (view.getX() >= (mestoX[i - 5] - (SPOT_DIAMETER / 2f)) &&
                                view.getX() <= (mestoX[i - 5] + (SPOT_DIAMETER / 2f)) &&
                                view.getY() >= (mestoY[1] - (SPOT_DIAMETER / 3f))
                                && view.getY() <= (mestoY[1] + (SPOT_DIAMETER / 3f))) {

                            if (!mesto[i - 5][1]) {
                                mesto[i - 5][1] = true;
                                view.setX(mestoX[i - 5]);
                                view.setY(mestoY[1]);
                                rotate[ii] = true;
                                in_place=true;
                            } else in_place = false;
                        }
                    }

                    for (int i = 10; i < 15; i++) {
                        if (view.getX() >= (mestoX[i - 10] - (SPOT_DIAMETER / 2f)) &&
                                view.getX() <= (mestoX[i - 10] + (SPOT_DIAMETER / 2f)) &&
                                view.getY() >= (mestoY[2] - (SPOT_DIAMETER / 3f))
                                && view.getY() <= (mestoY[2] + (SPOT_DIAMETER / 3f))) {
                            if (!mesto[i - 10][2]) {
                                mesto[i - 10][2] = true;
                                view.setX(mestoX[i - 10]);
                                view.setY(mestoY[2]);
                                rotate[ii] = true;
                                in_place=true;
                            } else in_place = false;
                        }
                    }

                    for (int i = 15; i < 20; i++) {
                        if (view.getX() >= (mestoX[i - 15] - (SPOT_DIAMETER / 2f)) &&
                                view.getX() <= (mestoX[i - 15] + (SPOT_DIAMETER / 2f)) &&
                                view.getY() >= (mestoY[3] - (SPOT_DIAMETER / 3f))
                                && view.getY() <= (mestoY[3] + (SPOT_DIAMETER / 3f))) {
                            if (!mesto[i - 15][3]) {
                                mesto[i - 15][3] = true;
                                view.setX(mestoX[i - 15]);
                                view.setY(mestoY[3]);
                                rotate[ii] = true;
                                in_place=true;
                            } else in_place = false;
                        }
                    }
        }


        //не в сетке:
        if(!in_place&&!rotate[ii]){
            // A card that found no free cell and has no rotate flag set is pushed out if it still
            // overlaps the grid's box. The box runs from half a card left of column 0 to half a
            // card right of column 4, and from a third of a card above row 0 to a third below row
            // Ymax.
            if (view.getX() >= (mestoX[0] - (SPOT_DIAMETER / 2f)) &&
                    view.getX() <= (mestoX[4] + (SPOT_DIAMETER / 2f)) &&
                    view.getY() >= (mestoY[0] - (SPOT_DIAMETER / 3f)) && view.getY() <= (mestoY[Ymax] + (SPOT_DIAMETER / 3f))) {
                // The card moves to the right of the last frame by one and a half view widths and
                // keeps its y. With the last frame at x 1080 and a 270-wide view, x becomes 1080 +
                // 405 = 1485.
                view.setX(ramka[ramka.length-1].getX()+((view.getWidth()*3)/2));
                view.setY(view.getY());
            }
        }

        return in_place;
    }

    /**
     * Rescores the whole board from scratch. It clears the status text, the three result arrays
     * and the text collectors, then visits every ordered pair of distinct slots and checks whether
     * they touch on the right, left, bottom or top. For each touching pair it compares both the
     * printed codes and the codes showing after the turns counted in ugol. It appends matching
     * Answer texts to the status and records code minus 1 per slot. Only the sound flags carry
     * over between calls.
     */
    public void contactA(int t){
        // The status starts from the fixed mes text, and each match adds a new line after it. The
        // duplicate tests search this whole text, so any Answer already contained in it, even
        // inside a longer line, counts as present.
        status.setText(getResources().getString(R.string.mes));
        // s collects the loosely matched texts only so that the same text is not recorded twice in
        // tolk_loos; it is local and never shown.
        String s = "";
        status_str="";

        // -1 marks a slot with no match of that kind. The loop clears all 40 or 50 entries,
        // although only card-slot entries are written later.
        for(int i0=0; i0<tolk_loos.length; i0++){
            tolk_loos[i0]=-1;
            tolk_sam[i0]=-1;
            tolk_rok[i0]=-1;
        }

//перебор всех карт
        for (int i = 0; i < card.length; i++) {
            //если угол > 360
            int ugol_i;
            // ugol counts quarter turns and only ever grows, so only its remainder by 4 matters.
            // Example: five taps give ugol 5 and ugol_i 1, the same as one tap.
            if(ugol[i]>=4) ugol_i=ugol[i]%4;
            else ugol_i=ugol[i];
            //опеределяем тек карту для i
            for(int ii=0; ii<=mCardAr[i]; ii++) {
                // Finds the card's four rows in accordR. Column 0 of row 4k holds k, so the test
                // is true only when ii equals mCardAr[i], the last pass; card 3 takes its codes
                // from rows 12 to 15. Row 4k is the top, 4k+1 the bottom, 4k+2 the right and 4k+3
                // the left.
                if (accordR[(ii * 4)][0] == mCardAr[i]) {
                    tpos0 = accordR[(ii * 4)][2];
                    bpos0 = accordR[(ii * 4) + 1][2];
                    lpos0 = accordR[(ii * 4) + 3][2];
                    rpos0 = accordR[(ii * 4) + 2][2];
                }
            }
            // Remaps the card's sides by its turn count. With ugol_i at 1 the top takes the former
            // right, the right the former bottom, the bottom the former left and the left the
            // former top. A value of 2 swaps opposite sides, and 3 is the reverse of 1. tpos,
            // rpos, bpos and lpos are what the card shows now, while the values ending in 0 stay
            // as printed.
            if(ugol_i==0){
                tpos=tpos0; rpos=rpos0;lpos=lpos0;bpos=bpos0;
            }

            if(ugol_i==1){
                tpos=rpos0; rpos=bpos0;lpos=tpos0;bpos=lpos0;
            }

            if(ugol_i==2){
                tpos=bpos0; rpos=lpos0;lpos=rpos0;bpos=tpos0;
            }

            if(ugol_i==3){
                tpos=lpos0; rpos=tpos0;lpos=bpos0;bpos=rpos0;
            }

//---------------
            for(int j=0; j<card.length; j++) {
                // Each pair is visited twice, once as (i, j) and once as (j, i), so every touching
                // edge is checked from both cards. The contains tests keep a text from being
                // listed twice in the status.
                if (i != j) {
                    //если угол > 360
                    int ugol_j;
                    if(ugol[j]>=4) ugol_j=ugol[j]%4;
                    else ugol_j=ugol[j];

    //i быть слева j
                        if ((int)(card[i].getX() + SPOT_DIAMETER) == (int) card[j].getX() && (int) card[i].getY() == (int) card[j].getY()) {

                            // i is left of j when i's x plus one card equals j's x and both have
                            // the same y, compared after truncation to whole pixels. On the big
                            // grid with a 200 card, (int)(66.67 + 200) is 266 and (int)266.67 is
                            // 266, so neighbouring cells still match.
                            rb_pos=true;
                            //опеределяем тек карту для j
                            for(int ij=0; ij<=mCardAr[j]; ij++) {
                                if (accordR[(ij * 4)][0] == mCardAr[j]) {

                                    tcont0 = accordR[(ij * 4)][2];
                                    bcont0 = accordR[(ij * 4) + 1][2];
                                    lcont0 = accordR[(ij * 4) + 3][2];
                                    rcont0 = accordR[(ij * 4) + 2][2];
                                }
                            }

                            // Loose match: each side of i except its right, which faces j, is
                            // compared with all four of j's printed codes, ignoring turns. A hit
                            // adds the text to s and stores its index in tolk_loos[i], and a later
                            // hit for the same slot overwrites the earlier one.
                            if(tpos0==bcont0||tpos0==lcont0||tpos0==rcont0||tpos0==tcont0)
                                //tolk_loos
                                if(!(s.contains(Answer[tpos0-1]))){
                                    s+="\n"+Answer[tpos0-1];
                                    tolk_loos[i]=tpos0-1;}

                            if(lpos0==rcont0||lpos0==lcont0||lpos0==tcont0||lpos0==bcont0)
                                //tolk_loos
                                if(!(s.contains(Answer[lpos0-1]))){
                                    s+="\n"+Answer[lpos0-1];
                                    tolk_loos[i]=lpos0-1;}

                            if(bpos0==tcont0||bpos0==bcont0||bpos0==rcont0||bpos0==lcont0)
                                //tolk_loos
                                if(!(s.contains(Answer[bpos0-1]))){
                                    s+="\n"+Answer[bpos0-1];
                                    tolk_loos[i]=bpos0-1;}

                            //tolk_rok
                            if(rpos0==lcont0)
                                if(!((status.getText().toString()).contains(Answer[rpos0-1]))){
                                    // Printed match: i's printed right code equals j's printed
                                    // left code, however either card is turned. With act 13's
                                    // codes, card 3 has right 34 and card 2 has left 34. So card 3
                                    // placed directly left of card 2 adds Answer[33] and sets
                                    // tolk_rok[i] to 33.
                                    status.setText(status.getText()+"\n"+Answer[rpos0-1]);
                                    status_str+=Answer[rpos0-1];
                                    tolk_rok[i]=rpos0-1;
                                    // The hit sound plays only while muz is 0, and only the first
                                    // time this code matches, because sound[code - 1] is then set
                                    // and nothing here clears it.
                                    if(muz==0) if(!sound[rpos0-1]){
                                        soundPool.play(HIT_SOUND_ID, volume, volume, SOUND_PRIORITY, 0, 1f);
                                        sound[rpos0-1]=true; }
                                }

                            //опеределяем круг карта для j
                            if (ugol_j == 0)
                            lcont = lcont0;
                            // Together with the unturned case just above, these tests pick the
                            // side of j that faces left after ugol_j quarter turns. They use the
                            // same mapping as for i, so lcont is what j shows now on the side
                            // touching i.
                            if (ugol_j == 3)
                            lcont= bcont0;
                            if (ugol_j == 1)
                            lcont= tcont0;
                            if (ugol_j == 2)
                            lcont= rcont0;

                            //tolk_sam
                            if(rpos==lcont)
                                if(!((status.getText().toString()).contains(Answer[rpos-1]))){
                                    // Turned match: rpos is i's right side after its turns and
                                    // lcont is j's left side after its turns, so this catches
                                    // edges that match because of rotation. If card i has ugol 1
                                    // and printed bottom 14, rpos is 14, and an unturned j with
                                    // printed left 14 adds Answer[13].
                                    status.setText(status.getText()+"\n"+Answer[rpos-1]);
                                    status_str+=Answer[rpos-1];
                                    if(muz==0) if(!sound[rpos-1]){
                                        if(soundPool!=null){
                                            soundPool.play(HIT_SOUND_ID, volume, volume, SOUND_PRIORITY, 0, 1f);
                                            sound[rpos-1]=true;}}
                                    // tolk_sam[i] is set when either card is turned. With both
                                    // cards unturned, rpos and lcont equal rpos0 and lcont0, so by
                                    // this point the printed test above has already put this text
                                    // into the status.
                                    if((ugol_i!=0)||(ugol_j!=0)) tolk_sam[i]=rpos-1;
                                    if((ugol_i==0)&&(ugol_j==0)) tolk_rok[i]=rpos-1;
                                }
                        }

                    //i быть справа j
                    if ((int) card[i].getX() == (int) (card[j].getX() + SPOT_DIAMETER) && (int) card[i].getY() == (int) card[j].getY()) {

                        // i is right of j when j's x plus one card equals i's x on the same row.
                        // Here i's left side faces j, so the printed test compares lpos0 with j's
                        // right code rcont0, and the loose tests leave lpos0 out.
                        rb_pos=true;
                        //опеределяем тек карту для j
                        for(int ij=0; ij<=mCardAr[j]; ij++) {
                            if (accordR[(ij * 4)][0] == mCardAr[j]) {

                                tcont0 = accordR[(ij * 4)][2];
                                bcont0 = accordR[(ij * 4) + 1][2];
                                lcont0 = accordR[(ij * 4) + 3][2];
                                rcont0 = accordR[(ij * 4) + 2][2];
                            }
                        }

                        if(tpos0==bcont0||tpos0==tcont0||tpos0==lcont0||tpos0==rcont0)
                            //tolk_loos
                            if(!(s.contains(Answer[tpos0-1]))){
                                s+="\n"+Answer[tpos0-1];
                                tolk_loos[i]=tpos0-1;}

                        if(rpos0==lcont0||rpos0==rcont0||rpos0==tcont0||rpos0==bcont0)
                            //tolk_loos
                            if(!(s.contains(Answer[rpos0-1]))){
                                s+="\n"+Answer[rpos0-1];
                                tolk_loos[i]=rpos0-1;}

                        // Printed match on the shared edge: i's printed left against j's printed
                        // right. It records tolk_rok[i] and the sound under the same rules as the
                        // left-neighbour case.
                        if(lpos0==rcont0)
                            //tolk_rok
                            if(!((status.getText().toString()).contains(Answer[lpos0-1]))){
                                status.setText(status.getText()+"\n"+Answer[lpos0-1]);
                                status_str+=Answer[lpos0-1];
                                tolk_rok[i]=lpos0-1;
                                if(muz==0) if(!sound[lpos0-1]){
                                    soundPool.play(HIT_SOUND_ID, volume, volume, SOUND_PRIORITY, 0, 1f);
                                    sound[lpos0-1]=true; }
                            }

                        if(bpos0==tcont0||bpos0==bcont0||bpos0==lcont0||bpos0==rcont0)
                            //tolk_loos
                            if(!(s.contains(Answer[bpos0-1]))){
                                s+="\n"+Answer[bpos0-1];
                                tolk_loos[i]=bpos0-1;}


                        //опеределяем круг карта для j
                        if (ugol_j == 0)
                            rcont = rcont0;
                        // Together with the unturned case above, these tests pick j's side that
                        // faces right after ugol_j quarter turns. They use the same mapping as for
                        // i, so one turn shows the former bottom on the right.
                        if (ugol_j == 3)
                            rcont= tcont0;
                        if (ugol_j == 1)
                            rcont= bcont0;
                        if (ugol_j == 2)
                            rcont= lcont0;

                        //tolk_sam
                        if(lpos==rcont)
                            if(!((status.getText().toString()).contains(Answer[lpos-1]))){
                                status.setText(status.getText()+"\n"+Answer[lpos-1]);
                                status_str+=Answer[lpos-1];
                                // Unlike the left-neighbour case, only tolk_sam is set here, and
                                // only when a card is turned; an unturned match keeps the tolk_rok
                                // value from the printed test.
                                if((ugol_i!=0)||(ugol_j!=0)) tolk_sam[i]=lpos-1;
                                if(muz==0) if(!sound[lpos-1]){
                                    if(soundPool!=null){
                                        soundPool.play(HIT_SOUND_ID, volume, volume, SOUND_PRIORITY, 0, 1f);
                                        sound[lpos-1]=true;}}
                            }
                    }


                    //i быть сверху j
                    if ((int) (card[i].getY() + SPOT_DIAMETER) == (int) card[j].getY() && (int) card[i].getX() == (int) card[j].getX()) {

                        // i is above j when both share a column and i's y plus one card equals j's
                        // y. i's bottom meets j's top, so the printed test compares bpos0 with
                        // tcont0, and the loose tests leave bpos0 out.
                        tb_pos=true;
                        //опеределяем тек карту для j
                        for(int ij=0; ij<=mCardAr[j]; ij++) {
                            if (accordR[(ij * 4)][0] == mCardAr[j]) {

                                tcont0 = accordR[(ij * 4)][2];
                                bcont0 = accordR[(ij * 4) + 1][2];
                                lcont0 = accordR[(ij * 4) + 3][2];
                                rcont0 = accordR[(ij * 4) + 2][2];
                            }
                        }

                        if(tpos0==bcont0||tpos0==tcont0||tpos0==rcont0||tpos0==lcont0)
                            //tolk_loos
                            if(!(s.contains(Answer[tpos0-1]))){
                                s+="\n"+Answer[tpos0-1];
                                tolk_loos[i]=tpos0-1;}

                        if(rpos0==lcont0||rpos0==rcont0||rpos0==tcont0||rpos0==bcont0)
                            //tolk_loos
                            if(!(s.contains(Answer[rpos0-1]))){
                                s+="\n"+Answer[rpos0-1];
                                tolk_loos[i]=rpos0-1;}

                        if(lpos0==rcont0||lpos0==lcont0||lpos0==tcont0||lpos0==bcont0)
                            //tolk_loos
                            if(!(s.contains(Answer[lpos0-1]))){
                                s+="\n"+Answer[lpos0-1];
                                tolk_loos[i]=lpos0-1;}

                        if(bpos0==tcont0)
                            //tolk_rok
                            if(!((status.getText().toString()).contains(Answer[bpos0-1]))){
                                status.setText(status.getText()+"\n"+Answer[bpos0-1]);
                                status_str+=Answer[bpos0-1];
                                tolk_rok[i]=bpos0-1;
                                // Vertical edges gate their sounds on zvuk and horizontal edges on
                                // muz; both hold the same value, copied from fonr in onResume.
                                if(zvuk==0) if(!sound[bpos0-1]){
                                    soundPool.play(HIT_SOUND_ID, volume, volume, SOUND_PRIORITY, 0, 1f);
                                    sound[bpos0-1]=true; }
                            }

                        //опеределяем круг карта для j
                        if (ugol_j == 0)
                            tcont = tcont0;
                        // j's side that faces up after its turns. One turn shows the former right,
                        // two the former bottom and three the former left, the same mapping used
                        // for i.
                        if (ugol_j == 3)
                            tcont= lcont0;
                        if (ugol_j == 1)
                            tcont= rcont0;
                        if (ugol_j == 2)
                            tcont= bcont0;

                        //tolk_sam
                        if(bpos==tcont)
                            if(!((status.getText().toString()).contains(Answer[bpos-1]))){
                                status.setText(status.getText()+"\n"+Answer[bpos-1]);
                                status_str+=Answer[bpos-1];
                                if((ugol_i!=0)||(ugol_j!=0)) tolk_sam[i]=bpos-1;
                                if(zvuk==0) if(!sound[bpos-1]) {
                                    if(soundPool!=null){
                                        soundPool.play(HIT_SOUND_ID, volume, volume, SOUND_PRIORITY, 0, 1f);
                                        sound[bpos - 1] = true;}}

                            }
                    }

                    //i быть снизу j
                    if ((int) card[i].getY() ==(int)( card[j].getY() + SPOT_DIAMETER) && (int) card[i].getX() == (int) card[j].getX()) {

                        // i is below j when both share a column and j's y plus one card equals i's
                        // y. i's top meets j's bottom, so tpos0 is tested against bcont0 and left
                        // out of the loose tests.
                        tb_pos=true;
                        //опеределяем тек карту для j
                        for(int ij=0; ij<=mCardAr[j]; ij++) {
                            if (accordR[(ij * 4)][0] == mCardAr[j]) {

                                tcont0 = accordR[(ij * 4)][2];
                                bcont0 = accordR[(ij * 4) + 1][2];
                                lcont0 = accordR[(ij * 4) + 3][2];
                                rcont0 = accordR[(ij * 4) + 2][2];
                            }
                        }

                        if(bpos0==tcont0||bpos0==bcont0||bpos0==lcont0||bpos0==rcont0)
                            //tolk_loos
                            if(!(s.contains(Answer[bpos0-1]))){
                                s+="\n"+Answer[bpos0-1];
                                tolk_loos[i]=bpos0-1;}

                        if(rpos0==lcont0||rpos0==rcont0||rpos0==tcont0||rpos0==bcont0)
                            //tolk_loos
                            if(!(s.contains(Answer[rpos0-1]))){
                                s+="\n"+Answer[rpos0-1];
                                tolk_loos[i]=rpos0-1;}

                        if(lpos0==rcont0||lpos0==lcont0||lpos0==tcont0||lpos0==bcont0)
                            //tolk_loos
                            if(!(s.contains(Answer[lpos0-1]))){
                                s+="\n"+Answer[lpos0-1];
                                tolk_loos[i]=lpos0-1;}

                        if(tpos0==bcont0)
                            //tolk_rok
                            if(!((status.getText().toString()).contains(Answer[tpos0-1]))){
                                status.setText(status.getText()+"\n"+Answer[tpos0-1]);
                                status_str+=Answer[tpos0-1];
                                tolk_rok[i]=tpos0-1;
                                if(zvuk==0) if(!sound[tpos0-1]){
                                    soundPool.play(HIT_SOUND_ID, volume, volume, SOUND_PRIORITY, 0, 1f);
                                    sound[tpos0-1]=true; }
                            }

                        //опеределяем круг карта для j
                        if (ugol_j == 0)
                            bcont = bcont0;
                        // j's side that faces down after its turns. One turn shows the former
                        // left, two the former top and three the former right.
                        if (ugol_j == 3)
                            bcont= rcont0;
                        if (ugol_j == 1)
                            bcont= lcont0;
                        if (ugol_j == 2)
                            bcont= tcont0;

                        //tolk_sam
                        if(tpos==bcont)
                            if(!((status.getText().toString()).contains(Answer[tpos-1]))){
                                status.setText(status.getText()+"\n"+Answer[tpos-1]);
                                status_str+=Answer[tpos-1];
                                if((ugol_i!=0)||(ugol_j!=0)) tolk_sam[i]=tpos-1;
                                if(zvuk==0) if(!sound[tpos-1]){
                                    if(soundPool!=null){
                                        soundPool.play(HIT_SOUND_ID, volume, volume, SOUND_PRIORITY, 0, 1f);
                                        sound[tpos-1]=true;}}
                            }
                    }
                }}}

        // The status view is shown only when at least one printed or turned match added text;
        // loose matches alone leave it hidden.
        if(status_str.length()>0) status.setVisibility(View.VISIBLE);
        else status.setVisibility(View.INVISIBLE);
    }

//АНИМАЦИЯ

    private void AutoRasklad(){

        // Waits 500 ms after onCreate before dealing, then runs NewAnimate, which flips every card
        // and later calls contactA. The argument 19 ends up only in ind_anim.
        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(19);
            }
        }, 500);

    }

    /**
     * Flips every card face up in slot order, mostly 50 ms apart, and then schedules the first
     * scoring. The argument is stored only in ind_anim, so each call runs the full schedule for
     * all cards again.
     */
    public void NewAnimate(int i){

        ind_anim=i;

        // rotationY runs from 180 to 0 degrees, so the card starts half a turn around its vertical
        // axis, showing the back image, and ends flat.
        animation1[0] = ObjectAnimator.ofFloat(card[0], "rotationY", 180f, 0.0f); // вращение по Y
        animation1[0].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
            public void onAnimationUpdate(ValueAnimator animation) {

                // The face is swapped in at the halfway point, when rotationY is 180 - 0.5 * 180 =
                // 90 degrees and the card is edge-on, so the change from back to face cannot be
                // seen. With AccelerateDecelerateInterpolator the fraction reaches 0.5 at 550 of
                // the 1100 ms. After that the image and the flags are set again on every frame.
                if(animation.getAnimatedFraction()>=0.5) {

                    card[0].setImageResource(img[mCardAr[0]]);
                    rotate[0] = true;
                    stopanim[0] = true;
                    stop[0] = true;
                }
            }
        });
        animation1[0].setDuration(1100); // продолжительность анимации
        animation1[0].setInterpolator(new AccelerateDecelerateInterpolator());
        animation1[0].start();

        // Each later slot starts its own flip from a posted runnable. Slot 1 starts at 50 ms, slot
        // 2 at 100 ms, and so on, up to slot 19 at 1000 ms; slot 17 starts at 900 ms, 100 ms after
        // slot 16.
        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[1] = ObjectAnimator.ofFloat(card[1], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[1].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[1].setImageResource(img[mCardAr[1]]);
                            rotate[1] = true;
                            stopanim[1] = true;
                            stop[1] = true;
                        }
                    }
                });
                animation1[1].setDuration(1100); // продолжительность анимации
                animation1[1].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[1].start();

            }
        }, 50);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[2] = ObjectAnimator.ofFloat(card[2], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[2].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[2].setImageResource(img[mCardAr[2]]);
                            rotate[2] = true;
                            stopanim[2] = true;
                            stop[2] = true;
                        }
                    }
                });
                animation1[2].setDuration(1100); // продолжительность анимации
                animation1[2].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[2].start();

            }
        }, 100);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[3] = ObjectAnimator.ofFloat(card[3], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[3].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[3].setImageResource(img[mCardAr[3]]);
                            rotate[3] = true;
                            stopanim[3] = true;
                            stop[3] = true;
                        }
                    }
                });
                animation1[3].setDuration(1100); // продолжительность анимации
                animation1[3].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[3].start();

            }
        }, 150);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[4] = ObjectAnimator.ofFloat(card[4], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[4].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[4].setImageResource(img[mCardAr[4]]);
                            rotate[4] = true;
                            stopanim[4] = true;
                            stop[4] = true;
                        }
                    }
                });
                animation1[4].setDuration(1100); // продолжительность анимации
                animation1[4].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[4].start();

            }
        }, 200);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[5] = ObjectAnimator.ofFloat(card[5], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[5].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[5].setImageResource(img[mCardAr[5]]);
                            rotate[5] = true;
                            stopanim[5] = true;
                            stop[5] = true;
                        }
                    }
                });
                animation1[5].setDuration(1100); // продолжительность анимации
                animation1[5].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[5].start();

            }
        }, 250);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[6] = ObjectAnimator.ofFloat(card[6], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[6].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[6].setImageResource(img[mCardAr[6]]);
                            rotate[6] = true;
                            stopanim[6] = true;
                            stop[6] = true;
                        }
                    }
                });
                animation1[6].setDuration(1100); // продолжительность анимации
                animation1[6].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[6].start();

            }
        }, 300);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[7] = ObjectAnimator.ofFloat(card[7], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[7].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[7].setImageResource(img[mCardAr[7]]);
                            rotate[7] = true;
                            stopanim[7] = true;
                            stop[7] = true;
                        }
                    }
                });
                animation1[7].setDuration(1100); // продолжительность анимации
                animation1[7].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[7].start();

            }
        }, 350);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[8] = ObjectAnimator.ofFloat(card[8], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[8].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[8].setImageResource(img[mCardAr[8]]);
                            rotate[8] = true;
                            stopanim[8] = true;
                            stop[8] = true;
                        }
                    }
                });
                animation1[8].setDuration(1100); // продолжительность анимации
                animation1[8].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[8].start();

            }
        }, 400);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[9] = ObjectAnimator.ofFloat(card[9], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[9].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[9].setImageResource(img[mCardAr[9]]);
                            rotate[9] = true;
                            stopanim[9] = true;
                            stop[9] = true;
                        }
                    }
                });
                animation1[9].setDuration(1100); // продолжительность анимации
                animation1[9].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[9].start();

            }
        }, 450);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[10] = ObjectAnimator.ofFloat(card[10], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[10].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[10].setImageResource(img[mCardAr[10]]);
                            rotate[10] = true;
                            stopanim[10] = true;
                            stop[10] = true;
                        }
                    }
                });
                animation1[10].setDuration(1100); // продолжительность анимации
                animation1[10].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[10].start();

            }
        }, 500);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[11] = ObjectAnimator.ofFloat(card[11], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[11].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[11].setImageResource(img[mCardAr[11]]);
                            rotate[11] = true;
                            stopanim[11] = true;
                            stop[11] = true;
                        }
                    }
                });
                animation1[11].setDuration(1100); // продолжительность анимации
                animation1[11].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[11].start();

            }
        }, 550);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[12] = ObjectAnimator.ofFloat(card[12], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[12].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[12].setImageResource(img[mCardAr[12]]);
                            rotate[12] = true;
                            stopanim[12] = true;
                            stop[12] = true;
                        }
                    }
                });
                animation1[12].setDuration(1100); // продолжительность анимации
                animation1[12].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[12].start();

            }
        }, 600);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[13] = ObjectAnimator.ofFloat(card[13], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[13].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[13].setImageResource(img[mCardAr[13]]);
                            rotate[13] = true;
                            stopanim[13] = true;
                            stop[13]= true;
                        }
                    }
                });
                animation1[13].setDuration(1100); // продолжительность анимации
                animation1[13].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[13].start();

            }
        }, 650);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[14] = ObjectAnimator.ofFloat(card[14], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[14].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[14].setImageResource(img[mCardAr[14]]);
                            rotate[14] = true;
                            stopanim[14] = true;
                            stop[14] = true;
                        }
                    }
                });
                animation1[14].setDuration(1100); // продолжительность анимации
                animation1[14].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[14].start();

            }
        }, 700);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[15] = ObjectAnimator.ofFloat(card[15], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[15].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[15].setImageResource(img[mCardAr[15]]);
                            rotate[15] = true;
                            stopanim[15] = true;
                            stop[15] = true;
                        }
                    }
                });
                animation1[15].setDuration(1100); // продолжительность анимации
                animation1[15].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[15].start();

            }
        }, 750);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[16] = ObjectAnimator.ofFloat(card[16], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[16].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[16].setImageResource(img[mCardAr[16]]);
                            rotate[16] = true;
                            stopanim[16] = true;
                            stop[16] = true;
                        }
                    }
                });
                animation1[16].setDuration(1100); // продолжительность анимации
                animation1[16].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[16].start();

            }
        }, 800);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[17] = ObjectAnimator.ofFloat(card[17], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[17].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[17].setImageResource(img[mCardAr[17]]);
                            rotate[17] = true;
                            stopanim[17] = true;
                            stop[17] = true;
                        }
                    }
                });
                animation1[17].setDuration(1100); // продолжительность анимации
                animation1[17].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[17].start();

            }
        }, 900);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[18] = ObjectAnimator.ofFloat(card[18], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[18].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[18].setImageResource(img[mCardAr[18]]);
                            rotate[18] = true;
                            stopanim[18] = true;
                            stop[18] = true;
                        }
                    }
                });
                animation1[18].setDuration(1100); // продолжительность анимации
                animation1[18].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[18].start();

            }
        }, 950);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[19] = ObjectAnimator.ofFloat(card[19], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[19].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[19].setImageResource(img[mCardAr[19]]);
                            rotate[19] = true;
                            stopanim[19] = true;
                            stop[19] = true;
                        }
                    }
                });
                animation1[19].setDuration(1100); // продолжительность анимации
                animation1[19].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[19].start();

            }
        }, 1000);

        // Only the 25-card decks have slots 20 to 24, so their flips are scheduled only for acts
        // 4, 8, 11 and 15, from 1050 to 1200 ms; slots 23 and 24 both start at 1200 ms.
        if(act==11||act==15||act==8||act==4)
        {
            handler1.postDelayed(new Runnable(){
                public void run() {

                    animation1[20] = ObjectAnimator.ofFloat(card[20], "rotationY", 180f, 0.0f); // вращение по Y
                    animation1[20].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                        public void onAnimationUpdate(ValueAnimator animation) {

                            if(animation.getAnimatedFraction()>=0.5) {

                                card[20].setImageResource(img[mCardAr[20]]);
                                rotate[20] = true;
                                stopanim[20] = true;
                                stop[20] = true;
                            }
                        }
                    });
                    animation1[20].setDuration(1100); // продолжительность анимации
                    animation1[20].setInterpolator(new AccelerateDecelerateInterpolator());
                    animation1[20].start();

                }
            }, 1050);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[21] = ObjectAnimator.ofFloat(card[21], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[21].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[21].setImageResource(img[mCardAr[21]]);
                            rotate[21] = true;
                            stopanim[21] = true;
                            stop[21]= true;
                        }
                    }
                });
                animation1[21].setDuration(1100); // продолжительность анимации
                animation1[21].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[21].start();

            }
        }, 1100);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[22] = ObjectAnimator.ofFloat(card[22], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[22].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[22].setImageResource(img[mCardAr[22]]);
                            rotate[22] = true;
                            stopanim[22] = true;
                            stop[22] = true;
                        }
                    }
                });
                animation1[22].setDuration(1100); // продолжительность анимации
                animation1[22].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[22].start();

            }
        }, 1150);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[23] = ObjectAnimator.ofFloat(card[23], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[23].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[23].setImageResource(img[mCardAr[23]]);
                            rotate[23] = true;
                            stopanim[23] = true;
                            stop[23] = true;
                        }
                    }
                });
                animation1[23].setDuration(1100); // продолжительность анимации
                animation1[23].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[23].start();

            }
        }, 1200);

        handler1.postDelayed(new Runnable(){
            public void run() {

                animation1[24] = ObjectAnimator.ofFloat(card[24], "rotationY", 180f, 0.0f); // вращение по Y
                animation1[24].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {   // обновление значений
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if(animation.getAnimatedFraction()>=0.5) {

                            card[24].setImageResource(img[mCardAr[24]]);
                            rotate[24] = true;
                            stopanim[24] = true;
                            stop[24] = true;
                        }
                    }
                });
                animation1[24].setDuration(1100); // продолжительность анимации
                animation1[24].setInterpolator(new AccelerateDecelerateInterpolator());
                animation1[24].start();

            }
        }, 1200);

        }
        //ПРОВЕРКА СОВПАДЕНИЙ

        if(act==11||act==15||act==8||act==4) {

            // This 2000 ms call comes after every card's face swap: the last flips start at 1200
            // ms and swap at 1750 ms. The result button becomes visible at the same moment.
            handler1.postDelayed(new Runnable() {
                public void run() {

                    contactA(1);
                    but1.setVisibility(View.VISIBLE);

                }
            }, 2000);

        }else {

            // On the 20-card grid the last flip starts at 1000 ms and swaps its face at 1550 ms,
            // before this 1800 ms call, which also shows the result button.
            handler1.postDelayed(new Runnable() {
                public void run() {

                    contactA(1);
                    but1.setVisibility(View.VISIBLE);

                }
            }, 1800);

        }

    }

    //Сervice
    @Override
    protected void onUserLeaveHint()
    {
        // Stops the music when the user sends the task to the background, for example with Home;
        // onResume starts it again when fonr is 0.
        super.onUserLeaveHint();
        //останавливаем музыку
        stopService(new Intent(this, MyService_R.class));
    }


    /**
     * Posts NewAnimate calls at staggered delays and then scores the board. NewAnimate uses its
     * argument only for ind_anim and restarts every card's flip, so each posted call replays the
     * whole deal. contactA gives the same result each time because it rebuilds everything from the
     * positions and turns.
     */
    public void GameStart(){

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(0);
            }
        }, 0);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(1);
            }
        }, 50);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(2); }
        }, 100);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(3); }
        }, 150);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(4); }
        }, 200);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(5); }
        }, 250);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(6); }
        }, 300);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(7); }
        }, 350);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(8);
            }
        }, 400);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(9); }
        }, 450);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(10);
            }
        }, 500);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(11); }
        }, 550);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(12); }
        }, 600);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(13); }
        }, 660);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(14); }
        }, 700);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(15); }
        }, 750);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(16);
            }
        }, 800);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(17);
            }
        }, 850);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(18); }
        }, 900);

        if(act==11||act==15||act==8||act==4)
        {
            handler1.postDelayed(new Runnable(){
                public void run() {
                    NewAnimate(20); }
            }, 1000);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(21); }
        }, 1050);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(22); }
        }, 1100);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(23); }
        }, 1150);

        handler1.postDelayed(new Runnable(){
            public void run() {
                NewAnimate(24); }
        }, 1200);

        }

        // Big grid: scoring at 1200 ms, posted after NewAnimate(24) with the same delay, so the
        // Handler runs that deal first.
        if(act==11||act==15||act==8||act==4) {

            handler1.postDelayed(new Runnable() {
                public void run() {

                    contactA(1);
                    but1.setVisibility(View.VISIBLE);

                }
            }, 1200);

        }else {

            // Standard grid: NewAnimate(19) and contactA run in one runnable at 950 ms. The
            // scorings that each NewAnimate call posts for itself run again later.
            handler1.postDelayed(new Runnable() {
                public void run() {

                    NewAnimate(19);
                    contactA(1);
                    but1.setVisibility(View.VISIBLE);

                }
            }, 950);

        }

		

    }

    //Сервис
    @Override
    public void onPause() {
        // Stops the music whenever the screen is paused; onResume restarts it when fonr is 0.
        super.onPause();
        //часть кода отвечающая за музыку
        stopService(new Intent(this, MyService_R.class));
    }

    @Override
    public void onDestroy() {
        // Removes every card and frame from the layout, empties spots, releases the SoundPool and
        // stops the music. soundPool is released with no null check, so onCreate must have created
        // it.
        super.onDestroy();
        for (int i = 0; i < card.length; i++) {
            mLayout.removeView(card[i]);
            mLayout.removeView(ramka[i]);
        }
        mLayout.removeAllViews();
        spots.clear();
        soundPool.release();
        stopService(new Intent(this, MyService_R.class));
    }

    //Подсказка

    public void onVopros(View view) {
        // Opens Tolk_pos, passing only the deck number act.
        Intent intent = new Intent(this, Tolk_pos.class);
        intent.putExtra("act", act);
        startActivity(intent);
    }


    //------МЕГА МАССИВ  НАСТРОЕК

    public static final String APP_PREFERENCES = "mysettings";
    /**
     * Keys inside the APP_PREFERENCES file; on this screen only the fonr key is read, in onResume.
     */
    public static final String APP_PREFERENCES_LEVEL = "level";
    public static final String APP_PREFERENCES_FONR = "fonr";
    public static final String APP_PREFERENCES_ZVUK = "zvuk";
    public static final String APP_PREFERENCES_RECORD = "record";

    /**
     * Picture and frame views per slot, created in onCreate with one entry per card.
     */
    private ImageView[] ramka,card;
    /**
     * shir and vis are the display width and height, and Ymax is the last grid row index. The pos0
     * fields hold the printed top, right, bottom and left codes of the card contactA is scoring,
     * and the pos fields hold the same sides after its turns. The cont0 and cont fields do the
     * same for its neighbour.
     */
    private int act,shir,vis,Ymax,bcont0,bcont,rcont0,rcont,lcont0,lcont,tcont0,tcont,ar,rpos0,lpos0,tpos0,bpos0,rpos,lpos,tpos,bpos,zvuk;
    /**
     * Answer texts for the current deck, read as Answer[code - 1].
     */
    private String Answer[];
    /**
     * Concatenation of every status line added by the last contactA; only its length is read, to
     * decide whether the status is shown.
     */
    private String status_str;
    private float[] dragX,dragY;
    private float xSp,ySp,x_start;
    /**
     * img holds the current deck's face ids and ugol the quarter turns per slot, and mCardAr maps
     * each slot to a deck card. The tolk arrays hold code minus 1 per slot, or -1, from the last
     * contactA.
     */
    private int[] img,ugol,mCardAr,mCardAr_old,tolk_loos,tolk_rok,tolk_sam;
    private SharedPreferences mSettings;
    /**
     * mesto[column][row] is true once proverka_mesta has placed a card in that cell.
     */
    private boolean[][] mesto;
    /**
     * Cell corner coordinates per column and per row, and the card side length in pixels.
     * SPOT_DIAMETER is a float but holds a whole number, because every case truncates it.
     */
    private float mestoX[], mestoY[],SPOT_DIAMETER;
    /**
     * rotate[i] becomes true once slot i has flipped face up or been snapped onto a cell, which
     * stops proverka_mesta from pushing that card out of the grid. drag marks the slot being
     * pressed, and sound[code - 1] records that the code's hit sound has played.
     */
    private boolean[] drag,rotate,stop,stopanim,open,sound;
    /**
     * Side-code table built in onCreate, with row 4k + s for card k and side s. Column 0 holds the
     * card number, column 1 the side number 1 to 4, and column 2 the code.
     */
    private int [][] accordR;
    /**
     * j is the slot chosen on the last press and read on release; ind_anim keeps the last
     * NewAnimate argument.
     */
    private int j,ind_anim;
    private RelativeLayout mLayout;
    private LayoutInflater layoutInflater;
    private Rect mDisplaySize = new Rect();
    private TextView help_txt,status;
    private Button but1;
    /**
     * muz is the sound switch for taps and horizontal matches, with 0 meaning on; fonr is the
     * stored setting it is copied from.
     */
    private int muz=0,fonr=0;
    private boolean rb_pos=false,lb_pos=false,tb_pos=false,bb_pos=false;
    private ObjectAnimator animation1[];
    /**
     * new Handler() binds to the looper of the thread that constructs the activity, the main
     * thread, so every delayed deal and scoring runnable can touch views.
     */
    private Handler handler1= new Handler();
    private final Queue<Animator> animators = new ConcurrentLinkedQueue<>();
    /**
     * Every card and frame view in creation order; it is emptied on back and in onDestroy.
     */
    private final Queue<ImageView> spots = new ConcurrentLinkedQueue<>();

    private boolean left=false;
    /**
     * Back images, one per deck, indexed by act - 1, so there are 16 for acts 1 to 16.
     */
    private int[] rub ={R.drawable.face_r15,R.drawable.face_r16,R.drawable.face_r13,R.drawable.face_r14,R.drawable.face_r11,R.drawable.face_r12,R.drawable.face_r9,R.drawable.face_r10,R.drawable.face_r7,R.drawable.face_r8,R.drawable.face_r5,R.drawable.face_r6,R.drawable.face_r1,R.drawable.face_r2,R.drawable.face_r3,R.drawable.face_r4};
    /**
     * Face ids of the 25-card deck used by act 15; entry k is card k's picture.
     */
    private int[] imgR={R.drawable.r1,R.drawable.r2,R.drawable.r3,R.drawable.r4,R.drawable.r5,R.drawable.r6,R.drawable.r7,R.drawable.r8,R.drawable.r9,R.drawable.r10,R.drawable.r11,R.drawable.r12,R.drawable.r13,R.drawable.r14,R.drawable.r15,R.drawable.r16,R.drawable.r17,R.drawable.r18,R.drawable.r19,R.drawable.r20,R.drawable.r21,R.drawable.r22,R.drawable.r23,R.drawable.r24,R.drawable.r25};
    private int[] imgB={R.drawable.b1,R.drawable.b2,R.drawable.b3,R.drawable.b4,R.drawable.b5,R.drawable.b6,R.drawable.b7,R.drawable.b8,R.drawable.b9,R.drawable.b10,R.drawable.b11,R.drawable.b12,R.drawable.b13,R.drawable.b14,R.drawable.b15,R.drawable.b16,R.drawable.b17,R.drawable.b18,R.drawable.b19,R.drawable.b20};
    private int[] imgKV={R.drawable.kv1,R.drawable.kv2,R.drawable.kv3,R.drawable.kv4,R.drawable.kv5,R.drawable.kv6,R.drawable.kv7,R.drawable.kv8,R.drawable.kv9,R.drawable.kv10,R.drawable.kv11,R.drawable.kv12,R.drawable.kv13,R.drawable.kv14,R.drawable.kv15,R.drawable.kv16,R.drawable.kv17,R.drawable.kv18,R.drawable.kv19,R.drawable.kv20};
    private int[] imgA={R.drawable.a1,R.drawable.a2,R.drawable.a3,R.drawable.a4,R.drawable.a5,R.drawable.a6,R.drawable.a7,R.drawable.a8,R.drawable.a9,R.drawable.a10,R.drawable.a11,R.drawable.a12,R.drawable.a13,R.drawable.a14,R.drawable.a15,R.drawable.a16,R.drawable.a17,R.drawable.a18,R.drawable.a19,R.drawable.a20};
    /**
     * Side codes for act 13, four per card as top, bottom, right and left, so card 0 shows 4, 2, 5
     * and 31. Codes run from 1 to 40, which fits the 40-entry sound array of that case.
     */
    private int[] accordA_3={4,2,5,31,7,9,31,6,10,11,6,34,12,14,34,13,15,17,13,16,2,18,16,19,9,20,19,26,11,25,26,23,14,28,23,30,17,22,30,3,18,27,3,29,20,33,29,32,25,36,32,24,28,35,24,8,22,38,8,37,27,4,37,39,33,7,39,1,36,10,1,21,35,12,21,40,38,15,40,5};
    private int[] accordB_3={3,31,6,22,19,33,22,40,12,30,40,16,11,14,16,24,8,39,24,9,31,1,9,7,33,27,7,18,30,35,18,29,14,17,29,25,39,4,25,37,1,34,37,36,27,28,36,13,35,23,13,20,17,32,20,2,4,10,2,38,34,3,38,21,28,19,21,5,23,12,5,15,32,11,15,26,10,8,26,6};
    /**
     * One hundred codes for act 15, the 25-card deck. Its codes reach 50, which is why that case
     * gives its code arrays 50 entries.
     */
    private int[] accordR_3={3,10,12,4,21,29,4,20,31,50,20,38,25,5,38,24,11,15,24,13,10,16,13,19,29,28,19,23,50,30,23,17,5,36,17,34,15,45,34,42,16,14,42,49,28,18,49,48,30,6,48,9,36,47,9,35,45,1,35,2,14,43,2,8,18,27,8,22,6,26,22,37,47,39,37,33,1,40,33,46,43,3,46,32,27,21,32,7,26,31,7,41,39,25,41,44,40,11,44,12};
    /**
     * Codes for act 16. Card 0 has top 1, bottom 4, right 5 and left 2, and card 1 has right 2. So
     * card 1 placed directly left of card 0 gives a printed match that adds Answer[1].
     */
    private int[] accordK_3={1,4,5,2,6,3,2,7,8,10,7,9,11,13,9,12,14,16,12,15,4,18,15,17,3,20,17,19,10,22,19,21,13,24,21,23,16,26,23,25,18,28,25,27,20,30,27,29,22,32,29,31,24,34,31,33,26,36,33,35,28,1,35,37,30,6,37,38,32,8,38,39,34,11,39,40,36,14,40,5};
    /**
     * One hundred codes for act 11, the 25-card deck, read four per card as top, bottom, right and
     * left.
     */
    private int[] accordRec_3={1,2,3,4,5,1,6,7,8,9,10,11,12,13,11,14,15,16,17,18,19,20,18,21,22,23,21,24,25,5,26,27,28,22,29,31,20,30,32,33,34,35,4,10,36,37,38,17,39,40,41,6,42,8,43,44,35,36,45,46,47,25,24,38,40,28,14,3,16,42,48,32,9,15,46,49,50,34,7,43,13,19,49,29,23,39,33,26,2,47,31,45,37,50,27,48,30,12,44,41};
    private int[] accordI_3={1,2,3,4,5,6,4,7,8,9,7,10,11,12,10,13,14,15,13,3,2,16,17,18,6,28,18,19,9,20,19,21,12,22,21,23,15,24,23,17,16,25,26,27,28,29,27,30,20,31,30,32,22,33,32,34,24,35,34,26,25,1,36,37,29,5,37,38,31,8,38,39,33,11,39,40,35,14,40,36};
    private int[] accordLove_3={1,2,3,4,5,6,4,7,8,9,7,10,11,12,10,13,14,15,13,3,2,16,17,18,6,28,18,19,9,20,19,21,12,22,21,24,15,23,24,17,16,25,26,27,28,29,27,31,20,30,31,32,22,33,32,34,23,35,34,26,25,1,36,37,29,5,37,38,30,8,38,39,33,11,39,40,35,14,40,36};
    private int[] accordSkaz_3={1,2,3,4,5,6,7,3,8,9,10,7,11,12,13,10,14,15,4,13,16,1,17,18,19,5,20,17,21,8,22,20,23,11,24,22,25,14,18,24,26,16,27,28,29,19,30,27,31,21,32,30,33,23,34,32,35,25,28,34,2,26,36,39,6,29,37,36,9,31,38,37,12,33,40,38,15,35,39,40};
    private int[] accordSchol_3={1,2,3,4,5,6,7,3,8,9,10,7,11,12,13,10,14,15,4,13,16,1,17,18,20,5,19,17,21,8,22,19,23,11,24,22,25,14,18,24,26,16,30,27,28,20,29,30,31,21,32,29,33,23,35,32,38,25,27,35,2,26,36,37,6,28,39,36,9,31,34,39,12,33,40,34,15,38,37,40};
    private int[] accordEleg_3={1,2,3,4,5,6,4,7,8,9,7,10,11,12,10,13,14,15,13,3,2,16,17,18,6,19,18,20,9,21,20,22,12,23,22,24,15,25,24,17,16,26,28,27,19,29,27,30,21,31,30,32,23,33,32,35,25,34,35,28,26,36,37,38,29,39,38,40,31,41,40,42,33,43,42,44,34,45,44,37,36,1,46,47,39,5,47,48,41,8,48,49,43,11,49,50,45,14,50,46};
    private int[] accordE_3={1,2,3,4,5,6,4,7,8,9,7,10,11,12,10,13,14,15,13,3,2,16,17,18,6,19,18,40,9,20,40,21,12,22,21,23,15,39,23,17,16,25,24,26,19,27,26,28,20,29,28,30,22,31,30,32,39,33,32,24,25,1,34,35,27,5,35,36,29,8,36,37,31,11,37,38,33,14,38,34};
    private int[] accordAs_3={1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,10,17,18,2,19,20,21,22,23,1,24,15,25,26,27,28,29,12,8,3,26,5,16,30,23,31,32,33,29,34,24,30,40,35,36,11,19,13,32,27,38,9,37,6,34,36,33,28,14,39,4,7,31,18,22,35,21,40,25,37,39,20,17,38};
    private int[] accordMagic_3={1,2,3,4,5,6,7,3,8,9,10,7,11,12,13,10,14,15,4,13,16,1,17,18,19,5,40,17,20,8,21,40,22,11,23,21,24,14,18,23,25,16,26,29,27,19,28,26,30,20,31,28,33,22,32,31,34,24,29,32,2,25,36,35,6,27,37,36,9,30,38,37,12,33,39,38,15,34,35,39};
    private int[] accordLavan_3={1,2,3,4,5,6,4,7,8,9,7,10,11,12,10,13,14,15,13,16,2,17,16,18,6,19,18,20,9,21,20,22,12,23,22,24,15,25,24,26,17,27,26,28,19,29,28,30,21,31,30,32,23,33,32,34,25,35,34,36,27,37,36,38,29,39,38,40,31,41,40,42,33,43,42,44,35,45,44,46,37,1,46,47,39,5,47,48,41,8,48,49,43,11,49,50,45,14,50,3};
    private int[] accordRit_3={1,2,3,4,5,6,7,3,8,9,10,7,11,12,13,10,14,15,4,13,16,1,17,18,19,5,20,17,21,8,22,20,35,11,23,22,24,14,18,23,15,25,26,27,28,16,29,37,30,19,31,29,32,21,33,31,34,35,36,33,25,24,37,36,2,28,38,26,6,30,39,38,9,32,40,39,12,34,27,40};
    private int[] accordMore_3={1,2,3,4,5,6,4,7,8,9,7,10,11,12,10,13,14,15,13,3,2,16,17,18,6,20,18,19,9,21,19,22,12,23,22,24,15,25,24,17,16,26,27,28,20,29,28,30,21,31,30,32,23,33,32,34,25,35,34,27,26,1,36,37,29,5,37,38,31,8,38,39,33,11,39,40,35,14,40,36};

    /**
     * Face ids of the 25-card deck used by act 8.
     */
    private int[] imgEl={R.drawable.el1,R.drawable.el2,R.drawable.el3,R.drawable.el4,R.drawable.el5,R.drawable.el6,R.drawable.el7,R.drawable.el8,R.drawable.el9,R.drawable.el10,R.drawable.el11,R.drawable.el12,R.drawable.el13,R.drawable.el14,R.drawable.el15,R.drawable.el16,R.drawable.el17,R.drawable.el18,R.drawable.el19,R.drawable.el20,R.drawable.el21,R.drawable.el22,R.drawable.el23,R.drawable.el24,R.drawable.el25};
    private int[] imgE={R.drawable.e1,R.drawable.e2,R.drawable.e3,R.drawable.e4,R.drawable.e5,R.drawable.e6,R.drawable.e7,R.drawable.e8,R.drawable.e9,R.drawable.e10,R.drawable.e11,R.drawable.e12,R.drawable.e13,R.drawable.e14,R.drawable.e15,R.drawable.e16,R.drawable.e17,R.drawable.e18,R.drawable.e19,R.drawable.e20};
    private int[] imgAs={R.drawable.as1,R.drawable.as2,R.drawable.as3,R.drawable.as4,R.drawable.as5,R.drawable.as6,R.drawable.as7,R.drawable.as8,R.drawable.as9,R.drawable.as10,R.drawable.as11,R.drawable.as12,R.drawable.as13,R.drawable.as14,R.drawable.as15,R.drawable.as16,R.drawable.as17,R.drawable.as18,R.drawable.as19,R.drawable.as20};
    private int[] imgMagic={R.drawable.magia1,R.drawable.magia2,R.drawable.magia3,R.drawable.magia4,R.drawable.magia5,R.drawable.magia6,R.drawable.magia7,R.drawable.magia8,R.drawable.magia9,R.drawable.magia10,R.drawable.magia11,R.drawable.magia12,R.drawable.magia13,R.drawable.magia14,R.drawable.magia15,R.drawable.magia16,R.drawable.magia17,R.drawable.magia18,R.drawable.magia19,R.drawable.magia20};
    private int[] imgLavan={R.drawable.f1,R.drawable.f2,R.drawable.f3,R.drawable.f4,R.drawable.f5,R.drawable.f6,R.drawable.f7,R.drawable.f8,R.drawable.f9,R.drawable.f10,R.drawable.f11,R.drawable.f12,R.drawable.f13,R.drawable.f14,R.drawable.f15,R.drawable.f16,R.drawable.f17,R.drawable.f18,R.drawable.f19,R.drawable.f20,R.drawable.f21,R.drawable.f22,R.drawable.f23,R.drawable.f24,R.drawable.f25};
    private int[] imgRit={R.drawable.rit1,R.drawable.rit2,R.drawable.rit3,R.drawable.rit4,R.drawable.rit5,R.drawable.rit6,R.drawable.rit7,R.drawable.rit8,R.drawable.rit9,R.drawable.rit10,R.drawable.rit11,R.drawable.rit12,R.drawable.rit13,R.drawable.rit14,R.drawable.rit15,R.drawable.rit16,R.drawable.rit17,R.drawable.rit18,R.drawable.rit19,R.drawable.rit20};
    private int[] imgMore={R.drawable.rusalka1,R.drawable.rusalka2,R.drawable.rusalka3,R.drawable.rusalka4,R.drawable.rusalka5,R.drawable.rusalka6,R.drawable.rusalka7,R.drawable.rusalka8,R.drawable.rusalka9,R.drawable.rusalka10,R.drawable.rusalka11,R.drawable.rusalka12,R.drawable.rusalka13,R.drawable.rusalka14,R.drawable.rusalka15,R.drawable.rusalka16,R.drawable.rusalka17,R.drawable.rusalka18,R.drawable.rusalka19,R.drawable.rusalka20};
    private int[] imgRec={R.drawable.rec1,R.drawable.rec2,R.drawable.rec3,R.drawable.rec4,R.drawable.rec5,R.drawable.rec6,R.drawable.rec7,R.drawable.rec8,R.drawable.rec9,R.drawable.rec10,R.drawable.rec11,R.drawable.rec12,R.drawable.rec13,R.drawable.rec14,R.drawable.rec15,R.drawable.rec16,R.drawable.rec17,R.drawable.rec18,R.drawable.rec19,R.drawable.rec20,R.drawable.rec21,R.drawable.rec22,R.drawable.rec23,R.drawable.rec24,R.drawable.rec25};
    private int[] imgI={R.drawable.i1,R.drawable.i2,R.drawable.i3,R.drawable.i4,R.drawable.i5,R.drawable.i6,R.drawable.i7,R.drawable.i8,R.drawable.i9,R.drawable.i10,R.drawable.i11,R.drawable.i12,R.drawable.i13,R.drawable.i14,R.drawable.i15,R.drawable.i16,R.drawable.i17,R.drawable.i18,R.drawable.i19,R.drawable.i20};
    private int[] imgSkaz={R.drawable.dr1,R.drawable.dr2,R.drawable.dr3,R.drawable.dr4,R.drawable.dr5,R.drawable.dr6,R.drawable.dr7,R.drawable.dr8,R.drawable.dr9,R.drawable.dr10,R.drawable.dr11,R.drawable.dr12,R.drawable.dr13,R.drawable.dr14,R.drawable.dr15,R.drawable.dr16,R.drawable.dr17,R.drawable.dr18,R.drawable.dr19,R.drawable.dr20};
    private int[] imgLove={R.drawable.love1,R.drawable.love2,R.drawable.love3,R.drawable.love4,R.drawable.love5,R.drawable.love6,R.drawable.love7,R.drawable.love8,R.drawable.love9,R.drawable.love10,R.drawable.love11,R.drawable.love12,R.drawable.love13,R.drawable.love14,R.drawable.love15,R.drawable.love16,R.drawable.love17,R.drawable.love18,R.drawable.love19,R.drawable.love20};
    private int[] imgSchool={R.drawable.sch1,R.drawable.sch2,R.drawable.sch3,R.drawable.sch4,R.drawable.sch5,R.drawable.sch6,R.drawable.sch7,R.drawable.sch8,R.drawable.sch9,R.drawable.sch10,R.drawable.sch11,R.drawable.sch12,R.drawable.sch13,R.drawable.sch14,R.drawable.sch15,R.drawable.sch16,R.drawable.sch17,R.drawable.sch18,R.drawable.sch19,R.drawable.sch20};


    /**
     * Created in onCreate and released in onDestroy; the tap handler and contactA play through it.
     */
    private SoundPool soundPool;
    private Map<Integer, Integer> soundMap;
    private static final int MAX_STREAMS = 4;  // кол-во воспроизводимых звуков
    private static final int SOUND_PRIORITY = 1;
    /**
     * Passed as the quality argument of the SoundPool constructor.
     */
    private static final int SOUND_QUALITY = 100;

    /**
     * Integer level read from AudioManager once in onCreate; later changes to the stream volume do
     * not update it.
     */
    private int volume;



    /**
     * Passed to play for a new match in contactA, and used as the soundMap key of the magic
     * sample.
     */
    private static final int HIT_SOUND_ID = 1;


    /**
     * Passed to play when a tap's turn animation ends, and used as the soundMap key of the flip
     * sample.
     */
    private static final int MISS_SOUND_ID = 2;


    private static final int DISAPPEAR_SOUND_ID = 3;


    private static final int GLASS_SOUND_ID = 4;
}
