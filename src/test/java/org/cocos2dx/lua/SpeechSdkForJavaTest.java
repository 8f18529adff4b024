/*
 * Takes a voice message through record, upload, download and playback via SpeechSdkForJava and
 * checks the Lua callback JSON of each step. Each step uses the previous step's result: the
 * recorded filePath, then the uploaded fileUrl.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SpeechSdkForJavaTest {

    @Test
    public void voiceMessageIsRecordedSentFetchedAndPlayed() throws Exception {
        Robolectric.buildActivity(AppActivity.class).setup();
        SpeechSdkForJava.initSpeech("127.0.0.1", 9000, "key");
        SpeechSdkForJava.initSingleton();

        SpeechSdkForJava.startRecord();
        assertEquals(1, Logs.lua("recordVolumeChange").size());
        SpeechSdkForJava.stopRecord();
        JSONObject recorded = new JSONObject(Logs.lua("recordCompleted").get(0));
        assertEquals(1, recorded.getInt("code"));
        assertTrue(recorded.has("time"));
        String filePath = recorded.getString("filePath");

        SpeechSdkForJava.transRecord(filePath);
        String fileUrl = new JSONObject(Logs.lua("transRecordCompleted").get(0)).getString("fileUrl");
        // The URL is built from initSpeech's host and port plus the recorded file's name.
        assertEquals("http://127.0.0.1:9000/" + new File(filePath).getName(), fileUrl);

        SpeechSdkForJava.downloadRecord(fileUrl);
        assertEquals(1, new JSONObject(Logs.lua("downloadRecordCompleted").get(0)).getInt("code"));
        SpeechSdkForJava.startPlay(filePath);
        assertEquals(1, Logs.lua("playOnCompleted").size());
        SpeechSdkForJava.stopPlay();

        // A path with no file must give a second transRecordCompleted whose code is not 1. It is
        // read at index 1 because the earlier answer is still in the log.
        SpeechSdkForJava.transRecord(filePath + ".missing");
        assertNotEquals(1, new JSONObject(Logs.lua("transRecordCompleted").get(1)).getInt("code"));
    }
}
