/*
 * Stand-in for the voice-message SDK and its speech server. No microphone, speaker or server is
 * used: a recording is a new empty file in the cache dir, an upload answers the URL that the file
 * would have on host:port, a download finds the URL's file in the cache dir, and playing an
 * existing file completes at once.
 */
package com.youzu.imsdk.speech;

import android.content.Context;
import android.util.Log;

import com.youzu.imsdk.speech.callback.SAudioCallBack;
import com.youzu.imsdk.speech.callback.SHttpCallBack;
import com.youzu.imsdk.speech.callback.SPlayCallBack;
import com.youzu.imsdk.speech.callback.STranslateCallBack;

import java.io.File;
import java.io.IOException;

public class SpeechSdk {
    private static final String TAG = "SpeechSdk";
    private static SpeechSdk sInstance = null;

    public static boolean volumeable = false;
    public static int volumeTime = 0;

    private String mHost;
    private int mPort;
    private Context mContext;
    private File mRecordFile = null;
    private long mRecordStart;
    private SAudioCallBack mRecordCallBack;

    public static synchronized SpeechSdk getInstance() {
        if (sInstance == null) {
            sInstance = new SpeechSdk();
        }
        return sInstance;
    }

    public void setHost(String host, int port, String key) {
        mHost = host;
        mPort = port;
    }

    public void init(Context context) {
        mContext = context;
    }

    public void startRecord(SAudioCallBack callBack) {
        try {
            mRecordFile = File.createTempFile("record", ".amr", mContext.getCacheDir());
        } catch (IOException e) {
            callBack.onCompleted(0, e.getMessage(), 0, "");
            return;
        }
        mRecordStart = System.currentTimeMillis();
        mRecordCallBack = callBack;
        if (volumeable) {
            callBack.onLoading(0.0);
        }
    }

    public void stopRecord() {
        if (mRecordFile == null) {
            return;
        }
        int time = (int) ((System.currentTimeMillis() - mRecordStart) / 1000);
        String filePath = mRecordFile.getPath();
        mRecordFile = null;
        mRecordCallBack.onCompleted(1, "", time, filePath);
    }

    public void transRecord(String filePath, STranslateCallBack callBack) {
        File file = new File(filePath);
        if (!file.exists()) {
            callBack.onCompleted(0, "file not found", "", "");
            return;
        }
        callBack.onCompleted(1, "", "", "http://" + mHost + ":" + mPort + "/" + file.getName());
    }

    public void download(String fileUrl, SHttpCallBack callBack) {
        File file = new File(mContext.getCacheDir(), fileUrl.substring(fileUrl.lastIndexOf('/') + 1));
        if (!file.exists()) {
            callBack.onCompleted(0, "file not found", "");
            return;
        }
        callBack.onCompleted(1, "", file.getPath());
    }

    public void startPlay(String filePath, SPlayCallBack callBack) {
        if (!new File(filePath).exists()) {
            callBack.onCompleted(0, "file not found");
            return;
        }
        callBack.onCompleted(1, "");
    }

    public void stopPlay() {
        Log.i(TAG, "stopPlay");
    }
}
