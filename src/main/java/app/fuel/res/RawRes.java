/*
 * Six R.raw resource ids, each named exactly as its resource. Opening the raw data still needs
 * Resources.
 */
package app.fuel.res;

import com.ralsator.android.R;

public final class RawRes {
    public static final int car_wash_busy = R.raw.car_wash_busy;
    public static final int car_wash_expired = R.raw.car_wash_expired;
    public static final int car_wash_retry = R.raw.car_wash_retry;
    public static final int fueling = R.raw.fueling;
    public static final int price_locked = R.raw.price_locked;
    public static final int price_unlocked = R.raw.price_unlocked;
}
