/*
 * The base of the app tests. Before each test it starts a WfServer on the ServerUrl port for the
 * configured GameId. After each test it stops the server and uses reflection to reset the static
 * state of every class in STATEFUL. Its helpers launch the activity, run init and login, and poll
 * the main looper until an expected call appears in received, the list the JS bridge stub records
 * the game's notifications into.
 */
package com.privolin.game;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privolin.game.main.MainActivity;
import com.privolin.game.utils.sdk.WFSdk;
import com.vivo.push.PushClient;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.wf.sdk.ViVoOlApplication;
import com.wf.sdk.ViVoOlSdk;
import com.wf.sdk.ViVoPushUtils;
import com.wf.sdk.VivoUpdateUtil;
import com.wf.sdk.WFSDK;
import com.wf.sdk.acd.AcdNetwork;
import com.wf.sdk.base.factory.PluginFactory;
import com.wf.sdk.base.model.SdkConfig;
import com.wf.sdk.internal.CnSdkImpl;
import com.wf.sdk.plug.AppPay;
import com.wf.sdk.plug.WFACD;
import com.wf.sdk.plug.WFPay;
import com.wf.sdk.plug.WFShare;
import com.wf.sdk.plug.WFUser;
import com.wf.server.WfServer;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * Robolectric has started the app (WFApplication) before each test; the WF server stand-in runs on
 * the configured port. Every test ends with the app's and the stand-ins' static state cleared.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Every class whose static fields hold singletons or recorded state has to be listed here, or
     * that state carries over into the next test.
     */
    private static final Class<?>[] STATEFUL = {WFSdk.class, MainActivity.class, CnSdkImpl.class, WFSDK.class,
            WFUser.class, WFPay.class, WFACD.class, WFShare.class, AppPay.class, PluginFactory.class, ViVoOlSdk.class,
            VivoUpdateUtil.class, ViVoOlApplication.class, ViVoPushUtils.class, VivoUnionSDK.class, PushClient.class,
            Cocos2dxJavascriptJavaBridge.class, AcdNetwork.class};
    /**
     * This is the bridge's own static list. clearState empties it in place instead of replacing
     * it, so this reference stays valid for every test.
     */
    protected final List<String> received = Cocos2dxJavascriptJavaBridge.received;
    /**
     * Taken when the test object is built. restartApp fetches it again after clearState has reset
     * WFSdk's static fields.
     */
    protected WFSdk sdk = WFSdk.getInstance();
    protected WfServer server;

    @Before
    public void startServer() throws Exception {
        server = startServer(CnSdkImpl.getInstance().getSdkParams().getString("GameId"));
    }

    protected WfServer startServer(String gameId) throws Exception {
        SdkConfig config = CnSdkImpl.getInstance().getSdkParams();
        // Only the port of ServerUrl is used. The server is given the game id it should accept and
        // the vivo app id.
        return new WfServer(URI.create(config.getString("ServerUrl")).getPort(), gameId, config.getString("ViVoAppId"));
    }

    @After
    public void clearState() throws Exception {
        server.stop();
        for (Class<?> c : STATEFUL) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                f.setAccessible(true);
                Object value = f.get(null);
                // Collections are emptied and AtomicBooleans set to false even when their fields
                // are final. Any other final field is left as it is.
                if (value instanceof Collection) {
                    ((Collection<?>) value).clear();
                } else if (value instanceof AtomicBoolean) {
                    ((AtomicBoolean) value).set(false);
                } else if (!Modifier.isFinal(f.getModifiers())) {
                    // A non-final boolean becomes false and any other non-final field becomes
                    // null. Setting null on an int or another primitive would throw, so listed
                    // classes must not hold such non-final static fields.
                    f.set(null, f.getType() == boolean.class ? (Object) false : null);
                }
            }
        }
    }

    /**
     * Starts the app again, as after the process ended, with a server for the given game.
     */
    protected void restartApp(String gameId) throws Exception {
        // clearState also stops the current server, which frees the port for the new one.
        clearState();
        // Calling onCreate again on the same Application object reruns app start-up against the
        // cleared static state.
        RuntimeEnvironment.getApplication().onCreate();
        sdk = WFSdk.getInstance();
        server = startServer(gameId);
    }

    protected MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The app started and the game's init done.
     */
    protected MainActivity launchAndInit() {
        MainActivity activity = launch();
        sdk.init();
        return activity;
    }

    protected MainActivity loggedIn() {
        MainActivity activity = launchAndInit();
        sdk.login();
        // Waits for the real-name notify, which is the last of the calls a login sends.
        awaitReceived("onRealNameBackNotify");
        return activity;
    }

    protected void awaitReceived(String call) {
        // Joining the calls with newlines lets the match be a prefix, such as a call name with the
        // start of its arguments.
        await(() -> String.join("\n", received).contains(call));
    }

    /**
     * Runs the main looper until the condition holds; the WF server answers on another thread.
     */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Idling runs the work posted to the main thread, such as callbacks queued by the
            // server's answers, before the condition is checked again. The 5 ms sleep gives the
            // server thread time to make progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Rethrown as an AssertionError so callers need not declare InterruptedException.
                throw new AssertionError(e);
            }
        }
    }
}
