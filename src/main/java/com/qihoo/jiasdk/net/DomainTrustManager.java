/*
 * Validates server certificate chains in two stages: the platform's default trust manager must
 * accept the chain, and then at least one certificate's subject name must contain a fixed domain
 * fragment. Any failure is thrown as CertificateException, which aborts the TLS handshake for
 * sockets built by DomainSslSocketFactory.
 */
package com.qihoo.jiasdk.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.lang3.StringUtils;

final class DomainTrustManager implements X509TrustManager {
    final DomainSslSocketFactory owner;

    DomainTrustManager(DomainSslSocketFactory owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain != null && chain.length != 0) {
            if (authType == null || authType.length() == 0) {
                throw new CertificateException("连接认证失败！：authType is empty!");
            } else {
                // The chain must pass the platform's validation before the domain check
                systemTrustManager().checkServerTrusted(chain, authType);

                int i = 0;
                int count = chain.length;
                while (i < count) {
                    X509Certificate certificate = chain[i];
                    Principal subject = certificate.getSubjectDN();
                    if (subject != null) {
                        // Substring test on the full distinguished name, and StringUtils.contains
                        // yields false for a null name. Example: for a chain of leaf and
                        // intermediate, a match in the intermediate's subject is enough to accept
                        // the chain.
                        if (StringUtils.contains(subject.getName(), "360.cn")) {
                            return;
                        }
                    }

                    i++;
                }

                // Reached only when the platform accepted the chain but no subject name matched.
                throw new CertificateException("连接认证失败！:domain error");
            }
        } else {
            throw new CertificateException("连接认证失败！:chain is empty!");
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    /**
     * A null key store makes the factory load the platform's default CA store. The first X509
     * manager from it is used, and a fresh factory is built on each call.
     */
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("no system trust manager");
    }
}
