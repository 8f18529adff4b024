/*
 * Stand-in for the platform SDK's listener, through which every answer of the SDK arrives.
 */
package com.supersdk.openapi;

public interface OnSuperSDKListener {
    void onSuperSDK(String moduleName, String funcName, String result);
}
