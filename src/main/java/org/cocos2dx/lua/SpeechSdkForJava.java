/*
 * Static bridge from the Cocos2d-x Lua side to the SpeechSdk voice library, covering setup,
 * recording, speech-to-text, downloading and playback of audio files. Each asynchronous SDK
 * callback takes its results and posts a Runnable to the stored activity's GL thread. There it
 * packs them into a JSON string and calls a fixed Lua global function through
 * Cocos2dxLuaJavaBridge. The static m_act field is shared by initSingleton and every callback, so
 * setActivity has to run before either of them.
 */
package org.cocos2dx.lua;

import android.util.Log;

import com.youzu.imsdk.speech.SpeechSdk;
import com.youzu.imsdk.speech.callback.SAudioCallBack;
import com.youzu.imsdk.speech.callback.SHttpCallBack;
import com.youzu.imsdk.speech.callback.SPlayCallBack;
import com.youzu.imsdk.speech.callback.STranslateCallBack;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeechSdkForJava {
    /**
     * Null until setActivity is called, and every callback below dereferences it with no null
     * check.
     */
    static AppActivity m_act = null;

    public static void setActivity(AppActivity act){
        m_act = act;
    }

    public static void initSpeech(String host, int port, String key) {
        Log.e("initSpeech", "aaa initSpeech start " + host + "," + port + "," + key);
        SpeechSdk.getInstance().setHost(host, port, key);
        Log.e("initSpeech", "initSpeech end");
    }

    public static void initSingleton() {
        Log.e("initSingleton", "aaa initSingleton start");
        // The SDK is initialised with the stored activity, so setActivity must already have
        // supplied it.
        SpeechSdk.getInstance().init(m_act);
        Log.e("initSingleton", "initSingleton start");
    }

    public static void startRecord(){
        Log.e("", "startRecord");
        // These static SDK flags are set before startRecord is invoked so they are already in
        // place when recording begins; 1000 is passed through unchanged.
        SpeechSdk.volumeable = true;
        SpeechSdk.volumeTime = 1000;

        SpeechSdk.getInstance().startRecord(new SAudioCallBack() {
            @Override
            public void onCompleted(final int resultCode, final String msg, final int time, final String filePath) {
                // Lua is called from the Cocos2d-x GL thread, so the callback's final parameters
                // are captured by this Runnable and used there.
                m_act.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.e("result", "" + resultCode + "=" + msg + ",filePath=" + filePath);

                            // A resultCode other than 1 is only logged; the JSON is still sent, so
                            // Lua receives the code and must check it itself.
                            if (1 != resultCode) {
                                Log.e("result", "");
                            }
                            // Lua receives an object with the keys msg, code, filePath and time,
                            // which reflect the SDK's arguments.
                            JSONObject json = new JSONObject();
                            json.put("msg", msg);
                            json.put("code", resultCode);
                            json.put("filePath", filePath);
                            json.put("time", time);
                            Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("recordCompleted", json.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onLoading(final Double volume) {
                Log.e("result", "" + volume);

                // Each volume report from the SDK becomes a separate recordVolumeChange call
                // carrying {"volume": value}.
                m_act.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        //发送到LUA
                        try {
                            JSONObject json = new JSONObject();
                            json.put("volume", volume);
                            Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("recordVolumeChange", json.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    public static void stopRecord(){
        Log.e("", "stopRecord");
        SpeechSdk.getInstance().stopRecord();
    }

    public static void transRecord(String filePath){
        Log.e("transRecord", filePath);
        // The SDK converts the recorded file to text and reports the outcome asynchronously
        // through the callback below.
        SpeechSdk.getInstance().transRecord(filePath, new STranslateCallBack() {
            @Override
            public void onCompleted(final int resultCode, final String msg, final String content, final String filePath) {
                Log.e("transRecord onCompleted", resultCode+"," + msg + "," + content + "," + filePath);

                m_act.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.e("result", "" + resultCode + "=" + msg + ",content=" + content + ",fileUrl=" + filePath);

                            // As with recording, a failed code is only logged and is still
                            // forwarded to Lua.
                            if (1 != resultCode) {
                                Log.e("result", "");
                            }
                            //callback 到LUA
                            JSONObject json = new JSONObject();
                            json.put("msg", msg);
                            json.put("code", resultCode);
                            json.put("content", content);
                            // The SDK's filePath is sent under the key fileUrl, unlike the
                            // filePath key used by the record and download callbacks.
                            json.put("fileUrl", filePath);
                            Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("transRecordCompleted", json.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    public static void downloadRecord(String fileUrl){
        // The SDK fetches the remote file and reports the local filePath it produced to
        // downloadRecordCompleted.
        SpeechSdk.getInstance().download(fileUrl, new SHttpCallBack() {
            @Override
            public void onCompleted(final int resultCode, final String msg, final String filePath) {
                Log.e("result", "" + resultCode + ",msg=" + msg + ",filePath=" + filePath);

                m_act.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.e("result", "" + resultCode + "=" + msg + ",filePath=" + filePath);

                            if (1 != resultCode) {
                                Log.e("result", "");
                            }

                            JSONObject json = new JSONObject();
                            json.put("msg", msg);
                            json.put("code", resultCode);
                            json.put("filePath", filePath);
                            // Lua receives msg, code and filePath, so it must check code before
                            // using the path.
                            Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("downloadRecordCompleted", json.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    public static void startPlay(String filePath){
        // Playback ends by notifying Lua, whatever resultCode the SDK reports.
        SpeechSdk.getInstance().startPlay(filePath, new SPlayCallBack() {
            @Override
            public void onCompleted(int resultCode, String msg) {
                Log.e("result", "");

                m_act.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // resultCode and msg are not forwarded; Lua gets only an empty string and
                        // cannot tell success from failure.
                        Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("playOnCompleted", "");
                    }
                });
            }
        });
    }

    public static void stopPlay() {
        SpeechSdk.getInstance().stopPlay();
    }
}
