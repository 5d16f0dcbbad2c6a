/*
 * Runs the start screen, where three cards grow in while two frame-animated butterflies fly onto
 * the upper cards and a flower fades in beside the lower card. onCreate sizes and places every
 * view from the display size, then counts launches in shared preferences and shows a rating prompt
 * on one of them. A tap on a card collapses it and opens that card's activity from the animation's
 * end callback. onClick, onResume and the leave callbacks start and stop two music services,
 * depending on the stored muz and fon flags and on whether each butterfly has already flown away.
 */
package ru.pellevel.bogarne;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MainActivity extends AppCompatActivity {

    /**
     * Name of the private preferences file; every key below is read from or written to this file.
     */
    public static final String APP_PREFERENCES = "mysettings";
    public static final String APP_PREFERENCES_DAY = "day";
    public static final String APP_PREFERENCES_MONTH = "month";
    public static final String APP_PREFERENCES_YEAR = "year";
    /**
     * Holds the launch count that onCreate reads, clamps, increments and writes back on every
     * launch.
     */
    public static final String APP_PREFERENCES_COUNTER = "guessRows"; // счет
    public static final String APP_PREFERENCES_EXIT = "exit";
    public static final String APP_PREFERENCES_VIDEO = "video";
    /**
     * FONR and MUZ are read in onResume, and a non-zero value in either one stops both music
     * services from being started here.
     */
    public static final String APP_PREFERENCES_FONR = "fonr"; // фон на паузу
    public static final String APP_PREFERENCES_MUZ = "muz"; // музыка на паузу

    private AnimationDrawable mAnimationDrawable;
    /**
     * Frame animations now attached to bfly_b, bfly_r and lili; they are fetched again after every
     * background change, because each new background is a new drawable.
     */
    private AnimationDrawable mAnimB, mAnimR, mAnimL;
    private int YYYY = 0;
    private int MM = 0;
    private int DD = 0;
    private int launchCount;
    private int exit_m; //exit_menu
    private int m_video; //video_menu

    private Button cardB;
    private Button cardR;
    private Button cardS;

    private ImageView bfly_b;
    private ImageView bfly_r;
    private ImageView lili;

    /**
     * Side length of a card, one third of the display width; the butterflies and the flower use
     * half of it.
     */
    private float SPOT_W;

    private RelativeLayout mLayout;
    private ArrayList<View> mAllImageViews = new ArrayList<>();

    /**
     * Filled by getRectSize with its origin at 0,0, so right and bottom are the usable width and
     * height.
     */
    private Rect mDisplaySize = new Rect();

    private SharedPreferences mSettings;

    private InterstitialAd mInterstitialAd2;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * ad1 and ad2 stay true until the first tap on the matching card, which plays the butterfly
     * departure; later taps only collapse the card, and onResume restarts the main music only
     * while one of them is still true.
     */
    private boolean ad1 = true;
    private boolean ad2 = true;
    private boolean ad3 = true;

    private final Queue<Animator> animators = new ConcurrentLinkedQueue<Animator>();

    /**
     * Display width and height as floats, used for positioning after onCreate.
     */
    private float shir;
    private float vis;
    private int menu_act;
    private float start_y;
    /**
     * mestoX[0] is the left card's x and mestoX[1] the right card's x, so the two upper cards meet
     * at the centre line.
     */
    private float[] mestoX = new float[3];
    /**
     * mestoY[0] is the y of the top row; mestoY[1] is bfly_r's starting y near the bottom of the
     * screen.
     */
    private float[] mestoY = new float[4];
    private Handler handler1 = new Handler();
    /**
     * Music flags cached from preferences in onResume; both must be 0 for either music service to
     * be started.
     */
    private int muz = 0;
    private int fon = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Starts the Mobile Ads SDK; the completion callback does nothing, so nothing here waits
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mLayout = findViewById(R.id.main_layout);

        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);

        // If the key is missing, launchCount stays 0, so the first launch stores 1.
        if (mSettings.contains(APP_PREFERENCES_COUNTER)) {
            // Получаем число из настроек
            launchCount = mSettings.getInt(APP_PREFERENCES_COUNTER, 0);
        }

        // The count is clamped: a stored value above 7 is reset to 4, which the increment below
        // turns into 5, so the prompt shows again. For example, stored 4 becomes 5 and shows the
        // prompt, and stored 6 becomes 7. Stored 7 stays 7, because the increment only applies up
        // to 6.
        if (launchCount > 7) {
            launchCount = 4;

            SharedPreferences.Editor editor = mSettings.edit();
            editor.putInt(APP_PREFERENCES_COUNTER, launchCount);
            editor.apply();
        }

        if (launchCount <= 6) {
            ++launchCount;
        }

        // The prompt appears only on the launch where the count becomes 5, which is the fifth
        // launch after a fresh install (0 to 1, 2, 3, 4, 5).
        if (launchCount == 5) {
            showDialog(DIALOG_EXIT);
        }

        // The incremented count is saved on every launch; apply writes it asynchronously.
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putInt(APP_PREFERENCES_COUNTER, launchCount);
        editor.apply();

        // The size of this display rectangle drives every size and position set below.
        Display display = getWindowManager().getDefaultDisplay();
        display.getRectSize(mDisplaySize);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        // The font file path comes from a string resource and is loaded from the assets folder.
        Typeface typeface = Typeface.createFromAsset(getAssets(), getString(R.string.font5));

        cardB = findViewById(R.id.cardB);
        cardR = findViewById(R.id.cardR);
        cardS = findViewById(R.id.cardS);
        bfly_b = findViewById(R.id.bfly_b);
        bfly_r = findViewById(R.id.bfly_r);
        lili = findViewById(R.id.lili);

        bfly_b.setBackgroundResource(R.drawable.bfly1_1);
        bfly_r.setBackgroundResource(R.drawable.bfly2_1);
        lili.setBackgroundResource(R.drawable.lili_1);

        cardB.setTypeface(typeface);
        cardR.setTypeface(typeface);
        cardS.setTypeface(typeface);

        int WIDTH_DISPLAY = mDisplaySize.right;

        // This is integer division before conversion to float: a 1080-px width gives SPOT_W = 360,
        // and a 1000-px width gives 333 because the fraction is dropped.
        int BUTTON_W = WIDTH_DISPLAY / 9;
        SPOT_W = WIDTH_DISPLAY / 3;

        // Cards get a square of side SPOT_W; the butterflies and the flower get a square of half
        // that side.
        RelativeLayout.LayoutParams lp2b = (RelativeLayout.LayoutParams) cardB.getLayoutParams();
        lp2b.width = (int) SPOT_W;
        lp2b.height = (int) SPOT_W;
        RelativeLayout.LayoutParams lp2r = (RelativeLayout.LayoutParams) cardR.getLayoutParams();
        lp2r.width = (int) (SPOT_W / 2);
        lp2r.height = (int) (SPOT_W / 2);

        // Each card receives the SPOT_W-sized params, and the butterflies and flower receive the
        // half-size ones.
        cardB.setLayoutParams(lp2b);
        cardR.setLayoutParams(lp2b);
        cardS.setLayoutParams(lp2b);

        bfly_b.setLayoutParams(lp2r);
        bfly_r.setLayoutParams(lp2r);
        lili.setLayoutParams(lp2r);

        //animation atribut
        cardB.setScaleX(0.0f);
        // Each card starts at scale 0 on one axis, so the animations below grow it from a line to
        // full size.
        cardR.setScaleY(0.0f);
        cardS.setScaleY(0.0f);

        shir = mDisplaySize.right;
        vis = mDisplaySize.bottom;

        // On a 1080×1920 rectangle: SPOT_W = 360, mestoX = {180, 540}, mestoY[0] = 45 and
        // mestoY[1] = 1920 − 360 − 36 = 1524.
        mestoX[0] = (shir / 2 - SPOT_W);
        mestoX[1] = (shir / 2);
        mestoY[0] = (SPOT_W / 8);

        mestoY[1] = (vis - SPOT_W - (SPOT_W / 10));

        cardB.setX(mestoX[0]);
        cardB.setY(mestoY[0]);
        cardR.setX(mestoX[1]);
        cardR.setY(mestoY[0]);
        // cardS is centred horizontally and sits flush with the bottom edge, for example at (360,
        // 1560).
        cardS.setX(shir / 2 - SPOT_W / 2);
        cardS.setY(vis - SPOT_W);

        // The butterflies start 300 px beyond the left and right edges at zero scale, and lili
        // starts transparent at, for example, (540, 1740), over the lower half of cardS.
        bfly_b.setX(-300);
        bfly_b.setY(mestoY[0]);
        bfly_b.setScaleX(0.0f);
        bfly_b.setScaleY(0.0f);
        bfly_r.setX(shir + 300);
        bfly_r.setY(mestoY[1]);
        bfly_r.setScaleX(0.0f);
        bfly_r.setScaleY(0.0f);
        lili.setX(shir / 2);
        lili.setY(vis - SPOT_W / 2);
        lili.setAlpha(0.0f);

        // The card's grow animation drives its butterfly. On start, bfly_b switches to its flying
        // frames and flies over the left card in the same 3000 ms, for example to (270, 0). On
        // end, the resting frame set replaces the flying one.
        cardB.animate().scaleXBy(0.0f).scaleX(1.0f).setDuration(3000).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

                bfly_b.setBackgroundResource(R.drawable.kadr_bfly1);

                // This cast succeeds only because the background resource is a frame animation.
                mAnimB = (AnimationDrawable) bfly_b.getBackground();
                mAnimB.start();

                bfly_b.animate().
                        scaleXBy(0.0f).scaleX(1.0f).scaleYBy(0.0f).scaleY(1.0f).
                        x(mestoX[0] + SPOT_W / 4).y(mestoY[0] - SPOT_W / 8).
                        setDuration(3000);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                mAnimB.stop();

                // Replacing the background gives a new drawable, so mAnimB is fetched again and
                // restarted.
                bfly_b.setBackgroundResource(R.drawable.kadr_bfly1_2);

                mAnimB = (AnimationDrawable) bfly_b.getBackground();
                mAnimB.start();
            }
        });

        // Same as cardB, but bfly_r flies in from the right edge to the right card, for example to
        // (720, 5).
        cardR.animate().scaleYBy(0.0f).scaleY(1.0f).setDuration(3000).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

                bfly_r.setBackgroundResource(R.drawable.kadr_bfly2);

                mAnimR = (AnimationDrawable) bfly_r.getBackground();
                mAnimR.start();

                //vector
                bfly_r.animate().
                        scaleXBy(0.0f).scaleX(1.0f).scaleYBy(0.0f).scaleY(1.0f).
                        x(mestoX[1] + SPOT_W / 2).y(mestoY[0] - SPOT_W / 9).
                        setDuration(3000);

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                mAnimR.stop();

                bfly_r.setBackgroundResource(R.drawable.kadr_bfly2_2);

                mAnimR = (AnimationDrawable) bfly_r.getBackground();
                mAnimR.start();

            }
        });

        // The flower fades in during the card's 3000 ms growth, and its frame animation starts
        // only after the card has fully grown.
        cardS.animate().scaleYBy(0.0f).scaleY(1.0f).setDuration(3000).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

                lili.animate().
                        alphaBy(0.0f).alpha(1.0f).
                        setDuration(3000);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                lili.setBackgroundResource(R.drawable.kadr_lili);

                mAnimL = (AnimationDrawable) lili.getBackground();
                mAnimL.start();
            }
        });

    }

    /**
     * Handles taps on the three cards by view id. Each branch collapses the tapped card and starts
     * the next activity only in the end callback, passing act = 1 and razmer = 64.
     */
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cardB:

                // The first tap on this card plays the butterfly departure, and clearing ad1
                // routes every later tap to the short branch.
                if (ad1) {
                    ad1 = false;
                    // Main music stops; the departure music starts only when both flags are 0.
                    stopService(new Intent(this, MyService_main.class));

                    mAnimB.stop();

                    bfly_b.setBackgroundResource(R.drawable.kadr_bfly1);

                    mAnimB = (AnimationDrawable) bfly_b.getBackground();

                    if (muz == 0 && fon == 0) {
                        startService(new Intent(this, MyService_main2.class));
                    }

                    // The flying frames restart while the butterfly heads above the top edge at
                    // three quarters of the width, for example to (810, −120), shrinking to half
                    // size over 2500 ms, the same time as the card's collapse.
                    mAnimB.start();

                    //vector
                    bfly_b.animate().
                            x(shir / 4 * 3).y(0 - SPOT_W / 3).
                            scaleYBy(1.0f).scaleY(0.5f).scaleXBy(1.0f).scaleX(0.5f).
                            setDuration(2500);

                    // A new listener is set because a view's animator keeps its listener, so the
                    // intro listener would otherwise run again when this collapse ends.
                    cardB.animate().
                            scaleXBy(1.0f).scaleX(0.0f).
                            setDuration(2500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                            // The butterfly is taken out of the layout for good, and the departure
                            // music stops before Bogar opens.
                            mAnimB.stop();
                            mLayout.removeView(bfly_b);

                            stopService(new Intent(MainActivity.this, MyService_main2.class));

                            Intent intent = new Intent(MainActivity.this, Bogar.class);
                            intent.putExtra("act", 1);
                            intent.putExtra("razmer", 64);

                            MainActivity.this.startActivity(intent);

                        }
                    });
                } else {

                    // On later taps the card collapses in 1000 ms, with no butterfly or music
                    // changes, then Bogar opens.
                    cardB.animate().
                            scaleXBy(1.0f).scaleX(0.0f).
                            setDuration(1000).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                            Intent intent = new Intent(MainActivity.this, Bogar.class);
                            intent.putExtra("act", 1);
                            intent.putExtra("razmer", 64);

                            MainActivity.this.startActivity(intent);
                        }
                    });
                }

                break;
            case R.id.cardR:

                // Mirrors cardB: bfly_r flies off toward one tenth of the width, for example to
                // (108, −120), and Recam opens when the collapse ends.
                if (ad2) {

                    ad2 = false;
                    stopService(new Intent(this, MyService_main.class));

                    mAnimR.stop();

                    bfly_r.setBackgroundResource(R.drawable.kadr_bfly2);

                    mAnimR = (AnimationDrawable) bfly_r.getBackground();

                    if (muz == 0 && fon == 0) {
                        startService(new Intent(this, MyService_main2.class));
                    }

                    mAnimR.start();

                    //vector
                    bfly_r.animate().
                            x(shir / 10).y(0 - SPOT_W / 3).
                            scaleYBy(1.0f).scaleY(0.5f).scaleXBy(1.0f).scaleX(0.5f).
                            setDuration(2500);

                    cardR.animate().
                            scaleYBy(1.0f).scaleY(0.0f).
                            setDuration(2500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                            mAnimR.stop();
                            mLayout.removeView(bfly_r);

                            stopService(new Intent(MainActivity.this, MyService_main2.class));

                            Intent intent = new Intent(MainActivity.this, Recam.class);
                            intent.putExtra("act", 1);
                            intent.putExtra("razmer", 64);

                            MainActivity.this.startActivity(intent);
                        }
                    });
                } else {

                    cardR.animate().
                            scaleYBy(1.0f).scaleY(0.0f).
                            setDuration(1000).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                            Intent intent2 = new Intent(MainActivity.this, Recam.class);
                            intent2.putExtra("act", 1);
                            intent2.putExtra("razmer", 64);

                            MainActivity.this.startActivity(intent2);
                        }
                    });
                }

                break;
            case R.id.cardS:

                // This card has no butterfly or music step; every tap collapses it in 1000 ms and
                // then opens Sengermen.
                cardS.animate().scaleYBy(1.0f).scaleY(0.0f).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {

                        Intent intent3 = new Intent(MainActivity.this, Sengermen.class);
                        intent3.putExtra("act", 1);
                        intent3.putExtra("razmer", 64);

                        MainActivity.this.startActivity(intent3);
                    }
                });

                break;
        }
    }

    /**
     * Dialog ids for showDialog and onCreateDialog; as instance fields they are set during
     * construction, so DIALOG_EXIT is ready when onCreate uses it.
     */
    final int DIALOG_EXIT = 1;

    final int DIALOG_da = 2;
    final int DIALOG_net = 3;

    /**
     * Builds the dialog for each id the first time it is shown. None of them can be cancelled with
     * back or an outside touch, so a button must close each one.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == DIALOG_EXIT) {
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle("");
            adb.setMessage(getString(R.string.di1));
            adb.setIcon(android.R.drawable.ic_dialog_info);
            adb.setPositiveButton(getString(R.string.di2), myClickListener);
            adb.setNegativeButton(getString(R.string.di3), myClickListener);
            adb.setCancelable(false);
            return adb.create();
        }
        if (id == DIALOG_da) {
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle("");
            adb.setMessage(getString(R.string.di4));
            adb.setPositiveButton(getString(R.string.di5), myClickListenerRes);
            adb.setCancelable(false);
            return adb.create();
        }

        if (id == DIALOG_net) {
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setMessage(getString(R.string.di6));
            adb.setPositiveButton(getString(R.string.di7), myClickListenerRes);
            adb.setCancelable(false);
            return adb.create();
        }
        return super.onCreateDialog(id);
    }

    /**
     * Either answer to the first prompt opens a follow-up: positive leads to DIALOG_da and
     * negative to DIALOG_net.
     */
    DialogInterface.OnClickListener myClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case Dialog.BUTTON_POSITIVE:
                    showDialog(DIALOG_da);
                    break;
                case Dialog.BUTTON_NEGATIVE:
                    showDialog(DIALOG_net);

                    break;
            }
        }
    };

    /**
     * Only the positive button acts, opening this package's store page through an ACTION_VIEW
     * intent. If no activity handles the market URI, the exception is swallowed and the dialog
     * just closes.
     */
    DialogInterface.OnClickListener myClickListenerRes = new DialogInterface.OnClickListener() {

        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case Dialog.BUTTON_POSITIVE:

                    Intent intent_res = new Intent(Intent.ACTION_VIEW);
                    intent_res.setData(Uri.parse("market://details?id=ru.pellevel.bogarne"));
                    try {
                        startActivity(intent_res);
                    } catch (ActivityNotFoundException e) {} // no app store on the device

                    break;
            }
        }
    };

    /**
     * Restores the cards to full scale, because each tap left its card collapsed to 0 before
     * another activity opened.
     */
    @Override
    public void onResume() {
        super.onResume();

        cardB.setScaleX(1.0f);
        cardR.setScaleY(1.0f);
        cardS.setScaleY(1.0f);

        // If a key is missing, the field keeps its last value in this instance rather than going
        // back to 0.
        if (mSettings.contains(APP_PREFERENCES_MUZ)) {
            muz = mSettings.getInt(APP_PREFERENCES_MUZ, 0);
        }

        if (mSettings.contains(APP_PREFERENCES_FONR)) {
            fon = mSettings.getInt(APP_PREFERENCES_FONR, 0);
        }

        // Main music starts only while both flags are 0 and at least one butterfly has not yet
        // flown; any exception from startService is ignored.
        if (muz == 0 && fon == 0) {
            if (ad1 || ad2) {
                try {
                    startService(new Intent(this, MyService_main.class));
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * The super call finishes the activity; the main music is then stopped so it does not keep
     * playing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopService(new Intent(this, MyService_main.class));
        finish();
    }

    /**
     * Runs when the user leaves by Home or a similar action; the music stops here, and onResume
     * starts it again on return.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        stopService(new Intent(this, MyService_main.class));
    }

    private void loadRewardedVideoAd() {
    }
}
