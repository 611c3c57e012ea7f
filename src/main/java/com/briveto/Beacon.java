/*
 * Tracks one beacon as a Signal, built either from a first advertisement (identifier known,
 * properties null) or from JSON properties (advertisements left null). Advertisements are kept in
 * a time-ordered list that merges near-duplicates and drops its oldest third once it grows past
 * 30. getRssi averages recent negative RSSI samples and caches the result, getdBm1 finds a
 * reference level from the latest advertisement or from rangeTable, and computeRange turns their
 * ratio into a range. getState compares the cached RSSI with a threshold built from power, the
 * "threshold" property and a settings adjustment.
 */
package com.briveto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class Beacon extends Signal {

    /**
     * In getRssi, an average below this value taken from too few in-date samples is discarded as
     * invalid.
     */
    public static final int ENTERED_RSSI = -1;
    public static final double INVALID_RANGE = 999.0;  // out of range
    public static final int INVALID_RSSI = -999;
    public static final int STATE_INSIDE = 2;
    public static final int STATE_OUTSIDE = 1;
    public static final int STATE_UNKNOWN = 0;
    /**
     * Minimum gap between two RSSI recomputations; calls inside the gap return cachedRssi.
     */
    private static final long refreshIntervalMillis = HexCodec.toMillis(1L);
    /**
     * Entries ascend by powerThreshold; getdBm1 walks forward while power >= powerThreshold and
     * keeps the last matched dbm1Value. For power 3 the walk stops at threshold 4 and gives -35; a
     * power below -99 matches nothing and leaves 0.
     */
    private static RangeEntry[] rangeTable = {
            new RangeEntry(-99, -80),
            new RangeEntry(-23, -75),
            new RangeEntry(-21, -63),
            new RangeEntry(-18, -58),
            new RangeEntry(-15, -56),
            new RangeEntry(-12, -55),
            new RangeEntry(-9, -54),
            new RangeEntry(-6, -51),
            new RangeEntry(-3, -42),
            new RangeEntry(0, -41),
            new RangeEntry(1, -37),
            new RangeEntry(2, -35),
            new RangeEntry(4, -33),
            new RangeEntry(5, -32),
            new RangeEntry(99, -20)
    };
    boolean dirty = false;
    long lastSeen = 0;
    /**
     * Null for beacons built from JSON; getRssi and getdBm1 check for that.
     */
    AdvertisementList advertisements = null;
    private Peripheral peripheral = null;
    /**
     * Sample ages and the sample count start from Settings and can be replaced by setRssiParams.
     */
    private long optSampleAge = Settings.getLong("beacon_opt_sample_age", 20);
    private long maxSampleAge = Settings.getLong("beacon_max_sample_age", 30);
    private int minSamples = Settings.getInt("beacon_min_samples", 2);
    /**
     * Zero means not yet determined, so getdBm1 retries on each call until a nonzero value is
     * found.
     */
    private int cachedDbm1 = 0;
    private int cachedRssi = INVALID_RSSI;
    private long lastRssiUpdate = 0;
    Beacon(BeaconAdvertisement advertisement) {
        super(null, advertisement.identifier);
        advertisements = new AdvertisementList();
        advertisements.addAdvertisement(advertisement);
    }

    Beacon(JSONObject properties) {
        super(properties, null);
    }

    /**
     * For rssi -60 and dbm1 -41, t is about 1.46, which selects the second formula and gives about
     * 6.5. For rssi -30, t is about 0.73 and the result is t^10, about 0.044.
     */
    private double computeRange() {
        int dbm1 = getdBm1();
        if (getRssi() == INVALID_RSSI || dbm1 == 0) {
            return INVALID_RANGE;
        } else {
            // Multiplying by 1.0 forces floating-point division.
            double t = 1.0 * getRssi() / dbm1;
            if (t < 1.0) {
                return Math.pow(t, 10.0);
            } else {
                return 0.42093 * Math.pow(t, 6.9476) + 0.54992;
            }
        }
    }

    public String getAddress() {
        return getLast().device; // get platform address from advertisement
    }

    public List<BeaconAdvertisement> getAdvertisements() {
        return advertisements;
    }

    public String getExtra() {
        // return the most recent extra data among the last 3 advertisements
        int len = advertisements.size();
        // The condition admits only indexes len-1, len-2 and len-3, newest first. An empty list
        // returns null.
        for (int x = len; --x >= 0 && x > len - 4; ) {
            if (advertisements.get(x).extra != null) {
                return advertisements.get(x).extra;
            }
        }
        return null;
    }

    @Override
    public int getType() { return 1; }

    public BeaconAdvertisement getLast() {
        return advertisements.getLatest();
    }

    /**
     * Returns 0 when no advertisement has been recorded.
     */
    @Override
    public long getLastDetected() {
        BeaconAdvertisement last = advertisements.getLatest();
        if (last != null) {
            return last.detected;
        }
        return 0;
    }

    public String getManufacturer() {
        return getString("manufacturer");
    }

    public String getModel() {
        return getString("model");
    }

    /**
     * The placement name wins over the location name, which wins over a generated name. Before an
     * identifier is known, the peripheral name is used, or "***" when there is none.
     */
    @Override
    public String getName() {

        if (getIdentifier() != null) {
            if (getLocation() != null) {
                if (getLocation().getPlacement() != null) {
                    return getLocation().getPlacement().getName();
                } else {
                    return getLocation().getName();
                }
            } else {
                return String.format("Swirl-%s", getIdentifier());
            }
        } else {
            // if the identifier hasn't been determined yet, use the peripheral name
            Peripheral p = getPeripheral();
            if (p != null) {
                return p.getName();
            } else {
                return "***";
            }
        }
    }

    public SObject getPartner() {
        JSONObject p = getObject("partner", null);
        return (p != null) ? new SObject(p) : null;
    }

    /**
     * Created once from the latest advertisement through the BeaconScanner singleton and reused
     * afterwards.
     */
    public Peripheral getPeripheral() {
        if (peripheral == null) {
            peripheral = BeaconScanner.getInstance().newPeripheral(getLast());
        }
        return peripheral;
    }

    public int getPower() {
        return getInt("power", 0);
    }

    public int getProtocol() {
        return (getLast() != null) ? getLast().getProtocol() : 0;
    }

    public String getProtocolString() {
        return BeaconAdvertisement.getProtocolString(getProtocol());
    }

    /**
     * Clamps results at INVALID_RANGE, because the power formulas grow without limit for large t.
     */
    @Override
    public double getRange() {
        double range = computeRange();
        return (range < INVALID_RANGE) ? range : INVALID_RANGE;
    }

    /**
     * Walks back from the newest sample. Samples younger than the optimal age are counted, and
     * once an older sample appears while fewer than minSamples are in date, the window widens once
     * to the maximum age. The sample that caused the widening is passed over uncounted, and the
     * first out-of-window sample after that ends the walk.
     */
    public int getRssi() {
        if (advertisements == null) {
            Logger.log(this, "getRssi - no advertisements!");
            return INVALID_RSSI;
        }
        // walk-back average of recent RSSI samples
        long now = System.currentTimeMillis();

        if (now - lastRssiUpdate > refreshIntervalMillis) {
            int inDateSamples = 0;
            int sigSum = 0;
            int actualSamples = 0;
            long sampleSpan = HexCodec.toMillis(optSampleAge);
            int len = advertisements.size(); // sequence is by ascending timestamps, so start at end
            for (int t = len; --t >= 0; ) {
                BeaconAdvertisement sample = advertisements.get(t);
                // Samples with rssi >= 0 count toward inDateSamples but are left out of the
                // average.
                if (now - sample.detected < sampleSpan) {
                    // only negative rssi values are summed
                    if (sample.rssi < 0) {
                        sigSum += sample.rssi;
                        actualSamples++;
                    }
                    inDateSamples++;
                } else if (inDateSamples < minSamples && sampleSpan < HexCodec.toMillis(maxSampleAge)) {
                    sampleSpan = HexCodec.toMillis(maxSampleAge);
                    continue;
                } else {
                    break;
                }
            }
            lastRssiUpdate = now;
            if (actualSamples > 0) {
                // Two samples of -60 and -61 give -60.5, which Math.round rounds to -60.
                cachedRssi = (int) Math.round(1.0 * sigSum / actualSamples);
                // Too few in-date samples still yield a valid value when the average is -1 or
                // higher.
                if (inDateSamples < minSamples && cachedRssi < ENTERED_RSSI) {
                    cachedRssi = INVALID_RSSI;
                }
            } else {
                cachedRssi = INVALID_RSSI;
            }
        }
        return cachedRssi;
    }

    public String getSerial() {
        return getString("serial_number");
    }

    public int getState() {
        if (getIdentifier() == null || getRssi() == INVALID_RSSI) {
            return Beacon.STATE_UNKNOWN;
        } else if (getRssi() > getThreshold()) {
            return Beacon.STATE_INSIDE;
        } else {
            return Beacon.STATE_OUTSIDE;
        }
    }

    /**
     * Power -10 with the default "threshold" of 110 and an adjustment of 0 gives -120.
     */
    public int getThreshold() {
        int threshold = getPower() - getInt("threshold", 110);
        new StringBuilder("threshold=").append(threshold).append(", adjusted=")
                .append(Settings.getInt("beacon_threshold_adjustment", 0) + threshold);
        threshold = threshold + Settings.getInt("beacon_threshold_adjustment", 0);
        return threshold;
    }

    public int getdBm1() {
        if (cachedDbm1 == 0) {
            BeaconAdvertisement last = null;
            if (advertisements != null) {
                last = advertisements.getLatest();
            }
            if (last != null) {
                cachedDbm1 = last.getDbm1();
                // Falls back to rangeTable only when the advertisement reports 0 and the
                // identifier is known; otherwise 0 is kept and computeRange reports INVALID_RANGE.
                if (cachedDbm1 == 0 && getIdentifier() != null) {
                    int power = getPower();
                    int t = 0;
                    while (t < rangeTable.length && power >= rangeTable[t].powerThreshold) {
                        cachedDbm1 = rangeTable[t++].dbm1Value;
                    }
                }
            }
        }
        return cachedDbm1;
    }

    public boolean isConnectable() {
        return false;
    }

    /**
     * Reports false when the location or its placement is missing.
     */
    public boolean isOverlapping() {
        Location loc = getLocation();
        if (loc == null) {
            new StringBuilder("unexpected null location: ").append(properties.toString());
            return false;
        }
        Placement pl = loc.getPlacement();
        if (pl == null) {
            new StringBuilder("unexpected null placement: ").append(properties.toString());
            return false;
        }
        return pl.isOverlapping();
    }

    /**
     * Keys absent from the JSON keep their current values. The cached RSSI is not reset, so new
     * values take effect at the next refresh.
     */
    public void setRssiParams(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        optSampleAge = jsonObject.optLong("opt_sample_age", optSampleAge);
        maxSampleAge = jsonObject.optLong("max_sample_age", maxSampleAge);
        minSamples = jsonObject.optInt("min_samples", minSamples);
    }

    @Override
    public String toString() {
        // Needs a latest advertisement, since getLast() is dereferenced directly.
        return String.format("Beacon: serial=%s rssi=%3d (%3d) range=%.3f power=%d age=%d state=%s address=%s %s",
                getSerial(),
                getRssi(),
                getThreshold(),
                computeRange(),
                getPower(),
                System.currentTimeMillis() - getLastDetected(),
                getState() == STATE_INSIDE ? "inside" : (getState() == STATE_OUTSIDE ? "outside" : "unknown"),
                getAddress(),
                getLast().getProtocolString()
        );
    }

    /**
     * One row of rangeTable; dbm1Value applies from powerThreshold upward until the next row.
     */
    static final class RangeEntry {

        public int dbm1Value;
        public int powerThreshold;

        public RangeEntry(int powerThreshold, int dbm1Value) {
            this.powerThreshold = powerThreshold;
            this.dbm1Value = dbm1Value;
        }
    }

    /**
     * Kept in ascending order of detected, which getRssi and getExtra rely on when reading from
     * the end.
     */
    static final class AdvertisementList extends ArrayList<BeaconAdvertisement> {

        public AdvertisementList() {
            super(30); // trim removes excess when the list grows beyond this
        }

        /**
         * At 31 entries, size()/3 is 10, so the 10 oldest are removed and 21 remain.
         */
        private void trim() {
            if (size() > 30) {
                super.removeRange(0, size() / 3); // get rid of first 1/3 when list gets too long
            }
        }

        /**
         * Always returns null or last (most recent) advertisement.
         */
        public final BeaconAdvertisement getLatest() {
            return (size() > 0) ? get(size() - 1) : null;
        }

        /**
         * Merges into the last entry when both RSSI values are equal or both negative and the
         * detected values fall in the same detected/250 bucket. For example, 1000 and 1249 merge
         * but 1249 and 1250 do not. A merge of -70 and -75 stores round(-72.5) = -72 and returns
         * false without growing the list.
         */
        public final boolean addAdvertisement(BeaconAdvertisement advertisement) {
            BeaconAdvertisement last = getLatest();
            if (last == null ||
                    (!(last.rssi == advertisement.rssi || (last.rssi < 0 && advertisement.rssi < 0))) ||
                    last.detected / 250L != advertisement.detected / 250L) {
                super.add(advertisement);
                trim();
                return true;
            } else {
                // average samples that arrive in close succession
                last.rssi = (int) Math.round((last.rssi + advertisement.rssi) / 2.0);
                return false;
            }
        }

        public final boolean addAllSorted(List<BeaconAdvertisement> sequence) {
            // Appends directly through ArrayList, so the merge rule is not applied to these
            // entries.
            super.addAll(sequence);
            // Restores time order after the append; the sort is stable, so equal timestamps keep
            // their insertion order.
            Collections.sort(this, (a, b) -> Long.compare(a.detected, b.detected));
            trim();
            return true;
        }

        @Override
        public final boolean add(BeaconAdvertisement advertisement) {
            return addAdvertisement(advertisement);
        }

    }

}
