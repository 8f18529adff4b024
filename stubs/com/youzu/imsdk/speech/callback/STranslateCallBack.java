/*
 * Stand-in for the voice-message SDK's upload and speech-to-text callback.
 */
package com.youzu.imsdk.speech.callback;

public interface STranslateCallBack {
    void onCompleted(int resultCode, String msg, String content, String filePath);
}
