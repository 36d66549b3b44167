package com.jaltetro.ai.client.infrastructure.rest;

import lombok.RequiredArgsConstructor;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * HTTP calls through the RestTemplate bean. Errors (such as HttpServerErrorException) reach the
 * caller.
 */
@Component
@RequiredArgsConstructor
public class RestCaller {

    private final RestTemplate restTemplate;

    /**
     * Offline mode calls no backend: a GET answers as unchanged (null), a POST as unavailable.
     */
    @Value("${app.offline.enable}")
    private boolean offline;

    /**
     * Null for an empty answer.
     */
    public <T> T getWithType(String url, Class<T> type) {
        return getWithType(url, type, new HttpHeaders());
    }

    public <T> T getWithType(String url, Class<T> type, HttpHeaders headers) {
        if (offline) {
            return null;
        }
        return restTemplate.exchange(url, HttpMethod.GET, new HttpEntity<>(headers), type).getBody();
    }

    public HttpStatus postRawJson(String url, String json, HttpHeaders headers) {
        if (offline) {
            return HttpStatus.SERVICE_UNAVAILABLE;
        }
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.addAll(headers);
        requestHeaders.setContentType(MediaType.APPLICATION_JSON);
        var response = restTemplate.exchange(url, HttpMethod.POST, new HttpEntity<>(json, requestHeaders), String.class);
        return HttpStatus.valueOf(response.getStatusCode().value());
    }

    public HttpStatus postProtobuf(String url, byte[] body, HttpHeaders headers) {
        if (offline) {
            return HttpStatus.SERVICE_UNAVAILABLE;
        }
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.addAll(headers);
        requestHeaders.setContentType(MediaType.parseMediaType("application/x-protobuf"));
        var response = restTemplate.exchange(url, HttpMethod.POST, new HttpEntity<>(body, requestHeaders), String.class);
        return HttpStatus.valueOf(response.getStatusCode().value());
    }
}
