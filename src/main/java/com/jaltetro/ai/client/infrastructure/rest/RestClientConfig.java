/*
 * Builds the Spring RestTemplate instances the client uses for HTTP calls. Each is backed by an
 * Apache HttpClient 5 connection pool with 60-second connect and socket timeouts and an
 * AuthorizationRequestInterceptor built from app.token. The restTemplate() bean builds a direct,
 * upload-throttled template once, caches it in the static restCaller, then puts its preferred
 * message converters in front. prepareRestTemplateWithProxy builds an unthrottled template routed
 * through a given proxy, and it also writes that proxy into the JVM-wide proxy system properties.
 * The throttle rate lives in one AtomicLong: setBytesPerSecond changes it, and throttled uploads
 * read it on each write.
 */
package com.jaltetro.ai.client.infrastructure.rest;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.domain.configuration.model.Network;

import jakarta.validation.constraints.NotNull;

import java.net.ProxySelector;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

import javax.net.ssl.SSLContext;

import org.apache.hc.client5.http.config.ConnectionConfig;
import org.apache.hc.client5.http.impl.classic.HttpClientBuilder;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManager;
import org.apache.hc.client5.http.impl.routing.SystemDefaultRoutePlanner;
import org.apache.hc.client5.http.routing.HttpRoutePlanner;
import org.apache.hc.client5.http.socket.ConnectionSocketFactory;
import org.apache.hc.client5.http.socket.PlainConnectionSocketFactory;
import org.apache.hc.client5.http.ssl.SSLConnectionSocketFactory;
import org.apache.hc.core5.http.HttpHost;
import org.apache.hc.core5.http.config.Registry;
import org.apache.hc.core5.http.config.RegistryBuilder;
import org.apache.hc.core5.ssl.SSLContexts;
import org.apache.hc.core5.util.Timeout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.BufferingClientHttpRequestFactory;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.ByteArrayHttpMessageConverter;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.ResourceHttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

@Configuration
public class RestClientConfig
{
    private static final Logger log = LoggerFactory.getLogger(RestClientConfig.class);
    /**
     * Shared by every instance of this class and set lazily by prepareRestTemplate. Once it is
     * non-null it is returned as is, so later changes to tracing or the token never reach it.
     */
    public static RestTemplate restCaller;
    @Value("${app.endpoints.engine-base-url}") private String engineBaseUrl;
    /**
     * Kept boxed so that isTracingEnabled can treat a null value as off.
     */
    @Value("${app.logs.trace-http}") private Boolean tracingEnabled;
    @Value("${app.token}") private String token;

    private final ObjectMapper objectMapper;
    /**
     * Upload limit in bytes per second, starting at 10 * 1024000 = 10,240,000. It is an AtomicLong
     * so that a change made by setBytesPerSecond on one thread is seen at once by uploads writing
     * on other threads.
     */
    private final AtomicLong bytesPerSecond = new AtomicLong(10 * 1024000);

    public RestClientConfig(ObjectMapper objectMapper)
    {
        this.objectMapper = objectMapper;
    }

    @Bean
    public RestTemplate restTemplate()
    {
        var restTemplate = prepareRestTemplate();
        return enrichRestTemplateWithConverters(restTemplate);
    }

    /**
     * Builds a JSON converter around the injected ObjectMapper, so bodies use that mapper's
     * settings rather than a fresh default mapper.
     */
    public MappingJackson2HttpMessageConverter mappingJacksonHttpMessageConverter()
    {
        var converter = new MappingJackson2HttpMessageConverter();
        converter.setObjectMapper(objectMapper);
        return converter;
    }

    /**
     * Builds a template that connects directly or through whatever the JVM's default ProxySelector
     * returns, and that throttles request bodies via ThrottledClientHttpRequestFactory. Only this
     * builder throttles; the proxy variant uses a plain factory.
     */
    public RestTemplate prepareRestTemplateWithoutProxy() throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException
    {
        final SSLContext sslContext = SSLContexts.createSystemDefault();

        final SSLConnectionSocketFactory sslsf = new SSLConnectionSocketFactory(sslContext);
        // Maps URI schemes to socket factories: https uses the system-default SSL context and http
        // uses plain sockets.
        final Registry<ConnectionSocketFactory> socketFactoryRegistry = RegistryBuilder.<ConnectionSocketFactory>create()
                .register("https", sslsf)
                .register("http", new PlainConnectionSocketFactory())
                .build();

        final PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager(socketFactoryRegistry);

        // Both limits are 60000 ms, i.e. 60 seconds: one to open a connection and one to wait on
        // reads.
        var connConfig = ConnectionConfig.custom()
                .setConnectTimeout(Timeout.of(Duration.ofMillis(60000)))
                .setSocketTimeout(Timeout.of(Duration.ofMillis(60000)))
                .build();

        connectionManager.setDefaultConnectionConfig(connConfig);
        // Routes come from the JVM's default ProxySelector, so JVM proxy settings, including those
        // that systemProxyUpdate writes, can steer this client.
        HttpRoutePlanner httpPlanner = new SystemDefaultRoutePlanner(ProxySelector.getDefault());
        var clientHttp = HttpClientBuilder.create()
                .setConnectionManager(connectionManager)
                .setRoutePlanner(httpPlanner)
                .build();

        // Passes the supplier rather than the current value, so every write reads the rate in
        // force at that moment.
        ThrottledClientHttpRequestFactory throttledRequestFactory = new ThrottledClientHttpRequestFactory(clientHttp, bytesPerSecondSupplier);
        final RestTemplate restTemplate = new RestTemplate(throttledRequestFactory);
        restTemplate.getMessageConverters().add(0, new StringHttpMessageConverter(StandardCharsets.UTF_8));

        if (isTracingEnabled())
        {
            // The buffering factory wraps the throttled factory rather than replacing it. Bodies
            // can then be read more than once for tracing while uploads stay throttled.
            restTemplate.setRequestFactory(new BufferingClientHttpRequestFactory(throttledRequestFactory));
        }

        List<ClientHttpRequestInterceptor> interceptors = new ArrayList<>();
        interceptors.add(new AuthorizationRequestInterceptor(token));
        // setInterceptors replaces any interceptors already on the template with this one-item
        // list.
        restTemplate.setInterceptors(interceptors);

        return restTemplate;
    }

    /**
     * Takes effect on the next write of any throttled upload, including uploads already in
     * progress, because streams read the value through bytesPerSecondSupplier. A value of zero
     * makes the division in ThrottledOutputStream throw ArithmeticException.
     */
    public void setBytesPerSecond(long bytesPerSecond)
    {
        this.bytesPerSecond.set(bytesPerSecond);
    }

    /**
     * Builds a template whose client sends every request through the given proxy host and port,
     * with no upload throttling. Unlike prepareRestTemplateWithoutProxy, it returns the template
     * already passed through enrichRestTemplateWithConverters. As a side effect it changes the
     * JVM-wide proxy properties.
     */
    public RestTemplate prepareRestTemplateWithProxy(Network proxy) throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException
    {
        log.debug("CHANGE PROXY CONFIGURATION FOR JAVA");

        final SSLContext sslContext = SSLContexts.createSystemDefault();

        final SSLConnectionSocketFactory sslsf = new SSLConnectionSocketFactory(sslContext);
        final Registry<ConnectionSocketFactory> socketFactoryRegistry = RegistryBuilder.<ConnectionSocketFactory>create()
                .register("https", sslsf)
                .register("http", new PlainConnectionSocketFactory())
                .build();

        final PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager(socketFactoryRegistry);

        var connConfig = ConnectionConfig.custom()
                .setConnectTimeout(Timeout.of(Duration.ofMillis(60000)))
                .setSocketTimeout(Timeout.of(Duration.ofMillis(60000)))
                .build();

        connectionManager.setDefaultConnectionConfig(connConfig);
        // Every slash is stripped from the address before use, both here and for the HttpHost
        // below, so a value with a leading slash loses it.
        systemProxyUpdate(proxy.Ip.replace("/", ""), String.valueOf(proxy.Port));

        log.info("Proxy setting configuration {} {}", proxy.Ip, proxy.Port);

        String ip = proxy.Ip.replace("/", "");
        HttpHost proxyHost = new HttpHost(ip, proxy.Port);
        // setProxy fixes one proxy for all routes instead of using a ProxySelector-based route
        // planner.
        var clientHttp = HttpClientBuilder.create()
                .setConnectionManager(connectionManager)
                .setProxy(proxyHost)
                .build();

        ClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory(clientHttp);
        final RestTemplate restTemplate = new RestTemplate(requestFactory);
        restTemplate.getMessageConverters().add(0, new StringHttpMessageConverter(StandardCharsets.UTF_8));

        if (isTracingEnabled())
        {
            restTemplate.setRequestFactory(new BufferingClientHttpRequestFactory(requestFactory));
        }

        List<ClientHttpRequestInterceptor> interceptors = new ArrayList<>();
        interceptors.add(new AuthorizationRequestInterceptor(token));
        restTemplate.setInterceptors(interceptors);

        return enrichRestTemplateWithConverters(restTemplate);
    }

    /**
     * Lazily builds the shared template on first use. On failure only the exception message is
     * logged and restCaller stays null, so the next call tries again.
     */
    private RestTemplate prepareRestTemplate()
    {
        if (restCaller == null)
        {
            try
            {
                restCaller = prepareRestTemplateWithoutProxy();
            }
            catch (Exception exception)
            {
                log.error(exception.getMessage());
            }
        }

        return restCaller;
    }

    /**
     * Inserts five converters at indexes 0 to 4, ahead of the template's existing ones.
     * RestTemplate uses the first converter that can handle a type, so these take precedence over
     * the defaults, and plain strings are handled as UTF-8 before JSON is tried.
     */
    @NotNull
    private RestTemplate enrichRestTemplateWithConverters(RestTemplate restTemplate)
    {
        restTemplate.getMessageConverters().add(0, new StringHttpMessageConverter(StandardCharsets.UTF_8));
        restTemplate.getMessageConverters().add(1, mappingJacksonHttpMessageConverter());
        restTemplate.getMessageConverters().add(2, new FormHttpMessageConverter());
        restTemplate.getMessageConverters().add(3, new ByteArrayHttpMessageConverter());
        restTemplate.getMessageConverters().add(4, new ResourceHttpMessageConverter());
        return restTemplate;
    }

    private boolean isTracingEnabled()
    {
        // Boolean.TRUE.equals turns a null property value into false instead of throwing on
        // unboxing.
        return Boolean.TRUE.equals(tracingEnabled);
    }

    /**
     * Sets the http and https proxy host and port system properties for the whole JVM, so other
     * code in the process that reads them sees the same proxy.
     */
    private static void systemProxyUpdate(String ip, String port)
    {
        System.setProperty("http.proxyHost", ip);
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", ip);
        System.setProperty("https.proxyPort", port);
        System.setProperty("java.net.useSystemProxies", "true");
    }

    /**
     * Java runs field initializers in source order, so bytesPerSecond is already non-null when
     * this method reference binds to it.
     */
    Supplier<Long> bytesPerSecondSupplier =  bytesPerSecond::get;

}
