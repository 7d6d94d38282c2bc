package com.jalvito.stub.device;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Part of the phone stand-in (stubs/device): android.net.InetAddresses as a phone answers it. Under
 * Robolectric isNumericAddress also says yes to a host name such as "localhost", and the OSS client
 * then sends an IP endpoint's empty Host header instead of the name; a phone says yes to IPv4 and
 * IPv6 literals only. Registered in src/test/resources/robolectric.properties.
 */
@Implements(android.net.InetAddresses.class)
public class ShadowInetAddresses {
    @Implementation
    public static boolean isNumericAddress(String address) {
        return address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.contains(":");
    }
}
