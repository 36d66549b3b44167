package com.jaltetro.ai.client.infrastructure.os;

import lombok.Value;

/**
 * The OS user name and host name of this machine.
 */
@Value
public class OsParameters {
    String userName;
    String hostname;
}
