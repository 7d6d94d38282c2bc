/*
 * Tests the send helper, reached from the me tab through openSendHelper, which signs in, taps the
 * entry and checks that SendMessageActivity opened. One test checks that the history lists only
 * the signed-in account's batches. Two tests check that a text or a picture sent to picked
 * receivers is saved by the backend stub as a single massBatches record, read back from its store
 * by content.
 */
package com.jalvito.member;

import com.jalvito.sendhelper.activitiy.ReceiverActivity;
import com.jalvito.sendhelper.activitiy.SendMessageActivity;
import com.jalvito.sendhelper.activitiy.SendMessageEditActivity;
import com.jalvito.servicelib.module.MemberModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The send helper, opened from the me page: the staff member's batches, and a mass SMS to picked receivers. */
@RunWith(RobolectricTestRunner.class)
public class SendHelperTest extends MemberTestBase {

    private void openSendHelper(String user) {
        device.signIn(user);
        device.click("rb_main_me");
        // tap() climbs from the label to the nearest parent that takes clicks.
        tap("群发助手");
        assertEquals(SendMessageActivity.class, device.current().getClass());
    }

    @Test
    public void historyShowsOwnBatchesOnly() {
        openSendHelper("20001");
        // Lays out the history list so that all its rows are in the screen text.
        list("pull_refresh_list");
        String text = device.text();
        assertTrue(text, text.contains("周末会员日，欢迎光临") && text.contains("新品上市，到店享九折"));
        // A batch of another account must not show in this history.
        assertFalse(text.contains("您的积分即将到期"));
    }

    /** The boss picks receivers among the members of every shop, the newest first: only a guide is kept to the own members. */
    @Test
    public void massSmsGoesToThePickedReceivers() {
        // "10001" is the boss account, whose receiver list covers the members of every shop.
        openSendHelper("10001");
        device.click("ll_duanxin_container");
        assertEquals(SendMessageEditActivity.class, device.current().getClass());
        device.type("et_sendedit_editmsg", "周年庆全场八折").click("chat_send");
        // Sending with no receivers only shows a toast, and nothing is sent.
        assertEquals("请选择接收人", device.toast());
        device.click("add_selected_member_button");
        assertEquals(ReceiverActivity.class, device.current().getClass());
        row("pull_receiver_listview", 0);
        row("pull_receiver_listview", 1);
        // The confirm button is found by its label, not by an id.
        device.click("确定");
        assertEquals("2位收件人", ((android.widget.TextView) device.find("tv_item_sendmsg_ttlMobileCnt")).getText().toString());
        device.click("chat_send");
        assertEquals(SendMessageActivity.class, device.current().getClass());
        // The batch is found in the stub store by the exact text typed above.
        List<Map<String, Object>> sent = store().where("massBatches", b -> "周年庆全场八折".equals(b.get("content")));
        assertEquals(1, sent.size());
        // The mobiles are stored comma-joined, in the order the two rows were picked.
        assertEquals("13900000301,13900000302", sent.get(0).get("mobile"));
        assertNull(sent.get(0).get("expectTime"));
        list("pull_refresh_list");
        assertTrue(device.text().contains("周年庆全场八折"));
    }

    /** A picture shared by WeChat (the member service's send page) goes to every picked member that follows the shop. */
    @Test
    public void pictureGoesToEveryPickedMember() throws IOException {
        device.signIn("20001");
        // Writes a small file into the app's cache dir to serve as the shared picture.
        File picture = new File(device.app().getCacheDir(), "share.jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Opens the edit page through the member module's service interface with the file path,
        // the way a share into the app would open it.
        new MemberModule().getServiceInterface().openSendMessageEdit(device.current(), picture.getPath());
        device.settle().click("add_selected_member_button");
        row("pull_receiver_listview", 0);
        row("pull_receiver_listview", 1);
        device.click("确定").click("chat_send");
        assertEquals("发送成功", device.toast());
        // The picture batch is recognised by content starting with media_id:.
        List<Map<String, Object>> sent = store().where("massBatches", b -> String.valueOf(b.get("content")).startsWith("media_id:"));
        assertEquals(1, sent.size());
        assertEquals(2, ((Number) sent.get(0).get("ttlMobileCnt")).intValue());
    }
}
