/*
 * Stand-in for the voice-message SDK's download callback.
 */
package com.youzu.imsdk.speech.callback;

public interface SHttpCallBack {
    void onCompleted(int resultCode, String msg, String filePath);
}
