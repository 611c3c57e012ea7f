/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the settings of a
 * capture context, kept as named values. */
package com.scandit.datacapture.core.internal.sdk.capture;

import java.util.HashMap;
import java.util.Map;

public final class NativeDataCaptureContextSettings {

    private final Map<String, Object> properties = new HashMap<>();

    public static NativeDataCaptureContextSettings create() {
        return new NativeDataCaptureContextSettings();
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }
}
