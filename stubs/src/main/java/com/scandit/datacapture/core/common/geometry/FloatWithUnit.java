/* Stand-in for the Scandit Data Capture SDK (not served by any registry): a number with
 * its unit. */
package com.scandit.datacapture.core.common.geometry;

public final class FloatWithUnit {

    private final float value;
    private final MeasureUnit unit;

    public FloatWithUnit(float value, MeasureUnit unit) {
        this.value = value;
        this.unit = unit;
    }

    public float getValue() {
        return value;
    }

    public MeasureUnit getUnit() {
        return unit;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FloatWithUnit)) return false;
        FloatWithUnit other = (FloatWithUnit) o;
        return Float.compare(value, other.value) == 0 && unit == other.unit;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(value) + (unit == null ? 0 : unit.hashCode());
    }

    @Override
    public String toString() {
        return value + " " + unit;
    }
}
