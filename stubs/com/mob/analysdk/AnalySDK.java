/*
 * Stand-in for the analytics SDK. No analytics service is reached: each event is logged with
 * its fields under the tag "AnalySDK".
 */
package com.mob.analysdk;

import android.util.Log;

import com.mob.game.GameUserEvent;
import com.mob.game.PayEvent;
import com.mob.game.RoleEvent;

public class AnalySDK {
    private static final String TAG = "AnalySDK";

    public static void userLogin(GameUserEvent event) {
        Log.i(TAG, "userLogin " + event);
    }

    public static void roleLogin(RoleEvent event) {
        Log.i(TAG, "roleLogin " + event);
    }

    public static void roleCreate(RoleEvent event) {
        Log.i(TAG, "roleCreate " + event);
    }

    public static void roleUpdate(RoleEvent event) {
        Log.i(TAG, "roleUpdate " + event);
    }

    public static void trackPayEvent(PayEvent event) {
        Log.i(TAG, "trackPayEvent " + event);
    }
}
