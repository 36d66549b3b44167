/*
 * Writes the current business-attributes event to a per-user named pipe, named like the receiver's
 * pipe from a prefix and the SHA-256 hex of the OS user name. run opens the pipe through init,
 * then loops. When an event is available it is written as JSON ending in CRLF, followed by a
 * 30-second wait; otherwise a bare CRLF is written, followed by a 2-second wait. A write failure
 * reopens the pipe through init; any other exception ends run after logging.
 */
package com.jaltetro.ai.client.infrastructure.namedpipe;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaltetro.ai.client.domain.chrome.message.Attribute;
import com.jaltetro.ai.client.domain.chrome.message.BusinessAttributesEvent;
import com.jaltetro.ai.client.domain.chrome.message.MonitoredElement;
import com.jaltetro.ai.client.domain.extension.ExtensionDefinitionsProvider;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.codec.digest.DigestUtils;

@Slf4j
@RequiredArgsConstructor
public class BusinessConfigSenderRunnable implements Runnable {
  private final OsParametersProvider osParametersProvider;
  private final ExtensionDefinitionsProvider extensionDefinitionsProvider;
  private final String pipePrefix;
  RandomAccessFile pipe;

  @Override
  public void run(){
    try {
      init();
      while (true) {
        // Polled on every pass; a null result means there is nothing to send yet.
        BusinessAttributesEvent businessAttributesEvent = extensionDefinitionsProvider.getBusinessAttributesEvent();
        if (businessAttributesEvent != null) {
          // A new pretty-printing Gson is built for each send, so the JSON spans several lines
          // before the CRLF terminator.
          Gson gson = new GsonBuilder().setPrettyPrinting().create();
          String event = gson.toJson(businessAttributesEvent);
          log.info("Sending NamedPipe configuration");
          try {
            event = String.format("%s\r\n", event);
            pipe.write(event.getBytes(StandardCharsets.UTF_8));
            // sync pushes the written bytes through to the pipe before the success log.
            pipe.getFD().sync();
            log.info("Sent config to pipe" + event);
          } catch (IOException e) {
            log.error("Unable to send business attribute event to pipe {}", e.getMessage());
            // After reopening, the 30-second wait in finally still runs, so with init's own
            // 5-second sleep the next attempt comes at least 35 seconds later.
            init();
          } finally {
            Thread.sleep(30000L);
          }
        } else {
          // Keep-alive line while no configuration is available
          try {
            String event = "\r\n";
            pipe.write(event.getBytes());
            pipe.getFD().sync();
            Thread.sleep(2000L);
          } catch (IOException e) {
            log.error("Unable to send business attribute event to pipe {}", e.getMessage());
            init();
          }
        }
        // Added to every pass, which makes the keep-alive cycle about 2.05 seconds.
        Thread.sleep(50L);
      }
    } catch (Exception e) {
      log.error("Unable to send config to pipe exception");
      log.error(e.getMessage());
    }

  }

  /**
   * Also called from both write-failure paths: it computes the name once, closes any old handle,
   * then tries to open the pipe every 5 seconds until one attempt succeeds.
   */
  public void init() throws IOException {
    try {
      String input = osParametersProvider.get().getUserName();
      String hash = new DigestUtils("SHA-256").digestAsHex(input.getBytes(StandardCharsets.UTF_8));
      String pipeName = pipePrefix + hash;
      if (pipe != null) {
        pipe.close();
      }
      while (true) {
        try {
          // The 5-second delay comes before even the first attempt, so startup waits at least that
          // long.
          Thread.sleep(5000L);
          pipe = new RandomAccessFile(pipeName, "rw");
          log.info("Pipe for configuration initialized");
          break;
        } catch (FileNotFoundException e) {
          if (pipe != null) {
            pipe.close();
          }
        }
      }
    } catch (Exception e){
      if (pipe != null) {
        pipe.close();
      }
    }
  }

  /**
   * Builds a fixed sample event: action Update, with one category holding one element that has two
   * attributes.
   */
  private static BusinessAttributesEvent getMockBusinessAttributesEvent() {
    // Create some sample attributes
    Attribute attr1 = new Attribute(true, "ExistingValue1");
    Attribute attr2 = new Attribute(false, "ExistingValue2");

    // Create a map with attribute names as keys
    Map<String, Attribute> attributesCategory1 = new HashMap<>();
    attributesCategory1.put("Attr1", attr1);
    attributesCategory1.put("Attr2", attr2);

    // Create a MonitoredElement with the attributes
    MonitoredElement monitoredElementCategory1 = new MonitoredElement(
      attributesCategory1,                    // Attributes for the monitored element
      "https://example.com",                  // href (example URL)
      "testUser",                             // userId
      "Sample Text",                          // text
      "2025-03-28T12:34:56Z",                 // timestamp
      false,                                   // checked
      "1234-5678-91011", "TestProcess"                 // applicationUuid and OS process name
    );

    // Create a map with the category name as key and MonitoredElement as value
    Map<String, MonitoredElement> businessElements = new HashMap<>();
    businessElements.put("Category1", monitoredElementCategory1);

    // Create and return the BusinessAttributesEvent
    return new BusinessAttributesEvent("Update", businessElements);


  }
}
