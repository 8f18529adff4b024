/*
 * Checks where getUUID's value comes from, in three steps on one app. A readable device id is
 * returned as is. With the second device id set, a random UUID string is expected instead. Once
 * the permission is denied, that same random value must come back.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class UUIDSdkForJavaTest {

    @Test
    public void deviceIdIsTakenElseAKeptRandomId() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setDeviceId("358240051111110");
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals("358240051111110", UUIDSdkForJava.getUUID());

        shadowOf(telephony).setDeviceId("000000000000000");
        Robolectric.buildActivity(AppActivity.class).setup();
        String random = UUIDSdkForJava.getUUID();
        // A round trip through UUID.fromString checks that the value is in canonical UUID form.
        assertEquals(random, UUID.fromString(random).toString());

        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        Robolectric.buildActivity(AppActivity.class).setup();
        // Without the permission, the earlier random value must return, so it is kept rather than
        // made anew.
        assertEquals(random, UUIDSdkForJava.getUUID());
    }
}
