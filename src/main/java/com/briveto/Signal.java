/*
 * Base type for a detected signal (beacon, Wi-Fi or geofence by its type code) backed by a JSON
 * properties object held in SObject, plus a URN passed in apart from it. Attachments and location
 * are parsed from that JSON on first use and then cached, while subclasses supply the detection
 * time, range and type.
 */
package com.briveto;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract
class Signal extends SObject {
    /**
     * Type codes that subclasses return from getType.
     */
    public static final int TYPE_BEACON = 1;
    public static final int TYPE_WIFI = 2;
    public static final int TYPE_GEOFENCE = 3;
    /**
     * Null until loadAttachments first runs; after that the cached list is reused and later
     * changes to properties are not seen.
     */
    private ArrayList<Attachment> attachments = null;
    /**
     * An int code that starts at 0 and is changed only through setError.
     */
    private int error;
    /**
     * Protected so subclasses can set it; getLocation fills it lazily only while it is null.
     */
    protected Location location;
    private String urn;

    public
    Signal(final JSONObject jsonObject, final String urn) {
        super(jsonObject);

        this.urn = urn;
    }

    /**
     * Expects each element of the "attachments" array to be a JSON object; a missing array leaves
     * an empty, cached list.
     */
    private
    ArrayList<Attachment> loadAttachments() {
        if (attachments == null) {
            attachments = new ArrayList<>();

            final JSONArray jsonArray = properties.optJSONArray("attachments");
            if (jsonArray != null) {
                for (int index = 0; index < jsonArray.length(); index++) {
                    attachments.add(new Attachment((JSONObject) jsonArray.opt(index)));
                }
            }
        }

        return attachments;
    }

    public
    ArrayList<Attachment> getAttachments(String attachmentType) {
        final ArrayList<Attachment> returnAttachments = new ArrayList<>();

        for (final Attachment attachment : loadAttachments()) {
            if (attachmentType == null ||
                    (attachmentType.startsWith("/") && attachment.getType().endsWith(attachmentType)) ||
                    (attachment.getType().startsWith(attachmentType))) {
                returnAttachments.add(attachment);
            }
        }

        return returnAttachments;
    }

    public
    JSONObject getAttributes() {
        return properties.optJSONObject("attributes");
    }

    public
    int getError() {
        return error;
    }

    public
    String[] getLabels() {
        return HexCodec.toStringArray(properties.optJSONArray("labels"));
    }

    public abstract
    long getLastDetected();

    public
    Location getLocation() {
        // When "location" is absent the field stays null and the JSON is checked again on each
        // later call.
        if (location == null) {
            final JSONObject locObject = properties.optJSONObject("location");
            if (locObject != null) {
                // The new Location is given this signal along with its JSON object.
                location = new Location(locObject, this);
            }
        }

        return location;
    }

    public abstract
    double getRange();

    public abstract
    int getType();

    public
    String getURN() {
        return urn;
    }

    public
    void setError(int error) {
        this.error = error;
    }
}
