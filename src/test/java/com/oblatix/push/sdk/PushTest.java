package com.oblatix.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.oblatix.push.sdk.core.PushStarter;
import com.oblatix.push.sdk.database.TimestampDao;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The push SDK: started by the phone's boot (its receiver in the manifest) once the host app gave
 * its key and secret, it registers with the push server stand-in and keeps each message once
 * (its timestamp store, which also drops the days before today).
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private BackendStub server;
    private Device device;
    private final List<String> received = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() throws Exception {
        server = BackendStub.start();
        server.reset();
        device = new Device();
        Field instance = TimestampDao.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        device.app().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getStringExtra("content"));
            }
        }, new IntentFilter(PushStarter.ACTION_MESSAGE));
    }

    private void boot() {
        device.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        device.settle();
        until(() -> PushStarter.canStart(device.app()));
        device.settle();
    }

    private void until(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            device.settle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void bootStartsPushAndKeepsEachMessageOnce() {
        OblatixPushSDK.mAppKey = "store-push";
        OblatixPushSDK.mAppScrete = "store-push-secret";
        boot();
        until(() -> received.size() == 2);
        Map<String, Object> client = server.store().find("pushClients", "appKey", "store-push");
        assertEquals("start", client.get("call"));
        for (Map<String, Object> message : server.store().table("pushMessages")) {
            assertTrue(TimestampDao.getInstance(device.app()).isExist(((Number) message.get("timestamp")).longValue()));
        }
        boot();
        assertEquals(2, received.size());
    }

    @Test
    public void noStartWithoutKeysOrWithAWrongSecret() {
        OblatixPushSDK.mAppKey = null;
        OblatixPushSDK.mAppScrete = null;
        boot();
        assertTrue(server.store().table("pushClients").isEmpty());
        OblatixPushSDK.mAppKey = "store-push";
        OblatixPushSDK.mAppScrete = "wrong";
        boot();
        assertTrue(server.store().table("pushClients").isEmpty());
        assertTrue(received.isEmpty());
    }

    @Test
    public void timestampStoreDropsTheDaysBeforeToday() {
        long now = System.currentTimeMillis();
        long twoDaysAgo = now - 2 * 24 * 3600 * 1000L;
        TimestampDao dao = new TimestampDao(device.app());
        dao.insertTimestamp(twoDaysAgo);
        dao.insertTimestamp(now);
        assertTrue(dao.isExist(twoDaysAgo));
        TimestampDao reopened = new TimestampDao(device.app());
        assertFalse(reopened.isExist(twoDaysAgo));
        assertTrue(reopened.isExist(now));
    }
}
