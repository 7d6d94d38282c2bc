/*
 * Runs the colleague-PK screens end to end on a Robolectric device backed by the backend stub.
 * Each test checks what the screens show and what the stub's store holds afterwards. setUp gives
 * every test a freshly started and reset server and a new Device, after Device.prepare has run
 * once for the class. openPkList reaches the PK list through the me page. tap and pickColleague
 * turn a visible text into a click on its clickable ancestor. The create, accept, pay and password
 * flows then read rows of the pks, wallets, staff and payPasswords tables. Tests that switch user
 * log out through the login module and sign the other user in on a new Device.
 */
package com.jalvito.challengepk;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshPinnedSectionListView;
import com.jalvito.challenge.wxapi.WXPayEntryActivity;
import com.jalvito.challengepk.module.activity.CashPkActivity;
import com.jalvito.challengepk.module.activity.ChallengeDetailActivity;
import com.jalvito.challengepk.module.activity.ColleaguePkActivity;
import com.jalvito.challengepk.module.activity.PayPasswordActivity;
import com.jalvito.servicelib.module.ChallengePKModule;
import com.jalvito.servicelib.module.LoginModule;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.Store;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import cn.campusapp.router.Router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Colleague PKs from the me page's 挑战: the list, starting each kind of PK against a colleague, the
 * detail with its comments and the accept, paying a cash stake, the pay password and the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class PkTest {
    private BackendStub server;
    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() {
        // reset follows each start, so every test begins from the server's reset state, whatever
        // an earlier test wrote.
        server = BackendStub.start();
        server.reset();
        device = new Device();
    }

    /**
     * Signs in, opens the me tab and taps the text 挑战. The assertion stops the test at once if
     * that tap lands anywhere but the PK list.
     */
    private void openPkList(String user) {
        device.signIn(user);
        device.click("rb_main_me");
        tap("挑战");
        assertEquals(ColleaguePkActivity.class, device.current().getClass());
    }

    /**
     * The view is found by its shown text and the loop climbs its parents to the first clickable
     * one, because the text view itself is often not the click target. assertNotNull names the
     * text when the lookup fails.
     */
    private void tap(String text) {
        View view = device.find(text);
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        device.settle();
    }

    /** Picks the colleague in the open pick dialog and confirms. */
    private void pickColleague(String name) {
        // The name is tapped through tap so the click reaches the row that holds it.
        // include_save_button then confirms the dialog with that pick.
        tap(name);
        device.click("include_save_button");
    }

    @Test
    public void challengeCreatedAgainstColleagueShowsInBothLists() {
        // Before the challenge the list holds an existing opponent but not the colleague about to
        // be challenged, so the later contains check proves the new row.
        openPkList("20001");
        assertTrue(device.text().contains("陈导购"));
        assertFalse(device.text().contains("刘导购"));
        device.click("only_pk_button");
        pickColleague("刘导购");
        assertEquals("挑战已发起", device.toast());
        assertTrue(device.text().contains("刘导购"));

        // The other side is checked as a new session: logout through the login module's service,
        // then a new Device for the challenged user, whose list must name the challenger.
        new LoginModule().getServiceInterface().logout(device.app());
        device = new Device();
        openPkList("30002");
        assertTrue(device.text().contains("张店长"));
    }

    /** The challenged colleague opens the PK from its chat card, accepts it and comments; a comment of one's own can go. */
    @Test
    public void detailFromChatAcceptAndComments() {
        device.signIn("30002");
        // Opens the detail of PK "2" through the PK module's service; settle lets the screen load
        // before its class is checked.
        new ChallengePKModule().getServiceInterface().openChallengeDetailActivity(device.current(), false, true, "2");
        device.settle();
        assertEquals(ChallengeDetailActivity.class, device.current().getClass());
        assertTrue(device.text().contains("刘导购"));
        assertTrue(device.text().contains("积分PK 50分"));
        // PK 2 runs already: nothing to accept
        assertEquals(null, device.find("btn_reward"));
        device.click("input_send");
        assertEquals("请输入评论内容", device.toast());
        device.type("input_content", "今天必胜").click("input_send");
        assertTrue(device.text().contains("1条评论"));
        // the comments stand under the PK's header (and the pull header)
        ListView list = device.find("pull_refresh_section_list", PullToRefreshPinnedSectionListView.class).getRefreshableView();
        // The list counts the pull header, the PK header and the one new comment, so row 2 is the
        // comment and deleting it leaves 2.
        assertEquals(3, list.getCount());
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("今天必胜", ((TextView) row.findViewById(R.id.item_comment_desc)).getText().toString());
        row.findViewById(R.id.item_comment_delect).performClick();
        device.settle();
        assertEquals(2, list.getCount());
        assertTrue(device.text().contains("0条评论"));
    }

    @Test
    public void colleagueAcceptsAChallenge() {
        openPkList("20001");
        device.click("only_pk_button");
        pickColleague("刘导购");
        // The first find may return an older PK of this user. The loop replaces it with any row
        // whose op_id matches 3 and still waits, and the last such row wins, so pk is the
        // challenge just created.
        Map<String, Object> pk = server.store().find("pks", "op_id", 3L);
        for (Map<String, Object> row : server.store().table("pks")) {
            if (Store.same(row.get("op_id"), 3) && "wait".equals(row.get("progress"))) pk = row;
        }
        assertEquals("wait", pk.get("progress"));
        new LoginModule().getServiceInterface().logout(device.app());
        device = new Device();
        device.signIn("30002");
        new ChallengePKModule().getServiceInterface().openChallengeDetailActivity(device.current(), false, true, Store.text(pk.get("pkid")));
        device.settle().click("btn_reward");
        assertEquals("已应战", device.toast());
        // The same row is read again after the accept, and its progress is expected to have moved
        // from wait to fighting.
        assertEquals("fighting", pk.get("progress"));
        assertEquals(null, device.find("btn_reward"));
    }

    /** A cash PK paid from the PK balance with the pay password: the stake leaves the wallet. */
    @Test
    public void cashPkPaidFromThePkBalance() {
        openPkList("20001");
        device.click("money_pk_button");
        pickColleague("刘导购");
        assertEquals(CashPkActivity.class, device.current().getClass());
        // Two taps on the plus button set the stake that the list later shows as ￥30.
        device.click("iv_cash_plus").click("iv_cash_plus");
        device.click("btn_cash_challenge");
        assertNotNull(device.dialog());
        // Typing the six digits is enough to pay. No confirm click follows, and the flow returns
        // to the PK list.
        device.type("gpv_password", "246810");
        assertEquals("挑战已发起", device.toast());
        assertEquals(ColleaguePkActivity.class, device.current().getClass());
        Map<String, Object> wallet = server.store().find("wallets", "prsnlId", 3);
        // After the 30 stake, 290 remains in pkAccount. It is read back as a double, so it is
        // compared with a tolerance of 0.001.
        assertEquals(290.0, Double.parseDouble(Store.text(wallet.get("pkAccount"))), 0.001);
        // The cash PK is the row with pk_type "2"; is_payed is "T" once the balance payment
        // succeeds.
        Map<String, Object> pk = server.store().find("pks", "pk_type", "2");
        assertEquals("T", pk.get("is_payed"));
        assertTrue(device.text().contains("现金PK ￥30"));
    }

    /** A stake too long for a number is no stake: the screen asks for one and stays. */
    @Test
    public void cashPkStakeTooLongAsksForAStake() {
        openPkList("20001");
        device.click("money_pk_button");
        pickColleague("刘导购");
        device.type("tv_cash_number", "99999999999").click("btn_cash_challenge");
        assertEquals("请输入挑战金额", device.toast());
        assertEquals(CashPkActivity.class, device.current().getClass());
    }

    /** WeChat pay is not rebuilt: the PK stays unpaid until WeChat's answer comes back (here the test's own intent). */
    @Test
    public void cashPkThroughWeChatWaitsForItsAnswer() {
        openPkList("20001");
        device.click("money_pk_button");
        pickColleague("刘导购");
        device.click("btn_cash_challenge");
        // Choosing the WeChat pay way sends the pay/pk request but leaves is_payed at "F" and the
        // cash screen open.
        device.click("tv_payway_method").click("tv_payway_wx");
        Map<String, Object> pk = server.store().find("pks", "pk_type", "2");
        assertEquals("F", pk.get("is_payed"));
        assertTrue(server.paths().contains("/oto-api/oto/syt/pay/pk"));
        assertEquals(CashPkActivity.class, device.current().getClass());
        // WeChat's answer arrives as an intent with command 5 and error code 0. The entry activity
        // then reports the challenge as sent and returns to the list, whereas error code 1 gives
        // the pay-error toast.
        device.launch(new Intent(device.app(), WXPayEntryActivity.class)
                .putExtra(WXAPIFactory.EXTRA_COMMAND, 5).putExtra(WXAPIFactory.EXTRA_ERR_CODE, 0));
        assertEquals("挑战已发起", device.toast());
        assertEquals(ColleaguePkActivity.class, device.current().getClass());
    }

    /** A wrong pay password refuses the payment; nothing is started or paid. */
    @Test
    public void wrongPayPasswordPaysNothing() {
        openPkList("20001");
        device.click("money_pk_button");
        pickColleague("刘导购");
        device.click("btn_cash_challenge");
        device.type("gpv_password", "000000");
        assertTrue(device.text().contains("输入密码错误"));
        // No cash PK row exists at all, so nothing is created before the payment succeeds.
        assertEquals(null, server.store().find("pks", "pk_type", "2"));
    }

    /** No pay password yet: paying asks to set one, typed twice; a mismatch starts over. */
    @Test
    public void payPasswordIsSetBeforeTheFirstPayment() {
        // This user has no pay password yet, so the challenge button opens the password screen
        // instead of the pay dialog.
        openPkList("30001");
        device.click("money_pk_button");
        pickColleague("张店长");
        device.click("btn_cash_challenge");
        assertEquals(PayPasswordActivity.class, device.current().getClass());
        // The first two entries differ, so the screen complains and starts over. Only the next
        // matching pair sets the password, stored for prsnlId 5, before the cash screen comes
        // back.
        device.type("gpv_password", "111111").click("btn_pwd_sure");
        device.type("gpv_password", "222222").click("btn_pwd_sure");
        assertTrue(device.text().contains("两次输入的密码不一致"));
        device.type("gpv_password", "111111").click("btn_pwd_sure");
        device.type("gpv_password", "111111").click("btn_pwd_sure");
        assertEquals("支付密码已设置", device.toast());
        assertEquals("111111", server.store().find("payPasswords", "prsnlId", 5).get("payPassword"));
        assertEquals(CashPkActivity.class, device.current().getClass());
    }

    /** 陈导购 and 刘导购 are in a PK already: the row says so and a tap on it picks nobody. */
    @Test
    public void colleagueInAPkCannotBePicked() {
        openPkList("30001");
        device.click("only_pk_button");
        assertTrue(device.text().contains("刘导购\n已在PK中"));
        pickColleague("刘导购");
        assertEquals("请选择挑战的同事", device.toast());
        // The refused pick creates nothing: the pks table still holds its 2 rows.
        assertEquals(2, server.store().table("pks").size());
    }

    @Test
    public void integralPkStakesPoints() {
        openPkList("20001");
        device.click("integral_pk_button");
        pickColleague("刘导购");
        // One plus tap sets the stake the list shows as 20 points. The challenger's pkValue is
        // then expected at 1180.
        device.click("iv_score_plus").click("btn_challenge_someone");
        assertEquals("挑战已发起", device.toast());
        assertEquals(1180L, server.store().find("staff", "prsnlId", 3).get("pkValue"));
        assertTrue(device.text().contains("积分PK 20分"));
    }

    @Test
    public void launcherOpensThePkList() {
        device.signIn("20001");
        // The launcher is opened directly by intent after sign-in. Its button1 leads to the same
        // PK list, where right_button shows the rules text.
        device.launch(new Intent(device.app(), ChallengepkMainActivity.class));
        device.click("button1");
        assertEquals(ColleaguePkActivity.class, device.current().getClass());
        // 张店长's PK against 陈导购
        assertTrue(device.text().contains("陈导购"));
        device.click("right_button");
        assertTrue(device.text().contains("仅PK：只比拼销售额"));
    }
}
