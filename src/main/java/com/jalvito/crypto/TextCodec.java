package com.jalvito.crypto;

import lib.codec.util.Base64Codec;

public class TextCodec {


    // Decodes Base64 text into raw bytes.
    public static byte[] encrypt(String msg) throws Exception {
        return Base64Codec.decode(msg.getBytes());
    }

    // Encodes raw bytes as Base64 text.
    public static String decrypt(byte[] encrypted) throws Exception {
        // Encoded output is ASCII, so the platform charset used to build the String cannot alter
        // it.
        return new String(Base64Codec.encode(encrypted));
    }

}
