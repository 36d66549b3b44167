// Stand-in for the agent's backend: a plain HTTP server on localhost (JDK only, no build).
// Start it from the repository root:   java stubs/backend/Backend.java [port] [folder]
// (port defaults to 8085, folder to stubs/backend).
//
// GET /api/<segment>[/...] answers the file <folder>/data/<segment>.json, read anew on every request
// (the rest of the path, e.g. the user name or agent UUID, is only logged). Missing file: 404.
// A request whose hashCode query parameter equals the file's top-level "hashCode" gets 200 with
// no body, which the agent reads as "unchanged". For volatile-configuration, a file without
// "serverTimeUtc" is answered with the current UTC time put in.
// POST /api/<segment> stores the body as <folder>/received/<segment>/<sequence>.<ext> (ext from
// the content type) with the content type itself in <sequence>.type, and answers 200.
// A file <folder>/data/<segment>.status holding a status code (e.g. 500) makes every request to
// that segment answer that code with no body.
// One line per request goes to stdout: method, path, query, status.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {

    private static final DateTimeFormatter SERVER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    private static Path data;
    private static Path received;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        Path folder = Path.of(args.length > 1 ? args[1] : "stubs/backend");
        data = folder.resolve("data");
        received = folder.resolve("received");
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", Backend::handle);
        server.start();
        System.out.println("backend stand-in on http://localhost:" + port + ", data " + data.toAbsolutePath());
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String[] parts = Arrays.stream(path.split("/")).filter(p -> !p.isEmpty()).toArray(String[]::new);
        int first = parts.length > 0 && parts[0].equals("api") ? 1 : 0;
        String segment = parts.length > first ? parts[first] : "";
        byte[] body = null;
        String note = "";
        int status;
        Path statusFile = data.resolve(segment + ".status");
        Path dataFile = data.resolve(segment + ".json");
        if (segment.isEmpty() || segment.contains("..")) {
            status = 404;
        } else if (Files.exists(statusFile)) {
            status = Integer.parseInt(Files.readString(statusFile).trim());
        } else if (method.equals("POST")) {
            note = " stored " + store(segment, exchange);
            status = 200;
        } else if (!method.equals("GET")) {
            status = 405;
        } else if (!Files.exists(dataFile)) {
            status = 404;
        } else {
            String json = Files.readString(dataFile);
            String hashCode = topLevelHashCode(json);
            status = 200;
            if (hashCode != null && hashCode.equals(queryParameter(query, "hashCode"))) {
                note = " (unchanged, empty)";
            } else {
                if (segment.equals("volatile-configuration") && !json.contains("\"serverTimeUtc\"")) {
                    json = withServerTime(json);
                }
                body = json.getBytes(StandardCharsets.UTF_8);
            }
        }
        if (body != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
        System.out.println(method + " " + path + (query == null ? "" : "?" + query) + " " + status + note);
    }

    private static String store(String segment, HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String type = contentType == null ? "" : contentType.toLowerCase();
        String extension = type.contains("json") ? "json" : type.startsWith("text/") ? "txt" : "bin";
        Path folder = received.resolve(segment);
        Files.createDirectories(folder);
        int sequence;
        try (var files = Files.list(folder)) {
            sequence = 1 + files.map(f -> f.getFileName().toString().replaceAll("\\..*", ""))
                    .filter(n -> n.matches("\\d+")).mapToInt(Integer::parseInt).max().orElse(0);
        }
        String name = String.format("%06d", sequence);
        Files.write(folder.resolve(name + "." + extension), exchange.getRequestBody().readAllBytes());
        Files.writeString(folder.resolve(name + ".type"), (contentType == null ? "" : contentType) + "\n");
        return folder.resolve(name + "." + extension).toString();
    }

    private static String queryParameter(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return null;
    }

    /** The number after "hashCode" at the top level of the JSON object, skipping nested objects and strings. */
    private static String topLevelHashCode(String json) {
        int depth = 0;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '"') {
                int end = i + 1;
                while (json.charAt(end) != '"') {
                    end += json.charAt(end) == '\\' ? 2 : 1;
                }
                if (depth == 1 && json.substring(i, end + 1).equals("\"hashCode\"")) {
                    Matcher number = Pattern.compile("\\s*:\\s*(-?\\d+)").matcher(json).region(end + 1, json.length());
                    return number.lookingAt() ? number.group(1) : null;
                }
                i = end;
            } else if (c == '{' || c == '[') {
                depth++;
            } else if (c == '}' || c == ']') {
                depth--;
            }
        }
        return null;
    }

    private static String withServerTime(String json) {
        int open = json.indexOf('{');
        String rest = json.substring(open + 1);
        String now = ZonedDateTime.now(ZoneOffset.UTC).format(SERVER_TIME);
        return json.substring(0, open + 1) + "\"serverTimeUtc\":\"" + now + "\""
                + (rest.trim().startsWith("}") ? "" : ",") + rest;
    }
}
