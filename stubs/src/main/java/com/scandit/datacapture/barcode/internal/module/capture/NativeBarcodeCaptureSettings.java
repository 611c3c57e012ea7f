/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the barcode
 * capture settings as the engine holds them: the enabled symbologies. */
package com.scandit.datacapture.barcode.internal.module.capture;

import com.scandit.datacapture.barcode.data.Symbology;

import java.util.EnumSet;
import java.util.Set;

public final class NativeBarcodeCaptureSettings {

    private final EnumSet<Symbology> enabledSymbologies = EnumSet.noneOf(Symbology.class);

    public static NativeBarcodeCaptureSettings create() {
        return new NativeBarcodeCaptureSettings();
    }

    public void enableSymbology(Symbology symbology, boolean enabled) {
        if (enabled) enabledSymbologies.add(symbology);
        else enabledSymbologies.remove(symbology);
    }

    public Set<Symbology> getEnabledSymbologies() {
        return EnumSet.copyOf(enabledSymbologies);
    }
}
