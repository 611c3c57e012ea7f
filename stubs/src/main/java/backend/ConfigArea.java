// Part of the backend stand-in (see Backend): stands in for the app-config path (the app's
// AppConfigApi: GET /v4/config/app/). The config is resources/backend/app-config.json.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

final class ConfigArea {

    private final Store store;

    ConfigArea(Store store) {
        this.store = store;
    }

    void routes(Router router) {
        router.add("GET", "v4/config/app/", this::appConfig);
    }

    private Reply appConfig(Call call) {
        if (store.tokens.check(call) == null) return Reply.unauthorized();
        synchronized (store.appConfig) {
            return Reply.ok(store.appConfig.deepCopy());
        }
    }

    static JsonObject load(String name) {
        try (InputStream in = ConfigArea.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing resource backend/" + name);
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
