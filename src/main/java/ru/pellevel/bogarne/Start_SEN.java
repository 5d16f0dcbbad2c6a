/*
 * Runs a tile-laying game on a 5x4 or 5x5 grid, where the int extra "act" picks one of sixteen
 * decks, each with its own face images, back image, side-contact table and answer strings.
 * onCreate sizes the grid from the display height, builds the accordR contact table, shuffles
 * which face each card view shows and stacks the face-down cards at the right edge; Rasklad then
 * places the cell frames and the controls. onTouchEvent drags a card and snaps it into a free cell
 * through proverka_mesta, which reveals its face; after that, swipes move it one cell through
 * proverka_move and taps turn it by 90 degrees. contactA compares the turned side contacts of
 * every pair of edge-to-edge cards, lists matching answers in the status view and fills the tolk
 * arrays that Button1 passes on to Tolk_SEN. The mesto occupancy grid, nomer_mesta, ugol and
 * mCardAr are shared state that these methods must keep in step with the card positions.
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
import android.util.Log;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Start_SEN extends AppCompatActivity {
    private String TAG = Start_SEN.class.getSimpleName();
    /**
     * Touch coordinates recorded at ACTION_DOWN (evX, evY) and ACTION_UP (evX1, evY1); for a card
     * already in a cell, their difference decides whether the release is a swipe or a tap.
     */
    float evX, evY, evX1, evY1;
    /**
     * j is the card view chosen by the last ACTION_DOWN that hit a card and keeps that value
     * between gestures; shir and vis are the display width and height in pixels; nomer_mesta[i] is
     * the cell of card i as row*5+column; muz is the sound setting read in onResume, where 0 means
     * sound on; Ymax is the last row index, 3 or 4; act picks the deck.
     */
    private int j, shir, vis, nomer_mesta[], muz=0, Ymax, act;
    /**
     * Preferences file and key from which onResume reads muz.
     */
    public static final String APP_PREFERENCES = "mysettings";
    public static final String APP_PREFERENCES_FONR = "fonr";
    private LayoutInflater layoutInflater;
    private RelativeLayout mLayout;
    /**
     * Contact ids of the card being scored: the ...0 values are its unturned top, bottom, left and
     * right ids from accordR, lpos/rpos/tpos/bpos are the same sides after its quarter turns, and
     * lcont/rcont/tcont/bcont are the neighbour's facing side after its turns. accordR holds four
     * rows per face image, each {image index, side number, contact id}.
     */
    private int lpos, rpos, tpos, bpos, lcont, rcont, tcont, bcont, lpos0, rpos0, tpos0, bpos0, lcont0, rcont0, tcont0, bcont0, accordR[][];
    private int viewWidth, viewHeight;
    /**
     * xSp and ySp step through the offsets of the face-down pile and x_start keeps the pile's
     * first x; SPOT_DIAMETER is the side of one square cell and card in pixels, always a whole
     * number because it comes from an int division of vis.
     */
    private float xSp, ySp, x_start, SPOT_DIAMETER;
    /**
     * Answer text for each contact id, looked up as Answer[id - 1].
     */
    private String[] Answer;
    private ObjectAnimator animation2;
    /**
     * One card view and one frame view per card index; frame r*5+c marks the cell at column c, row
     * r.
     */
    private ImageView[] card, ramka;
    /**
     * mCardAr[i] is the face image index shown by card view i; img holds the current deck's face
     * resources; ugol[i] counts the quarter turns of card i; the tolk arrays hold answer indexes
     * (id minus one) or -1 and are sized at twice the card count.
     */
    private int[] mCardAr, mCardAr_old, img, tolk_rok, tolk_sam, ugol, tolk_loos;
    /**
     * Per-card flags: drag while a gesture holds the card, rotate once it sits in a cell (enabling
     * swipes and taps), stop to block further dragging after placement, stopanim so the flip and
     * its sound happen only once.
     */
    private boolean[] drag, rotate, stop, stopanim, open, sound;
    /**
     * mesto[column][row] is true while a card occupies that cell; the *_pos flags are set by
     * contactA when it finds an adjacency.
     */
    private boolean  left = false, rb_pos=false, lb_pos=false, tb_pos=false, bb_pos=false, mesto[][];
    private TextView  status, help_txt;
    private SharedPreferences mSettings;
    private Button but1;
    /**
     * Pixel origins of the grid columns (mestoX) and rows (mestoY), filled by Rasklad.
     */
    private float[] mestoX, mestoY, dragX, dragY;
    private Handler handler1 = new Handler();
    /**
     * Every inflated card and frame view is queued here; the queue is cleared when the activity
     * ends or is closed from the back dialog.
     */
    private final Queue<ImageView> spots = new ConcurrentLinkedQueue<ImageView>();
    private Rect mDisplaySize = new Rect();
    /**
     * Set by Button1; once true, onTouchEvent handles no more touches.
     */
    boolean StopGame = false;
    /**
     * Number of occupied cells, recounted each time a tap turn starts.
     */
    int QTY=0;
    /**
     * Answers already shown in the status view, joined with no separator and used only to skip
     * repeats.
     */
    private String status_str;
    /**
     * Answer indexes found by contactA, copied in order into tolk_sam at its end.
     */
    private List<Integer> tolk_sam_list = new ArrayList<Integer>();

    /**
     * Pool of short sounds; the ..._SOUND_ID constants below are the keys of soundMap, and only
     * the first two get a loaded sound in onCreate.
     */
    private SoundPool soundPool;
    private Map<Integer, Integer> soundMap;
    private static final int MAX_STREAMS = 4;
    private static final int SOUND_PRIORITY = 1;
    private static final int SOUND_QUALITY = 100;
    private static final int HIT_SOUND_ID = 1;
    private static final int MISS_SOUND_ID = 2;
    private static final int DISAPPEAR_SOUND_ID = 3;
    private static final int GLASS_SOUND_ID = 4;
    /**
     * Current music stream level, read once in onCreate and passed to every play call.
     */
    private int volume;

    /**
     * Back image for each deck, indexed by act minus one, so act must lie between 1 and 16 or the
     * lookup in onCreate fails.
     */
    private int[] rub = {R.drawable.face_r15, R.drawable.face_r16, R.drawable.face_r13, R.drawable.face_r14,
            R.drawable.face_r11, R.drawable.face_r12, R.drawable.face_r9, R.drawable.face_r10, R.drawable.face_r7,
            R.drawable.face_r8, R.drawable.face_r5, R.drawable.face_r6, R.drawable.face_r1, R.drawable.face_r2,
            R.drawable.face_r3, R.drawable.face_r4};
    /**
     * Face images of each deck; imgR, imgRec, imgEl and imgLavan hold 25 entries for the 5x5 decks
     * and the rest hold 20, and the chosen array's length becomes the card count N.
     */
    private int[] imgR = {R.drawable.r1, R.drawable.r2, R.drawable.r3, R.drawable.r4, R.drawable.r5, R.drawable.r6,
            R.drawable.r7, R.drawable.r8, R.drawable.r9, R.drawable.r10, R.drawable.r11, R.drawable.r12, R.drawable.r13,
            R.drawable.r14, R.drawable.r15, R.drawable.r16, R.drawable.r17, R.drawable.r18, R.drawable.r19,
            R.drawable.r20, R.drawable.r21, R.drawable.r22, R.drawable.r23, R.drawable.r24, R.drawable.r25};
    private int[] imgB = {R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4, R.drawable.b5, R.drawable.b6,
            R.drawable.b7, R.drawable.b8, R.drawable.b9, R.drawable.b10, R.drawable.b11, R.drawable.b12, R.drawable.b13,
            R.drawable.b14, R.drawable.b15, R.drawable.b16, R.drawable.b17, R.drawable.b18, R.drawable.b19,
            R.drawable.b20};
    private int[] imgKV = {R.drawable.kv1, R.drawable.kv2, R.drawable.kv3, R.drawable.kv4, R.drawable.kv5,
            R.drawable.kv6, R.drawable.kv7, R.drawable.kv8, R.drawable.kv9, R.drawable.kv10, R.drawable.kv11,
            R.drawable.kv12, R.drawable.kv13, R.drawable.kv14, R.drawable.kv15, R.drawable.kv16, R.drawable.kv17,
            R.drawable.kv18, R.drawable.kv19, R.drawable.kv20};
    private int[] imgA = {R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5, R.drawable.a6,
            R.drawable.a7, R.drawable.a8, R.drawable.a9, R.drawable.a10, R.drawable.a11, R.drawable.a12, R.drawable.a13,
            R.drawable.a14, R.drawable.a15, R.drawable.a16, R.drawable.a17, R.drawable.a18, R.drawable.a19,
            R.drawable.a20};
    private int[] imgRec = {R.drawable.rec1, R.drawable.rec2, R.drawable.rec3, R.drawable.rec4, R.drawable.rec5,
            R.drawable.rec6, R.drawable.rec7, R.drawable.rec8, R.drawable.rec9, R.drawable.rec10, R.drawable.rec11,
            R.drawable.rec12, R.drawable.rec13, R.drawable.rec14, R.drawable.rec15, R.drawable.rec16, R.drawable.rec17,
            R.drawable.rec18, R.drawable.rec19, R.drawable.rec20, R.drawable.rec21, R.drawable.rec22, R.drawable.rec23,
            R.drawable.rec24, R.drawable.rec25};
    private int[] imgI = {R.drawable.i1, R.drawable.i2, R.drawable.i3, R.drawable.i4, R.drawable.i5, R.drawable.i6,
            R.drawable.i7, R.drawable.i8, R.drawable.i9, R.drawable.i10, R.drawable.i11, R.drawable.i12, R.drawable.i13,
            R.drawable.i14, R.drawable.i15, R.drawable.i16, R.drawable.i17, R.drawable.i18, R.drawable.i19,
            R.drawable.i20};
    private int[] imgSkaz = {R.drawable.dr1, R.drawable.dr2, R.drawable.dr3, R.drawable.dr4, R.drawable.dr5,
            R.drawable.dr6, R.drawable.dr7, R.drawable.dr8, R.drawable.dr9, R.drawable.dr10, R.drawable.dr11,
            R.drawable.dr12, R.drawable.dr13, R.drawable.dr14, R.drawable.dr15, R.drawable.dr16, R.drawable.dr17,
            R.drawable.dr18, R.drawable.dr19, R.drawable.dr20};
    private int[] imgLove = {R.drawable.love1, R.drawable.love2, R.drawable.love3, R.drawable.love4, R.drawable.love5,
            R.drawable.love6, R.drawable.love7, R.drawable.love8, R.drawable.love9, R.drawable.love10,
            R.drawable.love11, R.drawable.love12, R.drawable.love13, R.drawable.love14, R.drawable.love15,
            R.drawable.love16, R.drawable.love17, R.drawable.love18, R.drawable.love19, R.drawable.love20};
    private int[] imgSchool = {R.drawable.sch1, R.drawable.sch2, R.drawable.sch3, R.drawable.sch4, R.drawable.sch5,
            R.drawable.sch6, R.drawable.sch7, R.drawable.sch8, R.drawable.sch9, R.drawable.sch10, R.drawable.sch11,
            R.drawable.sch12, R.drawable.sch13, R.drawable.sch14, R.drawable.sch15, R.drawable.sch16, R.drawable.sch17,
            R.drawable.sch18, R.drawable.sch19, R.drawable.sch20};
    private int[] imgEl = {R.drawable.el1, R.drawable.el2, R.drawable.el3, R.drawable.el4, R.drawable.el5,
            R.drawable.el6, R.drawable.el7, R.drawable.el8, R.drawable.el9, R.drawable.el10, R.drawable.el11,
            R.drawable.el12, R.drawable.el13, R.drawable.el14, R.drawable.el15, R.drawable.el16, R.drawable.el17,
            R.drawable.el18, R.drawable.el19, R.drawable.el20, R.drawable.el21, R.drawable.el22, R.drawable.el23,
            R.drawable.el24, R.drawable.el25};
    private int[] imgE = {R.drawable.e1, R.drawable.e2, R.drawable.e3, R.drawable.e4, R.drawable.e5, R.drawable.e6,
            R.drawable.e7, R.drawable.e8, R.drawable.e9, R.drawable.e10, R.drawable.e11, R.drawable.e12, R.drawable.e13,
            R.drawable.e14, R.drawable.e15, R.drawable.e16, R.drawable.e17, R.drawable.e18, R.drawable.e19,
            R.drawable.e20};
    private int[] imgAs = {R.drawable.as1, R.drawable.as2, R.drawable.as3, R.drawable.as4, R.drawable.as5,
            R.drawable.as6, R.drawable.as7, R.drawable.as8, R.drawable.as9, R.drawable.as10, R.drawable.as11,
            R.drawable.as12, R.drawable.as13, R.drawable.as14, R.drawable.as15, R.drawable.as16, R.drawable.as17,
            R.drawable.as18, R.drawable.as19, R.drawable.as20};
    private int[] imgMagic = {R.drawable.magia1, R.drawable.magia2, R.drawable.magia3, R.drawable.magia4,
            R.drawable.magia5, R.drawable.magia6, R.drawable.magia7, R.drawable.magia8, R.drawable.magia9,
            R.drawable.magia10, R.drawable.magia11, R.drawable.magia12, R.drawable.magia13, R.drawable.magia14,
            R.drawable.magia15, R.drawable.magia16, R.drawable.magia17, R.drawable.magia18, R.drawable.magia19,
            R.drawable.magia20};
    private int[] imgLavan = {R.drawable.f1, R.drawable.f2, R.drawable.f3, R.drawable.f4, R.drawable.f5, R.drawable.f6,
            R.drawable.f7, R.drawable.f8, R.drawable.f9, R.drawable.f10, R.drawable.f11, R.drawable.f12, R.drawable.f13,
            R.drawable.f14, R.drawable.f15, R.drawable.f16, R.drawable.f17, R.drawable.f18, R.drawable.f19,
            R.drawable.f20, R.drawable.f21, R.drawable.f22, R.drawable.f23, R.drawable.f24, R.drawable.f25};
    private int[] imgRit = {R.drawable.rit1, R.drawable.rit2, R.drawable.rit3, R.drawable.rit4, R.drawable.rit5,
            R.drawable.rit6, R.drawable.rit7, R.drawable.rit8, R.drawable.rit9, R.drawable.rit10, R.drawable.rit11,
            R.drawable.rit12, R.drawable.rit13, R.drawable.rit14, R.drawable.rit15, R.drawable.rit16, R.drawable.rit17,
            R.drawable.rit18, R.drawable.rit19, R.drawable.rit20};
    private int[] imgMore = {R.drawable.rusalka1, R.drawable.rusalka2, R.drawable.rusalka3, R.drawable.rusalka4,
            R.drawable.rusalka5, R.drawable.rusalka6, R.drawable.rusalka7, R.drawable.rusalka8, R.drawable.rusalka9,
            R.drawable.rusalka10, R.drawable.rusalka11, R.drawable.rusalka12, R.drawable.rusalka13,
            R.drawable.rusalka14, R.drawable.rusalka15, R.drawable.rusalka16, R.drawable.rusalka17,
            R.drawable.rusalka18, R.drawable.rusalka19, R.drawable.rusalka20};
    /**
     * Contact tables, four ids per face image in the order top, bottom, right, left as contactA
     * reads rows 4k..4k+3; accordA_3 gives image 0 top 4, bottom 2, right 5, left 31. Two sides
     * match when their ids are equal. Each table must have at least accordR.length entries (80 or
     * 100), since onCreate copies that many.
     */
    private int[] accordA_3 = {4, 2, 5, 31, 7, 9, 31, 6, 10, 11, 6, 34, 12, 14, 34, 13, 15, 17, 13, 16, 2, 18, 16, 19,
            9, 20, 19, 26, 11, 25, 26, 23, 14, 28, 23, 30, 17, 22, 30, 3, 18, 27, 3, 29, 20, 33, 29, 32, 25, 36, 32, 24,
            28, 35, 24, 8, 22, 38, 8, 37, 27, 4, 37, 39, 33, 7, 39, 1, 36, 10, 1, 21, 35, 12, 21, 40, 38, 15, 40, 5};
    private int[] accordB_3 = {3, 31, 6, 22, 19, 33, 22, 40, 12, 30, 40, 16, 11, 14, 16, 24, 8, 39, 24, 9, 31, 1, 9, 7,
            33, 27, 7, 18, 30, 35, 18, 29, 14, 17, 29, 25, 39, 4, 25, 37, 1, 34, 37, 36, 27, 28, 36, 13, 35, 23, 13, 20,
            17, 32, 20, 2, 4, 10, 2, 38, 34, 3, 38, 21, 28, 19, 21, 5, 23, 12, 5, 15, 32, 11, 15, 26, 10, 8, 26, 6};
    private int[] accordR_3 = {3, 10, 12, 4, 21, 29, 4, 20, 31, 50, 20, 38, 25, 5, 38, 24, 11, 15, 24, 13, 10, 16, 13,
            19, 29, 28, 19, 23, 50, 30, 23, 17, 5, 36, 17, 34, 15, 45, 34, 42, 16, 14, 42, 49, 28, 18, 49, 48, 30, 6,
            48, 9, 36, 47, 9, 35, 45, 1, 35, 2, 14, 43, 2, 8, 18, 27, 8, 22, 6, 26, 22, 37, 47, 39, 37, 33, 1, 40, 33,
            46, 43, 3, 46, 32, 27, 21, 32, 7, 26, 31, 7, 41, 39, 25, 41, 44, 40, 11, 44, 12};
    private int[] accordK_3 = {1, 4, 5, 2, 6, 3, 2, 7, 8, 10, 7, 9, 11, 13, 9, 12, 14, 16, 12, 15, 4, 18, 15, 17, 3, 20,
            17, 19, 10, 22, 19, 21, 13, 24, 21, 23, 16, 26, 23, 25, 18, 28, 25, 27, 20, 30, 27, 29, 22, 32, 29, 31, 24,
            34, 31, 33, 26, 36, 33, 35, 28, 1, 35, 37, 30, 6, 37, 38, 32, 8, 38, 39, 34, 11, 39, 40, 36, 14, 40, 5};
    private int[] accordRec_3 = {1, 2, 3, 4, 5, 1, 6, 7, 8, 9, 10, 11, 12, 13, 11, 14, 15, 16, 17, 18, 19, 20, 18, 21,
            22, 23, 21, 24, 25, 5, 26, 27, 28, 22, 29, 31, 20, 30, 32, 33, 34, 35, 4, 10, 36, 37, 38, 17, 39, 40, 41, 6,
            42, 8, 43, 44, 35, 36, 45, 46, 47, 25, 24, 38, 40, 28, 14, 3, 16, 42, 48, 32, 9, 15, 46, 49, 50, 34, 7, 43,
            13, 19, 49, 29, 23, 39, 33, 26, 2, 47, 31, 45, 37, 50, 27, 48, 30, 12, 44, 41};
    private int[] accordI_3 = {1, 2, 3, 4, 5, 6, 4, 7, 8, 9, 7, 10, 11, 12, 10, 13, 14, 15, 13, 3, 2, 16, 17, 18, 6, 28,
            18, 19, 9, 20, 19, 21, 12, 22, 21, 23, 15, 24, 23, 17, 16, 25, 26, 27, 28, 29, 27, 30, 20, 31, 30, 32, 22,
            33, 32, 34, 24, 35, 34, 26, 25, 1, 36, 37, 29, 5, 37, 38, 31, 8, 38, 39, 33, 11, 39, 40, 35, 14, 40, 36};
    private int[] accordLove_3 = {1, 2, 3, 4, 5, 6, 4, 7, 8, 9, 7, 10, 11, 12, 10, 13, 14, 15, 13, 3, 2, 16, 17, 18, 6,
            28, 18, 19, 9, 20, 19, 21, 12, 22, 21, 24, 15, 23, 24, 17, 16, 25, 26, 27, 28, 29, 27, 31, 20, 30, 31, 32,
            22, 33, 32, 34, 23, 35, 34, 26, 25, 1, 36, 37, 29, 5, 37, 38, 30, 8, 38, 39, 33, 11, 39, 40, 35, 14, 40, 36};
    private int[] accordSkaz_3 = {1, 2, 3, 4, 5, 6, 7, 3, 8, 9, 10, 7, 11, 12, 13, 10, 14, 15, 4, 13, 16, 1, 17, 18, 19,
            5, 20, 17, 21, 8, 22, 20, 23, 11, 24, 22, 25, 14, 18, 24, 26, 16, 27, 28, 29, 19, 30, 27, 31, 21, 32, 30,
            33, 23, 34, 32, 35, 25, 28, 34, 2, 26, 36, 39, 6, 29, 37, 36, 9, 31, 38, 37, 12, 33, 40, 38, 15, 35, 39, 40};
    private int[] accordSchol_3 = {1, 2, 3, 4, 5, 6, 7, 3, 8, 9, 10, 7, 11, 12, 13, 10, 14, 15, 4, 13, 16, 1, 17, 18,
            20, 5, 19, 17, 21, 8, 22, 19, 23, 11, 24, 22, 25, 14, 18, 24, 26, 16, 30, 27, 28, 20, 29, 30, 31, 21, 32,
            29, 33, 23, 35, 32, 38, 25, 27, 35, 2, 26, 36, 37, 6, 28, 39, 36, 9, 31, 34, 39, 12, 33, 40, 34, 15, 38, 37,
            40};
    private int[] accordEleg_3 = {1, 2, 3, 4, 5, 6, 4, 7, 8, 9, 7, 10, 11, 12, 10, 13, 14, 15, 13, 3, 2, 16, 17, 18, 6,
            19, 18, 20, 9, 21, 20, 22, 12, 23, 22, 24, 15, 25, 24, 17, 16, 26, 28, 27, 19, 29, 27, 30, 21, 31, 30, 32,
            23, 33, 32, 35, 25, 34, 35, 28, 26, 36, 37, 38, 29, 39, 38, 40, 31, 41, 40, 42, 33, 43, 42, 44, 34, 45, 44,
            37, 36, 1, 46, 47, 39, 5, 47, 48, 41, 8, 48, 49, 43, 11, 49, 50, 45, 14, 50, 46};
    private int[] accordE_3 = {1, 2, 3, 4, 5, 6, 4, 7, 8, 9, 7, 10, 11, 12, 10, 13, 14, 15, 13, 3, 2, 16, 17, 18, 6, 19,
            18, 40, 9, 20, 40, 21, 12, 22, 21, 23, 15, 39, 23, 17, 16, 25, 24, 26, 19, 27, 26, 28, 20, 29, 28, 30, 22,
            31, 30, 32, 39, 33, 32, 24, 25, 1, 34, 35, 27, 5, 35, 36, 29, 8, 36, 37, 31, 11, 37, 38, 33, 14, 38, 34};
    private int[] accordAs_3 = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 10, 17, 18, 2, 19, 20, 21, 22,
            23, 1, 24, 15, 25, 26, 27, 28, 29, 12, 8, 3, 26, 5, 16, 30, 23, 31, 32, 33, 29, 34, 24, 30, 40, 35, 36, 11,
            19, 13, 32, 27, 38, 9, 37, 6, 34, 36, 33, 28, 14, 39, 4, 7, 31, 18, 22, 35, 21, 40, 25, 37, 39, 20, 17, 38};
    private int[] accordMagic_3 = {1, 2, 3, 4, 5, 6, 7, 3, 8, 9, 10, 7, 11, 12, 13, 10, 14, 15, 4, 13, 16, 1, 17, 18,
            19, 5, 40, 17, 20, 8, 21, 40, 22, 11, 23, 21, 24, 14, 18, 23, 25, 16, 26, 29, 27, 19, 28, 26, 30, 20, 31,
            28, 33, 22, 32, 31, 34, 24, 29, 32, 2, 25, 36, 35, 6, 27, 37, 36, 9, 30, 38, 37, 12, 33, 39, 38, 15, 34, 35,
            39};
    private int[] accordLavan_3 = {1, 2, 3, 4, 5, 6, 4, 7, 8, 9, 7, 10, 11, 12, 10, 13, 14, 15, 13, 16, 2, 17, 16, 18,
            6, 19, 18, 20, 9, 21, 20, 22, 12, 23, 22, 24, 15, 25, 24, 26, 17, 27, 26, 28, 19, 29, 28, 30, 21, 31, 30,
            32, 23, 33, 32, 34, 25, 35, 34, 36, 27, 37, 36, 38, 29, 39, 38, 40, 31, 41, 40, 42, 33, 43, 42, 44, 35, 45,
            44, 46, 37, 1, 46, 47, 39, 5, 47, 48, 41, 8, 48, 49, 43, 11, 49, 50, 45, 14, 50, 3};
    private int[] accordRit_3 = {1, 2, 3, 4, 5, 6, 7, 3, 8, 9, 10, 7, 11, 12, 13, 10, 14, 15, 4, 13, 16, 1, 17, 18, 19,
            5, 20, 17, 21, 8, 22, 20, 35, 11, 23, 22, 24, 14, 18, 23, 15, 25, 26, 27, 28, 16, 29, 37, 30, 19, 31, 29,
            32, 21, 33, 31, 34, 35, 36, 33, 25, 24, 37, 36, 2, 28, 38, 26, 6, 30, 39, 38, 9, 32, 40, 39, 12, 34, 27, 40};
    private int[] accordMore_3 = {1, 2, 3, 4, 5, 6, 4, 7, 8, 9, 7, 10, 11, 12, 10, 13, 14, 15, 13, 3, 2, 16, 17, 18, 6,
            20, 18, 19, 9, 21, 19, 22, 12, 23, 22, 24, 15, 25, 24, 17, 16, 26, 27, 28, 20, 29, 28, 30, 21, 31, 30, 32,
            23, 33, 32, 34, 25, 35, 34, 27, 26, 1, 36, 37, 29, 5, 37, 38, 31, 8, 38, 39, 33, 11, 39, 40, 35, 14, 40, 36};


    /**
     * Builds the whole board for the chosen deck; the order matters, because the card setup and
     * Rasklad read SPOT_DIAMETER, img, mestoX/mestoY and accordR, which the switch below creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        mLayout = findViewById(R.id.relativeLayout);
        // Inflater used later to create one card view and one frame view per card.
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        status = findViewById(R.id.status);

        help_txt = findViewById(R.id.help);
        help_txt.setText(R.string.c5);
        but1 = findViewById(R.id.Button1);


        // Fills mDisplaySize with the display size in pixels: right is the width, bottom the
        // height.
        getWindowManager().getDefaultDisplay().getRectSize(mDisplaySize);
        // The deck number comes from the launching intent; when it is missing, 0 is used, which
        // matches no case of the switch below.
        act = getIntent().getIntExtra("act",0);
        shir=mDisplaySize.right;
        vis = mDisplaySize.bottom;
        status.setWidth(vis);

        // Acts 11, 15, 8 and 4 use a 5x5 grid of 25 cells; every other act uses a 5x4 grid of 20.
        if (act==11 || act==15 || act ==8 ||act ==4) nomer_mesta = new int [25]; //Карты_СЕАНС
        else nomer_mesta = new int[20];     //Карты_СЕАНС

        // Four rows per face image, one per side: 100 rows for 25 images, 80 for 20.
        if (act==11 || act==15 || act ==8 ||act ==4) accordR = new int[100][3];
        else accordR = new int[80][3];

        // Column 0 names the image each row belongs to: rows 4k to 4k+3 all hold k, which contactA
        // matches against mCardAr to find a card's contacts.
        accordR[0] [0]=0;      accordR[1] [0]=0;    accordR[2] [0]=0;   accordR[3] [0]=0;
        accordR[4] [0]=1;      accordR[5] [0]=1;    accordR[6] [0]=1;   accordR[7] [0]=1;
        accordR[8] [0]=2;      accordR[9] [0]=2;    accordR[10] [0]=2;  accordR[11] [0]=2;
        accordR[12] [0]=3;      accordR[13] [0]=3;    accordR[14] [0]=3;   accordR[15] [0]=3;
        accordR[16] [0]=4;      accordR[17] [0]=4;    accordR[18] [0]=4;   accordR[19] [0]=4;
        accordR[20] [0]=5;      accordR[21] [0]=5;    accordR[22] [0]=5;   accordR[23] [0]=5;
        accordR[24] [0]=6;      accordR[25] [0]=6;    accordR[26] [0]=6;   accordR[27] [0]=6;
        accordR[28] [0]=7;      accordR[29] [0]=7;    accordR[30] [0]=7;   accordR[31] [0]=7;
        accordR[32] [0]=8;      accordR[33] [0]=8;    accordR[34] [0]=8;   accordR[35] [0]=8;
        accordR[36] [0]=9;      accordR[37] [0]=9;    accordR[38] [0]=9;   accordR[39] [0]=9;
        accordR[40] [0]=10;      accordR[41] [0]=10;    accordR[42] [0]=10;   accordR[43] [0]=10;
        accordR[44] [0]=11;      accordR[45] [0]=11;    accordR[46] [0]=11;   accordR[47] [0]=11;
        accordR[48] [0]=12;      accordR[49] [0]=12;    accordR[50] [0]=12;   accordR[51] [0]=12;
        accordR[52] [0]=13;      accordR[53] [0]=13;    accordR[54] [0]=13;   accordR[55] [0]=13;
        accordR[56] [0]=14;      accordR[57] [0]=14;    accordR[58] [0]=14;   accordR[59] [0]=14;
        accordR[60] [0]=15;      accordR[61] [0]=15;    accordR[62] [0]=15;   accordR[63] [0]=15;
        accordR[64] [0]=16;      accordR[65] [0]=16;    accordR[66] [0]=16;   accordR[67] [0]=16;
        accordR[68] [0]=17;      accordR[69] [0]=17;    accordR[70] [0]=17;   accordR[71] [0]=17;
        accordR[72] [0]=18;      accordR[73] [0]=18;    accordR[74] [0]=18;   accordR[75] [0]=18;
        accordR[76] [0]=19;      accordR[77] [0]=19;    accordR[78] [0]=19;   accordR[79] [0]=19;

        if (act==11 || act==15 || act ==8 ||act ==4)//расклады 5x5
        {
            // Rows 80 to 99 exist only in the 100-row table, so they are filled under the same act
            // test that sized it.
            accordR[80] [0]=20;      accordR[81] [0]=20;    accordR[82] [0]=20;   accordR[83] [0]=20;
            accordR[84] [0]=21;      accordR[85] [0]=21;    accordR[86] [0]=21;   accordR[87] [0]=21;
            accordR[88] [0]=22;      accordR[89] [0]=22;    accordR[90] [0]=22;   accordR[91] [0]=22;
            accordR[92] [0]=23;      accordR[93] [0]=23;    accordR[94] [0]=23;   accordR[95] [0]=23;
            accordR[96] [0]=24;      accordR[97] [0]=24;    accordR[98] [0]=24;   accordR[99] [0]=24;
        }

        RelativeLayout.LayoutParams butParams = (RelativeLayout.LayoutParams) but1.getLayoutParams();

        // Each case sets the cell size, the button width, the deck images, the grid and per-card
        // arrays, the contact ids and the answer strings; the cases differ only in grid shape and
        // in which image, contact and answer resources they use.
        switch (act) {
            // Reference 5x4 setup; cases 2, 3, 5, 6, 7, 9, 10, 12, 13, 14 and 16 repeat it with
            // their own resources.
            case 1: //море
                // An int division of the display height by the four rows gives a whole-pixel cell:
                // 1080 / 4 = 270 on a 1920x1080 display.
                SPOT_DIAMETER =vis/4; //размер карты  = 1 позиции
                // With columns at 0..4 cells and the button at x = 5 cells (see Rasklad), a width
                // of shir minus five cells ends it at the right edge: 1920 - 1350 = 570 on that
                // display.
                butParams.width = shir - (int) (5*SPOT_DIAMETER);
                but1.setLayoutParams(butParams);
                // Index of the last row, used by the near-miss test in proverka_mesta.
                Ymax=3;
                // img gets a copy of the deck's face ids, and its length (20 here) becomes the
                // number of cards.
                img = new int [imgMore.length];
                for (int i=0; i<img.length; i++)
                {
                    img[i] =imgMore[i];
                }
                //расклад
                   mesto = new boolean[5][4]; //позиция
                mestoX = new float[5];
                  mestoY = new float[4];
                // Answer-index arrays sized at twice the card count; contactA sets every slot to
                // -1 before writing.
                tolk_rok = new int[40];
                tolk_sam = new int[40];
                tolk_loos= new int[40];
                sound=new boolean[40];
                // mesto is indexed [column][row]; every cell starts free.
                for (int i=0; i<5; i++) //позиция
                    for (int j=0; j<4; j++)
                        mesto [i][j]=false;

                // Column 1 numbers the four sides 1 to 4 within each image's group of rows.
                for (int j=0; j<80; j+=4) {
                    for (int i = 0; i < 4; i++) {
                        accordR[j + i][1] = i + 1;
                    }
                }

                // Copies this deck's contact ids into column 2, reading only the first
                // accordR.length (80) entries; the Answer strings loaded next are looked up as
                // Answer[id - 1], so the array needs an entry for every id in the table.
                for(int i=0;i<accordR.length;i++) {
                    accordR[i][2] = accordMore_3[i];
                }
                //получение масссива из строк для ответа
                Answer = getResources().getStringArray(R.array.more);
                break;
            // Same 5x4 setup as case 1, with imgRit faces, accordRit_3 contacts and the ritter_R
            // answers.
            case 2: //ритетрский
                SPOT_DIAMETER =vis/4; //размер карты  = 1 позиции
                butParams.width = shir - (int) (5*SPOT_DIAMETER);
                but1.setLayoutParams(butParams);
                Ymax=3;
                img = new int [imgRit.length];
                for (int i=0; i<img.length; i++)
                {
                    img[i] =imgRit[i];
                }
                //расклад
                mesto = new boolean[5][4]; //позиция
                mestoX = new float[5];
                mestoY = new float[4];
                tolk_rok = new int[40];
                tolk_sam = new int[40];
                tolk_loos= new int[40];
                sound=new boolean[40];
                for (int i=0; i<5; i++) //позиция
                    for (int j=0; j<4; j++)
                        mesto [i][j]=false;

                for (int j=0; j<80; j+=4) {
                    for (int i = 0; i < 4; i++) {
                        accordR[j + i][1] = i + 1;
                    }
                }

                for(int i=0;i<accordR.length;i++) {
                    accordR[i][2] = accordRit_3[i];
                }

                //получение масссива из строк для ответа
                Answer = getResources().getStringArray(R.array.ritter_R);
                break;
            // Same 5x4 setup as case 1, with imgMagic faces, accordMagic_3 contacts and the magicR
            // answers.
            case 3: //Magic
                SPOT_DIAMETER =vis/4; //размер карты  = 1 позиции
                butParams.width = shir - (int) (5*SPOT_DIAMETER);
                but1.setLayoutParams(butParams);
                Ymax=3;
                img = new int [imgMagic.length];
                for (int i=0; i<img.length; i++)
                {
                    img[i] =imgMagic[i];
                }
                mesto = new boolean[5][4]; //позиция
                mestoX = new float[5];
                mestoY = new float[4];
                tolk_rok = new int[40];
                tolk_sam = new int[40];
                tolk_loos= new int[40];
                sound=new boolean[40];
                for (int i=0; i<5; i++) //позиция
                    for (int j=0; j<4; j++)
                        mesto [i][j]=false;

                for (int j=0; j<80; j+=4) {
                    for (int i = 0; i < 4; i++) {
                        accordR[j + i][1] = i + 1;
                    }
                }

                for(int i=0;i<accordR.length;i++) {
                    accordR[i][2] = accordMagic_3[i];
                }

                //получение масссива из строк для ответа
                Answer = getResources().getStringArray(R.array.magicR);
                break;
            // 5x5 setup: the cell is a fifth of the display height, Ymax is 4, and the per-card
            // arrays are sized for 25 cards, 50 answer slots and 100 contact rows; cases 8, 11 and
            // 15 repeat it with their own resources.
            case 4: //лаван
                // With a 1080-pixel height the cell is 1080 / 5 = 216 pixels.
                SPOT_DIAMETER =vis/5; //размер карты  = 1 позиции
                // Rasklad shifts the columns a third of a cell and places the button 5/4 cell past
                // the last column, about 5.58 cells in, so a width of shir minus six cells ends
                // the button roughly 0.42 cell short of the right edge.
                butParams.width = shir - (int) (6*SPOT_DIAMETER);
                but1.setLayoutParams(butParams);
                Ymax=4;
                // imgRec and imgLavan both hold 25 entries, so sizing img by imgRec and filling it
                // from imgLavan gives 25 faces.
                img = new int [imgRec.length];
                for (int i=0; i<img.length; i++)
                {
                    img[i] =imgLavan[i];
                }
                //расклад
                mesto = new boolean[5][5]; //позиция
                mestoX = new float[5];
                mestoY = new float[5];
                tolk_rok = new int[50];
                tolk_sam = new int[50];
                tolk_loos= new int[50];
                sound=new boolean[50];
                for (int i=0; i<5; i++) //позиция
                    for (int j=0; j<5; j++)
                        mesto [i][j]=false;

                for (int j=0; j<100; j+=4) {
                    for (int i = 0; i < 4; i++) {
                        accordR[j + i][1] = i + 1;
                    }
                }

                    for(int i=0;i<accordR.length;i++) {
                        accordR[i][2] = accordLavan_3[i];
                    }

                //получение масссива из строк для ответа
                Answer = getResources().getStringArray(R.array.lavan);
                break;
            // Same 5x4 setup as case 1, with imgE faces, accordE_3 contacts and the egipet_r
            // answers.
            case 5: //Egipet
                SPOT_DIAMETER =vis/4; //размер карты  = 1 позиции
                butParams.width = shir - (int) (5*SPOT_DIAMETER);
                but1.setLayoutParams(butParams);
                Ymax=3;
                img = new int [imgE.length];
                for (int i=0; i<img.length; i++)
                {
                    img[i] =imgE[i];
                }
                //расклад Egipet
                mesto = new boolean[5][4]; //позиция
                mestoX = new float[5];
                mestoY = new float[4];
                tolk_rok = new int[40];
                tolk_sam = new int[40];
                tolk_loos= new int[40];
                sound=new boolean[40];
                for (int i=0; i<5; i++) //позиция
                    for (int j=0; j<4; j++)
                        mesto [i][j]=false;

                for (int j=0; j<80; j+=4) {
                    for (int i = 0; i < 4; i++) {
                        accordR[j + i][1] = i + 1;
                    }
                }

                for(int i=0;i<accordR.length;i++) {
                    accordR[i][2] = accordE_3[i];
                }

                //получение масссива из строк для ответа
                Answer = getResources().getStringArray(R.array.egipet_r);
                break;
            // Same 5x4 setup as case 1, with imgAs faces, accordAs_3 contacts and the arab_s
            // answers.
            case 6: //АРАБ-Sud
                SPOT_DIAMETER =vis/4; //размер карты  = 1 позиции
                butParams.width = shir - (int) (5*SPOT_DIAMETER);
                but1.setLayoutParams(butParams);
                Ymax=3;
                img = new int [imgAs.length];
                for (int i=0; i<img.length; i++)
                {
                    img[i] =imgAs[i];
                }
                //расклад
                mesto = new boolean[5][4]; //позиция
                mestoX = new float[5];
                mestoY = new float[4];
                tolk_rok = new int[40];
                tolk_sam = new int[40];
                tolk_loos= new int[40];
                sound=new boolean[40];
                for (int i=0; i<5; i++) //позиция
                    for (int j=0; j<4; j++)
                        mesto [i][j]=false;

                for (int j=0; j<80; j+=4) {
                    for (int i = 0; i < 4; i++) {
                        accordR[j + i][1] = i + 1;
                    }
                }

                for(int i=0;i<accordR.length;i++) {
                    accordR[i][2] = accordAs_3[i];
                }

                //получение масссива из строк для ответа
                Answer = getResources().getStringArray(R.array.arab_s);
                break;
            // Same 5x4 setup as case 1, with imgSchool faces, accordSchol_3 contacts and the
            // school answers.
            case 7: //ШКОЛА
                SPOT_DIAMETER =vis/4; //размер карты  = 1 позиции
                butParams.width = shir - (int) (5*SPOT_DIAMETER);
                but1.setLayoutParams(butParams);
                Ymax=3;
                img = new int [imgSchool.length];
                for (int i=0; i<img.length; i++)
                {
                    img[i] =imgSchool[i];
                }
                //расклад
                mesto = new boolean[5][4]; //позиция
                mestoX = new float[5];
                mestoY = new float[4];
                tolk_rok = new int[40];
                tolk_sam = new int[40];
                tolk_loos= new int[40];
                sound=new boolean[40];
                for (int i=0; i<5; i++) //позиция
                    for (int j=0; j<4; j++)
                        mesto [i][j]=false;

                for (int j=0; j<80; j+=4) {
                    for (int i = 0; i < 4; i++) {
                        accordR[j + i][1] = i + 1;
                    }
                }

                for(int i=0;i<accordR.length;i++) {
                    accordR[i][2] = accordSchol_3[i];
                }

                //получение масссива из строк для ответа
                Answer = getResources().getStringArray(R.array.school);
                break;
            // Same 5x5 setup as case 4, with imgEl faces, accordEleg_3 contacts and the elegant
            // answers.
            case 8: //элегант
                SPOT_DIAMETER =vis/5; //размер карты  = 1 позиции
                butParams.width = shir - (int) (6*SPOT_DIAMETER);
                but1.setLayoutParams(butParams);
                Ymax=4;
                img = new int [imgEl.length];
                for (int i=0; i<img.length; i++)
                {
                    img[i] =imgEl[i];
                }
                //расклад
                mesto = new boolean[5][5]; //позиция
                mestoX = new float[5];
                mestoY = new float[5];
                tolk_rok = new int[50];
                tolk_sam = new int[50];
                tolk_loos= new int[50];
                sound=new boolean[50];
                for (int i=0; i<5; i++) //позиция
                    for (int j=0; j<5; j++)
                        mesto [i][j]=false;

                for (int j=0; j<100; j+=4) {
                    for (int i = 0; i < 4; i++) {
                        accordR[j + i][1] = i + 1;
                    }
                }

                for(int i=0;i<accordR.length;i++) {
                    accordR[i][2] = accordEleg_3[i];
                }

                //получение масссива из строк для ответа
                Answer = getResources().getStringArray(R.array.elegant);
                break;
            // Same 5x4 setup as case 1, with imgSkaz faces, accordSkaz_3 contacts and the skaz
            // answers.
            case 9: //Skazki
                SPOT_DIAMETER =vis/4; //размер карты  = 1 позиции
                butParams.width = shir - (int) (5*SPOT_DIAMETER);
                but1.setLayoutParams(butParams);
                Ymax=3;
                img = new int [imgSkaz.length];
                for (int i=0; i<img.length; i++)
                {
                    img[i] =imgSkaz[i];
                }
                //расклад
                mesto = new boolean[5][4]; //позиция
                mestoX = new float[5];
                mestoY = new float[4];
                tolk_rok = new int[40];
                tolk_sam = new int[40];
                tolk_loos= new int[40];
                sound=new boolean[40];
                for (int i=0; i<5; i++) //позиция
                    for (int j=0; j<4; j++)
                        mesto [i][j]=false;

                for (int j=0; j<80; j+=4) {
                    for (int i = 0; i < 4; i++) {
                        accordR[j + i][1] = i + 1;
                    }
                }

                for(int i=0;i<accordR.length;i++) {
                    accordR[i][2] = accordSkaz_3[i];
                }

                //получение масссива из строк для ответа
                Answer = getResources().getStringArray(R.array.skaz);
                break;
            // Same 5x4 setup as case 1, with imgLove faces, accordLove_3 contacts and the love
            // answers.
            case 10: //любовь
                SPOT_DIAMETER =vis/4; //размер карты  = 1 позиции
                butParams.width = shir - (int) (5*SPOT_DIAMETER);
                but1.setLayoutParams(butParams);
                Ymax=3;
                img = new int [imgLove.length];
                for (int i=0; i<img.length; i++)
                {
                    img[i] =imgLove[i];
                }
                //расклад
                mesto = new boolean[5][4]; //позиция
                mestoX = new float[5];
                mestoY = new float[4];
                tolk_rok = new int[40];
                tolk_sam = new int[40];
                tolk_loos= new int[40];
                sound=new boolean[40];
                for (int i=0; i<5; i++) //позиция
                    for (int j=0; j<4; j++)
                        mesto [i][j]=false;

                for (int j=0; j<80; j+=4) {
                    for (int i = 0; i < 4; i++) {
                        accordR[j + i][1] = i + 1;
                    }
                }

                for(int i=0;i<accordR.length;i++) {
                    accordR[i][2] = accordLove_3[i];
                }

                //получение масссива из строк для ответа
                Answer = getResources().getStringArray(R.array.love);
                break;
            // Same 5x5 setup as case 4, with imgRec faces, accordRec_3 contacts and the recam
            // answers.
            case 11: //Рекамье
                SPOT_DIAMETER =vis/5; //размер карты  = 1 позиции
                butParams.width = shir - (int) (6*SPOT_DIAMETER);
                but1.setLayoutParams(butParams);
                Ymax=4;
                img = new int [imgRec.length];
                for (int i=0; i<img.length; i++)
                {
                    img[i] =imgRec[i];
                }
                //расклад
                mesto = new boolean[5][5]; //позиция
                mestoX = new float[5];
                mestoY = new float[5];
                tolk_rok = new int[50];
                tolk_sam = new int[50];
                tolk_loos= new int[50];
                sound=new boolean[50];
                for (int i=0; i<5; i++) //позиция
                    for (int j=0; j<5; j++)
                        mesto [i][j]=false;

                for (int j=0; j<100; j+=4) {
                    for (int i = 0; i < 4; i++) {
                        accordR[j + i][1] = i + 1;
                    }
                }

                for(int i=0;i<accordR.length;i++) {
                    accordR[i][2] = accordRec_3[i];
                }

                //получение масссива из строк для ответа
                Answer = getResources().getStringArray(R.array.recam);
                break;
            // Same 5x4 setup as case 1, with imgI faces, accordI_3 contacts and the indi answers.
            case 12: //ИНДИ
                //Плитки, расклад, размера карты
                SPOT_DIAMETER =vis/4; //размер карты  = 1 позиции
                butParams.width = shir - (int) (5*SPOT_DIAMETER);
                but1.setLayoutParams(butParams);
                Ymax=3;
                img = new int [imgI.length];
                for (int i=0; i<img.length; i++)
                {
                    img[i] =imgI[i];
                }
                //расклад
                mesto = new boolean[5][4]; //позиция
                mestoX = new float[5];
                mestoY = new float[4];
                tolk_rok = new int[40];
                tolk_sam = new int[40];
                tolk_loos= new int[40];
                sound=new boolean[40];
                for (int i=0; i<5; i++) //позиция
                    for (int j=0; j<4; j++)
                        mesto [i][j]=false;

                for (int j=0; j<80; j+=4) {
                    for (int i = 0; i < 4; i++) {
                        accordR[j + i][1] = i + 1;
                    }
                }

                for(int i=0;i<accordR.length;i++) {
                    accordR[i][2] = accordI_3[i];
                }

                //получение масссива из строк для ответа
                Answer = getResources().getStringArray(R.array.indi);
                break;
            // Same 5x4 setup as case 1, with imgA faces, accordA_3 contacts and the arab answers.
            case 13: //арабский
                SPOT_DIAMETER =vis/4; //размер карты  = 1 позиции
                butParams.width = shir - (int) (5*SPOT_DIAMETER);
                but1.setLayoutParams(butParams);
                Ymax=3;
                img = new int [imgA.length];
                for (int i=0; i<img.length; i++)
                {
                    img[i] =imgA[i];
                }
                //расклад
                mesto = new boolean[5][4]; //позиция
                mestoX = new float[5];
                mestoY = new float[4];
                tolk_rok = new int[40];
                tolk_sam = new int[40];
                tolk_loos= new int[40];
                sound=new boolean[40];
                for (int i=0; i<5; i++) //позиция
                    for (int j=0; j<4; j++)
                        mesto [i][j]=false;

                for (int j=0; j<80; j+=4) {
                    for (int i = 0; i < 4; i++) {
                        accordR[j + i][1] = i + 1;
                    }
                }

                for(int i=0;i<accordR.length;i++) {
                    accordR[i][2] = accordA_3[i];
                }

                //получение масссива из строк для ответа
                Answer = getResources().getStringArray(R.array.arab);
                break;
            // Same 5x4 setup as case 1, with imgB faces, accordB_3 contacts and the bel answers.
            case 14: //бельгийский
                SPOT_DIAMETER =vis/4; //размер карты  = 1 позиции
                butParams.width = shir - (int) (5*SPOT_DIAMETER);
                but1.setLayoutParams(butParams);
                Ymax=3;
                img = new int [imgB.length];
                for (int i=0; i<img.length; i++)
                {
                    img[i] =imgB[i];
                }
                //расклад
                mesto = new boolean[5][4]; //позиция
                mestoX = new float[5];
                mestoY = new float[4];
                tolk_rok = new int[40];
                tolk_sam = new int[40];
                tolk_loos= new int[40];
                sound=new boolean[40];
                for (int i=0; i<5; i++) //позиция
                    for (int j=0; j<4; j++)
                        mesto [i][j]=false;

                for (int j=0; j<80; j+=4) {
                    for (int i = 0; i < 4; i++) {
                        accordR[j + i][1] = i + 1;
                    }
                }

                for(int i=0;i<accordR.length;i++) {
                    accordR[i][2] = accordB_3[i];
                }

                //получение масссива из строк для ответа
                Answer = getResources().getStringArray(R.array.bel);
                break;
            // Same 5x5 setup as case 4, with imgR faces, accordR_3 contacts and the rose answers.
            case 15: //роза
                SPOT_DIAMETER =vis/5; //размер карты  = 1 позиции
                butParams.width = shir - (int) (6*SPOT_DIAMETER);
                but1.setLayoutParams(butParams);
                Ymax=4;
                img = new int [imgR.length];
                for (int i=0; i<img.length; i++)
                {
                    img[i] =imgR[i];
                }
                //расклад
                mesto = new boolean[5][5]; //позиция
                mestoX = new float[5];
                mestoY = new float[5];
                tolk_rok = new int[50];
                tolk_sam = new int[50];
                tolk_loos= new int[50];
                sound=new boolean[50];
                for (int i=0; i<5; i++) //позиция
                    for (int j=0; j<5; j++)
                        mesto [i][j]=false;

                for (int j=0; j<100; j+=4) {
                    for (int i = 0; i < 4; i++) {
                        accordR[j + i][1] = i + 1;
                    }
                }

                for(int i=0;i<accordR.length;i++) {
                    accordR[i][2] = accordR_3[i];
                }

                //получение масссива из строк для ответа
                Answer = getResources().getStringArray(R.array.rose);
                break;
            // Same 5x4 setup as case 1, with imgKV faces, accordK_3 contacts and the kiev answers.
            case 16: //киевский
                SPOT_DIAMETER =vis/4; //размер карты  = 1 позиции
                butParams.width = shir - (int) (5*SPOT_DIAMETER);
                but1.setLayoutParams(butParams);
                Ymax=3;
                img = new int [imgKV.length];
                for (int i=0; i<img.length; i++)
                {
                    img[i] =imgKV[i];
                }
                //расклад
                mesto = new boolean[5][4]; //позиция
                mestoX = new float[5];
                mestoY = new float[4];
                tolk_rok = new int[40];
                tolk_sam = new int[40];
                tolk_loos= new int[40];
                sound=new boolean[40];
                for (int i=0; i<5; i++) //позиция
                    for (int j=0; j<4; j++)
                        mesto [i][j]=false;

                for (int j=0; j<80; j+=4) {
                    for (int i = 0; i < 4; i++) {
                        accordR[j + i][1] = i + 1;
                    }
                }

                for(int i=0;i<accordR.length;i++) {
                    accordR[i][2] = accordK_3[i];
                }

                //получение масссива из строк для ответа
                Answer = getResources().getStringArray(R.array.kiev);
                break;
        }

        RelativeLayout.LayoutParams helpParams = (RelativeLayout.LayoutParams) help_txt.getLayoutParams();
        // The help text spans the five grid columns: 1350 pixels with a 270-pixel cell.
        helpParams.width = (int) (5*SPOT_DIAMETER);
        help_txt.setLayoutParams(helpParams);

        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);

        int c;
        // N is 20 or 25, the deck size chosen above; every per-card array below has this length.
        int N = img.length;
          mCardAr = new int[N];
          ugol = new int[N];
        card = new ImageView[N];
        ramka = new ImageView[N];
        drag = new boolean[N];
        rotate = new boolean[N];
        stop = new boolean[N];
        stopanim = new boolean[N];
        open = new boolean[N];
        c = 0;
        for (int i=0; i<N; i++)
        {
            drag[i]=false;
            stop[i]=false;
            stopanim[i]=false;
            // mCardAr was just allocated, so each entry, and with it c, is 0 here and the shuffle
            // below runs.
            c += mCardAr[i];
            ugol[i]=0;
        }

        // если не запущено случайное расположение - создаем массив и перемешиваем
        if( c == 0)
        {
            for (int i=0; i<N; i++)
            {
                // Identity order 0..N-1, then a random permutation: mCardAr[i] = 7 means card view
                // i shows img[7] once placed and is scored with contact rows 28 to 31.
                mCardAr[i] = i;
            }
            shuffleArray(mCardAr);
        }

        for (int i = 0; i < card.length; i++) {
                // Each card and its frame are inflated from the same layout, queued in spots and
                // added to mLayout in the order card 0, frame 0, card 1, frame 1, so later pairs
                // draw above earlier ones.
                card[i] = (ImageView) layoutInflater.inflate(R.layout.untouched, null);
                spots.add(card[i]);

                ramka[i] = (ImageView) layoutInflater.inflate(R.layout.untouched, null);
                spots.add(ramka[i]);

                mLayout.addView(card[i]);
                mLayout.addView(ramka[i]);
            }

        // Pile origin: with shir 1920, a 270-pixel cell and N = 20, x_start is 1920 - (270 + 40) =
        // 1610 and ySp starts at 40.
        x_start = xSp = shir-(SPOT_DIAMETER+N*2);
        ySp = N*2;

        // From the last card down, each card lands one pixel further right and down, so card 19
        // sits at (1611, 41) and card 0 at (1630, 60) in that example, giving a fanned pile; each
        // card and frame is sized to one cell.
        for (int i = N-1; i >=0; i--) {
            xSp =xSp+1; //shiftLeft;
            ySp =ySp+1; //shiftTop;
            card[i].setLayoutParams(new RelativeLayout.LayoutParams((int)SPOT_DIAMETER, (int)SPOT_DIAMETER));
            ramka[i].setLayoutParams(new RelativeLayout.LayoutParams((int)SPOT_DIAMETER, (int)SPOT_DIAMETER));
            // Every card starts with the deck's back image; the face img[mCardAr[i]] is set only
            // when the card is first placed.
            card[i].setImageResource(rub[act-1]);
            ramka[i].setImageResource(R.drawable.ramka);
            card[i].setX(xSp);
            card[i].setY(ySp);
            card[i].setVisibility(View.VISIBLE);
        }

        // Pool for up to four sounds at once on the music stream, with the stream's current level
        // kept as the play volume.
        soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, SOUND_QUALITY);
        AudioManager audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        soundMap = new HashMap<Integer, Integer>();
        // The map stores the pool ids returned by load under the HIT and MISS keys; DISAPPEAR and
        // GLASS have no sound loaded here.
        soundMap.put(HIT_SOUND_ID, soundPool.load(this, R.raw.magic, SOUND_PRIORITY));
        soundMap.put(MISS_SOUND_ID, soundPool.load(this, R.raw.flip, SOUND_PRIORITY));

            // The grid layout needs mestoX/mestoY, the ramka views and SPOT_DIAMETER, all created
            // above.
            Rasklad();
    }

    /**
     * Computes the pixel origin of every grid column and row, puts each frame view on its cell
     * (frame r*5+c at column c, row r), and places the button and status view right of the grid.
     * The 5x5 grid is shifted right by a third of a cell; the 5x4 grid starts at x = 0. Both
     * branches share the final status placement at the end.
     */
    private void Rasklad() {

        // The button font is loaded from the asset whose path the font5 string holds.
        Typeface face=Typeface.createFromAsset(getAssets(), getString(R.string.font5));
        if (act==11 || act==15 ||act ==8 || act ==4) {//расклад 5x5

            for (int i = 0; i <=4; i++)
            {
                // Example with a 216-pixel cell: columns at 72, 288, 504, 720 and 936, rows at 0,
                // 216, 432, 648 and 864.
                mestoX[i] = SPOT_DIAMETER *i+ SPOT_DIAMETER /3;
                mestoY[i] = SPOT_DIAMETER *i;
            }
                // The button sits 5/4 cell past the last column's origin: 936 + 270 = 1206 in that
                // example, aligned with the first row.
                but1.setX(mestoX[4]+ SPOT_DIAMETER *5/4);
                but1.setY(mestoY[0]);

            but1.setTypeface(face);
            status.setTextSize(30);

            // Five loops, one per row, place frames 0-4, 5-9, 10-14, 15-19 and 20-24; all 25
            // frames exist because N is 25 on this grid.
            for (int i = 0; i <=4; i++)
            {
                ramka[i].setX(mestoX[i]);
                ramka[i].setY(mestoY[0]);
            }

            for (int i = 5; i <=9; i++)
            {
                ramka[i].setX(mestoX[i-5]);
                ramka[i].setY(mestoY[1]);
            }

            for (int i = 10; i <=14; i++)
            {
                ramka[i].setX(mestoX[i-10]);
                ramka[i].setY(mestoY[2]);
            }

            for (int i = 15; i <=19; i++)
            {
                ramka[i].setX(mestoX[i-15]);
                ramka[i].setY(mestoY[3]);
            }

            for (int i = 20; i <=24; i++)
            {
                ramka[i].setX(mestoX[i-20]);
                ramka[i].setY(mestoY[4]);
            }

        }
            else {

            // Columns and rows start at 0 and are one cell apart: with a 270-pixel cell, columns
            // at 0, 270, 540, 810, 1080 and rows at 0, 270, 540, 810.
            for (int i = 0; i <=4; i++)
            {
                mestoX[i] = i * SPOT_DIAMETER;
            }
            for (int i = 0; i <=3; i++)
            {
                mestoY[i] = i * SPOT_DIAMETER;
            }
            // The button sits one cell past the fifth column, at 1350 pixels in that example,
            // which together with its width shir minus five cells reaches the right edge.
            but1.setX(mestoX[4]+ SPOT_DIAMETER);
            but1.setY(mestoY[0]);
            status.setX(but1.getX());

            but1.setTypeface(face);
            status.setTextSize(25);
            but1.setTextSize(20);

            // Four loops place frames 0-19 over the four rows; N is 20 on this grid.
            for (int i = 0; i <=4; i++)
            {
                ramka[i].setX(mestoX[i]);
                ramka[i].setY(mestoY[0]);
            }

            for (int i = 5; i <=9; i++)
            {
                ramka[i].setX(mestoX[i-5]);
                ramka[i].setY(mestoY[1]);
            }

            for (int i = 10; i <=14; i++)
            {
                ramka[i].setX(mestoX[i-10]);
                ramka[i].setY(mestoY[2]);
            }

            for (int i = 15; i <=19; i++)
            {
                ramka[i].setX(mestoX[i-15]);
                ramka[i].setY(mestoY[3]);
            }
        }
        // Status goes under the button, a third of a cell above the second row: y = 270 - 90 = 180
        // with a 270-pixel cell, or 216 - 72 = 144 with a 216-pixel one.
        status.setX(but1.getX());
        status.setY(mestoY[1]- SPOT_DIAMETER /3);
    }

    /**
     * Hit test: true when the event point lies inside the view's box, edges included. It compares
     * the event's coordinates with the view's x and y in its parent, so the two are taken to share
     * an origin; the view's rotation does not change getX or getWidth and so is not part of the
     * test.
     */
    public boolean onTouch(View v, MotionEvent ev) {
        float x_pos = ev.getX();
        float y_pos = ev.getY();
        if(x_pos >= v.getX() && x_pos <= v.getX() + v.getWidth() && y_pos >= v.getY() &&  y_pos <= v.getY()+v.getHeight())

            return true;

        else
            return false;
    }

    /**
     * Drives the game from the activity's touch events: DOWN picks a card under the finger, MOVE
     * drags it until it is placed, and UP either snaps it into a free cell and flips it face up,
     * or, for a card already in a cell, reads the release as a swipe that moves it one cell or a
     * tap that turns it. Once StopGame is set nothing is handled, and the method always returns
     * true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!StopGame) {
            float x = ev.getX();
            float y = ev.getY();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    evX = ev.getX();
                    evY = ev.getY();
                    // The scan starts at index 0, so when cards overlap the lowest index wins
                    // although higher indexes draw on top; if no card is hit, j keeps its previous
                    // value and drag stays false.
                    for (int i = 0; i < img.length; i++) {
                        if (onTouch(card[i], ev)) {
                            drag[i] = true;
                            j = i;
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    //when drag  active
                    if (!stop[j] && drag[j]) {
                        // stop[j] turns true at placement, so a placed card is never dragged
                        // again; subtracting width and height keeps the finger at the card's
                        // bottom-right corner.
                        card[j].setX(x - card[j].getWidth());
                        card[j].setY(y - card[j].getHeight());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    evX1 = ev.getX();
                    evY1 = ev.getY();

                   // drag[j] is false when DOWN hit no card, so a release on empty space skips all
                   // card handling.
                   if (drag[j]) {
                        // For a card already in a cell this check fails: it still sits on its own
                        // cell, which is marked taken, so proverka_mesta returns false and the
                        // release goes to the swipe and tap branch below.
                        if (proverka_mesta(card[j], j)) //если рядом с позицией и пока свободна - ставим и переноим на нее
                        {
                            Log.d(TAG, "nomer_mesta[" + j + "]= " + nomer_mesta[j]);
                            // flip карты
                            if (!stopanim[j]){
                            // On the first placement only, the card turns from 180 to 0 degrees
                            // about its vertical axis in 200 ms while its image becomes the face
                            // img[mCardAr[j]], and stopanim then blocks a repeat.
                            ObjectAnimator animation = ObjectAnimator.ofFloat(card[j], "rotationY", 180, 0);
                            animation.setDuration(200);
                            animation.setInterpolator(new AccelerateDecelerateInterpolator());
                            animation.start();

                                card[j].setImageResource(img[mCardAr[j]]);

                                // The flip sound plays only while the muz setting is 0 and the
                                // pool exists.
                                if (muz == 0 && soundPool != null) soundPool.play(MISS_SOUND_ID, volume,volume, SOUND_PRIORITY, 0, 1.0f);
                                stopanim[j] = true;
                            }
                            // From now on ACTION_MOVE leaves this card where it is.
                            stop[j] = true;
                         }
                        else
                        {
                            // rotate[j] is true only for cards that have been placed, so a card
                            // dropped outside every free cell ends here with no further action.
                            if (rotate[j]) {
                                // Swipe vector from DOWN to UP; any component under 10 pixels
                                // counts as 0, so a small jitter reads as a tap.
                                float delta_evx = evX1 - evX;
                                float delta_evy = evY1 - evY;
                                if (Math.abs(delta_evx) < 10) delta_evx = 0;
                                if (Math.abs(delta_evy) < 10) delta_evy = 0;
                                Log.d(TAG, "delta_evx= " + delta_evx);
                                Log.d(TAG, "delta_evy= " + delta_evy);

                                 // The larger component picks the axis; a diagonal with equal
                                 // non-zero components neither moves the card nor counts as a tap.
                                 if (Math.abs(delta_evx) > Math.abs(delta_evy)) { // фигуру надо перемещать по горизонтали
                                    if (delta_evx > 0) {
                                        // Cells 4, 9, 14, 19 and 24 form the right column, so a
                                        // right swipe there does nothing; proverka_move does no
                                        // bounds checks of its own.
                                        if (nomer_mesta[j] == 4 || nomer_mesta[j] == 9 || nomer_mesta[j] == 14 || nomer_mesta[j] == 19 || nomer_mesta[j] == 24) {
                                    }
                                  else
                                   {
                                        // Direction codes for proverka_move: 1 right, 2 left, 3
                                        // up, 4 down.
                                        proverka_move(card[j], j,nomer_mesta[j],1);
                                    }
                              }   //определил все места, с которых можно идти вправо

                                    // Cells 0, 5, 10, 15 and 20 form the left column, where a left
                                    // swipe does nothing.
                                    if (delta_evx < 0) {
                                        if (nomer_mesta[j] == 20 || nomer_mesta[j] == 0 || nomer_mesta[j] == 5 || nomer_mesta[j] == 10 || nomer_mesta[j] == 15) {
                                    }
                                   else
                                   {
                                        proverka_move(card[j], j,nomer_mesta[j],2);
                                   }

                                  }
                                }

                                // Vertical swipes: a positive delta points down the screen.
                                if (Math.abs(delta_evx) < Math.abs(delta_evy))
                                { if (delta_evy >0) {
                                    // Down is allowed only above the last row: cells below 15 on
                                    // the 20-card grid, below 20 on the 25-card grid.
                                    if (card.length==20) if (nomer_mesta[j] < 15) proverka_move(card[j], j,nomer_mesta[j],4);
                                    if (card.length==25) if (nomer_mesta[j] < 20) proverka_move(card[j], j,nomer_mesta[j],4);
                                }
                                    Log.d(TAG, "delta_evx= " + delta_evx);
                                    if (delta_evy < 0) {
                                        // Up is allowed from the second row on, that is from cell
                                        // 5.
                                        if (nomer_mesta[j] > 4) proverka_move(card[j], j,nomer_mesta[j],3);

                                    }
                                   }


                                // A tap adds one quarter turn; ugol only grows, and contactA
                                // reduces it with % 4.
                                if (delta_evx == 0 && delta_evy == 0) //одиночный щелчок- поворачиваем
                                {
                                    ugol[j]++;
                                    // Animates to the same x and y and to ugol*90 degrees in 500
                                    // ms; the fifth tap gives 450 degrees, which contactA reads as
                                    // one turn.
                                    card[j].animate().x(card[j].getX())
                                            .y(card[j].getY())
                                            .rotation(ugol[j] * 90).setDuration(500).setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                              // Counts occupied cells as the turn starts; mesto is
                                              // indexed [column][row], so i2 runs over mestoX and
                                              // i1 over mestoY.
                                              QTY = 0;
                                            for (int i1 = 0; i1 < mestoY.length; i1++)
                                            for (int i2 = 0; i2 < mestoX.length; i2++)
                                            if (mesto[i2][i1]) QTY++;
                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            Log.d(TAG, "QTY= " + QTY);
                                            // Scoring runs after the turn only when every cell
                                            // holds a card, that is when QTY equals the card
                                            // count.
                                            if (QTY == card.length) contactA(1);
                                        }
                                     });
                                }
                            }
                        }

                        // Ends the gesture's hold on the card, so the next MOVE does not drag it.
                        drag[j] = false;
                    }

                    // Whenever the last selected card is the highest-index view, each release
                    // rescores the board and shows Button1, whether or not that card moved.
                    if (j == card.length - 1) {
                        contactA(1);
                        but1.setVisibility(View.VISIBLE);
                    }
                    break;

            }
        }
        return true;
    }

    // функция перемешивания массива ( создание случай. расположения)
    static void shuffleArray(int[] ar)
    {
        // Fisher-Yates shuffle in place: each position i from the end swaps with a random index
        // 0..i, so for {0, 1, 2} position 2 swaps with 0, 1 or 2 and then position 1 with 0 or 1;
        // arrays of length 0 or 1 stay unchanged.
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
     * Button1 freezes the board and passes the contact results to Tolk_SEN; Button2 opens the Sen
     * help (act 3).
     */
    public void onClick(View v) {

        Intent i = null;
        // Dispatches on the id of the clicked view; other ids start nothing.
        switch (v.getId()) {

            case R.id.Button1:
                // contactA runs first so the tolk arrays match the current board when they go into
                // the intent, and StopGame then blocks any further touches on this board.
                contactA(1);
                StopGame = true;
                 i = new Intent(this, Tolk_SEN.class);
                 i.putExtra("act",act);
                // Each array holds answer indexes (contact id minus one) or -1 in unused slots.
                i.putExtra("tolk_rok",tolk_rok);
                i.putExtra("tolk_sam",tolk_sam);
                i.putExtra("tolk_loos",tolk_loos);
                startActivity(i);
                break;
            case R.id.Button2: //Help
                // Help is always opened with act 3, whatever deck is in play.
                i = new Intent(this, Help.class);
                i.putExtra("act",3);
                startActivity(i);
                break;

        }

    }

    /**
     * Reads the sound setting on every resume, keeping the earlier value when the key is absent.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mSettings.contains(APP_PREFERENCES_FONR)) muz = mSettings.getInt(APP_PREFERENCES_FONR,0);
        if (muz==0) {
            // With sound on (0) it swaps MyService_main for MyService_Sen, and any exception from
            // either call is ignored.
            try {
                stopService(new Intent(Start_SEN.this, MyService_main.class));
                startService(new Intent(Start_SEN.this, MyService_Sen.class));
            } catch (Exception e) {}
        }
    }

   /**
    * Back asks for confirmation instead of closing at once.
    */
   @Override
    public void onBackPressed()
   {
        openDialog_Back();
    }

    /**
     * Builds a two-button confirmation dialog titled with the stop_seans string.
     */
    private void openDialog_Back() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Заголовок
        builder.setTitle(getString(R.string.stop_seans));
        // Кнопка "Да" (действие при нажатии)
        builder.setPositiveButton(getString(R.string.di2), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming removes every view, stops MyService_Sen, empties spots and finishes
                // the activity.
                mLayout.removeAllViews();
                stopService(new Intent(Start_SEN.this, MyService_Sen.class));
                spots.clear();
                mLayout.removeAllViews();
                finish();
            }
        });
        // Кнопка "Нет" (действие при нажатии)
        builder.setNegativeButton(getString(R.string.di3), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

/**
 * Removes each card and frame, then any other child, empties spots, releases the SoundPool so it
 * must not be played after this, and stops MyService_Sen.
 */
@Override
    public void onDestroy() {
        super.onDestroy();
        for (int i = 0; i < card.length; i++) {
            mLayout.removeView(card[i]);
            mLayout.removeView(ramka[i]);
        }
        mLayout.removeAllViews();
        spots.clear();
        soundPool.release();
        stopService(new Intent(Start_SEN.this, MyService_Sen.class));
    }

    /**
     * Stops MyService_Sen when the user leaves the screen, for instance with the Home button.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        stopService(new Intent(Start_SEN.this, MyService_Sen.class));
    }

    /**
     * Stops MyService_Sen whenever the activity leaves the foreground; onResume starts it again
     * when sound is on, so this activity keeps it running only while in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopService(new Intent(Start_SEN.this, MyService_Sen.class));
        }

    /**
     * Snaps a dropped card into a grid cell. A cell accepts a card whose top-left corner lies
     * within half a cell horizontally and a third of a cell vertically of the cell's origin; if
     * the cell is free, the card moves onto it, the cell is marked taken, rotate[j] is set,
     * nomer_mesta[j] becomes row*5+column, and the result is true. A drop on a taken cell gives
     * false.
     */
    public boolean proverka_mesta(ImageView image, int j) {

        // проверка попадания на Позиция
        boolean in_place = false;
        // Example on a 270-pixel 5x4 grid: a card at (300, 60) matches column 1 (135..405) of row
        // 0 (-90..90) and snaps to (270, 0) as cell 1.
        for (int i = 0; i < 5; i++) { //Позиция-1

            if (image.getX() >= mestoX[i] - SPOT_DIAMETER /2 &&
                    image.getX() <= mestoX[i] + SPOT_DIAMETER /2
                    && image.getY() >= mestoY[0] - SPOT_DIAMETER /3 && image.getY() <= mestoY[0] + SPOT_DIAMETER /3) {
                // Once snapped, the card's x equals this column's origin, a full cell from the
                // next column, so no later test in the same call matches it.
                if (!mesto[i][0]) {
                    image.setX(mestoX[i]);
                    image.setY(mestoY[0]);
                    mesto[i][0] = true;
                    rotate[j]=true;
                    nomer_mesta[j]=i;
                    in_place = true;
                } else {
                    // in_place is reassigned by every matching test, so the last matching cell
                    // decides the result.
                    in_place = false;
                }
            }
        }




        for (int i = 5; i < 10; i++) { //Позиция-2

            if (image.getX() >= mestoX[i-5] - SPOT_DIAMETER /2 &&
                    image.getX() <= mestoX[i-5] + SPOT_DIAMETER /2
                    && image.getY() >= mestoY[1] - SPOT_DIAMETER /3 && image.getY() <= mestoY[1] + SPOT_DIAMETER /3) {
                if (!mesto[i-5][1]) {
                    image.setX(mestoX[i-5]);
                    image.setY(mestoY[1]);
                    mesto[i-5][1] = true;
                    rotate[j]=true;
                    nomer_mesta[j]=i;
                    in_place = true;
                } else {
                    in_place = false;
                }
            }
        }


        for (int i = 10; i < 15; i++) { //Позиция-3

            if (image.getX() >= mestoX[i-10] - SPOT_DIAMETER /2 &&
                    image.getX() <= mestoX[i-10] + SPOT_DIAMETER /2
                    && image.getY() >= mestoY[2] - SPOT_DIAMETER /3 && image.getY() <= mestoY[2] + SPOT_DIAMETER /3) {
                if (!mesto[i-10][2]) {
                    image.setX(mestoX[i-10]);
                    image.setY(mestoY[2]);
                    mesto[i-10][2] = true;
                    rotate[j]=true;
                    nomer_mesta[j]=i;
                    in_place = true;
                } else {
                    in_place = false;
                }
            }
        }

        for (int i = 15; i < 20; i++) { //Позиция-4

            if (image.getX() >= mestoX[i-15] - SPOT_DIAMETER /2 &&
                    image.getX() <= mestoX[i-15] + SPOT_DIAMETER /2
                    && image.getY() >= mestoY[3] - SPOT_DIAMETER /3 && image.getY() <= mestoY[3] + SPOT_DIAMETER /3) {
                if (!mesto[i-15][3]) {
                    image.setX(mestoX[i-15]);
                    image.setY(mestoY[3]);
                    mesto[i-15][3] = true;
                    rotate[j]=true;
                    nomer_mesta[j]=i;
                    in_place = true;
                } else {
                    in_place = false;
                }
            }
        }

        // The fifth row exists only in the 25-card decks.
        if (img.length>20)
        {
            for (int i = 20; i < 25; i++) { //Позиция-5

                if (image.getX() >= mestoX[i-20] - SPOT_DIAMETER /2 &&
                        image.getX() <= mestoX[i-20] + SPOT_DIAMETER /2
                        && image.getY() >= mestoY[4] - SPOT_DIAMETER /3 && image.getY() <= mestoY[4] + SPOT_DIAMETER /3) {
                    if (!mesto[i-20][4]) {
                        image.setX(mestoX[i-20]);
                        image.setY(mestoY[4]);
                        mesto[i-20][4] = true;
                        rotate[j]=true;
                        nomer_mesta[j]=i;
                        in_place = true;
                    } else {
                        in_place = false;
                    }
                }
            }

        }
        //если не попали в место, а возле него, проверка-0
        if (!in_place &&!rotate[j] && image.getX() >= mestoX[0] - SPOT_DIAMETER /2 && image.getX() <= mestoX[4] + SPOT_DIAMETER /2
                && image.getY() >= mestoY[0] - SPOT_DIAMETER /3 && image.getY() <= mestoY[Ymax] + SPOT_DIAMETER /3)
        {
            // A never-placed card dropped inside the grid area but not onto a free cell is pushed
            // 1.5 card widths right of the last frame, keeping its y: a card at (300, 100) misses
            // row 0 (up to 90) and row 1 (from 180) and moves to x = 1080 + 405 = 1485.
            image.setX(ramka[ramka.length-1].getX()+image.getWidth()*3/2);
            image.setY(image.getY());

         }
        Log.d(TAG, "mesto[0][1]= " + mesto[0][1]);

        // The caller flips and freezes the card only when this is true.
        return in_place;
    }

  // Проверка возможности перемещения
    public boolean proverka_move(ImageView image, int j, int pos_nr, int nap) {
        // Moves a placed card one cell in direction nap when the target cell is free: it sets the
        // new x or y, frees the old cell in mesto, takes the new one and updates nomer_mesta[j]; a
        // blocked move changes nothing. The row comes from pos_nr in blocks of five, the column is
        // pos_nr minus five times the row, so pos_nr 7 with nap 2 is row 1, column 2 and moves to
        // cell 6.
        if (pos_nr <5)
        {
         // The caller must exclude edge moves: a right move from column 4 would index mesto[5],
         // past the end of the grid.
         if (nap ==1) {  if (!mesto[pos_nr+1][0])
          {
              image.setX(mestoX[pos_nr+1]);
              mesto[pos_nr][0]=false;
              mesto[pos_nr+1][0]=true;
              nomer_mesta[j]=pos_nr+1;
          }
         }
            if (nap ==2) {  if (!mesto[pos_nr-1][0])
            {
                image.setX(mestoX[pos_nr-1]);
                mesto[pos_nr][0]=false;
                mesto[pos_nr-1][0]=true;
                nomer_mesta[j]=pos_nr-1;
            }
            }

            // Row 0 has no up move; down keeps the column and adds 5 to the cell number.
            if (nap ==4) {  if (!mesto[pos_nr][1])
            {
                image.setY(mestoY[1]);
                mesto[pos_nr][0]=false;
                mesto[pos_nr][1]=true;
                nomer_mesta[j]=pos_nr+5;
            }
        }

        }


        // These range tests read the pos_nr argument, not the updated nomer_mesta, so one call
        // moves a card at most one cell.
        if (pos_nr >= 5 && pos_nr < 10)
        { if (nap ==1) {  if (!mesto[pos_nr-5+1][1])
        {
            image.setX(mestoX[pos_nr-5+1]);
            mesto[pos_nr-5][1]=false;
            mesto[pos_nr-5+1][1]=true;
            nomer_mesta[j]=pos_nr+1;
        }
        }
         if (nap ==2) {  if (!mesto[pos_nr-5-1][1])
        {
            image.setX(mestoX[pos_nr-5-1]);
            mesto[pos_nr-5][1]=false;
            mesto[pos_nr-5-1][1]=true;
            nomer_mesta[j]=pos_nr-1;
        }
        }
            // Up keeps the column and subtracts 5 from the cell number, moving card 7 to cell 2.
            if (nap ==3) {
                if (!mesto[pos_nr-5][0])
                {
                    image.setY(mestoY[0]);
                    mesto[pos_nr-5][1]=false;
                    mesto[pos_nr-5][0]=true;
                    nomer_mesta[j]=pos_nr-5;
                }
            }

            if (nap ==4) { if (!mesto[pos_nr-5][2])
            {
                image.setY(mestoY[2]);
                mesto[pos_nr-5][1]=false;
                mesto[pos_nr-5][2]=true;
                nomer_mesta[j]=pos_nr+5;
            }
            }

        }

        if (pos_nr >= 10&& pos_nr <15)
        { if (nap ==1) {  if (!mesto[pos_nr -10+1][2])
        {
            image.setX(mestoX[pos_nr -10+1]);
            mesto[pos_nr -10][2]=false;
            mesto[pos_nr -10+1][2]=true;
            nomer_mesta[j]=pos_nr+1;
        }
        }
            if (nap ==2) {  if (!mesto[pos_nr -10-1][2])
            {
                image.setX(mestoX[pos_nr -10-1]);
                mesto[pos_nr -10][2]=false;
                mesto[pos_nr -10-1][2]=true;
                nomer_mesta[j]=pos_nr-1;
            }
            }
            if (nap ==3) {  if (!mesto[pos_nr -10][1])
            {
                image.setY(mestoY[1]);
                mesto[pos_nr -10][2]=false;
                mesto[pos_nr -10][1]=true;
                nomer_mesta[j]=pos_nr-5;
            }
            }
            if (nap ==4) { if (!mesto[pos_nr -10][3])
            {
            image.setY(mestoY[3]);
            mesto[pos_nr -10][2]=false;
            mesto[pos_nr -10][3]=true;
            nomer_mesta[j]=pos_nr+5;
        }
        }

        }

        if (pos_nr >= 15&& pos_nr <20)
        { if (nap ==1) {  if (!mesto[pos_nr -15+1][3])
        {
            image.setX(mestoX[pos_nr -15+1]);
            mesto[pos_nr -15][3]=false;
            mesto[pos_nr -15+1][3]=true;
            nomer_mesta[j]=pos_nr+1;
        }
        }
            if (nap ==2) {  if (!mesto[pos_nr -15-1][3])
            {
                image.setX(mestoX[pos_nr -15-1]);
                mesto[pos_nr -15][3]=false;
                mesto[pos_nr -15-1][3]=true;
                nomer_mesta[j]=pos_nr-1;
            }
            }
            if (nap ==3) { if (!mesto[pos_nr -15][2])
            {
                image.setY(mestoY[2]);
                mesto[pos_nr-15][3]=false;
                mesto[pos_nr-15][2]=true;
                nomer_mesta[j]=pos_nr-5;
            }
            }
     // Down from row 3 happens only on the 25-card grid, which has a row 4.
     if (img.length>20) { if (nap ==4) { if (!mesto[pos_nr -15][4])
            {
                image.setY(mestoY[4]);
                mesto[pos_nr -15][3]=false;
                mesto[pos_nr -15][4]=true;
                nomer_mesta[j]=pos_nr+5;
            }
     }

      }

        }


     // Row 4 has no down move.
     if (pos_nr >= 20)
     { if (nap ==1) {  if (!mesto[pos_nr -20+1][4])
     {
         image.setX(mestoX[pos_nr -20+1]);
         mesto[pos_nr -20][4]=false;
         mesto[pos_nr -20+1][4]=true;
         nomer_mesta[j]=pos_nr+1;
     }
     }
         if (nap ==2) {  if (!mesto[pos_nr -20-1][4])
         {
             image.setX(mestoX[pos_nr -20-1]);
             mesto[pos_nr -20][4]=false;
             mesto[pos_nr -20-1][4]=true;
             nomer_mesta[j]=pos_nr-1;
         }
         }

         if (nap ==3) { if (!mesto[pos_nr -20][3])
         {
             image.setY(mestoY[3]);
             mesto[pos_nr-20][4]=false;
             mesto[pos_nr-20][3]=true;
             nomer_mesta[j]=pos_nr-5;
         }
         }

     }
        // Every path returns false; the callers here do not use the result.
        return false;
    }

    /**
     * Scores the board: for every ordered pair of cards that sit exactly edge to edge it compares
     * contact ids, and it rebuilds the status text, tolk_loos and tolk_sam from scratch on each
     * call; kv is not read. A card's contacts come from its image's four rows in accordR, remapped
     * by its quarter turns.
     */
    public void contactA(int kv){
        //проверка на соседей по часовой стрелке

        status.setText(getResources().getString(R.string.mes));
      // status_str and the local vivod hold the texts already added, for the status view and for
      // tolk_loos, so each text is recorded at most once per call; since the test is
      // String.contains, a text found inside an earlier one counts as already present.
      status_str="";
        String vivod ="";
        tolk_sam_list.clear(); // очистка листа для тиражного вывода
        // Every slot starts at -1; tolk_rok gets no other value here.
        for (int i=0; i<tolk_loos.length; i++) {
            tolk_loos[i] = -1;
            tolk_sam[i] = -1;
            tolk_rok[i] = -1;
        }

        for (int i=0; i<card.length; i++)
        {
            int ugol_i, ugol_j;
            // Quarter turns reduced to 0..3, so 5 taps act as 1.
            if (ugol[i]>=4) ugol_i = ugol[i]%4; else ugol_i=ugol[i];

            // accordR[4*k][0] equals k, so only k = mCardAr[i] matches: for image 2 of the More
            // deck this reads rows 8 to 11 and gives top 8, bottom 9, right 7, left 10.
            for (int j = 0; j <= mCardAr[i]; j++) {
                if (accordR[4*j][0] == mCardAr[i]) {
                    tpos0 = accordR[4*j][2]; //из контактной поз.
                    bpos0 = accordR[4*j+1][2];
                    lpos0 = accordR[4*j+3][2];
                    rpos0 = accordR[4*j+2][2];
                }
            }

            // Each quarter turn shifts the sides one step: after one turn the original right id
            // counts as top, bottom as right, left as bottom and top as left; two turns swap
            // opposite sides.
            switch (ugol_i)
            {
                case 0:
                    tpos = tpos0;
                    rpos = rpos0;
                    lpos = lpos0;
                    bpos = bpos0;
                    break;
                case 1:
                    tpos = rpos0;
                    rpos = bpos0;
                    lpos = tpos0;
                    bpos = lpos0;
                    break;
                case 2:
                    tpos = bpos0;
                    rpos = lpos0;
                    lpos = rpos0;
                    bpos = tpos0;
                    break;
                case 3:
                    tpos = lpos0;
                    rpos = tpos0;
                    lpos = bpos0;
                    bpos = rpos0;
                    break;
            }

            // Positions are truncated to int and must match exactly; cards snapped to the grid
            // meet because their origins are one whole cell apart and each view is (int)
            // SPOT_DIAMETER wide.
            for (int j=0; j<card.length; j++) {
                if (i != j) {

                    if (ugol[j]>=4) ugol_j = ugol[j]%4; else ugol_j=ugol[j];

                    //проверка расположения друг относительно друга на ось X
                    //если правая граница карты длп равнялась позиции левого контакта
                    if ((int) (card[i].getX() + card[i].getWidth()) == (int) (card[j].getX()) && (int) (card[i].getY()) == (int) (card[j].getY())) {
                        // Neighbour j lies directly right of card i: i's right edge meets j's left
                        // edge on the same row.
                        rb_pos = true;
                        for (int tt = 0; tt <= mCardAr[j]; tt++) {
                            // Same lookup as for card i, giving the neighbour's four unturned
                            // contact ids.
                            if (accordR[4*tt][0] == mCardAr[j])
                            {
                                tcont0 = accordR[4*tt][2];
                                bcont0 = accordR[4*tt+1][2];
                                lcont0 = accordR[4*tt+3][2];
                                rcont0 = accordR[4*tt+2][2];
                            }
                        }
                        // Each unturned side of i other than the one facing j that equals any of
                        // j's four ids is recorded in tolk_loos[i] as id minus one, unless its
                        // text is already in vivod; a later new match overwrites the slot, so it
                        // keeps the last one.
                        if (tpos0 == bcont0 || tpos0 == lcont0 || tpos0 == rcont0 || tpos0 == tcont0)  //если было соседом слава или справа или верх с верхом
                            if (!vivod.contains(Answer[tpos0 - 1])) //если не было такого ответа. То заносим
                            {
                                vivod = vivod + "\n" + Answer[tpos0 - 1];
                                tolk_loos[i] = tpos0 - 1;
                            }
                        if (lpos0 == rcont0 || lpos0 == lcont0 || lpos0 == tcont0 || lpos0 == bcont0)  //если было соседом слава или справа или верх с верхом
                            if (!vivod.contains(Answer[lpos0 - 1])) //если не было такого ответа. То заносим
                            {
                                vivod = vivod + "\n" + Answer[lpos0 - 1];
                                tolk_loos[i] = lpos0 - 1;
                            }

                        if (bpos0 == tcont0 || bpos0 == bcont0 || bpos0 == rcont0 || bpos0 == lcont0)  //если было соседом слава или справа или верх с верхом
                            if (!vivod.contains(Answer[bpos0 - 1])) //если не было такого ответа. То заносим
                            {
                                vivod = vivod + "\n" + Answer[bpos0 - 1];
                                tolk_loos[i] = bpos0 - 1;
                            }

                        // левый контакт соседа с учетом его поворота
                        switch (ugol_j) {
                            // The neighbour's left side after its turns, using the same one-step
                            // shift as for card i.
                            case 0:
                                lcont = lcont0;
                                break;
                            case 1:
                                lcont = tcont0;
                                break;
                            case 2:
                                lcont = rcont0;
                                break;
                            case 3:
                                lcont = bcont0;
                                break;
                        }

                        // A real match: i's turned right side equals j's turned left side, so the
                        // answer is appended to the status view and its index queued for tolk_sam;
                        // an unturned card with right id 7 beside an unturned card with left id 7
                        // adds Answer[6].
                        if (rpos == lcont) if (!status_str.contains(Answer[rpos - 1])) { //если не было такого ответа. То заносим
                            status.setText(status.getText()+"\n"+Answer[rpos-1]);
                            status_str=status_str+Answer[rpos-1];
                            tolk_sam_list.add(rpos-1); //заносим в лист для тираж вывода правильного отета
                        }
                    }

                    // Neighbour j lies directly left of card i: i's left edge meets j's right edge
                    // on the same row.
                    if ((int) card[i].getX() == (int) (card[j].getX() + card[j].getWidth()) && (int) card[i].getY() == (int) card[j].getY()) {
                        rb_pos = true;
                        //дополнительно опред. контакты соседней карты
                        for (int tt = 0; tt <= mCardAr[j]; tt++) {
                            if (accordR[4*tt][0] == mCardAr[j])
                            {
                                tcont0 = accordR[4*tt][2];
                                bcont0 = accordR[4*tt+1][2];
                                lcont0 = accordR[4*tt+3][2];
                                rcont0 = accordR[4*tt+2][2];
                            }
                        }

                        // Checks i's unturned top, right and bottom against all of j's ids for
                        // tolk_loos, as in the right-neighbour case.
                        if (tpos0 == bcont0 || tpos0 == tcont0 || tpos0 == lcont0 || tpos0 == rcont0)  //если было соседом слава или справа или верх с верхом
                            if (!vivod.contains(Answer[tpos0 - 1])) //если не было такого ответа. То заносим
                            {
                                vivod = vivod + "\n" + Answer[tpos0 - 1];
                                tolk_loos[i] = tpos0 - 1;
                            }
                        if (rpos0 == lcont0 || rpos0 == rcont0 || rpos0 == tcont0 || rpos0 == bcont0)  //если было соседом слава или справа или верх с верхом
                            if (!vivod.contains(Answer[rpos0 - 1])) //если не было такого ответа. То заносим
                            {
                                vivod = vivod + "\n" + Answer[rpos0 - 1];
                                tolk_loos[i] = rpos0 - 1;
                            }
                        if (bpos0 == tcont0 || bpos0 == bcont0 || bpos0 == lcont0|| bpos0 == rcont0)  //если было соседом слава или справа или верх с верхом
                            if (!vivod.contains(Answer[bpos0 - 1])) //если не было такого ответа. То заносим
                            {
                                vivod = vivod + "\n" + Answer[bpos0 - 1];
                                tolk_loos[i] = bpos0 - 1;
                            }

                        // правый контакт соседа с учетом его поворота
                        switch (ugol_j) {
                            // The neighbour's right side after its turns.
                            case 0:
                                rcont = rcont0;
                                break;
                            case 1:
                                rcont = bcont0;
                                break;
                            case 2:
                                rcont = lcont0;
                                break;
                            case 3:
                                rcont = tcont0;
                                break;
                        }

                        // Match when i's turned left side equals j's turned right side.
                        if (lpos == rcont) if (!status_str.contains(Answer[lpos - 1])) { //если не было такого ответа. То заносим
                            status.setText(status.getText()+"\n"+Answer[lpos-1]);
                            status_str=status_str+Answer[lpos-1];
                            tolk_sam_list.add(lpos-1);
                        }
                    }

                    //проверка расположения друг относительно друга на ось Y верх позиция ниже
                    //если нижняя граница верхней позиции по Y = верхней границе нижней позиций = мы сошлись
                    if ((int) (card[i].getY() + card[i].getHeight()) == (int) (card[j].getY()) && (int) (card[i].getX()) == (int) (card[j].getX())) {
                        // Neighbour j lies directly below card i: i's bottom edge meets j's top
                        // edge in the same column.
                        tb_pos = true;
                        //дополнительно опред. контакты соседней карты
                        for (int tt = 0; tt <= mCardAr[j]; tt++) {
                            if (accordR[4*tt][0] == mCardAr[j]) {
                                tcont0 = accordR[4*tt][2];
                                bcont0 = accordR[4*tt+1][2];
                                lcont0 = accordR[4*tt+3][2];
                                rcont0 = accordR[4*tt+2][2];
                            }
                        }
                        // Checks i's unturned top, right and left against all of j's ids for
                        // tolk_loos.
                        if (tpos0 == bcont0 || tpos0 == tcont0 || tpos0 == rcont0|| tpos0 == lcont0)  //если было соседом слава или справа или верх с верхом
                            if (!vivod.contains(Answer[tpos0 - 1])) //если не было такого ответа. То заносим
                            {
                                vivod = vivod + "\n" + Answer[tpos0 - 1];
                                tolk_loos[i] = tpos0 - 1;
                            }
                        if (rpos0 == lcont0 || rpos0 == rcont0 || rpos0 == tcont0 || rpos0 == bcont0)  //если было соседом слава или справа или верх с верхом
                            if (!vivod.contains(Answer[rpos0 - 1])) //если не было такого ответа. То заносим
                            {
                                vivod = vivod + "\n" + Answer[rpos0 - 1];
                                tolk_loos[i] = rpos0 - 1;
                            }
                        if (lpos0 == rcont0|| lpos0 == lcont0|| lpos0 == tcont0|| lpos0 == bcont0)  //если было соседом слава или справа или верх с верхом
                            if (!vivod.contains(Answer[lpos0 - 1])) //если не было такого ответа. То заносим
                            {
                                vivod = vivod + "\n" + Answer[lpos0 - 1];
                                tolk_loos[i] = lpos0 - 1;
                            }

                        // верхний контакт соседа с учетом его поворота
                        switch (ugol_j) {
                            // The neighbour's top side after its turns.
                            case 0:
                                tcont = tcont0;
                                break;
                            case 1:
                                tcont = rcont0;
                                break;
                            case 2:
                                tcont = bcont0;
                                break;
                            case 3:
                                tcont = lcont0;
                                break;
                        }

                        // Match when i's turned bottom equals j's turned top.
                        if (bpos == tcont) if (!status_str.contains(Answer[bpos - 1])) { //если не было такого ответа. То заносим
                            status.setText(status.getText()+"\n"+Answer[bpos-1]);
                            status_str=status_str+Answer[bpos-1];
                            tolk_sam_list.add(bpos-1);
                        }
                    }


                    //проверка расположения друг относительно друга на ось Y  верх позиция выше- соб-но зеркальный указанному выше
                    //если нижняя граница верхней позиции по Y = верхней границе нижней позиций = мы сошлись
                    if ((int) (card[i].getY()) == (int) (card[j].getY() + card[j].getHeight()) && (int) (card[i].getX()) == (int) (card[j].getX())) {
                        // Neighbour j lies directly above card i: i's top edge meets j's bottom
                        // edge in the same column.
                        tb_pos = true;
                        //дополнительно опред. контакты соседней карты
                        for (int tt = 0; tt <= mCardAr[j]; tt++) {
                            if (accordR[4*tt][0] == mCardAr[j]) {
                                tcont0 = accordR[4*tt][2];
                                bcont0 = accordR[4*tt+1][2];
                                lcont0 = accordR[4*tt+3][2];
                                rcont0 = accordR[4*tt+2][2];
                            }
                        }
                        // Checks i's unturned bottom, right and left against all of j's ids for
                        // tolk_loos.
                        if (bpos0 == tcont0 || bpos0 == bcont0 || bpos0 == lcont0|| bpos0 == rcont0)  //если было соседом слава или справа или верх с верхом
                            if (!vivod.contains(Answer[bpos0 - 1])) //если не было такого ответа. То заносим
                            {
                                vivod = vivod + "\n" + Answer[bpos0 - 1];
                                tolk_loos[i] = bpos0 - 1;
                            }
                        if (rpos0 == lcont0 || rpos0 == rcont0 || rpos0 == tcont0 || rpos0 == bcont0)  //если было соседом слава или справа или верх с верхом
                            if (!vivod.contains(Answer[rpos0 - 1])) //если не было такого ответа. То заносим
                            {
                                vivod = vivod + "\n" + Answer[rpos0 - 1];
                                tolk_loos[i] = rpos0 - 1;
                            }
                        if (lpos0 == rcont0|| lpos0 == lcont0|| lpos0 == tcont0|| lpos0 == bcont0)  //если было соседом слава или справа или верх с верхом
                            if (!vivod.contains(Answer[lpos0 - 1])) //если не было такого ответа. То заносим
                            {
                                vivod = vivod + "\n" + Answer[lpos0 - 1];
                                tolk_loos[i] = lpos0 - 1;
                            }

                        // нижний контакт соседа с учетом его поворота
                        switch (ugol_j) {
                            // The neighbour's bottom side after its turns.
                            case 0:
                                bcont = bcont0;
                                break;
                            case 1:
                                bcont = lcont0;
                                break;
                            case 2:
                                bcont = tcont0;
                                break;
                            case 3:
                                bcont = rcont0;
                                break;
                        }

                        // Match when i's turned top equals j's turned bottom; because every
                        // ordered pair is visited, the same contact is also tested from the other
                        // card's side, and the status_str check keeps the answer to one entry.
                        if (tpos == bcont) if (!status_str.contains(Answer[tpos - 1])) { //если не было такого ответа. То заносим
                            status.setText(status.getText()+"\n"+Answer[tpos-1]);
                            status_str=status_str+Answer[tpos-1];
                            tolk_sam_list.add(tpos-1);
                        }
                    }
                }
            }
        }

        // Copies the queued indexes in order; slots past the list's size stay -1.
        for (int i=0; i<tolk_sam_list.size(); i++) tolk_sam[i]=tolk_sam_list.get(i);
        // The status view is shown only when at least one match was found.
        if (status_str.length()>0) status.setVisibility(View.VISIBLE); else status.setVisibility(View.INVISIBLE);

    }
    /**
     * Opens Tolk_pos with the current deck number.
     */
    public void onVopros(View view) {
        Intent i = new Intent(this, Tolk_pos.class);
        i.putExtra("act",act);
        startActivity(i);
    }

}
