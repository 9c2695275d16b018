package com.privolin.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.bugly.crashreport.CrashReport;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

public class PayTest extends AppTest {
    /**
     * A role event template in which %d is filled with the event type.
     */
    private static final String ROLE = "{\"type\":%d,\"roleId\":7788,\"roleName\":\"Hero\",\"roleCTime\":1700000000,"
            + "\"zoneId\":3,\"zoneName\":\"East\",\"serverId\":21,\"serverName\":\"S21\",\"vipLv\":2,\"remainingSum\":50,"
            + "\"roleLv\":\"35\",\"power\":9000,\"partyId\":5,\"partyName\":\"Guild\",\"professionId\":\"1\","
            + "\"profession\":\"Mage\",\"sex\":\"f\",\"friendCount\":4}";

    private String lastNotify() {
        return received.get(received.size() - 1);
    }

    private void pay(String setInfo) {
        int before = received.size();
        sdk.pay(1, "cp-order-1", "gem60", "60 gems", 6.99f, "", setInfo);
        // Only calls added after this pay are searched, so an earlier pay notify cannot end the
        // wait.
        await(() -> received.stream().skip(before).anyMatch(call -> call.startsWith("QSDKObserver.onPayNotify")));
    }

    @Test
    public void unpaidOrderTellsGameCancelledOrFailed() {
        loggedIn();
        pay("{}");
        // Without setNextPayResult, the stub answers -1, which reaches the game as a failure
        // carrying -1 and its message.
        assertEquals("QSDKObserver.onPayNotify(0,\"-1_支付取消\")", lastNotify());
        VivoUnionSDK.setNextPayResult(-2);
        pay("{}");
        assertEquals("QSDKObserver.onPayNotify(0,\"-2_支付失败\")", lastNotify());
        // Neither unpaid order is reported complete to vivo.
        assertTrue(VivoUnionSDK.completeReports.isEmpty());
    }

    @Test
    public void paidOrderIsDeliveredAndReportedComplete() {
        loggedIn();
        VivoUnionSDK.setNextPayResult(0);
        pay("{\"callback_url\":\"http://game.example/notify\"}");
        assertEquals("QSDKObserver.onPayNotify(1,\"gem60\")", lastNotify());
        assertEquals(1, VivoUnionSDK.completeReports.size());
        // Exactly one report: a bracketed T followed by 36 hex digits and dashes, then false.
        assertTrue(VivoUnionSDK.completeReports.get(0).matches("\\[T[-0-9a-f]{36}] false"));
        assertTrue(VivoUnionSDK.pending.isEmpty());
        // callback_url from the setInfo JSON is passed on as vivo's notifyUrl.
        assertEquals("http://game.example/notify", VivoUnionSDK.lastPayInfo.notifyUrl);
    }

    @Test
    public void orderRequestCarriesPriceInHundredthsAndGameOrder() throws Exception {
        loggedIn();
        pay("not json");
        VivoPayInfo vivo = VivoUnionSDK.lastPayInfo;
        // 6.99 goes to vivo as 699 hundredths. The setInfo that is not valid JSON leaves notifyUrl
        // empty.
        assertEquals("699", vivo.orderAmount);
        assertEquals("", vivo.notifyUrl);
        assertEquals("100000002", vivo.appId);
        // The WF order is found by the cpOrderNo vivo received, which shows the game's order id
        // went out as cpExtension.
        JSONObject order = server.orderRequest(vivo.cpOrderNo);
        assertEquals("cp-order-1", order.getString("cpExtension"));
        assertEquals("gem60", order.getString("wfProductId"));
        assertEquals("{\"sdkName\":\"vivo\",\"packageName\":\"com.privolin.game\"}", order.getString("purchaseSdkInfo"));
    }

    @Test
    public void unknownResultIsQueriedThenReplayedAsMissedOrder() {
        loggedIn();
        VivoUnionSDK.setNextPayResult(-100);
        pay("{}");
        // An unknown result notifies failure with a message starting WF, and the order stays
        // pending with vivo.
        assertTrue(lastNotify().startsWith("QSDKObserver.onPayNotify(0,\"WF"));
        assertEquals(1, VivoUnionSDK.pending.size());
        String transNo = VivoUnionSDK.pending.get(0).getTransNo();

        // A type 315 role event triggers the missed-order query. The pending transaction is then
        // reported complete, this time with true.
        sdk.setEvent(String.format(ROLE, 315));
        assertEquals(List.of("[" + transNo + "] true"), VivoUnionSDK.completeReports);
        assertTrue(VivoUnionSDK.pending.isEmpty());
    }

    @Test
    public void roleEventsReachVivoByType() {
        loggedIn();
        sdk.setEvent(String.format(ROLE, 100));
        sdk.setEvent(String.format(ROLE, 150).replace("\"roleLv\":\"35\",", ""));
        // A type 100 event, and a type 150 event without roleLv, both leave vivo's role info
        // unset.
        assertNull(VivoUnionSDK.roleInfo);
        sdk.setEvent(String.format(ROLE, 312));
        assertNull(VivoUnionSDK.roleInfo);
        // A type 312 event sets the crash reporter's user id to the roleId but does not set vivo's
        // role info.
        assertEquals("7788", CrashReport.getUserId());
        sdk.setEvent(String.format(ROLE, 150));
        // A complete type 150 event maps roleId, roleLv, roleName, serverId and zoneName onto
        // VivoRoleInfo.
        VivoRoleInfo role = VivoUnionSDK.roleInfo;
        assertEquals(List.of("7788", "35", "Hero", "21", "East"),
                List.of(role.roleId, role.roleLevel, role.roleName, role.serverId, role.zoneName));
    }
}
