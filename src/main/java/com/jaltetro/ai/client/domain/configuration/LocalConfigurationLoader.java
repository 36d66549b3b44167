/*
 * Reads and writes two local JSON files with Jackson: the main configuration and a volatile file
 * holding a single boolean. Loading the main configuration also sets log4j levels, taken from the
 * configuration's log level or forced to DEBUG in deep-trace mode. At DEBUG it raises several
 * function-mapper loggers to TRACE. Every load and write catches its own exceptions, so loads
 * return empty and writes only log. In deep-trace mode, init points the configuration file at a
 * fixed relative path before any load.
 */
package com.jaltetro.ai.client.domain.configuration;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.domain.function.mapper.CompositeMessageToFunctionMapper;
import com.jaltetro.ai.client.domain.function.mapper.MapMessagePredicate;
import com.jaltetro.ai.client.domain.function.mapper.activity.FunctionCreationContext;
import com.jaltetro.ai.client.domain.function.mapper.mappers.FunctionMapper;
import com.jaltetro.ai.client.domain.function.mapper.mappers.MouseFunctionMapper;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Optional;

import javax.annotation.PostConstruct;

import lombok.RequiredArgsConstructor;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.config.Configurator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class LocalConfigurationLoader {
    private static final Logger log = LoggerFactory.getLogger(LocalConfigurationLoader.class);

    private final ObjectMapper objectMapper;

    @Value("${app.persistence.configuration-file}")
    private String configFile;

    @Value("${app.persistence.volatile-configuration-file}")
    private String volatileConfigFile;

    /**
     * Consulted at init and on every load, so deep trace overrides both the file path and the log
     * level.
     */
    private final RuntimeConfiguration runtimeConfiguration;

    /**
     * Runs after injection, so configFile already holds the property value that the override
     * replaces.
     */
    @PostConstruct
    void init(){
        if (runtimeConfiguration.deepTrace()) {
            // A relative path, so the file is resolved against the process working directory.
            configFile = "..\\\\default_offline_configuration.json";
        }
    }


    /**
     * Empty when the file is missing, unreadable or does not parse as a Configuration; the cause
     * is logged at warn.
     */
    public Optional<Configuration> loadConfiguration() {
        try (InputStream file = Files.newInputStream(Paths.get(configFile))) {
            log.trace("Loading configuration from file: {}", configFile);
            Configuration configuration = objectMapper.readValue(file, Configuration.class);
            Level log4jLevel;
            if(runtimeConfiguration.deepTrace()){
                log4jLevel  = Level.DEBUG;
            } else {
                // Level.getLevel returns null for a name log4j does not know, and then the levels
                // below are left unchanged.
                log4jLevel = Level.getLevel(configuration.getLogLevel());
            }
            if(log4jLevel != null) {
                // Sets the root logger and every logger beneath it. setMapperLog runs afterwards
                // so that its TRACE levels are not overwritten by this call.
                Configurator.setAllLevels(LogManager.getRootLogger().getName(), log4jLevel);
                setMapperLog(log4jLevel);
            }

            return Optional.of(configuration);
        }  catch (Exception exception) {
            log.warn("Cannot load local configuration: {}", exception.getMessage());
            return Optional.empty();
        }
    }

    /**
     * Empty on a missing or unparsable file. A file holding JSON null also ends as empty, because
     * Optional.of rejects null and the exception is caught.
     */
    Optional<Boolean> loadExceedFlag() {
        try (InputStream file = Files.newInputStream(Paths.get(volatileConfigFile))) {
            log.trace("Loading volatile configuration from file: {}", volatileConfigFile);
            Boolean exceedFlag = objectMapper.readValue(file, Boolean.class);
            return Optional.of(exceedFlag);
        }  catch (Exception exception) {
            log.warn("Cannot load local volatile configuration: {}", exception.getMessage());
            return Optional.empty();
        }
    }

    /**
     * Errors are logged only at debug. A configuration with no user throws before anything is
     * written, and that exception is caught the same way.
     */
    void writeToFile(Configuration configuration) {
        try {
            log.trace("Write configuration to file: {}", configFile);
            UserData user = configuration.getUser();
            Boolean privacyNoticeAcknowledged = user.getPrivacyNoticeAcknowledged();
            // The acknowledgement is cleared so it is not written to the file. It is put back on
            // the in-memory user once the write ends, whether or not it succeeded.
            user.setPrivacyNoticeAcknowledged(null);
            try {
                objectMapper.writeValue(Paths.get(configFile).toFile(), configuration);
            } finally {
                user.setPrivacyNoticeAcknowledged(privacyNoticeAcknowledged);
            }
        } catch (Exception e) {
            log.debug(e.getMessage());
        }
    }

    void writeExceedFlagToFile(boolean localTimeExceedServerTime) {
        try {
            log.trace("Write volatile configuration to file: {}", volatileConfigFile);
            // Writes the bare boolean as JSON true or false, the form loadExceedFlag reads back.
            objectMapper.writeValue(Paths.get(volatileConfigFile).toFile(), localTimeExceedServerTime);
        } catch (Exception e) {
            log.debug(e.getMessage());
        }
    }

    /**
     * Acts only for DEBUG; any other level leaves the listed mapper loggers as they are.
     */
    static void setMapperLog(Level level) {

        if (level.equals(Level.DEBUG)) {
            // Each name is the class's fully qualified name, so TRACE is set on exactly these
            // class loggers and any loggers beneath them.
            Configurator.setLevel(LogManager.getLogger(CompositeMessageToFunctionMapper.class).getName(), Level.TRACE);
            Configurator.setLevel(LogManager.getLogger(FunctionMapper.class).getName(), Level.TRACE);
            Configurator.setLevel(LogManager.getLogger(FunctionCreationContext.class).getName(), Level.TRACE);
            Configurator.setLevel(LogManager.getLogger(MouseFunctionMapper.class).getName(), Level.TRACE);
            Configurator.setLevel(LogManager.getLogger(MapMessagePredicate.class).getName(), Level.TRACE);
        }
    }
}
