/*
 * Stand-in for the platform SDK (sign-in, billing, push, ads, community, H5, config). No platform
 * is reached: each call is logged under the tag "SuperSDK", and invoke answers the listener under
 * the same module and function with the params it was given plus "code": 1. Pay is always
 * answered unpaid, "code": 0.
 */
package com.supersdk.openapi;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SuperSDK {
    private static final String TAG = "SuperSDK";

    public static final Lifecycle lifecycle = new Lifecycle();

    private static OnSuperSDKListener sListener = null;
    private static final Map<Object, Object> sSavedData = new HashMap<Object, Object>();

    public static void init(Activity activity, OnSuperSDKListener listener) {
        Log.i(TAG, "init");
        sListener = listener;
        answer("platform", "init", new JSONObject(), 1);
    }

    public static void invoke(String moduleName, String funcName, Map<String, ?> params) {
        JSONObject json = log("invoke", moduleName, funcName, params);
        if ("tools".equals(moduleName) && "saveData".equals(funcName)) {
            sSavedData.put(params.get("key"), params.get("value"));
        }
        boolean pay = "platform".equals(moduleName) && "pay".equals(funcName);
        answer(moduleName, funcName, json, pay ? 0 : 1);
    }

    public static boolean invokeBool(String moduleName, String funcName, Map<String, ?> params) {
        log("invokeBool", moduleName, funcName, params);
        return false;
    }

    public static String invokeString(String moduleName, String funcName, Map<String, ?> params) {
        log("invokeString", moduleName, funcName, params);
        if ("tools".equals(moduleName) && "getData".equals(funcName)) {
            Object value = sSavedData.get(params.get("key"));
            return value == null ? "" : value.toString();
        }
        return "";
    }

    public static int invokeInt(String moduleName, String funcName, Map<String, ?> params) {
        log("invokeInt", moduleName, funcName, params);
        return 0;
    }

    private static JSONObject log(String call, String moduleName, String funcName, Map<String, ?> params) {
        JSONObject json = params == null ? new JSONObject() : new JSONObject(params);
        Log.i(TAG, call + " " + moduleName + " " + funcName + " " + json);
        return json;
    }

    private static void answer(String moduleName, String funcName, JSONObject result, int code) {
        try {
            result.put("code", code);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sListener.onSuperSDK(moduleName, funcName, result.toString());
    }

    public static class Lifecycle {
        public void onStart() {
            Log.i(TAG, "lifecycle onStart");
        }

        public void onResume() {
            Log.i(TAG, "lifecycle onResume");
        }

        public void onPause() {
            Log.i(TAG, "lifecycle onPause");
        }

        public void onStop() {
            Log.i(TAG, "lifecycle onStop");
        }

        public void onRestart() {
            Log.i(TAG, "lifecycle onRestart");
        }

        public void onNewIntent(Intent intent) {
            Log.i(TAG, "lifecycle onNewIntent " + intent);
        }

        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Log.i(TAG, "lifecycle onActivityResult " + requestCode + " " + resultCode + " " + data);
        }

        public void onSaveInstanceState(Bundle outState) {
            Log.i(TAG, "lifecycle onSaveInstanceState");
        }

        public void onConfigurationChanged(Configuration newConfig) {
            Log.i(TAG, "lifecycle onConfigurationChanged " + newConfig);
        }

        public void onDestroy() {
            Log.i(TAG, "lifecycle onDestroy");
        }
    }
}
