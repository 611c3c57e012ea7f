/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): the contact key
 * and attributes of this device's registration, kept on the device. */
package com.salesforce.marketingcloud.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class RegistrationManager {

    private final Map<String, String> attributes = new HashMap<>();
    private String contactKey;
    private final String deviceId = UUID.randomUUID().toString();

    /** This registration's id, made once per run. */
    public String getDeviceId() {
        return deviceId;
    }

    public Editor edit() {
        return new Editor();
    }

    public synchronized Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    public final class Editor {

        private final Map<String, String> pendingAttributes = new HashMap<>();
        private String pendingContactKey;

        public Editor setContactKey(String contactKey) {
            pendingContactKey = contactKey;
            return this;
        }

        public Editor setAttribute(String key, String value) {
            pendingAttributes.put(key, value);
            return this;
        }

        public boolean commit() {
            synchronized (RegistrationManager.this) {
                if (pendingContactKey != null) contactKey = pendingContactKey;
                attributes.putAll(pendingAttributes);
            }
            return true;
        }
    }
}
