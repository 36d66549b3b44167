/*
 * A Spring direct message channel bean that is registered only when the app.platform property
 * equals Windows.
 */
package com.jaltetro.ai.client.infrastructure.namedpipe;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.integration.channel.DirectChannel;
import org.springframework.stereotype.Component;

@ConditionalOnProperty(name = "app.platform", havingValue = "Windows")
@Component
public class NamedPipeChannel extends DirectChannel {
}
