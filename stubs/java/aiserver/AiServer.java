// Stand-in for the OpenAI-style AI service: speech to text by pocketsphinx, replies made from the user's message.
package aiserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.nio.file.Files;
import java.util.*;

public class AiServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", ex -> {
            String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")), path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            Object reply = Map.of();
            int status = 200;
            try {
                // Any non-blank token without spaces passes here, while the real service checks
                // the key itself.
                if (!auth.matches("Bearer \\S+")) status = 401;
                else if (path.endsWith("/audio/transcriptions")) reply = Map.of("text", transcribe(body, ex.getRequestHeaders().getFirst("Content-Type")));
                else if (path.endsWith("/chat/completions")) {
                    JsonArray messages = JsonParser.parseString(new String(body, "UTF-8")).getAsJsonObject().getAsJsonArray("messages");
                    String said = messages.get(messages.size() - 1).getAsJsonObject().get("content").getAsString();
                    // Unlike the real service, the reply only quotes the last message in a fixed
                    // frame. The model and the system message are ignored.
                    reply = Map.of("choices", List.of(Map.of("message", Map.of("role", "assistant", "content", "GRRR! \"" + said + "\" mi? Defol!"))));
                } else status = 404;
            } catch (Exception e) {
                status = 500;
            }
            byte[] json = new Gson().toJson(reply).getBytes("UTF-8");
            System.out.println("[ai] " + path + " (" + auth + ") -> " + status + " " + new String(json, "UTF-8"));
            ex.sendResponseHeaders(status, json.length);
            ex.getResponseBody().write(json);
            ex.close();
        });
        server.start();
        System.out.println("AI stand-in on http://127.0.0.1:" + args[0]);
    }

    static String transcribe(byte[] body, String contentType) throws Exception {
        String text = new String(body, "ISO-8859-1");
        int start = text.indexOf("\r\n\r\n", text.indexOf("name=\"file\"")) + 4;
        File wav = File.createTempFile("speech", ".wav");
        Files.write(wav.toPath(), Arrays.copyOfRange(body, start, text.indexOf("\r\n--" + contentType.split("boundary=")[1], start)));
        Process p = new ProcessBuilder("pocketsphinx_continuous", "-infile", wav.getPath(), "-logfn", "/dev/null").start();
        String heard = new String(p.getInputStream().readAllBytes()).trim().replaceAll("\\s+", " ");
        wav.delete();
        if (p.waitFor() != 0) throw new IllegalStateException("pocketsphinx failed");
        return heard;
    }
}
