/*
 * Holds a type id and an ordered array of variations parsed from config, and answers which
 * variation applies on a given day. fromConfig turns each object in the "variations" array into a
 * UrlVariation, keeping array order. variationFor relies on that order, because later entries take
 * precedence over earlier ones.
 */
package app.variation;

import java.util.ArrayList;
import java.util.List;

import json.JsonArray;
import com.google.gson.JsonObject;

public final class VariationSet implements VariationLookup {
    
    public final String typeId;
    public final Variation[] variations;
    
    /**
     * Returns a set with no variations, so every lookup on it returns null.
     */
    public static VariationLookup empty() {
        return new VariationSet();
    }
    
    public static VariationLookup fromConfig(JsonObject o) {
        String typeId = o.getString("type_id", "");
        Variation[] variations = parseVariations(o.getJsonArray("variations", true));
        
        return new VariationSet(typeId, variations);
    }
    
    public VariationSet() {
        typeId = "";
        variations = new Variation[0];
    }
    
    public VariationSet(String ti, Variation[] v) {
        typeId = ti;
        variations = v;
    }
    
    // Returns the last variation whose start day is not after the given day, or null.
    @Override
    public Variation variationFor(final int dateInt) {
        // Scans from the end, so for start days [10, 20] a day of 15 skips 20 and returns the
        // first entry, a day of 25 returns the second, and a day of 5 returns null.
        for (int i = variations.length - 1; i >= 0; --i) {
            Variation v = variations[i];

            if (dateInt >= v.getStartDay()) {
                return v;
            }
        }

        return null;
    }
    
    public static Variation[] parseVariations(JsonArray array) {
        List<Variation> result = new ArrayList<>();
        for (int i = 0, size = array.length(); i < size; i++) {
            JsonObject vo = array.getJsonObject(i, false);
            // Entries that getJsonObject returns as null are skipped rather than failing the
            // parse.
            if (vo != null) {
                result.add(UrlVariation.fromConfig(vo));
            }
        }
        
        return result.toArray(new Variation[0]);
    }
}
