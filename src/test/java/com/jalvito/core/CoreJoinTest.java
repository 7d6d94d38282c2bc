package com.jalvito.core;

import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.mystore.activity.ProvinceAdressActivity;
import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.ILoginService;
import com.jalvito.servicelib.iui.ILoginUI;
import com.jalvito.servicelib.module.LoginModule;
import com.jalvito.stub.device.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Session storage and the joining of modules. */
@RunWith(RobolectricTestRunner.class)
public class CoreJoinTest {

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Test
    public void theSessionIsStoredAndReadBack() {
        assertTrue(UserInfo.isFirstLaunch());
        assertFalse(UserInfo.checkLogined());
        UserInfo.saveToken("token-1");
        UserInfo user = new UserInfo();
        user.prsnlId = 3;
        user.prsnlCode = "20001";
        UserInfo.setUserInfo(user);
        UserInfo.saveFirstLaunch(false);
        assertTrue(UserInfo.checkLogined());
        assertEquals("token-1", UserInfo.getToken());
        assertEquals("20001", UserInfo.getUserID());
        assertFalse(UserInfo.isFirstLaunch());
        assertFalse(UserInfo.isEmpty());
    }

    @Test
    public void aRouteRegisteredAtStartOpensItsActivityWithTheParameters() {
        Device device = new Device().launch();
        assertTrue(cn.campusapp.router.Router.a("activity://module/me/mystore/ProvinceAdress/7?area=" + android.net.Uri.encode("华东")));
        device.settle();
        assertEquals(ProvinceAdressActivity.class, device.current().getClass());
        assertEquals(7, device.current().getIntent().getIntExtra("listSearSYSid", 0));
        assertEquals("华东", device.current().getIntent().getStringExtra("area"));
        assertFalse(cn.campusapp.router.Router.a("activity://nowhere/at/all"));
    }

    @Test
    public void modulesLoadByNameOrFallBackToAnEmptyOne() {
        assertNotNull(new LoginModule().getServiceInterface());
        ModuleProxy<ILoginUI, ILoginService> missing = new ModuleProxy<ILoginUI, ILoginService>() {
            @Override
            public String getModuleClassName() {
                return "com.jalvito.nothing.service.NoModule";
            }

            @Override
            public BaseModule<ILoginUI, ILoginService> createFallbackModule() {
                return new BaseModule<ILoginUI, ILoginService>() {
                    @Override
                    public void init() {
                    }
                };
            }
        };
        assertNull(missing.getServiceInterface());
        assertNull(missing.getUiInterface());
    }
}
