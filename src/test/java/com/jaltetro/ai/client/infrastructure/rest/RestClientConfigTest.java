/*
 * Checks that the RestTemplate built by RestClientConfig refuses an HTTPS server whose certificate
 * is self-signed, and that building it leaves the JVM-wide default SSL socket factory unchanged.
 * The helper creates a key pair with the JDK's keytool, loads it into a TLS context and starts an
 * HttpsServer on a free localhost port that answers "{}" to any path.
 */
package com.jaltetro.ai.client.infrastructure.rest;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class RestClientConfigTest {

    @Test
    void restTemplateRefusesAServerWhoseCertificateIsNotTrusted(@TempDir Path folder) throws Exception {
        // Taken before the template is built, so the assertSame below catches any replacement of
        // the global factory.
        SSLSocketFactory jvmDefault = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsServer server = selfSignedServer(folder.resolve("server.p12"));
        try {
            RestTemplate restTemplate = new RestClientConfig(new ObjectMapper()).prepareRestTemplateWithoutProxy();

            // The handler answers every path, so a failure can come only from the TLS handshake,
            // not from the path.
            String url = "https://localhost:" + server.getAddress().getPort() + "/api/parameters/user";
            // RestTemplate wraps I/O errors such as a failed handshake in ResourceAccessException.
            assertThrows(ResourceAccessException.class, () -> restTemplate.getForObject(url, String.class));
            assertSame(jvmDefault, HttpsURLConnection.getDefaultSSLSocketFactory());
        } finally {
            server.stop(0);
        }
    }

    private static HttpsServer selfSignedServer(Path keystore) throws Exception {
        // Uses keytool from the running JDK. CN and SAN are both localhost, so the host name
        // matches and only trust can fail. waitFor makes sure the keystore file exists before it
        // is loaded.
        new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                "-keyalg", "RSA", "-alias", "server", "-dname", "CN=localhost", "-ext", "san=dns:localhost",
                "-validity", "1", "-storetype", "PKCS12", "-keystore", keystore.toString(), "-storepass", "secret")
                .inheritIO().start().waitFor();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            keys.load(in, "secret".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "secret".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Null trust managers and random source take the JDK defaults; the server presents its key
        // pair and asks for no client certificate.
        ssl.init(keyManagers.getKeyManagers(), null, null);
        // Port 0 lets the OS pick a free port, which the test reads back through getAddress.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            // The length 2 matches the two bytes of "{}" written next.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        server.start();
        return server;
    }
}
