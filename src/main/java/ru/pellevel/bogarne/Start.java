/*
 * Runs one card-laying session. The "act" extra picks one of sixteen decks of 20 or 25 cards,
 * along with that deck's side-value table and answer strings. onCreate builds a shuffled,
 * face-down stack of card views beside an empty grid of frames, and Rasklad positions the grid.
 * onTouchEvent drags a card, proverka_mesta snaps it into a free slot, and a later tap on a placed
 * card turns it a quarter turn; after each placement or turn contactA rescans every placed card,
 * compares the side values of edge-touching neighbours through accordR, and writes the matches to
 * the status view and the tolk_* arrays. Button1 passes those arrays to Tolk_R, and the fonr
 * preference gates both the sound effects and the MyService_R service, which runs between onResume
 * and pause, leave, back or destroy.
 */
package ru.pellevel.bogarne;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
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
 * State lives in parallel arrays indexed by card position i, from 0 to img.length-1: card[i] shows
 * deck entry img[mCardAr[i]], and drag, stop, stopanim, rotate and ugol track that same view, so
 * every array must be sized from img.length.
 */
public class Start extends AppCompatActivity {

    /**
     * Opened in onCreate on the private APP_PREFERENCES file; onResume reads the
     * APP_PREFERENCES_FONR integer from it each time the activity comes back.
     */
    private SharedPreferences mSettings;
    public static final String APP_PREFERENCES = "mysettings";
    public static final String APP_PREFERENCES_FONR = "fonr";
    /**
     * Stays 0 unless the preference holds another value; only while it is 0 are the flip and match
     * sounds played and MyService_R started in onResume.
     */
    private int fonr =0;

    private ObjectAnimator animation2 ;

    TextView help_txt;

    private RelativeLayout mLayout;
    private LayoutInflater layoutInflater;

    TextView status;
    String status_str;
    Button but1;

    private boolean left = false;
    /**
     * Side of every card and frame in pixels and also the grid spacing: screen height over 4 for
     * 20-card decks and over 5 for 25-card decks. The division is done on ints before widening, so
     * it is a whole number, e.g. 1080 / 4 = 270.
     */
    private float SPOT_DIAMETER;
    /**
     * Deck selector from the launching intent, expected in 1..16. It picks the switch case in
     * onCreate and the card back rub[act-1]; the values 4, 8, 11 and 15 mark the 25-card decks
     * everywhere below. For any other value no case runs and img stays unset.
     */
    private int act =0;

    private SoundPool soundPool;
    /**
     * STREAM_MUSIC volume index read once in onCreate and passed as both the left and right volume
     * to every soundPool.play call.
     */
    private int volume;

    /**
     * These ids are the keys of soundMap and are also passed straight to soundPool.play as sound
     * ids; only ids 1 and 2 get a clip loaded in onCreate.
     */
    private static final int HIT_SOUND_ID=1;
    private static final int MISS_SOUND_ID=2;
    private static final int DISAPPEAR_SOUND_ID=3;
    private static final int GLASS_SOUND_ID=4;

    /**
     * SoundPool settings: at most four streams may play at once, the quality value goes to the
     * constructor, and priority 1 is used for every load and play.
     */
    private static final int MAX_STREAMS=4;
    private static final int SOUND_QUALITY=100;
    private static final int SOUND_PRIORITY=1;
    /**
     * Maps HIT_SOUND_ID and MISS_SOUND_ID to the ids returned by soundPool.load; the play calls in
     * this class use the constants directly instead of reading it.
     */
    private Map<Integer,Integer> soundMap;

    /**
     * mCardAr[i] is the deck index shown by card view i, a shuffled permutation of
     * 0..img.length-1. The same index k selects that card's group of rows 4k..4k+3 in accordR.
     */
    private int[] mCardAr,mCardAr_old;
    /**
     * drag is true while a finger holds the card. stop and stopanim are set once the card has been
     * placed and flipped, so it can no longer be dragged or flipped again. sound is indexed by
     * answer index, not card, and records which answers have already played the hit sound.
     */
    private boolean[] drag,open,stop,stopanim,sound;
    private float x_start;
    private int[] ugol; // 0-0гр. 1-90гр. 2-180гр. 3-270гр.
    /**
     * j is the card picked by the last ACTION_DOWN and is reused by MOVE and UP. shir and vis are
     * the display width and height. The *pos0 and *cont0 fields hold the unrotated top, bottom,
     * left and right values of the card under test and of its neighbour in contactA, and *pos and
     * *cont hold the same after the quarter-turn remap.
     */
    private int j,shir,vis,bcont0,rcont0,lcont0,tcont0,bpos0,rpos0,lpos0,tpos0,bpos,rpos,lpos,tpos
            ,bcont,rcont,lcont,tcont;
    /**
     * Set by proverka_mesta when a card lands in a slot. contactA only considers cards with this
     * flag, and an ACTION_UP on such a card turns it instead of trying to place it again.
     */
    private boolean[] rotate;
    private String[] Answer; // Итоговый вариант ответа
    /**
     * Index of the last grid row: 3 for 20-card decks (four rows) and 4 for 25-card decks (five
     * rows). It sizes mesto and mestoY and bounds the field box in proverka_mesta.
     */
    private int Ymax=0;

    /**
     * Indexed by card position, each entry holds an Answer index or -1 after contactA's reset.
     * tolk_rok records a match of unrotated facing edges, tolk_sam a match of rotated facing edges
     * with at least one card turned, and tolk_loos a match of any side with any neighbour side.
     * All three are sent to Tolk_R by Button1.
     */
    private int[] tolk_loos,tolk_sam,tolk_rok;

    /**
     * card[i] is the movable card view and ramka[i] the fixed frame at grid slot i. Rasklad places
     * frame r*5+c at column c, row r.
     */
    private ImageView[] card,ramka;
    /**
     * xSp and ySp step through the stack position while onCreate deals the face-down cards.
     */
    private float xSp, ySp,dragX[],dragY[];

    private boolean[][] mesto; // занятые места на поле
    private float[] mestoX,mestoY; // координаты мест на поле

    private boolean rb_pos = false;
    private boolean lb_pos = false;
    private boolean tb_pos = false;
    private boolean bb_pos = false;

    private Handler handler1 = new Handler();
    private int viewHeight;
    private int viewWidth;

    // рубашки карт для каждого типа гадания
    private int[] rub = {R.drawable.face_r15,R.drawable.face_r16,R.drawable.face_r13,R.drawable.face_r14,
            R.drawable.face_r11,R.drawable.face_r12,R.drawable.face_r9,R.drawable.face_r10,R.drawable.face_r7,R.drawable.face_r8,
            R.drawable.face_r5,R.drawable.face_r6,R.drawable.face_r1,R.drawable.face_r2,R.drawable.face_r3,R.drawable.face_r4
    };

    // 25 карт для раута
    private int[] imgR = {R.drawable.r1,R.drawable.r2,R.drawable.r3,R.drawable.r4,R.drawable.r5,
            R.drawable.r6,R.drawable.r7,R.drawable.r8,R.drawable.r9,R.drawable.r10,
            R.drawable.r11,R.drawable.r12,R.drawable.r13,R.drawable.r14,R.drawable.r15,
            R.drawable.r16,R.drawable.r17,R.drawable.r18,R.drawable.r19,R.drawable.r20,
            R.drawable.r21,R.drawable.r22,R.drawable.r23,R.drawable.r24,R.drawable.r25};

    // 20 карт для бельявской
    private int[] imgB = {R.drawable.b1,R.drawable.b2,R.drawable.b3,R.drawable.b4,R.drawable.b5,
            R.drawable.b6,R.drawable.b7,R.drawable.b8,R.drawable.b9,R.drawable.b10,
            R.drawable.b11,R.drawable.b12,R.drawable.b13,R.drawable.b14,R.drawable.b15,
            R.drawable.b16,R.drawable.b17,R.drawable.b18,R.drawable.b19,R.drawable.b20};

    // 20 карт для Лассы
    private int[] imgKV = {R.drawable.kv1,R.drawable.kv2,R.drawable.kv3,R.drawable.kv4,R.drawable.kv5,
            R.drawable.kv6,R.drawable.kv7,R.drawable.kv8,R.drawable.kv9,R.drawable.kv10,
            R.drawable.kv11,R.drawable.kv12,R.drawable.kv13,R.drawable.kv14,R.drawable.kv15,
            R.drawable.kv16,R.drawable.kv17,R.drawable.kv18,R.drawable.kv19,R.drawable.kv20};

    // 20 карт для бедуинов
    private int[] imgA = {R.drawable.a1,R.drawable.a2,R.drawable.a3,R.drawable.a4,R.drawable.a5,
            R.drawable.a6,R.drawable.a7,R.drawable.a8,R.drawable.a9,R.drawable.a10,
            R.drawable.a11,R.drawable.a12,R.drawable.a13,R.drawable.a14,R.drawable.a15,
            R.drawable.a16,R.drawable.a17,R.drawable.a18,R.drawable.a19,R.drawable.a20};

    // 25 карт для рецамье
    private int[] imgRec = {R.drawable.rec1,R.drawable.rec2,R.drawable.rec3,R.drawable.rec4,R.drawable.rec5,
            R.drawable.rec6,R.drawable.rec7,R.drawable.rec8,R.drawable.rec9,R.drawable.rec10,
            R.drawable.rec11,R.drawable.rec12,R.drawable.rec13,R.drawable.rec14,R.drawable.rec15,
            R.drawable.rec16,R.drawable.rec17,R.drawable.rec18,R.drawable.rec19,R.drawable.rec20,
            R.drawable.rec21,R.drawable.rec22,R.drawable.rec23,R.drawable.rec24,R.drawable.rec25};

    // 20 карт для индианки
    private int[] imgI = {R.drawable.i1,R.drawable.i2,R.drawable.i3,R.drawable.i4,R.drawable.i5,
            R.drawable.i6,R.drawable.i7,R.drawable.i8,R.drawable.i9,R.drawable.i10,
            R.drawable.i11,R.drawable.i12,R.drawable.i13,R.drawable.i14,R.drawable.i15,
            R.drawable.i16,R.drawable.i17,R.drawable.i18,R.drawable.i19,R.drawable.i20};

    // 20 карт для сказки на ночь
    private int[] imgSkaz = {R.drawable.dr1,R.drawable.dr2,R.drawable.dr3,R.drawable.dr4,R.drawable.dr5,
            R.drawable.dr6,R.drawable.dr7,R.drawable.dr8,R.drawable.dr9,R.drawable.dr10,
            R.drawable.dr11,R.drawable.dr12,R.drawable.dr13,R.drawable.dr14,R.drawable.dr15,
            R.drawable.dr16,R.drawable.dr17,R.drawable.dr18,R.drawable.dr19,R.drawable.dr20};

    // 20 карт - любовный
    private int[] imgLove = {R.drawable.love1,R.drawable.love2,R.drawable.love3,R.drawable.love4,R.drawable.love5,
            R.drawable.love6,R.drawable.love7,R.drawable.love8,R.drawable.love9,R.drawable.love10,
            R.drawable.love11,R.drawable.love12,R.drawable.love13,R.drawable.love14,R.drawable.love15,
            R.drawable.love16,R.drawable.love17,R.drawable.love18,R.drawable.love19,R.drawable.love20};

    // 20 карт -учится в школе
    private int[] imgSchool = {R.drawable.sch1,R.drawable.sch2,R.drawable.sch3,R.drawable.sch4,R.drawable.sch5,
            R.drawable.sch6,R.drawable.sch7,R.drawable.sch8,R.drawable.sch9,R.drawable.sch10,
            R.drawable.sch11,R.drawable.sch12,R.drawable.sch13,R.drawable.sch14,R.drawable.sch15,
            R.drawable.sch16,R.drawable.sch17,R.drawable.sch18,R.drawable.sch19,R.drawable.sch20};

    // 25 карт - элегантный
    private int[] imgEl = {R.drawable.el1,R.drawable.el2,R.drawable.el3,R.drawable.el4,R.drawable.el5,
            R.drawable.el6,R.drawable.el7,R.drawable.el8,R.drawable.el9,R.drawable.el10,
            R.drawable.el11,R.drawable.el12,R.drawable.el13,R.drawable.el14,R.drawable.el15,
            R.drawable.el16,R.drawable.el17,R.drawable.el18,R.drawable.el19,R.drawable.el20,
            R.drawable.el21,R.drawable.el22,R.drawable.el23,R.drawable.el24,R.drawable.el25};

    // 20 карт - ежедневный египетский
    private int[] imgE = {R.drawable.e1,R.drawable.e2,R.drawable.e3,R.drawable.e4,R.drawable.e5,
            R.drawable.e6,R.drawable.e7,R.drawable.e8,R.drawable.e9,R.drawable.e10,
            R.drawable.e11,R.drawable.e12,R.drawable.e13,R.drawable.e14,R.drawable.e15,
            R.drawable.e16,R.drawable.e17,R.drawable.e18,R.drawable.e19,R.drawable.e20};

    // 20 карт - Арктида
    private int[] imgAs = {R.drawable.as1,R.drawable.as2,R.drawable.as3,R.drawable.as4,R.drawable.as5,
            R.drawable.as6,R.drawable.as7,R.drawable.as8,R.drawable.as9,R.drawable.as10,
            R.drawable.as11,R.drawable.as12,R.drawable.as13,R.drawable.as14,R.drawable.as15,
            R.drawable.as16,R.drawable.as17,R.drawable.as18,R.drawable.as19,R.drawable.as20};

    // 20 карт - магичка
    private int[] imgMagic = {R.drawable.magia1,R.drawable.magia2,R.drawable.magia3,R.drawable.magia4,R.drawable.magia5,
            R.drawable.magia6,R.drawable.magia7,R.drawable.magia8,R.drawable.magia9,R.drawable.magia10,
            R.drawable.magia11,R.drawable.magia12,R.drawable.magia13,R.drawable.magia14,R.drawable.magia15,
            R.drawable.magia16,R.drawable.magia17,R.drawable.magia18,R.drawable.magia19,R.drawable.magia20};

    // 25 карт - для фельдшерской лавки
    private int[] imgLavan = {R.drawable.f1,R.drawable.f2,R.drawable.f3,R.drawable.f4,R.drawable.f5,
            R.drawable.f6,R.drawable.f7,R.drawable.f8,R.drawable.f9,R.drawable.f10,
            R.drawable.f11,R.drawable.f12,R.drawable.f13,R.drawable.f14,R.drawable.f15,
            R.drawable.f16,R.drawable.f17,R.drawable.f18,R.drawable.f19,R.drawable.f20,
            R.drawable.f21,R.drawable.f22,R.drawable.f23,R.drawable.f24,R.drawable.f25};

    // 20 карт - для рыцарей
    private int[] imgRit = {R.drawable.rit1,R.drawable.rit2,R.drawable.rit3,R.drawable.rit4,R.drawable.rit5,
            R.drawable.rit6,R.drawable.rit7,R.drawable.rit8,R.drawable.rit9,R.drawable.rit10,
            R.drawable.rit11,R.drawable.rit12,R.drawable.rit13,R.drawable.rit14,R.drawable.rit15,
            R.drawable.rit16,R.drawable.rit17,R.drawable.rit18,R.drawable.rit19,R.drawable.rit20};

    // 20 карт - для Русалки
    private int[] imgMore = {R.drawable.rusalka1,R.drawable.rusalka2,R.drawable.rusalka3,R.drawable.rusalka4,R.drawable.rusalka5,
            R.drawable.rusalka6,R.drawable.rusalka7,R.drawable.rusalka8,R.drawable.rusalka9,R.drawable.rusalka10,
            R.drawable.rusalka11,R.drawable.rusalka12,R.drawable.rusalka13,R.drawable.rusalka14,R.drawable.rusalka15,
            R.drawable.rusalka16,R.drawable.rusalka17,R.drawable.rusalka18,R.drawable.rusalka19,R.drawable.rusalka20};


    /**
     * Each deck card k owns four rows, 4k..4k+3. Column 0 holds k, column 1 the side number 1..4,
     * and column 2 the side value. contactA treats row 4k as top, 4k+1 as bottom, 4k+2 as right
     * and 4k+3 as left.
     */
    private int[][] accordR; // для поиска ответов(совпадений) 3 параметра - № карты, номер стороны в комбинации, значение стороны
    /**
     * img receives the chosen deck's drawable ids in onCreate. Every accord*_3 table is read flat,
     * four values per card in top, bottom, right, left order: 80 values for a 20-card deck and 100
     * for a 25-card deck. A value v is shown as Answer[v-1], so the answer array must reach the
     * largest value. Card 0 of this table reads top 4, bottom 2, right 5, left 31.
     */
    private int[] img,accordA_3 ={   // для Бедуинов
            4,2,5,31,      // R=4
            7,9,31,6,      // R=7
            10,11,6,34,    // R=10
            12,14,34,13,   // R=12
            15,17,13,16,   // R=15
            2,18,16,19,    // R=2
            9,20,19,26,    // R=9
            11,25,26,23,   // R=11
            14,28,23,30,   // R=14
            17,22,30,3,    // R=17
            18,27,3,29,    // R=18
            20,33,29,32,   // R=20
            25,36,32,24,   // R=25
            28,35,24,8,    // R=28
            22,38,8,37,    // R=22
            27,4,37,39,    // R=27
            33,7,39,1,     // R=33
            36,10,1,21,    // R=36
            35,12,21,40,   // R=35
            38,15,40,5     // R=38
    };

    /**
     * Same four-per-card layout: card 0 reads top 3, bottom 31, right 6, left 22, and values run
     * up to 40.
     */
    private int[] accordB_3 ={   // для Бельявской
            3,31,6,22,   // R=3
            19,33,22,40, // R=19
            12,30,40,16, // R=12
            11,14,16,24, // R=11
            8,39,24,9,   // R=8
            31,1,9,7,    // R=31
            33,27,7,18,  // R=33
            30,35,18,29, // R=30
            14,17,29,25, // R=14
            39,4,25,37,  // R=39
            1,34,37,36,  // R=1
            27,28,36,13, // R=27
            35,23,13,20, // R=35
            17,32,20,2,  // R=17
            4,10,2,38,   // R=4
            34,3,38,21,  // R=34
            28,19,21,5,  // R=28
            23,12,5,15,  // R=23
            32,11,15,26, // R=32
            10,8,26,6,   // R=10
    };

    /**
     * A 25-card table, so all 100 values are copied; card 0 reads top 3, bottom 10, right 12, left
     * 4, and values reach 50, which fits the 50-entry result arrays.
     */
    private int[] accordR_3 ={   // для Раута
            3,10,12,4,
            21,29,4,20,
            31,50,20,38,
            25,5,38,24,
            11,15,24,13,
            10,16,13,19,
            29,28,19,23,
            50,30,23,17,
            5,36,17,34,
            15,45,34,42,
            16,14,42,49,
            28,18,49,48,
            30,6,48,9,
            36,47,9,35,
            45,1,35,2,
            14,43,2,8,
            18,27,8,22,
            6,26,22,37,
            47,39,37,33,
            1,40,33,46,
            43,3,46,32,
            27,21,32,7,
            26,31,7,41,
            39,25,41,44,
            40,11,44,12
    };

    /**
     * Card 0 reads top 1, bottom 4, right 5, left 2; card 1 reads top 6, bottom 3, right 2, left
     * 7.
     */
    private int[] accordK_3 ={   // для Лассы
            1,4,5,2,   // R=1
            6,3,2,7,   // R=6
            8,10,7,9,  // R=8
            11,13,9,12,
            14,16,12,15,
            4,18,15,17,
            3,20,17,19,
            10,22,19,21,
            13,24,21,23,
            16,26,23,25,
            18,28,25,27,
            20,30,27,29,
            22,32,29,31,
            24,34,31,33,
            26,36,33,35,
            28,1,35,37,
            30,6,37,38,
            32,8,38,39,
            34,11,39,40,
            36,14,40,5,
    };

    /**
     * Written five per line but consumed four at a time, so card 0 gets the first four values and
     * card 1 the next four: top 5, bottom 1, right 6, left 7. The twenty lines give exactly the
     * 100 values a 25-card deck needs.
     */
    private int[] accordRec_3 ={    //    для Рецамье
            1,2,3,4,5,             // R=1
            1,6,7,8,9,
            10,11,12,13,11,
            14,15,16,17,18,
            19,20,18,21,22,
            23,21,24,25,5,
            26,27,28,22,29,
            31,20,30,32,33,
            34,35,4,10,36,
            37,38,17,39,40,
            41,6,42,8,43,
            44,35,36,45,46,
            47,25,24,38,40,
            28,14,3,16,42,
            48,32,9,15,46,
            49,50,34,7,43,
            13,19,49,29,23,
            39,33,26,2,47,
            31,45,37,50,27,
            48,30,12,44,41};


    /**
     * Sixteen lines of five give exactly the 80 values read for a 20-card deck, taken in groups of
     * four regardless of the line breaks.
     */
    private int[] accordI_3 ={    // для Индейцев
            1,2,3,4,5,
            6,4,7,8,9,
            7,10,11,12,10,
            13,14,15,13,3,
            2,16,17,18,6,
            28,18,19,9,20,
            19,21,12,22,21,
            23,15,24,23,17,
            16,25,26,27,28,
            29,27,30,20,31,
            30,32,22,33,32,
            34,24,35,34,26,
            25,1,36,37,29,
            5,37,38,31,8,
            38,39,33,11,39,
            40,35,14,40,36
    };

    private int[] accordLove_3 ={    // для Любовный
            1,2,3,4,5,
            6,4,7,8,9,
            7,10,11,12,10,
            13,14,15,13,3,
            2,16,17,18,6,
            28,18,19,9,20,
            19,21,12,22,21,
            24,15,23,24,17,
            16,25,26,27,28,
            29,27,31,20,30,
            31,32,22,33,32,
            34,23,35,34,26,
            25,1,36,37,29,
            5,37,38,30,8,
            38,39,33,11,39,
            40,35,14,40,36
    };

    private int[] accordSkaz_3 ={    // для Сказки На Ночь
            1,2,3,4,5,
            6,7,3,8,9,
            10,7,11,12,13,
            10,14,15,4,13,
            16,1,17,18,19,
            5,20,17,21,8,
            22,20,23,11,24,
            22,25,14,18,24,
            26,16,27,28,29,
            19,30,27,31,21,
            32,30,33,23,34,
            32,35,25,28,34,
            2,26,36,39,6,
            29,37,36,9,31,
            38,37,12,33,40,
            38,15,35,39,40
    };

    private int[] accordSchol_3 ={    // для Школы
            1,2,3,4,5,
            6,7,3,8,9,
            10,7,11,12,13,
            10,14,15,4,13,
            16,1,17,18,20,
            5,19,17,21,8,
            22,19,23,11,24,
            22,25,14,18,24,
            26,16,30,27,28,
            20,29,30,31,21,
            32,29,33,23,35,
            32,38,25,27,35,
            2,26,36,37,6,
            28,39,36,9,31,
            34,39,12,33,40,
            34,15,38,37,40
    };

    /**
     * Twenty lines of five make the 100 values used by the 25-card case 8.
     */
    private int[] accordEleg_3 ={    // для Элегантного
            1,2,3,4,5,
            6,4,7,8,9,
            7,10,11,12,10,
            13,14,15,13,3,
            2,16,17,18,6,
            19,18,20,9,21,
            20,22,12,23,22,
            24,15,25,24,17,
            16,26,28,27,19,
            29,27,30,21,31,
            30,32,23,33,32,
            35,25,34,35,28,
            26,36,37,38,29,
            39,38,40,31,41,
            40,42,33,43,42,
            44,34,45,44,37,
            36,1,46,47,39,
            5,47,48,41,8,
            48,49,43,11,49,
            50,45,14,50,46
    };

    private int[] accordE_3 ={    // для Ежедневного египетского
            1,2,3,4,5,
            6,4,7,8,9,
            7,10,11,12,10,
            13,14,15,13,3,
            2,16,17,18,6,
            19,18,40,9,20,
            40,21,12,22,21,
            23,15,39,23,17,
            16,25,24,26,19,
            27,26,28,20,29,
            28,30,22,31,30,
            32,39,33,32,24,
            25,1,34,35,27,
            5,35,36,29,8,
            36,37,31,11,37,
            38,33,14,38,34
    };

    private int[] accordAs_3 ={    // для Арктиды
            1,2,3,4,5,
            6,7,8,9,10,
            11,12,13,14,15,
            16,10,17,18,2,
            19,20,21,22,23,
            1,24,15,25,26,
            27,28,29,12,8,
            3,26,5,16,30,
            23,31,32,33,29,
            34,24,30,40,35,
            36,11,19,13,32,
            27,38,9,37,6,
            34,36,33,28,14,
            39,4,7,31,18,
            22,35,21,40,25,
            37,39,20,17,38
    };

    private int[] accordMagic_3 ={    // для Магички
            1,2,3,4,5,
            6,7,3,8,9,
            10,7,11,12,13,
            10,14,15,4,13,
            16,1,17,18,19,
            5,40,17,20,8,
            21,40,22,11,23,
            21,24,14,18,23,
            25,16,26,29,27,
            19,28,26,30,20,
            31,28,33,22,32,
            31,34,24,29,32,
            2,25,36,35,6,
            27,37,36,9,30,
            38,37,12,33,39,
            38,15,34,35,39
    };

    /**
     * Also 100 values for a 25-card deck (case 4), grouped four per card like every other table.
     */
    private int[] accordLavan_3 ={    // для Фельдшерской Лавки
            1,2,3,4,5,
            6,4,7,8,9,
            7,10,11,12,10,
            13,14,15,13,16,
            2,17,16,18,6,
            19,18,20,9,21,
            20,22,12,23,22,
            24,15,25,24,26,
            17,27,26,28,19,
            29,28,30,21,31,
            30,32,23,33,32,
            34,25,35,34,36,
            27,37,36,38,29,
            39,38,40,31,41,
            40,42,33,43,42,
            44,35,45,44,46,
            37,1,46,47,39,
            5,47,48,41,8,
            48,49,43,11,49,
            50,45,14,50,3
    };

    private int[] accordRit_3 ={    // для Рыцарей
            1,2,3,4,5,
            6,7,3,8,9,
            10,7,11,12,13,
            10,14,15,4,13,
            16,1,17,18,19,
            5,20,17,21,8,
            22,20,35,11,23,
            22,24,14,18,23,
            15,25,26,27,28,
            16,29,37,30,19,
            31,29,32,21,33,
            31,34,35,36,33,
            25,24,37,36,2,
            28,38,26,6,30,
            39,38,9,32,40,
            39,12,34,27,40
    };

    private int[] accordMore_3 ={    // для Русалок
            1,2,3,4,5,
            6,4,7,8,9,
            7,10,11,12,10,
            13,14,15,13,3,
            2,16,17,18,6,
            20,18,19,9,21,
            19,22,12,23,22,
            24,15,25,24,17,
            16,26,27,28,20,
            29,28,30,21,31,
            30,32,23,33,32,
            34,25,35,34,27,
            26,1,36,37,29,
            5,37,38,31,8,
            38,39,33,11,39,
            40,35,14,40,36
    };


    /**
     * Filled by getRectSize in onCreate; its right and bottom edges become shir and vis.
     */
    private Rect mDisplaySize = new Rect();

    /**
     * Builds the whole board, and the order matters: accordR must exist before the switch fills
     * columns 1 and 2, the switch must set img before the img-sized arrays are made, and the
     * frames must exist before Rasklad positions them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        mLayout = findViewById (R.id.relativeLayout);
        layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        status = findViewById(R.id.status) ;
        help_txt=findViewById(R.id.help);
        but1 = findViewById(R.id.Button1);

        // Display size in pixels, read before every size-dependent step that follows.
        getWindowManager().getDefaultDisplay().getRectSize(mDisplaySize);

        // A missing extra yields 0, which matches no deck case.
        act = getIntent().getIntExtra("act", 0);

        // получили параметры экрана
        shir = mDisplaySize.right;
        vis = mDisplaySize.bottom;
        // The status view's width is set from the screen height, not the width.
        status.setWidth(vis);

        // Массив для поиска ответов(совпадений)   0-0гр. 1-90гр. 2-180гр. 3-270гр.
        if (act==15 || act==11 || act==8 || act==4) {
            // Column 0 gets the deck index of each row group: row r holds r/4, so rows 8..11 hold
            // 2. The 25-card decks need 100 rows, the others 80.
            accordR = new int[100][3];  // для раскладов из 25 карт
            accordR[0][0] = 0; accordR[1][0] = 0; accordR[2][0] = 0;accordR[3][0] = 0;
            accordR[4][0] = 1;accordR[5][0] = 1; accordR[6][0] = 1; accordR[7][0] = 1;
            accordR[8][0] = 2;accordR[9][0] = 2; accordR[10][0] = 2; accordR[11][0] = 2;
            accordR[12][0] = 3; accordR[13][0] = 3; accordR[14][0] = 3; accordR[15][0] = 3;
            accordR[16][0] = 4; accordR[17][0] = 4; accordR[18][0] = 4; accordR[19][0] = 4;
            accordR[20][0] = 5; accordR[21][0] = 5; accordR[22][0] = 5; accordR[23][0] = 5;
            accordR[24][0] = 6; accordR[25][0] = 6; accordR[26][0] = 6; accordR[27][0] = 6;
            accordR[28][0] = 7; accordR[29][0] = 7; accordR[30][0] = 7; accordR[31][0] = 7;
            accordR[32][0] = 8; accordR[33][0] = 8; accordR[34][0] = 8; accordR[35][0] = 8;
            accordR[36][0] = 9; accordR[37][0] = 9; accordR[38][0] = 9; accordR[39][0] = 9;
            accordR[40][0] = 10; accordR[41][0] = 10; accordR[42][0] = 10; accordR[43][0] = 10;
            accordR[44][0] = 11; accordR[45][0] = 11; accordR[46][0] = 11; accordR[47][0] = 11;
            accordR[48][0] = 12; accordR[49][0] = 12; accordR[50][0] = 12; accordR[51][0] = 12;
            accordR[52][0] = 13; accordR[53][0] = 13; accordR[54][0] = 13; accordR[55][0] = 13;
            accordR[56][0] = 14; accordR[57][0] = 14; accordR[58][0] = 14; accordR[59][0] = 14;
            accordR[60][0] = 15; accordR[61][0] = 15; accordR[62][0] = 15; accordR[63][0] = 15;
            accordR[64][0] = 16; accordR[65][0] = 16; accordR[66][0] = 16; accordR[67][0] = 16;
            accordR[68][0] = 17; accordR[69][0] = 17; accordR[70][0] = 17; accordR[71][0] = 17;
            accordR[72][0] = 18; accordR[73][0] = 18; accordR[74][0] = 18; accordR[75][0] = 18;
            accordR[76][0] = 19; accordR[77][0] = 19; accordR[78][0] = 19; accordR[79][0] = 19;
            accordR[80][0] = 20; accordR[81][0] = 20; accordR[82][0] = 20; accordR[83][0] = 20;
            accordR[84][0] = 21; accordR[85][0] = 21; accordR[86][0] = 21; accordR[87][0] = 21;
            accordR[88][0] = 22; accordR[89][0] = 22; accordR[90][0] = 22; accordR[91][0] = 22;
            accordR[92][0] = 23; accordR[93][0] = 23; accordR[94][0] = 23; accordR[95][0] = 23;
            accordR[96][0] = 24; accordR[97][0] = 24; accordR[98][0] = 24; accordR[99][0] = 24;
        }
        else   // для других типов гаданий
        {
            // Same r/4 pattern for 20 cards, rows 0..79.
            accordR= new int[80][3]; // для раскладов из 20 карт

            accordR[0][0] = 0; accordR[1][0] = 0; accordR[2][0] = 0;accordR[3][0] = 0;
            accordR[4][0] = 1;accordR[5][0] = 1; accordR[6][0] = 1; accordR[7][0] = 1;
            accordR[8][0] = 2;accordR[9][0] = 2; accordR[10][0] = 2; accordR[11][0] = 2;
            accordR[12][0] = 3; accordR[13][0] = 3; accordR[14][0] = 3; accordR[15][0] = 3;
            accordR[16][0] = 4; accordR[17][0] = 4; accordR[18][0] = 4; accordR[19][0] = 4;
            accordR[20][0] = 5; accordR[21][0] = 5; accordR[22][0] = 5; accordR[23][0] = 5;
            accordR[24][0] = 6; accordR[25][0] = 6; accordR[26][0] = 6; accordR[27][0] = 6;
            accordR[28][0] = 7; accordR[29][0] = 7; accordR[30][0] = 7; accordR[31][0] = 7;
            accordR[32][0] = 8; accordR[33][0] = 8; accordR[34][0] = 8; accordR[35][0] = 8;
            accordR[36][0] = 9; accordR[37][0] = 9; accordR[38][0] = 9; accordR[39][0] = 9;
            accordR[40][0] = 10; accordR[41][0] = 10; accordR[42][0] = 10; accordR[43][0] = 10;
            accordR[44][0] = 11; accordR[45][0] = 11; accordR[46][0] = 11; accordR[47][0] = 11;
            accordR[48][0] = 12; accordR[49][0] = 12; accordR[50][0] = 12; accordR[51][0] = 12;
            accordR[52][0] = 13; accordR[53][0] = 13; accordR[54][0] = 13; accordR[55][0] = 13;
            accordR[56][0] = 14; accordR[57][0] = 14; accordR[58][0] = 14; accordR[59][0] = 14;
            accordR[60][0] = 15; accordR[61][0] = 15; accordR[62][0] = 15; accordR[63][0] = 15;
            accordR[64][0] = 16; accordR[65][0] = 16; accordR[66][0] = 16; accordR[67][0] = 16;
            accordR[68][0] = 17; accordR[69][0] = 17; accordR[70][0] = 17; accordR[71][0] = 17;
            accordR[72][0] = 18; accordR[73][0] = 18; accordR[74][0] = 18; accordR[75][0] = 18;
            accordR[76][0] = 19; accordR[77][0] = 19; accordR[78][0] = 19; accordR[79][0] = 19;
        }

        // выбор типа гадания определит кол-во карт и расположение их на экране
        switch (act) {
            // Each case sets up the same things for its deck: the card size, the Button1 width,
            // Ymax, a copy of the deck ids, an empty slot grid, result and sound arrays sized to
            // the largest side value, the accordR columns and the Answer strings. Button1 width is
            // the screen width minus five card widths, e.g. 1920 - 5*270 = 570 on a 1920x1080
            // screen.
            case 1: { SPOT_DIAMETER=vis /4;
                RelativeLayout.LayoutParams but1Params =(RelativeLayout.LayoutParams)but1.getLayoutParams();
                but1Params.width= shir-(int)(SPOT_DIAMETER*5);
                but1.setLayoutParams(but1Params);

                Ymax=3;
                img=new int[imgMore.length];
                for (int i = 0; i < img.length; i++) img[i] = imgMore[i];
                // для Русалок
                mesto=new boolean[5][Ymax+1];
                mestoX = new float[5];mestoY = new float[Ymax+1];
                tolk_rok = new int[40];tolk_sam = new int[40];tolk_loos = new int[40];
                sound=new boolean[40];
                for (int i = 0; i<5; i++)  for(int j = 0; j < Ymax+1; j++) mesto[i][j]=false;

                // Writes side numbers 1..4 into column 1 in table order; contactA looks rows up by
                // column 0 and reads values from column 2.
                for (int i = 0; i < 20; i++) for (int j = 0; j < 4 ; j++)  accordR[i*4+j][1]=j+1; // проставили номера
                // Copies the 80 flat values into column 2, so flat index i*4+j lands in row i*4+j.
                for (int i = 0; i < 80; i++) accordR[i][2]=accordMore_3[i];
                Answer=getResources().getStringArray(R.array.more);} break;

            case 2: { SPOT_DIAMETER=vis /4;
                RelativeLayout.LayoutParams but1Params =(RelativeLayout.LayoutParams)but1.getLayoutParams();
                but1Params.width= shir-(int)(SPOT_DIAMETER*5);
                but1.setLayoutParams(but1Params);

                Ymax=3;
                img=new int[imgRit.length];
                for (int i = 0; i < img.length; i++) img[i] = imgRit[i];
                // для Рыцарей
                mesto=new boolean[5][Ymax+1];
                mestoX = new float[5];mestoY = new float[Ymax+1];
                tolk_rok = new int[40];tolk_sam = new int[40];tolk_loos = new int[40];
                sound=new boolean[40];
                for (int i = 0; i<5; i++)  for(int j = 0; j < Ymax+1; j++) mesto[i][j]=false;

                for (int i = 0; i < 20; i++) for (int j = 0; j < 4 ; j++)  accordR[i*4+j][1]=j+1; // проставили номера
                for (int i = 0; i < 80; i++) accordR[i][2]=accordRit_3[i];
                Answer=getResources().getStringArray(R.array.ritter_R);} break;

            case 3: { SPOT_DIAMETER=vis /4;
                RelativeLayout.LayoutParams but1Params =(RelativeLayout.LayoutParams)but1.getLayoutParams();
                but1Params.width= shir-(int)(SPOT_DIAMETER*5);
                but1.setLayoutParams(but1Params);

                Ymax=3;
                img=new int[imgMagic.length];
                for (int i = 0; i < img.length; i++) img[i] = imgMagic[i];
                // для Магички
                mesto=new boolean[5][Ymax+1];
                mestoX = new float[5];mestoY = new float[Ymax+1];
                tolk_rok = new int[40];tolk_sam = new int[40];tolk_loos = new int[40];
                sound=new boolean[40];
                for (int i = 0; i<5; i++)  for(int j = 0; j < Ymax+1; j++) mesto[i][j]=false;

                for (int i = 0; i < 20; i++) for (int j = 0; j < 4 ; j++)  accordR[i*4+j][1]=j+1; // проставили номера
                for (int i = 0; i < 80; i++) accordR[i][2]=accordMagic_3[i];
                Answer=getResources().getStringArray(R.array.magicR);} break;

            // 25-card case: card size vis/5 (216 on a 1080-pixel-high screen), Button1 width of
            // the screen width minus six card widths, five grid rows, and 50-entry result and
            // sound arrays for side values up to 50.
            case 4: { SPOT_DIAMETER=vis /5;
                RelativeLayout.LayoutParams but1Params =(RelativeLayout.LayoutParams)but1.getLayoutParams();
                but1Params.width= shir-(int)(SPOT_DIAMETER*6);
                but1.setLayoutParams(but1Params);

                Ymax=4;
                img=new int[imgRec.length];
                // img takes its length from imgRec and its ids from imgLavan; both hold 25
                // entries, so every position is filled.
                for (int i = 0; i < img.length; i++) img[i] = imgLavan[i];
                // для Фельдшерской Лавки
                mesto=new boolean[5][Ymax+1];
                mestoX = new float[5];mestoY = new float[Ymax+1];
                tolk_rok = new int[50];tolk_sam = new int[50];tolk_loos = new int[50];
                sound=new boolean[50];
                for (int i = 0; i<5; i++)  for(int j = 0; j < Ymax+1; j++) mesto[i][j]=false;

                for (int i = 0; i < 25; i++) for (int j = 0; j < 4 ; j++)  accordR[i*4+j][1]=j+1; // проставили номера
                for (int i = 0; i < 100; i++) accordR[i][2]=accordLavan_3[i];
                Answer=getResources().getStringArray(R.array.lavan);} break;

            case 5: { SPOT_DIAMETER=vis /4;
                RelativeLayout.LayoutParams but1Params =(RelativeLayout.LayoutParams)but1.getLayoutParams();
                but1Params.width= shir-(int)(SPOT_DIAMETER*5);
                but1.setLayoutParams(but1Params);

                Ymax=3;
                img=new int[imgE.length];
                for (int i = 0; i < img.length; i++) img[i] = imgE[i];
                // для Египетского
                mesto=new boolean[5][Ymax+1];
                mestoX = new float[5];mestoY = new float[Ymax+1];
                tolk_rok = new int[40];tolk_sam = new int[40];tolk_loos = new int[40];
                sound=new boolean[40];
                for (int i = 0; i<5; i++)  for(int j = 0; j < Ymax+1; j++) mesto[i][j]=false;

                for (int i = 0; i < 20; i++) for (int j = 0; j < 4 ; j++)  accordR[i*4+j][1]=j+1; // проставили номера
                for (int i = 0; i < 80; i++) accordR[i][2]=accordE_3[i];
                Answer=getResources().getStringArray(R.array.egipet_r);} break;

            case 6: { SPOT_DIAMETER=vis /4;
                RelativeLayout.LayoutParams but1Params =(RelativeLayout.LayoutParams)but1.getLayoutParams();
                but1Params.width= shir-(int)(SPOT_DIAMETER*5);
                but1.setLayoutParams(but1Params);

                Ymax=3;
                img=new int[imgAs.length];
                for (int i = 0; i < img.length; i++) img[i] = imgAs[i];
                // для Арктиды
                mesto=new boolean[5][Ymax+1];
                mestoX = new float[5];mestoY = new float[Ymax+1];
                tolk_rok = new int[40];tolk_sam = new int[40];tolk_loos = new int[40];
                sound=new boolean[40];
                for (int i = 0; i<5; i++)  for(int j = 0; j < Ymax+1; j++) mesto[i][j]=false;

                for (int i = 0; i < 20; i++) for (int j = 0; j < 4 ; j++)  accordR[i*4+j][1]=j+1; // проставили номера
                for (int i = 0; i < 80; i++) accordR[i][2]=accordAs_3[i];
                Answer=getResources().getStringArray(R.array.arab_s);} break;

            case 7: { SPOT_DIAMETER=vis /4;
                RelativeLayout.LayoutParams but1Params =(RelativeLayout.LayoutParams)but1.getLayoutParams();
                but1Params.width= shir-(int)(SPOT_DIAMETER*5);
                but1.setLayoutParams(but1Params);

                Ymax=3;
                img=new int[imgSchool.length];
                for (int i = 0; i < img.length; i++) img[i] = imgSchool[i];
                mesto=new boolean[5][Ymax+1];
                mestoX = new float[5];mestoY = new float[Ymax+1];
                tolk_rok = new int[40];tolk_sam = new int[40];tolk_loos = new int[40];
                sound=new boolean[40];
                for (int i = 0; i<5; i++)  for(int j = 0; j < Ymax+1; j++) mesto[i][j]=false;

                for (int i = 0; i < 20; i++) for (int j = 0; j < 4 ; j++)  accordR[i*4+j][1]=j+1; // проставили номера
                for (int i = 0; i < 80; i++) accordR[i][2]=accordSchol_3[i];
                Answer=getResources().getStringArray(R.array.school);} break;

            case 8: { SPOT_DIAMETER=vis /5;
                RelativeLayout.LayoutParams but1Params =(RelativeLayout.LayoutParams)but1.getLayoutParams();
                but1Params.width= shir-(int)(SPOT_DIAMETER*6);
                but1.setLayoutParams(but1Params);

                Ymax=4;
                img=new int[imgEl.length];
                for (int i = 0; i < img.length; i++) img[i] = imgEl[i];
                mesto=new boolean[5][Ymax+1];
                mestoX = new float[5];mestoY = new float[Ymax+1];
                tolk_rok = new int[50];tolk_sam = new int[50];tolk_loos = new int[50];
                sound=new boolean[50];
                for (int i = 0; i<5; i++)  for(int j = 0; j < Ymax+1; j++) mesto[i][j]=false;

                for (int i = 0; i < 25; i++) for (int j = 0; j < 4 ; j++)  accordR[i*4+j][1]=j+1; // проставили номера
                for (int i = 0; i < 100; i++) accordR[i][2]=accordEleg_3[i];
                Answer=getResources().getStringArray(R.array.elegant);} break;

            case 9: { SPOT_DIAMETER=vis /4;
                RelativeLayout.LayoutParams but1Params =(RelativeLayout.LayoutParams)but1.getLayoutParams();
                but1Params.width= shir-(int)(SPOT_DIAMETER*5);
                but1.setLayoutParams(but1Params);

                Ymax=3;
                img=new int[imgSkaz.length];
                for (int i = 0; i < img.length; i++) img[i] = imgSkaz[i];
                mesto=new boolean[5][Ymax+1];
                mestoX = new float[5];mestoY = new float[Ymax+1];
                tolk_rok = new int[40];tolk_sam = new int[40];tolk_loos = new int[40];
                sound=new boolean[40];
                for (int i = 0; i<5; i++)  for(int j = 0; j < Ymax+1; j++) mesto[i][j]=false;

                for (int i = 0; i < 20; i++) for (int j = 0; j < 4 ; j++)  accordR[i*4+j][1]=j+1; // проставили номера
                for (int i = 0; i < 80; i++) accordR[i][2]=accordSkaz_3[i];
                Answer=getResources().getStringArray(R.array.skaz);} break;

            case 10: { SPOT_DIAMETER=vis /4;
                RelativeLayout.LayoutParams but1Params =(RelativeLayout.LayoutParams)but1.getLayoutParams();
                but1Params.width= shir-(int)(SPOT_DIAMETER*5);
                but1.setLayoutParams(but1Params);

                Ymax=3;
                img=new int[imgLove.length];
                for (int i = 0; i < img.length; i++) img[i] = imgLove[i];
                mesto=new boolean[5][Ymax+1];
                mestoX = new float[5];mestoY = new float[Ymax+1];
                tolk_rok = new int[40];tolk_sam = new int[40];tolk_loos = new int[40];
                sound=new boolean[40];
                for (int i = 0; i<5; i++)  for(int j = 0; j < Ymax+1; j++) mesto[i][j]=false;

                for (int i = 0; i < 20; i++) for (int j = 0; j < 4 ; j++)  accordR[i*4+j][1]=j+1; // проставили номера
                for (int i = 0; i < 80; i++) accordR[i][2]=accordLove_3[i];
                Answer=getResources().getStringArray(R.array.love);} break;

            case 11: { SPOT_DIAMETER=vis /5;
                RelativeLayout.LayoutParams but1Params =(RelativeLayout.LayoutParams)but1.getLayoutParams();
                but1Params.width= shir-(int)(SPOT_DIAMETER*6);
                but1.setLayoutParams(but1Params);

                Ymax=4;
                img=new int[imgRec.length];
                for (int i = 0; i < img.length; i++) img[i] = imgRec[i];
                // для Рецамье
                mesto=new boolean[5][Ymax+1];
                mestoX = new float[5];mestoY = new float[Ymax+1];
                tolk_rok = new int[50];tolk_sam = new int[50];tolk_loos = new int[50];
                sound=new boolean[50];
                for (int i = 0; i<5; i++)  for(int j = 0; j < Ymax+1; j++) mesto[i][j]=false;

                for (int i = 0; i < 25; i++) for (int j = 0; j < 4 ; j++)  accordR[i*4+j][1]=j+1; // проставили номера
                for (int i = 0; i < 100; i++) accordR[i][2]=accordRec_3[i];
                Answer=getResources().getStringArray(R.array.recam);} break;

            case 12: { SPOT_DIAMETER=vis /4;
                RelativeLayout.LayoutParams but1Params =(RelativeLayout.LayoutParams)but1.getLayoutParams();
                but1Params.width= shir-(int)(SPOT_DIAMETER*5);
                but1.setLayoutParams(but1Params);

                Ymax=3;
                img=new int[imgI.length];
                for (int i = 0; i < img.length; i++) img[i] = imgI[i];
                mesto=new boolean[5][Ymax+1];
                mestoX = new float[5];mestoY = new float[Ymax+1];
                tolk_rok = new int[40];tolk_sam = new int[40];tolk_loos = new int[40];
                sound=new boolean[40];
                for (int i = 0; i<5; i++)  for(int j = 0; j < Ymax+1; j++) mesto[i][j]=false;

                for (int i = 0; i < 20; i++) for (int j = 0; j < 4 ; j++)  accordR[i*4+j][1]=j+1; // проставили номера
                for (int i = 0; i < 80; i++) accordR[i][2]=accordI_3[i];
                Answer=getResources().getStringArray(R.array.indi);} break;

            case 13: { SPOT_DIAMETER=vis /4;
                RelativeLayout.LayoutParams but1Params =(RelativeLayout.LayoutParams)but1.getLayoutParams();
                but1Params.width= shir-(int)(SPOT_DIAMETER*5);
                but1.setLayoutParams(but1Params);

                Ymax=3;
                img=new int[imgA.length];
                for (int i = 0; i < img.length; i++) img[i] = imgA[i];
                // для Бедуинов
                mesto=new boolean[5][Ymax+1];
                mestoX = new float[5];mestoY = new float[Ymax+1];
                tolk_rok = new int[40];tolk_sam = new int[40];tolk_loos = new int[40];
                sound=new boolean[40];
                for (int i = 0; i<5; i++)  for(int j = 0; j < Ymax+1; j++) mesto[i][j]=false;

                for (int i = 0; i < 20; i++) for (int j = 0; j < 4 ; j++)  accordR[i*4+j][1]=j+1; // проставили номера
                for (int i = 0; i < 80; i++) accordR[i][2]=accordA_3[i];
                Answer=getResources().getStringArray(R.array.arab);} break;

            case 14: { SPOT_DIAMETER=vis /4;
                RelativeLayout.LayoutParams but1Params =(RelativeLayout.LayoutParams)but1.getLayoutParams();
                but1Params.width= shir-(int)(SPOT_DIAMETER*5);
                but1.setLayoutParams(but1Params);

                Ymax=3;
                img=new int[imgB.length];
                for (int i = 0; i < img.length; i++) img[i] = imgB[i];
                // для Бельявской
                mesto=new boolean[5][Ymax+1];
                mestoX = new float[5];mestoY = new float[Ymax+1];
                tolk_rok = new int[40];tolk_sam = new int[40];tolk_loos = new int[40];
                sound=new boolean[40];
                for (int i = 0; i<5; i++)  for(int j = 0; j < Ymax+1; j++) mesto[i][j]=false;

                for (int i = 0; i < 20; i++) for (int j = 0; j < 4 ; j++)  accordR[i*4+j][1]=j+1; // проставили номера
                for (int i = 0; i < 80; i++) accordR[i][2]=accordB_3[i];
                Answer=getResources().getStringArray(R.array.bel);} break;

            case 15: { SPOT_DIAMETER=vis /5;
                RelativeLayout.LayoutParams but1Params =(RelativeLayout.LayoutParams)but1.getLayoutParams();
                but1Params.width= shir-(int)(SPOT_DIAMETER*6);
                but1.setLayoutParams(but1Params);

                Ymax=4;
                img=new int[imgR.length];
                for (int i = 0; i < img.length; i++) img[i] = imgR[i];
                // для Раута
                mesto=new boolean[5][Ymax+1];
                mestoX = new float[5];mestoY = new float[Ymax+1];
                tolk_rok = new int[50];tolk_sam = new int[50];tolk_loos = new int[50];
                sound=new boolean[50];
                for (int i = 0; i<5; i++)  for(int j = 0; j < Ymax+1; j++) mesto[i][j]=false;

                for (int i = 0; i < 25; i++) for (int j = 0; j < 4 ; j++)  accordR[i*4+j][1]=j+1; // проставили номера
                for (int i = 0; i < 100; i++) accordR[i][2]=accordR_3[i];
                Answer=getResources().getStringArray(R.array.rose);} break;

            case 16: { SPOT_DIAMETER=vis /4;
                RelativeLayout.LayoutParams but1Params =(RelativeLayout.LayoutParams)but1.getLayoutParams();
                but1Params.width= shir-(int)(SPOT_DIAMETER*5);
                but1.setLayoutParams(but1Params);

                Ymax=3;
                img=new int[imgKV.length];
                for (int i = 0; i < img.length; i++) img[i] = imgKV[i];
                // для Лассы
                mesto=new boolean[5][Ymax+1];
                mestoX = new float[5];mestoY = new float[Ymax+1];
                tolk_rok = new int[40];tolk_sam = new int[40];tolk_loos = new int[40];
                sound=new boolean[40];
                for (int i = 0; i<5; i++)  for(int j = 0; j < Ymax+1; j++) mesto[i][j]=false;

                for (int i = 0; i < 20; i++) for (int j = 0; j < 4 ; j++)  accordR[i*4+j][1]=j+1; // проставили номера
                for (int i = 0; i < 80; i++) accordR[i][2]=accordK_3[i];
                Answer=getResources().getStringArray(R.array.kiev);} break;
        }

        // The hint text is as wide as the five grid columns.
        RelativeLayout.LayoutParams help_txtParams =(RelativeLayout.LayoutParams)help_txt.getLayoutParams();
        help_txtParams.width= (int)(SPOT_DIAMETER*5);
        help_txt.setLayoutParams(help_txtParams);
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);

        // устанавливаем спец.параметры для всех наших карт и положение их в колоде
        mCardAr = new int[img.length]; // перемешанные номера карт
        ugol = new int[img.length]; // повороты карт 0-0град. 1-90 град.
        card = new ImageView[img.length];
        ramka= new ImageView[img.length];
        drag = new boolean[img.length];
        rotate = new boolean[img.length];
        stop = new boolean[img.length];
        stopanim = new boolean[img.length];
        open = new boolean[img.length];

        int a=0; // cумма выбранных карт, должна быть !=0
        for (int i = 0; i < img.length ; i++)
        {
            drag[i] = false; stop[i] = false ; stopanim[i] = false;
            // mCardAr was just allocated, so every entry is 0, the sum stays 0, and control goes
            // into the shuffle below.
            a=a+mCardAr[i];
            ugol[i] = 0; // 0-0гр. 1-90гр. 2-180гр. 3-270гр.
        }

        if (a==0) //новое - перемешиваем
        {
            for (int i = 0; i < img.length ; i++) mCardAr[i] = i; // забиваем номера нарисованных кард, соответствующих началу массива
            shuffleArray(mCardAr); //перемешиваем содержимое массива карт
        }

        for (int i = 0; i < card.length ; i++)
        {
            // Card and frame views are inflated from the same layout and cast to ImageView. Both
            // are queued in spots and added to mLayout with frame i right after card i, and views
            // added later are drawn above earlier ones.
            card[i] = (ImageView) layoutInflater.inflate(R.layout.untouched, null);
            spots.add(card[i]);

            ramka[i] = (ImageView) layoutInflater.inflate(R.layout.untouched, null);
            spots.add(ramka[i]);

            mLayout.addView(card[i]);
            mLayout.addView(ramka[i]);
        }

        // The stack starts img.length*2 pixels left of the point one card in from the right edge.
        // Walking from the last card to the first, each step moves one pixel right and down: with
        // shir 1920, SPOT_DIAMETER 270 and 20 cards, xSp starts at 1610 and ySp at 40, card 19
        // lands at (1611, 41) and card 0 at (1630, 60).
        xSp = shir - (SPOT_DIAMETER + img.length * 2);
        x_start = xSp; // начальная позиция колоды
        ySp = img.length * 2;
        for (int i = img.length - 1; i >= 0; i--)
        {
            xSp = xSp + 1; ySp = ySp + 1;
            // Cards and frames share the square size SPOT_DIAMETER; contactA's edge test needs a
            // card's width to equal the slot spacing so that touching cards line up exactly.
            card[i].setLayoutParams(new RelativeLayout.LayoutParams((int) SPOT_DIAMETER, (int) SPOT_DIAMETER));
            ramka[i].setLayoutParams(new RelativeLayout.LayoutParams((int) SPOT_DIAMETER, (int) SPOT_DIAMETER));

            // Every card shows this deck's back until ACTION_UP flips it onto a slot.
            card[i].setImageResource(rub[act-1]); // ставим сам рисунок
            ramka[i].setImageResource(R.drawable.ramka);

            card[i].setX(xSp); card[i].setY(ySp); // cтавим на нужные координаты
            card[i].setVisibility(View.VISIBLE);
        }


        // задание звуков
        soundPool=new SoundPool(MAX_STREAMS,AudioManager.STREAM_MUSIC,SOUND_QUALITY);
        // The volume index is read once here, so a later change to the system volume is not picked
        // up during this session.
        AudioManager mgr= (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        volume=mgr.getStreamVolume(AudioManager.STREAM_MUSIC);

        soundMap=new HashMap<Integer, Integer>();
        // Only two clips are loaded: the magic clip plays on edge matches and the flip clip on
        // flips and turns. SoundPool loads them asynchronously, so a play issued before a clip is
        // ready can be silent.
        soundMap.put(HIT_SOUND_ID,soundPool.load(this,R.raw.magic,SOUND_PRIORITY));
        soundMap.put(MISS_SOUND_ID,soundPool.load(this,R.raw.flip,SOUND_PRIORITY));

        // Must follow the switch, because Rasklad writes mestoX and mestoY, which the switch
        // allocates.
        Rasklad();
    }

    /**
     * Computes the slot coordinates into mestoX and mestoY, puts each frame on its slot row by
     * row, and places Button1 and the status view to the right of the grid.
     */
    private void Rasklad() {

    // The typeface is loaded from an asset path stored in a string resource and applied to Button1
    // in both branches.
    Typeface font1= Typeface.createFromAsset(getAssets(), getString(R.string.font5));
        if (act==11 || act==15 || act==8 || act==4)
        {
            // 25-card grid: columns start a third of a card in and rows start at 0. With
            // SPOT_DIAMETER 216 the columns are at 72, 288, 504, 720 and 936 and the rows at 0,
            // 216, 432, 648 and 864.
            for (int i = 0; i <= 4; i++) {
                mestoX[i] = SPOT_DIAMETER / 3 + i * SPOT_DIAMETER;
                mestoY[i] = 0 + i * SPOT_DIAMETER;
            }
            // Button1 starts a quarter card past the last column's right edge, 936 + 270 = 1206 in
            // that example, level with the top row.
            but1.setX(mestoX[4] + SPOT_DIAMETER * 5 / 4);
            but1.setY(mestoY[0]);
            but1.setTypeface(font1);
            status.setTextSize(30);

            for (int i = 0; i <= 4; i++) {
                ramka[i].setX(mestoX[i]);
                ramka[i].setY(mestoY[0]);
            }
            for (int i = 5; i <= 9; i++) {
                ramka[i].setX(mestoX[i - 5]);
                ramka[i].setY(mestoY[1]);
            }
            for (int i = 10; i <= 14; i++) {
                ramka[i].setX(mestoX[i - 10]);
                ramka[i].setY(mestoY[2]);
            }
            for (int i = 15; i <= 19; i++) {
                ramka[i].setX(mestoX[i - 15]);
                ramka[i].setY(mestoY[3]);
            }
            for (int i = 20; i <= 24; i++) {
                ramka[i].setX(mestoX[i - 20]);
                ramka[i].setY(mestoY[4]);
            }
        }
        else
        {
            // 20-card grid: five columns and four rows one card apart from the origin, e.g. x 0,
            // 270, 540, 810, 1080 and y 0, 270, 540, 810.
            for (int i = 0; i <= 4; i++) {
                mestoX[i] = i * SPOT_DIAMETER;
            }
            for (int i = 0; i <= 3; i++) {
                mestoY[i] = 0 + i * SPOT_DIAMETER;
            }

            // Here Button1 starts exactly at the fifth column's right edge.
            but1.setX(mestoX[4] + SPOT_DIAMETER);
            but1.setY(mestoY[0]);
            status.setX(but1.getX());
            but1.setTypeface(font1);
            status.setTextSize(25);

            but1.setTextSize(20);

            for (int i = 0; i <= 4; i++) {
                ramka[i].setX(mestoX[i]);
                ramka[i].setY(mestoY[0]);
            }
            for (int i = 5; i <= 9; i++) {
                ramka[i].setX(mestoX[i - 5]);
                ramka[i].setY(mestoY[1]);
            }
            for (int i = 10; i <= 14; i++) {
                ramka[i].setX(mestoX[i - 10]);
                ramka[i].setY(mestoY[2]);
            }
            for (int i = 15; i <= 19; i++) {
                ramka[i].setX(mestoX[i - 15]);
                ramka[i].setY(mestoY[3]);
            }
        }

        // For both layouts the status view sits under Button1's left edge, a third of a card above
        // the second row.
        status.setX(but1.getX());
        status.setY(mestoY[1] - SPOT_DIAMETER/3);

    }
    /**
     * Hit test: true when the event point lies inside the view's current bounds, edges included,
     * compared against the view's own x and y. onTouchEvent calls it once per card.
     */
    public boolean onTouch(View v, MotionEvent event) {
        float x_pos = event.getX();
        float y_pos = event.getY();
        if ((x_pos >= v.getX() && x_pos <= v.getX() + v.getWidth()) &&
                (y_pos >= v.getY() && y_pos <= v.getY() + v.getHeight()))
            return true;
        return false;
    }


    /**
     * Drives the gestures with j as shared state. DOWN picks a card, MOVE drags it while it is
     * unplaced, and UP either places and flips it or, for a card already in a slot, turns it a
     * quarter. It returns true for every event, so the activity keeps receiving the whole gesture.
     */
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: //событие нажатия
                // Scans from index 0, so where cards overlap the lowest-index card under the
                // finger wins; if none is hit, j keeps its previous value.
                for (int i = 0; i < img.length; i++) {
                    if (onTouch(card[i],event)) {
                        drag[i] = true; //если коснулись карты, то включаем drag для соответствующей карты
                        j=i;
                        return true; // запоминаем номер карты, с которой произошло событие нажатия
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE: //перемещение карт пальцем
                if (!stop[j]) {//не даем двигать уже открытую карту
                    if (drag[j]) {
                        // The card is moved so its bottom-right corner follows the finger: with
                        // the finger at (500, 400), a 270-pixel card is set to (230, 130).
                        card[j].setX(x - card[j].getWidth());
                        card[j].setY(y - card[j].getHeight());
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (drag[j]) {
                    // proverka_mesta both tests and snaps. It returns true only when the card was
                    // dropped on a free slot; for a card already sitting in a slot, its own slot
                    // is marked taken, so the result is false.
                    if (proverka_mesta(card[j],j))
                    {
                        // stopanim keeps a second placement of the same card from flipping it and
                        // rescanning again.
                        if (!stopanim[j])
                        {
                            // The view turns from rotationY 180 back to 0, so the face ends
                            // unmirrored. The face is set at once, not at the midpoint.
                            ObjectAnimator animation = ObjectAnimator.ofFloat(card[j], "rotationY", 180f, 0.0f);
                            animation.setDuration(200);
                            animation.setInterpolator(new AccelerateDecelerateInterpolator());
                            animation.start();

                            // The face shown is deck entry mCardAr[j], set right away while the
                            // rotation runs.
                            card[j].setImageResource(img[mCardAr[j]]); //показ лицом

                            if (fonr==0 && soundPool!=null){
                                soundPool.play(MISS_SOUND_ID,volume,volume,SOUND_PRIORITY,0,1f);}
                            // The rescan has to come after placement, because contactA only counts
                            // cards with rotate set, which proverka_mesta has just done for this
                            // card.
                            contactA(1);
                            stopanim[j]=true; // отключили анимацию
                            stop[j] = true; // поместили в пятно
                        }
                    } else
                    if (rotate[j]) {
                        ugol[j]=ugol[j]+1;
                        card[j].animate().x(card[j].getX()).y(card[j].getY()).rotation(ugol[j] * 90).setDuration(500).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animator) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // The sound and the rescan wait for the 500 ms turn to end.
                                if (fonr==0 && soundPool!=null){
                                    soundPool.play(MISS_SOUND_ID,volume,volume,SOUND_PRIORITY,0,1f);}
                                contactA(1);
                            }
                        });
                    }

                    // drag is cleared whatever the outcome, so the next MOVE does nothing until a
                    // new DOWN hits a card.
                    drag[j] = false;} // отключили перемещение
                // Button1 appears after any UP while j is the last index, whether or not that card
                // was moved or placed.
                if (j==img.length-1) but1.setVisibility(View.VISIBLE);
                break;
        }
        return true;
    }

    //функция перемешивания
    static void shuffleArray(int[] ar)
    {
        // Fisher-Yates shuffle in place: each step swaps position i with a random position from
        // 0..i, so with a uniform generator every order is equally likely. For {0,1,2}, drawing 0
        // and then 1 gives {2,1,0}. An array of length 0 or 1 is left as is.
        Random rnd = new Random();
        for (int i = ar.length - 1; i > 0; i--)
        {
            int index = rnd.nextInt(i + 1);
            int a = ar[index];
            ar[index] = ar[i];
            ar[i] = a;
        }
    }

    /**
     * Button1 hands act and the three result arrays from the latest contactA to Tolk_R. Button2
     * opens Help with act fixed at 2, not this session's act.
     */
    public void onClick(View view) {
        Intent intent;
        int viewId = view.getId();
        switch (viewId) {
            case R.id.Button1:
                intent = new Intent(this, Tolk_R.class);
                intent.putExtra("act",act);
                intent.putExtra("tolk_rok",tolk_rok);
                intent.putExtra("tolk_sam",tolk_sam);
                intent.putExtra("tolk_loos",tolk_loos);
                startActivity(intent);
                break;
            case R.id.Button2:
                intent = new Intent(this, Help.class);
                intent.putExtra("act",2);
                startActivity(intent);
                break;
    }

}


    /**
     * Reloads fonr each time the activity comes back; when the key is absent the previous value is
     * kept. While fonr is 0, MyService_main is stopped and MyService_R started, and any exception
     * from either call is ignored. onPause and onUserLeaveHint stop MyService_R again, so it runs
     * only while this activity is in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mSettings.contains(APP_PREFERENCES_FONR)) {
            fonr = mSettings.getInt(APP_PREFERENCES_FONR, 0);
        }
        if (fonr==0){
            try {stopService(new Intent(Start.this, MyService_main.class));
                startService(new Intent(this, MyService_R.class)); } catch (Exception e){}
        }

    }

    /**
     * Back does not leave at once; it opens a confirmation dialog first.
     */
    @Override
    public void onBackPressed() {
        openDialog_Back();
    }

    /**
     * The positive button removes the board views, stops MyService_R, empties spots and finishes
     * the activity. The negative button only lets the dialog close, and the session goes on.
     */
    private void openDialog_Back() {
        AlertDialog.Builder builder = new  AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.stop_seans));
        builder.setPositiveButton(getString(R.string.di2), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mLayout.removeAllViews();
                stopService(new Intent(Start.this, MyService_R.class));
                spots.clear();
                mLayout.removeAllViews();
                finish();
            }

        });
        builder.setNegativeButton(getString(R.string.di3), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }

        });
        builder.show();

    }

    /**
     * Removes each card and frame, then all remaining views, empties spots, releases the sound
     * pool and stops MyService_R.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        for (int i = 0; i < card.length ; i++)
        {
            mLayout.removeView(card[i]);
            mLayout.removeView(ramka[i]);
        }
        mLayout.removeAllViews();
        spots.clear();
        soundPool.release();
        stopService(new Intent(this, MyService_R.class));
    }


    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Leaving via Home or a switch to another app stops MyService_R, and onResume restarts it
        // on return.
        stopService(new Intent(this, MyService_R.class));
    }

    @Override
    public void onPause() {
        super.onPause();
        stopService(new Intent(this, MyService_R.class));
    }

    /**
     * Queues every card and frame view created in onCreate and is emptied on back confirmation and
     * in onDestroy. It is a field initializer, so it exists before onCreate adds to it.
     */
    private final Queue<ImageView> spots = new ConcurrentLinkedQueue<>();

    /**
     * Drop test for card n at its current top-left point. A slot accepts the card when that point
     * lies within half a card horizontally and a third of a card vertically of the slot origin,
     * bounds included. A free slot snaps the card onto it, marks mesto and sets rotate[n]; a taken
     * slot leaves the result false. With SPOT_DIAMETER 270, a drop at (350, 60) falls in column 1
     * (135..405) of row 0 (-90..90) and snaps to (270, 0).
     */
    public boolean proverka_mesta(final ImageView image,int n) {
        boolean in_place = false;
        int i; // номер места

        // Row 0; the loops below repeat the test for rows 1..3 with column i-5, i-10 and i-15.
        // Once a card snaps, its new position is a whole card away from every other slot window,
        // so no later loop matches it again.
        for(i=0;i<5;i++){
            if (image.getX() >=mestoX[i]-SPOT_DIAMETER/2 && image.getX() <=mestoX[i]+SPOT_DIAMETER/2 &&
                    image.getY() >=mestoY[0]-SPOT_DIAMETER/3 && image.getY() <=mestoY[0]+SPOT_DIAMETER/3)
            {  //0 строка
                if (!mesto[i][0]) {image.setX(mestoX[i]); image.setY(mestoY[0]); mesto[i][0]=true;
                    rotate[n] = true; // карта легла на место, её можно поворачивать
                    in_place=true;}
                else {in_place = false;}
            }
        }

        for(i=5;i<10;i++){
            if (image.getX() >=mestoX[i-5]-SPOT_DIAMETER/2 && image.getX() <=mestoX[i-5]+SPOT_DIAMETER/2 &&
                    image.getY() >=mestoY[1]-SPOT_DIAMETER/3 && image.getY() <=mestoY[1]+SPOT_DIAMETER/3)
            { //1 строка
                if (!mesto[i-5][1]) {image.setX(mestoX[i-5]); image.setY(mestoY[1]); mesto[i-5][1]=true;
                    rotate[n] = true;
                    in_place=true;}
                else {in_place = false;}
            }
        }

        for(i=10;i<15;i++){
            if (image.getX() >=mestoX[i-10]-SPOT_DIAMETER/2 && image.getX() <=mestoX[i-10]+SPOT_DIAMETER/2 &&
                    image.getY() >=mestoY[2]-SPOT_DIAMETER/3 && image.getY() <=mestoY[2]+SPOT_DIAMETER/3)
            { //2 строка
                if (!mesto[i-10][2]) {image.setX(mestoX[i-10]); image.setY(mestoY[2]); mesto[i-10][2]=true;
                    rotate[n] = true;
                    in_place=true;}
                else {in_place = false;}
            }
        }

        for(i=15;i<20;i++){
            if (image.getX() >=mestoX[i-15]-SPOT_DIAMETER/2 && image.getX() <=mestoX[i-15]+SPOT_DIAMETER/2 &&
                    image.getY() >=mestoY[3]-SPOT_DIAMETER/3 && image.getY() <=mestoY[3]+SPOT_DIAMETER/3)
            { //3 строка
                if (!mesto[i-15][3]) {image.setX(mestoX[i-15]); image.setY(mestoY[3]); mesto[i-15][3]=true;
                    rotate[n] = true;
                    in_place=true;}
                else {in_place = false;}
            }
        }

        // The fifth row exists only for the 25-card decks.
        if (act==11 || act==15 || act==8 || act==4) {
            for(i=20;i<25;i++){
                if (image.getX() >=mestoX[i-20]-SPOT_DIAMETER/2 && image.getX() <=mestoX[i-20]+SPOT_DIAMETER/2 &&
                        image.getY() >=mestoY[4]-SPOT_DIAMETER/3 && image.getY() <=mestoY[4]+SPOT_DIAMETER/3)
                { //4 строка
                    if (!mesto[i-20][4]) {image.setX(mestoX[i-20]); image.setY(mestoY[4]); mesto[i-20][4]=true;
                        rotate[n] = true;
                        in_place=true;}
                    else {in_place = false;}
                }
            }
        }


        if (!in_place && !rotate[n] &&  image.getX() >=mestoX[0]-SPOT_DIAMETER/2 && image.getX() <=mestoX[4]+SPOT_DIAMETER/2 &&
                image.getY() >=mestoY[0]-SPOT_DIAMETER/3 && image.getY() <=mestoY[Ymax]+SPOT_DIAMETER/3)
        { // карта брошена на поле мимо свободного места - отодвигаем её вправо от поля
            // Only cards that were never placed (rotate[n] false) are pushed. The card keeps its
            // height and moves to the right of the last frame: with 20 cards and SPOT_DIAMETER 270
            // the last frame is at x 1080, so the card goes to 1080 + 405 = 1485.
            image.setX(ramka[ramka.length-1].getX()+image.getWidth()*3/2); image.setY(image.getY());
        }

        return in_place;
    }

    /**
     * Rebuilds all match results from scratch after each placement or turn. It resets the result
     * arrays to -1, restarts the status text from the R.string.mes prefix, and then, for each
     * ordered pair of placed cards that touch edge to edge, compares their side values through
     * accordR.
     */
    public void contactA(int typ){
        status.setText(getResources().getString(R.string.mes));

        // s gathers loose-match answers only so that repeats are skipped within this pass; it is
        // never shown.
        String s = "";
        status_str = ""; //текст в статусе

        for (int i=0;i<tolk_sam.length;i++){ tolk_sam[i]=tolk_rok[i]=tolk_loos[i]=-1; } // сбросили толкования
        for (int i = 0; i < card.length; i++) { // для каждой карты каждый раз ищем все ее соседние
           if (rotate[i]) {
               // ugol only grows, so it is reduced modulo 4: after 5 taps ugol_i is 1, a 90-degree
               // state.
               int ugol_i;if (ugol[i]>=4) ugol_i=ugol[i]%4; else ugol_i=ugol[i];

                // возьмем из таблицы значения сторон анализируемой карты без учета поворота
                for (int ii = 0; ii <= mCardAr[i]; ii++) {
                    // Only ii == mCardAr[i] can match, because row 4k holds k in column 0. This
                    // reads that card's four values: top at 4k, bottom at 4k+1, right at 4k+2 and
                    // left at 4k+3.
                    if (accordR[ii*4][0] == mCardAr[i])
                   { tpos0 = accordR[ii*4][2]; bpos0= accordR[ii*4+1][2]; lpos0= accordR[ii*4+3][2]; rpos0= accordR[ii*4+2][2];}}

               //теперь пересчитаем стороны с учетом поворота карты 0-0град. 1-90гр. 2-180гр. 3-270гр.
               switch (ugol_i) {
                   // Quarter-turn remap as coded: at ugol 1 the top takes the unrotated right, the
                   // bottom the left, the left the top and the right the bottom. A card with top
                   // 4, bottom 2, right 5, left 31 reads top 5, bottom 31, left 4, right 2 at ugol
                   // 1.
                   case 0: {tpos=tpos0; bpos=bpos0; lpos=lpos0; rpos=rpos0;}; break;
                   case 1: {tpos=rpos0; bpos=lpos0; lpos=tpos0; rpos=bpos0;}; break;
                   case 2: {tpos=bpos0; bpos=tpos0; lpos=rpos0; rpos=lpos0;}; break;
                   case 3: {tpos=lpos0; bpos=rpos0; lpos=bpos0; rpos=tpos0;}; break;
               }

               int ugol_j;
               // Every other placed card is tested as a neighbour, so each touching pair is seen
               // from both sides. One edge match can therefore set result entries for both cards,
               // while the contains check keeps the status text from repeating it.
               for (int j=0;j<card.length;j++){ // остальные карты
                   if (i!=j && rotate[j]) {
                       if (ugol[j] >= 4) ugol_j = ugol[j] % 4;
                       else ugol_j = ugol[j];

                       // соседняя карта справа
                       if ((int) (card[i].getX() + card[i].getWidth()) == (int) card[j].getX() &&
                               (int) card[i].getY() == (int) card[j].getY()) {
                           // Right neighbour: its x equals this card's x plus width and its y is
                           // the same, compared after truncation to int. With 270-pixel cards in
                           // slots 270 apart, a card at x 270 is the right neighbour of one at x
                           // 0.
                           rb_pos = true;
                           // Reads the neighbour's unrotated sides the same way this card's were
                           // read.
                           for (int ii = 0; ii <= mCardAr[j]; ii++) if (accordR[ii*4][0] == mCardAr[j])
                           { tcont0 = accordR[ii*4][2]; bcont0= accordR[ii*4+1][2]; lcont0= accordR[ii*4+3][2]; rcont0= accordR[ii*4+2][2];}

                           // Loose match: if this card's unrotated top, left or bottom equals any
                           // unrotated side of the neighbour, that answer goes into tolk_loos[i].
                           // A later loose match in the same pass overwrites the earlier one.
                           if( tpos0==bcont0||tpos0==lcont0||tpos0==rcont0 || tpos0==tcont0 ) {
                               if (!s.contains(Answer[tpos0-1])) { s = s + "\n" + Answer[tpos0-1]; //Запоминаем последнее ответ
                               tolk_loos[i]=tpos0-1;}}
                           if( lpos0==rcont0||lpos0==lcont0||lpos0==tcont0|| lpos0==bcont0 ) {
                               if (!s.contains(Answer[lpos0-1])){  s = s + "\n" + Answer[lpos0-1]; //Запоминаем последнее ответ
                               tolk_loos[i]=lpos0-1;}}
                           if( bpos0==tcont0||bpos0==bcont0||bpos0==rcont0|| bpos0==lcont0 ) {
                               if (!s.contains(Answer[bpos0-1])){ s = s + "\n" + Answer[bpos0-1]; //Запоминаем последнее ответ
                               tolk_loos[i]=bpos0-1;}}

                           // Strict match of the unrotated facing edges, this card's right against
                           // the neighbour's left. A new answer is appended to the status text and
                           // status_str and stored in tolk_rok[i]. The hit sound plays only the
                           // first time that answer matches, because sound[] is never cleared.
                           if( rpos0==lcont0) {
                               if (!status.getText().toString().contains(Answer[rpos0-1])) {
                                   status.setText( status.getText() + "\n" + Answer[rpos0-1]);
                                   status_str = status_str + Answer[rpos0-1];
                                   tolk_rok[i]=rpos0-1;
                                   // звук нужно задействовать
                                   if (fonr==0 && !sound[rpos0-1] && soundPool!=null) {
                                       soundPool.play(HIT_SOUND_ID, volume, volume, SOUND_PRIORITY, 0, 1f);
                                       sound[rpos0-1]=true;
                                   }}
                           }

                           // The neighbour's current left edge after its rotation, mirroring the
                           // remap above: at ugol 1 its left is its unrotated top.
                           if (ugol_j == 0) {lcont = lcont0;}
                           if (ugol_j == 1) {lcont = tcont0;}
                           if (ugol_j == 2) {lcont = rcont0;}
                           if (ugol_j == 3) {lcont = bcont0;}
                           // Rotated facing edges. An answer the unrotated check already put in
                           // the status text is not added again, and tolk_sam is written only when
                           // at least one of the two cards is turned.
                           if (rpos == lcont) {
                               if (!status.getText().toString().contains(Answer[rpos-1])) { // вдобавок и нет ответа
                                   if (fonr==0 && soundPool!=null && !sound[rpos-1]) {
                                       soundPool.play(HIT_SOUND_ID, volume, volume, SOUND_PRIORITY, 0, 1f);
                                       sound[rpos-1]=true;
                                   }// звук нужно задействовать
                                   status.setText(status.getText() + "\n" + Answer[rpos-1]);
                                   status_str = status_str + Answer[rpos-1];
                                   if (ugol_i!=0 || ugol_j!=0) tolk_sam[i]=rpos-1;}
                           }
                       }

                       // соседняя карта слева
                       if ((int) card[i].getX() == (int) (card[j].getX()+card[j].getWidth())&&
                               (int) card[i].getY() == (int) card[j].getY()) {
                           // Left neighbour: the mirror of the right case, with this card's left
                           // edge facing the neighbour's right edge.
                           rb_pos = true;
                           for (int ii = 0; ii <= mCardAr[j]; ii++) if (accordR[ii*4][0] == mCardAr[j])
                           { tcont0 = accordR[ii*4][2]; bcont0= accordR[ii*4+1][2]; lcont0= accordR[ii*4+3][2]; rcont0= accordR[ii*4+2][2];}

                               if( tpos0==bcont0||tpos0==tcont0||tpos0==lcont0 || tpos0==rcont0 ) {
                                   if (!s.contains(Answer[tpos0-1])) {
                                       s = s + "\n" + Answer[tpos0-1]; //Запоминаем последнее ответ
                                       tolk_loos[i]=tpos0-1;}}
                               if( rpos0==lcont0||rpos0==rcont0||rpos0==tcont0|| rpos0==bcont0 ) {
                                   if (!s.contains(Answer[rpos0-1])){
                                       s = s + "\n" + Answer[rpos0-1]; //Запоминаем последнее ответ
                                       tolk_loos[i]=rpos0-1;}}

                               if( lpos0==rcont0) {
                                   if (!status.getText().toString().contains(Answer[lpos0-1])) {
                                       status.setText( status.getText() + "\n" + Answer[lpos0-1]);
                                       status_str = status_str + Answer[lpos0-1];
                                       tolk_rok[i]=lpos0-1;
                                       // звук нужно задействовать
                                       if (fonr==0 && !sound[lpos0-1] && soundPool!=null) {
                                           soundPool.play(HIT_SOUND_ID, volume, volume, SOUND_PRIORITY, 0, 1f);
                                           sound[lpos0-1]=true;
                                       }
                                   }
                               }
                               if( bpos0==tcont0||bpos0==bcont0||bpos0==lcont0|| bpos0==rcont0 ) {
                                   if (!s.contains(Answer[bpos0-1])){
                                       s = s + "\n" + Answer[bpos0-1]; //Запоминаем последнее ответ
                                       tolk_loos[i]=bpos0-1;}}

                               // The neighbour's current right edge: at ugol 1 it is its unrotated
                               // bottom.
                               if (ugol_j == 0) {rcont = rcont0;}
                               if (ugol_j == 1) {rcont = bcont0;}
                               if (ugol_j == 2) {rcont = lcont0;}
                               if (ugol_j == 3) {rcont = tcont0;}
                               if (lpos == rcont) {
                                   if (!status.getText().toString().contains(Answer[lpos-1])) {
                                       // звук нужно задействовать
                                       if (fonr==0 && soundPool!=null && !sound[lpos-1]) {
                                           soundPool.play(HIT_SOUND_ID, volume, volume, SOUND_PRIORITY, 0, 1f);
                                           sound[lpos-1]=true;
                                       }
                                       status.setText(status.getText() + "\n" + Answer[lpos -1]);
                                       status_str = status_str + Answer[lpos-1];
                                       if (ugol_i!=0 || ugol_j!=0) tolk_sam[i]=lpos-1;
                                   }
                               }
                           }

                       // соседняя карта снизу
                       if ((int) (card[i].getY() + card[i].getHeight()) == (int) card[j].getY() &&
                               (int) card[i].getX() == (int) card[j].getX()) {
                           // Neighbour below: same x, and its y equals this card's y plus height.
                           // The facing edges are this card's bottom and the neighbour's top.
                           tb_pos = true;
                           for (int ii = 0; ii <= mCardAr[j]; ii++) if (accordR[ii*4][0] == mCardAr[j])
                           { tcont0 = accordR[ii*4][2]; bcont0= accordR[ii*4+1][2]; lcont0= accordR[ii*4+3][2]; rcont0= accordR[ii*4+2][2];}

                               if( tpos0==bcont0||tpos0==tcont0||tpos0==rcont0 || tpos0==lcont0 ) {
                                   if (!s.contains(Answer[tpos0-1])) {
                                       s = s + "\n" + Answer[tpos0-1]; //Запоминаем последнее ответ
                                       tolk_loos[i]=tpos0-1;}}
                               if( rpos0==lcont0||rpos0==rcont0||rpos0==tcont0|| rpos0==bcont0 ) {
                                   if (!s.contains(Answer[rpos0-1])){
                                       s = s + "\n" + Answer[rpos0-1]; //Запоминаем последнее ответ
                                       tolk_loos[i]=rpos0-1;}}

                               if( lpos0==rcont0||lpos0==lcont0||lpos0==tcont0|| lpos0==bcont0 ) {
                                   if (!s.contains(Answer[lpos0-1])){ s = s + "\n" + Answer[lpos0-1]; //Запоминаем последнее ответ
                                       tolk_loos[i]=lpos0-1;}}

                               if( bpos0==tcont0){
                                   if (!status.getText().toString().contains(Answer[bpos0-1])) {
                                       status.setText( status.getText() + "\n" + Answer[bpos0-1]);
                                       status_str = status_str + Answer[bpos0-1];
                                       tolk_rok[i] = bpos0-1;
                                       // звук нужно задействовать
                                       if (fonr == 0 && !sound[bpos0-1] && soundPool != null) {
                                           soundPool.play(HIT_SOUND_ID, volume, volume, SOUND_PRIORITY, 0, 1f);
                                           sound[bpos0-1] = true;
                                       }
                                   }
                               }
                               // The neighbour's current top: at ugol 1 it is its unrotated right.
                               if (ugol_j == 0) {tcont = tcont0;}
                               if (ugol_j == 1) {tcont = rcont0;}
                               if (ugol_j == 2) {tcont = bcont0;}
                               if (ugol_j == 3) {tcont = lcont0;}
                               if (bpos == tcont) {
                                   if (!status.getText().toString().contains(Answer[bpos-1])) {
                                       // звук нужно задействовать
                                       if (fonr==0 && soundPool!=null && !sound[bpos-1]) {
                                           soundPool.play(HIT_SOUND_ID, volume, volume, SOUND_PRIORITY, 0, 1f);
                                           sound[bpos-1]=true;
                                       }
                                       status.setText(status.getText() + "\n" + Answer[bpos-1]);
                                       status_str = status_str + Answer[bpos -1];
                                       if (ugol_i!=0 || ugol_j!=0) tolk_sam[i]=bpos-1;
                                   }
                               }
                           }

                       // соседняя карта сверху
                       if ((int) card[i].getY() == (int) (card[j].getY()+card[j].getHeight())&&
                               (int) card[i].getX() == (int) card[j].getX()) {
                           // Neighbour above: the facing edges are this card's top and the
                           // neighbour's bottom.
                           tb_pos = true;
                           for (int ii = 0; ii <= mCardAr[j]; ii++) if (accordR[ii*4][0] == mCardAr[j])
                           { tcont0 = accordR[ii*4][2]; bcont0= accordR[ii*4+1][2]; lcont0= accordR[ii*4+3][2]; rcont0= accordR[ii*4+2][2];}

                               if( bpos0==tcont0||bpos0==bcont0||bpos0==lcont0 || bpos0==rcont0 ) {
                                   if (!s.contains(Answer[bpos0-1])) {
                                       s = s + "\n" + Answer[bpos0-1]; //Запоминаем последнее ответ
                                       tolk_loos[i]=bpos0-1;}}
                               if( rpos0==lcont0||rpos0==rcont0||rpos0==tcont0|| rpos0==bcont0 ) {
                                   if (!s.contains(Answer[rpos0-1])){
                                       s = s + "\n" + Answer[rpos0-1]; //Запоминаем последнее ответ
                                       tolk_loos[i]=rpos0-1;}}

                               if( lpos0==rcont0||lpos0==lcont0||lpos0==tcont0|| lpos0==bcont0 ) {
                                   if (!s.contains(Answer[lpos0-1])){
                                       s = s + "\n" + Answer[lpos0-1]; //Запоминаем последнее ответ
                                       tolk_loos[i]=lpos0-1;}}

                               if( tpos0==bcont0){
                                   if (!status.getText().toString().contains(Answer[tpos0-1])) {
                                       status.setText( status.getText() + "\n" + Answer[tpos0-1]);
                                       status_str = status_str + Answer[tpos0-1];
                                       tolk_rok[i] = tpos0-1;
                                       // звук нужно задействовать
                                       if (fonr == 0 && !sound[tpos0-1] && soundPool != null) {
                                           soundPool.play(HIT_SOUND_ID, volume, volume, SOUND_PRIORITY, 0, 1f);
                                           sound[tpos0-1] = true;
                                       }
                                   }
                               }

                               // The neighbour's current bottom: at ugol 1 it is its unrotated
                               // left.
                               if (ugol_j == 0) {bcont = bcont0;}
                               if (ugol_j == 1) {bcont = lcont0;}
                               if (ugol_j == 2) {bcont = tcont0;}
                               if (ugol_j == 3) {bcont = rcont0;}
                               if (tpos == bcont) {
                                   if (!status.getText().toString().contains(Answer[tpos-1])) {
                                       // звук нужно задействовать
                                       if (fonr==0 && soundPool!=null && !sound[tpos-1]) {
                                           soundPool.play(HIT_SOUND_ID, volume, volume, SOUND_PRIORITY, 0, 1f);
                                           sound[tpos-1]=true;
                                       }
                                       status.setText(status.getText() + "\n" + Answer[tpos -1]);
                                       status_str = status_str + Answer[tpos -1];
                                       if (ugol_i!=0 || ugol_j!=0) tolk_sam[i]=tpos-1;
                                   }
                               }
                           }
                   }
               }
            }
        }
        // The status view is shown only when this pass found at least one strict or rotated match;
        // loose matches alone leave it hidden.
        if (status_str.length()>0) {status.setVisibility(View.VISIBLE);} else {status.setVisibility(View.INVISIBLE);}
    }

    /**
     * Opens Tolk_pos for this session's deck by passing act along.
     */
    public void onVopros(View view) {
        Intent intent;
        intent = new Intent(this, Tolk_pos.class);
        intent.putExtra("act",act);
        startActivity(intent);
    }

}
