/*
 * Declares a package-private callback that receives one string of content.
 */
package org.cocos2dx.lua;

interface OnInvokeListener{
    void onCallback(String content);
}
