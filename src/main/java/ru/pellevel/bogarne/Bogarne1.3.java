package ru.pellevel.bogarne;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that holds the card views and the soot table; NewAnimate scans the table for matching
 * pairs and animates them.
 */
public class Bogarne1 extends AppCompatActivity {
 /**
  * Each row describes one pair. Column 0 is an id passed on through sovpali. Columns 1 and 3 are
  * indices into card for the two elements. Columns 2 and 4 are positions, also used as indices
  * into ramka_ok, compared through step. Column 5 is set to 0 when the pair matches. NewAnimate
  * always reads rows 0..18 and, depending on qty_card, up to row 34, so the array must have at
  * least that many rows.
  */
 private  int[][] soot;
 List<Integer> sovpali= new ArrayList<Integer>();
 /**
  * Column 4 is compared with column 2 plus this value. The -1 written into cleared rows only keeps
  * them from matching again while this is nonzero.
  */
 int step; // шаг вправо оба элемента пары
 /**
  * Also picks the image for moved cards through rub[act - 1], so it must be 1..8 whenever a match
  * can occur.
  */
 private int act; //количество карточек в колонке
 /**
  * This sets how many rows NewAnimate checks. Rows 0..18 are always checked, and four more rows
  * are added for each threshold passed (19, 23, 27, 31). For example, qty_card 24 checks rows
  * 0..26 and qty_card 40 checks rows 0..34.
  */
 int qty_card; // общее количество карт
 int qty_sovp = 0; // переменная учитывает кол-во совпавших
 /**
  * Indexed by the values in soot columns 2 and 4. NewAnimate sets both entries of a matched pair
  * to false and never sets them back to true.
  */
 private boolean[] ramka_ok;
 /**
  * Built with no looper argument while the activity is constructed, so it posts to that thread's
  * looper, the main thread. The posted runnables can therefore move views and change their images
  * directly.
  */
 private Handler handler1 = new Handler();

 /**
  * All target points are measured from this, in pixels, as setX and setY take them. It is a float,
  * so halves are kept exactly.
  */
 private  float SPOT_DIAMETER;
 private  RelativeLayout mLayout;
 private  ImageView[] card; // картинки на самом верху
 /**
  * Shown by NewAnimate only when sovpali holds at least one id, and placed on the first element's
  * target point.
  */
 private  Button loop; // кнопка вопроизведения анимации
 /**
  * Used with setX, so it has to be in pixels. The targets lie one SPOT_DIAMETER left of this
  * value.
  */
 private  int shir; //ширина экрана
 /**
  * Read as rub[act - 1] when a moved card is repainted, so act must be between 1 and 8 for these 8
  * entries.
  */
 private  int[] rub= { R.drawable.stone8,
  R.drawable.stone9,R.drawable.stone6,R.drawable.stone7,R.drawable.stone5,
  R.drawable.stone4_,R.drawable.stone2,R.drawable.stone3};//картинки для карт в колонках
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
 }
