/*
 * Stand-in for the Base64 codec lib.codec.util.Base64Codec, which no registry serves: standard
 * Base64 (RFC 4648 alphabet, padded, no line wraps) over java.util.Base64.
 */
package lib.codec.util;

import java.util.Base64;

public final class Base64Codec {
    private Base64Codec() {
    }

    public static byte[] encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }

    public static byte[] decode(byte[] data) {
        return Base64.getDecoder().decode(data);
    }
}
