/*
 * Defines validation flags as bit values, and contains() tests whether two flags share a set bit.
 */
package com.pelvitec.eleven.sevenwallet.enumerations;

public enum ValidationFlagEnum {
    NONE,
    IGNORE_PROPERTY_CHANGES;
    
    public final int mValue;
    
    private ValidationFlagEnum() {
        // Ordinal 0 gets 0 and every later ordinal n gets 1 << (n - 1). So NONE is 0 and
        // IGNORE_PROPERTY_CHANGES is 1.
        mValue = (ordinal() > 0 ? 1 << (ordinal() - 1): 0);
    }

    public boolean contains(ValidationFlagEnum vfe) {
        // Since NONE is 0, it never contains another flag and is never contained in one.
        return ((vfe.value() & value()) != 0);
    }
    
    public int value() {
        return mValue;
    }
}
