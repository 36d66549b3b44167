package com.jaltetro.ai.client.infrastructure.rest;

import java.io.IOException;

import lombok.RequiredArgsConstructor;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Adds the agent token (app.token) as a bearer Authorization header to every request.
 */
@RequiredArgsConstructor
class AuthorizationRequestInterceptor implements ClientHttpRequestInterceptor {

    private final String token;

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution)
            throws IOException {
        request.getHeaders().setBearerAuth(token);
        return execution.execute(request, body);
    }
}
