/*
 * Plays the rusvals_cut track once: the player is built in onCreate, started on each start request
 * through the older onStart callback, and stopped and released in onDestroy.
 */
package ru.pellevel.bogarne;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

public class MyService extends Service {
    
    private static final String TAG = "MyService";
    
    MediaPlayer player;
    
    public IBinder onBind(Intent arg0) {
        return null;
    }
    
    public void onCreate() {
        player = MediaPlayer.create(this, R.raw.rusvals_cut);
        player.setLooping(false);
    }
    
    public void onDestroy() {
        player.stop();
        player.release();
    }
    
    public void onStart(Intent intent, int startid) {
        player.start();
    }
     
}
