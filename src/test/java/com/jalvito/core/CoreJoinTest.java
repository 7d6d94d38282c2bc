/*
 * Checks how a ModuleProxy settles on a module. A real LoginModule hands back a UI interface. A
 * proxy whose getModuleClassName names a class that cannot be loaded falls back to
 * createFallbackModule, and that module's init has already run when getUiInterface is read. The
 * fallback sets only uiInterface, so its service interface stays null.
 */
package com.jalvito.core;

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

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** The joining of modules. */
@RunWith(RobolectricTestRunner.class)
public class CoreJoinTest {

    @BeforeClass
    public static void startServer() {
        // Runs once, before any test in the class, as a static @BeforeClass method does.
        Device.prepare();
    }

    @Test
    public void modulesLoadByNameOrFallBackToTheirOwnModule() {
        final ILoginUI loaded = new LoginModule().getUiInterface();
        assertNotNull(loaded);
        ModuleProxy<ILoginUI, ILoginService> missing = new ModuleProxy<ILoginUI, ILoginService>() {
            @Override
            public String getModuleClassName() {
                // No class by this name is on the classpath, which forces the fallback path.
                return "com.jalvito.nothing.service.NoModule";
            }

            @Override
            public BaseModule<ILoginUI, ILoginService> createFallbackModule() {
                return new BaseModule<ILoginUI, ILoginService>() {
                    @Override
                    public void init() {
                        // Reuses the LoginModule's UI so that assertSame proves this fallback
                        // answered; init sets no service interface.
                        uiInterface = loaded;
                    }
                };
            }
        };
        // the class is not there: the fallback stands in, initialised
        assertSame(loaded, missing.getUiInterface());
        assertNull(missing.getServiceInterface());
    }
}
