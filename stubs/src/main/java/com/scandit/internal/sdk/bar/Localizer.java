/* Stand-in for the Scandit Data Capture SDK (not served by any registry): gives the engine
 * its texts in the user's language. */
package com.scandit.internal.sdk.bar;

public abstract class Localizer {

    public abstract String getLocalizedString(String key, String defaultValue);
}
