/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the settings of one
 * symbology. */
package com.scandit.datacapture.barcode.capture;

import com.scandit.datacapture.barcode.data.Symbology;

import java.util.HashSet;
import java.util.Set;

public final class SymbologySettings {

    private final Symbology symbology;
    private boolean enabled;
    private Set<Short> activeSymbolCounts = new HashSet<>();

    SymbologySettings(Symbology symbology) {
        this.symbology = symbology;
    }

    public Symbology getSymbology() {
        return symbology;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Set<Short> getActiveSymbolCounts() {
        return activeSymbolCounts;
    }

    public void setActiveSymbolCounts(Set<Short> activeSymbolCounts) {
        this.activeSymbolCounts = activeSymbolCounts;
    }
}
