/*
 * Looks up the variation that applies to a given integer day.
 */
package app.variation;

public interface VariationLookup {
    Variation variationFor(int dateInt);
}
