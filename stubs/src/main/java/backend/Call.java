// Part of the backend stand-in (see Backend): one request as an area's handler sees it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Call {

    /** Thrown for a body or parameter the server can't read; the router answers 400. */
    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    private final HttpExchange exchange;
    private final Map<String, String> params;
    private String body;

    Call(HttpExchange exchange, Map<String, String> params) {
        this.exchange = exchange;
        this.params = params;
    }

    String method() {
        return exchange.getRequestMethod();
    }

    /** A {name} of the route's path template. */
    String param(String name) {
        return params.get(name);
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    Map<String, String> query() {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    String body() {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return body;
    }

    /** The body as a JSON object; an empty body is an empty object. */
    JsonObject json() {
        String text = body();
        if (text.isBlank()) return new JsonObject();
        try {
            JsonElement element = JsonParser.parseString(text);
            if (!element.isJsonObject()) throw new BadRequest("Expected a JSON object");
            return element.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new BadRequest("Malformed JSON: " + e.getMessage());
        }
    }

    /** A string member of the JSON body, or null when absent or JSON null. */
    String string(String name) {
        JsonElement value = json().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The token after "Bearer " in the Authorization header, or null. */
    String bearer() {
        String authorization = header("Authorization");
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String token = authorization.substring(7).trim();
        return token.isEmpty() ? null : token;
    }
}
