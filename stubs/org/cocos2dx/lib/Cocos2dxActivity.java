/*
 * Stand-in for the cocos2d-x engine's activity. The engine's GL thread is not rebuilt here:
 * runOnGLThread queues the Runnable on the main looper.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * There is no onCreate override here, so no native library or GL view is set up, unlike the
 * cocos2d-x activity.
 */
public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
