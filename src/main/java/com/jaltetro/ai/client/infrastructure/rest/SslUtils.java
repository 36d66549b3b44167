/*
 * Provides an SSL context, and JVM-wide HttpsURLConnection defaults, that accept any server
 * certificate chain and any hostname.
 */
package com.jaltetro.ai.client.infrastructure.rest;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import lombok.Lombok;

public final class SslUtils
{
    private static final HostnameVerifier ALL_HOSTNAME_VERIFIER = (hostname, sslSession) -> true;
    /**
     * Both check methods return without throwing, which is how a trust manager accepts a chain,
     * and no accepted issuers are advertised.
     */
    private static final TrustManager[] ALL_TRUST_MANAGER = new TrustManager[] { new X509TrustManager()
    {
        public void checkClientTrusted(final X509Certificate[] certs, final String authType)
        {
        }

        public void checkServerTrusted(final X509Certificate[] certs, final String authType)
        {
        }

        public X509Certificate[] getAcceptedIssuers()
        {
            return new X509Certificate[0];
        }
    }};

    private SslUtils()
    {
        // Throws so that the class cannot be instantiated, even through reflection.
        throw new IllegalStateException("Utility class");
    }

    public static void turnOffSslChecking()
    {
        // Changes the defaults for HttpsURLConnection instances created afterward in this JVM. The
        // Apache-based templates in RestClientConfig build their own socket factories and do not
        // use these defaults.
        HttpsURLConnection.setDefaultHostnameVerifier(ALL_HOSTNAME_VERIFIER);
        HttpsURLConnection.setDefaultSSLSocketFactory(getSslContext().getSocketFactory());
    }

    public static SSLContext getSslContext()
    {
        try
        {
            // Requests TLS 1.3 with no key managers and the default random source. Any failure,
            // including a missing protocol, is rethrown unchecked through sneakyThrow, so callers
            // need not declare it.
            SSLContext sslContext = SSLContext.getInstance("TLSv1.3");
            sslContext.init(null, ALL_TRUST_MANAGER, null);
            return sslContext;
        }
        catch (Throwable t)
        {
            throw Lombok.sneakyThrow(t);
        }
    }
}
