/*
 * Checks that loading and showing ads notify the game through onAcdNotify, with an event code, the
 * ad type, the place id and a value.
 */
package com.privolin.game;

import static org.junit.Assert.assertEquals;

import com.wf.sdk.acd.AcdNetwork;

import org.junit.Test;

import java.util.List;

public class AcdTest extends AppTest {

    @Test
    public void loadReportsEachPlaceIdOfBothLists() {
        launchAndInit();
        received.clear();
        // The empty second id in the common list is given its own notify.
        sdk.loadAcd(0, "[\"common1\",\"\"]", "[\"reward1\"]");
        sdk.loadAcd(2, "not json", "[\"reward2\"]");
        // Every id in both lists gets its own notify. The empty id gives code 2 with unknown
        // placeId. In the second call the common list is not valid JSON, yet the reward list still
        // loads.
        assertEquals(List.of("QSDKObserver.onAcdNotify(1,3,\"common1\",\"1\")",
                "QSDKObserver.onAcdNotify(2,3,\"\",\"unknown placeId\")",
                "QSDKObserver.onAcdNotify(1,3,\"reward1\",\"1\")",
                "QSDKObserver.onAcdNotify(1,2,\"reward2\",\"1\")"), received);
    }

    @Test
    public void showPlaysLoadedVideoOnceAndTellsSkip() {
        launchAndInit();
        sdk.loadAcd(3, "[]", "[\"r1\",\"r2\"]");
        received.clear();
        sdk.showVideo(3, "r1");
        sdk.showVideo(3, "r1");
        AcdNetwork.skipNext = true;
        sdk.showVideo(3, "r2");
        // Trace: the first show of r1 gives 4, then 3 with value 1, then 5. The second show of r1
        // gives only 5. With skipNext set, r2 gives 4, then 3 with value 0, then 5.
        assertEquals(List.of("QSDKObserver.onAcdNotify(4,3,\"r1\",\"\")",
                "QSDKObserver.onAcdNotify(3,3,\"r1\",\"1\")",
                "QSDKObserver.onAcdNotify(5,3,\"r1\",\"\")",
                "QSDKObserver.onAcdNotify(5,3,\"r1\",\"\")",
                "QSDKObserver.onAcdNotify(4,3,\"r2\",\"\")",
                "QSDKObserver.onAcdNotify(3,3,\"r2\",\"0\")",
                "QSDKObserver.onAcdNotify(5,3,\"r2\",\"\")"), received);
    }
}
