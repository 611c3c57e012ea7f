/*
 * Turns incoming beacon advertisements into a list of tracked beacons, resolves new ones through
 * the API, and posts discover, resolve, enter, exit, dwell and nearest events on the event bus.
 * onEvent feeds processAdvertisement, which either buffers the advert on a known beacon or creates
 * a new beacon and resolves it, then schedules updateBeacons on the executor. updateBeacons
 * expires old beacons, drives enter and exit state through each beacon's dirty flag, and
 * reschedules itself while any beacon is active. Lookups queued through findBeacon wait in
 * pendingCompletions and are retried each time runCompletions runs, until they match or their
 * deadline passes. init must run before start, since it supplies the event bus and executor, and
 * most shared state is guarded by the manager's own monitor.
 */
package com.briveto;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class BeaconManager extends Manager {
	/**
	 * Device filter bits for getActiveDevices: registered is 2, unregistered is 1, and
	 * FLAG_ALL_DEVICES is 3.
	 */
	public static final int FLAG_REGISTERED_DEVICE   = 1 << 1;
	public static final int FLAG_UNREGISTERED_DEVICE = 1 << 0;
	public static final int FLAG_ALL_DEVICES = (FLAG_REGISTERED_DEVICE | FLAG_UNREGISTERED_DEVICE);

	public class BeaconEvent {
		public BeaconManager manager = BeaconManager.this;
		public Beacon beacon;
		
		protected BeaconEvent(Beacon beacon) {
			this.beacon = beacon;
		}
	}
	
	public class BeaconDiscoverEvent extends BeaconEvent {
		public BeaconDiscoverEvent(Beacon beacon) { super(beacon); }
	}
	
	public class BeaconResolveEvent extends BeaconEvent {
		public BeaconResolveEvent(Beacon beacon) { super(beacon); }
	}
	
	public class BeaconEnterEvent extends BeaconEvent {
		public BeaconEnterEvent(Beacon beacon) { super(beacon); }
	}
	
	public class BeaconExitEvent extends BeaconEvent {
		public BeaconExitEvent(Beacon beacon) { super(beacon); }
	}

	public class BeaconDwellEvent extends BeaconEvent {
		public BeaconDwellEvent(Beacon beacon) { super(beacon); }
	}

	public class BeaconNearestEvent extends BeaconEvent {
		public BeaconNearestEvent(Beacon beacon) { super(beacon); }
	}
	
	private static final long squelchDuration = RequestUtil.interval(15);
	private static final long pingInterval    = RequestUtil.interval(5);
	
	// Handle to the event bus (set from the init call)
	EventBus eventBus;
	
	private ScheduledExecutorService executor;
	private ScheduledFuture<?> proximityCheck;
	/**
	 * Lookups from queueBeaconLookup still waiting for a match or for their deadline.
	 */
	private ArrayList<Completion> pendingCompletions = new ArrayList<Completion>();
	/**
	 * Lookups that finished during the current runCompletions pass; they are removed from
	 * pendingCompletions only after the loop ends.
	 */
	private ArrayList<Completion> finishedCompletions = new ArrayList<Completion>();
	private long expirationMillis = RequestUtil.interval(16);
	
	/**
	 * Read from settings in start; when true, beacons whose resolution failed are still tracked
	 * and reported instead of being squelched.
	 */
	boolean enabled = false;
	/**
	 * Beacon last reported in a BeaconNearestEvent; compared by identity in updateBeacons so an
	 * event is posted only when it changes.
	 */
	Beacon nearestBeacon;
	ArrayList<Beacon> beacons = new ArrayList<Beacon>();

	private static BeaconManager instance;
	/**
	 * Returns the most recently constructed manager, or null if none has been built yet.
	 */
	public static BeaconManager getInstance() {
		return instance;
	}
	
	public BeaconManager() {
		instance = this;
	}
	
	private synchronized List<Beacon> getRecentBeacons(long expired) {
		ArrayList<Beacon> beacons = new ArrayList<Beacon>();
		for(Beacon beacon : this.beacons) {
			// Keeps named beacons with a signal strictly between -999 and 0 that were detected
			// within the last expired interval; for example rssi -60 passes, while 0 or -999 is
			// dropped.
			if(beacon.getName() != null && beacon.getRssi() < 0 && (beacon.getRssi() > -999) && (System.currentTimeMillis() - beacon.getLastDetected() < expired))
				beacons.add(beacon);
		}
		return beacons;
	}
	
	/**
	 * Each pending lookup adds itself to finishedCompletions when it matches or times out;
	 * removing them after the loop avoids changing the list while iterating it.
	 */
	synchronized final void runCompletions() {
		for(Completion completion : pendingCompletions) {
			completion.complete();
		}
		pendingCompletions.removeAll(finishedCompletions);
		finishedCompletions.clear();
	}
	
	private void scheduleCheck(int interval, boolean force) {
		// we only schedule a proximity check if there is not one already pending
		// or if we are to override
		if ((proximityCheck == null) || force) {
			// Proximity checking can be turned off in settings; it defaults to on.
			if (Settings.getBoolean("beacon_check_proximity", true)) {
				proximityCheck = executor.schedule(new SafeRunnable() {
					@Override
					public void handleException(Throwable ex) {
						Logger.error(this, Logger.describe(ex));
						// Clearing the field without cancelling lets the next scheduleCheck
						// schedule a fresh check after this one failed.
						cancelCheck(false);
					}
	
					@Override
					public void safeRun() {
						updateBeacons();
					}
				}, interval, TimeUnit.SECONDS);
			}
		}
	}
	
	private void enterBeacon(Beacon beacon) {
		// A beacon that does not overlap pushes out any other entered, non-overlapping, resolved
		// beacon with reason "force"; overlapping beacons can be entered alongside others.
		if (!beacon.isOverlapping())
			for (Beacon adjacent : beacons) {
				if ((adjacent.getIdentifier() != null) && (adjacent != beacon) && adjacent.dirty && !adjacent.isOverlapping()) {
					exitBeacon(adjacent, "force"); // only one non-overlapping beacon is entered at a time
				}
			}
		// dirty marks a beacon as entered; updateBeacons uses it to decide between dwell, exit and
		// enter.
		beacon.dirty = true;
		eventBus.post(new BeaconEnterEvent(beacon));
		logBeaconEvent("beacon_enter", beacon);
		Logger.info(this, "EnterBeacon: " + beacon);
	}
	
	private void exitBeacon(Beacon beacon, String type) {
		beacon.dirty = false;
		eventBus.post(new BeaconExitEvent(beacon));
		logBeaconEvent("beacon_exit_" + type, beacon);
		Logger.info(this, "ExitBeacon:" + beacon + ", reason=" + type);
	}
	
	private synchronized void processAdvertisement(BeaconAdvertisement advert) {
		Beacon beacon = null;
		
		// Searches from the end of the list for the beacon whose last advertisement equals this
		// one.
		for(int i = beacons.size(); --i >= 0; ) {
			beacon = beacons.get(i);
			if(beacon.getLast() == null) 
				Logger.error(beacon, "beacon: " + beacon.toString() + " NO ADVERTISEMENTS");
			if((beacon.getLast() != null) && (advert != null) && beacon.getLast().equals(advert)) {
				break;
			}
			beacon = null;
		}

		if(beacon != null) {
			// Known beacons keep accumulating advertisements while resolved (0), still resolving
			// (-999) or when the manager is enabled; any other error code gets the device
			// squelched instead.
			if((beacon.getError() == 0) || (beacon.getError() == -999) || enabled) {
				Diagnostics.check();
				boolean isOutOfOrder = beacon.advertisements.addAdvertisement(advert);

				// the oldest buffered advertisement comes first
				Beacon.AdvertisementList advertisements = beacon.advertisements;
				BeaconAdvertisement oldest = null;
				if (advertisements.size() > 0)
					oldest = advertisements.get(0);

				String.format("%s : beacon-found(pings=%3s, coalesced=%-5s oldest=%s ms, rssi=%s) %s",
					Logger.describe(beacon.getLast()),
					Logger.describe(beacon.getAdvertisements().size()),
					Logger.describe(isOutOfOrder),
					Logger.describe(System.currentTimeMillis() - (oldest != null ? oldest.detected : 0L)),
					Logger.describe(beacon.getRssi()),
					Logger.describe(advert.device)
				);
				
				// only resolved beacons (with an identifier) take part in proximity checks
				if (beacon.getIdentifier() != null)
					scheduleCheck(1, false);
			} else {
				squelchBeacon(beacon);
			}
		} else {
			// No match, so this advertisement starts a new beacon that is tracked at once and
			// resolved asynchronously.
			beacon = new Beacon(advert);

			// add the beacon to the manager now
			beacons.add(beacon);
			
			String.format("%s : beacon-new(resolving)", Logger.describe(advert));
			
			Logger.info(this, "DiscoverBeacon: " + beacon);
			eventBus.post(new BeaconDiscoverEvent(beacon));
			
			// mark the beacon as unresolved until the API answers
			beacon.setError(-999);
			
			final Beacon nbeacon = beacon;
			// The callback runs later, outside this method's lock, so it takes the manager lock
			// itself before touching the beacon list.
			API.getInstance().beacon(beacon.getURN(), beacon.getExtra(), beacon.getRssi(), new API.Completion() {
				
				@Override
				public void completion(int code, JSONObject data) {
					if ((code == 0) && (data != null)) {
						nbeacon.setProperties(data);
						
						String bid = nbeacon.getIdentifier();
						if (bid != null) {
							synchronized (BeaconManager.this) {
								// merge other beacons with the same identifier and protocol into this one
								for (int i = beacons.size(); --i >= 0;) {
									Beacon beaconI = beacons.get(i);
									String itemBid = beaconI.getIdentifier();
									
									if ((itemBid != null) && (beaconI != nbeacon) && nbeacon.getIdentifier().equals(itemBid) && (nbeacon.getLast().getProtocol() == beaconI.getLast().getProtocol())) {
										List<BeaconAdvertisement> advertList = beaconI.getAdvertisements();
										// The duplicate's advertisements, entered state and
										// nearest status move to the newly resolved beacon before
										// the duplicate is dropped.
										nbeacon.advertisements.addAllSorted(advertList);
										
										nbeacon.dirty = beaconI.dirty;
										if (nearestBeacon == beaconI)
											nearestBeacon = nbeacon;
										beacons.remove(i);
									}
								}
							}
						}
					}
					
					// Stores the final result code, replacing the -999 marker.
					nbeacon.setError(code);
					
					if ((code != 0) && !enabled) {
						squelchBeacon(nbeacon);
					} else {
						eventBus.post(new BeaconResolveEvent(nbeacon));
					}
					
					// A newly resolved beacon may satisfy queued lookups, so they are retried
					// here.
					runCompletions();
					Logger.info(BeaconManager.this, "Resolve Beacon: " + nbeacon);

					if ((code == 0) || enabled) {
						synchronized (BeaconManager.this) {
							scheduleCheck(1, false);
						}
					}
				}
			});
			
			// Retries queued lookups, since one may match the newly added beacon by URN.
			runCompletions();
			return;
		}
	}
	
	private static void logBeaconEvent(String event, Beacon beacon) {
		// lastSeen records when an event was last logged for the beacon; updateBeacons uses it to
		// space out ping events.
		beacon.lastSeen = System.currentTimeMillis();
		API.getInstance().logEvent(event, beacon.getIdentifier());
	}

	/**
	 * With mformInterrupt false the future is left to run and only the reference is dropped; stop
	 * passes true so a pending check is cancelled.
	 */
	private void cancelCheck(boolean mformInterrupt) {
		if (proximityCheck != null) {
			if (mformInterrupt)
				proximityCheck.cancel(false);
			proximityCheck = null;
		}
	}
	
	/**
	 * Clears all tracked beacons and queued lookups; queued lookups are dropped without being
	 * completed.
	 */
	private synchronized void reset() {
		beacons.clear();
		pendingCompletions.clear();
		finishedCompletions.clear();
		nearestBeacon = null;
	}
	
	static void squelchBeacon(Beacon beacon) {
		// Beacons whose last advertisement carries no device are not squelched.
		if(beacon.getLast().device != null) {
			BeaconScanner.getInstance().squelch(beacon.getLast(), squelchDuration);
		}
	}

	// Removes expired beacons and updates enter / exit / dwell / nearest state
	private synchronized void updateBeacons() {
		Beacon best = null;
		int active = 0;
		beacons.size();
		// Walks backwards so removing expired beacons does not skip entries; an expired beacon is
		// dropped without an exit event.
		for(int i = beacons.size(); --i >= 0; ) {
			Beacon beacon = beacons.get(i);
			if((System.currentTimeMillis() - beacon.getLastDetected()) > expirationMillis) {
				new StringBuilder("expired: ").append(beacon.toString());
				beacons.remove(i);
				continue;
			}

			new StringBuilder("active: ").append(beacon.toString());
			
			// proximity based checks
			if (beacon.getIdentifier() != null) {
				if (beacon.getLocation() != null) {
					switch(beacon.getState()) {
					// State 1 exits an entered beacon with reason "pathloss" but still counts it
					// as active.
					case 1: 
						if(beacon.dirty)
							exitBeacon(beacon, "pathloss");
						break;
					// State 2: an entered beacon gets a dwell event every check and a ping log at
					// most once per pingInterval, while an overlapping beacon that is not entered
					// is entered right away.
					case 2: 
						if (beacon.dirty) {
							eventBus.post(new BeaconDwellEvent(beacon));
							if (System.currentTimeMillis() - beacon.lastSeen > pingInterval)
								logBeaconEvent("beacon_ping", beacon);
						} else if (beacon.isOverlapping())
							enterBeacon(beacon);
						
						// Non-overlapping beacons compete for nearest by smallest range; they are
						// entered below through the nearest change instead.
						if (!beacon.isOverlapping()) {
							if ((best == null) || (beacon.getRange() < best.getRange()))
								best = beacon;
						}
						break;
					// Any other state exits an entered beacon with reason "timeout" and skips the
					// active count.
					default:
						if (beacon.dirty) {
							exitBeacon(beacon, "timeout");
						}
						continue;
					}
					
					// Only resolved beacons with a location in state 1 or 2 count as active.
					active++;
				}
			}
		}
		
		// best may be null, in which case a nearest event with no beacon is posted.
		if (best != nearestBeacon) {
			nearestBeacon = best;
			eventBus.post(new BeaconNearestEvent(best));
			Logger.info(this, "NearestBeacon: " + best);

			if ((best != null) && !best.isOverlapping() && !best.dirty)
				enterBeacon(best);
		}
		
		// While any beacon is active, the check forcibly reschedules itself after the configured
		// interval, 4 by default; otherwise the chain stops until a new advertisement arrives.
		if (active > 0) {
			scheduleCheck(Settings.getInt("beacon_check_interval", 4), true);
		} else {
			cancelCheck(false);
		}
	}
	
	/**
	 * Finds the first match by URN prefix, by identifier and by serial, each optionally limited to
	 * beacons with a peripheral, then returns the most recently detected of them. On equal
	 * detection times the identifier match beats the URN match, and the serial match beats both.
	 */
	final synchronized Beacon lookupBeacon(String identifier, String serial, String urn, boolean hasPeripheral) {
		
		// lookup by URN prefix, by identifier and by serial
		
		Beacon beaconURN = null;
		
		if (urn != null) {
			String urnPrefix = BeaconAdvertisement.uniquePrefix(urn);
			for(Beacon beacon : beacons)
				if((urnPrefix.equals(BeaconAdvertisement.uniquePrefix(beacon.getURN()))) && (!hasPeripheral || (beacon.getPeripheral() != null))) {
					beaconURN = beacon;
					break;
				}
		}
		
		//lookup via identifier
		Beacon beaconID = null;
		if (identifier != null)
			for(Beacon beacon : beacons)
				if((identifier.equals(beacon.getIdentifier())) && (!hasPeripheral || (beacon.getPeripheral() != null))) {
					beaconID = beacon;
					break;
				}

		Beacon beaconSerial = null;
		if (serial != null)
			//lookup via serial
			for(Beacon beacon : beacons)
				if((serial.equals(beacon.getSerial()) || ((BeaconAdvertisement.uniquePrefix(beacon.getURN()).startsWith("urn:device:serial:")) && (serial.equals(beacon.getURN().substring(18))))) && (!hasPeripheral || (beacon.getPeripheral() != null))) {
					beaconSerial = beacon;
					break;
				}
		
		// Prefer more recently seen beacons
		Beacon beacon = null;

		if ((beaconURN != null) && (beaconID != null)) {
			beacon = (beaconURN.getLastDetected() > beaconID.getLastDetected()) ? beaconURN : beaconID;
		} else {
			beacon = beaconURN != null ? beaconURN : beaconID;
		}

		if ((beacon != null) && (beaconSerial != null)) {
			beacon = (beacon.getLastDetected() > beaconSerial.getLastDetected()) ? beacon : beaconSerial;
		} else {
			beacon = beacon != null ? beacon : beaconSerial;
		}
		
		return beacon;
	}
	
	/**
	 * Queues a lookup that succeeds with code 0 and the beacon once one matches, or reports -6
	 * with no beacon once timeout milliseconds have passed; it is tried immediately and again
	 * whenever runCompletions runs.
	 */
	final synchronized void queueBeaconLookup(final String identifier, final String serial, final String urn, final boolean hasPeripheral, final long timeout, final Executor executor, final Completion completion) {

		final long deadline = System.currentTimeMillis() + timeout;
		pendingCompletions.add(new Completion() {
			@Override
			public void completion() {
				// best to use a single canonical lock because this will be
				// happening on multiple threads.
				synchronized (BeaconManager.this) {
					// Before the deadline a miss leaves the lookup queued for the next attempt.
					if (System.currentTimeMillis() < deadline) {
						Beacon beacon = lookupBeacon(identifier, serial, urn, hasPeripheral);
						if (beacon != null) {
							finishedCompletions.add(this);
							completion.setExecutor(executor).complete(0, beacon);
						}
					} else {
						finishedCompletions.add(this);
						completion.setExecutor(executor).complete(-6, null);
					}
				}
			}
		});

		// run the completions once more after the timeout so it is reported
		this.executor.schedule(new SafeRunnable() {
			@Override
			public void safeRun() {
				runCompletions();
			}
		}, timeout + 1, TimeUnit.MILLISECONDS);
		
		runCompletions();
	}
	
	public final synchronized Beacon findBeacon(String identifier, String urn) {
		return lookupBeacon(identifier, null, urn, false);
	}
	
	public final synchronized void findBeacon(final String identifier, final String urn, final long timeout, final Executor executor, final Completion completion) {
		queueBeaconLookup(identifier, null, urn, false, timeout, executor, completion);
	}
	
	public final List<Beacon> getActiveBeacons() {
		// Returns every recent beacon, with no per-device merging or signal threshold.
		return getRecentBeacons(RequestUtil.duration(30));
	}
	
	public final List<Beacon> getActiveDevices() {
		return getActiveDevices(RequestUtil.duration(30), -95, FLAG_ALL_DEVICES);
	}
	
	public synchronized final List<Beacon> getActiveDevices(long timeout, int minRssi, int flags) {
		
		Map<String, Beacon> deviceMap = new HashMap<String, Beacon>();
		List<Beacon> beacons = getRecentBeacons(timeout);
		
		for (Beacon beacon : beacons) {
			// minRssi filter
			if (!(beacon.getRssi() > minRssi))
				continue;
			// With both flags set every beacon passes; otherwise still-resolving beacons (-999)
			// are always dropped, error 0 counts as registered and any other code as unregistered.
			// For example flags 2 keeps only beacons with error 0.
			if ((flags & FLAG_ALL_DEVICES) != FLAG_ALL_DEVICES) {
				if (!(
					((beacon.getError() != -999) && (((beacon.getError() != 0) && ((flags & FLAG_UNREGISTERED_DEVICE) != 0)) ||
						((beacon.getError() == 0) && ((flags & FLAG_REGISTERED_DEVICE) != 0)))
					)))
					continue;
			}
			
			// one beacon per device, favoring higher protocol beacons
			String deviceInfo = beacon.getLast().device;
			
			// One beacon per device string, keeping the higher protocol; on a tie the first one
			// seen stays.
			Beacon match = deviceMap.get(deviceInfo);
			if (match == null || beacon.getLast().getProtocol() > match.getLast().getProtocol())
				deviceMap.put(deviceInfo, beacon);
		}
		
		return new ArrayList<Beacon>(deviceMap.values());
	}
	
	public final synchronized List<Beacon> getAllBeacons() {
		// Returns the manager's own list rather than a copy, so later additions and removals show
		// through.
		return beacons;
	}
	
	@Override
	public final void init(Context context, EventBus eventBus, ScheduledExecutorService executor) {
		this.eventBus = eventBus;
		this.executor = executor;
	}

	@EventBus.Subscribe
	public final void onEvent(BeaconAdvertisement advert) {
		try {
			// Errors are logged and swallowed so one bad advertisement does not reach the event
			// bus.
			processAdvertisement(advert);
		} catch(Throwable t) {
			Logger.error(this, Logger.describe(t));
		}
	}
	
	@Override
	public final void start() {
		reset();
		enabled = Settings.getBoolean("config_enabled", false);
		
		// Expiration is read from settings, defaulting to 16 units, and converted with
		// RequestUtil.duration.
		long expirationDelay = Settings.getLong("beacon_expiration", RequestUtil.unit * 16);
		expirationMillis = RequestUtil.duration(expirationDelay);
		
		Logger.info(this, "started");
	}
	
	@Override
	public final void stop() {
		reset();
		// Cancels a pending proximity check so updateBeacons does not run after stopping.
		cancelCheck(true);
		Logger.info(this, "stopped");
	}
}
