package ru.pellevel.bogarne;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Activity that holds the card views and the soot table; NewAnimate scans the table for matching
 * pairs and animates them.
 *
 * Card-pair puzzle on a grid of frames. Frame index f = row * step + column, and the shifting code
 * assumes at most 8 rows.
 *
 * Activity whose konec() plays a fixed 74-second ending: a growing message, cards scattered once a
 * second, then the activity closes itself.
 */
public class Bogarne1 extends AppCompatActivity{
    /**
     * The four effect ids are distinct and run 1 through 4. A new effect needs its own value, and
     * MAX_STREAMS has to grow if it should overlap the rest.
     */
    private static final int HIT_SOUND_ID = 1;
    private static final int MISS_SOUND_ID = 2;
    private static final int DISAPPEAR_SOUND_ID = 3;
    private static final int GLASS_SOUND_ID = 4;
    /**
     * Equals the number of effect ids above, so hit, miss, disappear and glass can all sound at
     * once. A fifth simultaneous play makes SoundPool stop one of the running streams.
     */
    private static final int MAX_STREAMS = 4;
    private static final int SOUND_PRIORITY = 1;
    private static final int SOUND_QUALITY = 100;
    private RelativeLayout mLayout;
    private TextView help_txt;
    private LayoutInflater layoutInflater;
    /**
     * The array fields stay null until code allocates them. Any read before that throws
     * NullPointerException.
     */
    private ImageView[] ramka;
    private int [] tolk_rok;
    private int [] tolk_loos;
    private int [] tolk_sam;
    private boolean[] stopanim;  //регулировка на все анимации (для каждой карты)
    /**
     * animation1 and animation2 are single animators. Only animation_r is an array, because the
     * brackets follow that name alone.
     */
    private ObjectAnimator animation1, animation2, animation_r[];
    /**
     * ramka must hold at least razmer views and card at least razmer-2. konec() walks ramka over
     * all razmer slots and card over the first razmer-2.
     */
 private  ImageView[] card; // картинки на самом верху
    private int mCardAr[];
    private int mCardAr_old[];
    private boolean open[];
    private boolean rotate[];
    /**
     * drag is per card. ramka_ok marks occupied frames. ramka_sovp marks frames of matched pairs,
     * which block every shift.
     */
    private boolean drag[];
    private boolean sound[];
    private boolean stop[];
    private int accordR[][];
    /**
     * The brackets belong to each name, not to the type. xSp, x_start and ySp are plain floats,
     * while dragX, dragY, mestoX and mestoY are float arrays. Moving a name across a comma can
     * change its type.
     */
    private float xSp, x_start, ySp, dragX[], dragY[], mestoX[],mestoY[];
    private int edgeFrame, j;
    private int img[];
    private int[] MC;
    /**
     * Eight stone drawables. Their order here, not the number in each name, decides which image an
     * index gives. stone4_ keeps its trailing underscore because that is how the resource is
     * named.
     *
     * Indexed with act - 1, so act must be between 1 and 8.
     *
     * Eight drawables, picked in konec() by act-1. act must be 1..8 there; 0 or 9 throws
     * ArrayIndexOutOfBoundsException.
     *
  * Read as rub[act - 1] when a moved card is repainted, so act must be between 1 and 8 for these 8
  * entries.
  */
 private  int[] rub= { R.drawable.stone8,
  R.drawable.stone9,R.drawable.stone6,R.drawable.stone7,R.drawable.stone5,
  R.drawable.stone4_,R.drawable.stone2,R.drawable.stone3};//картинки для карт в колонках
 /**
  * Used with setX, so it has to be in pixels. The targets lie one SPOT_DIAMETER left of this
  * value.
  */
 //ширина экрана
    // ширина рабочей зоны
    private int i_r, shir, bpos, bpos0, lpos, lpos0, rpos, rpos0, tpos, tpos0;
    /**
     * razmer, qty_ram, evX, evY, evX1, evY1, step and qty_card have no access modifier, so any
     * class in ru.pellevel.bogarne can read and change them directly.
     *
     * If razmer is 2 or less, the card loops in konec() run zero times and only the message and
     * the exit remain.
     */
    int razmer;      //  размер массивов спрайтов
    private int bcont, lcont, rcont, tcont, bcont0, lcont0, rcont0, tcont0;
    int qty_ram;
    private boolean[] ramka_sovp; //для массива анимаций
 /**
  * Indexed by the values in soot columns 2 and 4. NewAnimate sets both entries of a matched pair
  * to false and never sets them back to true.
  */
    private boolean[] ramka_ok;  //для перемещения карта в рамку на стол
    private Map<Integer,Integer> soundMap;
    float evX, evY, evX1, evY1;
    private int ugol[];
 /**
  * Each row describes one pair. Column 0 is an id passed on through sovpali. Columns 1 and 3 are
  * indices into card for the two elements. Columns 2 and 4 are positions, also used as indices
  * into ramka_ok, compared through step. Column 5 is set to 0 when the pair matches. NewAnimate
  * always reads rows 0..18 and, depending on qty_card, up to row 34, so the array must have at
  * least that many rows.
  *
     * Per pair: [1] and [3] are card indices, [2] and [4] are their frame indices, and [5] is 1
     * while the pair is unmatched and 0 once it is matched.
     */
    private int soot[][];
    private boolean [][] mesto;
 /**
  * Column 4 is compared with column 2 plus this value. The -1 written into cleared rows only keeps
  * them from matching again while this is nonzero.
  */
 // шаг вправо оба элемента пары
 /**
  * This sets how many rows NewAnimate checks. Rows 0..18 are always checked, and four more rows
  * are added for each threshold passed (19, 23, 27, 31). For example, qty_card 24 checks rows
  * 0..26 and qty_card 40 checks rows 0..34.
  */
 // общее количество карт
    /**
     * qty_card is used as the number of rows in soot. step is the number of frames per grid row.
     */
    int step, qty_card;
    private SoundPool soundPool;
    //сохранение настроек
    private SharedPreferences mSettings;
    /**
     * status_str is a single String and Answer is a String array. The brackets bind to Answer
     * only.
     */
    private String status_str, Answer[];
 /**
  * Shown by NewAnimate only when sovpali holds at least one id, and placed on the first element's
  * target point.
  */
 // кнопка вопроизведения анимации
    private Button help, loop;
    private TextView status;
 /**
  * Also picks the image for moved cards through rub[act - 1], so it must be 1..8 whenever a match
  * can occur.
  */
 //количество карточек в колонке
    /**
     * 1-based index into rub. Its initial 0 is not a valid value for konec(), so it must be
     * assigned first.
     */
    private int act=0;
    private int vis=0, Ymax;
    private int viewHeight, viewWidth, volume;
    private boolean left = false;
 /**
  * All target points are measured from this, in pixels, as setX and setY take them. It is a float,
  * so halves are kept exactly.
  *
     * konec() truncates this with (int) before doubling it. Any value below 1 becomes 0, and
     * Random.nextInt(0) throws IllegalArgumentException, so it must be at least 1 before konec()
     * runs.
     */
    private float SPOT_DIAMETER;
    /**
     * Holds 70 resource ids as 35 pairs: index 2k is an item's _1 image and 2k+1 its _2 image. The
     * number inside a name does not follow its slot (fen38 sits in the seventh pair), so an index
     * picks an image by position. Keep both halves of a pair adjacent and in _1, _2 order when
     * editing.
     */
    private int img_bog1[] = {  R.drawable.fen1_1, R.drawable.fen1_2, R.drawable.fen2_1, R.drawable.fen2_2,
            R.drawable.fen3_1, R.drawable.fen3_2, R.drawable.fen4_1, R.drawable.fen4_2,
            R.drawable.fen5_1, R.drawable.fen5_2, R.drawable.fen6_1, R.drawable.fen6_2,
            R.drawable.fen38_1, R.drawable.fen38_2, R.drawable.fen8_1, R.drawable.fen8_2,
            R.drawable.fen9_1, R.drawable.fen9_2, R.drawable.fen10_1, R.drawable.fen10_2,
            R.drawable.fen11_1, R.drawable.fen11_2, R.drawable.fen12_1, R.drawable.fen12_2,
            R.drawable.fen13_1, R.drawable.fen13_2, R.drawable.fen40_1, R.drawable.fen40_2,
            R.drawable.fen15_1, R.drawable.fen15_2, R.drawable.fen16_1, R.drawable.fen16_2,
            R.drawable.fen17_1, R.drawable.fen17_2, R.drawable.fen18_1, R.drawable.fen18_2,
            R.drawable.fen19_1, R.drawable.fen19_2, R.drawable.fen20_1, R.drawable.fen20_2,
            R.drawable.fen21_1, R.drawable.fen21_2, R.drawable.fen22_1, R.drawable.fen22_2,
            R.drawable.fen23_1, R.drawable.fen23_2, R.drawable.fen24_1, R.drawable.fen24_2,
            R.drawable.fen25_1, R.drawable.fen25_2, R.drawable.fen26_1, R.drawable.fen26_2,
            R.drawable.fen27_1, R.drawable.fen27_2, R.drawable.fen28_1, R.drawable.fen28_2,
            R.drawable.fen29_1, R.drawable.fen29_2, R.drawable.fen30_1, R.drawable.fen30_2,
            R.drawable.fen31_1, R.drawable.fen31_2, R.drawable.fen32_1, R.drawable.fen32_2,
            R.drawable.fen33_1, R.drawable.fen33_2, R.drawable.fen36_1, R.drawable.fen36_2,
            R.drawable.fen39_1, R.drawable.fen39_2};
    /**
     * Same layout as img_bog1: 70 entries, 35 pairs of _1 then _2. Names here also skip numbers
     * (lk38, lk40, lk37), so moving a pair changes which image a given index yields.
     */
    private int img_bog2[] = {  R.drawable.lk1_1, R.drawable.lk1_2, R.drawable.lk2_1, R.drawable.lk2_2,
            R.drawable.lk3_1, R.drawable.lk3_2, R.drawable.lk4_1, R.drawable.lk4_2,
            R.drawable.lk5_1, R.drawable.lk5_2, R.drawable.lk6_1, R.drawable.lk6_2,
            R.drawable.lk38_1, R.drawable.lk38_2, R.drawable.lk8_1, R.drawable.lk8_2,
            R.drawable.lk9_1, R.drawable.lk9_2, R.drawable.lk10_1, R.drawable.lk10_2,
            R.drawable.lk11_1, R.drawable.lk11_2, R.drawable.lk12_1, R.drawable.lk12_2,
            R.drawable.lk13_1, R.drawable.lk13_2, R.drawable.lk40_1, R.drawable.lk40_2,
            R.drawable.lk15_1, R.drawable.lk15_2, R.drawable.lk16_1, R.drawable.lk16_2,
            R.drawable.lk17_1, R.drawable.lk17_2, R.drawable.lk18_1, R.drawable.lk18_2,
            R.drawable.lk19_1, R.drawable.lk19_2, R.drawable.lk20_1, R.drawable.lk20_2,
            R.drawable.lk21_1, R.drawable.lk21_2, R.drawable.lk22_1, R.drawable.lk22_2,
            R.drawable.lk23_1, R.drawable.lk23_2, R.drawable.lk24_1, R.drawable.lk24_2,
            R.drawable.lk25_1, R.drawable.lk25_2, R.drawable.lk26_1, R.drawable.lk26_2,
            R.drawable.lk27_1, R.drawable.lk27_2, R.drawable.lk37_1, R.drawable.lk37_2,
            R.drawable.lk29_1, R.drawable.lk29_2, R.drawable.lk30_1, R.drawable.lk30_2,
            R.drawable.lk31_1, R.drawable.lk31_2, R.drawable.lk32_1, R.drawable.lk32_2,
            R.drawable.lk33_1, R.drawable.lk33_2, R.drawable.lk34_1, R.drawable.lk34_2,
            R.drawable.lk39_1, R.drawable.lk39_2};
    /**
     * 70 entries in 35 _1/_2 pairs, like img_bog1. The slot, not the number in the name, decides
     * the index.
     */
    private int img_bog3[] = {  R.drawable.eg1_1, R.drawable.eg1_2, R.drawable.eg2_1, R.drawable.eg2_2,
            R.drawable.eg3_1, R.drawable.eg3_2, R.drawable.eg4_1, R.drawable.eg4_2,
            R.drawable.eg5_1, R.drawable.eg5_2, R.drawable.eg6_1, R.drawable.eg6_2,
            R.drawable.eg38_1, R.drawable.eg38_2, R.drawable.eg8_1, R.drawable.eg8_2,
            R.drawable.eg9_1, R.drawable.eg9_2, R.drawable.eg10_1, R.drawable.eg10_2,
            R.drawable.eg11_1, R.drawable.eg11_2, R.drawable.eg12_1, R.drawable.eg12_2,
            R.drawable.eg13_1, R.drawable.eg13_2, R.drawable.eg40_1, R.drawable.eg40_2,
            R.drawable.eg15_1, R.drawable.eg15_2, R.drawable.eg16_1, R.drawable.eg16_2,
            R.drawable.eg17_1, R.drawable.eg17_2, R.drawable.eg18_1, R.drawable.eg18_2,
            R.drawable.eg19_1, R.drawable.eg19_2, R.drawable.eg20_1, R.drawable.eg20_2,
            R.drawable.eg21_1, R.drawable.eg21_2, R.drawable.eg22_1, R.drawable.eg22_2,
            R.drawable.eg23_1, R.drawable.eg23_2, R.drawable.eg24_1, R.drawable.eg24_2,
            R.drawable.eg25_1, R.drawable.eg25_2, R.drawable.eg26_1, R.drawable.eg26_2,
            R.drawable.eg37_1, R.drawable.eg37_2, R.drawable.eg28_1, R.drawable.eg28_2,
            R.drawable.eg29_1, R.drawable.eg29_2, R.drawable.eg30_1, R.drawable.eg30_2,
            R.drawable.eg31_1, R.drawable.eg31_2, R.drawable.eg32_1, R.drawable.eg32_2,
            R.drawable.eg33_1, R.drawable.eg33_2, R.drawable.eg36_1, R.drawable.eg36_2,
            R.drawable.eg39_1, R.drawable.eg39_2};
    /**
     * 70 entries in 35 _1/_2 pairs, like the other sets. The names are out of numeric order
     * (rusa40 is the second pair), so do not sort them.
     */
    private int img_bog4[] = {  R.drawable.rusa1_1, R.drawable.rusa1_2, R.drawable.rusa40_1, R.drawable.rusa40_2,
            R.drawable.rusa3_1, R.drawable.rusa3_2, R.drawable.rusa7_1, R.drawable.rusa7_2,
            R.drawable.rusa5_1, R.drawable.rusa5_2, R.drawable.rusa6_1, R.drawable.rusa6_2,
            R.drawable.rusa38_1, R.drawable.rusa38_2, R.drawable.rusa8_1, R.drawable.rusa8_2,
            R.drawable.rusa9_1, R.drawable.rusa9_2, R.drawable.rusa10_1, R.drawable.rusa10_2,
            R.drawable.rusa11_1, R.drawable.rusa11_2, R.drawable.rusa37_1, R.drawable.rusa37_2,
            R.drawable.rusa13_1, R.drawable.rusa13_2, R.drawable.rusa14_1, R.drawable.rusa14_2,
            R.drawable.rusa15_1, R.drawable.rusa15_2, R.drawable.rusa16_1, R.drawable.rusa16_2,
            R.drawable.rusa17_1, R.drawable.rusa17_2, R.drawable.rusa18_1, R.drawable.rusa18_2,
            R.drawable.rusa19_1, R.drawable.rusa19_2, R.drawable.rusa20_1, R.drawable.rusa20_2,
            R.drawable.rusa21_1, R.drawable.rusa21_2, R.drawable.rusa22_1, R.drawable.rusa22_2,
            R.drawable.rusa35_1, R.drawable.rusa35_2, R.drawable.rusa24_1, R.drawable.rusa24_2,
            R.drawable.rusa25_1, R.drawable.rusa25_2, R.drawable.rusa26_1, R.drawable.rusa26_2,
            R.drawable.rusa27_1, R.drawable.rusa27_2, R.drawable.rusa28_1, R.drawable.rusa28_2,
            R.drawable.rusa29_1, R.drawable.rusa29_2, R.drawable.rusa30_1, R.drawable.rusa30_2,
            R.drawable.rusa31_1, R.drawable.rusa31_2, R.drawable.rusa32_1, R.drawable.rusa32_2,
            R.drawable.rusa33_1, R.drawable.rusa33_2, R.drawable.rusa36_1, R.drawable.rusa36_2,
            R.drawable.rusa39_1, R.drawable.rusa39_2};
    /**
     * 70 entries in 35 _1/_2 pairs. Here the names run 1 to 35 in order, so pair k holds mag(k+1).
     */
    private int img_bog5[] = {  R.drawable.mag1_1, R.drawable.mag1_2, R.drawable.mag2_1, R.drawable.mag2_2,
            R.drawable.mag3_1, R.drawable.mag3_2, R.drawable.mag4_1, R.drawable.mag4_2,
            R.drawable.mag5_1, R.drawable.mag5_2, R.drawable.mag6_1, R.drawable.mag6_2,
            R.drawable.mag7_1, R.drawable.mag7_2, R.drawable.mag8_1, R.drawable.mag8_2,
            R.drawable.mag9_1, R.drawable.mag9_2, R.drawable.mag10_1, R.drawable.mag10_2,
            R.drawable.mag11_1, R.drawable.mag11_2, R.drawable.mag12_1, R.drawable.mag12_2,
            R.drawable.mag13_1, R.drawable.mag13_2, R.drawable.mag14_1, R.drawable.mag14_2,
            R.drawable.mag15_1, R.drawable.mag15_2, R.drawable.mag16_1, R.drawable.mag16_2,
            R.drawable.mag17_1, R.drawable.mag17_2, R.drawable.mag18_1, R.drawable.mag18_2,
            R.drawable.mag19_1, R.drawable.mag19_2, R.drawable.mag20_1, R.drawable.mag20_2,
            R.drawable.mag21_1, R.drawable.mag21_2, R.drawable.mag22_1, R.drawable.mag22_2,
            R.drawable.mag23_1, R.drawable.mag23_2, R.drawable.mag24_1, R.drawable.mag24_2,
            R.drawable.mag25_1, R.drawable.mag25_2, R.drawable.mag26_1, R.drawable.mag26_2,
            R.drawable.mag27_1, R.drawable.mag27_2, R.drawable.mag28_1, R.drawable.mag28_2,
            R.drawable.mag29_1, R.drawable.mag29_2, R.drawable.mag30_1, R.drawable.mag30_2,
            R.drawable.mag31_1, R.drawable.mag31_2, R.drawable.mag32_1, R.drawable.mag32_2,
            R.drawable.mag33_1, R.drawable.mag33_2, R.drawable.mag34_1, R.drawable.mag34_2,
            R.drawable.mag35_1, R.drawable.mag35_2};
    /**
     * 70 entries in 35 _1/_2 pairs, numbered 1 to 35 in slot order, the same length as the other
     * sets.
     */
    private int img_bog6[] = {R.drawable.p1_1, R.drawable.p1_2, R.drawable.p2_1, R.drawable.p2_2, R.drawable.p3_1, R.drawable.p3_2,
            R.drawable.p4_1, R.drawable.p4_2, R.drawable.p5_1, R.drawable.p5_2, R.drawable.p6_1, R.drawable.p6_2, R.drawable.p7_1,
            R.drawable.p7_2, R.drawable.p8_1, R.drawable.p8_2, R.drawable.p9_1, R.drawable.p9_2, R.drawable.p10_1, R.drawable.p10_2,
            R.drawable.p11_1, R.drawable.p11_2, R.drawable.p12_1, R.drawable.p12_2, R.drawable.p13_1, R.drawable.p13_2,
            R.drawable.p14_1, R.drawable.p14_2, R.drawable.p15_1, R.drawable.p15_2, R.drawable.p16_1, R.drawable.p16_2,
            R.drawable.p17_1, R.drawable.p17_2, R.drawable.p18_1, R.drawable.p18_2, R.drawable.p19_1, R.drawable.p19_2,
            R.drawable.p20_1, R.drawable.p20_2, R.drawable.p21_1, R.drawable.p21_2, R.drawable.p22_1, R.drawable.p22_2,
            R.drawable.p23_1, R.drawable.p23_2, R.drawable.p24_1, R.drawable.p24_2, R.drawable.p25_1, R.drawable.p25_2,
            R.drawable.p26_1, R.drawable.p26_2, R.drawable.p27_1, R.drawable.p27_2, R.drawable.p28_1, R.drawable.p28_2,
            R.drawable.p29_1, R.drawable.p29_2, R.drawable.p30_1, R.drawable.p30_2, R.drawable.p31_1, R.drawable.p31_2,
            R.drawable.p32_1, R.drawable.p32_2, R.drawable.p33_1, R.drawable.p33_2, R.drawable.p34_1, R.drawable.p34_2,
            R.drawable.p35_1, R.drawable.p35_2};
    /**
     * 70 entries in 35 _1/_2 pairs. The two-digit names run 01 to 35 in slot order.
     */
    private int img_bog7[] = {R.drawable.fe01_1, R.drawable.fe01_2, R.drawable.fe02_1, R.drawable.fe02_2, R.drawable.fe03_1, R.drawable.fe03_2,
            R.drawable.fe04_1, R.drawable.fe04_2, R.drawable.fe05_1, R.drawable.fe05_2, R.drawable.fe06_1, R.drawable.fe06_2, R.drawable.fe07_1,
            R.drawable.fe07_2, R.drawable.fe08_1, R.drawable.fe08_2, R.drawable.fe09_1, R.drawable.fe09_2, R.drawable.fe10_1, R.drawable.fe10_2,
            R.drawable.fe11_1, R.drawable.fe11_2, R.drawable.fe12_1, R.drawable.fe12_2, R.drawable.fe13_1, R.drawable.fe13_2,
            R.drawable.fe14_1, R.drawable.fe14_2, R.drawable.fe15_1, R.drawable.fe15_2, R.drawable.fe16_1, R.drawable.fe16_2,
            R.drawable.fe17_1, R.drawable.fe17_2, R.drawable.fe18_1, R.drawable.fe18_2, R.drawable.fe19_1, R.drawable.fe19_2,
            R.drawable.fe20_1, R.drawable.fe20_2, R.drawable.fe21_1, R.drawable.fe21_2, R.drawable.fe22_1, R.drawable.fe22_2,
            R.drawable.fe23_1, R.drawable.fe23_2, R.drawable.fe24_1, R.drawable.fe24_2, R.drawable.fe25_1, R.drawable.fe25_2,
            R.drawable.fe26_1, R.drawable.fe26_2, R.drawable.fe27_1, R.drawable.fe27_2, R.drawable.fe28_1, R.drawable.fe28_2,
            R.drawable.fe29_1, R.drawable.fe29_2, R.drawable.fe30_1, R.drawable.fe30_2, R.drawable.fe31_1, R.drawable.fe31_2,
            R.drawable.fe32_1, R.drawable.fe32_2, R.drawable.fe33_1, R.drawable.fe33_2, R.drawable.fe34_1, R.drawable.fe34_2,
            R.drawable.fe35_1, R.drawable.fe35_2};
    /**
     * 70 entries in 35 _1/_2 pairs. The two-digit names run 01 to 35 in slot order.
     */
    private int img_bog8[] = {R.drawable.mug01_1, R.drawable.mug01_2, R.drawable.mug02_1, R.drawable.mug02_2, R.drawable.mug03_1, R.drawable.mug03_2,
            R.drawable.mug04_1, R.drawable.mug04_2, R.drawable.mug05_1, R.drawable.mug05_2, R.drawable.mug06_1, R.drawable.mug06_2, R.drawable.mug07_1,
            R.drawable.mug07_2, R.drawable.mug08_1, R.drawable.mug08_2, R.drawable.mug09_1, R.drawable.mug09_2, R.drawable.mug10_1, R.drawable.mug10_2,
            R.drawable.mug11_1, R.drawable.mug11_2, R.drawable.mug12_1, R.drawable.mug12_2, R.drawable.mug13_1, R.drawable.mug13_2,
            R.drawable.mug14_1, R.drawable.mug14_2, R.drawable.mug15_1, R.drawable.mug15_2, R.drawable.mug16_1, R.drawable.mug16_2,
            R.drawable.mug17_1, R.drawable.mug17_2, R.drawable.mug18_1, R.drawable.mug18_2, R.drawable.mug19_1, R.drawable.mug19_2,
            R.drawable.mug20_1, R.drawable.mug20_2, R.drawable.mug21_1, R.drawable.mug21_2, R.drawable.mug22_1, R.drawable.mug22_2,
            R.drawable.mug23_1, R.drawable.mug23_2, R.drawable.mug24_1, R.drawable.mug24_2, R.drawable.mug25_1, R.drawable.mug25_2,
            R.drawable.mug26_1, R.drawable.mug26_2, R.drawable.mug27_1, R.drawable.mug27_2, R.drawable.mug28_1, R.drawable.mug28_2,
            R.drawable.mug29_1, R.drawable.mug29_2, R.drawable.mug30_1, R.drawable.mug30_2, R.drawable.mug31_1, R.drawable.mug31_2,
            R.drawable.mug32_1, R.drawable.mug32_2, R.drawable.mug33_1, R.drawable.mug33_2, R.drawable.mug34_1, R.drawable.mug34_2,
            R.drawable.mug35_1, R.drawable.mug35_2};
    private GestureDetector gestureDetector;
    /**
     * The file name and keys under which settings persist between launches. Renaming any of them
     * leaves saved values unreachable, and reads then return their supplied defaults. They are
     * public, so other classes may use the same entries.
     */
    public final static String APP_PREFERENCES = "mysettings";
    public final static String APP_PREFERENCES_RAZMER = "razmer";
    public final static String APP_PREFERENCES_FONR = "fonr";
    public final static String APP_PREFERENCES_MUZ = "muz";
    private int save_razmer;

    private int fonr = 0;

    /**
     * Only the value 0 makes konec() start MyService; any other value leaves it off.
     */
    private int muz=0;   // настройка музыки

    private boolean rb_pos = false;
    private boolean lb_pos = false;
    private boolean tb_pos = false;
    private boolean bb_pos = false;
    private Rect mDisplaySize = new Rect();

 /**
  * Built with no looper argument while the activity is constructed, so it posts to that thread's
  * looper, the main thread. The posted runnables can therefore move views and change their images
  * directly.
  *
     * Created with the no-argument constructor, so it binds to the looper of the thread that
     * builds the activity, the main thread. Every callback posted in konec() runs there and
     * touches views directly.
     */
    private Handler handler1 = new Handler();

    private final Queue<ImageView> spots = new ConcurrentLinkedQueue<>();

    //количество совпадений
 int qty_sovp = 0; // переменная учитывает кол-во совпавших

    List<Integer> sovpali = new ArrayList<Integer>();

    /**
     * konec() sets this false at its very start, while the activity stays open for 74 more
     * seconds.
     */
    private boolean game = false;

    /**
     * A double tap shakes the tapped card together with its pair partner.
     */
    GestureDetector.SimpleOnGestureListener gestureListener
            = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Only the first card that onTouch reports as hit is used; the break stops the search
            // there.
            for (int i = 0; i < razmer - 2; i++) {
                if (onTouch(card[i], e)) {
                    // Each card belongs to exactly one pair, so this shakes the tapped card and
                    // its partner.
                    for (int j = 0; j < qty_card; j++) {
                        if (soot[j][1] == i || soot[j][3] == i) {
                            //включаем анимацию «покачивание»
                            Animation animation = AnimationUtils.loadAnimation(Bogarne1.this, R.anim.shake);
                            //прикрепляем анимацию к изображению
                            card[soot[j][1]].startAnimation(animation);
                            card[soot[j][3]].startAnimation(animation);
                        }
                    }
                    break;
                }
            }
            return true;
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bogarne1);
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        gestureDetector = new GestureDetector(this,gestureListener);

        mLayout = findViewById(R.id.relativeLayout);
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        status = findViewById(R.id.status);
        help_txt = findViewById(R.id.bot);

        Typeface myFont = Typeface.createFromAsset(getAssets(), getString(R.string.font6));
        status.setTypeface(myFont);
        help_txt.setTypeface(myFont);
        help = findViewById(R.id.Button2);
        loop = findViewById(R.id.loop);
        Display display = getWindowManager().getDefaultDisplay();

        display.getRectSize(mDisplaySize);
        Intent intent = getIntent();
        act = intent.getIntExtra("act", 0);

        if (mSettings.contains(APP_PREFERENCES_RAZMER)) {
            save_razmer = mSettings.getInt(APP_PREFERENCES_RAZMER, 0);
        }

        // Only values 0 to 5 set razmer, and 0 and 1 both give 40 slots. Any other stored value
        // leaves razmer at 0, and creating arrays of size razmer - 2 then fails.
        switch (save_razmer) {
            case 0:
                razmer = (5 * 8);
                step = razmer / 8;
                // qty_card always equals (razmer - 2) / 2, the number of card pairs. For razmer
                // 40, step is 5 and qty_card is 19, covering 38 cards.
                qty_card = (razmer / 8) * 4 - 1;
                break;
            case 1:
                razmer = (5 * 8);
                step = razmer / 8;
                qty_card = (razmer / 8) * 4 - 1;
                break;
            case 2:
                razmer = (6 * 8);
                step = razmer / 8;
                qty_card = (razmer / 8) * 4 - 1;
                break;
            case 3:
                razmer = (7 * 8);
                step = razmer / 8;
                qty_card = (razmer / 8) * 4 - 1;
                break;
            case 4:
                razmer = (8 * 8);
                step = razmer / 8;
                qty_card = (razmer / 8) * 4 - 1;
                break;
            case 5:
                razmer = (9 * 8);
                step = razmer / 8;
                qty_card = (razmer / 8) * 4 - 1;
                break;
        }

        shir = mDisplaySize.right;
        vis = mDisplaySize.bottom;
        sovpali.clear();
        // vis - 100 is an int, so the quarter is truncated before it becomes a float.
        SPOT_DIAMETER = (vis - 100) / 4;
        // Shrink the card width until step + 1 columns fit the screen width. For example, a height
        // of 1920 gives 455; with step 5 and width 1080 it drops to 180, since 6 * 180 = 1080.
        if(((step+1)*SPOT_DIAMETER)>shir){
            while ((((step+1)*SPOT_DIAMETER) - shir) > 0){
                SPOT_DIAMETER-=1;
            }
        }
        Ymax = 4;
        img = new int[razmer - 2];
        animation_r = new ObjectAnimator[razmer - 2];
        mesto = new boolean[step][8];
        mestoX = new float[step];
        mestoY = new float[8];
        accordR = new int[100][3];
        // Columns of soot: 0 is the pair number, 1 and 3 are the two card indexes, 2 and 4 are
        // their current slot indexes, and 5 is a flag that starts at 1 and becomes 0 once the pair
        // is found stacked.
        soot = new int[qty_card][6];
        MC = new int[razmer];

        /* Создание массивов для рандомного порядка отображения изображений маленьких картинок */
        for (int i1 = 0; i1 < razmer; i1++) {
            MC[i1] = i1;
        }

        for (int i1 = 0; i1 < step; i1++) {
            for (int i2 = 0; i2 < 8; i2++) {
                mesto[i1][i2] = false;
            }
        }
        tolk_rok = new int[50];
        tolk_sam = new int[50];
        tolk_loos = new int[50];
        sound = new boolean[50];

        /*Массив соответствия номеров элементов массива МС1 массиву МС2 */
        for (int i = 0; i < qty_card; i++) {
            soot[i][0] = i;
            soot[i][1] = i * 2;
            soot[i][3] = i * 2 + 1;
            soot[i][5] = 1;
        }

        switch (act) {
            case 1:
                // Copy the first razmer - 2 images of the set chosen by act. An act outside 1 to 8
                // leaves img filled with 0.
                for (int k = 0; k < razmer - 2; k++) {
                    img[k] = img_bog7[k];
                }
                break;
            case 2:
                for (int k = 0; k < razmer - 2; k++) {
                    img[k] = img_bog8[k];
                }
                break;
            case 3:
                for (int k = 0; k < razmer - 2; k++) {
                    img[k] = img_bog5[k];
                }
                break;
            case 4:
                for (int k = 0; k < razmer - 2; k++) {
                    img[k] = img_bog6[k];
                }
                break;
            case 5:
                for (int k = 0; k < razmer - 2; k++) {
                    img[k] = img_bog1[k];
                }
                break;
            case 6:
                for (int k = 0; k < razmer - 2; k++) {
                    img[k] = img_bog2[k];
                }
                break;
            case 7:
                for (int k = 0; k < razmer - 2; k++) {
                    img[k] = img_bog3[k];
                }
                break;
            case 8:
                for (int k = 0; k < razmer - 2; k++) {
                    img[k] = img_bog4[k];
                }
                break;
        }
        help.setWidth((int) SPOT_DIAMETER);
        mCardAr = new int[MC.length];
        card = new ImageView[razmer - 2];
        ramka = new ImageView[razmer];
        drag = new boolean[card.length];
        ramka_ok = new boolean[razmer];
        ramka_sovp = new boolean[razmer];
        rotate = new boolean[razmer - 2];
        stop = new boolean[razmer - 2];
        stopanim = new boolean[razmer - 2];
        open = new boolean[razmer - 2];
        for (int i = 0; i < razmer - 2; i++) {
            drag[i] = false;
            stop[i] = false;
            stopanim[i] = false;
        }

        for (int i1 = 0; i1 < razmer - 2; i1++) {
            card[i1] = (ImageView) layoutInflater.inflate(R.layout.untouched, null);
            mLayout.addView(card[i1]);
        }

        for (int i1 = 0; i1 < razmer; i1++) {
            ramka[i1] = (ImageView) layoutInflater.inflate(R.layout.untouched, null);
            mLayout.addView(ramka[i1]);
        }
        // The start pile sits at the top right. Each card steps 1 px down and right, so 38 cards
        // spread 38 px inside the 2 * razmer margin, which is 80 px for razmer 40.
        x_start = shir - (SPOT_DIAMETER + 2 * razmer);
        xSp = x_start;
        ySp = 2 * razmer;
        for (int couB = 0; couB < razmer - 2; couB++) {
            xSp += 1;
            ySp += 1;
            card[couB].setLayoutParams(new RelativeLayout.LayoutParams(
                    (int) SPOT_DIAMETER, (int) SPOT_DIAMETER / 2));
            card[couB].setX(xSp);
            card[couB].setY(ySp);
            card[couB].setVisibility(View.VISIBLE);
        }

        for (int couB = 0; couB < razmer; couB++) {
            ramka[couB].setLayoutParams(new RelativeLayout.LayoutParams(
                    (int) SPOT_DIAMETER, (int) SPOT_DIAMETER / 2));
            ramka[couB].setImageResource(R.drawable.ramka_bog);
        }

        loop.setLayoutParams(new RelativeLayout.LayoutParams(
                (int) SPOT_DIAMETER, (int) SPOT_DIAMETER));
        loop.setVisibility(View.INVISIBLE);

        // Up to 4 sounds can play at once. soundMap key 1 holds the magic sound and key 2 the flip
        // sound.
        soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, SOUND_QUALITY);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Текущая громкость
        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        soundMap = new HashMap<>();
        soundMap.put(1, soundPool.load(this, R.raw.magic, SOUND_PRIORITY));
        soundMap.put(2, soundPool.load(this, R.raw.flip, SOUND_PRIORITY));

        Rasklad();
    }

    private void Rasklad() {
        float topOffset = 0;

        // topOffset is the top offset of the grid and depends on the column count. Only step 5 to 9 is
        // accepted; anything else throws.
        switch (step) {
            case 5:
                topOffset = SPOT_DIAMETER / 3;
                break;
            case 6:
                topOffset = SPOT_DIAMETER / 3;
                break;
            case 7:
                topOffset = SPOT_DIAMETER / 3;
                break;
            case 8:
                topOffset = SPOT_DIAMETER / 3 * 2;
                break;
            case 9:
                topOffset = SPOT_DIAMETER;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + step);
        }
        /*Определяем  координаты расположения маленьких изображений на экране */
        for (int i = 0; i < step; i++) {
            // Columns are one card width apart, shifted 1 px from the left edge. Rows are half a
            // card apart because cards are half as tall as they are wide.
            mestoX[i] = i * SPOT_DIAMETER + 1;
        }

        for (int i = 0; i <= 7; i++) {
            mestoY[i] = i * (SPOT_DIAMETER / 2) + topOffset;
        }

        /* Назначаем маленьким изображениям свое изображение */
        for (int i2 = 0; i2 < razmer - 2; i2++) {
            card[i2].setImageResource(img[i2]);
        }

        // Slot r sits in column r % step and row r / step, giving step columns by 8 rows.
        for (int i1 = 0; i1 <= step - 1; i1++) {
            ramka[i1].setX(mestoX[i1]);
            ramka[i1].setY(mestoY[0]);
        }

        for (int i1 = step; i1 <= step * 2 - 1; i1++) {
            ramka[i1].setX(mestoX[i1 - step]);
            ramka[i1].setY(mestoY[1]);
        }

        for (int i1 = step * 2; i1 <= step * 3 - 1; i1++) {
            ramka[i1].setX(mestoX[i1 - step * 2]);
            ramka[i1].setY(mestoY[2]);
        }

        for (int i1 = step * 3; i1 <= step * 4 - 1; i1++) {
            ramka[i1].setX(mestoX[i1 - step * 3]);
            ramka[i1].setY(mestoY[3]);
        }

        for (int i1 = step * 4; i1 <= step * 5 - 1; i1++) {
            ramka[i1].setX(mestoX[i1 - step * 4]);
            ramka[i1].setY(mestoY[4]);
        }

        for (int i1 = step * 5; i1 <= step * 6 - 1; i1++) {
            ramka[i1].setX(mestoX[i1 - step * 5]);
            ramka[i1].setY(mestoY[5]);
        }

        for (int i1 = step * 6; i1 <= step * 7 - 1; i1++) {
            ramka[i1].setX(mestoX[i1 - step * 6]);
            ramka[i1].setY(mestoY[6]);
        }

        for (int i1 = step * 7; i1 <= step * 8 - 1; i1++) {
            ramka[i1].setX(mestoX[i1 - step * 7]);
            ramka[i1].setY(mestoY[7]);
        }

        // MC is still in order here, so card 2i sits in row 0, column i, and card 2i+1 directly
        // below it. The remaining cards follow the same way in rows 2-3, 4-5 and 6-7.
        for (int i1 = 0; i1 < step; i1++) {
            card[i1 * 2].setX(ramka[MC[i1]].getX());
            card[i1 * 2].setY(ramka[MC[i1]].getY());
            card[i1 * 2 + 1].setX(ramka[MC[step + i1]].getX());
            card[i1 * 2 + 1].setY(ramka[MC[step + i1]].getY());
            card[i1 * 2 + 2 * step].setX(ramka[MC[2 * step + i1]].getX());
            card[i1 * 2 + 2 * step].setY(ramka[MC[2 * step + i1]].getY());
            card[i1 * 2 + 1 + 2 * step].setX(ramka[MC[3 * step + i1]].getX());
            card[i1 * 2 + 1 + 2 * step].setY(ramka[MC[3 * step + i1]].getY());
            card[i1 * 2 + 4 * step].setX(ramka[MC[4 * step + i1]].getX());
            card[i1 * 2 + 4 * step].setY(ramka[MC[4 * step + i1]].getY());
            card[i1 * 2 + 1 + 4 * step].setX(ramka[MC[5 * step + i1]].getX());
            card[i1 * 2 + 1 + 4 * step].setY(ramka[MC[5 * step + i1]].getY());
            // Rows 6 and 7 hold two fewer cards than slots, so their last column stays empty. With
            // step 5, i1 = 4 gives 39, which is not below 38.
            if (i1 * 2 + 6 * step + 1 < razmer - 2) {
                card[i1 * 2 + 6 * step].setX(ramka[MC[6 * step + i1]].getX());
                card[i1 * 2 + 6 * step].setY(ramka[MC[6 * step + i1]].getY());
            }
            if (i1 * 2 + 6 * step + 1 < razmer - 2) {
                card[i1 * 2 + 6 * step + 1].setX(ramka[MC[7 * step + i1]].getX());
                card[i1 * 2 + 1 + 6 * step].setY(ramka[MC[7 * step + i1]].getY());
            }
        }
        // At 0.5 s the cards gather into a centred pile, each offset by 1 px. The 500 ms move ends
        // just as StartGame runs at 1 s.
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int d = 0; d < razmer - 2; d++) {
                    card[d].animate().x(shir / 2 - SPOT_DIAMETER / 2 + d).
                            y(vis / 2 + d).setDuration(500);
                }
            }
        }, 500);

        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                StartGame();
            }
        }, 1000);
    }

    private void StartGame() {
        shuffleArray(MC);
        // Card i moves to slot MC[i], so ramka_ok is indexed by slot while ramka_sovp is cleared
        // by plain index.
        for (int i1 = 0; i1 < razmer - 2; i1++) {
            ramka_ok[MC[i1]] = true;
            ramka_sovp[i1] = false;
        }
        // After shuffling, the last two entries of MC are the two slots left empty; every other
        // slot holds one card.
        ramka_ok[MC[razmer - 2]] = false;
        ramka_ok[MC[razmer - 1]] = false;
        ramka_sovp[razmer - 2] = false;
        ramka_sovp[razmer - 1] = false;

        /*Массив соответствия возможности составления пар */
        for (int i = 0; i < qty_card; i++) {
            soot[i][2] = MC[i * 2];
            soot[i][4] = MC[i * 2 + 1];
        }
        // All cards move together, so only the last one's listener checks the pairs once.
        for (int i1 = 0; i1 < razmer - 2; i1++) {
            card[i1].animate().x(ramka[MC[i1]].getX()).y(ramka[MC[i1]].getY()).setDuration(500).setListener(i1 < razmer - 3 ? null : new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    for (int k = 0; k < qty_card; k++) {
                        // A pair counts as already placed when its second card's slot is exactly
                        // one row (step slots) below its first card's slot. Such pairs are frozen
                        // in stopanim and flagged 0 in soot[k][5].
                        if (soot[k][4] == (soot[k][2] + step)) {
                            stopanim[soot[k][1]] = true;
                            stopanim[soot[k][3]] = true;
                            soot[k][5] = 0;
                            //включаем анимацию «покачивание»
                            Animation animation = AnimationUtils.loadAnimation(Bogarne1.this, R.anim.shake);
                            //прикрепляем анимацию к изображению
                            card[soot[k][1]].startAnimation(animation);
                            card[soot[k][3]].startAnimation(animation);
                        }
                    }
                    AutoProverka();
                    game = true;
                    help.setVisibility(View.VISIBLE);
                    status.setVisibility(View.VISIBLE);
                    help_txt.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Starts NewAnimate for all qty_card pairs one second after the call.
     */
    private void AutoProverka() {
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                NewAnimate(qty_card);
            }
        }, 1000);
    }

 /**
  * Scans soot row by row for a pair whose column 4 is step ahead of column 2. Each matched pair
  * has its two cards moved to the top right and repainted with rub[act-1]. Its ramka_ok entries
  * are set false, its soot columns are cleared, and its id is added to sovpali. Row 0 is handled
  * before returning, the other rows within about 34 ms on handler1, and loop is shown at 100 ms if
  * sovpali is not empty. The method must be called on the main thread, since row 0 touches views
  * directly.
  */
 public  void NewAnimate(int num_sovp) {

  /*Проверяет каждую строку на совпадение
  * если совпадения есть то оба элемента совпадающей пары двигается вверх в первые позиции.
  * у совпавших обнуляет последующие парные цифры
  * номер анимации передаётся в sovpali*/

  qty_sovp=-1;
  // A row matches only when column 4 is exactly step more than column 2; for example column 2 = 3
  // with step = 2 needs column 4 = 5. When it matches, both values are used as indices into
  // ramka_ok and must lie in 0..ramka_ok.length-1.
  if(soot[0][4]==soot[0][2]+step) {
   qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
   //(0-ой столбец входит в одно совпадение )
   ramka_ok[soot[0][4]] =false; // обнуление совпадений в обеих позициях
   ramka_ok[soot[0][2]] =false; // пары перемещаются в позицию 4.

   // The listener set here stays on this card's animator and is reused by later animate() calls on
   // the same card unless another one is set. The target x puts the card's left edge one diameter
   // in from the right side: shir 1080 and SPOT_DIAMETER 100 give x = 980.
   card[soot[0][1]].animate()
           .x(shir-SPOT_DIAMETER)
           .y( SPOT_DIAMETER)
           .setDuration(300)
           .setListener(new AnimatorListenerAdapter() {
            // soot[0][1] and act are read when the animation ends, 300 ms later, not when it
            // starts. Any change to them in between decides which card gets which image. act must
            // stay in 1..8 because rub holds 8 images.
            @Override public void onAnimationEnd(Animator animation) {
             // onAnimationEnd also runs when the move is cancelled, so the image is swapped even
             // if the card never reaches its target.
             card[soot[0][1]].setImageResource(rub[act-1]);
            }
           });
   // The second element goes to the same x, about half a diameter below the first. SPOT_DIAMETER
   // 100 gives y = 100 - 1 + 50 = 149, against 100 for the first. SPOT_DIAMETER is a float, so the
   // half is not truncated: 75 gives 111.5.
   card[soot[0][3]].animate()
           .x(shir-SPOT_DIAMETER)
           .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
           .setDuration(300)
           .setListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
             card[soot[0][3]].setImageResource(rub[act-1]);
            }
           });
   // Writing -1 into both columns keeps this row from matching on later passes as long as step is
   // not 0, because -1 never equals -1 + step then. With step 0 a cleared row would match again
   // and ramka_ok[-1] would throw.
   soot[0][2]=-1; //число здесь всегда должно быть отрицательное
   soot[0][4]=-1; //число здесь всегда должно быть отрицательное
   soot[0][5]=0; //совпадение на этом шаге обнуляется

   // sovpali is never cleared in this method. Ids from earlier calls stay in it and also count for
   // the final check that shows loop.
   sovpali.add(soot[0][0]); // передаёт номер задачи для продолжения из NewAnimate000
  }
   // Rows 1 and up are checked from runnables on handler1 rather than inline, so each row's check
   // and animation start happen in a separate message after NewAnimate has returned. The delays
   // follow the row index except row 3. Messages due at the same time run in the order they were
   // posted, so rows are still handled top to bottom.
   handler1.postDelayed(new Runnable(){
   @Override public void run() {
    // This is the same check as row 0, but it runs after NewAnimate has returned, so qty_sovp and
    // sovpali change here, later than the row 0 update.
    if(soot[1][4]==soot[1][2]+step) {
     qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
     //(0-ой столбец входит в одно совпадение )
     ramka_ok[soot[1][4]] =false; // обнуление совпадений в обеих позициях
     ramka_ok[soot[1][2]] =false; // пары перемещаются в позицию 4.

     // Every matching row sends its two cards to the same two points as row 0, so several matches
     // in one pass end up stacked on top of each other.
     card[soot[1][1]].animate()
             .x(shir-SPOT_DIAMETER)
             .y( SPOT_DIAMETER)
             .setDuration(300)
             .setListener(new AnimatorListenerAdapter() {
              @Override public void onAnimationEnd(Animator animation) {
               card[soot[1][1]].setImageResource(rub[act-1]);
              }
             });
     card[soot[1][3]].animate()
             .x(shir-SPOT_DIAMETER)
             .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
             .setDuration(300)
             .setListener(new AnimatorListenerAdapter() {
              @Override public void onAnimationEnd(Animator animation) {
               card[soot[1][3]].setImageResource(rub[act-1]);
              }
             });
     soot[1][2]=-1; //число здесь всегда должно быть отрицательное
     soot[1][4]=-1; //число здесь всегда должно быть отрицательное
     soot[1][5]=0; //совпадение на этом шаге обнуляется
     sovpali.add(soot[1][0]); // передаёт номер задачи для продолжения из NewAnimate000
    }

   }},1);

   handler1.postDelayed(new Runnable(){
   @Override public void run() {
    if(soot[2][4]==soot[2][2]+step) {
     qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
     //(0-ой столбец входит в одно совпадение )
     ramka_ok[soot[2][4]] =false; // обнуление совпадений в обеих позициях
     ramka_ok[soot[2][2]] =false; // пары перемещаются в позицию 4.

     card[soot[2][1]].animate()
             .x(shir-SPOT_DIAMETER)
             .y( SPOT_DIAMETER)
             .setDuration(300)
             .setListener(new AnimatorListenerAdapter() {
              @Override public void onAnimationEnd(Animator animation) {
               card[soot[2][1]].setImageResource(rub[act-1]);
              }
             });
     card[soot[2][3]].animate()
             .x(shir-SPOT_DIAMETER)
             .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
             .setDuration(300)
             .setListener(new AnimatorListenerAdapter() {
              @Override public void onAnimationEnd(Animator animation) {
               card[soot[2][3]].setImageResource(rub[act-1]);
              }
             });
     soot[2][2]=-1; //число здесь всегда должно быть отрицательное
     soot[2][4]=-1; //число здесь всегда должно быть отрицательное
     soot[2][5]=0; //совпадение на этом шаге обнуляется
     sovpali.add(soot[2][0]); // передаёт номер задачи для продолжения из NewAnimate000
    }

   }},2);

   // Row 3 uses the same 2 ms delay as row 2. It is posted after row 2, so it still runs after it.
   handler1.postDelayed(new Runnable(){
   @Override public void run() {
    if(soot[3][4]==soot[3][2]+step) {
     qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
     //(0-ой столбец входит в одно совпадение )
     ramka_ok[soot[3][4]] =false; // обнуление совпадений в обеих позициях
     ramka_ok[soot[3][2]] =false; // пары перемещаются в позицию 4.

     card[soot[3][1]].animate()
             .x(shir-SPOT_DIAMETER)
             .y( SPOT_DIAMETER)
             .setDuration(300)
             .setListener(new AnimatorListenerAdapter() {
              @Override public void onAnimationEnd(Animator animation) {
               card[soot[3][1]].setImageResource(rub[act-1]);
              }
             });
     card[soot[3][3]].animate()
             .x(shir-SPOT_DIAMETER)
             .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
             .setDuration(300)
             .setListener(new AnimatorListenerAdapter() {
              @Override public void onAnimationEnd(Animator animation) {
               card[soot[3][3]].setImageResource(rub[act-1]);
              }
             });
     soot[3][2]=-1; //число здесь всегда должно быть отрицательное
     soot[3][4]=-1; //число здесь всегда должно быть отрицательное
     soot[3][5]=0; //совпадение на этом шаге обнуляется
     sovpali.add(soot[3][0]); // передаёт номер задачи для продолжения из NewAnimate000
    }

   }},2);
   handler1.postDelayed(new Runnable(){
   @Override public void run() {
    if(soot[4][4]==soot[4][2]+step) {
     qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
     //(0-ой столбец входит в одно совпадение )
     ramka_ok[soot[4][4]] =false; // обнуление совпадений в обеих позициях
     ramka_ok[soot[4][2]] =false; // пары перемещаются в позицию 4.

     card[soot[4][1]].animate()
             .x(shir-SPOT_DIAMETER)
             .y( SPOT_DIAMETER)
             .setDuration(300)
             .setListener(new AnimatorListenerAdapter() {
              @Override public void onAnimationEnd(Animator animation) {
               card[soot[4][1]].setImageResource(rub[act-1]);
              }
             });
     card[soot[4][3]].animate()
             .x(shir-SPOT_DIAMETER)
             .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
             .setDuration(300)
             .setListener(new AnimatorListenerAdapter() {
              @Override public void onAnimationEnd(Animator animation) {
               card[soot[4][3]].setImageResource(rub[act-1]);
              }
             });
     soot[4][2]=-1; //число здесь всегда должно быть отрицательное
     soot[4][4]=-1; //число здесь всегда должно быть отрицательное
     soot[4][5]=0; //совпадение на этом шаге обнуляется
     sovpali.add(soot[4][0]); // передаёт номер задачи для продолжения из NewAnimate000
    }

   }},4);
   handler1.postDelayed(new Runnable(){
    @Override public void run() {
     if(soot[5][4]==soot[5][2]+step) {
      qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
      //(0-ой столбец входит в одно совпадение )
      ramka_ok[soot[5][4]] =false; // обнуление совпадений в обеих позициях
      ramka_ok[soot[5][2]] =false; // пары перемещаются в позицию 4.

      card[soot[5][1]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER)
              .setDuration(300)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[5][1]].setImageResource(rub[act-1]);
               }
              });
      card[soot[5][3]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
              .setDuration(300)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[5][3]].setImageResource(rub[act-1]);
               }
              });
      soot[5][2]=-1; //число здесь всегда должно быть отрицательное
      soot[5][4]=-1; //число здесь всегда должно быть отрицательное
      soot[5][5]=0; //совпадение на этом шаге обнуляется
      sovpali.add(soot[5][0]); // передаёт номер задачи для продолжения из NewAnimate000
     }

    }},5);
   handler1.postDelayed(new Runnable(){
    @Override public void run() {
     if(soot[6][4]==soot[6][2]+step) {
      qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
      //(0-ой столбец входит в одно совпадение )
      ramka_ok[soot[6][4]] =false; // обнуление совпадений в обеих позициях
      ramka_ok[soot[6][2]] =false; // пары перемещаются в позицию 4.

      // From row 6 on the moves take 500 ms instead of 300, so these pairs finish their move and
      // get their new image later than rows 0..5.
      card[soot[6][1]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[6][1]].setImageResource(rub[act-1]);
               }
              });
      card[soot[6][3]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[6][3]].setImageResource(rub[act-1]);
               }
              });
      soot[6][2]=-1; //число здесь всегда должно быть отрицательное
      soot[6][4]=-1; //число здесь всегда должно быть отрицательное
      soot[6][5]=0; //совпадение на этом шаге обнуляется
      sovpali.add(soot[6][0]); // передаёт номер задачи для продолжения из NewAnimate000
     }

    }},6);
   handler1.postDelayed(new Runnable(){
    @Override public void run() {
     if(soot[7][4]==soot[7][2]+step) {
      qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
      //(0-ой столбец входит в одно совпадение )
      ramka_ok[soot[7][4]] =false; // обнуление совпадений в обеих позициях
      ramka_ok[soot[7][2]] =false; // пары перемещаются в позицию 4.

      card[soot[7][1]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[7][1]].setImageResource(rub[act-1]);
               }
              });
      card[soot[7][3]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[7][3]].setImageResource(rub[act-1]);
               }
              });
      soot[7][2]=-1; //число здесь всегда должно быть отрицательное
      soot[7][4]=-1; //число здесь всегда должно быть отрицательное
      soot[7][5]=0; //совпадение на этом шаге обнуляется
      sovpali.add(soot[7][0]); // передаёт номер задачи для продолжения из NewAnimate000
     }

    }},7);
   handler1.postDelayed(new Runnable(){
    @Override public void run() {
     if(soot[8][4]==soot[8][2]+step) {
      qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
      //(0-ой столбец входит в одно совпадение )
      ramka_ok[soot[8][4]] =false; // обнуление совпадений в обеих позициях
      ramka_ok[soot[8][2]] =false; // пары перемещаются в позицию 4.

      card[soot[8][1]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[8][1]].setImageResource(rub[act-1]);
               }
              });
      card[soot[8][3]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[8][3]].setImageResource(rub[act-1]);
               }
              });
      soot[8][2]=-1; //число здесь всегда должно быть отрицательное
      soot[8][4]=-1; //число здесь всегда должно быть отрицательное
      soot[8][5]=0; //совпадение на этом шаге обнуляется
      sovpali.add(soot[8][0]); // передаёт номер задачи для продолжения из NewAnimate000
     }

    }},8);
   handler1.postDelayed(new Runnable(){
    @Override public void run() {
     if(soot[9][4]==soot[9][2]+step) {
      qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
      //(0-ой столбец входит в одно совпадение )
      ramka_ok[soot[9][4]] =false; // обнуление совпадений в обеих позициях
      ramka_ok[soot[9][2]] =false; // пары перемещаются в позицию 4.

      card[soot[9][1]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[9][1]].setImageResource(rub[act-1]);
               }
              });
      card[soot[9][3]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[9][3]].setImageResource(rub[act-1]);
               }
              });
      soot[9][2]=-1; //число здесь всегда должно быть отрицательное
      soot[9][4]=-1; //число здесь всегда должно быть отрицательное
      soot[9][5]=0; //совпадение на этом шаге обнуляется
      sovpali.add(soot[9][0]); // передаёт номер задачи для продолжения из NewAnimate000
     }

    }},9);
   handler1.postDelayed(new Runnable(){
    @Override public void run() {
     if(soot[10][4]==soot[10][2]+step) {
      qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
      //(0-ой столбец входит в одно совпадение )
      ramka_ok[soot[10][4]] =false; // обнуление совпадений в обеих позициях
      ramka_ok[soot[10][2]] =false; // пары перемещаются в позицию 4.

      card[soot[10][1]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[10][1]].setImageResource(rub[act-1]);
               }
              });
      card[soot[10][3]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[10][3]].setImageResource(rub[act-1]);
               }
              });
      soot[10][2]=-1; //число здесь всегда должно быть отрицательное
      soot[10][4]=-1; //число здесь всегда должно быть отрицательное
      soot[10][5]=0; //совпадение на этом шаге обнуляется
      sovpali.add(soot[10][0]); // передаёт номер задачи для продолжения из NewAnimate000
     }

    }},10);
   handler1.postDelayed(new Runnable(){
    @Override public void run() {
     if(soot[11][4]==soot[11][2]+step) {
      qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
      //(0-ой столбец входит в одно совпадение )
      ramka_ok[soot[11][4]] =false; // обнуление совпадений в обеих позициях
      ramka_ok[soot[11][2]] =false; // пары перемещаются в позицию 4.

      card[soot[11][1]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[11][1]].setImageResource(rub[act-1]);
               }
              });
      card[soot[11][3]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[11][3]].setImageResource(rub[act-1]);
               }
              });
      soot[11][2]=-1; //число здесь всегда должно быть отрицательное
      soot[11][4]=-1; //число здесь всегда должно быть отрицательное
      soot[11][5]=0; //совпадение на этом шаге обнуляется
      sovpali.add(soot[11][0]); // передаёт номер задачи для продолжения из NewAnimate000
     }

    }},11);
   handler1.postDelayed(new Runnable(){
    @Override public void run() {
     if(soot[12][4]==soot[12][2]+step) {
      qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
      //(0-ой столбец входит в одно совпадение )
      ramka_ok[soot[12][4]] =false; // обнуление совпадений в обеих позициях
      ramka_ok[soot[12][2]] =false; // пары перемещаются в позицию 4.

      card[soot[12][1]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[12][1]].setImageResource(rub[act-1]);
               }
              });
      card[soot[12][3]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[12][3]].setImageResource(rub[act-1]);
               }
              });
      soot[12][2]=-1; //число здесь всегда должно быть отрицательное
      soot[12][4]=-1; //число здесь всегда должно быть отрицательное
      soot[12][5]=0; //совпадение на этом шаге обнуляется
      sovpali.add(soot[12][0]); // передаёт номер задачи для продолжения из NewAnimate000
     }

    }},12);
   handler1.postDelayed(new Runnable(){
    @Override public void run() {
     if(soot[13][4]==soot[13][2]+step) {
      qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
      //(0-ой столбец входит в одно совпадение )
      ramka_ok[soot[13][4]] =false; // обнуление совпадений в обеих позициях
      ramka_ok[soot[13][2]] =false; // пары перемещаются в позицию 4.

      card[soot[13][1]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[13][1]].setImageResource(rub[act-1]);
               }
              });
      card[soot[13][3]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[13][3]].setImageResource(rub[act-1]);
               }
              });
      soot[13][2]=-1; //число здесь всегда должно быть отрицательное
      soot[13][4]=-1; //число здесь всегда должно быть отрицательное
      soot[13][5]=0; //совпадение на этом шаге обнуляется
      sovpali.add(soot[13][0]); // передаёт номер задачи для продолжения из NewAnimate000
     }

    }},13);
   handler1.postDelayed(new Runnable(){
    @Override public void run() {
     if(soot[14][4]==soot[14][2]+step) {
      qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
      //(0-ой столбец входит в одно совпадение )
      ramka_ok[soot[14][4]] =false; // обнуление совпадений в обеих позициях
      ramka_ok[soot[14][2]] =false; // пары перемещаются в позицию 4.

      card[soot[14][1]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[14][1]].setImageResource(rub[act-1]);
               }
              });
      card[soot[14][3]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[14][3]].setImageResource(rub[act-1]);
               }
              });
      soot[14][2]=-1; //число здесь всегда должно быть отрицательное
      soot[14][4]=-1; //число здесь всегда должно быть отрицательное
      soot[14][5]=0; //совпадение на этом шаге обнуляется
      sovpali.add(soot[14][0]); // передаёт номер задачи для продолжения из NewAnimate000
     }

    }},14);
   handler1.postDelayed(new Runnable(){
    @Override public void run() {
     if(soot[15][4]==soot[15][2]+step) {
      qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
      //(0-ой столбец входит в одно совпадение )
      ramka_ok[soot[15][4]] =false; // обнуление совпадений в обеих позициях
      ramka_ok[soot[15][2]] =false; // пары перемещаются в позицию 4.

      card[soot[15][1]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[15][1]].setImageResource(rub[act-1]);
               }
              });
      card[soot[15][3]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[15][3]].setImageResource(rub[act-1]);
               }
              });
      soot[15][2]=-1; //число здесь всегда должно быть отрицательное
      soot[15][4]=-1; //число здесь всегда должно быть отрицательное
      soot[15][5]=0; //совпадение на этом шаге обнуляется
      sovpali.add(soot[15][0]); // передаёт номер задачи для продолжения из NewAnimate000
     }

    }},15);
   handler1.postDelayed(new Runnable(){
    @Override public void run() {
     if(soot[16][4]==soot[16][2]+step) {
      qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
      //(0-ой столбец входит в одно совпадение )
      ramka_ok[soot[16][4]] =false; // обнуление совпадений в обеих позициях
      ramka_ok[soot[16][2]] =false; // пары перемещаются в позицию 4.

      card[soot[16][1]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[16][1]].setImageResource(rub[act-1]);
               }
              });
      card[soot[16][3]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[16][3]].setImageResource(rub[act-1]);
               }
              });
      soot[16][2]=-1; //число здесь всегда должно быть отрицательное
      soot[16][4]=-1; //число здесь всегда должно быть отрицательное
      soot[16][5]=0; //совпадение на этом шаге обнуляется
      sovpali.add(soot[16][0]); // передаёт номер задачи для продолжения из NewAnimate000
     }

    }},16);
   handler1.postDelayed(new Runnable(){
    @Override public void run() {
     if(soot[17][4]==soot[17][2]+step) {
      qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
      //(0-ой столбец входит в одно совпадение )
      ramka_ok[soot[17][4]] =false; // обнуление совпадений в обеих позициях
      ramka_ok[soot[17][2]] =false; // пары перемещаются в позицию 4.

      card[soot[17][1]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[17][1]].setImageResource(rub[act-1]);
               }
              });
      card[soot[17][3]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[17][3]].setImageResource(rub[act-1]);
               }
              });
      soot[17][2]=-1; //число здесь всегда должно быть отрицательное
      soot[17][4]=-1; //число здесь всегда должно быть отрицательное
      soot[17][5]=0; //совпадение на этом шаге обнуляется
      sovpali.add(soot[17][0]); // передаёт номер задачи для продолжения из NewAnimate000
     }

    }},17);
   handler1.postDelayed(new Runnable(){
    @Override public void run() {
     if(soot[18][4]==soot[18][2]+step) {
      qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
      //(0-ой столбец входит в одно совпадение )
      ramka_ok[soot[18][4]] =false; // обнуление совпадений в обеих позициях
      ramka_ok[soot[18][2]] =false; // пары перемещаются в позицию 4.

      card[soot[18][1]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[18][1]].setImageResource(rub[act-1]);
               }
              });
      card[soot[18][3]].animate()
              .x(shir-SPOT_DIAMETER)
              .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
              .setDuration(500)
              .setListener(new AnimatorListenerAdapter() {
               @Override public void onAnimationEnd(Animator animation) {
                card[soot[18][3]].setImageResource(rub[act-1]);
               }
              });
      soot[18][2]=-1; //число здесь всегда должно быть отрицательное
      soot[18][4]=-1; //число здесь всегда должно быть отрицательное
      soot[18][5]=0; //совпадение на этом шаге обнуляется
      sovpali.add(soot[18][0]); // передаёт номер задачи для продолжения из NewAnimate000
     }

    }},18);

   // Rows 19..22 are read as one group once qty_card passes 19. With qty_card 20, soot still needs
   // 23 rows, not 20.
   if(qty_card>19){
    handler1.postDelayed(new Runnable(){
     @Override public void run() {
      if(soot[19][4]==soot[19][2]+step) {
       qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
       //(0-ой столбец входит в одно совпадение )
       ramka_ok[soot[19][4]] =false; // обнуление совпадений в обеих позициях
       ramka_ok[soot[19][2]] =false; // пары перемещаются в позицию 4.

       card[soot[19][1]].animate()
               .x(shir-SPOT_DIAMETER)
               .y( SPOT_DIAMETER)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                 card[soot[19][1]].setImageResource(rub[act-1]);
                }
               });
       card[soot[19][3]].animate()
               .x(shir-SPOT_DIAMETER)
               .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                 card[soot[19][3]].setImageResource(rub[act-1]);
                }
               });
       soot[19][2]=-1; //число здесь всегда должно быть отрицательное
       soot[19][4]=-1; //число здесь всегда должно быть отрицательное
       soot[19][5]=0; //совпадение на этом шаге обнуляется
       sovpali.add(soot[19][0]); // передаёт номер задачи для продолжения из NewAnimate000
      }

     }},19);
    handler1.postDelayed(new Runnable(){
     @Override public void run() {
      if(soot[20][4]==soot[20][2]+step) {
       qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
       //(0-ой столбец входит в одно совпадение )
       ramka_ok[soot[20][4]] =false; // обнуление совпадений в обеих позициях
       ramka_ok[soot[20][2]] =false; // пары перемещаются в позицию 4.

       card[soot[20][1]].animate()
               .x(shir-SPOT_DIAMETER)
               .y( SPOT_DIAMETER)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                 card[soot[20][1]].setImageResource(rub[act-1]);
                }
               });
       card[soot[20][3]].animate()
               .x(shir-SPOT_DIAMETER)
               .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                 card[soot[20][3]].setImageResource(rub[act-1]);
                }
               });
       soot[20][2]=-1; //число здесь всегда должно быть отрицательное
       soot[20][4]=-1; //число здесь всегда должно быть отрицательное
       soot[20][5]=0; //совпадение на этом шаге обнуляется
       sovpali.add(soot[20][0]); // передаёт номер задачи для продолжения из NewAnimate000
      }

     }},20);
    handler1.postDelayed(new Runnable(){
     @Override public void run() {
      if(soot[21][4]==soot[21][2]+step) {
       qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
       //(0-ой столбец входит в одно совпадение )
       ramka_ok[soot[21][4]] =false; // обнуление совпадений в обеих позициях
       ramka_ok[soot[21][2]] =false; // пары перемещаются в позицию 4.

       card[soot[21][1]].animate()
               .x(shir-SPOT_DIAMETER)
               .y( SPOT_DIAMETER)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                 card[soot[21][1]].setImageResource(rub[act-1]);
                }
               });
       card[soot[21][3]].animate()
               .x(shir-SPOT_DIAMETER)
               .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                 card[soot[21][3]].setImageResource(rub[act-1]);
                }
               });
       soot[21][2]=-1; //число здесь всегда должно быть отрицательное
       soot[21][4]=-1; //число здесь всегда должно быть отрицательное
       soot[21][5]=0; //совпадение на этом шаге обнуляется
       sovpali.add(soot[21][0]); // передаёт номер задачи для продолжения из NewAnimate000
      }

     }},21);
    handler1.postDelayed(new Runnable(){
     @Override public void run() {
      if(soot[22][4]==soot[22][2]+step) {
       qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
       //(0-ой столбец входит в одно совпадение )
       ramka_ok[soot[22][4]] =false; // обнуление совпадений в обеих позициях
       ramka_ok[soot[22][2]] =false; // пары перемещаются в позицию 4.

       card[soot[22][1]].animate()
               .x(shir-SPOT_DIAMETER)
               .y( SPOT_DIAMETER)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                 card[soot[22][1]].setImageResource(rub[act-1]);
                }
               });
       card[soot[22][3]].animate()
               .x(shir-SPOT_DIAMETER)
               .y( SPOT_DIAMETER-1+ SPOT_DIAMETER/2)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                 card[soot[22][3]].setImageResource(rub[act-1]);
                }
               });
       soot[22][2]=-1; //число здесь всегда должно быть отрицательное
       soot[22][4]=-1; //число здесь всегда должно быть отрицательное
       soot[22][5]=0; //совпадение на этом шаге обнуляется
       sovpali.add(soot[22][0]); // передаёт номер задачи для продолжения из NewAnimate000
      }

     }},22);

   }// конец блока больше 19 {
   // Rows 23..26 are read as a group. Any qty_card from 24 up needs soot to have at least 27 rows.
   if(qty_card>23) {
    handler1.postDelayed(new Runnable() {
     @Override
     public void run() {
      if (soot[23][4] == soot[23][2] + step) {
       qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
       //(0-ой столбец входит в одно совпадение )
       ramka_ok[soot[23][4]] = false; // обнуление совпадений в обеих позициях
       ramka_ok[soot[23][2]] = false; // пары перемещаются в позицию 4.

       card[soot[23][1]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[23][1]].setImageResource(rub[act - 1]);
                }
               });
       card[soot[23][3]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER - 1 + SPOT_DIAMETER / 2)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[23][3]].setImageResource(rub[act - 1]);
                }
               });
       soot[23][2] = -1; //число здесь всегда должно быть отрицательное
       soot[23][4] = -1; //число здесь всегда должно быть отрицательное
       soot[23][5] = 0; //совпадение на этом шаге обнуляется
       sovpali.add(soot[23][0]); // передаёт номер задачи для продолжения из NewAnimate000
      }

     }
    }, 23);
    handler1.postDelayed(new Runnable() {
     @Override
     public void run() {
      if (soot[24][4] == soot[24][2] + step) {
       qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
       //(0-ой столбец входит в одно совпадение )
       ramka_ok[soot[24][4]] = false; // обнуление совпадений в обеих позициях
       ramka_ok[soot[24][2]] = false; // пары перемещаются в позицию 4.

       card[soot[24][1]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[24][1]].setImageResource(rub[act - 1]);
                }
               });
       card[soot[24][3]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER - 1 + SPOT_DIAMETER / 2)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[24][3]].setImageResource(rub[act - 1]);
                }
               });
       soot[24][2] = -1; //число здесь всегда должно быть отрицательное
       soot[24][4] = -1; //число здесь всегда должно быть отрицательное
       soot[24][5] = 0; //совпадение на этом шаге обнуляется
       sovpali.add(soot[24][0]); // передаёт номер задачи для продолжения из NewAnimate000
      }

     }
    }, 24);
    handler1.postDelayed(new Runnable() {
     @Override
     public void run() {
      if (soot[25][4] == soot[25][2] + step) {
       qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
       //(0-ой столбец входит в одно совпадение )
       ramka_ok[soot[25][4]] = false; // обнуление совпадений в обеих позициях
       ramka_ok[soot[25][2]] = false; // пары перемещаются в позицию 4.

       card[soot[25][1]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[25][1]].setImageResource(rub[act - 1]);
                }
               });
       card[soot[25][3]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER - 1 + SPOT_DIAMETER / 2)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[25][3]].setImageResource(rub[act - 1]);
                }
               });
       soot[25][2] = -1; //число здесь всегда должно быть отрицательное
       soot[25][4] = -1; //число здесь всегда должно быть отрицательное
       soot[25][5] = 0; //совпадение на этом шаге обнуляется
       sovpali.add(soot[25][0]); // передаёт номер задачи для продолжения из NewAnimate000
      }

     }
    }, 25);
    handler1.postDelayed(new Runnable() {
     @Override
     public void run() {
      if (soot[26][4] == soot[26][2] + step) {
       qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
       //(0-ой столбец входит в одно совпадение )
       ramka_ok[soot[26][4]] = false; // обнуление совпадений в обеих позициях
       ramka_ok[soot[26][2]] = false; // пары перемещаются в позицию 4.

       card[soot[26][1]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[26][1]].setImageResource(rub[act - 1]);
                }
               });
       card[soot[26][3]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER - 1 + SPOT_DIAMETER / 2)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[26][3]].setImageResource(rub[act - 1]);
                }
               });
       soot[26][2] = -1; //число здесь всегда должно быть отрицательное
       soot[26][4] = -1; //число здесь всегда должно быть отрицательное
       soot[26][5] = 0; //совпадение на этом шаге обнуляется
       sovpali.add(soot[26][0]); // передаёт номер задачи для продолжения из NewAnimate000
      }

     }
    }, 26);
   }//конец блока больше 23
   // Rows 27..30 are read as a group. Any qty_card from 28 up needs soot to have at least 31 rows.
   if(qty_card>27) {
    handler1.postDelayed(new Runnable() {
     @Override
     public void run() {
      if (soot[27][4] == soot[27][2] + step) {
       qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
       //(0-ой столбец входит в одно совпадение )
       ramka_ok[soot[27][4]] = false; // обнуление совпадений в обеих позициях
       ramka_ok[soot[27][2]] = false; // пары перемещаются в позицию 4.

       card[soot[27][1]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[27][1]].setImageResource(rub[act - 1]);
                }
               });
       card[soot[27][3]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER - 1 + SPOT_DIAMETER / 2)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[27][3]].setImageResource(rub[act - 1]);
                }
               });
       soot[27][2] = -1; //число здесь всегда должно быть отрицательное
       soot[27][4] = -1; //число здесь всегда должно быть отрицательное
       soot[27][5] = 0; //совпадение на этом шаге обнуляется
       sovpali.add(soot[27][0]); // передаёт номер задачи для продолжения из NewAnimate000
      }

     }
    }, 27);
    handler1.postDelayed(new Runnable() {
     @Override
     public void run() {
      if (soot[28][4] == soot[28][2] + step) {
       qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
       //(0-ой столбец входит в одно совпадение )
       ramka_ok[soot[28][4]] = false; // обнуление совпадений в обеих позициях
       ramka_ok[soot[28][2]] = false; // пары перемещаются в позицию 4.

       card[soot[28][1]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[28][1]].setImageResource(rub[act - 1]);
                }
               });
       card[soot[28][3]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER - 1 + SPOT_DIAMETER / 2)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[28][3]].setImageResource(rub[act - 1]);
                }
               });
       soot[28][2] = -1; //число здесь всегда должно быть отрицательное
       soot[28][4] = -1; //число здесь всегда должно быть отрицательное
       soot[28][5] = 0; //совпадение на этом шаге обнуляется
       sovpali.add(soot[28][0]); // передаёт номер задачи для продолжения из NewAnimate000
      }

     }
    }, 28);
    handler1.postDelayed(new Runnable() {
     @Override
     public void run() {
      if (soot[29][4] == soot[29][2] + step) {
       qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
       //(0-ой столбец входит в одно совпадение )
       ramka_ok[soot[29][4]] = false; // обнуление совпадений в обеих позициях
       ramka_ok[soot[29][2]] = false; // пары перемещаются в позицию 4.

       card[soot[29][1]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[29][1]].setImageResource(rub[act - 1]);
                }
               });
       card[soot[29][3]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER - 1 + SPOT_DIAMETER / 2)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[29][3]].setImageResource(rub[act - 1]);
                }
               });
       soot[29][2] = -1; //число здесь всегда должно быть отрицательное
       soot[29][4] = -1; //число здесь всегда должно быть отрицательное
       soot[29][5] = 0; //совпадение на этом шаге обнуляется
       sovpali.add(soot[29][0]); // передаёт номер задачи для продолжения из NewAnimate000
      }

     }
    }, 29);
    handler1.postDelayed(new Runnable() {
     @Override
     public void run() {
      if (soot[30][4] == soot[30][2] + step) {
       qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
       //(0-ой столбец входит в одно совпадение )
       ramka_ok[soot[30][4]] = false; // обнуление совпадений в обеих позициях
       ramka_ok[soot[30][2]] = false; // пары перемещаются в позицию 4.

       card[soot[30][1]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[30][1]].setImageResource(rub[act - 1]);
                }
               });
       card[soot[30][3]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER - 1 + SPOT_DIAMETER / 2)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[30][3]].setImageResource(rub[act - 1]);
                }
               });
       soot[30][2] = -1; //число здесь всегда должно быть отрицательное
       soot[30][4] = -1; //число здесь всегда должно быть отрицательное
       soot[30][5] = 0; //совпадение на этом шаге обнуляется
       sovpali.add(soot[30][0]); // передаёт номер задачи для продолжения из NewAnimate000
      }

     }
    }, 30);
   }//конец блока больше 27{
   // Rows 31..34 are the last group. From qty_card 32 up, soot needs 35 rows, and no row past 34
   // is ever checked, whatever qty_card is.
   if(qty_card>31) {
    handler1.postDelayed(new Runnable() {
     @Override
     public void run() {
      if (soot[31][4] == soot[31][2] + step) {
       qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
       //(0-ой столбец входит в одно совпадение )
       ramka_ok[soot[31][4]] = false; // обнуление совпадений в обеих позициях
       ramka_ok[soot[31][2]] = false; // пары перемещаются в позицию 4.

       card[soot[31][1]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[31][1]].setImageResource(rub[act - 1]);
                }
               });
       card[soot[31][3]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER - 1 + SPOT_DIAMETER / 2)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[31][3]].setImageResource(rub[act - 1]);
                }
               });
       soot[31][2] = -1; //число здесь всегда должно быть отрицательное
       soot[31][4] = -1; //число здесь всегда должно быть отрицательное
       soot[31][5] = 0; //совпадение на этом шаге обнуляется
       sovpali.add(soot[31][0]); // передаёт номер задачи для продолжения из NewAnimate000
      }

     }
    }, 31);
    handler1.postDelayed(new Runnable() {
     @Override
     public void run() {
      if (soot[32][4] == soot[32][2] + step) {
       qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
       //(0-ой столбец входит в одно совпадение )
       ramka_ok[soot[32][4]] = false; // обнуление совпадений в обеих позициях
       ramka_ok[soot[32][2]] = false; // пары перемещаются в позицию 4.

       card[soot[32][1]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[32][1]].setImageResource(rub[act - 1]);
                }
               });
       card[soot[32][3]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER - 1 + SPOT_DIAMETER / 2)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[32][3]].setImageResource(rub[act - 1]);
                }
               });
       soot[32][2] = -1; //число здесь всегда должно быть отрицательное
       soot[32][4] = -1; //число здесь всегда должно быть отрицательное
       soot[32][5] = 0; //совпадение на этом шаге обнуляется
       sovpali.add(soot[32][0]); // передаёт номер задачи для продолжения из NewAnimate000
      }

     }
    }, 32);
    handler1.postDelayed(new Runnable() {
     @Override
     public void run() {
      if (soot[33][4] == soot[33][2] + step) {
       qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
       //(0-ой столбец входит в одно совпадение )
       ramka_ok[soot[33][4]] = false; // обнуление совпадений в обеих позициях
       ramka_ok[soot[33][2]] = false; // пары перемещаются в позицию 4.

       card[soot[33][1]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[33][1]].setImageResource(rub[act - 1]);
                }
               });
       card[soot[33][3]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER - 1 + SPOT_DIAMETER / 2)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[33][3]].setImageResource(rub[act - 1]);
                }
               });
       soot[33][2] = -1; //число здесь всегда должно быть отрицательное
       soot[33][4] = -1; //число здесь всегда должно быть отрицательное
       soot[33][5] = 0; //совпадение на этом шаге обнуляется
       sovpali.add(soot[33][0]); // передаёт номер задачи для продолжения из NewAnimate000
      }

     }
    }, 33);
    handler1.postDelayed(new Runnable() {
     @Override
     public void run() {
      if (soot[34][4] == soot[34][2] + step) {
       qty_sovp++;  // прибавление количества совпавших кадров. совпадений по вертикали
       //(0-ой столбец входит в одно совпадение )
       ramka_ok[soot[34][4]] = false; // обнуление совпадений в обеих позициях
       ramka_ok[soot[34][2]] = false; // пары перемещаются в позицию 4.

       card[soot[34][1]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[34][1]].setImageResource(rub[act - 1]);
                }
               });
       card[soot[34][3]].animate()
               .x(shir - SPOT_DIAMETER)
               .y(SPOT_DIAMETER - 1 + SPOT_DIAMETER / 2)
               .setDuration(500)
               .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                 card[soot[34][3]].setImageResource(rub[act - 1]);
                }
               });
       soot[34][2] = -1; //число здесь всегда должно быть отрицательное
       soot[34][4] = -1; //число здесь всегда должно быть отрицательное
       soot[34][5] = 0; //совпадение на этом шаге обнуляется
       sovpali.add(soot[34][0]); // передаёт номер задачи для продолжения из NewAnimate000
      }

     }
    }, 34);
   }//конец блока больше 31{
   // This runs at 100 ms, after every row runnable (the last is posted at 34 ms), so sovpali
   // already holds all matches of this pass. It does not wait for the 300 or 500 ms moves, so loop
   // appears while the cards are still travelling.
   handler1.postDelayed(new Runnable(){public void run(){ if (sovpali.size()>0) {
    // addView throws if loop already has a parent, so it is taken out of mLayout first. Adding it
    // again also makes it the last child, so it is drawn above the cards at the same point as the
    // first element of a pair.
    mLayout.removeView(loop);
    mLayout.addView(loop);
    loop.setVisibility(View.VISIBLE);
    loop.setX(shir-SPOT_DIAMETER);
    loop.setY( SPOT_DIAMETER);
   }}},100);
  } //конец NewAnimate

    /**
     * Hit test with inclusive edges. It compares event coordinates with the view's position in its
     * parent, so it only holds while both share one origin.
     */
    public boolean onTouch(View view, MotionEvent event) {
        boolean ok=false;
        float px,py,px1,py1;

        px=event.getX();py=event.getY();px1=view.getX();py1=view.getY();
        if (px>=px1&&px<=px1+view.getWidth()&&py>=py1&&py<=py1+view.getHeight()) ok=true;
        return ok;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                evX=event.getX();evY=event.getY();
                for (int i=0;i<qty_card;i++) {
                    if (soot[i][5]==1) {
                        // The first unmatched card under the finger wins. If nothing is hit, j
                        // keeps its old value, drag[j] is already false, and the release is
                        // ignored.
                        if (onTouch(card[soot[i][1]],event)) { drag[soot[i][1]]=true;j=soot[i][1];break; }
                        else if (onTouch(card[soot[i][3]],event)) { drag[soot[i][3]]=true;j=soot[i][3];break;}
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                evX1=event.getX();evY1=event.getY();
                float dX,dY;
                int unmatched,dragFrame;
                if (drag[j]) {
                    drag[j]=false;
                    dX=evX1-evX;
                    dY=evY1-evY;
                    // Movement under 10 px on an axis counts as none, so a tap gives 0,0 and
                    // nothing shifts.
                    if (Math.abs(dX)<10) {dX=0;}
                    if (Math.abs(dY)<10) {dY=0;}

                    // frame index of the dragged card
                    dragFrame=0;
                    for (int i=0;i<qty_card;i++) {
                        // If j is not found, dragFrame stays 0.
                        if (soot[i][1]==j) { dragFrame=soot[i][2]; }
                        else if (soot[i][3]==j) { dragFrame=soot[i][4]; }
                    }
                    if (dragFrame>=0) {
                        // Equal horizontal and vertical movement falls through to the vertical
                        // branch.
                        if (Math.abs(dX)>Math.abs(dY)) {
                            if (dX > 0) {
                                // Skip when the card is already in the last column of its row.
                                if (dragFrame != step-1 && dragFrame != step*2-1 && dragFrame != step*3-1 && dragFrame != step*4-1 && dragFrame != step*5-1 && dragFrame != step*6-1 && dragFrame != step*7-1 && dragFrame != step*8-1) {
                                    // edgeFrame becomes the last frame of the card's row. For example,
                                    // step=4 and dragFrame=5 give edgeFrame=7.
                                    if (dragFrame < step-1) edgeFrame = step - 1;
                                    if (dragFrame > step-1 && dragFrame < step*2-1) edgeFrame = step * 2 - 1;
                                    if (dragFrame > step*2-1 && dragFrame < step*3-1) edgeFrame = step * 3 - 1;
                                    if (dragFrame > step*3-1 && dragFrame < step*4-1) edgeFrame = step * 4 - 1;
                                    if (dragFrame > step*4-1 && dragFrame < step*5-1) edgeFrame = step * 5 - 1;
                                    if (dragFrame > step*5-1 && dragFrame < step*6-1) edgeFrame = step * 6 - 1;
                                    if (dragFrame > step*6-1 && dragFrame < step*7-1) edgeFrame = step * 7 - 1;
                                    if (dragFrame > step*7-1 && dragFrame < step*8-1) edgeFrame = step * 8 - 1;
                                    // find the first free frame to the right and shift the cards one step into it
                                    for (int i = dragFrame + 1; i <= edgeFrame && !ramka_sovp[i]; i++) {
                                            if (!ramka_ok[i]) {
                                                // Move from the empty frame back toward dragFrame, so each
                                                // target frame is freed before the next card enters
                                                // it.
                                                for (int k2 = i - 1; k2 >= dragFrame; k2--) {
                                                    for (int i1 = 0; i1 < qty_card; i1++) {
                                                        // Only unmatched cards are moved.
                                                        if (soot[i1][5]==1) {
                                                            if (soot[i1][2] == k2) {
                                                                // Only X changes because the card stays in its row.
                                                                card[soot[i1][1]].setX(ramka[k2 + 1].getX());
                                                                ramka_ok[k2] = false;
                                                                ramka_ok[k2 + 1] = true;
                                                                soot[i1][2] = k2 + 1;
                                                            } else if (soot[i1][4] == k2) {
                                                                card[soot[i1][3]].setX(ramka[k2 + 1].getX());
                                                                ramka_ok[k2] = false;
                                                                ramka_ok[k2 + 1] = true;
                                                                soot[i1][4] = k2 + 1;
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            }
                                    }
                                }
                            }
                            if (dX < 0) {
                                // Skip when the card is already in the first column of its row.
                                if (dragFrame != 0 && dragFrame != step && dragFrame != step*2 && dragFrame != step*3 && dragFrame != step*4 && dragFrame != step*5 && dragFrame != step*6 && dragFrame != step*7) {
                                    if (dragFrame < step) edgeFrame = 0;
                                    if (dragFrame > step && dragFrame < step*2) edgeFrame = step;
                                    if (dragFrame > step*2 && dragFrame < step*3) edgeFrame = step * 2;
                                    if (dragFrame > step*3 && dragFrame < step*4) edgeFrame = step * 3;
                                    if (dragFrame > step*4 && dragFrame < step*5) edgeFrame = step * 4;
                                    if (dragFrame > step*5 && dragFrame < step*6) edgeFrame = step * 5;
                                    if (dragFrame > step*6 && dragFrame < step*7) edgeFrame = step * 6;
                                    // Open upper bound: anything past step*7 counts as the eighth
                                    // row.
                                    if (dragFrame > step*7) edgeFrame = step * 7;
                                    for (int i = dragFrame - 1; i >= edgeFrame && !ramka_sovp[i]; i--) {
                                            if (!ramka_ok[i]) {
                                                // Same ordering as the right shift, mirrored:
                                                // nearest to the empty frame first.
                                                for (int k2 = i + 1; k2 <= dragFrame; k2++) {
                                                    for (int i1 = 0; i1 < qty_card; i1++) {
                                                        if (soot[i1][5]==1) {
                                                            if (soot[i1][2] == k2) {
                                                                card[soot[i1][1]].setX(ramka[k2 - 1].getX());
                                                                ramka_ok[k2] = false;
                                                                ramka_ok[k2 - 1] = true;
                                                                soot[i1][2] = k2 - 1;
                                                            } else if (soot[i1][4] == k2) {
                                                                card[soot[i1][3]].setX(ramka[k2 - 1].getX());
                                                                ramka_ok[k2] = false;
                                                                ramka_ok[k2 - 1] = true;
                                                                soot[i1][4] = k2 - 1;
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            }
                                    }
                                }
                            }
                        }

                        else {
                            if (dY > 0) {
                                // Cards in the last of 8 rows cannot move down.
                                if (dragFrame < step*7) {
                                    // Bottom frame of the same column. For example, step=4 and
                                    // dragFrame=5 give edgeFrame=29.
                                    edgeFrame = step * 7 + (dragFrame%step);
                                    // Steps a whole row at a time, so i stays in dragFrame's column.
                                    for (int i = step + dragFrame; i <= edgeFrame && !ramka_sovp[i]; i += step) {
                                            if (!ramka_ok[i]) {
                                                for (int k2 = i - step; k2 >= dragFrame; k2=k2 - step) {
                                                    for (int i1 = 0; i1 < qty_card; i1++) {
                                                        if (soot[i1][5]==1) {
                                                            if (soot[i1][2] == k2) {
                                                                // Only Y changes because the card stays in its
                                                                // column.
                                                                card[soot[i1][1]].setY(ramka[k2 + step].getY());
                                                                ramka_ok[k2] = false;
                                                                ramka_ok[k2 + step] = true;
                                                                soot[i1][2] = k2 + step;
                                                            } else if (soot[i1][4] == k2) {
                                                                card[soot[i1][3]].setY(ramka[k2 + step].getY());
                                                                ramka_ok[k2] = false;
                                                                ramka_ok[k2 + step] = true;
                                                                soot[i1][4] = k2 + step;
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            }
                                    }
                                }
                            }
                            if (dY < 0) {
                                // Cards in the top row cannot move up.
                                if (dragFrame > step-1) {
                                    // Top frame of the same column. For example, step=4 and dragFrame=13
                                    // give edgeFrame=1.
                                    edgeFrame = dragFrame % step;
                                    for (int i = dragFrame - step; i >= edgeFrame && !ramka_sovp[i]; i -= step) {
                                            if (!ramka_ok[i]) {
                                                for (int k2 = i + step; k2 <= dragFrame; k2=k2 + step) {
                                                    for (int i1 = 0; i1 < qty_card; i1++) {
                                                        if (soot[i1][5]==1) {
                                                            if (soot[i1][2] == k2) {
                                                                card[soot[i1][1]].setY(ramka[k2 - step].getY());
                                                                ramka_ok[k2] = false;
                                                                ramka_ok[k2 - step] = true;
                                                                soot[i1][2] = k2 - step;
                                                            } else if (soot[i1][4] == k2) {
                                                                card[soot[i1][3]].setY(ramka[k2 - step].getY());
                                                                ramka_ok[k2] = false;
                                                                ramka_ok[k2 - step] = true;
                                                                soot[i1][4] = k2 - step;
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            }
                                    }
                                }
                            }
                        }

                        // a pair matches when its second card sits directly below the first
                        for (int j2=0;j2<qty_card;j2++) {
                            if (soot[j2][5]==1) {
                               // The pair matches when its second card sits exactly one row below
                               // the first.
                               if (soot[j2][4]==soot[j2][2]+step) {
                                   // Cleared at once, before the animation, so the pair can no
                                   // longer be dragged, shifted or matched again, and it counts
                                   // toward the end check.
                                   soot[j2][5] = 0;
                                   // Sound id 2 plays only when fonr is 0.
                                   if (fonr==0 && soundPool!=null) soundPool.play(2, volume, volume, SOUND_PRIORITY, 0, 1f);
                                   // Copied into a final local so the listeners can read it.
                                   final int pair = j2;
                           animation1 =  ObjectAnimator.ofFloat(card[soot[j2][1]], "rotationX", 0,360);
                               animation1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                           @Override
                                           public void onAnimationUpdate(ValueAnimator animation) {

                                               // At half the turn the card is edge-on, so the image
                                               // swap is hidden. The block runs on every later
                                               // frame, and repeating the writes changes nothing.
                                               if (animation.getAnimatedFraction() >= .5) {
                                                   card[soot[pair][1]].setImageResource(rub[act - 1]);
                                                   // The frames become matched walls only after half of
                                                   // the 500 ms flip.
                                                   ramka_ok[soot[pair][4]] = true;
                                                   ramka_ok[soot[pair][2]] = true;
                                                   ramka_sovp[soot[pair][4]] = true;
                                                   ramka_sovp[soot[pair][2]] = true;
                                               }
                                           }
                                       }
                                );
                           animation1.setDuration(500);
                           animation1.setInterpolator(new AccelerateDecelerateInterpolator());
                           animation1.start();

                                   // When one release matches several pairs, animation1 and
                                   // animation2 keep only the last animators started. The earlier
                                   // ones still run.
                                   animation2 = ObjectAnimator.ofFloat(card[soot[j2][3]], "rotationX", 0,360);
                                   animation2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                                                    @Override
                                                                    public void onAnimationUpdate(ValueAnimator animation) {

                                                                        if (animation.getAnimatedFraction() >= .5) {
                                                                            card[soot[pair][3]].setImageResource(rub[act - 1]);
                                                                        }
                                                                    }
                                                                }
                                   );
                                   animation2.setDuration(500);
                                   animation2.setInterpolator(new AccelerateDecelerateInterpolator());
                                   animation2.start();

                                }
                            }
                    }

                        // all pairs matched: game over
                        unmatched=0;
                        // Sums the unmatched flags, so unmatched is 0 only when every pair is matched.
                        for (int i=0;i<qty_card;i++) {
                            unmatched=unmatched+soot[i][5];
                        }
                        // Called in the same release that made the last match, while the flip
                        // animations may still be running.
                        if (unmatched==0) { konec(); }
                    }
                }
                break;
        }
        // The return value comes from the gesture detector, not from the handling above.
        return gestureDetector.onTouchEvent(event);

    }

            /**
             * Ends the round. It swaps the music services, shows the closing message, sets every
             * played card to rub[act-1] and strips the frames. It then queues the whole timeline
             * on handler1: 72 random scatter ticks at 1 s..72 s, one wide scatter at 73 s, and
             * removal plus finish() at 74 s. Preconditions: act is 1..8, SPOT_DIAMETER is at least
             * 1, card and ramka are at least razmer long. The method returns at once; everything
             * after the first OverAnimate loop happens in callbacks.
             */
            public void konec() {

                       // Cleared before any view work, so game reads false for the whole time the
                       // ending plays.
                       game=false;

                        // Stopped whatever muz is; stopService on a service that is not running
                        // just returns false.
                        stopService(new Intent(Bogarne1.this, MyService_B.class));

                       // With muz == 0, MyService starts here and is stopped again by the 74 s
                       // callback, or by onDestroy if the screen closes first. With other values
                       // that later stopService finds nothing to stop.
                       if (muz == 0) {
                           startService(new Intent(Bogarne1.this, MyService.class));
                       }


        // Status and help text are hidden so only the closing message and the cards stay on
        // screen.
        status.setVisibility(View.INVISIBLE);
       help_txt.setVisibility(View.INVISIBLE);

                // Built at runtime and added to mLayout. Nothing here removes it; it goes away
                // with the activity on finish().
                final TextView home = new TextView(Bogarne1.this);
                mLayout.addView(home);

                // The font file name comes from the font6 string resource.
                // Typeface.createFromAsset throws a RuntimeException if that asset is missing.
                Typeface typeFace=Typeface.createFromAsset(getAssets(), getString(R.string.font6));
                home.setTypeface(typeFace);
                // Unit is sp, the default for setTextSize(float).
                home.setTextSize(50);
                // Width shir makes the text wrap inside the working area.
                home.setWidth(shir);
                home.setTextColor(Color.RED);
                // White shadow with radius 2, shifted 2 right and 2 down, in pixels.
                home.setShadowLayer(2,2,2, Color.WHITE);

       // INVISIBLE views get no touch events, so help and loop cannot be pressed while the ending
       // plays.
       help.setVisibility(View.INVISIBLE);
      loop.setVisibility(View.INVISIBLE);


                home.setVisibility(View.VISIBLE);

        // Starting at scale 0 lets the animate() call below grow the text from nothing to full
        // size.
        home.setScaleX(0);
        home.setScaleY(0);

        home.setText(R.string.paradis_2);

        // Takes 5000 ms, so the first four scatter ticks (1 s..4 s) run while the text is still
        // growing.
        home.animate().scaleY(1f).scaleX(1f).setDuration(5000);

                // Every played card gets the same face, rub[act-1]. Indices razmer-2 and razmer-1
                // are not touched here or anywhere else in konec().
                for (int i=0; i<razmer-2; i++) {
                    card[i].setImageResource(rub[act-1]);
                }

                // removeView takes the frames out of the hierarchy rather than hiding them. For a
                // view that is not a child of mLayout it does nothing.
                for (int i=0; i<razmer; i++) {                           // убираем рамки
                    mLayout.removeView(ramka[i]);
                }

                          // The first move gets the float SPOT_DIAMETER*2, e.g. 37.6 gives 75.2.
                          // The later ticks get whole numbers only.
                          for (int i=0; i<razmer-2; i++) {

                    OverAnimate(i, SPOT_DIAMETER*2);
                }

                // раз в секунду разбрасываем карты случайно, в конце закрываем активити

                handler1.postDelayed(new Runnable() {
                    public void run() {
                        Random wheel = new Random();
            // The cast binds before the multiply: (int)37.6*2 = 37*2 = 74, so radius is 0..73. Below 1
            // the bound becomes 0 and nextInt throws.
            int radius = wheel.nextInt((int)SPOT_DIAMETER*2);
            // 0..89.
            int rotation = wheel.nextInt(90);

            // radius and rotation are drawn once per tick, so all cards get the same offset and angle
            // in the same tick.
            for (int i=0; i<razmer-2; i++) {

                OverAnimate2(i, radius,rotation);
            }
                    }
                }, 1000);

                // Every tick is posted now, with its own delay counted from this call rather than
                // chained to the previous tick. A late tick does not push the later ones back, and
                // they stay 1000 ms apart up to 72000.
                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 2000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 3000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 4000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 5000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 6000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 7000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 8000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 9000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 10000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 11000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 12000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 13000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 14000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 15000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 16000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 17000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 18000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 19000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 20000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 21000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 22000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 23000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 24000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 25000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 26000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 27000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 28000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 29000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 30000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 31000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 32000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 33000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 34000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 35000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 36000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 37000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 38000);

                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random wheel = new Random();
                        int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                        int rotation = wheel.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 39000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 40000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 41000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 42000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 43000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 44000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 45000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 46000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 47000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 48000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 49000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 50000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 51000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 52000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 53000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 54000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 55000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 56000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 57000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 58000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 59000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 60000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 61000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 62000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 63000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 64000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 65000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 66000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 67000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 68000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 69000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 70000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 71000);

        handler1.postDelayed(new Runnable() {

            public void run() {
                Random wheel = new Random();
                int radius = wheel.nextInt((int)SPOT_DIAMETER*2);

                int rotation = wheel.nextInt(90);

                for (int i=0; i<razmer-2; i++) {

                    OverAnimate2(i, radius,rotation);
                }
            }
        }, 72000);


                // Last scatter, one second after the final random tick.
                handler1.postDelayed(new Runnable() {

                    public void run() {
                        Random rand = new Random();
                        // The offset is fixed rather than random: (int)37.6*8 = 296, well beyond
                        // the 0..73 range of the earlier ticks for the same size.
                        int radius = (int)SPOT_DIAMETER*8;
                        // The angle stays random, 0..89.
                        int rotation = rand.nextInt(90);

                        for (int i=0; i<razmer-2; i++) {

                            OverAnimate2(i, radius,rotation);
                        }
                    }
                }, 73000);

                // Cleanup comes one second after the wide scatter. The cards are removed,
                // MyService is stopped and the activity closes.
                handler1.postDelayed(new Runnable() {

                    public void run() {

                        // Only the first razmer-2 cards are removed, matching the loops above.
                        for (int i=0; i<razmer-2; i++) {
                            mLayout.removeView(card[i]);
                        }

                        // Runs whatever muz was; if MyService was never started, stopService just
                        // returns false.
                        stopService(new Intent(Bogarne1.this, MyService.class));

                        // Nothing is queued after this, so the 74000 ms callback is the end of the
                        // timeline.
                        finish();

                    }
                }, 74000);

            }

    //анимируем закрепление карт
    public void OverAnimate(final int kran, double radius) {
        // Cards are spread evenly over razmer-2 positions on a circle. With razmer 8 there are 6
        // positions, so urad is π/3 and stepDegrees is 60 degrees. stepDegrees uses integer division, so 7
        // positions give 51 rather than 51.43.
        double urad = 2 * Math.PI / (razmer - 2);
        double srz = (vis / 2);
        double stepDegrees = 360 / (razmer - 2);
        double centerX = shir / 2;
        double centerY = vis / 2;
        // The base point is the screen centre, shifted left by half a spot and up by a third of a
        // spot, then truncated to whole pixels.
        double x = (int) (centerX - SPOT_DIAMETER / 2F);
        double y = (int) (centerY - SPOT_DIAMETER / 3F);
        // The circle radius is the given radius plus vis/12, since srz/3/2 is a sixth of half the
        // height. The negative angle places each later card at a smaller angle.
        double cosOffsetX = (radius + srz / 3 / 2) * Math.cos(urad * (-1) * kran);
        double sinOffsetY = (radius + srz / 3 / 2) * Math.sin(urad * (-1) * kran);

        card[kran].animate()
                .x((float) (x + cosOffsetX))
                .y((float) (y + sinOffsetY))
                .rotationBy(90 - (float) stepDegrees * kran)
                .setDuration(800)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {}
                    @Override
                    public void onAnimationEnd(Animator animation) {}
                });
    }

    public void OverAnimate2(final int kran, float radius, int ugol) {
        double urad = 2 * Math.PI / (razmer - 2);
        double srz = (vis / 2);
        double stepDegrees = 360 / (razmer - 2);
        double centerX = shir / 2;
        double centerY = vis / 2;
        double x = (int) (centerX - SPOT_DIAMETER / 2F);
        double y = (int) (centerY - SPOT_DIAMETER / 3F);
        double cosOffsetX = (radius + srz / 3 / 2) * Math.cos(urad * (-1) * kran);
        double sinOffsetY = (radius + srz / 3 / 2) * Math.sin(urad * (-1) * kran);

        card[kran].animate()
                .x((float) (x + cosOffsetX))
                .y((float) (y + sinOffsetY))
                .rotationBy(ugol + (float) stepDegrees * kran)
                .setDuration(1001)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {}
                    @Override
                    public void onAnimationEnd(Animator animation) {}
                });
    }

    /**
     * Shuffles in place: each position i from the end swaps with a random index from 0 to i.
     * Arrays of length 0 or 1 are unchanged.
     */
    static void shuffleArray(int[] array) {
        Random rnd = new Random();
        for (int i = array.length - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            int a = array[index];
            array[index] = array[i];
            array[i] = a;
        }
    }

    public void onClick(View v) {

        if (v.getId() == R.id.Button2) {// возвращаем карты в их рамки

            // Only the first razmer-2 cards go back to their frames MC[i]. The frames of the last
            // two slots stay open, so MC must hold at least razmer entries.
            for (int i = 0; i < razmer - 2; i++) {
                card[i].setImageResource(img[i]);
                card[i].setX(ramka[MC[i]].getX());
                card[i].setY(ramka[MC[i]].getY());
                ramka_ok[MC[i]] = true; //закрываем место, на которой встала карта
                ramka_sovp[i] = false;
                stopanim[i]=false; //переопределяем для новой отрисовки
            }

            ramka_ok[MC[razmer - 2]] = false;
            ramka_ok[MC[razmer - 1]] = false;
            ramka_sovp[razmer - 2] = false;
            ramka_sovp[razmer - 1] = false;

            //сообщаю, что берем 0-ой элемент - 0, тогда, если он сменится - возвести в счетчик
            // 4 цифра - это рандомное значение к 2-му, которое также не должно перечеркнуть элемент

            for(int i1=0;i1<qty_card;i1++) soot[i1][0]=i1;
            // Each row pairs card 2*i with card 2*i+1 and records the frame each one sits in.
            // Column 5 marks the pair as still unmatched.
            for(int i1=0;i1<qty_card;i1++) soot[i1][1]=i1*2;
            for(int i1=0;i1<qty_card;i1++) soot[i1][2]=MC[i1*2];
            for(int i1=0;i1<qty_card;i1++) soot[i1][3]=i1*2+1;
            for(int i1=0;i1<qty_card;i1++) soot[i1][4]=MC[i1*2+1];
            for(int i1=0;i1<qty_card;i1++) soot[i1][5]=1;

            // Starts at -1, so after three matches it holds 2.
            qty_sovp=-1;//счетчик совпадений
            // A pair matches when the second frame equals the first plus step. Its frames are
            // freed and both cards are stacked at the right edge, the second half a spot lower.
            for(int i1=0;i1<qty_card;i1++) if(soot[i1][4]==soot[i1][2]+step) {// проверка на соответсвие
                qty_sovp++;//счетчик совпадений
                ramka_ok[soot[i1][4]] = false;
                ramka_ok[soot[i1][2]] = false;
                card[soot[i1][1]].setX(shir-SPOT_DIAMETER);
                card[soot[i1][3]].setX(shir-SPOT_DIAMETER);
                card[soot[i1][1]].setY(SPOT_DIAMETER);
                card[soot[i1][3]].setY(SPOT_DIAMETER+SPOT_DIAMETER/2-1);
                // These markers let later passes skip pairs that are already taken.
                soot[i1][2] = -1;  //для отсечек уже принятых карт
                soot[i1][4] = -1;
                soot[i1][5] = 0;
            }
        }

        // открываем толкование совпавших карт
        if (v.getId() == R.id.loop) {

            // The list is copied into an int array to pass it as an intent extra.
            final int[] v_znach = new int[sovpali.size()];
            for (int i = 0; i < sovpali.size(); i++) v_znach[i] = sovpali.get(i);

            Intent intent = new Intent(Bogarne1.this, Tolk.class);
            intent.putExtra("act", act);
            intent.putExtra("v_znak",v_znach);
            startActivity(intent);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Without the key, the current field value is kept.
        if (mSettings.contains(APP_PREFERENCES_FONR)) fonr = mSettings.getInt(APP_PREFERENCES_FONR, 0);// Получаем число из настроек
        if (mSettings.contains(APP_PREFERENCES_MUZ)) muz = mSettings.getInt(APP_PREFERENCES_MUZ, 0);// Получаем число из настроек

        // Music starts only when fonr is 0. Any failure to start the service is ignored.
        if (fonr == 0) {//включаем музыку
            try {
                startService(new Intent(this, MyService_B.class)); // Запуск сервиса
            } catch (Exception e) {}
        }
    }

    // При нажатии кнопки"Назад"
    @Override
    public void onBackPressed() {
        // During a game, Back asks for confirmation instead of closing.
        if (game) openDialog_Back();
        else {
            super.onBackPressed();//просто убираем всё с экрана и закрываем активити
            mLayout.removeAllViews();
            stopService(new Intent(this, MyService.class));// Останавливаем сервис
            spots.clear();
            finish(); // Уничтожаем активность
        }
    }

    //спросить на выход
    private void openDialog_Back() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // заголовок
        builder.setTitle(getString(R.string.stop_seans));
        // кнопка положительного ответа
        builder.setPositiveButton(getString(R.string.di2), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton){
                mLayout.removeAllViews();
                stopService(new Intent(Bogarne1.this, MyService_B.class));// Останавливаем сервис
                finish(); } // Уничтожаем активность
        });
        // кнопка отрицательного ответа
        builder.setNegativeButton(getString(R.string.di3), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton){ }
        });
        // создаем диалог
        builder.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for(int i=0;i< card.length;i++) mLayout.removeView(card[i]);
        for(int i=0;i< card.length;i++) mLayout.removeView(ramka[i]);
        mLayout.removeAllViews();
        handler1.removeCallbacksAndMessages(null); // the ending's timeline stops with the screen
        soundPool.release();
        stopService(new Intent(this, MyService_B.class));// Останавливаем сервис
        stopService(new Intent(this, MyService.class));
        spots.clear();
        finish(); // Уничтожаем активность
    }

    @Override
    public void onPause() {
        super.onPause();
        // Music stops on every pause, and onResume starts it again.
        stopService(new Intent(Bogarne1.this, MyService_B.class));// Останавливаем сервис
    }

    //убираем музыку, если переходим
    @Override
    protected void onUserLeaveHint() {
        stopService(new Intent(Bogarne1.this, MyService_B.class));// Останавливаем сервис
    }
}
