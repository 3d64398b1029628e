/*
 * Sends recorded speech and chat text to an OpenAI-compatible HTTP service and turns the JSON
 * answers into plain strings. Both public methods build their request through request, which joins
 * the configured base URL with an endpoint path and adds the bearer key. They then hand it to
 * send, which posts it asynchronously, fails on any status other than 200 and parses the body as a
 * JSON object. Failures inside the futures complete transcription with null and chat with a
 * Turkish error line, so callers never get a failed future.
 */
package com.selvemex.angrity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Calls the OpenAI-style service at ModConfig's apiUrl.
 */
public class AIService {

    /**
     * One client serves every request made by this instance.
     */
    private final HttpClient client = HttpClient.newHttpClient();

    // Completes with the text heard in the WAV, or null when the request fails.
    public CompletableFuture<String> transcribeAudio(byte[] wav, String key) {
        // The nanoTime suffix makes a boundary unlikely to occur inside the WAV bytes, and the
        // same value must appear in the header and in every delimiter below.
        String boundary = "AngrityBoundary" + System.nanoTime();
        // Multipart layout: a model field, then the file part's headers. The raw WAV bytes follow,
        // and the final delimiter ends with two dashes.
        String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"model\"\r\n\r\nwhisper-1\r\n--" + boundary
                + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"audio.wav\"\r\nContent-Type: audio/wav\r\n\r\n";
        HttpRequest.Builder request = request("/audio/transcriptions", key)
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.concat(HttpRequest.BodyPublishers.ofString(head),
                        HttpRequest.BodyPublishers.ofByteArray(wav), HttpRequest.BodyPublishers.ofString("\r\n--" + boundary + "--\r\n")));
        // An answer with no text field throws inside thenApply, so it also completes with null
        // instead of failing the future.
        return send(request).thenApply(json -> json.get("text").getAsString()).exceptionally(e -> null);
    }

    // Completes with Angrity's answer, or with an error line that the caller shows instead.
    public CompletableFuture<String> chat(String text, String key) {
        // The fixed system message goes before the user's text in the messages list.
        String body = new Gson().toJson(Map.of("model", "gpt-4o-mini", "messages", List.of(
                Map.of("role", "system", "content", "Sen Angrity'sin: öfkeli, huysuz bir yaratık. Her zaman Türkçe, kısa ve sinirli cevap ver."),
                Map.of("role", "user", "content", text))));
        HttpRequest.Builder request = request("/chat/completions", key).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body));
        // Only the first choice is read. e.getCause() is the wrapped failure, for example
        // IllegalStateException: HTTP 401 from send, or a ConnectException.
        return send(request).thenApply(json -> json.getAsJsonArray("choices").get(0).getAsJsonObject()
                        .getAsJsonObject("message").get("content").getAsString())
                .exceptionally(e -> "Grr... Şu an cevap veremiyorum! (" + e.getCause() + ")");
    }

    private HttpRequest.Builder request(String path, String key) {
        // apiUrl is read on every call, so a config change applies to the next request.
        return HttpRequest.newBuilder(URI.create(ModConfig.CLIENT.apiUrl.get() + path)).header("Authorization", "Bearer " + key);
    }

    private CompletableFuture<JsonObject> send(HttpRequest.Builder request) {
        return client.sendAsync(request.build(), HttpResponse.BodyHandlers.ofString()).thenApply(response -> {
            // A non-200 answer fails the future with only its status, such as HTTP 401. The error
            // body is dropped.
            if (response.statusCode() != 200) throw new IllegalStateException("HTTP " + response.statusCode());
            return JsonParser.parseString(response.body()).getAsJsonObject();
        });
    }
}
