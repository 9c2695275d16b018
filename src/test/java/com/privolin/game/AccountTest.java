package com.privolin.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.vivo.unionsdk.open.VivoUnionSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.UUID;

public class AccountTest extends AppTest {

    @Test
    public void loginVerifiesAccountOnServerAndTellsGame() throws Exception {
        loggedIn();
        assertEquals(List.of("QSDKObserver.onInitNotify(1)", "QSDKObserver.onLoginNotify(1,\"login success\")",
                "QSDKObserver.onRealNameBackNotify(\"{\\\"status\\\":0,\\\"age\\\":0}\")"), received);
        String uid = sdk.getOpenId();
        JSONObject token = new JSONObject(sdk.getAccessToken());
        assertEquals("1001", token.getString("gameId"));
        assertEquals("vivo", token.getString("channel"));
        assertEquals(12, token.getInt("subChannel"));
        assertEquals(0, token.getInt("bindPhoneStatus"));
        assertEquals(36, token.getString("token").length());

        sdk.login();
        // loggedIn leaves 3 calls in received, and each later login adds 2 (a login notify and a
        // real-name notify), so the counts reach 5 and then 7.
        await(() -> received.size() == 5);
        assertEquals(uid, sdk.getOpenId());
        // Switching the stub's account makes the next login return a different uid.
        VivoUnionSDK.useAccount("second");
        sdk.login();
        await(() -> received.size() == 7);
        assertNotEquals(uid, sdk.getOpenId());
    }

    @Test
    public void loginThatDoesNotFinishTellsGameWhy() throws Exception {
        launchAndInit();
        VivoUnionSDK.cancelNextLogin();
        sdk.login();
        // The cancelled login answers without waiting, so no await is needed here. Index 0 holds
        // the init notify.
        assertEquals("QSDKObserver.onLoginNotify(0,\"登录取消\")", received.get(1));

        server.stop();
        // A server set up for another game id rejects game 1001, so verification fails with the
        // unknown-game message.
        server = startServer("another game");
        sdk.login();
        awaitReceived("onLoginNotify(0,\"unknown game 1001\")");

        server.stop();
        sdk.login();
        // With no server running, the message ends in the connection error, so only its prefix is
        // matched. The openId stays empty afterwards.
        awaitReceived("onLoginNotify(0,\"login verify failed: ");
        assertEquals("", sdk.getOpenId());
    }

    @Test
    public void featureSupportFollowsPluginAndConfig() {
        launchAndInit();
        for (int feature = 0; feature <= 11; feature++) {
            // Of features 0 to 11, only 4 and 10 report 1.
            assertEquals("feature " + feature, feature == 10 || feature == 4 ? 1 : 0, sdk.checkFeatureSupport(feature));
        }
        assertEquals("12", sdk.getSubChannelId());
        assertEquals("CNY", sdk.getCurrency());
    }

    @Test
    public void callsTheChannelDoesNotOfferOnlyLog() {
        launchAndInit();
        sdk.logout();
        sdk.usercenter();
        sdk.realNameAuth();
        sdk.showAgreement("privacy");
        // Each of the four calls writes one log line under PluginUserAdapter and sends the game
        // nothing, so received keeps only the init notify.
        assertEquals(4, ShadowLog.getLogsForTag("PluginUserAdapter").size());
        assertEquals(1, received.size());
    }

    @Test
    public void deviceIdIsOneUuidKeptAcrossStarts() {
        launchAndInit();
        String udid = sdk.getUdid();
        // The value survives a round trip through UUID.fromString, which shows it is a canonical
        // UUID string.
        assertEquals(udid, UUID.fromString(udid).toString());
        assertEquals(udid, sdk.getDeviceId());
        launch();
        assertEquals(udid, sdk.getDeviceId());
        // The id is stored under the key uuid in the AppOpt preferences, and that is how it stays
        // the same across launches.
        assertTrue(launch().getSharedPreferences("AppOpt", 0).contains("uuid"));
    }
}
