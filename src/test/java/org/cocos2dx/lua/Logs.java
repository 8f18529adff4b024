/*
 * Turns Robolectric's captured android.util.Log lines back into call records. messages filters one
 * tag by prefix and strips that prefix; lua and sent build on it to read Lua callbacks and
 * SuperSDK invokes.
 */
package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Reads what reached Lua, SuperSDK and AnalySDK from the stand-ins' log lines. */
final class Logs {

    /** The strings that reached the Lua global function, after the main looper has run. */
    static List<String> lua(String function) {
        // Runs the tasks queued on the main looper first, such as those posted by runOnGLThread,
        // so callbacks posted there are logged before the search.
        shadowOf(Looper.getMainLooper()).idle();
        return messages("Cocos2dxLuaJavaBridge", function + " ");
    }

    /** The params of each SuperSDK.invoke of the module and function. */
    static List<JSONObject> sent(String module, String func) throws JSONException {
        List<JSONObject> params = new ArrayList<>();
        // The trailing space stops one function name from matching a longer one that starts the
        // same way, and leaves only the JSON params.
        for (String json : messages("SuperSDK", "invoke " + module + " " + func + " ")) {
            params.add(new JSONObject(json));
        }
        return params;
    }

    /** The rest of each line logged under the tag that starts with the prefix. */
    static List<String> messages(String tag, String prefix) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                found.add(item.msg.substring(prefix.length()));
            }
        }
        return found;
    }
}
