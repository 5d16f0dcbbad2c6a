package ru.pellevel.bogarne;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.media.SoundPool;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Card-pair puzzle on a grid of frames. Frame index f = row * step + column, and the shifting code
 * assumes at most 8 rows.
 */
public class Bogarne1 extends AppCompatActivity {

    private int row;
    /**
     * qty_card is used as the number of rows in soot. step is the number of frames per grid row.
     */
    int qty_card,step;
    float evX,evX1,evY,evY1;
    private int j;
    private int volume;
    /**
     * Per pair: [1] and [3] are card indices, [2] and [4] are their frame indices, and [5] is 1
     * while the pair is unmatched and 0 once it is matched.
     */
    private int[][] soot;
    /**
     * Indexed with act - 1, so act must be between 1 and 8.
     */
    private int[] rub={R.drawable.stone8,R.drawable.stone9,R.drawable.stone6,R.drawable.stone7,R.drawable.stone5,R.drawable.stone4_,R.drawable.stone2,R.drawable.stone3};
    /**
     * drag is per card. ramka_ok marks occupied frames. ramka_sovp marks frames of matched pairs,
     * which block every shift.
     */
    private boolean[] drag,ramka_ok,ramka_sovp;
    private ImageView[] card,ramka;
    private int fonr=0,act;
    private ObjectAnimator animation1,animation2;
    private GestureDetector gestureDetector;
    private SoundPool soundPool;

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
                int sh,fin;
                if (drag[j]) {
                    drag[j]=false;
                    dX=evX1-evX;
                    dY=evY1-evY;
                    // Movement under 10 px on an axis counts as none, so a tap gives 0,0 and
                    // nothing shifts.
                    if (Math.abs(dX)<10) {dX=0;}
                    if (Math.abs(dY)<10) {dY=0;}

                    // frame index of the dragged card
                    fin=0;
                    for (int i=0;i<qty_card;i++) {
                        // If j is not found, fin stays 0.
                        if (soot[i][1]==j) { fin=soot[i][2]; }
                        else if (soot[i][3]==j) { fin=soot[i][4]; }
                    }
                    if (fin>=0) {
                        // Equal horizontal and vertical movement falls through to the vertical
                        // branch.
                        if (Math.abs(dX)>Math.abs(dY)) {
                            if (dX > 0) {
                                // Skip when the card is already in the last column of its row.
                                if (fin != step-1 && fin != step*2-1 && fin != step*3-1 && fin != step*4-1 && fin != step*5-1 && fin != step*6-1 && fin != step*7-1 && fin != step*8-1) {
                                    // row becomes the last frame of the card's row. For example,
                                    // step=4 and fin=5 give row=7.
                                    if (fin < step-1) row = step - 1;
                                    if (fin > step-1 && fin < step*2-1) row = step * 2 - 1;
                                    if (fin > step*2-1 && fin < step*3-1) row = step * 3 - 1;
                                    if (fin > step*3-1 && fin < step*4-1) row = step * 4 - 1;
                                    if (fin > step*4-1 && fin < step*5-1) row = step * 5 - 1;
                                    if (fin > step*5-1 && fin < step*6-1) row = step * 6 - 1;
                                    if (fin > step*6-1 && fin < step*7-1) row = step * 7 - 1;
                                    if (fin > step*7-1 && fin < step*8-1) row = step * 8 - 1;
                                    // find the first free frame to the right and shift the cards one step into it
                                    for (int i = fin + 1; i <= row && !ramka_sovp[i]; i++) {
                                            if (!ramka_ok[i]) {
                                                // Move from the empty frame back toward fin, so each
                                                // target frame is freed before the next card enters
                                                // it.
                                                for (int k2 = i - 1; k2 >= fin; k2--) {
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
                                if (fin != 0 && fin != step && fin != step*2 && fin != step*3 && fin != step*4 && fin != step*5 && fin != step*6 && fin != step*7) {
                                    if (fin < step) row = 0;
                                    if (fin > step && fin < step*2) row = step;
                                    if (fin > step*2 && fin < step*3) row = step * 2;
                                    if (fin > step*3 && fin < step*4) row = step * 3;
                                    if (fin > step*4 && fin < step*5) row = step * 4;
                                    if (fin > step*5 && fin < step*6) row = step * 5;
                                    if (fin > step*6 && fin < step*7) row = step * 6;
                                    // Open upper bound: anything past step*7 counts as the eighth
                                    // row.
                                    if (fin > step*7) row = step * 7;
                                    for (int i = fin - 1; i >= row && !ramka_sovp[i]; i--) {
                                            if (!ramka_ok[i]) {
                                                // Same ordering as the right shift, mirrored:
                                                // nearest to the empty frame first.
                                                for (int k2 = i + 1; k2 <= fin; k2++) {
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
                                if (fin < step*7) {
                                    // Bottom frame of the same column. For example, step=4 and
                                    // fin=5 give row=29.
                                    row = step * 7 + (fin%step);
                                    // Steps a whole row at a time, so i stays in fin's column.
                                    for (int i = step + fin; i <= row && !ramka_sovp[i]; i += step) {
                                            if (!ramka_ok[i]) {
                                                for (int k2 = i - step; k2 >= fin; k2=k2 - step) {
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
                                if (fin > step-1) {
                                    // Top frame of the same column. For example, step=4 and fin=13
                                    // give row=1.
                                    row = fin % step;
                                    for (int i = fin - step; i >= row && !ramka_sovp[i]; i -= step) {
                                            if (!ramka_ok[i]) {
                                                for (int k2 = i + step; k2 <= fin; k2=k2 + step) {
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
                                   if (fonr==0 && soundPool!=null) soundPool.play(2, volume, volume, 1, 0, 1f);
                                   // Copied into a final local so the listeners can read it.
                                   final int rotor = j2;
                           animation1 =  ObjectAnimator.ofFloat(card[soot[j2][1]], "rotationX", 0,360);
                               animation1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                           @Override
                                           public void onAnimationUpdate(ValueAnimator animation) {

                                               // At half the turn the card is edge-on, so the image
                                               // swap is hidden. The block runs on every later
                                               // frame, and repeating the writes changes nothing.
                                               if (animation.getAnimatedFraction() >= .5) {
                                                   card[soot[rotor][1]].setImageResource(rub[act - 1]);
                                                   // The frames become matched walls only after half of
                                                   // the 500 ms flip.
                                                   ramka_ok[soot[rotor][4]] = true;
                                                   ramka_ok[soot[rotor][2]] = true;
                                                   ramka_sovp[soot[rotor][4]] = true;
                                                   ramka_sovp[soot[rotor][2]] = true;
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
                                                                            card[soot[rotor][3]].setImageResource(rub[act - 1]);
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
                        sh=0;
                        // Sums the unmatched flags, so sh is 0 only when every pair is matched.
                        for (int i=0;i<qty_card;i++) {
                            sh=sh+soot[i][5];
                        }
                        // Called in the same release that made the last match, while the flip
                        // animations may still be running.
                        if (sh==0) { konec(); }
                    }
                }
                break;
        }
        // The return value comes from the gesture detector, not from the handling above.
        return gestureDetector.onTouchEvent(event);

    }
}
