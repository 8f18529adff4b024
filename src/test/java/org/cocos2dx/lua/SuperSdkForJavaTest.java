/*
 * Checks each group of SuperSdkForJava calls by what they leave in the log: SuperSDK invokes with
 * their JSON params, AnalySDK events and Lua callbacks, all read back through Logs. Every test
 * starts from a freshly set-up activity. SuperSDK.invoke answers under the same module and
 * function with the sent params plus code 1, or code 0 for platform pay. That is why most tests
 * expect one callback per call, and why direct SuperSDK.invoke calls can play answers the platform
 * sends on its own.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.supersdk.openapi.SuperSDK;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SuperSdkForJavaTest {

    /**
     * onCreate runs SuperSdkForJava.initSDK, so every call in a test comes after it.
     */
    @Before
    public void startGame() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void signInAnswersReachLua() {
        SuperSdkForJava.login();
        SuperSdkForJava.logout();
        SuperSdkForJava.onExitGame();
        // The answer echoes the sent params, so a bare {"code":1} shows that these three calls
        // sent no params of their own.
        assertEquals(Arrays.asList("{\"code\":1}"), Logs.lua("loginCallback"));
        assertEquals(Arrays.asList("{\"code\":1}"), Logs.lua("logoutCallback"));
        assertEquals(Arrays.asList("{\"code\":1}"), Logs.lua("exitGameCallback"));
    }

    @Test
    public void enterGameReportsGameDataAndReportRole() throws Exception {
        SuperSdkForJava.setGameData("r1", "Hero", "5", "2", "s1", "Server 1", "op1", "1700000000");
        SuperSdkForJava.setGameDataExtra("guild", "g1");
        SuperSdkForJava.setReportData("r1", "Hero", "5", "2", "s1", "1700000000", "op", "game", "u1", "ext");
        SuperSdkForJava.onEnterGame();

        // enterGame must merge setGameData's values with setGameDataExtra's guild = g1 into one
        // param object.
        JSONObject sent = Logs.sent("platform", "enterGame").get(0);
        assertEquals("r1", sent.getString("role_id"));
        assertEquals("5", sent.getString("level"));
        assertEquals("s1", sent.getString("server_id"));
        assertEquals("g1", sent.getString("guild"));
        assertEquals("Hero", SuperSdkForJava.getRoleName());
        // The expected userId u1 was given only to setReportData, so onEnterGame must read report
        // data as well as game data for the AnalySDK logins.
        assertEquals(Arrays.asList("userId=u1, userName=Hero"), Logs.messages("AnalySDK", "userLogin "));
        assertEquals(Arrays.asList("roId=r1, roServer=s1, roName=Hero, roLevel=5, roVip=2"),
                Logs.messages("AnalySDK", "roleLogin "));
    }

    @Test
    public void paySendsOrderAndAnswersUnpaid() throws Exception {
        SuperSdkForJava.setGameData("r1", "Hero", "5", "2", "s1", "Server 1", "op1", "1700000000");
        SuperSdkForJava.setPayData("6", "p6", "Gems", "60 gems", "10", "gem", "Gems", "extra");
        SuperSdkForJava.pay();

        JSONObject sent = Logs.sent("platform", "pay").get(0);
        // One price, 6, must serve both the platform order and the AnalySDK payMoney; the pay
        // event takes its role from setGameData.
        assertEquals("6", sent.getString("price"));
        assertEquals("p6", sent.getString("productId"));
        assertEquals(Arrays.asList("roleId=r1, roleName=Hero, payMoney=6, payContent=Gems"),
                Logs.messages("AnalySDK", "trackPayEvent "));
        // SuperSDK always answers platform pay with code 0, and that unpaid code must reach Lua
        // unchanged.
        assertEquals(0, new JSONObject(Logs.lua("payCallback").get(0)).getInt("code"));
    }

    @Test
    public void serverReportsSendReportData() throws Exception {
        SuperSdkForJava.setReportData("r1", "Hero", "5", "2", "s1", "1700000000", "op", "game", "u1", "ext");
        SuperSdkForJava.reportDeleteRole();
        SuperSdkForJava.setReportInterval("60");

        // deleteRole goes to the xsdk module, taking opid and osdk_user_id from setReportData's op
        // id and user id.
        JSONObject sent = Logs.sent("xsdk", "deleteRole").get(0);
        assertEquals("op", sent.getString("opid"));
        assertEquals("u1", sent.getString("osdk_user_id"));
        assertEquals(1, Logs.lua("reportDeleteRoleCallback").size());
        // setReportInterval's "60" must arrive as seconds 60 in a separate setUpdateInterval
        // invoke.
        assertEquals(60, Logs.sent("xsdk", "setUpdateInterval").get(0).getLong("seconds"));
    }

    @Test
    public void gainGameCoinSendsOpSidAndSeconds() throws Exception {
        // Whole seconds read before the call give a lower bound for the time the call adds; the
        // upper bound is read after it.
        long before = System.currentTimeMillis() / 1000;
        SuperSdkForJava.setShouMengData("10", "100", "r1", "Hero", "5", "2", "op7", "Server 1", "party");
        SuperSdkForJava.shouMengGainGameCoin();

        JSONObject sent = Logs.sent("platform", "gainGameCoin").get(0);
        assertEquals("op7", sent.getString("server_id"));
        long time = sent.getLong("time");
        assertTrue(time >= before && time <= System.currentTimeMillis() / 1000);
        assertEquals(1, Logs.lua("shouMengGainGameCoinCallback").size());
    }

    @Test
    public void toolsKeepDataAndShowExitDialog() throws Exception {
        SuperSdkForJava.saveDataToSD("volume", "7");
        // SuperSDK keeps values only on tools saveData and returns them only on tools getData, so
        // this round trip needs both invokes.
        assertEquals("7", SuperSdkForJava.getDataFromSD("volume"));

        SuperSdkForJava.showExitDialog("Quit", "Leave the game?", "OK");
        // The dialog goes out as a tools alert, and its echoed answer must reach the button-click
        // callback.
        assertEquals("Quit", Logs.sent("tools", "alert").get(0).getString("tools_title"));
        assertEquals(1, Logs.lua("exitDialogBtnClickCallback").size());
    }

    @Test
    public void floatWindowOpensAndClosesOnTheUiThread() throws Exception {
        SuperSdkForJava.openGameFloatWindow("10", "20");
        SuperSdkForJava.closeGameFloatWindow();
        // Logs.sent does not run the main looper, so this idle is what lets the posted open and
        // close reach SuperSDK.
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject sent = Logs.sent("platform", "openGameFloatWindow").get(0);
        assertEquals("10", sent.getString("x"));
        assertEquals("20", sent.getString("y"));
        assertEquals(1, Logs.sent("platform", "closeGameFloatWindow").size());
    }

    @Test
    public void queriesAskTheSdkForTheirKeys() {
        // invokeString gives "" for any query except tools getData, and invokeInt always gives 0,
        // so these lines only prove the calls were made; the key checks follow.
        assertEquals("", SuperSdkForJava.getPackageName());
        assertEquals(0, SuperSdkForJava.getVersionCode());
        assertEquals(Arrays.asList("{\"key\":\"packagename\"}"), Logs.messages("SuperSDK", "invokeString config getValue "));
        assertEquals(Arrays.asList("{}"), Logs.messages("SuperSDK", "invokeInt tools getVersionCode "));
    }

    @Test
    public void localNotificationsSendIconOnlyWhenGiven() throws Exception {
        SuperSdkForJava.addLocalNotification("1", "Title", "Body", "", "1700000000", "0", "1", "icon");
        SuperSdkForJava.addLocalNotification("2", "Title", "Body", "", "1700000000", "0", "1", "");
        // With an empty last argument, the iconName key must be left out rather than sent empty.
        List<JSONObject> sent = Logs.sent("push", "addLocalNotifcation");
        assertEquals("icon", sent.get(0).getString("iconName"));
        assertFalse(sent.get(1).has("iconName"));
        assertEquals(2, Logs.lua("addLocalNotificationCallback").size());

        // A push the platform sends on its own: the answer echoes alert and adds code 1.
        SuperSDK.invoke("push", "receiveRemoteNotification", Collections.singletonMap("alert", "hi"));
        assertEquals(Arrays.asList("{\"alert\":\"hi\",\"code\":1}"), Logs.lua("receiveNotificationCallback"));
    }

    @Test
    public void adEventsSendTheirKeys() throws Exception {
        SuperSdkForJava.adEventAbroad("level_10", "{\"level\":10}");
        SuperSdkForJava.adEventAbroad("tutorial", "");
        SuperSdkForJava.adPay("r1", "Hero", "5", "s1", "u1", "1", "2", "o1", "6", "p6", "Gems", "card",
                "USD", "1", "0", "ext");

        // Index 0 is a track logged while the activity was set up, so these three calls sit at 1
        // to 3. An empty value drops event_value.
        List<JSONObject> sent = Logs.sent("advert", "track");
        assertEquals("{\"level\":10}", sent.get(1).getString("event_value"));
        assertFalse(sent.get(2).has("event_value"));
        assertEquals("o1", sent.get(3).getString("orderId"));
        assertEquals("p6", sent.get(3).getString("productId"));
    }

    @Test
    public void accountCallsReachTheirCallbacks() throws Exception {
        SuperSdkForJava.guestLogin();
        SuperSdkForJava.showAccountLink();
        SuperSdkForJava.getAccountInfo();
        SuperSdkForJava.isGuest();

        assertEquals(1, Logs.lua("guestLoginCallback").size());
        List<JSONObject> sent = Logs.sent("platform", "accountInfo");
        // The two accountInfo invokes, in call order, must carry isMask true then false, and both
        // answers must reach showAccountLinkCallback.
        assertTrue(sent.get(0).getBoolean("isMask"));
        assertFalse(sent.get(1).getBoolean("isMask"));
        assertEquals(2, Logs.lua("showAccountLinkCallback").size());
        // isGuest is a bool query that returns false here, so only its logged empty params are
        // checked.
        assertEquals(Arrays.asList("{}"), Logs.messages("SuperSDK", "invokeBool platform isGuest "));
    }

    @Test
    public void serversCommunityH5AndIdentityAnswersReachLua() {
        SuperSdkForJava.queryServers("op", "1", "game", "1", "20", "id,name");
        SuperSdkForJava.yzpLogin("r1", "Hero", "s1", "ticket", "avatar");
        // An H5 pay request arriving unasked; its params plus code 1 must reach h5PayCallback.
        SuperSDK.invoke("h5sdk", "callNativeAPIForPay", Collections.singletonMap("price", "6"));
        SuperSdkForJava.authentication("110101199001011234", "1", "Name");

        assertEquals(1, Logs.lua("queryServersCallback").size());
        assertEquals(1, Logs.lua("yzpLoginCallback").size());
        assertEquals(Arrays.asList("{\"price\":\"6\",\"code\":1}"), Logs.lua("h5PayCallback"));
        assertEquals(1, Logs.lua("authenticationCallback").size());
    }

    @Test
    public void answerWithoutListenerReachesNoLua() {
        // An answer for an unknown function must call no Lua function, even after the queued tasks
        // run.
        SuperSDK.invoke("platform", "unknown", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.emptyList(), Logs.messages("Cocos2dxLuaJavaBridge", ""));
    }
}
