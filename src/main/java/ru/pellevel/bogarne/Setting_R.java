/*
 * Settings screen that switches background music on or off and picks one of two modes, stored as
 * "sposob", keeping both in the shared "mysettings" preferences. onCreate binds the views and the
 * radio listener. onResume reads the saved values, redraws the toggle and radio buttons, and
 * starts MyService_R when music is on. Click and the radio listener save new values with apply().
 * onPause, onBackPressed and onUserLeaveHint stop the service, so music plays only while this
 * screen is in front.
 */
package ru.pellevel.bogarne;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

public class Setting_R extends AppCompatActivity {


    private SharedPreferences mSettings;
    /**
     * The file name and keys must stay equal to those in the other classes that share this
     * preferences file: "fonr" is also defined in MainActivity, Setting, Setting_S, Bogarne1,
     * Start, StartA and Start_SEN, "muz" in MainActivity, Setting, Setting_S and Bogarne1, and
     * "sposob" in Setting_S, SpisokR and SpisokSen.
     */
    public static final String APP_PREFERENCES = "mysettings";
    public static final String APP_PREFERENCES_FONR = "fonr";
    public static final String APP_PREFERENCES_MUZ = "muz";
    /**
     * Music flag read from "fonr": 0 means music on and 1 means off. It starts at 0, so a missing
     * key counts as on.
     */
    private int fonr = 0;
    private int razmer = 0;
    /**
     * Mode read from "sposob": 0 checks Radio56 and 1 checks Radio64. SpisokR reads the same value
     * to open Start or StartA.
     */
    private int sposob = 0;
    private ToggleButton tbmusic;
    Drawable d1;
    Drawable d2;
    private TextView tmus;
    public static final String APP_PREFERENCES_SPOSOB = "sposob";
    private ImageView bfly_b;
    RadioButton Radio56;
    RadioButton Radio64;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_setting_r);

        tbmusic = findViewById(R.id.tb1);
        tmus = findViewById(R.id.muz);
        bfly_b = findViewById(R.id.bfly);
        // d1 is the play image shown while music is off, and d2 is the pause image shown while it
        // plays.
        d1 = getResources().getDrawable(R.drawable.play2);
        d2 = getResources().getDrawable(R.drawable.pause2);

        Radio56 = findViewById(R.id.radio_56);
        Radio56.setOnClickListener(radioButtonClickListener);
        Radio64 = findViewById(R.id.radio_64);
        Radio64.setOnClickListener(radioButtonClickListener);
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);

        // The frame animation is set as the view's background and started. If an
        // ArithmeticException is raised here, the still frame bfly5_18 is shown instead.
        try {
            bfly_b.setBackgroundResource(R.drawable.kadr_bfly5);
            AnimationDrawable anim = (AnimationDrawable) bfly_b.getBackground();
            anim.start();
        } catch (
                ArithmeticException e) {
            bfly_b.setBackgroundResource(R.drawable.bfly5_18);

        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Загрузим сохраненные настройки музыки
        if (mSettings.contains(APP_PREFERENCES_FONR)) {
            fonr = mSettings.getInt(APP_PREFERENCES_FONR, 0);


        }
        // Any value other than 0 or 1 matches neither branch and leaves the toggle as laid out.
        if (fonr == 0) {
            tbmusic.setBackgroundDrawable(d2); //замена фона рычажка
            tbmusic.setChecked(true); // выключатель вкл / выкл
            tmus.setText(R.string.set1_2);// подпись к рычажку
            Intent intent1 = new Intent(this, MyService_R.class);
            // Starts the music again after onPause stopped it when the user last left this screen.
            startService(intent1);
        }

        if (fonr == 1) {
            tbmusic.setBackgroundDrawable(d1); //замена фона рычажка
            tbmusic.setChecked(false); // выключатель вкл / выкл
            tmus.setText(R.string.set1_1);// подпись к рычажку
        }

        if (mSettings.contains(APP_PREFERENCES_SPOSOB)) {
            sposob = mSettings.getInt(APP_PREFERENCES_SPOSOB, 0);
        }
        // Only the checked button turns red here. The other keeps its layout color until a radio
        // click paints it cyan.
        switch (sposob) {
            case 0:
                Radio56.setChecked(true);
                Radio56.setTextColor(Color.RED);

                break;
            case 1:
                Radio64.setChecked(true);
                Radio64.setTextColor(Color.RED);

                break;
        }


    }


    /**
     * Handles only the music toggle (id tb1). isChecked already holds the new state when this
     * runs. Checked saves 0 and starts the service; unchecked saves 1 and stops it.
     */
    public void Click(View v) {

        if (v.getId() == R.id.tb1) {
            // проверяем состояние ToggleButton
            boolean on = ((ToggleButton) v).isChecked();

            if (on) {
                tbmusic.setBackgroundDrawable(d2); //замена фона рычажка
                tmus.setText(R.string.set1_2);// подпись к рычажку
                SharedPreferences.Editor editor = mSettings.edit();
                editor.putInt(APP_PREFERENCES_FONR, 0);
                editor.apply();
                Intent intent = new Intent(this, MyService_R.class);
                startService(intent);

            } else {

                tbmusic.setBackgroundDrawable(d1);
                tmus.setText(R.string.set1_1);// подпись к рычажку
                SharedPreferences.Editor editor = mSettings.edit();
                editor.putInt(APP_PREFERENCES_FONR, 1);
                editor.apply();
                Intent intent = new Intent(this, MyService_R.class);
                stopService(intent);
            }
        }

    }


    /**
     * Saves 0 for radio_56 or 1 for radio_64 under "sposob", then paints the chosen button red and
     * the other cyan.
     */
    View.OnClickListener radioButtonClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {


            // получаем нажатый переключатель
            switch (v.getId()) {
                case R.id.radio_56:
                    // сохраняем данные
                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putInt(APP_PREFERENCES_SPOSOB, 0);
                    editor.apply();
                    Radio56.setTextColor(Color.RED);
                    Radio64.setTextColor(Color.CYAN);
                    break;
                case R.id.radio_64:
                    // сохраняем данные
                    SharedPreferences.Editor editor2 = mSettings.edit();
                    editor2.putInt(APP_PREFERENCES_SPOSOB, 1);
                    editor2.apply();
                    Radio56.setTextColor(Color.CYAN);
                    Radio64.setTextColor(Color.RED);
                    break;
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the start in onResume, so the service is stopped whenever this screen is
        // covered and started again on return if the flag is 0.
        Intent intent = new Intent(this, MyService_R.class);
        stopService(intent);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, MyService_R.class);
        stopService(intent);
        finish();

    }

    @Override
    protected void onUserLeaveHint() {
        // Runs when the user leaves by the Home key or a similar action, stopping the music as the
        // screen goes to the background.
        Intent intent = new Intent(this, MyService_R.class);
        stopService(intent);
    }


}
