/*
 * Runs an empty tick on the given Handler every 100 ms while status is STATE_START; status is the
 * only state, and the Runnable reads it on each tick to decide whether to post itself again.
 */
package com.talravik.timevessel.Utils;

import android.os.Build;
import android.os.Handler;

public class HandleAndPostDelayed {
    public final static int STATE_STOP = 0;
    public final static int STATE_START = 1;
    public final static int STATE_PAUSE = 2;
    private int status = STATE_STOP;
    private Handler handler;
    public HandleAndPostDelayed(Handler handler){
        this.handler = handler;
    }
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Setting STATE_PAUSE or STATE_STOP ends the chain at the next tick because nothing is
            // reposted, and start() must be called to resume.
            if(status == STATE_START){
                handler.postDelayed(this,100);
            }
        }
    };
    public void start(){
        handler.postDelayed(runnable,100);
        status = STATE_START;
    }
    public void stop(){
        // Handler.hasCallbacks exists only from API 29, so older versions remove without checking.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if(handler.hasCallbacks(runnable)){
                handler.removeCallbacks(runnable);
            }
        }else{
            handler.removeCallbacks(runnable);
        }
        status = STATE_STOP;
    }
    public void setStatusPause(){
        status = STATE_PAUSE;
    }
    public int getStatus(){
        return status;
    }
}
