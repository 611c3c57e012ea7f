// Part of the backend stand-in (see Backend): stands in for the device-registration paths
// (the app's DeviceApi: PATCH and DELETE v4/users/me/devices/{uuid}/).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Keeps devices in the store by the path's uuid: PATCH creates one if absent and copies only
 * push_token and location_permission_enabled; DELETE removes it or answers 404.
 */
final class DeviceArea {

    private final Store store;

    DeviceArea(Store store) {
        this.store = store;
    }

    void routes(Router router) {
        router.add("PATCH", "v4/users/me/devices/{uuid}/", this::update);
        router.add("DELETE", "v4/users/me/devices/{uuid}/", this::delete);
    }

    /** Creates or updates the device; only the fields sent change. */
    private Reply update(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        String uuid = call.param("uuid");
        JsonObject device = store.devices.computeIfAbsent(uuid, id -> {
            JsonObject created = new JsonObject();
            created.addProperty("device_id", id);
            created.addProperty("location_permission_enabled", false);
            return created;
        });
        synchronized (device) {
            for (Map.Entry<String, JsonElement> field : call.json().entrySet()) {
                if (field.getKey().equals("push_token") || field.getKey().equals("location_permission_enabled")) {
                    device.add(field.getKey(), field.getValue());
                }
            }
            if (token.isUser()) device.addProperty("user_id", token.userId);
            return Reply.ok(device.deepCopy());
        }
    }

    private Reply delete(Call call) {
        Tokens.Token token = store.tokens.check(call);
        if (token == null) return Reply.unauthorized();
        return store.devices.remove(call.param("uuid")) == null
                ? Reply.error(404, "not_found", "No such device")
                : Reply.noContent();
    }
}
