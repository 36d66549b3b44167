/*
 * Reads business-attribute updates line by line from a per-user named pipe and forwards them to
 * the server. run opens the pipe, whose name is the prefix plus a SHA-256 hex of the OS user name,
 * then calls handleMessage in a loop. Each line is parsed as JSON, passed to the reloader with the
 * current configuration, tagged with application UUIDs and sent. The send outcome is stored as a
 * resend flag. A failed read reopens the pipe, and the public static lastTimestamp records when
 * the last read returned.
 */
package com.jaltetro.ai.client.infrastructure.namedpipe;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaltetro.ai.client.domain.chrome.message.BusinessAttributesEvent;
import com.jaltetro.ai.client.domain.chrome.message.MonitoredElement;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationDefinition;
import com.jaltetro.ai.client.domain.extension.BusinessAttributesDto;
import com.jaltetro.ai.client.domain.extension.BusinessAttributesReloader;
import com.jaltetro.ai.client.domain.extension.BusinessAttributesRepository;
import com.jaltetro.ai.client.domain.extension.BusinessAttributesSender;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Map;
import java.util.Optional;

import lombok.NonNull;
import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.http.HttpStatus;

@Slf4j
@ConditionalOnProperty(name = "app.platform", havingValue = "Windows")
public class BusinessConfigReceiverRunnable implements Runnable {
  private static final Gson GSON = new GsonBuilder().setLenient().create();
  private final BusinessAttributesReloader businessAttributesReloader;
  private final ConfigurationProvider configurationProvider;
  private final BusinessAttributesSender businessAttributesSender;
  private final BusinessAttributesRepository businessAttributesRepository;
  private final OsParametersProvider osParametersProvider;

  /**
   * Shared by all instances and readable from outside; set at class load and refreshed after every
   * readLine that does not throw, including one that hits end of stream.
   */
  public static long lastTimestamp = Instant.now().toEpochMilli();
  RandomAccessFile pipe;

  @NonNull
  private String pipePrefix;

  public BusinessConfigReceiverRunnable(final BusinessAttributesReloader businessAttributesReloader,
      final ConfigurationProvider configurationProvider, final BusinessAttributesSender businessAttributesSender,
      final BusinessAttributesRepository businessAttributesRepository, @NonNull final String pipePrefix,
      final OsParametersProvider osParametersProvider) {
    this.businessAttributesReloader = businessAttributesReloader;
    this.configurationProvider = configurationProvider;
    this.businessAttributesSender = businessAttributesSender;
    this.businessAttributesRepository = businessAttributesRepository;
    this.pipePrefix = pipePrefix;
    this.osParametersProvider = osParametersProvider;
  }

  @Override
  public void run(){
    connectNamedPipe();
    while(handleMessage()){}
  }

  @SneakyThrows
  private void connectNamedPipe(){
    // Retries until the pipe opens; the attempts are unbounded, so this blocks for as long as the
    // pipe cannot be opened.
    while (true) {
      try {
        if (pipe != null) {
          // Closing first releases a handle left over from an earlier failed attempt or a broken
          // read.
          pipe.close();
        }
        // The half-second pause spaces out retries, so a missing pipe is tried about twice per
        // second.
        Thread.sleep(500L);
        String input = osParametersProvider.get().getUserName();
        String hash;
        // A SHA-256 hex digest is 64 characters, so the pipe name is pipePrefix followed by 64 hex
        // digits derived from the user name.
        hash = new DigestUtils("SHA-256").digestAsHex(input.getBytes(StandardCharsets.UTF_8));
        String pipeName = pipePrefix + hash;
        pipe = new RandomAccessFile(pipeName, "rw");
        log.info("Pipe {} initialized", pipeName);
        break;
      } catch (FileNotFoundException e) {
        if(pipe!=null){
          pipe.close();
        }
      }catch (Exception e) {
        log.debug(e.getMessage());
        if(pipe!=null){
          pipe.close();
        }
      }
    }
  }

  // Returns null when the pipe is closed or unreadable, so the caller reconnects
  private Optional<String> readMessageFromRandomAccess(){
    StringBuilder rawMessage = new StringBuilder();
    try {
      // Blocks until a full line or the end of stream arrives.
      String line = pipe.readLine();
      lastTimestamp = Instant.now().toEpochMilli();
      if(line != null){
        // readLine turns each byte into one char, so re-encoding as ISO-8859-1 recovers the raw
        // bytes and decoding them as UTF-8 rebuilds multibyte text; for example, the two bytes of
        // é come back as one char.
        line = new String(line.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
      } else {
        return null;
      }
      rawMessage.append(line);
    } catch (IOException e) {
      return null;
    }

    return Optional.of(rawMessage.toString());
  }

  @SneakyThrows
  private boolean handleMessage(){
    // Here null, not an empty Optional, signals a lost pipe.
    var rawMessage = readMessageFromRandomAccess();
    if(rawMessage != null) {
      try {
        log.debug("RECEIVED {}", rawMessage.get());
        // Lenient parsing accepts some JSON that strict Gson rejects; a blank line parses to null
        // and fails no later than setApplicationUuids, landing in the catch below.
        BusinessAttributesEvent businessAttributesFromExtension = GSON.fromJson(rawMessage.get(), BusinessAttributesEvent.class);
        // The reloader receives the event before the application UUIDs are filled in below.
        businessAttributesReloader.setDefinitionsFromExtension(configurationProvider.getConfiguration(), businessAttributesFromExtension);
        BusinessAttributesDto dto = new BusinessAttributesDto();
        setApplicationUuids(businessAttributesFromExtension.getBusinessElements());
        dto.setBusinessAttributesEvent(businessAttributesFromExtension);
        dto.setHashCode(0);
        // Read before sending: a present value means a flag row already exists and is updated; an
        // empty one means it is inserted.
        var shouldResendToServer = businessAttributesRepository.getResendToServer();
        // Any status other than OK, such as 500, stores resend as true; OK stores false.
        if (businessAttributesSender.sendBusinessAttributesToServer(dto).equals(
          HttpStatus.OK)) {
          if (shouldResendToServer.isPresent()) {
            businessAttributesRepository.update(false);
          } else {
            businessAttributesRepository.insert(false);
          }
        } else {
          if (shouldResendToServer.isPresent()) {
            businessAttributesRepository.update(true);
          } else {
            businessAttributesRepository.insert(true);
          }
        }
      } catch (Exception e) {
        log.warn(e.getMessage());
        log.warn("message was:" + rawMessage.get());
      }

      return true;
    } else {
      // Both branches return true, so run's loop ends only if an exception escapes.
      connectNamedPipe();
      return true;
    }
  }
  /**
   * Mutates the elements in place, so the event placed in the DTO carries the UUIDs. An element
   * whose OS process name matches no definition keeps its existing UUID.
   */
  private void setApplicationUuids(Map<String, MonitoredElement> monitoredElementsFromExtension) {
    for (Map.Entry<String, MonitoredElement> entry : monitoredElementsFromExtension.entrySet()) {
      MonitoredElement element = entry.getValue();
      String osName = element.getOsProcessName();
      Optional<ApplicationDefinition> applicationDefinition =
        configurationProvider.getConfiguration().get().getApplicationDefinitionForOsName(osName);
      if (applicationDefinition.isPresent()) {
        element.setApplicationUuid(applicationDefinition.get().getApplicationUuid().toString());
      }
    }
  }
}
