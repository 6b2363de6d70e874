// Stand-in for the app's songs API server, which can't be had here: a small JDK HttpServer on
// 127.0.0.1 that answers popular, search and details, resolves "progressive" stream urls and
// serves the audio files, all from the files in its data folder (tracks.json, settings.json,
// audio/). Relative urls in the data are answered as absolute urls on this server.
package com.example.songs.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SongsServer {
    public static final String API_PATH = "/down/api/";
    /**
     * Only these six fields of each track are copied into popular and search answers; other fields
     * in tracks.json are dropped, and a missing one comes out as an empty string through
     * optString.
     */
    private static final String[] TRACK_FIELDS = {"id_youtube", "title", "artwork", "mp3_url", "artist", "duration"};

    private final File dataDir;
    private final HttpServer server;
    /**
     * Each exchange runs on a thread from this cached pool, so a slow audio transfer does not hold
     * up api requests made at the same time.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /** Binds 127.0.0.1 on a free port and starts serving the given data folder. */
    public SongsServer(File dataDir) {
        this.dataDir = dataDir;
        try {
            // Port 0 lets the system pick a free port and backlog 0 takes the system default;
            // url() reads the chosen port back from getAddress().
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // A single context at the root sends every path to handle(), which does its own routing by
        // prefix.
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a server on the data in stubs/server/data (relative to the working directory). */
    public static SongsServer start() {
        return new SongsServer(new File("stubs/server/data"));
    }

    /** The api base the app is pointed at, e.g. http://127.0.0.1:PORT/down/api/ */
    public String baseUrl() {
        return url(API_PATH);
    }

    /** Absolute url on this server for a path such as "audio/x.mp3". */
    public String url(String relativePath) {
        String path = relativePath.startsWith("/") ? relativePath.substring(1) : relativePath;
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            // Routes are tried in this order; for /stream/song1/progressive the 8 characters of
            // "/stream/" and the 12 of "/progressive" are cut off, passing "song1" to resolve().
            if (path.startsWith(API_PATH)) {
                api(ex, path.substring(API_PATH.length()), query);
            } else if (path.startsWith("/stream/") && path.endsWith("/progressive")) {
                resolve(ex, path.substring("/stream/".length(), path.length() - "/progressive".length()), query);
            } else if (path.startsWith("/audio/")) {
                audio(ex, path.substring("/audio/".length()));
            } else {
                sendJson(ex, 404, error("not found: " + path));
            }
        } catch (JSONException | IllegalArgumentException e) {
            sendJson(ex, 500, error(e.toString()));
        } finally {
            // Closing in finally ends every exchange, whichever branch ran or threw.
            ex.close();
        }
    }

    private void api(HttpExchange ex, String endpoint, Map<String, String> query) throws IOException, JSONException {
        switch (endpoint) {
            case "popular" -> sendJson(ex, 200, tracks(null));
            // Popular passes null, which tracks() treats as no filter; a search with no query
            // parameter passes "", which every title and artist contains, so it also answers all
            // tracks.
            case "search" -> sendJson(ex, 200, tracks(query.getOrDefault("query", "")));
            case "details" -> {
                // Settings are read again on each call, so edits to settings.json show up without
                // a restart; every value becomes a string through optString, and only popup_icon
                // is made absolute.
                JSONObject settings = new JSONObject(read("settings.json"));
                JSONObject out = new JSONObject();
                for (Iterator<String> it = settings.keys(); it.hasNext(); ) {
                    String key = it.next();
                    String value = settings.optString(key);
                    out.put(key, key.equals("popup_icon") ? absolute(value) : value);
                }
                sendJson(ex, 200, out);
            }
            default -> sendJson(ex, 404, error("unknown endpoint: " + endpoint));
        }
    }

    /** All tracks, or those whose title or artist contains the search text (case-insensitive). */
    private JSONObject tracks(String search) throws IOException, JSONException {
        JSONArray all = new JSONArray(read("tracks.json"));
        JSONArray result = new JSONArray();
        // Lowercasing both sides with Locale.ROOT makes the match case-insensitive whatever the
        // default locale is.
        String needle = search == null ? null : search.toLowerCase(Locale.ROOT);
        for (int i = 0; i < all.length(); i++) {
            JSONObject track = all.getJSONObject(i);
            // Title and artist are joined by a newline, so a needle matches across them only if it
            // holds one; "rock" matches a title "Rock On" or an artist "Bedrock".
            String hay = (track.optString("title") + "\n" + track.optString("artist")).toLowerCase(Locale.ROOT);
            if (needle != null && !hay.contains(needle)) {
                continue;
            }
            JSONObject out = new JSONObject();
            for (String field : TRACK_FIELDS) {
                String value = track.optString(field);
                out.put(field, field.equals("artwork") || field.equals("mp3_url") ? absolute(value) : value);
            }
            result.put(out);
        }
        return new JSONObject().put("result", result);
    }

    /** stream/NAME/progressive?client_id=KEY answers {"url": audio/NAME.mp3} when KEY is the sc_key. */
    private void resolve(HttpExchange ex, String name, Map<String, String> query) throws IOException, JSONException {
        String scKey = new JSONObject(read("settings.json")).optString("sc_key");
        // A request without client_id gives null here, which equals no string, so it is answered
        // 401.
        if (!scKey.equals(query.get("client_id"))) {
            sendJson(ex, 401, error("invalid client_id"));
        } else if (audioFile(name + ".mp3") == null) {
            sendJson(ex, 404, error("unknown stream: " + name));
        } else {
            sendJson(ex, 200, new JSONObject().put("url", url("audio/" + name + ".mp3")));
        }
    }

    private void audio(HttpExchange ex, String name) throws IOException {
        File file = audioFile(name);
        if (file == null) {
            sendJson(ex, 404, error("no such audio file: " + name));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "audio/mpeg");
        // The file size is sent as the content length so the client gets a fixed-length body,
        // which Files.copy then writes in full.
        ex.sendResponseHeaders(200, file.length());
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    private File audioFile(String name) {
        // Names with a path separator or a leading dot, which covers "..", are refused so a lookup
        // stays inside the audio folder.
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".")) {
            return null;
        }
        File file = new File(new File(dataDir, "audio"), name);
        // Only regular files count; a directory or missing file gives null, which each caller
        // answers with 404.
        return file.isFile() ? file : null;
    }

    private String absolute(String value) {
        return value.isEmpty() || value.matches("(?i)^[a-z][a-z0-9+.-]*:.*") ? value : url(value);
    }

    private String read(String name) throws IOException {
        // Reads the whole file as UTF-8 on every call; a missing or unreadable file throws
        // IOException, which handle() lets pass.
        return Files.readString(new File(dataDir, name).toPath(), StandardCharsets.UTF_8);
    }

    private static String error(String message) {
        // JSONObject.quote escapes the message, so a path holding quotes still gives valid JSON
        // such as {"error":"not found: /x"}.
        return "{\"error\":" + JSONObject.quote(message) + "}";
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        // The length is counted in UTF-8 bytes, not characters, because sendResponseHeaders needs
        // the exact body size.
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        // Splits on & and then on the first =; a pair with no = maps to "", and putIfAbsent keeps
        // the first of repeated keys, so a=1&a=2&b gives {a=1, b=""}.
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            // Decoding after splitting keeps an encoded %26 or %3D inside a value, and URLDecoder
            // also turns + into a space.
            map.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
