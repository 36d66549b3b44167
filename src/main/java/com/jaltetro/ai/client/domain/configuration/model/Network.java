/*
 * Holds an IP string and a port. Lombok derives getIp and getPort from the capitalised public
 * fields, and the explicit setters assign them.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Getter
public class Network {
    public String Ip;
    public int Port;

    public void setIp(String ip) {
        Ip = ip;
    }

    public void setPort(int port) {
        Port = port;
    }
}
