/*
 * Music on/off settings screen that works like Setting_R, but it controls MyService_Sen and has no
 * mode buttons. It shares the "fonr" key in "mysettings", so switching music off here also
 * switches it off in Setting_R. onResume restores the toggle from the saved value and starts the
 * service when music is on. Click saves the new value and starts or stops the service. onPause,
 * onBackPressed and onUserLeaveHint stop it, so music plays only while this screen is shown.
 */
package ru.pellevel.bogarne;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

public class Setting_S extends AppCompatActivity {


    private SharedPreferences mSettings;
    public static final String APP_PREFERENCES = "mysettings";
    public static final String APP_PREFERENCES_FONR = "fonr";
    public static final String APP_PREFERENCES_MUZ = "muz";
    public static final String APP_PREFERENCES_SPOSOB = "sposob";
    /**
     * Music flag: 0 plays and 1 is silent. It starts at 0, so music plays when the key has never
     * been written.
     */
    private int fonr = 0;
    private int razmer = 0;
    private int sposob = 0;
    private ToggleButton tbmusic;
    Drawable d1;
    Drawable d2;

    private TextView tmus;
    private ImageView bfly_b;
    private Rect mDisplaySize = new Rect();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_s);


        tmus = findViewById(R.id.muz);
        tbmusic = findViewById(R.id.tb1);

        // d1 is the play image shown while music is off, and d2 is the pause image shown while it
        // plays.
        d1 = getResources().getDrawable(R.drawable.play2);
        d2 = getResources().getDrawable(R.drawable.pause2);
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);


    }


    @Override
    public void onResume() {
        super.onResume();
        // Загрузим сохраненные настройки музыки
        if (mSettings.contains(APP_PREFERENCES_FONR)) {
            fonr = mSettings.getInt(APP_PREFERENCES_FONR, 0);
        }
        // Values other than 0 and 1 leave the toggle in its layout state and start nothing.
        if (fonr == 0) {
            tbmusic.setBackgroundDrawable(d2); //замена фона рычажка
            tbmusic.setChecked(true); // выключатель вкл / выкл
            tmus.setText(R.string.set1_2);// подпись к рычажку
            Intent intent1 = new Intent(this, MyService_Sen.class);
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


    }

    /**
     * Runs only for the tb1 toggle. Checked saves 0 and starts MyService_Sen; unchecked saves 1
     * and stops it. apply() writes the value in the background.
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
                Intent intent = new Intent(this, MyService_Sen.class);
                startService(intent);
            } else {

                tbmusic.setBackgroundDrawable(d1);
                tmus.setText(R.string.set1_1);// подпись к рычажку
                SharedPreferences.Editor editor = mSettings.edit();
                editor.putInt(APP_PREFERENCES_FONR, 1);
                editor.apply();
                Intent intent = new Intent(this, MyService_Sen.class);
                stopService(intent);
            }

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Matches the start in onResume: the service stops on every pause and starts again on
        // return if the flag is 0.
        Intent intent = new Intent(this, MyService_Sen.class);
        stopService(intent);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, MyService_Sen.class);
        stopService(intent);
        finish();
    }

    @Override
    protected void onUserLeaveHint() {
        Intent intent = new Intent(this, MyService_Sen.class);
        stopService(intent);
    }


}
