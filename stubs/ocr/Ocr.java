// Stand-in for the OCR engine, a host program that is not rebuilt; the words come from real OCR by Debian's
// tesseract-ocr (`apt-get install tesseract-ocr`), which must be on the PATH.
// Start it in the agent's working directory, before the agent (JDK only, no build):
//   java <checkout>/stubs/ocr/Ocr.java
// It makes the pipes under the names the OCR runnables build ("\\.\pipe\<target>_<SHA-256 hex of user.name>"),
// as plain files in the working directory: a regular file "\\.\pipe\InputOcr_<hash>" that the agent appends to (the
// agent syncs what it writes, which a FIFO refuses), and a FIFO "\\.\pipe\OutputOcr_<hash>" that it answers on.
// It reads each OcrInputData the agent writes, {"uuid":"...","data":"<image bytes, Base64>"} (one after another,
// with no separator), runs `tesseract <image> - tsv` on the image and answers one OcrContent line,
// {"uuid":"...","words":[{"text":"...","left":0,"top":0,"width":0,"height":0},...]} with the recognized words and
// their boxes in pixels, or {"uuid":"...","error":"..."} when the image cannot be read. Each request and answer
// is printed.

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Ocr {
    private static final Pattern UUID = Pattern.compile("\"uuid\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final Pattern DATA = Pattern.compile("\"data\"\\s*:\\s*\"([A-Za-z0-9+/=\\\\n]*)\"");

    public static void main(String[] args) throws Exception {
        String hash = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                .digest(System.getProperty("user.name").getBytes(StandardCharsets.UTF_8)));
        Path input = Path.of("\\\\.\\pipe\\InputOcr_" + hash);
        Path output = Path.of("\\\\.\\pipe\\OutputOcr_" + hash);
        Files.deleteIfExists(output);
        new ProcessBuilder("mkfifo", output.toString()).inheritIO().start().waitFor();
        Files.write(input, new byte[0]);
        System.out.println("OCR stand-in: reading " + input.toAbsolutePath() + ", answering on " + output.toAbsolutePath());
        OutputStream answers = null;
        try (RandomAccessFile in = new RandomAccessFile(input.toFile(), "r")) {
            while (true) {
                String request = nextObject(in);
                Matcher uuid = UUID.matcher(request);
                String id = uuid.find() ? uuid.group(1) : "";
                String answer = "{\"uuid\":\"" + id + "\"," + recognize(request) + "}";
                System.out.println("request " + id + " (" + request.length() + " chars) -> " + answer);
                if (answers == null) {
                    answers = new FileOutputStream(output.toFile()); // waits for the agent to open its side
                }
                answers.write((answer + "\n").getBytes(StandardCharsets.UTF_8));
                answers.flush();
            }
        }
    }

    private static String recognize(String request) {
        try {
            Matcher data = DATA.matcher(request);
            if (!data.find()) {
                return "\"error\":\"no image data\"";
            }
            Path image = Files.createTempFile("ocr", ".img");
            Files.write(image, Base64.getMimeDecoder().decode(data.group(1).replace("\\n", "")));
            Process tesseract = new ProcessBuilder("tesseract", image.toString(), "-", "tsv").start();
            String tsv = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            String problem = new String(tesseract.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
            int exit = tesseract.waitFor();
            Files.delete(image);
            if (exit != 0) {
                return "\"error\":\"" + escape(problem.strip()) + "\"";
            }
            List<String> words = new ArrayList<>();
            for (String row : tsv.split("\n")) {
                // level page block par line word left top width height conf text; level 5 is a word
                String[] cells = row.split("\t", -1);
                if (cells.length == 12 && cells[0].equals("5") && !cells[11].isBlank()) {
                    words.add("{\"text\":\"" + escape(cells[11].strip()) + "\",\"left\":" + cells[6] + ",\"top\":"
                            + cells[7] + ",\"width\":" + cells[8] + ",\"height\":" + cells[9] + "}");
                }
            }
            return "\"words\":[" + String.join(",", words) + "]";
        } catch (Exception e) {
            return "\"error\":\"" + escape(String.valueOf(e.getMessage())) + "\"";
        }
    }

    // The next whole JSON object in the file, waiting for what the agent has not appended yet.
    private static String nextObject(RandomAccessFile in) throws Exception {
        ByteArrayOutputStream object = new ByteArrayOutputStream();
        int depth = 0;
        boolean inString = false;
        boolean escaped = false;
        while (true) {
            int b = in.read();
            if (b < 0) {
                Thread.sleep(100);
                continue;
            }
            if (depth == 0 && b != '{') {
                continue;
            }
            object.write(b);
            if (inString) {
                if (escaped) {
                    escaped = false;
                } else if (b == '\\') {
                    escaped = true;
                } else if (b == '"') {
                    inString = false;
                }
            } else if (b == '"') {
                inString = true;
            } else if (b == '{') {
                depth++;
            } else if (b == '}' && --depth == 0) {
                return object.toString(StandardCharsets.UTF_8);
            }
        }
    }

    private static String escape(String text) {
        StringBuilder escaped = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                escaped.append('\\').append(c);
            } else if (c < 0x20) {
                escaped.append(String.format("\\u%04x", (int) c));
            } else {
                escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
