/*
 * Checks the signed-in state GameSdkConfig keeps: a new login id for each unique id, the last
 * unique id and the adid saved through SpHelper, and what sign-out clears.
 */
package sdk.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {

    @Test
    public void signInAdidAndSignOut() {
        Context context = RuntimeEnvironment.getApplication();
        // An empty SdkConfig is given, as this test checks nothing read from the config.
        SdkCoreData.getInstance().init(context, new SdkConfig());

        assertTrue(GameSdkConfig.setUniqueId("first"));
        String firstLogin = GameSdkConfig.getLoginId();
        assertTrue(GameSdkConfig.setUniqueId("second"));
        assertEquals("second", GameSdkConfig.getUniqueId());
        assertEquals("second", SpHelper.get("unique_id_last", context, ""));
        assertFalse(GameSdkConfig.getLoginId().isEmpty());
        // Each accepted unique id brings a fresh login id.
        assertNotEquals(firstLogin, GameSdkConfig.getLoginId());

        // An empty id is refused, yet the current unique id still becomes empty.
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());

        GameSdkConfig.setAdid("adid_42");
        assertEquals("adid_42", SpHelper.get("adid", context, ""));

        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.resetUserInfo();
        assertEquals("", GameSdkConfig.getAccessToken());
        assertEquals("", GameSdkConfig.getUniqueId());
        // Sign-out clears the token and the unique id but keeps the last id.
        assertEquals("second", GameSdkConfig.getsUniqueIdLast());
    }
}
