/*
 * Wraps a location's JSON properties together with the signal that produced it, and an optional
 * nested placement. getIdentifier joins the location id and the placement identifier: id "L1" with
 * placement "P2" gives "L1:P2". getLocation returns a copy without the placement, whose identifier
 * is just "L1".
 */
package com.briveto;

import org.json.JSONObject;

public class Location extends SObject {

    private Placement placement;
    private Signal signal;

    Location(JSONObject properties, Signal signal) {
        this(properties, signal, true);
    }

    /**
     * extractPlacement false is used only by getLocation, to drop the placement.
     */
    private Location(JSONObject properties, Signal signal, boolean extractPlacement) {
        super(properties);
        this.signal = signal;
        if (extractPlacement && properties.optJSONObject("placement") != null) {
            placement = new Placement(properties.optJSONObject("placement"));
        }
    }

    private String getId() {
        return properties.optString("id", null);
    }

    public JSONObject getAddress() {
        return properties.optJSONObject("address");
    }

    public String getExternalIdentifier() {
        return getString("external_id");
    }

    @Override
    public String getIdentifier() {
        String id = getId();
        if (placement != null) {
            id += ":" + placement.getIdentifier();
        }
        return id;
    }

    public double getLatitude() {
        return getDouble("latitude", 0.0);
    }

    /**
     * Shares the same properties object and signal, but has no placement.
     */
    public Location getLocation() {
        return new Location(properties, signal, false);
    }

    public double getLongitude() {
        return getDouble("longitude", 0.0);
    }

    public Placement getPlacement() {
        return placement;
    }

    public Signal getSignal() {
        return signal;
    }

    public String getTimezone() {
        return getString("timezone");
    }

    public boolean streamEvents() {
        return properties.optBoolean("stream_events", false);
    }

    /**
     * Newlines in the description become ", ", and a non-empty description is appended in
     * parentheses on a new line.
     */
    @Override
    public String toString() {
        String description = properties.optString("description", "");
        description = description.replaceAll("\n", ", ");
        if (description.length() > 0) {
            description = String.format("\n(%s)", description);
        }
        if (placement != null) {
            return String.format("Location: %s, %s%s", getName(), placement.toString(), description);
        }
        return String.format("Location: %s%s", getName(), description);
    }
}
