/*
 * Settings screen for two sound switches and a letter size, all kept as ints in the "mysettings"
 * preferences file that the menu screens also open. onCreate finds the views, hooks the five size
 * radio buttons to one shared listener and starts a butterfly frame animation. onResume reads muz,
 * fonr and razmer and redraws the toggles and the chosen size. Click stores a toggle's new value
 * and starts or stops MyService_B and MyService_main to match. Both services are stopped in
 * onPause, onBackPressed and onUserLeaveHint, so sound started here plays only while this screen
 * is in front.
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

public class Setting extends AppCompatActivity {
    public static final String APP_PREFERENCES = "mysettings";//имя файла настроек
    /**
     * Both sound flags use 0 for on and 1 for off. A missing key reads as on, because the fields
     * start at 0.
     */
    public static final String APP_PREFERENCES_MUZ = "muz";
    public static final String APP_PREFERENCES_FONR = "fonr";
    /**
     * Letter size index from 1 to 5, one per radio button from radio_40 to radio_72. A value of 0
     * or a missing key is treated as 1.
     */
    public static final String APP_PREFERENCES_RAZMER = "razmer";

    /**
     * d1 (play2) is drawn on a toggle that is off, and d2 (pause2) on one that is on.
     */
    Drawable d1, d2;
    private ToggleButton tbfon, tbmusic;
    private TextView tfon, tmus;
    private ImageView bfly_b;
    private SharedPreferences mSettings;
    private int muz=0;
    private int fonr=0;
    private int razmer=0;
    RadioButton Radio40, Radio48, Radio56, Radio64,Radio72;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        tbfon = findViewById(R.id.tb1);
        tbmusic = findViewById(R.id.tb2);
        tfon =findViewById(R.id.muz1);
        tmus=findViewById(R.id.muz2);
        bfly_b=findViewById(R.id.bfly);
        d1 = getResources().getDrawable(R.drawable.play2);
        d2 = getResources().getDrawable(R.drawable.pause2);


        Radio40=findViewById(R.id.radio_40);
        Radio40.setOnClickListener(radioButtonClickListener);

        Radio48=findViewById(R.id.radio_48);
        Radio48.setOnClickListener(radioButtonClickListener);

        Radio56=findViewById(R.id.radio_56);
        Radio56.setOnClickListener(radioButtonClickListener);

        Radio64=findViewById(R.id.radio_64);
        Radio64.setOnClickListener(radioButtonClickListener);

        Radio72=findViewById(R.id.radio_72);
        Radio72.setOnClickListener(radioButtonClickListener);


        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        // If starting the frame animation throws ArithmeticException, a single still frame is set
        // as the background instead.
        try {
            bfly_b.setBackgroundResource(R.drawable.kadr_bfly4);
            AnimationDrawable frameAnimation = (AnimationDrawable) bfly_b.getBackground();
            frameAnimation.start();
        } catch (java.lang.ArithmeticException e){

            bfly_b.setBackgroundResource(R.drawable.bfly4_18);}





    }

    @Override
    public void onResume() {
        super.onResume();


//воспроизведение фоновой мелодии

        if (mSettings.contains(APP_PREFERENCES_MUZ)) {
            // Only an existing key overwrites muz, so a fresh install keeps 0 and shows music as
            // on. A stored value other than 0 or 1 matches neither branch and leaves the toggle as
            // it was.
            muz = mSettings.getInt(APP_PREFERENCES_MUZ, 0);
        }
            if (muz == 0) {
                tbmusic.setBackgroundDrawable(d2);
                tbmusic.setChecked(true);
                tmus.setText(R.string.set3_2);

            }
            if (muz == 1) {
                tbmusic.setBackgroundDrawable(d1);
                tbmusic.setChecked(false);
                tmus.setText(R.string.set3_1);

            }

        // The background toggle uses the same mapping: 0 shows d2, checked and set1_2, while 1
        // shows d1, unchecked and set1_1.
        if (mSettings.contains(APP_PREFERENCES_FONR)) {
            fonr = mSettings.getInt(APP_PREFERENCES_FONR, 0);
        }
            if (fonr == 0) {
                tbfon.setBackgroundDrawable(d2);
                tbfon.setChecked(true);
                tfon.setText(R.string.set1_2);

            }
            if (fonr == 1) {
                tbfon.setBackgroundDrawable(d1);
                tbfon.setChecked(false);
                tfon.setText(R.string.set1_1);

            }




//  Выбор размера букквы

        if (mSettings.contains(APP_PREFERENCES_RAZMER)) {
            razmer = mSettings.getInt(APP_PREFERENCES_RAZMER, 0);
        }
        // Example: a fresh install has no razmer key, so razmer stays 0, becomes 1, and Radio40 is
        // checked and coloured red. Only the chosen button's colour is set here; the other four
        // keep their current colour.
        if(razmer==0){razmer=1;}

        switch (razmer) {
            case 1:
                Radio40.setChecked(true);
                Radio40.setTextColor(Color.RED);
                break;
            case 2:
                Radio48.setChecked(true);
                Radio48.setTextColor(Color.RED);
                break;
            case 3:
                Radio56.setChecked(true);
                Radio56.setTextColor(Color.RED);
                break;
            case 4:
                Radio64.setChecked(true);
                Radio64.setTextColor(Color.RED);
                break;
            case 5:
                Radio72.setChecked(true);
                Radio72.setTextColor(Color.RED);
                break;

        }

    }

    //настройка рамера рамера букв
    View.OnClickListener radioButtonClickListener = new View.OnClickListener() {

        // Stores the size index of the clicked button, from 1 for radio_40 up to 5 for radio_72.
        // It then paints that button red and the other four cyan, so exactly one size is
        // highlighted after any click.
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.radio_40:

                    SharedPreferences.Editor editor1 = mSettings.edit();
                    editor1.putInt(APP_PREFERENCES_RAZMER, 1);
                    editor1.apply();

                Radio40.setTextColor(Color.RED);
                Radio48.setTextColor(Color.CYAN);
                Radio56.setTextColor(Color.CYAN);
                Radio64.setTextColor(Color.CYAN);
                Radio72.setTextColor(Color.CYAN);
                break;
                case R.id.radio_48:

                    SharedPreferences.Editor editor2 = mSettings.edit();
                    editor2.putInt(APP_PREFERENCES_RAZMER, 2);
                    editor2.apply();

                Radio40.setTextColor(Color.CYAN);
                Radio48.setTextColor(Color.RED);
                Radio56.setTextColor(Color.CYAN);
                Radio64.setTextColor(Color.CYAN);
                Radio72.setTextColor(Color.CYAN);

                break;
                case R.id.radio_56:

                    SharedPreferences.Editor editor3 = mSettings.edit();
                    editor3.putInt(APP_PREFERENCES_RAZMER, 3);
                    editor3.apply();
                Radio40.setTextColor(Color.CYAN);
                Radio48.setTextColor(Color.CYAN);
                Radio56.setTextColor(Color.RED);
                Radio64.setTextColor(Color.CYAN);
                Radio72.setTextColor(Color.CYAN);


                break;
                case R.id.radio_64:

                    SharedPreferences.Editor editor4 = mSettings.edit();
                    editor4.putInt(APP_PREFERENCES_RAZMER, 4);
                    editor4.apply();
                Radio40.setTextColor(Color.CYAN);
                Radio48.setTextColor(Color.CYAN);
                Radio64.setTextColor(Color.RED);
                Radio56.setTextColor(Color.CYAN);
                Radio72.setTextColor(Color.CYAN);
                break;
                case R.id.radio_72:

                    SharedPreferences.Editor editor5 = mSettings.edit();
                    editor5.putInt(APP_PREFERENCES_RAZMER, 5);
                    editor5.apply();
                Radio40.setTextColor(Color.CYAN);
                Radio48.setTextColor(Color.CYAN);
                Radio72.setTextColor(Color.RED);
                Radio64.setTextColor(Color.CYAN);
                Radio56.setTextColor(Color.CYAN);

                break;


        }
    }
    };




    /**
     * Handles both toggle buttons by id. isChecked already holds the new state when the click
     * arrives, so it tells which way the user switched.
     */
    public void  Click(View view){
        switch (view.getId()){

            case R.id.tb1: //переключатель фона
                // Turning the background sound on stores fonr = 0, then stops MyService_main
                // before starting MyService_B.
                if( ((ToggleButton)view).isChecked()){
                    tbfon.setBackgroundDrawable(d2);
                    tfon.setText(R.string.set1_2);

                    SharedPreferences.Editor editor3 = mSettings.edit();
                    editor3.putInt(APP_PREFERENCES_FONR, 0);
                    editor3.apply();

                   stopService(new Intent(this, MyService_main.class));
                   startService(new Intent(this, MyService_B.class));

                }
                else
                {
                    // Turning the background sound off stores fonr = 1 and stops both services.
                    tbfon.setBackgroundDrawable(d1);
                    tfon.setText(R.string.set1_1);

                    SharedPreferences.Editor editor3 = mSettings.edit();
                    editor3.putInt(APP_PREFERENCES_FONR, 1);
                    editor3.apply();
                   stopService(new Intent(this, MyService_main.class));
                    stopService(new Intent(this, MyService_B.class));

                }
                break;
            case R.id.tb2:   //переключатель мелодии
                // Turning music on stores muz = 0, stops MyService_B and starts MyService_main.
                // Each toggle therefore stops the other toggle's service when it is switched on.
                if( ((ToggleButton)view).isChecked()){
                    tbmusic.setBackgroundDrawable(d2);
                    tmus.setText(R.string.set3_2);

                    SharedPreferences.Editor editor3 = mSettings.edit();
                    editor3.putInt(APP_PREFERENCES_MUZ, 0);
                    editor3.apply();

                   stopService(new Intent(this, MyService_B.class));
                   startService(new Intent(this, MyService_main.class));

                }
                else
                {
                    // Turning music off stores muz = 1 and stops only MyService_main. MyService_B
                    // is left as it is.
                    tbmusic.setBackgroundDrawable(d1);
                    tmus.setText(R.string.set3_1);

                    SharedPreferences.Editor editor3 = mSettings.edit();
                    editor3.putInt(APP_PREFERENCES_MUZ, 1);
                    editor3.apply();
                   stopService(new Intent(this, MyService_main.class));


                }
                break;

        }
    }

    // приостановка

    @Override
    public void onPause() {super.onPause();
        // Stopping both services whenever the screen pauses keeps the sound chosen here from
        // playing over other screens. The stored flags are kept.
        stopService(new Intent(this, MyService_B.class));
        stopService(new Intent(this, MyService_main.class));
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back stops both services here too, then finishes the screen.
        stopService(new Intent(this, MyService_B.class));
        stopService(new Intent(this, MyService_main.class));
        finish();
    }
    protected void onUserLeaveHint()
    {
       // Runs when the user leaves by Home or a similar action, and stops both services just as
       // onPause does.
       stopService(new Intent(this, MyService_B.class));
       stopService(new Intent(this, MyService_main.class));
    }
}
