/*
 * Stand-in for the cocos2d-x engine's Lua bridge. There is no Lua here: a call to a Lua global
 * function is logged as its name and the string it is given.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {

    /**
     * Always returns 0 here, whereas the engine's native method returns the result of the Lua
     * call.
     */
    public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
        Log.i("Cocos2dxLuaJavaBridge", luaFunctionName + " " + value);
        return 0;
    }
}
