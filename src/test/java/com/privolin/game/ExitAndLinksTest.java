/*
 * Checks three things. Declining the exit dialog keeps the activity running and sends the game
 * nothing. The forum call jumps with vivo's FORUM jump type. The QQ-group and URL calls start
 * intents carrying the expected data.
 */
package com.privolin.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.privolin.game.main.MainActivity;
import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ExitAndLinksTest extends AppTest {

    @Test
    public void cancelledExitKeepsGameRunning() {
        MainActivity activity = launchAndInit();
        sdk.exitGameInSdk(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button cancels the exit. The activity must not be finishing, and received
        // keeps only the init notify.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(activity.isFinishing());
        assertEquals(1, received.size());
    }

    @Test
    public void forumJumpsThroughVivo() {
        launchAndInit();
        sdk.junmpToForum();
        assertEquals(VivoConstants.JumpType.FORUM, VivoUnionSDK.lastJump);
    }

    @Test
    public void qqGroupAndUrlOpenTheirIntents() {
        MainActivity activity = launchAndInit();
        sdk.joinQQGroup("{\"groupKey\":\"abc\"}");
        Intent qq = shadowOf(activity).getNextStartedActivity();
        assertTrue(qq.getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr?url="));
        // The group key ends the url parameter in encoded form: &k=abc becomes %26k%3Dabc.
        assertTrue(qq.getDataString().endsWith("%26k%3Dabc"));
        sdk.joinQQGroup("{}");
        // Without a groupKey, no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The second argument is empty. The URL opens as an ACTION_VIEW intent whose data string
        // is the URL unchanged.
        sdk.openUrl("https://game.example/news", "");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://game.example/news", view.getDataString());
    }
}
