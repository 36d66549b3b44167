package com.jaltetro.ai.client.infrastructure.os;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.springframework.stereotype.Component;

@Component
public class OsParametersProvider {

    public OsParameters get() throws UnknownHostException {
        return new OsParameters(System.getProperty("user.name"), InetAddress.getLocalHost().getHostName());
    }
}
