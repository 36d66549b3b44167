// Stand-in for the browser extension's side of the business-attribute pipes, a host program that is not rebuilt.
// Start it in the agent's working directory, before the agent (JDK only, no build):
//   java <checkout>/stubs/extension/Extension.java <input-file>
// It makes the pipes under the names the agent builds (app.pipes.business-config-in-prefix and
// app.pipes.business-config-out-prefix, then the SHA-256 hex of the user name), as plain files in the working
// directory: a FIFO "\\.\pipe\ExtensionToAgent_<hash>" that it writes to, and a regular file
// "\\.\pipe\AgentToExtension_<hash>" that the agent appends to (the agent syncs what it writes, which a FIFO refuses).
// <input-file>: one BusinessAttributesEvent JSON per line, {"type":"...","businessElements":{"<key>":{"attributes":
// {...},"href":"...","userId":"...","text":"...","timestamp":"2025-01-15T09:10:00","checked":true,
// "applicationUuid":"..."}}}; blank lines and lines starting with # are skipped. The lines in the file are written
// at start, and lines appended later are written as they come. Each line written is printed as "-> <line>", each
// non-blank line the agent sends as "<- <line>" (the agent sends each event as pretty-printed JSON).

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.function.Consumer;

public class Extension {
    private static OutputStream toAgent;

    public static void main(String[] args) throws Exception {
        String hash = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                .digest(System.getProperty("user.name").getBytes(StandardCharsets.UTF_8)));
        Path toAgentPipe = Path.of("\\\\.\\pipe\\ExtensionToAgent_" + hash);
        Path fromAgentPipe = Path.of("\\\\.\\pipe\\AgentToExtension_" + hash);
        Files.deleteIfExists(toAgentPipe);
        new ProcessBuilder("mkfifo", toAgentPipe.toString()).inheritIO().start().waitFor();
        Files.write(fromAgentPipe, new byte[0]);
        System.out.println("extension stand-in: writing " + toAgentPipe.toAbsolutePath() + ", reading " + fromAgentPipe.toAbsolutePath());
        Thread printer = new Thread(() -> follow(fromAgentPipe, line -> {
            if (!line.isBlank()) {
                System.out.println("<- " + line);
            }
        }));
        printer.start();
        follow(Path.of(args[0]), line -> {
            if (!line.isBlank() && !line.startsWith("#")) {
                write(toAgentPipe, line);
            }
        });
    }

    // Opening the FIFO waits for the agent; a write that fails (the agent went away) opens it again.
    private static void write(Path pipe, String line) {
        byte[] bytes = (line + "\n").getBytes(StandardCharsets.UTF_8);
        for (int attempt = 0; attempt < 2; attempt++) {
            try {
                if (toAgent == null) {
                    toAgent = new FileOutputStream(pipe.toFile());
                }
                toAgent.write(bytes);
                toAgent.flush();
                System.out.println("-> " + line);
                return;
            } catch (IOException e) {
                System.out.println("write failed: " + e.getMessage());
                toAgent = null;
            }
        }
    }

    // Reads the file from its start and keeps following what is appended; NUL bytes are dropped.
    static void follow(Path file, Consumer<String> onLine) {
        try (RandomAccessFile in = new RandomAccessFile(file.toFile(), "r")) {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (true) {
                int count = in.read(buffer);
                if (count < 0) {
                    Thread.sleep(200);
                    continue;
                }
                for (int i = 0; i < count; i++) {
                    if (buffer[i] == '\n') {
                        onLine.accept(line.toString(StandardCharsets.UTF_8).replace("\r", ""));
                        line.reset();
                    } else if (buffer[i] != 0) {
                        line.write(buffer[i]);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
