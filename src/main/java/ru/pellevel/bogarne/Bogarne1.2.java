package ru.pellevel.bogarne;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Bogarne1 extends AppCompatActivity {
    private int act;
    int step;
    private int shir;
    int qty_card;
    private int[] MC;
    private int save_razmer;
    int razmer;
    private boolean[] stopanim;
    private boolean[] rotate;
    private int[] img;

    private int[][] accordR;
    private int[] mCardAr;
    private LayoutInflater layoutInflater;
    private boolean[] open;
    private boolean[][] mesto;
    private int[][] soot;
    private float[] mestoX;
    private float[] mestoY;
    private float SPOT_DIAMETER;
    private int fonr = 0;
    private int muz = 0;
    private boolean rb_pos = false;
    private boolean lb_pos = false;
    private boolean tb_pos = false;
    private boolean bb_pos = false;
    private Rect mDisplaySize = new Rect();
    private RelativeLayout mLayout;

    private Handler handler1 = new Handler();

    private final Queue<ImageView> spots = new ConcurrentLinkedQueue<>();

    private ImageView[] card;
    private ImageView[] ramka;
    private boolean[] drag;
    private boolean[] ramka_ok;
    private boolean[] ramka_sovp;
    int qty_sovp = 0;
    List<Integer> sovpali = new ArrayList<Integer>();
    private boolean[] stop;
    private float x_start, ySp, xSp;
    private boolean game = false;
    private int vis, Ymax;
    private TextView status;
    private TextView help_txt;
    private Button loop;
    private Button help;
    private SharedPreferences mSettings;
    private ObjectAnimator[] animation_r;
    private int[] tolk_rok;
    private int[] tolk_sam;
    private int[] tolk_loos;
    private boolean sound[];
    private SoundPool soundPool;
    private Map<Integer, Integer> soundMap;
    private int volume;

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

    private GestureDetector gestureDetector;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bogarne1);
        mSettings = getSharedPreferences("mysettings", Context.MODE_PRIVATE);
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

        if (mSettings.contains("razmer")) {
            save_razmer = mSettings.getInt("razmer", 0);
        }

        // Only values 0 to 5 set razmer, and 0 and 1 both give 40 slots. Any other stored value
        // leaves razmer at 0, and creating arrays of size razmer - 2 then fails.
        switch (save_razmer) {
            case 0:
                razmer = (4 * 10);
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
        mSettings = getSharedPreferences("mysettings", Context.MODE_PRIVATE);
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
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Текущая громкость
        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        soundMap = new HashMap<>();
        soundMap.put(1, soundPool.load(this, R.raw.magic, 1));
        soundMap.put(2, soundPool.load(this, R.raw.flip, 1));

        Rasklad();
    }

    private void Rasklad() {
        float k1 = 0;

        // k1 is the top offset of the grid and depends on the column count. Only step 5 to 9 is
        // accepted; anything else throws.
        switch (step) {
            case 5:
                k1 = SPOT_DIAMETER / 3;
                break;
            case 6:
                k1 = SPOT_DIAMETER / 3;
                break;
            case 7:
                k1 = SPOT_DIAMETER / 3;
                break;
            case 8:
                k1 = SPOT_DIAMETER / 3 * 2;
                break;
            case 9:
                k1 = SPOT_DIAMETER;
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
            mestoY[i] = i * (SPOT_DIAMETER / 2) + k1;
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
        for (int i1 = 0; i1 < razmer - 2; i1++) {
            card[i1].animate().x(ramka[MC[i1]].getX()).y(ramka[MC[i1]].getY()).setDuration(500).setListener(new AnimatorListenerAdapter() {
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
}
