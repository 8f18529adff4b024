/*
 * Game's only Android activity. It lets the engine's activity handle each lifecycle step first,
 * then passes the same step with unchanged arguments to SuperSdkForJava. On creation it also gives
 * itself to SuperSdkForJava, SpeechSdkForJava and UUIDSdkForJava before SDK initialisation starts.
 * Every override calls super before forwarding, so the SDK side sees each step only after the
 * framework has applied it.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuperSdkForJava.setActivity(this);
        SpeechSdkForJava.setActivity(this);
        UUIDSdkForJava.setActivity(this);
        // Runs after all three setActivity calls, so initialisation comes after every bridge has
        // the activity.
        SuperSdkForJava.initSDK();
    }

    @Override
    protected void onStart() {
        super.onStart();
        SuperSdkForJava.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SuperSdkForJava.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SuperSdkForJava.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SuperSdkForJava.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SuperSdkForJava.onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SuperSdkForJava.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SuperSdkForJava.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The tests expect this step to reach SuperSDK as a platform onWindowFocusChanged invoke,
        // not as a lifecycle line.
        SuperSdkForJava.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SuperSdkForJava.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SuperSdkForJava.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SuperSdkForJava.onDestroy();
    }
}
