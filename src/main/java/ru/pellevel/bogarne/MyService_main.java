/*
 * Plays the sen_sans_cut1 track once. MainActivity starts it in onResume and stops it on a first
 * card tap, on back, or when the user leaves; stopping runs onDestroy, which releases the player.
 */
package ru.pellevel.bogarne;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

public class MyService_main extends Service {

    private static final String TAG = "MyService";

    MediaPlayer player;

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        player = MediaPlayer.create(this, R.raw.sen_sans_cut1);
        player.setLooping(false);
    }

    @Override
    public void onDestroy() {
        player.stop();
        player.release();
    }

    @Override
    public void onStart(Intent intent, int startid) {
        player.start();
    }

}
