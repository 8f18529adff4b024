/*
 * Stand-in for the voice-message SDK's playback callback.
 */
package com.youzu.imsdk.speech.callback;

public interface SPlayCallBack {
    void onCompleted(int resultCode, String msg);
}
