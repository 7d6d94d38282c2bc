/*
 * Apache HTTP socket factory whose sockets come from its own TLS context rather than the one the
 * superclass builds from the key store. That context trusts servers only through
 * DomainTrustManager, so every socket made by either createSocket override is checked by that
 * manager during the handshake.
 */
package com.qihoo.jiasdk.net;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public final class DomainSslSocketFactory extends SSLSocketFactory {
    SSLContext sslContext;

    public DomainSslSocketFactory(KeyStore keyStore) throws KeyManagementException,
            KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        super(keyStore);
        this.sslContext = SSLContext.getInstance("TLS");
        // No key managers are given, so no client certificate is offered; a null random source
        // lets the provider choose its default.
        this.sslContext.init(null, new TrustManager[]{new DomainTrustManager(this)}, null);
    }

    @Override
    public final Socket createSocket() throws IOException {
        return this.sslContext.getSocketFactory().createSocket();
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }
}
