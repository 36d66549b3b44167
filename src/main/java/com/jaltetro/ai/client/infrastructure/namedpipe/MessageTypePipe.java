/*
 * Lists the message kinds, from low-level events and configuration to screenshots and URL opening.
 */
package com.jaltetro.ai.client.infrastructure.namedpipe;

public enum MessageTypePipe {
    LOW_LEVEL_EVENT,
    CONFIGURATION,
    LOW_LEVEL_CONTROL,
    ERROR_REPORTING,
    I_ACCESS_ARCHIVE_PATH,
    COMPONENT_MSG,
    DIAGNOSTIC_INFO,
    TAKE_SCREENSHOT,
    SYSTEM_EVENT,
    OPEN_URL
}
