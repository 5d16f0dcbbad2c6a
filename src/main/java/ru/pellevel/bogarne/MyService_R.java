/*
 * Loops the shubert_cut track: the player is built in onCreate, started on each start request
 * through onStart, and stopped and released when the service is destroyed.
 */
package ru.pellevel.bogarne;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

public class MyService_R extends Service {
    
    private static final String TAG = "MyService";
    
    MediaPlayer player;
    
    public IBinder onBind(Intent arg0) {
        return null;
    }
    
    public void onCreate() {
        player = MediaPlayer.create(this, R.raw.shubert_cut);
        player.setLooping(true);
    }
    
    public void onDestroy() {
        player.stop();
        player.release();
    }
    
    public void onStart(Intent intent, int startid) {
        player.start();
    }
     
}
