package ru.pellevel.bogarne;
import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import java.util.Map;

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
    private boolean stopanim [];
    /**
     * animation1 and animation2 are single animators. Only animation_r is an array, because the
     * brackets follow that name alone.
     */
    private ObjectAnimator animation1, animation2, animation_r[];
    private ImageView [] card;
    private int mCardAr[];
    private int mCardAr_old[];
    private boolean open[];
    private boolean rotate[];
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
    private int row, j;
    private int img[];
    private int[] MC;
    /**
     * Eight stone drawables. Their order here, not the number in each name, decides which image an
     * index gives. stone4_ keeps its trailing underscore because that is how the resource is
     * named.
     */
    private int rub[] = {R.drawable.stone8, R.drawable.stone9, R.drawable.stone6, R.drawable.stone7, R.drawable.stone5,
            R.drawable.stone4_, R.drawable.stone2, R.drawable.stone3 };
    private int i_r, shir, bpos, bpos0, lpos, lpos0, rpos, rpos0, tpos, tpos0;
    /**
     * razmer, qty_ram, evX, evY, evX1, evY1, step and qty_card have no access modifier, so any
     * class in ru.pellevel.bogarne can read and change them directly.
     */
    int razmer;
    private int bcont, lcont, rcont, tcont, bcont0, lcont0, rcont0, tcont0;
    int qty_ram;
    private boolean ramka_sovp[];
    private boolean ramka_ok[];
    private Map<Integer,Integer> soundMap;
    float evX, evY, evX1, evY1;
    private int ugol[];
    private int soot[][];
    private boolean [][] mesto;
    int step, qty_card;
    private SoundPool soundPool;
    private SharedPreferences mSettings;
    /**
     * status_str is a single String and Answer is a String array. The brackets bind to Answer
     * only.
     */
    private String status_str, Answer[];
    private Button help, loop;
    private TextView status;
    private int act, vis=0, Ymax;
    private int viewHeight, viewWidth, volume;
    private boolean left = false;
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
}
