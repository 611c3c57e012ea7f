package com.briveto;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.ScheduledExecutorService;

/*
 * Tracks enter and exit times for all locations, corresponding to 
 * selected BeaconDwellEvents and WifiDwellEvents such that there is 
 * only one enter and one exit per visit, even if recognized by 
 * multiple beacons or wifi access points.
 */
public class VisitManager extends Manager {

	public class VisitEvent {
		public Visit visit;
		public VisitManager manager = VisitManager.this;
		public VisitEvent (Visit visit) {
			this.visit = visit;
		}
	}
	public class BeginVisitEvent extends VisitEvent {
		public BeginVisitEvent (Visit visit) { super(visit); }
	}	
	public class DwellVisitEvent extends VisitEvent {
		DwellVisitEvent (Visit visit) { super(visit); }
	}	
	public class EndVisitEvent extends VisitEvent {
		EndVisitEvent (Visit visit) { super(visit); }
	}	
	
	// statics
	private static VisitManager instance;
	
	// members
	private EventBus eventBus; 
    private boolean flushPending = false;
    
	// list of visits
	private ArrayList<Visit> visits = new ArrayList<Visit>();

	/**
	 * Each construction replaces the shared instance, so getInstance returns the most recently
	 * built manager, or null before any is built.
	 */
	public VisitManager() {
		instance = this;
	}
	
	// private methods
	
	// return the matching visit or else null
	private synchronized Visit findVisit (Location identifiedLocation) {
		for (Visit v : visits) {
			if (v.getLocation().equals(identifiedLocation)) {
				v.location = identifiedLocation;
				return v;
			}
		}
		return null;
	}
	
	// return the matching visit or else create one and add it
	private synchronized Visit getOrCreateVisit (Location identifiedLocation, Visit parentVisit) {
		for (Visit v : visits) {
			if (v.getLocation().equals(identifiedLocation)) {
				v.location = identifiedLocation;
				return v;
			}
		}
		Visit v = new Visit(identifiedLocation, parentVisit);
		visits.add(v);
		return v;
	}
	
	/**
	 * A departure time of 0 marks an active visit. forPlacements keeps only visits whose location
	 * has a placement, or only those without one.
	 */
	private synchronized ArrayList<Visit> filterActiveVisits (final boolean forPlacements) {
		ArrayList<Visit> filteredVisits = new ArrayList<Visit>();
		for (Visit v : visits) {
			if (v.getDepartureTime() == 0) {
				if (forPlacements == (v.getLocation().getPlacement() != null)) {
					filteredVisits.add(v);
				}
			}
		}
		// Sorted by signal type, then by range, both ascending. The range difference is cast to
		// int, so ranges less than 1 apart compare equal; for example, 5.0 against 5.9 gives
		// (int)(-0.9) = 0.
		Collections.sort(filteredVisits, new Comparator<Visit>() {
			@Override
			public int compare(Visit lhs, Visit rhs) {
				int cmp = lhs.getLocation().getSignal().getType() - rhs.getLocation().getSignal().getType();
				if (cmp == 0) 
					cmp = (int)(lhs.getLocation().getSignal().getRange() - rhs.getLocation().getSignal().getRange());
				return cmp;
			}});
		return filteredVisits;
	}

	/**
	 * Non-placement locations are ignored. Each placement opens two visits: one for its enclosing
	 * location, and one for the placement itself, with the first as its parent.
	 */
	private void enterLocation (Location location) {
		if (location != null) {
			
			// location might not be a placement
			if (location.getPlacement() == null) {
				return;
			}
			
			// create or add visit
			Visit visit = getOrCreateVisit(location.getLocation(), null);
			// Only enter() returning 1 posts a begin event, so further beacons or networks for an
			// already open visit add no second begin.
			if (visit.enter() == 1) {
				postBeginVisit(visit);
                // Logging is limited to the first enter ever, while begin events repeat on every
                // re-entry.
                if(visit.isFirstEnter())
                    logVisitEvent(visit, "location_enter");
			}
			Visit placementVisit = getOrCreateVisit(location, visit);
			if (placementVisit.enter() == 1) {
				postBeginVisit(placementVisit);
                if(placementVisit.isFirstEnter())
                    logVisitEvent(placementVisit, "placement_enter");
			}
            // A flush is sent only if a log call above marked one pending.
            flushIfNeeded(false);
		}
	}
	
	private void postBeginVisit (Visit visit) {
		Logger.debug(this, "BeginVisit: " + visit);
		eventBus.post(new BeginVisitEvent(visit));
	}
    /**
     * Only locations that stream events are logged, and only a logged event makes a flush pending.
     */
    private void logVisitEvent(Visit visit, String event) {
        if (visit.getLocation().streamEvents()) {
            API.getInstance().logEvent(event, visit.getLocation().getSignal().getIdentifier());
            flushPending = true;
        }
    }

	/**
	 * Dwell looks up the same two visits as enter, without creating them, and never calls enter(), so it does
	 * not change the enter count.
	 */
	private void dwellLocation (Location location) {
		if (location != null) {
			
			// location might not be a placement
			if (location.getPlacement() == null) {
				return;
			}
			
			// create or add visit
			Visit visit = findVisit(location.getLocation());
			if (visit != null) {
				eventBus.post(new DwellVisitEvent(visit));
			}
			Visit placementVisit = findVisit(location);
			if (placementVisit != null) {
				eventBus.post(new DwellVisitEvent(placementVisit));
			}
		}
	}

	private void postEndVisit (Visit visit) {
		Logger.debug(this, "EndVisit: " + visit);
		eventBus.post(new EndVisitEvent(visit));
	};

    /**
     * With force set, the flush happens even when nothing is pending.
     */
    private void flushIfNeeded(boolean force) {
        if (flushPending || force == true) {
            API.getInstance().flush(false);
            flushPending = false;
        }
    }

    /**
     * Exit mirrors enter, in the same order: enclosing location first, then placement.
     */
    private void exitLocation (Location location) {
		if (location != null) {
			
			// location might not be a placement
			if (location.getPlacement() == null) {
				return;
			}
			
			// find visit
			Visit visit = findVisit(location.getLocation());
			// exit() returning 0 ends the visit. A location exit is logged and then flushed at
			// once, even if nothing was logged, while a placement exit is only posted.
			if (visit != null && visit.exit() == 0) {
				postEndVisit(visit);
				logVisitEvent(visit, "location_exit");
                flushIfNeeded(true);
			}
			Visit placementVisit = findVisit(location);
			if (placementVisit != null && placementVisit.exit() == 0) {
				postEndVisit(placementVisit);
			}
		}
	}
	
	// public methods
	
	public static VisitManager getInstance() {
		return instance;
	}
	
	public ArrayList<Visit> getActiveLocationVisits () {
		return filterActiveVisits(false);
	}
	
	public ArrayList<Visit> getActivePlacementVisits () {
		return filterActiveVisits(true);
	}
	
    /**
     * Matching is on the enclosing location, so the result holds the location visit and all its
     * placement visits. location must not be null.
     */
    public synchronized ArrayList<Visit> getVisitsForLocation (Location location) {
        ArrayList<Visit> locationVisits = new ArrayList<Visit>();
        for (Visit v : visits) {
            if (v.getLocation().getLocation().equals(location.getLocation())) {
                locationVisits.add(v);
            }
        }
        return locationVisits;
    }
	
	@Override
	public void init(Context context, EventBus eventBus,
			ScheduledExecutorService executor) {
		// Only the bus is kept, and every post below uses it, so init must run before any
		// subscriber callback.
		this.eventBus = eventBus;
	}

	// BeaconManager listeners
	@EventBus.Subscribe	
	public void onDwellBeacon(BeaconManager.BeaconDwellEvent event) {
		dwellLocation(event.beacon.getLocation());
	}
	
	@EventBus.Subscribe
	public void onDwellWifi (WifiManager.WifiDwellEvent event) {
		dwellLocation(event.wifi.getLocation());
	}
	
	// BeaconManager listeners
	@EventBus.Subscribe	
	public void onEnterBeacon(BeaconManager.BeaconEnterEvent event) {
		
		// find or create visit for beacon
		enterLocation(event.beacon.getLocation());
	}
	
	@EventBus.Subscribe
	public void onEnterExitRegions (RegionManager.RegionsChangedEvent event) {
		// Within one change, all entries are handled before exits.
		for (Region r : event.entered) {
			enterLocation(r.getLocation());
		}
		for (Region r : event.exited) {
			exitLocation(r.getLocation());
		}
	}
	
	@EventBus.Subscribe	
	public void onEnterWifi(WifiManager.WifiEnterEvent event) {
		
		// find or create visit for Placement
		enterLocation(event.wifi.getLocation());
	}
	
	@EventBus.Subscribe	
	public void onExitBeacon(BeaconManager.BeaconExitEvent event) {
		exitLocation(event.beacon.getLocation());
	}
	

	@EventBus.Subscribe	
	public void onExitWifi(WifiManager.WifiExitEvent event) {
		
		// find visit
		exitLocation(event.wifi.getLocation());
	}
	
	// most recent active visit, else the most recently exited one
	public synchronized Visit recentVisit() {
		// Returns null when there are no visits. On equal times the visit earlier in the list
		// wins.
		Visit mostRecentVisit = null;
		Visit mostRecentExitedVisit = null;
		for (Visit v : visits) {
			if (v.getDepartureTime() == 0) {
				if (mostRecentVisit == null || v.getArrivalTime() > mostRecentVisit.getArrivalTime()) {
					mostRecentVisit = v;
				}
			} else {
				if (mostRecentExitedVisit == null || v.getDepartureTime() > mostRecentExitedVisit.getDepartureTime()) {
					mostRecentExitedVisit = v;
				}
			}
		}
		return mostRecentVisit != null ? mostRecentVisit : mostRecentExitedVisit;
	}

	/* (non-Javadoc)
	 * @see com.briveto.Manager#start()
	 */
	@Override
	public void start() {
		Logger.debug(this, "started");
	}

	/* (non-Javadoc)
	 * @see com.briveto.Manager#stop()
	 */
	@Override
	public synchronized void stop() {
		// Visits are dropped without posting end events.
		visits.clear();
		Logger.debug(this, "stopped");
	}
	
}
