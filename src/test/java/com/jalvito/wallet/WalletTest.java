/*
 * Exercises the wallet module under Robolectric with the backend stub, mostly through the me tab's
 * rows and the screens those rows open. Screens that no other screen opens are launched with an
 * intent built to carry the extras their code reads. Amounts shown on screen are checked against
 * the seeded store rows. Some tests write the server wallet row directly, so the app's own checks
 * can be compared with the server's checks. Two list helpers, Screen.list and Screen.rows, read
 * list contents, and setting the selection to the last row stands in for scrolling to the end.
 */
package com.jalvito.wallet;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvito.ordermanager.Screen;
import com.jalvito.servicelib.module.WalletModule;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.Store;
import com.jalvito.wallet.activity.AttentionActivity;
import com.jalvito.wallet.activity.CashAccoutActivity;
import com.jalvito.wallet.activity.CashActivity;
import com.jalvito.wallet.activity.ChaoCoinStoreActivity;
import com.jalvito.wallet.activity.ClientAccountActivity;
import com.jalvito.wallet.activity.FreezeMoneyActivity;
import com.jalvito.wallet.activity.MyAccountActivity;
import com.jalvito.wallet.activity.MyWalletActivity;
import com.jalvito.wallet.activity.MyWalletInfoDetailActivity;
import com.jalvito.wallet.activity.PKMoneyActivity;
import com.jalvito.wallet.activity.RechargeActivity;
import com.jalvito.wallet.activity.SmallMoneyActivity;
import com.jalvito.wallet.activity.StoreAccountActivity;
import com.jalvito.wallet.activity.WalletInfoDetailActivity;
import com.jalvito.wallet.entrance.WalletMainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The wallet, from the me page (its routes) and from the screens that open each other; the screens
 * that nothing in the program opens are started with the intent their code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private BackendStub server;
    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() {
        server = BackendStub.start();
        server.reset();
        device = new Device();
    }

    private String shown(String id) {
        return device.find(id, TextView.class).getText().toString();
    }

    private Map<String, Object> wallet() {
        // The wallet row of prsnlId 3; tests read and change its accountAvl directly in the store.
        return server.store().find("wallets", "prsnlId", 3);
    }

    /** Signs in as the store manager and opens the wallet from the me page. */
    private void openWallet() {
        device.signIn("20001").click("rb_main_me");
        device.click("fragment_me_new_qianbao");
        assertEquals(MyWalletActivity.class, device.current().getClass());
    }

    private void openSmallMoney() {
        openWallet();
        // Opens the wallet's small change row from the wallet screen.
        Screen.tap(device, "零钱");
        assertEquals(SmallMoneyActivity.class, device.current().getClass());
    }

    private void start(Class<?> screen, Intent intent) {
        device.signIn("20001").click("rb_main_me");
        // Signs in and shows the me tab first, then launches the given screen with the intent
        // retargeted to it.
        device.launch(intent.setClass(device.app(), screen));
        assertEquals(screen, device.current().getClass());
    }

    @Test
    public void walletShowsItsFourRows() {
        openWallet();
        // The four wallet rows: small change, coins, withdrawal account holder with the account's
        // last four digits, and PK money.
        assertEquals("1280.50元", shown("tv_mywallet_lingqian"));
        assertEquals("86个", shown("tv_mywallet_chaobi"));
        assertEquals("张店长 尾号3334", shown("tv_mywallet_cashaccout"));
        assertEquals("320.00元", shown("tv_mywallet_pk"));
    }

    @Test
    public void attentionListsTheFollowedPks() {
        device.signIn("20001").click("rb_main_me");
        device.click("fragment_me_new_guanzhu");
        assertEquals(AttentionActivity.class, device.current().getClass());
        List<String> rows = Screen.rows(Screen.list(device, "activity_attention_listview"));
        assertEquals(1, rows.size());
        // The single followed PK row names both players, the points stake and its running state;
        // the message prints the row on failure.
        assertTrue(rows.get(0), rows.get(0).contains("陈导购") && rows.get(0).contains("刘导购")
                && rows.get(0).contains("积分PK 50分") && rows.get(0).contains("进行中"));
    }

    @Test
    public void smallMoneyShowsBalances() {
        openSmallMoney();
        assertEquals("1280.50", shown("tv_lingqian"));
        assertEquals("200.00", shown("tv_expect"));
        // Available 1280.50, expected 200.00 and frozen 100.00 come from the seeded wallet.
        assertEquals("100.00", shown("tv_freeze"));
    }

    @Test
    public void withdrawChecksTheAmount() {
        openSmallMoney();
        device.click("tv_mypurse_cash");
        assertEquals(CashActivity.class, device.current().getClass());
        assertEquals("可提现金额 1280.50元", shown("tv_activity_cash_balance"));
        device.click("bt_activity_cash_confirmcash");
        assertEquals("请输入提现金额", device.toast());
        device.type("et_activity_cash_accoutnum", "5000").click("bt_activity_cash_confirmcash");
        // 5000 is above the 1280.50 shown, so the screen refuses it before any request.
        assertEquals("提现金额不能大于可提现金额", device.toast());
        // the server's balance is lower than the one shown: it refuses, nothing changes
        wallet().put("accountAvl", 50.0);
        device.type("et_activity_cash_accoutnum", "100").click("bt_activity_cash_confirmcash");
        assertEquals("可提现余额不足", device.toast());
        assertEquals(CashActivity.class, device.current().getClass());
        // Restoring the server balance lets the same 100, still in the field, pass on the next
        // confirm.
        wallet().put("accountAvl", 1280.5);
        device.click("bt_activity_cash_confirmcash");
        assertEquals("提现申请已提交", device.toast());
        assertEquals(SmallMoneyActivity.class, device.current().getClass());
        // The withdrawal moves 100 from available to frozen: 1280.50 − 100 = 1180.50 and 100.00 +
        // 100 = 200.00.
        assertEquals("1180.50", shown("tv_lingqian"));
        assertEquals("200.00", shown("tv_freeze"));
    }

    @Test
    public void frozenAndExpectedDocuments() {
        openSmallMoney();
        Screen.tap(device, "ll_freeze_money");
        assertEquals(FreezeMoneyActivity.class, device.current().getClass());
        List<String> frozen = Screen.rows(Screen.list(device, "lv_freeze_money"));
        // One frozen document, the withdrawal request for 100.00.
        assertEquals(1, frozen.size());
        assertTrue(frozen.get(0), frozen.get(0).contains("提现申请单") && frozen.get(0).contains("100.00"));
        device.back();
        Screen.tap(device, "ll_predict_income");
        assertEquals("预计收益", shown("include_title_textView"));
        // The expected income tab reuses the same list id and shows two commission documents.
        List<String> income = Screen.rows(Screen.list(device, "lv_freeze_money"));
        assertEquals(2, income.size());
        assertTrue(income.get(0), income.get(0).contains("导购提成单") && income.get(0).contains("120.00"));
    }

    @Test
    public void detailLoadsThePagesAfterTheFirst() {
        openSmallMoney();
        device.click("look_detail");
        assertEquals(MyWalletInfoDetailActivity.class, device.current().getClass());
        ListView income = Screen.list(device, "pull_refresh_list1");
        assertEquals(20, Screen.rows(income).size());
        assertTrue(Screen.rows(income).get(0).contains("订单提成"));
        // scrolled to the end: the next page is appended, and nothing after the last
        income.setSelection(19);
        device.settle();
        // The first page holds 20 rows and the second adds 5, giving 25.
        assertEquals(25, Screen.rows(income).size());
        income.setSelection(24);
        device.settle();
        // At row 25 no further page arrives, so the count stays 25.
        assertEquals(25, Screen.rows(income).size());
        device.click("rb_paydetail_pay");
        List<String> spending = Screen.rows(Screen.list(device, "pull_refresh_list2"));
        // The spending tab lists three entries, with the withdrawal of 100.0 first.
        assertEquals(3, spending.size());
        assertTrue(spending.get(0), spending.get(0).contains("提现") && spending.get(0).contains("100.0"));
    }

    @Test
    public void pkMoneyGoesToSmallChange() {
        openWallet();
        Screen.tap(device, "ll_mywallet_pk");
        assertEquals(PKMoneyActivity.class, device.current().getClass());
        assertEquals("320.00", shown("tv_money"));
        device.click("tv_look");
        // PK winnings appear in the PK money detail's income list, here in its second row.
        assertTrue(Screen.rows(Screen.list(device, "pull_refresh_list1")).get(1).contains("pK获胜"));
        device.back().click("tv_mypurse_cash");
        assertEquals(CashActivity.class, device.current().getClass());
        device.type("et_activity_cash_accoutnum", "20").click("bt_activity_cash_confirmcash");
        assertEquals("提现申请已提交", device.toast());
        assertEquals(PKMoneyActivity.class, device.current().getClass());
        // Transferring 20 of the 320 PK money to small change leaves 300.00 and raises the server
        // balance from 1280.5 to 1300.5.
        assertEquals("300.00", shown("tv_money"));
        assertEquals("1300.5", Store.text(wallet().get("accountAvl")));
        // the next transfer is checked against the new balance
        device.click("tv_mypurse_cash").type("et_activity_cash_accoutnum", "310").click("bt_activity_cash_confirmcash");
        // 310 is above the new 300 balance, so the screen refuses it.
        assertEquals("提现金额不能大于可提现金额", device.toast());
        device.back().click("tv_look").click("rb_paydetail_pay");
        List<String> spent = Screen.rows(Screen.list(device, "pull_refresh_list2"));
        // The spending list now has two entries, the new transfer among them.
        assertEquals(2, spent.size());
        // newest first
        assertTrue(spent.toString(), spent.get(0).contains("转账") && spent.get(0).contains("20.0"));
    }

    @Test
    public void storeAccountShowsTheShopsBalances() {
        start(StoreAccountActivity.class, new Intent());
        // The shop account shows available, expected and frozen amounts from the shop's balances
        // rather than the staff wallet.
        assertEquals("21000.00", shown("tv_lingqian"));
        assertEquals("3600.00", shown("tv_expect"));
        assertEquals("1000.00", shown("tv_freeze"));
    }

    @Test
    public void clientAccountsSortAndSearch() {
        start(ClientAccountActivity.class, new Intent());
        // The client count of 7 shows in the title.
        assertEquals("(7)", shown("title_number"));
        ListView list = Screen.list(device, "list_add_result");
        assertTrue(Screen.rows(list).get(0).contains("陈丽"));
        // Sorting by sales count changes which client comes first.
        device.click("tv_sales_cnt");
        assertTrue(Screen.rows(list).get(0).contains("张敏"));
        Screen.tap(device, "tv_search");
        device.type("edit_add_search", "李娜");
        // Sends the keyboard's search action, which runs the search and leaves one matching client
        // with an amount of ¥1,200.00.
        device.find("edit_add_search", EditText.class).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.settle();
        List<String> found = Screen.rows(list);
        assertEquals(1, found.size());
        assertTrue(found.get(0), found.get(0).contains("¥1,200.00"));
    }

    @Test
    public void rechargeMakesAStoredBill() {
        // The phone number extra is looked up as a member, and the screen shows the member's name.
        start(RechargeActivity.class, new Intent().putExtra("number", "13900000002"));
        assertEquals("李娜", shown("tv_name"));
        device.click("tv_pay");
        assertEquals("请输入储值金额", device.toast());
        device.type("et_recharge", "500").type("et_send", "50");
        // The stored amount plus the gift gives the credited total: 500 + 50 = 550.00.
        assertEquals("到账￥550.00", shown("tv_total"));
        device.click("tv_pay");
        assertEquals("储值成功", device.toast());
        Map<String, Object> bill = server.store().find("storedBills", "csId", 2);
        // The stored bill for the member's customer id 2 records only the paid 500, not the 50
        // gift.
        assertEquals("500", Store.text(bill.get("val")));
        assertTrue(shown("tv_tips").contains("到账￥550.00"));
    }

    @Test
    public void rechargeNeedsAMember() {
        start(RechargeActivity.class, new Intent().putExtra("number", "13911112222"));
        // A number with no member shows the not-a-member message, and paying asks to find a member
        // first.
        assertEquals("该手机号还不是会员", shown("tv_noone"));
        device.type("et_recharge", "100").click("tv_pay");
        assertEquals("请先找到要储值的会员", device.toast());
    }

    @Test
    public void withdrawalAccountIsSavedAndShownAgain() {
        openWallet();
        Screen.tap(device, "ll_mywallet_cashaccout");
        assertEquals(CashAccoutActivity.class, device.current().getClass());
        // The withdrawal account screen opens with the saved account number filled in.
        assertEquals("6222021001112223334", shown("et_cashaccout_accoutnum"));
        device.type("et_cashaccout_realname", "张明").type("et_cashaccout_accoutnum", "6228480012345678");
        device.type("et_cashaccout_confirmaccout", "6228480012345679").click("bt_cashaccout_confirm");
        // The account and its confirmation differ in the last digit, so saving is refused.
        assertEquals("两次输入的账号不一致", device.toast());
        device.type("et_cashaccout_confirmaccout", "6228480012345678").click("bt_cashaccout_confirm");
        assertEquals(MyWalletActivity.class, device.current().getClass());
        // Saving returns to the wallet, which shows the new holder and the new account's last four
        // digits, 5678.
        assertEquals("张明 尾号5678", shown("tv_mywallet_cashaccout"));
        Screen.tap(device, "ll_mywallet_cashaccout");
        // Reopening the screen shows the saved name and number, so they were kept and read back.
        assertEquals("张明", shown("et_cashaccout_realname"));
        assertEquals("6228480012345678", shown("et_cashaccout_accoutnum"));
    }

    @Test
    public void coinRecordsLoadPageByPage() {
        openWallet();
        Screen.tap(device, "ll_mywallet_chaobi");
        assertEquals(ChaoCoinStoreActivity.class, device.current().getClass());
        ListView records = Screen.list(device, "pull_refresh_list");
        List<String> rows = Screen.rows(records);
        assertEquals(20, rows.size());
        // The first page has 20 records, the newest a PK win of +22 coins.
        assertTrue(rows.get(0), rows.get(0).contains("PK获胜") && rows.get(0).contains("+22"));
        records.setSelection(19);
        device.settle();
        // Scrolling to the 20th row loads the last 4 records, giving 24; the 24th carries its
        // expected date.
        assertEquals(24, Screen.rows(records).size());
        assertTrue(Screen.rows(records).get(23).contains("2025-02-06"));
    }

    @Test
    public void myAccountShowsTheShopsFunds() {
        device.signIn("20001").click("rb_main_me");
        // The wallet service interface opens the shop account from the current screen, with 1 as
        // its second argument.
        new WalletModule().getServiceInterface().toMyStoreAccount(device.current(), 1);
        device.settle();
        assertEquals(MyAccountActivity.class, device.current().getClass());
        assertEquals("21000.00", shown("text_expendable_fund"));
        // Expendable and client funds come from the shop's store rows.
        assertEquals("4770.00", shown("text_client_fund"));
    }

    @Test
    public void olderDetailPageShowsTheShopsLines() {
        start(WalletInfoDetailActivity.class, new Intent());
        List<String> income = Screen.rows(Screen.list(device, "pull_refresh_list1"));
        assertEquals(2, income.size());
        // The older detail screen lists two shop income lines, the first a member stored value of
        // 500.0, and one shop withdrawal of 1000.0 under spending.
        assertTrue(income.get(0), income.get(0).contains("会员储值") && income.get(0).contains("500.0"));
        device.click("rb_paydetail_pay");
        List<String> spending = Screen.rows(Screen.list(device, "pull_refresh_list2"));
        assertEquals(1, spending.size());
        assertTrue(spending.get(0), spending.get(0).contains("门店提现") && spending.get(0).contains("1000.0"));
    }

    @Test
    public void standAloneLauncherOpensOrdersAndDeliveries() {
        start(WalletMainActivity.class, new Intent());
        device.click("btn_order");
        // The stand-alone launcher's order button shows 12 orders, and its delivery button shows
        // 3.
        assertEquals("共12单", shown("tv_order_count"));
        device.back().click("btn_delivery");
        assertEquals("共3单", shown("tv_order_count"));
    }
}
