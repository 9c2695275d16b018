/*
 * Checks that the game's init notify is sent exactly once, whether the app start or the game's
 * init call comes first. Also checks that vivo setup still runs when the system returns no
 * running-process list.
 */
package com.privolin.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * The start run: the app starts, the game inits, and the log and what the game received are shown.
 */
public class AppStartTest extends AppTest {

    @After
    public void showLogAndReceived() {
        // Prints every Robolectric log line and the calls the game received, so the output of each
        // run shows the start sequence.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        System.out.println("The game received: " + received);
    }

    @Test
    public void initNotifiesGameOnceWhenGameCallsInitAfterSdkInit() {
        // Launching alone sets up vivo (privacy agreed, missed-order handler registered) but must
        // not notify the game before the game calls init.
        launch();
        assertTrue(VivoUnionSDK.privacyAgreed);
        assertNotNull(VivoUnionSDK.missOrderHandler);
        assertTrue(received.isEmpty());
        sdk.init();
        assertEquals(List.of("QSDKObserver.onInitNotify(1)"), received);
    }

    @Test
    public void initNotifiesGameOnceWhenGameCallsInitFirst() {
        // init called before any activity exists records nothing. The single notify arrives once
        // launch completes the SDK setup.
        sdk.init();
        assertTrue(received.isEmpty());
        launch();
        assertEquals(List.of("QSDKObserver.onInitNotify(1)"), received);
    }

    @Test
    public void startSetsUpVivoWhenSystemGivesNoProcessList() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The empty process list is set before restartApp reruns Application.onCreate, so start-up
        // is checked without its own process appearing in that list.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of());
        restartApp("1001");
        launch();
        assertNotNull(VivoUnionSDK.missOrderHandler);
    }
}
