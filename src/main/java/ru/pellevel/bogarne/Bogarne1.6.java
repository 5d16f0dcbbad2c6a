package ru.pellevel.bogarne;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Bogarne1 extends AppCompatActivity {

    int razmer;
    int qty_card;
    int step;
    private ImageView[] card;
    private ImageView[] ramka;
    private int vis,shir;
    private float SPOT_DIAMETER;
    private int[] img;
    private RelativeLayout mLayout;

    //сохранение настроек
    private SharedPreferences mSettings;
    private int fonr=0;private int muz=0;
    private int[] MC;
    private final Queue<ImageView> spots = new ConcurrentLinkedQueue<>();
    private boolean[] stopanim;  //регулировка на все анимации (для каждой карты)
    int qty_sovp=0; //количество совпадений
    List<Integer> sovpali = new ArrayList<>();
    private int act;
    private boolean game=false;private int[][] soot;
    private boolean[] ramka_sovp; //для массива анимаций
    private boolean[] ramka_ok;  //для перемещения карта в рамку на стол

    //анимируем закрепление карт
    public void OverAnimate(final int kran, double radius) {
        // Cards are spread evenly over razmer-2 positions on a circle. With razmer 8 there are 6
        // positions, so urad is π/3 and zxc is 60 degrees. zxc uses integer division, so 7
        // positions give 51 rather than 51.43.
        double urad = 2 * Math.PI / (razmer - 2);
        double srz = (vis / 2);
        double zxc = 360 / (razmer - 2);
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
                .rotationBy(90 - (float) zxc * kran)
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
        double zxc = 360 / (razmer - 2);
        double centerX = shir / 2;
        double centerY = vis / 2;
        double x = (int) (centerX - SPOT_DIAMETER / 2F);
        double y = (int) (centerY - SPOT_DIAMETER / 3F);
        double cosOffsetX = ((double) radius + srz / 3 / 2) * Math.cos(urad * (-1) * kran);
        double sinOffsetY = ((double) radius + srz / 3 / 2) * Math.sin(urad * (-1) * kran);

        card[kran].animate()
                .x((float) (x + cosOffsetX))
                .y((float) (y + sinOffsetY))
                .rotationBy(ugol + (float) zxc * kran)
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
        if (mSettings.contains("fonr")) fonr = mSettings.getInt("fonr", 0);// Получаем число из настроек
        if (mSettings.contains("muz")) muz = mSettings.getInt("muz", 0);// Получаем число из настроек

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
        if (game==true) openDialog_Back();
        else {
            Bogarne1.super.onBackPressed();//просто убираем всё с экрана и закрываем активити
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
        stopService(new Intent(this, MyService_B.class));// Останавливаем сервис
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
