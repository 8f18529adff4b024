/*
 * Stand-in for the voice-message SDK's recording callback.
 */
package com.youzu.imsdk.speech.callback;

public interface SAudioCallBack {
    void onCompleted(int resultCode, String msg, int time, String filePath);

    void onLoading(Double volume);
}
