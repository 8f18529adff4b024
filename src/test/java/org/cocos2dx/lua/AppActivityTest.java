/*
 * Robolectric checks of how AppActivity wires the SDK bridges, read from captured log lines. The
 * Lua init callback must come once, and only after the ad-open track. Every lifecycle step must
 * reach SuperSDK. finishGame must finish the activity before it ends the process.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void initCallbackReachesLuaOnceAfterSdkAndLua() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertEquals("org.cocos2dx.lua", activity.getPackageName());
        // Setup alone must not reach Lua's initCallback; the initLua call below does.
        assertEquals(Arrays.asList(), Logs.lua("initCallback"));

        SuperSdkForJava.initLua();
        assertEquals(Arrays.asList("{\"code\":1}"), Logs.lua("initCallback"));
        // Positions in the one shared log list give the order: ad_open must be tracked before Lua
        // hears of init.
        int adOpen = indexOf("SuperSDK", "invoke advert track {\"event_id\":\"ad_open\"}");
        int initCallback = indexOf("Cocos2dxLuaJavaBridge", "initCallback {\"code\":1}");
        assertTrue(adOpen >= 0 && adOpen < initCallback);

        // A repeated initLua and a second activity's setup must not fire initCallback again.
        SuperSdkForJava.initLua();
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals(1, Logs.lua("initCallback").size());
    }

    @Test
    public void lifecycleReachesSuperSdk() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        controller.newIntent(new Intent()).windowFocusChanged(true).saveInstanceState(new Bundle());
        controller.get().onActivityResult(1, 2, null);
        controller.get().onConfigurationChanged(new Configuration());
        // onRestart needs a stopped activity, hence the pause and stop before restart.
        controller.pause().stop().restart().pause().stop().destroy();

        List<String> lifecycle = Logs.messages("SuperSDK", "lifecycle ");
        for (String call : new String[] {"onStart", "onResume", "onNewIntent", "onSaveInstanceState",
                "onActivityResult 1 2", "onConfigurationChanged", "onPause", "onStop", "onRestart", "onDestroy"}) {
            // A prefix match, because the onActivityResult line goes on with the Intent, here
            // null.
            assertTrue(call, lifecycle.stream().anyMatch(line -> line.startsWith(call)));
        }
        // Focus is not a lifecycle line but a platform invoke whose hasChanged is the string
        // "true".
        assertEquals(1, Logs.messages("SuperSDK", "invoke platform onWindowFocusChanged {\"hasChanged\":\"true\"").size());
    }

    @Test
    public void finishGameFinishesAndEndsTheProcess() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        SecurityManager before = System.getSecurityManager();
        // Allows every permission except exit, which becomes an exception holding the status, so
        // System.exit cannot end the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            SuperSdkForJava.finishGame();
            fail("the process was not ended");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored even when an assertion fails, so later code can exit normally.
            System.setSecurityManager(before);
        }
        // Checked after the exit attempt, so finish must be called before exit.
        assertTrue(activity.isFinishing());
    }

    /**
     * First position of a line matching both tag and message exactly, or -1 when there is none.
     */
    private static int indexOf(String tag, String msg) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (int i = 0; i < logs.size(); i++) {
            if (logs.get(i).tag.equals(tag) && logs.get(i).msg.equals(msg)) {
                return i;
            }
        }
        return -1;
    }
}
