package time.base;

import ax.q_2;

import java.io.Serializable;

import yw.e_2;
import yw.f_2;

/**
 * Instant backed by a millisecond value and a chronology.
 */
public abstract class AbstractChronologyInstant
        extends AbstractDateTimeValue
        implements Serializable {

    public volatile yw.a_2 chronology;
    public volatile long millis;

    public AbstractChronologyInstant() {
        this(e_2.b(), q_2.Q());
    }

    // Replaces the chronology when the millis sit at either long limit.
    public final void normalizeAtLimits() {
        if (millis == Long.MIN_VALUE || millis == Long.MAX_VALUE) {
            chronology = chronology.G();
        }
    }

    public yw.a_2 resolveChronology(yw.a_2 c) {
        return e_2.c(c);
    }

    /**
     * Keeps the current chronology and does not run normalizeAtLimits again.
     */
    public void setMillis(long instant) {
        millis = resolveMillis(instant, chronology);
    }

    @Override
    public long h() {
        return millis;
    }

    @Override
    public yw.a_2 t() {
        return chronology;
    }

    public AbstractChronologyInstant(long instant, f_2 zone) {
        this(instant, q_2.R(zone));
    }

    public AbstractChronologyInstant(long instant, yw.a_2 c) {
        // The chronology is resolved first because resolveMillis receives it. normalizeAtLimits
        // runs last because it reads both fields. Overrides of these methods run before the
        // subclass's own fields are initialised.
        chronology = resolveChronology(c);
        millis = resolveMillis(instant, chronology);
        normalizeAtLimits();
    }

    /**
     * This is an overridable hook; the base version returns the instant unchanged.
     */
    public long resolveMillis(long instant, yw.a_2 c) {
        return instant;
    }
}
