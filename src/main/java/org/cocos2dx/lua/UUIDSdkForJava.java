/*
 * Builds a device identifier once when the activity is supplied and returns the cached value from
 * getUUID. buildUUID tries the telephony device ID first and keeps it only if checkImei finds a
 * character other than '0'. Otherwise it reads a stored value from SharedPreferences, and if none
 * is found it generates a random UUID and saves it there. The static preferences and uuid fields
 * are filled only by setActivity, so getUUID returns null until that call has run.
 */
package org.cocos2dx.lua;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 管理uuid生成和存储
 * 优先用 imei
 * 但有的手机无法获得imei或则imei无效所以用随机数作为uuid并存储
 */

public class UUIDSdkForJava {
    private static AppActivity m_act = null;

    private static final String DEFAULT_UUID = "";
    private static final String FILE_NAME = "";
    private static final String FILE_KEY = "uuid";
    private static final String FILE_ANDROID_PATH = Environment.getExternalStoragePublicDirectory("Android") + File.separator + ".uuid" + File.separator + FILE_NAME;
    private static final String FILE_DCIM_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + ".uuid" + File.separator + FILE_NAME;
    /**
     * Holds the value returned by buildUUID; it stays null until setActivity runs.
     */
    private static String uuid;
    private static SharedPreferences preferences;

    public static void setActivity(AppActivity act){
        Log.d("UUIDManager", "");
        m_act = act;

        // Must be assigned before buildUUID, because the fallback path in buildUUID reads from and
        // writes to these preferences.
        preferences = m_act.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Each call to setActivity rebuilds the value; when the device ID passes the check, the
        // stored preference is neither read nor written.
        uuid = buildUUID();//只生成一次
    }
    public static String getUUID() {
        return uuid;
    }

    private static String buildUUID() {
        //生成uuid逻辑
        //优先用设备ID 但有时候手机没有返回正确的设备ID
        //再检查自身存储
        //最后随机生成一个
        String uuid = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager)m_act.getSystemService(Context.TELEPHONY_SERVICE);
            // If any exception occurs, uuid keeps its initial empty value, and the check in
            // finally treats that as unusable.
            uuid = telephonyManager.getDeviceId();
        }catch (Exception e) {
            Log.d("UUIDManager", "");
            e.printStackTrace();
        } finally {
            // This runs in finally, so validation and fallback happen both after a normal read and
            // after an exception; a null, empty or all-zero ID falls through to storage.
            if(!checkImei(uuid)) {
                Log.d("UUIDManager", "");
                uuid = loadUUID();
                // A missing stored value leads to a new random UUID, which is saved so that later
                // launches reload the same one.
                if (uuid == null || uuid.isEmpty()) {
                    Log.d("UUIDManager", "");
                    uuid = randomUUID();
                    saveUUID(uuid);
                } else {
                    Log.d("UUIDManager", "");
                }
            }
        }
        return uuid;
    }

    private static String getImei(){
        try {
            TelephonyManager telephonyManager = (TelephonyManager)m_act.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.getDeviceId();
        } catch(Exception e) {
            Log.d("UUIDManager", "");
            e.printStackTrace();
        }
        return "";
    }

    private static Boolean checkImei(String imei) {
        Boolean result = false;
        // 检查imei是否确认可用
        if(imei != null && !imei.isEmpty()){
            String pattern = "[^0]";
            Pattern r = Pattern.compile(pattern);
            // 现在创建 matcher 对象
            Matcher m = r.matcher(imei);
            // The loop breaks on its first pass, so it works as a single find() test for at least
            // one non-'0' character.
            while(m.find()) {
                result = true;
                break;
            }
        }
        return result;
    }

    private static String randomUUID(){
        Log.d("UUIDManager", "");
        // Returns a fresh type-4 UUID in its 36-character hyphenated text form.
        return UUID.randomUUID().toString();
    }

    private static void saveUUID(String uuid){
        Log.d("UUIDManager", "");
        saveUUIDToPreferences(uuid);
    }

    private static String loadUUID() {
        Log.d("UUIDManager", "");
        return loadUUIDFromPreferences();
    }

    private static void saveUUIDToPreferences(String uuid){
        Log.d("UUIDManager", "");
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(FILE_KEY, uuid);
        // commit writes synchronously before returning, so the value is persisted before buildUUID
        // returns it.
        editor.commit();
    }

    private static String loadUUIDFromPreferences(){
        Log.d("UUIDManager", "");
        // Reads the "uuid" key, and returns DEFAULT_UUID when nothing has been saved under it.
        return preferences.getString(FILE_KEY, DEFAULT_UUID);
    }

    private static void saveUUIDToFile(String uuid, String path) {
        Log.d("UUIDManager", "" + path);

        FileWriter writer = null;
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }
            // FileWriter opens the file in overwrite mode, so after a successful write the file
            // holds only this uuid; any failure is only printed.
            writer = new FileWriter(file);
            writer.write(uuid);
            writer.flush();
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if(writer !=null)
                    writer.close();
            }catch (Exception e){
                e.printStackTrace();
            }
        }


    }
    private static String loadUUIDFromFile(String path){
        Log.d("UUIDManager", "" + path);

        String result="";
        BufferedReader reader = null;
        try {
            File file = new File(path);
            reader =new BufferedReader(new FileReader(file));
            // Only the first line is read; an empty file yields null, and any exception leaves the
            // result at its initial empty value.
            result = reader.readLine();
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if(reader !=null)
                    reader.close();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return result;
    }
}
