/*
 * Plays the sen_sans_cut3 track once. MainActivity starts it as a butterfly departs and stops it
 * when that card's collapse ends, which runs onDestroy to stop and release the player.
 */
package ru.pellevel.bogarne;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

public class MyService_main2 extends Service {

    private static final String TAG = "MyService";

    MediaPlayer player;

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {

        player = MediaPlayer.create(this, R.raw.sen_sans_cut3);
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
