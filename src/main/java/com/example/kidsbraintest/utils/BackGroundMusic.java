/*
 * Started service that loops the bg_music raw resource. onCreate prepares the player, each start
 * command calls start(), and onDestroy stops and releases the player. Binding is not offered
 * because onBind returns null.
 */
package com.example.kidsbraintest.utils;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.kids.braintest.braingames.R;

public class BackGroundMusic extends Service {

    public MediaPlayer musicPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        musicPlayer= MediaPlayer.create(this,R.raw.bg_music);
        musicPlayer.setLooping(true);
        musicPlayer.setVolume(100,100);//100% at right and left ear

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        musicPlayer.start();
        return super.onStartCommand(intent, flags, startId);

    }

    /**
     * Empty override. The base onStartCommand calls onStart, so that call does nothing here.
     */
    @Override
    public void onStart(Intent intent, int startid) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onDestroy(){
        // Stops the player, then releases it; musicPlayer must not be used after this.
        musicPlayer.stop();
        musicPlayer.release();
    }
}
