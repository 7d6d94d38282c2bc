package com.jalvito.stub.device;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Part of the phone stand-in (stubs/device): on a phone, InetAddresses.isNumericAddress is true only
 * for an IP literal; under Robolectric it is also true for a host name that resolves ("localhost").
 * Registered for every run in robolectric.properties.
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {

    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || (address.contains(":") && address.matches("[0-9a-fA-F:.]+"));
    }
}
