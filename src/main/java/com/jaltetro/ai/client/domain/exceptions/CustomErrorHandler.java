/*
 * Logs every Throwable handed to it by Spring and, for an OutOfMemoryError alone, stops the JVM
 * with exit status 1 instead of letting the application keep running.
 */
package com.jaltetro.ai.client.domain.exceptions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.ErrorHandler;

public class CustomErrorHandler implements ErrorHandler {

    private static final Logger log = LoggerFactory.getLogger(CustomErrorHandler.class);

    @Override
    public void handleError(Throwable t) {
        if (t instanceof OutOfMemoryError) {
            // Log error and exit the JVM if there's no memory
            log.error("Reboot application - Out of memory");
            // Exit status 1 reports abnormal termination to whatever starts the process; no later
            // code in the JVM runs after this call.
            System.exit(1);
        }
        else {
            // Log error
            log.error("Error calling in Our Custom error Handler {} {}", t.getMessage(), t.getStackTrace());
        }
    }
}
