/*
 * Runs a repeating Bluetooth LE scan cycle and turns matching beacon advertisements into events on
 * the EventBus. start and startScanning enter runScanCycle, which starts a platform scan through
 * startLeScan. It then schedules on the executor a stop after a scan interval and a new cycle
 * after a rest interval, both lengths chosen by powerMode and Settings. Every result reaches the
 * one shared ScanCallback, which drops weak signals, results matching no filter, advertisements
 * outside the known namespaces and squelched prefixes, then posts the rest or caches their extra
 * data by device address. init must run before start, because the cycle needs the executor and the
 * callback needs the EventBus.
 */
package com.briveto;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class BeaconScanner extends Manager {

    /**
     * Set by each constructor call; getInstance returns the most recently constructed scanner, or
     * null before any has been created.
     */
    private static BeaconScanner instance;

    /**
     * Each put into devices or extras computes its expiry as System.currentTimeMillis() plus this
     * offset, so every new sighting renews the entry.
     */
    private static final long expiryOffset = HexCodec.toMillis(60L);    // how long cached devices and extras stay valid

    private Context context;
    private EventBus eventBus;
    private ScheduledExecutorService executor;

    /**
     * True from startScanning until stopScanning; runScanCycle checks it first and ends the chain
     * by calling stopScanning when it is false.
     */
    private volatile boolean scanning = false;
    /**
     * startLeScan starts a scan only when this is 0 and stopLeScan stops only when it is not, so
     * repeated calls on either side do nothing.
     */
    private volatile long scanStartTime = 0;    // when the current LE scan was started, 0 when not scanning
    private volatile ScheduledFuture<?> scanTask = null;    // next step of the scan cycle, run by the executor
    private BluetoothLeScanner leScanner = null; // the adapter's LE scanner
    private boolean offloadedFiltering = false; // does bluetoothAdapter supports offloaded filtering
    private List<ScanFilter> filters = null;    // filters matched against each scan result
    private List<String> namespaces = null;     // namespaces an advertisement must belong to
    private ScanCallback scanCallback = null;   // shared scan callback

    private ExpiringMap<String, Object> squelched = null;   // advertisement prefixes temporarily ignored
    private ExpiringMap<String, String> extras = null;  // place to store advert extra data when there is no identifier packet to process
    private ExpiringMap<String, BluetoothDevice> devices = null; // recently seen devices, used by newPeripheral

    private long lastDetected = 0;  // detection time of the last accepted advertisement
    /**
     * Set by startLeScan; until the first scan starts it stays 0, which every switch on it treats
     * like 1.
     */
    private int powerMode = 0; // scan power level: 1 low, 2 regular, 3 active
    /**
     * Read here and again at each scan start, so a changed setting applies from the next scan; a
     * result at -110 against the default -105 is dropped in the callback.
     */
    private int threshold = Settings.getInt("beacon_threshold", -105); // minimum RSSI for a result to be processed
    /**
     * Set by start and cleared by stop; the permission and region event handlers restart scanning
     * only while it is true.
     */
    private boolean started = false;

    public BeaconScanner() {
        BeaconScanner.instance = this;
    }

    // region scanner callback
    private synchronized boolean startLeScan() {

        // No scan is started unless AppInfo reports Bluetooth state 3; the method then returns
        // false.
        if (AppInfo.getBluetoothState() == 3) {
            // The LE scanner is looked up once and kept; it stays null, and no scan starts, while
            // the default adapter is missing or disabled.
            if (leScanner == null) {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null && adapter.isEnabled()) {
                    offloadedFiltering = adapter.isOffloadedFilteringSupported();
                    leScanner = adapter.getBluetoothLeScanner();
                    Logger.info(this, "offloaded filtering supported : " + offloadedFiltering);
                }

            }

            // A nonzero start time means a scan is already running, so a second startScan with the
            // same callback is not issued.
            if (leScanner != null && scanStartTime == 0) {

                try {

                    threshold = Settings.getInt("beacon_threshold", -105);

                    int scanMode;

                    // powerMode comes from beacon_power_mode; 0 means unset and is derived from
                    // beacon_scan_region, giving 2 when it is true and 1 otherwise.
                    powerMode = Settings.getInt("beacon_power_mode", 0);
                    if (powerMode == 0) powerMode = Settings.getBoolean("beacon_scan_region", false) ? 2 : 1;

                    // Set before startScan so that the catch below can clear it again if starting
                    // fails, leaving the next cycle free to retry.
                    scanStartTime = System.currentTimeMillis();

                     // When the adapter filters in hardware, at most android_max_filters (default
                     // 5) filters are passed; otherwise the scan is unfiltered and only the full
                     // filter list in the callback decides.
                     List<ScanFilter> scanFilters = offloadedFiltering ? BeaconAdvertisement.buildScanFilters(Settings.getInt(
                             "android_max_filters", 5)) : null;

                    ScanSettings.Builder builder = new ScanSettings.Builder();
                    // android_scan_mode overrides the default, which is low power for powerMode 1
                    // and balanced otherwise.
                    scanMode = Settings.getInt("android_scan_mode", powerMode == 1 ? ScanSettings.SCAN_MODE_LOW_POWER : ScanSettings.SCAN_MODE_BALANCED);
                    builder.setScanMode(scanMode);
                    // These builder options are only set here from API 23, each only when its
                    // setting is positive, so 0 keeps the platform default. A positive report
                    // delay makes the platform deliver results in batches through
                    // onBatchScanResults.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        int matchNumbers = Settings.getInt("android_match_num", 0);
                        if (matchNumbers > 0) {
                            builder.setNumOfMatches(matchNumbers);
                        }

                        int matchMode = Settings.getInt("android_match_mode", 0);
                        if (matchMode > 0) {
                            builder.setMatchMode(matchMode);
                        }

                        long reportDelayMillis = Settings.getLong("android_report_delay", 0);
                        if (reportDelayMillis > 0) {
                            builder.setReportDelay(reportDelayMillis);
                        }
                    }

                    // The same callback object must later be given to stopScan, which is why
                    // getScanCallback keeps a single instance.
                    leScanner.startScan(scanFilters, builder.build(), getScanCallback());
                    return true;

                } catch (Throwable e) {
                    Logger.error(this, Logger.describe(e));
                    scanStartTime = 0;
                }
            }
        }
        return false;
    }

    private synchronized void stopLeScan() {

        // Nothing to stop unless the scanner exists and a scan is recorded as running.
        if (leScanner != null && scanStartTime != 0) {
            try {
                leScanner.stopScan(getScanCallback());
            } finally {
                // Cleared even when stopScan throws, so startLeScan is not blocked by a stale
                // start time.
                scanStartTime = 0;
            }
        }
    }

    /**
     * Runs one scan period and schedules the next: start the scan, stop it after the scan
     * interval, rest, then call itself again on the executor. With powerMode 2 and default
     * settings the scan runs for HexCodec.toMillis(8) ms and then rests for HexCodec.toMillis(3)
     * ms before the next cycle. When scanning is off or the mode does not allow a scan now, it
     * calls stopScanning instead, which ends the chain.
     */
    private synchronized void runScanCycle() {
        if (scanning) {
            boolean shouldScan;

            // beacon_scan_mode 0 and unknown values never scan, 1 and 2 scan only outside
            // background mode, 3 scans only when beacon_scan_region is set, and 4 always scans.
            switch (Settings.getInt("beacon_scan_mode", 4)) {

                default:
                case 0:
                    shouldScan = false;
                    break;
                case 1:
                case 2:
                    shouldScan = !Settings.isBackgroundMode();
                    break;
                case 3:
                    shouldScan = Settings.getBoolean("beacon_scan_region", false);
                    break;
                case 4:
                    shouldScan = true;
                    break;
            }

            if (shouldScan) {

                // The result is not checked: if the scan could not start, the timers below are
                // still scheduled and the next cycle tries again.
                startLeScan();

                int scanMode = Settings.getInt("beacon_scan_mode", 4);
                // Only modes 3 and 4 ask AppInfo to schedule a Swirl.DeviceChanged wake-up;
                // stopScanning cancels it.
                boolean needsWakeUp = (scanMode == 3 || scanMode == 4);
                if (needsWakeUp) {
                    long wakeUpInterval;
                    int flags;
                    // powerMode here is the value from the last startLeScan;
                    // beacon_wakeup_interval overrides a default of HexCodec.toMillis(5) for low
                    // power and HexCodec.toMillis(3) otherwise.
                    switch (powerMode) {
                        default:
                        case 1: {
                            flags = 0x40000000;
                            wakeUpInterval = Settings.getLong("beacon_wakeup_interval", HexCodec.toMillis(5));
                        }
                        break;
                        case 2: {
                            flags = 0x40000000;
                            wakeUpInterval = Settings.getLong("beacon_wakeup_interval", HexCodec.toMillis(3));
                        }
                        break;
                        case 3: {
                            flags = 0xC0000000;
                            wakeUpInterval = Settings.getLong("beacon_wakeup_interval", HexCodec.toMillis(3));
                        }
                        break;
                    }
                    AppInfo.schedule(Swirl.DeviceChanged.class, wakeUpInterval, flags);
                }

                // The stored future lets startScanning see that a cycle is pending and lets
                // stopScanning cancel it. Scan length is beacon_scan_interval for powerMode 2,
                // beacon_scan_interval_active for 3 and beacon_scan_interval_low otherwise,
                // defaulting to HexCodec.toMillis(8), (6) and (15).
                scanTask = executor.schedule(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        try {
                            // Errors while stopping are only logged, so the rest period and the
                            // next cycle are still scheduled.
                            stopLeScan();
                        } catch (Throwable e) {
                            Logger.error(this, Logger.describe(e));
                        }

                        // pause before the next scan, depending on the power level
                        long interval;
                        String label;
                        // Rest length per power level comes from beacon_rest_interval_low,
                        // beacon_rest_interval or beacon_rest_interval_active, defaulting to
                        // HexCodec.toMillis(5), (3) and (1).
                        switch (powerMode) {
                            default:
                            case 1: {
                                interval = HexCodec.toMillis(5);
                                label = "beacon_rest_interval_low";
                            }
                            break;
                            case 2: {
                                interval = HexCodec.toMillis(3);
                                label = "beacon_rest_interval";
                            }
                            break;
                            case 3: {
                                interval = HexCodec.toMillis(1);
                                label = "beacon_rest_interval_active";
                            }
                            break;
                        }

                        // Replaces scanTask with the rest timer, so cancelling it during the rest
                        // also stops the chain.
                        scanTask = executor.schedule(new Runnable() {
                            @Override
                            public final void run() {
                                try {
                                    // Re-enters through the synchronized method, which rechecks
                                    // scanning and the scan mode; any error here is dropped
                                    // without logging.
                                    runScanCycle();
                                } catch (Throwable e) {
                                }
                            }
                        }, Settings.getLong(label, interval), TimeUnit.MILLISECONDS);
                    }

                }, Settings.getLong(powerMode == 2 ? "beacon_scan_interval" : (powerMode == 3 ? "beacon_scan_interval_active" : "beacon_scan_interval_low"), powerMode == 2 ? HexCodec.toMillis(8) : (powerMode == 3 ? HexCodec.toMillis(6) : HexCodec.toMillis(15))), TimeUnit.MILLISECONDS);
                return;
            }
        }
        // Reached when scanning is false or the mode forbids scanning now; stops the LE scan, the
        // wake-up and any pending task.
        stopScanning();
    }

    /**
     * Created lazily and reused, because stopScan recognises a scan only by the callback object it
     * was started with.
     */
    private ScanCallback getScanCallback() {
        if (scanCallback == null) {
            scanCallback = new ScanCallback() {

                @Override
                public final void onBatchScanResults(List<ScanResult> streams) {
                    try {
                        for (ScanResult streamResult : streams) {

                            if (streamResult.getRssi() < threshold)
                                continue;

                            // Locals keep one consistent view if onRegionsChanged clears the
                            // fields meanwhile.
                            List<String> currentNamespaces = namespaces;
                            List<ScanFilter> currentFilters = filters;
                            if (currentFilters == null) {
                                filters = currentFilters = BeaconAdvertisement.buildScanFilters(Integer.MAX_VALUE);
                                namespaces = currentNamespaces = BeaconAdvertisement.getBeaconNamespaces();
                            }

                            // A result passes when no filter list exists or when at least one
                            // filter matches it.
                            boolean filtered = false;
                            if (currentFilters != null) {
                                filtered = true;
                                for (ScanFilter scanFilter : currentFilters) {
                                    if (scanFilter.matches(streamResult)) {
                                        filtered = false;
                                        break;
                                    }
                                }
                            }

                            if (filtered) {
                                BeaconAdvertisement advertisement = BeaconAdvertisement.fromScanRecord(streamResult.getScanRecord(), streamResult.getRssi(),
                                                                                                       AppInfo.convertTimestamp(streamResult.getTimestampNanos()), streamResult.getDevice().getAddress());
                                new StringBuilder("filtering advertisement: ").append(advertisement);
                                continue;
                            }

                            BeaconAdvertisement advertisement = BeaconAdvertisement.
                                    fromScanRecord(streamResult.getScanRecord(), streamResult.getRssi(), AppInfo.convertTimestamp(
                                            streamResult.getTimestampNanos()), streamResult.getDevice().getAddress());

                            // Expired entries are removed before lookup, so a prefix stays
                            // squelched only until its duration ends.
                            squelched.purge();
                            extras.purge();

                            // Stays true, dropping the advertisement, when parsing returned null
                            // or its namespace is not listed; otherwise it depends only on the
                            // squelched prefix.
                            boolean squelchedAdvert = true;
                            if (advertisement != null) {
                                String namespace;
                                if (currentNamespaces == null || (namespace = advertisement.getNamespaceString()) == null
                                        || HexCodec.contains(currentNamespaces, namespace)) {
                                    squelchedAdvert = squelched.entries.get(advertisement.uniquePrefix()) != null;
                                }
                            }

                            // advertisement in a known namespace and not squelched
                            if (!squelchedAdvert) {

                                // Devices are cached only when start created the map, which needs
                                // config_enabled.
                                if (devices != null) {
                                    devices.put(streamResult.getDevice().getAddress(), streamResult.getDevice(), System.currentTimeMillis() + expiryOffset);
                                    devices.purge();
                                }

                                lastDetected = advertisement.detected;
                                // Identified advertisements are posted with any extra cached for
                                // the same device; unidentified ones only store their extra.
                                if (advertisement.identifier != null) {
                                    advertisement.extra = extras.get(advertisement.device);
                                    eventBus.post(advertisement);
                                } else if (advertisement.extra != null) {
                                    extras.put(advertisement.device, advertisement.extra, System.currentTimeMillis() + expiryOffset);
                                }
                            } else {
                                new StringBuilder("filtered: ").append(advertisement);
                            }
                        }
                    } catch (Throwable e) {
                        Logger.error(this, Logger.describe(e));
                    }
                }

                @Override
                public final void onScanFailed(int error) {
                    // Only logs the error code; the cycle keeps running on its timers.
                    Logger.error(this, "Error:" + error);
                }

                @Override
                public final void onScanResult(int callbackType, ScanResult streamResult) {

                    try {

                        // Weaker than threshold: with the default -105 a result at -110 returns
                        // here.
                        if (streamResult.getRssi() < threshold)
                            return;

                        // Read into locals so a concurrent reset by onRegionsChanged cannot change
                        // them midway; after a reset both are rebuilt, the filters in full with no
                        // count limit.
                        List<String> currentNamespaces = namespaces;
                        List<ScanFilter> currentFilters = filters;
                        if (currentFilters == null) {
                            filters = currentFilters = BeaconAdvertisement.buildScanFilters(Integer.MAX_VALUE);
                            namespaces = currentNamespaces = BeaconAdvertisement.getBeaconNamespaces();
                        }

                        // A result passes when no filter list exists or when at least one filter
                        // matches it.
                        boolean filtered = false;
                        if (currentFilters != null) {
                            filtered = true;
                            for (ScanFilter scanFilter : currentFilters) {
                                if (scanFilter.matches(streamResult)) {
                                    filtered = false;
                                    break;
                                }
                            }
                        }

                        if (filtered) {
                            BeaconAdvertisement advertisement = BeaconAdvertisement.
                                    fromScanRecord(streamResult.getScanRecord(), streamResult.getRssi(), AppInfo.convertTimestamp(
                                            streamResult.getTimestampNanos()), streamResult.getDevice().getAddress());
                            new StringBuilder("filtering advertisement: ").append(advertisement);
                            return;
                        }

                        BeaconAdvertisement advertisement = BeaconAdvertisement.
                                fromScanRecord(streamResult.getScanRecord(), streamResult.getRssi(), AppInfo.convertTimestamp(
                                        streamResult.getTimestampNanos()), streamResult.getDevice().getAddress());

                        // Expired squelch and extra entries are removed before the lookups below,
                        // so an advertisement is squelched only until its duration ends.
                        squelched.purge();
                        extras.purge();

                        // Stays true, and the advertisement is dropped, when parsing returned null
                        // or its namespace is not in the list; otherwise it depends only on
                        // whether its unique prefix is squelched.
                        boolean squelchedAdvert = true;
                        if (advertisement != null) {
                            String namespace;
                            if (currentNamespaces == null || (namespace = advertisement.getNamespaceString()) == null
                                    || HexCodec.contains(currentNamespaces, namespace)) {
                                squelchedAdvert = squelched.entries.get(advertisement.uniquePrefix()) != null;
                            }
                        }

                        // advertisement in a known namespace and not squelched
                        if (!squelchedAdvert) {

                            // Devices are cached only when start created the map, which needs
                            // config_enabled; each sighting renews the expiry to now plus
                            // expiryOffset.
                            if (devices != null) {
                                devices.put(streamResult.getDevice().getAddress(), streamResult.getDevice(), System.currentTimeMillis() + expiryOffset);
                                devices.purge();
                            }

                            lastDetected = advertisement.detected;
                            // An advertisement with an identifier is posted with any extra data
                            // cached for the same device address; one without an identifier but
                            // with extra data only stores it for a later identifier packet from
                            // that device.
                            if (advertisement.identifier != null) {
                                advertisement.extra = extras.get(advertisement.device);
                                eventBus.post(advertisement);
                            } else if (advertisement.extra != null) {
                                extras.put(advertisement.device, advertisement.extra, System.currentTimeMillis() + expiryOffset);
                            }
                        } else {
                            new StringBuilder("filtered: ").append(advertisement);
                        }

                    } catch (Throwable e) {
                        Logger.error(this, Logger.describe(e));
                    }

                }
            };

        }
        return scanCallback;
    }

    // endregion

    // region interface
    public static BeaconScanner getInstance() {
        return instance;
    }

    /**
     * Must be called before start, since runScanCycle uses the executor and the callback posts to
     * the EventBus.
     */
    @Override
    public void init(Context context, EventBus eventBus, ScheduledExecutorService executor) {
        this.context = context;
        this.eventBus = eventBus;
        this.executor = executor;
    }

    /**
     * Builds a Peripheral from the BluetoothDevice last seen at the advertisement's device
     * address; null when device caching is off or that address has not been seen within
     * expiryOffset.
     */
    public synchronized Peripheral newPeripheral(BeaconAdvertisement advertisement) {
        if (devices != null) {
            BluetoothDevice device = devices.get(advertisement.device);
            if (device != null) {
                return new Peripheral(context, device);
            }
        }
        return null;
    }

    // restart scanning when permissions change
    @EventBus.Subscribe
    public void onPermissionsChanged(AppInfo.PermissionsEvent event) {
        // startScanning does nothing while a cycle is pending, so this only restarts a chain that
        // has ended.
        if (started)
            startScanning();
    }

    // if region updated we need to change scanner filters
    @EventBus.Subscribe
    public void onRegionsChanged(RegionManager.RegionsChangedEvent event) {

        // Clearing filters and namespaces makes the callback rebuild them on its next result; the
        // hardware filters passed to startScan change only when the next scan starts.
        if (started) {
            filters = null;
            namespaces = null;
            startScanning();
        }
    }


    // ignores the advertisement for the given duration
    public synchronized void squelch(BeaconAdvertisement advertisement, long duration) {
        // The prefix is ignored from now until now plus duration milliseconds.
        squelched.put(advertisement.uniquePrefix(), null, System.currentTimeMillis() + duration);
    }

    @Override
    public void start() {

        // The maps are created before scanning starts, because the callback purges and reads
        // squelched and extras on every result.
        squelched = new ExpiringMap<>();
        extras = new ExpiringMap<>();

        if (Settings.getBoolean("config_enabled", false)) {
            devices = new ExpiringMap<>();
        }

        // In beacon_scan_mode 1 no scanning starts here; it begins only on an explicit
        // startScanning or a later event while started.
        if (Settings.getInt("beacon_scan_mode", 4) != 1) {
            startScanning();
        }

        started = true;

        Logger.info(this, "started");
    }

    public synchronized void startScanning() {
        // Returns when a cycle is already scheduled, so repeated calls never run two timer chains;
        // a finished or missing task lets a new cycle start at once.
        if (scanning && scanTask != null && !scanTask.isDone()) return;
        scanning = true;
        runScanCycle();
    }

    @Override
    public void stop() {
        // started is cleared after stopping, so later permission or region events do not restart
        // scanning.
        stopScanning();
        started = false;

        Logger.info(this, "stopped");
    }

    public synchronized void stopScanning() {
        // Cleared first so a cycle that next runs on the executor ends at its check instead of
        // rescheduling.
        scanning = false;
        stopLeScan();
        AppInfo.cancel(Swirl.DeviceChanged.class);
        if (scanTask != null) {
            // Interrupts the pending stop or rest step if it is running and drops the reference so
            // startScanning can begin a new chain.
            scanTask.cancel(true);
            scanTask = null;

        }
    }
    // endregion
}
