/*
 * Wraps Spring's HttpComponents request factory so that request bodies are written through a
 * ThrottledOutputStream, which limits upload speed to a rate read from a supplier on each write.
 * Each request this factory creates delegates every operation to the request the parent factory
 * built. The one exception is getBody, the only place where throttling is added.
 */
package com.jaltetro.ai.client.infrastructure.rest;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.util.function.Supplier;

import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;

public class ThrottledClientHttpRequestFactory extends HttpComponentsClientHttpRequestFactory {

    /**
     * Shared with RestClientConfig, so its value can change between writes of a single upload.
     */
    private final Supplier<Long> bytesPerSecondSupplier;

    public ThrottledClientHttpRequestFactory(CloseableHttpClient httpClient, Supplier<Long> bytesPerSecondSupplier) {
        super(httpClient);
        this.bytesPerSecondSupplier = bytesPerSecondSupplier;
    }

    @Override
    public ClientHttpRequest createRequest(URI uri, HttpMethod httpMethod) throws IOException {
        // The parent builds the real HttpComponents request, and wrapping it here is what makes
        // every request from this factory throttled.
        return new ThrottledClientHttpRequest(super.createRequest(uri, httpMethod), bytesPerSecondSupplier);
    }

    private static class ThrottledClientHttpRequest implements ClientHttpRequest {

        private final ClientHttpRequest delegate;
        private final Supplier<Long> bytesPerSecondSupplier;

        public ThrottledClientHttpRequest(ClientHttpRequest delegate, Supplier<Long> bytesPerSecondSupplier) {
            this.delegate = delegate;
            this.bytesPerSecondSupplier = bytesPerSecondSupplier;
        }

        @Override
        public OutputStream getBody() throws IOException {
            // Each call returns a new stream with its own counters, so repeated calls start
            // separate measuring windows over the same underlying body.
            return new ThrottledOutputStream(delegate.getBody(), bytesPerSecondSupplier);
        }

        @Override
        public URI getURI() {
            return delegate.getURI();
        }

        @Override
        public HttpMethod getMethod() {
            return delegate.getMethod();
        }

        @Override
        public HttpHeaders getHeaders() {
            return delegate.getHeaders();
        }

        @Override
        public java.util.Map<String, Object> getAttributes() {
            return delegate.getAttributes();
        }

        @Override
        public ClientHttpResponse execute() throws IOException {
            // Execution itself is not throttled; only bytes written through getBody are paced.
            return delegate.execute();
        }
    }
}
