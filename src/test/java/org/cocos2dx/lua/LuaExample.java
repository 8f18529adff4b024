/*
 * Not an assertion test. It plays a typical session from start through payment, voice recording
 * and a UUID read, then prints the UUID and every Lua callback, so the output shows what the
 * scripts would receive.
 */
package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the game as Android does and makes the calls that the game's Lua scripts would make. */
@RunWith(RobolectricTestRunner.class)
public class LuaExample {

    @Test
    public void run() {
        Robolectric.buildActivity(AppActivity.class).setup();

        SuperSdkForJava.initLua();
        SuperSdkForJava.login();
        SuperSdkForJava.setGameData("10001", "Hero", "5", "2", "1", "Server 1", "1", "1700000000");
        SuperSdkForJava.onEnterGame();
        SuperSdkForJava.setPayData("6", "gem_60", "60 gems", "60 gems", "10", "gem", "Gems", "");
        SuperSdkForJava.pay();
        SpeechSdkForJava.initSpeech("127.0.0.1", 9000, "key");
        SpeechSdkForJava.initSingleton();
        SpeechSdkForJava.startRecord();
        SpeechSdkForJava.stopRecord();
        System.out.println("getUUID() = " + UUIDSdkForJava.getUUID());

        // Runs the posted main-looper tasks so callbacks queued there are printed too.
        shadowOf(Looper.getMainLooper()).idle();
        // An empty prefix takes every bridge line, each as a function name and its value.
        for (String call : Logs.messages("Cocos2dxLuaJavaBridge", "")) {
            System.out.println("Lua " + call);
        }
    }
}
