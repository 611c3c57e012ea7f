// Part of the backend stand-in (see Backend): dispatches each request to the route that matches
// its method and path.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes are path templates such as "v4/users/me/devices/{uuid}/". Leading, trailing and doubled
 * slashes don't count, so "/v4/config/app/" and "v4/config/app" are the same path (the app's
 * interfaces write both forms).
 */
final class Router implements HttpHandler {

    interface Handler {
        Reply handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.parts = split(template);
            this.handler = handler;
        }

        Map<String, String> match(String[] path) {
            if (path.length != parts.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String part = parts[i];
                if (part.startsWith("{") && part.endsWith("}")) {
                    params.put(part.substring(1, part.length() - 1), path[i]);
                } else if (!part.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void add(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    static String[] split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) parts.add(part);
        }
        return parts.toArray(new String[0]);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            URI uri = exchange.getRequestURI();
            // A path starting "//" (a base URL ending in "/" joined with "/x") parses as an authority.
            String[] path = split(uri.getScheme() == null && uri.getAuthority() != null
                    ? uri.getAuthority() + "/" + uri.getPath() : uri.getPath());
            reply = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Map<String, String> params = route.match(path);
                if (params == null) continue;
                pathKnown = true;
                if (route.method.equals(exchange.getRequestMethod())) {
                    reply = route.handler.handle(new Call(exchange, params));
                    break;
                }
            }
            if (reply == null) {
                reply = pathKnown ? Reply.error(405, "method_not_allowed", "Method not allowed")
                        : Reply.error(404, "not_found", "No such path: " + exchange.getRequestURI().getPath());
            }
        } catch (Call.BadRequest e) {
            reply = Reply.error(400, "invalid_request", e.getMessage());
        } catch (RuntimeException e) {
            reply = Reply.error(500, "server_error", String.valueOf(e));
        }
        byte[] body = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // each request on a connection of its own, so the web sockets' front reads every request head
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
