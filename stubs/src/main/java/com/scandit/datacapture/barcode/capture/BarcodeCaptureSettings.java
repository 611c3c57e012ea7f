/* Stand-in for the Scandit Data Capture SDK (not served by any registry): which symbologies
 * barcode capture reads, and how long a repeated code is filtered out. */
package com.scandit.datacapture.barcode.capture;

import com.scandit.datacapture.barcode.data.Symbology;
import com.scandit.datacapture.core.time.TimeInterval;

import java.util.EnumMap;
import java.util.Map;

public final class BarcodeCaptureSettings {

    private final Map<Symbology, SymbologySettings> symbologies = new EnumMap<>(Symbology.class);
    private TimeInterval codeDuplicateFilter = TimeInterval.millis(0);

    public void enableSymbology(Symbology symbology, boolean enabled) {
        getSymbologySettings(symbology).setEnabled(enabled);
    }

    public SymbologySettings getSymbologySettings(Symbology symbology) {
        SymbologySettings settings = symbologies.get(symbology);
        if (settings == null) {
            settings = new SymbologySettings(symbology);
            symbologies.put(symbology, settings);
        }
        return settings;
    }

    public TimeInterval getCodeDuplicateFilter() {
        return codeDuplicateFilter;
    }

    public void setCodeDuplicateFilter(TimeInterval codeDuplicateFilter) {
        this.codeDuplicateFilter = codeDuplicateFilter;
    }
}
