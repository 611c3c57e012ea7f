/*
 * Adds day-of-year and week-of-year readers, each taking a field from the chronology t() and
 * evaluating it at the millis h().
 */
package time.base;

import org.joda.convert.ToString;

public abstract class AbstractDateTimeValue
    extends AbstractInstant {

    public int getDayOfYear() {
        return t().D().b(h());
    }

    public int getWeekOfYear() {
        return t().I().b(h());
    }

    @Override
    @ToString
    public String toString() {
        return super.toString();
    }
}
