/*
 * Exposes static entry points that Lua calls through the Cocos2d-x bridge to drive SuperSDK and
 * AnalySDK, and sends SDK results back to named Lua global functions. Lua first fills static
 * holders for game, pay, report and coin data with the set methods. It then triggers actions such
 * as login, pay or enterGame, which pass those maps to SuperSDK.invoke by module and function
 * name. initSDK registers one listener per module/function key and gives SuperSDK a single
 * callback that looks up the key and forwards the result string to the matching Lua function on
 * the GL thread. setActivity must run before initSDK, and Lua's init callback fires only once both
 * initLua and the SDK init result have arrived.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.mob.analysdk.AnalySDK;
import com.mob.game.GameUserEvent;
import com.mob.game.PayEvent;
import com.mob.game.RoleEvent;
import com.supersdk.openapi.OnSuperSDKListener;
import com.supersdk.openapi.SuperSDK;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * SDK的lua调java调用入口
 */
public class SuperSdkForJava {
	
	/**
	 * Used for SuperSDK.init, for posting work to the GL and UI threads, and by finishGame. It
	 * stays null until setActivity, so those calls throw a NullPointerException if made earlier.
	 */
	private static AppActivity m_act = null;
	
	private static final String TAG = SuperSdkForJava.class.getSimpleName();
	/**
	 * Only Lua stores and reads this; no SDK call in this class sends it.
	 */
	private static String mAccessToken = null;
	/**
	 * Role data used by the platform enterGame, createRole and levelUp calls, and read by
	 * setPayData, getRoleName and getRoleId. It is updated in place, so a key stays until it is
	 * overwritten.
	 */
	private static Map<String, String> m_data = new HashMap<String, String>();
	/**
	 * Values are Object because the time entry is stored as a Long, not a String.
	 */
	private static Map<String, Object> m_shoumeng = new HashMap<String, Object>();
	
	/**
	 * Analytics events built by setReportData. While they are null, createUserEvent and
	 * createRoleEvent substitute placeholders.
	 */
	private static GameUserEvent m_gameUserEvent = null;
	private static RoleEvent m_roleEvent = null;
	/**
	 * Parameters sent by pay(). Like m_data, the same map is reused across setPayData calls.
	 */
	private static Map<String, String> m_pay = new HashMap<String, String>();
	/**
	 * Data for the xsdk role reports. Unlike m_data, setReportData replaces it with a fresh map on
	 * each call.
	 */
	private static Map<String, String> m_xdata = new HashMap<String, String>();
	/**
	 * Kept for Lua between setOrderId and getOrderId; no SDK call here reads it.
	 */
	private static String mOrderId = null;
	/**
	 * Maps a key built by getInvokeKey, such as "platform_pay", to the handler for that SuperSDK
	 * result. A key holds one handler, and a later put replaces the earlier one.
	 */
	private static Map<String, OnInvokeListener> mInvokeListenerMap = new HashMap<String, OnInvokeListener>();
	
	/**
	 * Built by setPayData and sent to AnalySDK by pay(); createPayEvent substitutes a placeholder
	 * while it is null.
	 */
	private static PayEvent m_payEvent = null;
	
	/**
	 * Init handshake state. initResult holds the latest SDK init result, the two Complete flags
	 * record which side is ready, and initCalled stops initCallback from reaching Lua twice.
	 */
	private static String initResult = null;
	private static boolean initSDKComplete = false;
	private static boolean initLuaComplete = false;
	private static boolean initCalled = false;

	public static void setActivity(AppActivity act)
	{
		// Must run before initSDK, because SuperSDK.init receives this activity.
		m_act = act;
	}
	
	/** 
	* 设置access_token 
	* @param token
	*/
	public static void setAccessToken(String token)
	{
		mAccessToken = token;
	}
	
	/** 
	* 获取access_token 
	*/
	public static String getAccessToken()
	{
		return mAccessToken;
	}
	
	/**  
	* 设置报备参数 
	* @param roleId  游戏角色ID 
	* @param roleName  游戏角色名称 
	* @param roleLevel  游戏角色等级 
	* @param roleVip  游戏角色VIP等级 
	* @param serverId  游戏服务器ID 
	* @param serverName  游戏服务器名称 
	* @param opSid  游戏服务器分组ID (选填)
	* @param roleCreateTime  游戏角色创建时间 
	*/
	public static void  setGameData(String roleId,String roleName,String roleLevel,String roleVip,String serverId,String serverName,String opSid,String roleCreateTime){
		// getGameData returns the live map, so the puts below change m_data directly, and the
		// assignment after them stores the same object again. Keys added earlier by
		// setGameDataExtra survive this call: an extra "guild" set before is still sent with the
		// next enterGame.
		Map<String, String> params = getGameData();
		params.put("role_id", roleId);
		params.put("role_name", roleName);
		params.put("level", roleLevel);
		params.put("vip_grade", roleVip);
		params.put("server_id", serverId);
		params.put("server_name", serverName);
		params.put("opSid", opSid);
		params.put("roleCreateTime", roleCreateTime);
		m_data = params;
	}
	
	/**
	 * 设置游戏内的其他自定义上报数据
	 * @param key
	 * @param value
	 */
	public static void setGameDataExtra(String key, String value) {
		// Writes into the shared m_data map, so the extra key travels with every later enterGame,
		// createRole and levelUp call. If the key matches one of setGameData's keys, such as
		// role_id, the next setGameData overwrites it.
		Map<String, String> params = getGameData();
		params.put(key, value);
	}

	/** 
	 * 返回游戏报备参数
	* @return Map 游戏报备参数 
	*/
	public static Map<String, String> getGameData() {
		// Recreates the map if it is ever null, so callers can always put into the result.
		if (m_data == null) {
			m_data = new HashMap<String, String>();
		}
		return m_data;
	}
	
	/**
	 * 设置首盟SDK游戏币上报参数
	 * @param balancechange
	 * @param balance
	 * @param roleId
	 * @param roleName
	 * @param roleLevel
	 * @param roleVip
	 * @param opSid
	 * @param serverName
	 * @param partyname
	 */
	public static void setShouMengData(String balancechange, String balance, String roleId,
			String roleName, String roleLevel, String roleVip, String opSid,
			String serverName, String partyname) {
		// The returned map is reused, so keys persist between calls. The server_id entry takes the
		// opSid argument.
		Map<String, Object> map = getShouMengData();
		map.put("balancechange", balancechange);
		map.put("balance", balance);
		map.put("role_id", roleId);
		map.put("role_name", roleName);
		map.put("role_level", roleLevel);
		map.put("vip_grade", roleVip);
		map.put("server_id", opSid);
		map.put("server_name", serverName);
		map.put("partyname", partyname);
		// Seconds, by integer division: 12345678 ms becomes 12345, stored as a Long.
		map.put("time", System.currentTimeMillis()/1000);
		m_shoumeng = map;
	}
	
	/** 
	 * 返回首盟SDK参数
	* @return Map 首盟SDK参数
	*/
	public static Map<String, Object> getShouMengData() {
		if (m_shoumeng == null) {
			m_shoumeng = new HashMap<String, Object>();
		}
		return m_shoumeng;
	}

	/**
	 * 设置充值参数
	 * 
	 * @param price
	 *            商品价格（元） 必选
	 * @param productId
	 *            商品ID/订单号 必选
	 * @param productName
	 *            商品名称 必选
	 * @param productDesc
	 *            商品描述 必选
	 * @param pointRate
	 *            游戏虚拟币与价格的兑换比例
	 * @param pointName
	 *            游戏虚拟币名称
	 * @param orderTitle
	 *            订单标题
	 * @param payExtra
	 *            透传参数 (选填)
	 */
	public static void setPayData(String price, String productId, String productName, String productDesc, String pointRate, String pointName,
			String orderTitle, String payExtra) {
		// Same in-place update as setGameData, so pay() sends the last values given here.
		Map<String, String> params = getPayData();
		params.put("price", price);
		params.put("productId", productId);
		params.put("productName", productName);
		params.put("productDesc", productDesc);
		params.put("pointRate", pointRate);
		params.put("pointName", pointName);
		params.put("orderTitle", orderTitle);
		params.put("payExtra", payExtra);
		m_pay = params;
		
		// Role id and name come from m_data, so setGameData should run first; otherwise the event
		// carries nulls.
		PayEvent payEvent = new PayEvent(m_data.get("role_id"), m_data.get("role_name"));
		// Long.valueOf accepts only a whole number: "6" gives 6, while "6.00", "" or null throws
		// NumberFormatException. When it throws, m_pay has already been updated but m_payEvent
		// still holds the previous event.
		payEvent.payMoney = Long.valueOf(price);
		payEvent.payContent = productName;
		m_payEvent = payEvent;
	}

	/** 
	 * 获取充值参数
	* @return Map 充值参数 
	*/
	public static Map<String, String> getPayData() {
		if (m_pay == null) {
			m_pay = new HashMap<String, String>();
		}
		return m_pay;
	}

	/**
	 * 设置上报所需的额外数据
	 * 
	 * @param roleId
	 * 				当前角色的id
	 * @param roleName
	 * 				当前角色的名称
	 * @param roleLevel
	 * 				当前角色的等级
	 * @param roleVip
	 * 				当前角色的VIP等级
	 * @param serverId
	 * 				当前角色所属服务器ID
	 * @param roleCreateTime
	 * 				当前角色的创建时间戳
	 * @param opId
	 * 				渠道标识
	 * @param gameId
	 * 				游戏标识
	 * @param userId
	 * 				当前的游戏账号
	 * @param extend
	 * 				透传参数
	 */
	public static void setReportData(String roleId, String roleName,
			String roleLevel, String roleVip, String serverId,
			String roleCreateTime, String opId, String gameId, String userId,
			String extend) {
		// A new map on each call, so any key not passed here is dropped, unlike setGameData.
		Map<String, String> params = new HashMap<String, String>();
		params.put("role_id", roleId);
		params.put("role_name", roleName);
		params.put("level", roleLevel);
		params.put("vip_grade", roleVip);
		params.put("server_id", serverId);
		params.put("roleCreateTime", roleCreateTime);
		params.put("opid", opId);
		params.put("yz_game_id", gameId);
		params.put("osdk_user_id", userId);
		params.put("extend", extend);
		m_xdata = params;

		// Built from the account id and role name. This event and the role event below feed
		// AnalySDK in onEnterGame, onCreateRole and onLevelUp.
		m_gameUserEvent = new GameUserEvent(userId, roleName);

		RoleEvent roleEvent = new RoleEvent(roleId, roleName);
		roleEvent.roServer = serverId;
		roleEvent.roName = roleName;
		// Integer.valueOf throws NumberFormatException on a non-integer or null level. The report
		// map and the user event above have already been replaced at that point, but the role
		// event has not.
		roleEvent.roLevel = Integer.valueOf(roleLevel);
		roleEvent.roVip = roleVip;
		m_roleEvent = roleEvent;
	}

	/** 
	 * 获取上报所需的数据
	* @return Map 上报参数 
	*/
	public static Map<String, String> getReportData() {
		if (m_xdata == null) {
			m_xdata = new HashMap<String, String>();
		}
		return m_xdata;
	}

	/**
	 * 设置充值时生成的订单号
	 * 
	 * @param orderId
	 *          订单号
	 */
	public static void setOrderId(String orderId) {
		mOrderId = orderId;
	}

	/**
	 * 获取充值时生成的订单号
	 * 
	 * @return String orderId 订单号
	 */
	public static String getOrderId() {
		return mOrderId;
	}

	/**
	 * 获取当前角色的名称
	 * 
	 * @return String 角色名称
	 */
	public static String getRoleName() {
		// Reads m_data directly and returns null until setGameData has stored a name.
		return m_data.get("role_name");
	}

	/**
	 * 获取当前角色的ID
	 * 
	 * @return String 角色ID
	 */
	
	public static String getRoleId() {
		return m_data.get("role_id");
	}
	
	/**
	 * Wraps a Lua function name in a listener that forwards the SDK result string to that Lua
	 * global.
	 */
	private static void addInvokeListener(final String moduleName,
			final String funcName, final String luaFuncName) {
		mInvokeListenerMap.put(getInvokeKey(moduleName, funcName),
				new OnInvokeListener() {

					@Override
					public void onCallback(String result) {
						callLuaFunc(luaFuncName, result);
					}
				});
	}
	
	/**
	 * Stores a Java handler directly, for results that Java must act on itself, as the init
	 * listener does.
	 */
	private static void addInvokeListener(String moduleName,
			String funcName, OnInvokeListener onInvokeListener) {
		mInvokeListenerMap.put(getInvokeKey(moduleName, funcName),
				onInvokeListener);
	}
	
	private static void removeInvokeListener(String moduleName,
			String funcName) {
		mInvokeListenerMap.remove(getInvokeKey(moduleName, funcName));
	}
	
	/**
	 * Joins module and function with an underscore: ("platform", "login") gives "platform_login".
	 * Registration and the lookup in initSDK both go through here, so their keys match.
	 */
	private static String getInvokeKey(String moduleName,
			String funcName) {
		return moduleName + "_" + funcName;
	}
	
	
	private static void callLuaFunc(final String luaFuncName, final String result) {
		// A null or empty name means there is no Lua target, so nothing is posted.
		if (luaFuncName == null || luaFuncName.isEmpty()) {
			return;
		}
		Log.d(TAG, "callLuaFunc_" + luaFuncName);
		// The Lua call is posted to the GL thread, where the Cocos2d-x Lua engine runs, instead of
		// running on the calling thread. The result reaches Lua as its single string argument.
		m_act.runOnGLThread(new Runnable() {
	        @Override
	        public void run() {	            
	            Log.d(TAG, "runOnGLThread_" + luaFuncName);
	            Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(luaFuncName, result);
	        }
	    });
	}
	
	public static void finishGame() {
		// finish is only requested; System.exit then ends the process at once, so no later
		// lifecycle hook or pending Lua callback runs.
		m_act.finish();
		System.exit(0);
	}
	
	public static void initSDK() {
		// The listeners must be in the map before SuperSDK.init, because the init result is itself
		// routed through the key "platform_init".
		initInvokeListener();
		SuperSDK.init(m_act, new OnSuperSDKListener() {
			@Override
			public void onSuperSDK(String moduleName, String funcName,
					String result) {
				Log.d(TAG, "moduleName：" + moduleName + "\n" + "funcName：" + funcName
						+ "\n" + "result：" + result);
				// A result whose key has no registered listener is logged and then dropped.
				OnInvokeListener onInvokeListener = mInvokeListenerMap.get(getInvokeKey(moduleName, funcName));
				if (onInvokeListener != null) {
					onInvokeListener.onCallback(result);
				}
			}
			
		});
	}
	
	private static void addInitListener() {
		addInvokeListener("platform", "init", new OnInvokeListener() {

			@Override
			public void onCallback(String result) {
				// Runs on every init report from the SDK. The flag, the stored result and the
				// ad_open tracking happen each time, while initCallback reaches Lua only once.
				initSDKComplete=true;
				initResult=result;
				adInit();
				initCallback();
			}});
	}
	
	public static void initLua(){
		// Lua marks its side as ready. If the SDK result has already arrived, this call is the one
		// that reaches Lua.
		initLuaComplete=true;
		initCallback();
	}
	
	// 只有lua和SDK都初始化完成后才回调lua，且只回调一次
	private static void initCallback(){
		// Example: if initLua comes first, the call stops at the second check. When the platform
		// init result then arrives, all three checks pass and initCalled is set before posting. A
		// repeated init result stops at the third check.
		if (!initLuaComplete){
			Log.i("callInited","initLuaComplete is false ");
			return;
		}
		
		if (!initSDKComplete){
			Log.i("callInited","initSDKComplete is false ");
			return;
		}

		if (initCalled){
			Log.i("callInited","initCalled is true");
			return;
		}
		Log.i("callInited","run initCalled");
		initCalled=true;		
		// Lua gets the latest SDK init result stored before both sides became ready.
		callLuaFunc("initCallback", initResult);
	}
	
	/**
	 * Order matters only where keys collide. addOtherFunctionListener and addGuestLoginListener
	 * both register "platform_otherFunction", so the later guestLoginCallback is the one kept.
	 * Results of the tools alert call go to exitDialogBtnClickCallback whether showAlert or
	 * showExitDialog made the call.
	 */
	public static void initInvokeListener() {
		addInitListener();
		addLoginListener();
		addLogoutListener();
		addExitGameListener();
		addPayListener();
		addPayOrderIdListener();
		addExitDialogBtnClickListener();
		addGetIPInfoListener();
		addReceiveNotificationListener();
		addAddLocalNotificationListener();
		addFetchLocalNotificationListener();
		addReceiveLocalNotificationListener();
		addQueryServersListener();
		addQueryRolesListener();
		addReportDeleteRoleListener();
		addYZPLoginListener();
		addYZPViewAppearListener();
		addH5PayListener();
		addH5CommonListener();
		addH5ViewDidCloseListener();
		addCheckBindPhoneListener();
		addBindPhoneListener();
		addGameSoundListener();
		addCheckRealListener();
		addAuthenticationListener();
		addShowRealViewListener();
		addShouMengGainGameCoinListener();
		addShouMengConsumeGameCoinListener();
		addOtherFunctionListener();
		addShowAccountLinkListener();
		addGuestLoginListener();
	}

	public static void login() {
		// The outcome arrives later through the "platform_login" listener, as a call to
		// loginCallback in Lua.
		SuperSDK.invoke("platform", "login", null);
	}

	private static void addLoginListener() {
		addInvokeListener("platform", "login", "loginCallback");
	}

	public static void logout() {
		SuperSDK.invoke("platform", "logout", null);
	}
	
	private static void addLogoutListener() {
		addInvokeListener("platform", "logout", "logoutCallback");
	}
	
	/**
	 * 打开登录页面
	 */
	public static void onEnterLoginView() {
		// No listener is registered for openLoginPage, so any result it reports is dropped.
		SuperSDK.invoke("platform", "openLoginPage", null);
	}
	
	/**
	 * 退出游戏调用exit接口，结果通过exitGameCallback回调给lua
	 */
	public static void onExitGame() {
		// The SDK's answer reaches Lua through exitGameCallback; this method does not end the game
		// itself.
		SuperSDK.invoke("platform", "exit", null);
	}
	
	private static void addExitGameListener() {
		addInvokeListener("platform", "exit", "exitGameCallback");
	}
	
	public static void onEnterGame() {
		// SuperSDK gets the role data from m_data, but the AnalySDK events come from
		// setReportData. If setReportData has never run, the placeholder events are sent.
		Map<String, String> params = getGameData();
		SuperSDK.invoke("platform", "enterGame", params);
		AnalySDK.userLogin(createUserEvent());
		AnalySDK.roleLogin(createRoleEvent());
	}
	
	//创建角色
	public static void onCreateRole() {
		Map<String, String> params = getGameData();
		SuperSDK.invoke("platform", "createRole", params);
		// The AnalySDK role event comes from the last setReportData, not from the game data sent
		// on the line above.
		AnalySDK.roleCreate(createRoleEvent());
	}
	
	/**
	 * 打开主页
	 */
	public static void onOpenMainPage() {
		SuperSDK.invoke("platform", "openHomePage", null);
	}
	
	public static void onLevelUp() {
		Map<String, String> params = getGameData();
		SuperSDK.invoke("platform", "levelUp", params);
		// roleUpdate reuses the stored role event, so its level is the one setReportData last
		// parsed, not the level now in m_data.
		AnalySDK.roleUpdate(createRoleEvent());
	}
	
	public static boolean hasForum() {
		// invokeBool returns its answer directly, unlike the invoke calls whose results come back
		// through listeners.
		return SuperSDK.invokeBool("platform", "hasForum", null);
	}
	
	public static void openForum() {
		SuperSDK.invoke("platform", "openForum", null);
	}
	
	public static boolean hasPlatformCenter() {
		return SuperSDK.invokeBool("platform", "hasUserCenter", null);
	}
	
	public static void enterPlatformCenter() {
		SuperSDK.invoke("platform", "openUserCenter", null);
	}
	
	public static boolean hasCustomerService() {
		return SuperSDK.invokeBool("platform", "hasCustomerService", null);
	}
	
	public static void enterCustomerService() {
		SuperSDK.invoke("platform", "openCustomerService", null);
	}
	
	public static void reportEvent(String eventId, String desc) {
		// Goes to the platform module's report; reportInfo sends a different set of fields to the
		// stats module.
		Map<String, String> params = new HashMap<String, String>();
		params.put("event_id", eventId);// 事件ID
		params.put("desc", desc);// 事件描述
		SuperSDK.invoke("platform", "report", params);
	}
	
	public static void closeGameFloatWindow() {
		// The float window calls are posted to the UI thread, while the other invokes here run on
		// the calling thread.
		m_act.runOnUiThread(new Runnable() {
	        @Override
	        public void run() {	            
	            Log.d(TAG, "runOnUiThread_closeGameFloatWindow");
	            SuperSDK.invoke("platform", "closeGameFloatWindow", null);
	        }
	    });
	}
	
	/**
	 * x and y are captured by the posted Runnable, which is why they are final; they are passed on
	 * as strings.
	 */
	public static void openGameFloatWindow(final String x, final String y) {
		m_act.runOnUiThread(new Runnable() {
	        @Override
	        public void run() {	            
	            Log.d(TAG, "runOnUiThread_openGameFloatWindow");
	            Map<String, String> params = new HashMap<String, String>();
	            params.put("x", x);//X坐标位置
	            params.put("y", y);//Y坐标位置
	            SuperSDK.invoke("platform", "openGameFloatWindow", params);
	        }
	    });
	}

	public static void pay() {
		// Sends the data from the last setPayData. The result comes back through payCallback and
		// the generated order id through payOrderCallback. AnalySDK then gets the stored event, or
		// an empty placeholder if no pay event was ever built.
		Map<String, String> params = getPayData();
		SuperSDK.invoke("platform", "pay", params);
		AnalySDK.trackPayEvent(createPayEvent());
	}
	
	private static void addPayListener() {
		addInvokeListener("platform", "pay", "payCallback");
	}
	
	private static void addPayOrderIdListener() {
		addInvokeListener("platform", "payOrderId", "payOrderCallback");
	}
	

	// 取出配置文件中的数据
	public static String getPlatformConfig(String key) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("key", key);// 配置文件中的键
		// A direct lookup through invokeString. getPackageName below makes this same call with the
		// key fixed to "packagename".
		String result = SuperSDK.invokeString("config", "getValue", params);
		Log.d(TAG, "result：" + result);
		return result;
	}
	
	/** 
	 * 取出YouzuSDKInfo配置中的键是key的值
	* @param key
	* @return value 
	*/
	public static String getYouzuValue(String key) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("key", key);// 配置文件中的键
		// Same lookup as getPlatformConfig, made against the youzu module instead of config.
		String result = SuperSDK.invokeString("youzu", "getValue", params);
		Log.d(TAG, "result：" + result);
		return result;
	}

	// 获取设备信息
	public static String getDeviceInfo() {
		String result = SuperSDK.invokeString("stats", "getDeviceInfo", null);
		Log.d(TAG, "deviceInfo="+result);
		return result;
	}
	
	/** 
	 * 数据上报
	 * @param eventId 事件ID
	 * @param eventLabel 事件标签
	 * @param desc 自定义描述
	 * @param stack 日志等级
	 * @param extraInfo 额外信息(选填)
	* @return void
	*/
	public static void reportInfo(String eventId, String eventLabel, String desc, String stack, String extraInfo) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("event_id", eventId);
		params.put("event_label", eventLabel);
		params.put("desc", desc);
		params.put("stack", stack);
		params.put("extra", extraInfo);// 选填
		// The extra value is put even when null, so the key is always present.
		SuperSDK.invoke("stats", "report", params);
	}


	// 获取设备ID
    public static String getDeviceUUId() {
    	return SuperSDK.invokeString("tools", "getNewDeviceId", null);
    }

	// 获取采集的设备数据
	public static String getCollectionData(){
		return SuperSDK.invokeString("tools", "getCollectionData", null);
	}
	
	/** 
	 * 获取游戏包名
	* @return 包名 
	*/
	public static String getPackageName() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("key", "packagename");
		return SuperSDK.invokeString("config", "getValue", params);
	}

	// 获取游戏名字
	public static String getAppName() {
		return SuperSDK.invokeString("tools", "getAppName", null);
	}
	
	/**
	 * 获取系统语言
	 * @return language
	 */
	public static String getLanguage() {
		return SuperSDK.invokeString("tools", "getLanguage", null);
	}
	
	/** 
	 * 获取版本号
	* @return 版本号
	*/
	public static int getVersionCode() {
		// invokeInt returns the version code as a number, unlike the string getters around it.
		return SuperSDK.invokeInt("tools", "getVersionCode", null);
	}
	
	/** 
	 * 获取版本名
	* @return 版本名
	*/
	public static String getVersionName() {
		return SuperSDK.invokeString("tools", "getVersionName", null);
	}
	
	
	/** 
	 * 获取自定义Meta-data
	* @param metaDataName
	* @return value
	*/
	public static String getMetaData(String metaDataName) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("key", metaDataName);
		return SuperSDK.invokeString("tools", "getMetaData", params);
	}

	// 复制到系统剪切板
	public static void copyToClipboard(String str) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("value", str);
		SuperSDK.invoke("tools", "copyToClipboard", map);
	}

	public static void setScreenLight(Double lightValue) {
		Map<String, String> map = new HashMap<String, String>();
		// Concatenation turns the Double into text: 0.5 becomes "0.5", and a null argument becomes
		// "null".
		map.put("value", lightValue+"");
		SuperSDK.invoke("tools", "setScreenLight", map);
	}
	
	public static void saveDataToSD(String key, String value) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("key", key);
		map.put("value", value);
		// getDataFromSD reads the value back through the tools getData call with the same key.
		SuperSDK.invoke("tools", "saveData", map);
	}
	
	public static String getDataFromSD(String key) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("key", key);
		return SuperSDK.invokeString("tools", "getData", map);
	}
	
	public static void showAlert(String content) {
		Map<String, String> map = new HashMap<String, String>();
		// Uses the same tools alert call as showExitDialog, so its result also goes to
		// exitDialogBtnClickCallback.
		map.put("tools_content", content);
		SuperSDK.invoke("tools", "alert", map);
	}
	
	public static void showExitDialog(String title, String content, String button) {
		// Adds title and button text to the alert call that showAlert makes with content alone.
		Map<String, String> map = new HashMap<String, String>();
		map.put("tools_title", title);
		map.put("tools_content", content);
		map.put("tools_button", button);
		SuperSDK.invoke("tools", "alert", map);
	}
	
	private static void addExitDialogBtnClickListener() {
		addInvokeListener("tools", "alert", "exitDialogBtnClickCallback");
	}
	
	// 获取客户端IP信息，结果通过requestIpInfoCallback回调
	public static void requestIpInfo() {
		SuperSDK.invoke("tools", "getClientIPInfo", null);
	}
	
	private static void addGetIPInfoListener() {
		addInvokeListener("tools", "getClientIPInfo", "requestIpInfoCallback");
	}

	/** 
	 * 注册Push服务
	* @param lang 语言
	* @return void
	*/
	public static void registerPush(String lang) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("lang", lang);
		SuperSDK.invoke("push", "registerPush", map);
	}
	
	/** 
	 * 绑定推送通知帐号
	* @param osdkUserId 绑定的推送帐号
	* @return void
	*/
	public static void bindUser(String osdkUserId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("osdk_user_id", osdkUserId);//绑定的推送帐号
		SuperSDK.invoke("push", "bindUser", map);
	}
	
	
	private static void addReceiveNotificationListener() {
		addInvokeListener("push", "receiveRemoteNotification", "receiveNotificationCallback");
	}
	
	/**
	 * 添加本地推送
	 * @param identifier 消息的编号
	 * @param alertTitle 标题
	 * @param alertBody 内容
	 * @param userInfo 自定义数据
	 * @param fireDate 推送时间
	 * @param repeat 重复间隔
	 * @param isSound 是否有声音
	 * @param pushIcon 推送ICON名字（选填）
	 * @return void
	 */
	public static void addLocalNotification(String identifier,
			String alertTitle, String alertBody, String userInfo,
			String fireDate, String repeat, String isSound, String pushIcon) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("identifier", identifier);
		map.put("alertTitle", alertTitle);
		map.put("alertBody", alertBody);
		map.put("isSound", isSound);
		map.put("userInfo", userInfo);
		map.put("fireDate", fireDate);
		map.put("repeat", repeat);
		// iconName is added only for a non-empty name, so a null or empty pushIcon leaves the key
		// out entirely.
		if(pushIcon != null && !pushIcon.isEmpty()) {
			map.put("iconName", pushIcon);
		}
		// The function name here must stay identical to the one used in
		// addAddLocalNotificationListener, or the result will not reach Lua.
		SuperSDK.invoke("push", "addLocalNotifcation", map);
	}
	
	private static void addAddLocalNotificationListener() {
		addInvokeListener("push", "addLocalNotifcation", "addLocalNotificationCallback");
	}

	public static void fetchLocalNotification(String identifier) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("identifier", identifier);
		SuperSDK.invoke("push", "fetchLocalNotification", map);
	}
	
	private static void addFetchLocalNotificationListener() {
		addInvokeListener("push", "fetchLocalNotification", "fetchLocalNotificationCallback");
	}
	
	public static void deleteLocalNotification(String identifier) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("identifier", identifier);
		SuperSDK.invoke("push", "deleteLocalNotification", map);
	}
	
	public static void deleteAllLocalNotifications() {
		SuperSDK.invoke("push", "deleteAllLocalNotifications", null);
	}
	
	private static void addReceiveLocalNotificationListener() {
		addInvokeListener("push", "receiveLocalNotification", "receiveLocalNotificationCallback");
	}
	
	// SDK初始化完成后上报广告打开事件
	public static void adInit(){
		// Fixed ad_open event, sent from the init listener each time the SDK reports init.
		Map<String, String> map = new HashMap<String, String>();
		map.put("event_id", "ad_open");
		SuperSDK.invoke("advert", "track", map);
	}
	
	public static void adEvent(String eventId, String roleId, String roleLevel,
			String serverId, String userId, String roleType, String roleCareer,
			String eventName, String extend){
		// The event name goes under "eventName" here; adEventEX uses "event_name" and also adds
		// roleName.
		Map<String, String> map = new HashMap<String, String>();
		map.put("event_id", eventId);
        map.put("roleId", roleId);
        map.put("level", roleLevel);
        map.put("serverId", serverId);
        map.put("osdk_user_id", userId);
        map.put("roleType", roleType);
        map.put("roleCareer", roleCareer);
        map.put("eventName", eventName);
        map.put("extend", extend);
		SuperSDK.invoke("advert", "track", map);
	}
	
	public static void adEventEX(String eventId, String roleId, String roleName,
			String roleLevel,
			String serverId, String userId, String roleType, String roleCareer,
			String eventName, String extend){
		Map<String, String> map = new HashMap<String, String>();
		map.put("event_id", eventId);
        map.put("roleId", roleId);
        map.put("roleName", roleName);
        map.put("level", roleLevel);
        map.put("serverId", serverId);
        map.put("osdk_user_id", userId);
        map.put("roleType", roleType);
        map.put("roleCareer", roleCareer);
        map.put("event_name", eventName);
        map.put("extend", extend);
		SuperSDK.invoke("advert", "track", map);
	}

	public static void adEventAbroad(String eventId, String extraData){
		Map<String, String> map = new HashMap<String, String>();
		map.put("event_id", eventId);
		// event_value is left out when extraData is null or empty.
		if(extraData != null && !extraData.isEmpty()) {
			map.put("event_value", extraData);
		}
		Log.d(TAG,"adEventAbroad eventId : " + eventId);
		SuperSDK.invoke("advert", "track", map);
	}
	
	//显示账号关联界面
	public static void showAccountLink() {
		// Both account calls invoke accountInfo and differ only in isMask, true here and false in
		// getAccountInfo. Both results reach showAccountLinkCallback.
		Map<String, Object> map = new HashMap<String, Object>();
        map.put("isMask", true);
		Log.d(TAG,"showAccountLink ");
		SuperSDK.invoke("platform", "accountInfo", map);
	}
	
	//获取账号信息
	public static void getAccountInfo() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("isMask", false);
		Log.d(TAG,"getAccountInfo ");
		SuperSDK.invoke("platform", "accountInfo", map);
	}
	
	private static void addShowAccountLinkListener() {
		addInvokeListener("platform", "accountInfo", "showAccountLinkCallback");
	}
	
	//游客登录
	public static void guestLogin() {
		String loginType = "GuestLogin";
		Map<String, Object> map = new HashMap<String, Object>();
		// Runs through the generic otherFunction call, selected by otherFuncName. Results for the
		// otherFunction key reach guestLoginCallback.
		map.put("otherFuncName", loginType);
		SuperSDK.invoke("platform", "otherFunction", map);
	}
	
	private static void addGuestLoginListener() {
		addInvokeListener("platform", "otherFunction", "guestLoginCallback");
	}
	
	/**
     * @return 用户是否为游客
     */
	public static boolean isGuest() {
		return SuperSDK.invokeBool("platform", "isGuest", null);
	}
	
	/**  
	* 广告支付接口
	* @param roleId  角色ID
	* @param roleName  角色名称
	* @param roleLevel  角色等级
	* @param serverId  服务器ID
	* @param userId  用户ID
	* @param roleType  角色类型
	* @param roleCareer  角色职业
	* @param orderId  支付订单ID
	* @param amount  金额
	* @param productId  商品ID
	* @param productName  商品名称
	* @param way  支付方式
	* @param currency  货币类型
	* @param type  购买类型
	* @param discount  折扣
	* @param extend  透传参数
	*/
	public static void adPay(String roleId, String roleName, String roleLevel, String serverId, String userId,
			String roleType, String roleCareer, String orderId, String amount, String productId, String productName,
			String way, String currency, String type, String discount, String extend) {
		
		// event_id and event_name are both fixed to ad_pay; every other value is passed through as
		// given.
		Map<String, String> map = new HashMap<String, String>();
		map.put("event_id", "ad_pay");
		map.put("event_name", "ad_pay");
        map.put("roleId", roleId);
        map.put("roleName", roleName);
        map.put("level", roleLevel);
        map.put("serverId", serverId);
        map.put("osdk_user_id", userId);
        map.put("roleType", roleType);
        map.put("roleCareer", roleCareer);
        map.put("orderId", orderId);
        map.put("amount", amount);
        map.put("productId", productId);
        map.put("productName", productName);
        map.put("way", way);
        map.put("currency", currency);
        map.put("type", type);
        map.put("discount", discount);
        map.put("extend", extend);
		SuperSDK.invoke("advert", "track", map);
	}
	
	/**  
	 * 查询游戏服务器数据
	* @param opId 渠道标识符
	* @param opGameId 渠道游戏数字标识符
	* @param gameId 游戏ID
	* @param pageNo 当前页码	
	* @param pageSize 每页数量
	* @param backColumns 返回字段
	*/
	public static void queryServers(String opId, String opGameId, String gameId, String pageNo, String pageSize, String backColumns) {
		// Page number and size travel as strings, and the returned-fields key is spelled exactly
		// as sent here.
		Map<String, Object> queryServerMap = new HashMap<String, Object>();
		queryServerMap.put("opid", opId); //渠道标识符
		queryServerMap.put("opgameid", opGameId); //渠道游戏数字标识符
		queryServerMap.put("yz_game_id", gameId); //游戏ID
		queryServerMap.put("pageNo",pageNo); //当前页码
		queryServerMap.put("pageSize",pageSize); //每页数量
		queryServerMap.put("backColums",backColumns);//返回字段
		SuperSDK.invoke("xsdk", "queryServers", queryServerMap);
	}
	
	private static void addQueryServersListener() {
		addInvokeListener("xsdk", "queryServers", "queryServersCallback");
	}
	/**  
	 * 查询当前服角色信息
	* @param opId 渠道标识符
	* @param opGameId 渠道游戏数字标识符
	* @param gameId 游戏ID
	* @param userId 用户账号		
	*/
	public static void queryRoles(String opId, String opGameId, String gameId, String userId) {
		Map<String, Object> queryRoleMap = new HashMap<String, Object>();
		queryRoleMap.put("opid", opId); //渠道标识符
		queryRoleMap.put("opgameid", opGameId); //渠道游戏数字标识符
		queryRoleMap.put("yz_game_id", gameId); //游戏ID
		queryRoleMap.put("osdk_user_id",userId); //用户账号
		SuperSDK.invoke("xsdk", "queryRoles", queryRoleMap);
	}
	
	private static void addQueryRolesListener() {
		addInvokeListener("xsdk", "queryRoles", "queryRolesCallback");
	}
	
	/**
	 * 进入游戏上报
	 */
	public static void reportEnterGame() {
		// Uses m_xdata from setReportData, so these xsdk reports ignore setGameData. Before the
		// first setReportData, an empty map is sent.
		Map<String, String> params = getReportData();
		SuperSDK.invoke("xsdk", "enterGame", params);
	}
	
	
	/** 
	 * 创角上报
	* @return void
	*/
	public static void reportCreateRole() {
		Map<String, String> params = getReportData();
		SuperSDK.invoke("xsdk", "createRole", params);
	}
	
	/** 
	 * 角色等级上报
	* @return void
	*/
	public static void reportUpdateRole() {
		Map<String, String> params = getReportData();
		SuperSDK.invoke("xsdk", "updateRole", params);
	}
	
	/** 
	 * 删除角色上报
	* @return void
	*/
	public static void reportDeleteRole() {
		// Of the four xsdk role reports, only deleteRole has a listener; its result reaches
		// reportDeleteRoleCallback.
		Map<String, String> params = getReportData();
		SuperSDK.invoke("xsdk", "deleteRole", params);
	}
	
	private static void addReportDeleteRoleListener() {
		addInvokeListener("xsdk", "deleteRole", "reportDeleteRoleCallback");
	}
	
	/**
	 * 设置角色等级上报时间间隔
	 * @param interval 时间（秒）
	 */
	public static void setReportInterval(String interval) {
		Map<String, Long> map = new HashMap<String, Long>();
		// Parsed in base 10: "60" becomes 60L. A null, empty or non-numeric string throws
		// NumberFormatException before anything is sent.
		map.put("seconds", Long.parseLong(interval,10)); //设置角色等级上报时间间隔
		SuperSDK.invoke("xsdk", "setUpdateInterval", map);
	}
	
	public static void initYZP(String language) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("languge", language);// 语言简称，例：zh，en
		SuperSDK.invoke("social", "YZPInit", params);
	}
	
	/**
	 * 游戏和交流平台关联操作 
	 * @param roleId 玩家角色ID
	 * @param roleName 玩家角色名称
	 * @param serverId 玩家服务器ID
	 * @param osdkTicket 登录票据
	 * @param avatarIdentity 头像标识
	 */
	public static void yzpLogin(String roleId, String roleName, String serverId, String osdkTicket, String avatarIdentity) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("role_id", roleId);// 玩家角色ID
		params.put("role_name", roleName);// 玩家角色名称
		params.put("server_id", serverId);// 玩家服务器ID
		params.put("osdk_ticket", osdkTicket);// 登录票据
		params.put("avatar_identity", avatarIdentity);
		// The result comes back through yzpLoginCallback.
		SuperSDK.invoke("social", "YZPLogin", params);
	}
	
	private static void addYZPLoginListener() {
		addInvokeListener("social", "YZPLogin", "yzpLoginCallback");
	}
	
	/**  
	* 游戏交流平台是否可用
	* @return 是否可用
	*/
	public static boolean yzpAvaliable() {
		return SuperSDK.invokeBool("social", "YZPAvaliable", null);
	}

    /**  
	* 打开游戏交流平台
	* @return void
	*/
	public static void yzpShow() {
		SuperSDK.invoke("social", "YZPShow", null);
	}
	
    /**  
	* 关闭游戏交流平台
	* @return void
	*/
	public static void yzpClose() {
		SuperSDK.invoke("social", "YZPClose", null);
	}
	
	public static void yzpLogout() {
		SuperSDK.invoke("social", "YZPLogout", null);
	}
	
	/**  
	* 设置游戏交流平台界面显示的监听
	* @return void
	*/
	public static void yzpSetViewAppearListener() {
		// Only turns the listener on; each appearance change then arrives through
		// yzpViewAppearListenerCallback.
		SuperSDK.invoke("social", "YZPSetViewAppearListener", null);
	}
	
	private static void addYZPViewAppearListener() {
		addInvokeListener("social", "YZPSetViewAppearListener", "yzpViewAppearListenerCallback");
	}
	
	/**  
	* 打开H5页面
	* @param url URL path
	* @param ticket 用户唯一标识
	* @param serverId 服务器ID
	* @param serverName 服务器名称
	* @param roleId 角色ID
	* @param roleName 角色名称
	* @param level 角色等级
	* @param vipGrade VIP等级
	* @param opId 渠道ID
	* @param extend 透传参数
	* @param mobAppKey mobAppKey
	* @param mobAppSecret mobAppSecret
	*/
	public static void openH5(String url, String ticket, String serverId, String serverName, String roleId,
			String roleName, String level, String vipGrade, String opId, String extend, String mobAppKey,
			String mobAppSecret) {
		
		// All twelve arguments are copied under their own keys. Pay requests from the page come
		// back through h5PayCallback, and callH5APIForOderID returns the order id to the page.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("h5url", url);
		params.put("ticket", ticket);
		params.put("server_id", serverId);
		params.put("server_name",serverName);
		params.put("role_id", roleId);
		params.put("role_name", roleName);
		params.put("level", level);
		params.put("vip_grade", vipGrade);
		params.put("opid", opId);
		params.put("extend", extend);
		params.put("mobAppKey",mobAppKey);
		params.put("mobAppSecret",mobAppSecret);
		SuperSDK.invoke("h5sdk", "openH5View", params);
	}
	
	private static void addH5PayListener() {
		addInvokeListener("h5sdk", "callNativeAPIForPay", "h5PayCallback");
	}

	// 将生成的订单号传给H5页面
	public static void callH5APIForOderID(String orderId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("orderId", orderId);
		SuperSDK.invoke("h5sdk", "callH5APIForOderID", params);
	}
	
	//H5回调处理
	private static void addH5CommonListener() {
		addInvokeListener("h5sdk", "callNativeAPIForCommon", "h5CommonCallback");
	}
	
	/**  
	* 调用H5页面的通用接口
	* @param value1 key1对应的值
	* @param value2 key2对应的值
	* @param value3 key3对应的值
	*/
	public static void callH5APIForCommon(String value1, String value2, String value3) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("key1", value1);
		params.put("key2", value2);
		params.put("key3", value3);
		SuperSDK.invoke("h5sdk", "callH5APIForCommon", params);
	}

	//监听H5页面关闭
	private static void addH5ViewDidCloseListener() {
		addInvokeListener("h5sdk", "H5ViewDidClose", "h5ViewDidCloseCallback");
	}
	
	//检查是否绑定手机
	public static void checkBindPhone() {
		SuperSDK.invoke("platform", "isBindPhone", null);
	}
	
	private static void addCheckBindPhoneListener() {
		addInvokeListener("platform", "isBindPhone", "checkBindPhoneCallback");
	}
	
	//绑定手机
	public static void bindPhone() {
		SuperSDK.invoke("platform", "bindPhone", null);
	}
	
	private static void addBindPhoneListener() {
		addInvokeListener("platform", "bindPhone", "bindPhoneCallback");
	}
	
	//监听游戏声音
	public static void gameSoundListener() {
		SuperSDK.invoke("platform", "gameSoundListener", null);
	}
	
	private static void addGameSoundListener() {
		addInvokeListener("platform", "gameSoundListener", "gameSoundCallback");
	}
	
	//检查是否实名认证
	public static void checkReal() {
		SuperSDK.invoke("platform", "checkReal", null);
	}
	
	private static void addCheckRealListener() {
		addInvokeListener("platform", "checkReal", "checkRealCallback");
	}
	
	//根据证件信息进行实名认证
	public static void authentication(String card, String idType, String realName) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("card", card);
		params.put("idType", idType);
		params.put("realName", realName);
		SuperSDK.invoke("platform", "authentication", params);
	}
	
	private static void addAuthenticationListener() {
		addInvokeListener("platform", "authentication", "authenticationCallback");
	}
	
	//打开实名认证界面
	public static void showRealView() {
		SuperSDK.invoke("platform", "showRealView", null);
	}
	
	private static void addShowRealViewListener() {
		addInvokeListener("platform", "showRealView", "showRealViewCallback");
	}	
	
	/**
	 * 玩家获得游戏币时上报，参数取自setShouMengData
	 */
	public static void shouMengGainGameCoin() {
		// Sends the data from the last setShouMengData, including its stored time, so the time
		// shows when the data was set, not when this runs.
		Map<String, Object> map = getShouMengData();
		SuperSDK.invoke("platform", "gainGameCoin", map);
	}
	
	private static void addShouMengGainGameCoinListener() {
		addInvokeListener("platform", "gainGameCoin", "shouMengGainGameCoinCallback");
	}	
	
	/**
	 * 玩家消耗游戏币时上报，参数取自setShouMengData
	 */
	public static void shouMengConsumeGameCoin() {
		Map<String, Object> map = getShouMengData();
		// Uses the same shared map as shouMengGainGameCoin; the two calls differ only in the
		// function invoked.
		SuperSDK.invoke("platform", "consumeGameCoin", map);
	}
	
	private static void addShouMengConsumeGameCoinListener() {
		addInvokeListener("platform", "consumeGameCoin", "shouMengConsumeGameCoinCallback");
	}	

	public static void doGetUserInfo() {
		SuperSDK.invokeString("platform", "doGetUserInfo", null);
	}
	
	private static void addOtherFunctionListener() {
		addInvokeListener("platform", "otherFunction", "otherFunctionCallback");
	}	
	
	// 生命周期：start
	public static void onStart() {
		// Each lifecycle hook forwards straight to SuperSDK.lifecycle and should be called from
		// the activity's matching callback.
		SuperSDK.lifecycle.onStart();
	}

	// 生命周期：resume
	public static void onResume() {
		SuperSDK.lifecycle.onResume();
	}

	// 生命周期：pasue
	public static void onPause() {
		SuperSDK.lifecycle.onPause();
	}

	// 生命周期：stop
	public static void onStop() {
		SuperSDK.lifecycle.onStop();
	}

	// 生命周期：restart
	public static void onRestart() {
		SuperSDK.lifecycle.onRestart();
	}

	// 生命周期：onNewIntent
	public static void onNewIntent(Intent intent) {
		SuperSDK.lifecycle.onNewIntent(intent);
	}

	// 生命周期：onActivityResult
	public static void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// The request and result codes and the Intent are passed on unchanged.
		SuperSDK.lifecycle.onActivityResult(requestCode, resultCode, data);
	}
	
	// 生命周期：onWindowFocusChanged
	public static void onWindowFocusChanged(boolean hasFocus) {
	    // Unlike the other hooks, focus changes go through a platform invoke, with the flag sent
	    // as "true" or "false" under hasChanged.
	    Map<String, String> params = new HashMap<String, String>();
		params.put("hasChanged", hasFocus + "");
		SuperSDK.invoke("platform", "onWindowFocusChanged", params);
		Log.d(TAG, "onWindowFocusChanged");
	}

	// 生命周期：onSaveInstanceState
	public static void onSaveInstanceState(Bundle outState) {
		SuperSDK.lifecycle.onSaveInstanceState(outState);
	}

	// 生命周期：onConfigurationChanged
	public static void onConfigurationChanged(Configuration newConfig) {
		SuperSDK.lifecycle.onConfigurationChanged(newConfig);
	}

	// 生命周期：onDestroy
	public static void onDestroy() {
		SuperSDK.lifecycle.onDestroy();
	}
	
	private static GameUserEvent createUserEvent() {
		// The placeholder, with both fields "is null", is created once and stored, so it is reused
		// until setReportData replaces it.
		if (m_gameUserEvent == null) {
			m_gameUserEvent = new GameUserEvent("is null","is null");
		}
		return m_gameUserEvent;
	}
	
	private static RoleEvent createRoleEvent() {
		// Same rule as createUserEvent: a stored "is null" placeholder until setReportData builds
		// a real role event.
		if (m_roleEvent == null) {
			m_roleEvent = new RoleEvent("is null","is null");
		}
		return m_roleEvent;
	}
	
	private static PayEvent createPayEvent() {
		if (m_payEvent == null) {
			// Empty-string placeholder, created once and kept until setPayData builds a real
			// event.
			m_payEvent = new PayEvent("","");
		}
		return m_payEvent;
	}
}
