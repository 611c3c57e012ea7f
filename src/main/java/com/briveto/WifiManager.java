package com.briveto;

import android.Manifest;
import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WifiManager extends Manager {
	
	public class WifiEvent {
		public WifiInfo wifi;
		public WifiManager manager = WifiManager.this;
		protected WifiEvent (WifiInfo wifi) {
			this.wifi = wifi;
		}
	}
	public class WifiEnterEvent extends WifiEvent {
		public WifiEnterEvent(WifiInfo wifi) { super (wifi); }
	}
	public class WifiDwellEvent extends WifiEvent {
		public WifiDwellEvent (WifiInfo wifi) { super (wifi); }
	}	
	public class WifiExitEvent extends WifiEvent {
		public WifiExitEvent (WifiInfo wifi) { super (wifi); }
	}

	// delay between wifi scans
	static private final long scanInterval = HexCodec.seconds(15L);
	
	// minimum time since the last logged event before logging a dwell event
	static private final long dwellThreshold = HexCodec.minutes(5L);

	private Context context;
	private EventBus eventBus;
	private ScheduledExecutorService executor;
	private ScheduledFuture<?> scanFuture;
	
	// fingerprints of accepted networks, null when not filtering
	private HashSet<String> filterHashes = null;
	
	// networks seen so far
	private ArrayList<WifiInfo> scannedNetworks = new ArrayList<WifiInfo>();
	private WifiInfo currentWifi = null;
	private android.net.wifi.WifiManager wifiManager = null;

	
	// updates manager state with results of scan or connection
	private void updateCurrentWifi (WifiInfo update) {

		try {

			boolean changed = (currentWifi == null && update != null) ||
					(currentWifi != null && update == null) || 
					(currentWifi != null && update != null && !currentWifi.equals(update));

			if (changed) {
				Logger.debug(this, "current: " + (currentWifi == null ? "null" : currentWifi) + " update: " +
				(update == null ? "null" : update));
			}

			if (currentWifi != null && currentWifi.getIdentifier() != null) {
                if (changed) {
                    eventBus.post(new WifiExitEvent(currentWifi));
                    logWifiEvent("wifi_exit", currentWifi);
                }
                else {
                    eventBus.post(new WifiDwellEvent(currentWifi));
                    // When nothing changed, update equals currentWifi and cannot be null.
                    if (System.currentTimeMillis() - update.lastLoggedTime > dwellThreshold)
                        logWifiEvent("wifi_dwell", currentWifi);
                }
            }
			
			currentWifi = update;

			if (currentWifi != null && currentWifi.getIdentifier() != null && changed) {
				eventBus.post(new WifiEnterEvent(currentWifi));
                logWifiEvent("wifi_enter", currentWifi);
			}

		} catch (Throwable t) {
			Logger.error(this, Logger.describe(t));
        }
	}
    private static void logWifiEvent(String event, WifiInfo wifi) {
        // The timestamp gates the next dwell log.
        wifi.lastLoggedTime = System.currentTimeMillis();
        API.getInstance().logEvent(event, wifi.getIdentifier());
    }
	
	// schedule SSID/WiFi scan
	private void scheduleScan (final boolean graceful) {

		// nothing scheduled yet, or rescheduling from a finished scan ?
		if (scanFuture == null || graceful) {

			// cancel running service
			cancelScan(true);

			// schedule scan of Wifi SSIDs, after grace period
			scanFuture = executor.schedule(new SafeRunnable () {
				@Override
				public final void safeRun () {

					try {

						WifiInfo bestWifi = null;
						android.net.wifi.WifiInfo connectionInfo;
						if (wifiManager != null && (connectionInfo = wifiManager.getConnectionInfo()) != null &&
							connectionInfo.getBSSID() != null) {

							final WifiInfo connectedWifi = new WifiInfo(connectionInfo);

							//	Currently, we use this information only when there is an active connection,
							//	and there is usually only one active connection.

							for (WifiInfo w : scannedNetworks) {
								if (w.getURN().equals(connectedWifi.getURN())) {
									bestWifi = w;
									break;
								}
							}
							
							if (bestWifi == null) {

								// The network is cached before its lookup completes. Until the
								// lookup sets an identifier, later scans find it with a null
								// identifier and leave the current network unchanged.
								scannedNetworks.add(connectedWifi);
								
								Logger.debug(WifiManager.this, "wifi: " + connectedWifi.getName() + " [" + connectedWifi.loadAttachments() + "] filter list: " +  filterHashes);
								if (filterHashes != null && !filterHashes.contains(connectedWifi.loadAttachments())) {
									// A network whose fingerprint is not in the filter still
									// becomes current, but flagged with error -3 and without a
									// server lookup.
									connectedWifi.setError(-3);
									updateCurrentWifi(connectedWifi);
								} else {
									API.getInstance().wifi(connectedWifi.getURN(), connectedWifi.getRssi(), 
											new API.Completion () {
												@Override
												public final void completion(int errorCode, JSONObject properties) {
											if (errorCode == 0 && properties != null) {
												connectedWifi.setProperties(properties);
											} else {
												connectedWifi.setError(errorCode);
											}		
											connectedWifi.getIdentifier();
											updateCurrentWifi(connectedWifi);
										}
									});
								}
							} else if (bestWifi.getIdentifier() != null) {
								updateCurrentWifi(bestWifi);
							}
						} else {
							// No connection clears the current network, which posts an exit.
							updateCurrentWifi(null);
						}


						// set for next time
						scheduleScan(true);

					} catch (Throwable t) {
						Logger.error(this, Logger.describe(t));
						// Dropping the reference without cancelling lets a later wifi-change event
						// start scanning again.
						cancelScan(false);
					}
				}
			}, scanInterval, TimeUnit.MILLISECONDS);
		}
	}

	// cancel wifi scan 
	private void cancelScan (boolean immediate) {
		// With immediate false, only the reference is cleared.
		if (scanFuture != null) {
			if (immediate) scanFuture.cancel(false);
			scanFuture = null;
		}
	}


	// implementation of manager interface for intialization
	@Override
	public void init (Context context, EventBus eventBus, ScheduledExecutorService executor) {
		this.context = context;
		this.eventBus = eventBus;
		this.executor = executor;
	}

	// listeners for changes to AppInfo managed wifi state
	@EventBus.Subscribe
	public void onWifiChanged (AppInfo.WifiStateChangedEvent event) {
		scheduleScan(false);
	}

	// implementation of Manager interface to do startup work
	@Override
	public void start() {
		
		Logger.debug(this, "started");

		boolean enabled = true;
		
		// Filtering is on by default. When it is off, filterHashes stays null and every network is
		// looked up.
		if (Settings.getBoolean("wifi_filter", true)) {
			String[] patterns = 
					Settings.getStringArray("shash");
			filterHashes = new HashSet<String>(Arrays.asList(patterns));
			if (scannedNetworks == null) {
				enabled = false;
			}
		}
		
		// dependencies on application can be configured
		if (enabled && SwirlUtil.hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {

			// start the signal strength meter for requested interval
			int ver = AppInfo.getWifiState();
			// Scanning starts only when the permission check passes and AppInfo.getWifiState() returns 3.
			// Otherwise wifiManager stays null and no scan is scheduled.
			if (ver == 3) {
				wifiManager = (android.net.wifi.WifiManager)context.getSystemService(Context.WIFI_SERVICE);
				currentWifi = null;
				scheduleScan(false);
			}
		}
	}

	@Override
	public void stop() {
		Logger.debug(this, "stopped");
		// The current network is cleared without posting an exit, and the cache is emptied, so
		// lookups repeat after a restart.
		wifiManager = null;
		filterHashes = null;
		currentWifi = null;
		scannedNetworks.clear();
		cancelScan(true);
	}
}
