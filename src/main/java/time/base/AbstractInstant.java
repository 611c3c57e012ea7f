/*
 * Base for instants described by h() millis and t() chronology. It supplies ordering, equality,
 * hashing, ISO formatting and before-checks built from those two values.
 */
package time.base;

import org.joda.time.field.FieldUtils;

import org.joda.time.format.ISODateTimeFormat;

import org.joda.convert.ToString;

import org.joda.time.DateTimeUtils;
import org.joda.time.Instant;
import org.joda.time.ReadableInstant;

public abstract class AbstractInstant
    implements ReadableInstant {

    public ReadableInstant toDuration() {
        // Returns a Joda Instant with the same millis; the chronology is not carried over.
        return new Instant(h());
    }

    /**
     * Orders by the millisecond instant only; the chronology is ignored.
     */
    @Override
    public int compareTo(ReadableInstant instant) {
        if (this == instant) {
            return 0;  // same object
        }
        // Compares the two values directly rather than subtracting them, which avoids long
        // overflow. For example, 5 against 9 gives -1.
        long otherMillis = instant.h();
        long thisMillis = this.h();
        // Because the chronology is ignored here, two instants can compare as 0 while equals()
        // returns false for them.
        if (thisMillis == otherMillis) {
            return 0;
        } else if (thisMillis < otherMillis) {
            return -1;
        } else {
            return 1;
        }
    }

    /**
     * Whether this instant's millis are less than the given millis.
     */
    public boolean isBeforeMillis(long millisInstant) {
        return h() < millisInstant;
    }

    /**
     * Equal when both the millis and the chronologies match.
     */
    @Override
    public boolean equals(Object instant) {
        if (this == instant) {
            return true;
        }
        if (instant instanceof ReadableInstant == false) {
            return false;
        }
        ReadableInstant other = (ReadableInstant) instant;
        return
            h() == other.h() &&
            FieldUtils.equals(t(), other.t());
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit millis into an int by XORing the high and low halves, then adds the
        // chronology hash, which keeps it consistent with equals().
        return ((int) (h() ^ (h() >>> 32))) + t().hashCode();
    }

    @Override
    @ToString
    public String toString() {
        return ISODateTimeFormat.dateTime().print(this);
    }

    public boolean isBefore(ReadableInstant instant) {
        // Converts the argument with DateTimeUtils.getInstantMillis and then does a plain millis
        // comparison.
        return isBeforeMillis(DateTimeUtils.getInstantMillis(instant));
    }

    public boolean isBeforeNow() {
        return isBeforeMillis(DateTimeUtils.currentTimeMillis());
    }
}
