/*
 * Base instant that holds a millisecond value and a chronology in volatile fields. The
 * constructors run three steps in order: resolve the chronology, pass the millis through the
 * resolveMillis hook, then swap the chronology if the millis sit at a long limit.
 * resolveChronology and resolveMillis are overridable and are called from the constructor, so an
 * override runs before the subclass's own fields are initialized.
 */
package time.base;

import org.joda.time.chrono.ISOChronology;

import java.io.Serializable;

import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;

/**
 * Instant backed by a millisecond value and a chronology.
 */
public abstract class AbstractChronologyInstant
        extends AbstractDateTimeValue
        implements Serializable {

    public volatile DateTimeUtils chronology;
    public volatile long millis;

    public AbstractChronologyInstant() {
        // Defaults to the current time in the ISO chronology for the default time zone.
        this(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance());
    }

    // Replaces the chronology when the millis sit at either long limit.
    public final void normalizeAtLimits() {
        if (millis == Long.MIN_VALUE || millis == Long.MAX_VALUE) {
            // Applies only when millis equal exactly Long.MIN_VALUE or Long.MAX_VALUE; every other
            // value keeps the resolved chronology.
            chronology = chronology.G();
        }
    }

    public DateTimeUtils resolveChronology(DateTimeUtils c) {
        return DateTimeUtils.getChronology(c);
    }

    public void setMillis(long instant) {
        // Passes the value through the same resolveMillis hook the constructor uses; this method
        // does not call normalizeAtLimits.
        millis = resolveMillis(instant, chronology);
    }

    @Override
    public long h() {
        return millis;
    }

    @Override
    public DateTimeUtils t() {
        return chronology;
    }

    public AbstractChronologyInstant(long instant, DateTimeZone zone) {
        this(instant, ISOChronology.getInstance(zone));
    }

    public AbstractChronologyInstant(long instant, DateTimeUtils c) {
        chronology = resolveChronology(c);
        millis = resolveMillis(instant, chronology);
        normalizeAtLimits();
    }

    public long resolveMillis(long instant, DateTimeUtils c) {
        // Default hook that returns the instant unchanged; subclasses can override it to adjust or
        // check the value.
        return instant;
    }
}
