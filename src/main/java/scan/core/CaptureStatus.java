/*
 * Describes a capture status that reports validity, support and availability and serializes itself
 * to JSON.
 */
package scan.core;

import com.google.gson.JsonObject;

public interface CaptureStatus {

    JsonObject toJson();

    boolean isValid();

    boolean isSupported();

    boolean isAvailable();
}
