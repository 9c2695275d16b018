/*
 * Checks three start-up features. When the vivo store is installed and the server reports a newer
 * version code, an update dialog holds back init and its button opens the store. Init still
 * completes when there is no newer version, when the server rejects the game, and when the server
 * is down. Login sets the uid as the push alias only if both push keys are in the manifest
 * meta-data. The OAID helper reports exactly one id whatever the device answers.
 */
package com.privolin.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.privolin.game.main.MainActivity;
import com.vivo.push.PushClient;
import com.wf.miitmdid.core.a.MiitHelper;
import com.wf.sdk.base.R;
import com.wf.sdk.base.update.dialog.ChannelUpdateAppDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class UpdatePushOaidTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Installs a package named com.vivo.game so the update check finds the store.
     */
    private void installVivoStore() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.vivo.game";
        store.setLongVersionCode(100);
        shadowOf(app.getPackageManager()).installPackage(store);
    }

    @Test
    public void newerVersionShowsUpdateDialogAndInitWaits() {
        installVivoStore();
        // Code 2 shows the dialog and code 1 in the next test does not, so the app's own version
        // code is at least 1 and below 2.
        server.setLatestVersionCode(2);
        MainActivity activity = launchAndInit();
        await(() -> ShadowDialog.getLatestDialog() != null);
        ChannelUpdateAppDialog dialog = (ChannelUpdateAppDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本，请更新后进入游戏", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());
        // While the dialog is showing, init has not notified the game.
        assertTrue(received.isEmpty());

        dialog.findViewById(R.id.bt_update_download).performClick();
        Uri store = shadowOf(activity).getNextStartedActivity().getData();
        // Scheme, host and path are compared without the query. The download token is 36
        // characters long.
        assertEquals("vivogame://game.vivo.com/openjump", store.getScheme() + "://" + store.getHost() + store.getPath());
        assertEquals("com.privolin.game", store.getQueryParameter("pkgName"));
        assertEquals(36, store.getQueryParameter("downloadToken").length());
        // Tapping update opens the store, and the game still receives no init notify.
        assertTrue(received.isEmpty());
    }

    @Test
    public void initCompletesWhenNoNewerVersionOrRequestRefused() throws Exception {
        installVivoStore();
        server.setLatestVersionCode(1);
        launchAndInit();
        awaitReceived("onInitNotify(1)");

        // A server set up for another game rejects the version request, and init completes anyway.
        restartApp("another game");
        launchAndInit();
        awaitReceived("onInitNotify(1)");

        restartApp("1001");
        // Stopped after restartApp started it, so the version request cannot connect.
        server.stop();
        launchAndInit();
        awaitReceived("onInitNotify(1)");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loginBindsUidAsPushAlias() {
        loggedIn();
        assertEquals(sdk.getOpenId(), PushClient.getInstance(app).getAlias());
    }

    @Test
    public void pushNeedsAppIdAndKeyInMetaData() throws Exception {
        for (String key : new String[] {"com.vivo.push.app_id", "com.vivo.push.api_key"}) {
            // The first pass removes only app_id. The second also removes api_key, since nothing
            // here restores app_id.
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                    .applicationInfo.metaData.remove(key);
            restartApp("1001");
            loggedIn();
            assertNull(PushClient.getInstance(app).getAlias());
        }
    }

    @Test
    public void oaidIsReportedOnceWhateverTheDeviceAnswers() {
        // The stub's device is swapped for each case and restored in finally, so later tests see
        // the original one.
        IdSupplier device = MdidSdkHelper.device;
        try {
            String oaid = device.getOAID();
            // A supported device with an id reports that id exactly once.
            assertEquals(List.of(oaid), deviceIds());
            MdidSdkHelper.device = new MdidSdkHelper.Device(true, "");
            // A supported device with an empty OAID gives OAID_EMPTY. An unsupported device gives
            // OAID_NONSUPPORT even when it has an id. No answer at all gives OAID_TIME_OUT.
            assertEquals(List.of(MiitHelper.OAID_EMPTY), deviceIds());
            MdidSdkHelper.device = new MdidSdkHelper.Device(false, oaid);
            assertEquals(List.of(MiitHelper.OAID_NONSUPPORT), deviceIds());
            MdidSdkHelper.device = null;
            assertEquals(List.of(MiitHelper.OAID_TIME_OUT), deviceIds());
        } finally {
            MdidSdkHelper.device = device;
        }
    }

    private List<String> deviceIds() {
        List<String> ids = new ArrayList<>();
        new MiitHelper(new MiitHelper.AppIdsUpdater() {
            @Override
            public void onIdsAvalid(String id) {
                ids.add(id);
            }

            @Override
            public void onIdsFail() {
                ids.add("fail");
            }
        }).getDeviceIds(app);
        // Five seconds of main-looper time run the posted answer, and are enough for the helper's
        // timeout to fire when the device never answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return ids;
    }
}
