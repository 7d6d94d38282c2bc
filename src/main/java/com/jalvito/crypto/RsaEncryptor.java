/*
 * Encrypts a string with RSA. The embedded public key is turned into bytes through
 * TextCodec.encrypt and parsed as an X.509 RSA public key. The message is encrypted in chunks of
 * at most 117 bytes with PKCS1 padding, the cipher outputs are joined in order, and the result is
 * returned as text through TextCodec.decrypt.
 */
package com.jalvito.crypto;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {
    /**
     * Throws on a null msg. Any key, cipher or codec failure comes out as the declared Exception.
     * An empty msg skips the loop, so no cipher call is made.
     */
    public static String encrypt(String msg) throws Exception {
        byte[] plainText = msg.getBytes();
        // TextCodec.encrypt Base64-decodes this string into the bytes of the encoded key.
        byte[] decoded = TextCodec.encrypt("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQChD9R6XmfBoe5AXZ7gHmxh9ndSRIvwCc8o8j+1j8vnytnK2qdw+r0UAUYaj610tfCd18vljK8ofqPe/bvP+ZAspalgnWoovHAB+H8P228Jh6wIPRlcBQTPACLf3d0vEtFZGKICLuNDC0eElwdYES4Py3uOc1Cmx3fkjzbaaWiSjQIDAQAB");
        X509EncodedKeySpec bobPubKeySpec = new X509EncodedKeySpec(decoded);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey bobPubKey = keyFactory.generatePublic(bobPubKeySpec);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

        // The cipher is set up once; each doFinal below resets it, so it can be reused for the
        // next chunk.
        cipher.init(Cipher.ENCRYPT_MODE, bobPubKey);
        byte[] output;
        int length = plainText.length;
        int offset = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int i = 0;
        // Chunking example: a 250-byte message runs three times, with lengths 117, 117 and 16 at
        // offsets 0, 117 and 234. Each encrypted block is appended to bos in that order.
        while (length - offset > 0) {
            if (length - offset > 117) {
                output = cipher.doFinal(plainText, offset, 117);
            } else {
                output = cipher.doFinal(plainText, offset, length - offset);
            }
            bos.write(output, 0, output.length);
            i++;
            // offset is computed from the block count i, not by adding the last chunk length, so
            // every block except the last starts at a multiple of 117.
            offset = i * 117;
        }
        byte[] encryptedData = bos.toByteArray();
        bos.close();
        // TextCodec.decrypt Base64-encodes the joined cipher bytes into a String.
        return TextCodec.decrypt(encryptedData);
    }
}
