/*
 * Tracks which server-supplied regions the device is inside and reports enter and exit
 * transitions. start loads location limits from Settings, clears state and processes the last
 * known location, and later location and permission events also go through processLocation. That
 * method fetches a region list and a covering monitored area from the API when data is missing,
 * expired or left behind. It then compares each region's containment with enteredRegions, retunes
 * location updates, rewrites beacon scan settings and posts a RegionsChangedEvent.
 */
package com.briveto;

import android.content.Context;
import android.location.Location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegionManager extends Manager {

    /**
     * Carries only the transitions of one processed location, plus whether any region still
     * entered has beacons.
     */
    public class RegionsChangedEvent {

        public RegionManager manager = RegionManager.this;
        public Set<Region> entered;
        public Set<Region> exited;
        public boolean hasBeacons;

        public RegionsChangedEvent(Set<Region> entered, Set<Region> exited, boolean hasBeacons) {
            this.entered = entered;
            this.exited = exited;
            this.hasBeacons = hasBeacons;
        }
    }

    private static RegionManager instance;

    private EventBus eventBus;

    private Set<Region> enteredRegions;

    private Region monitoredArea;
    private Set<Region> monitoredRegions;

    /**
     * True while an API request is outstanding, so location events during the request do not start
     * another.
     */
    private boolean fetching;
    private long expiry;
    private long minTime;
    private long maxTime;
    private float minDistance;
    private float maxDistance;
    private boolean running = false;

    RegionManager() {
        instance = this;
    }

    private synchronized void reset() {
        monitoredArea = null;
        monitoredRegions = null;
        enteredRegions = null;
        fetching = false;
        expiry = 0;
        
        clearBeaconSettings();
    }

    /**
     * Half the nearest boundary distance is clamped to the distance limits, then maxTime is scaled
     * by its share of maxDistance and clamped to the time limits. With defaults of 50 to 1000 m
     * and 1 to 15 min, nearest 400 gives 200 m and 3 min, and nearest 0 gives 50 m and 45 s, which
     * is raised to 1 min.
     */
    private void requestLocationUpdates(double nearest) {
        if (Settings.getBoolean("use_location", true)) {
            float distance = (float) Math.min(Math.max(minDistance, nearest / 2), maxDistance);
            long timeDiff = (long) Math.min(Math.max(minTime, maxTime * (distance / maxDistance)), maxTime);

            Logger.debug(this, "requestLocationUpdates: nearest=" + nearest + ", minTime=" + (timeDiff / 1000) + "s, minDistance=" + distance);

            AppInfo.requestLocationUpdates(Swirl.LocationChanged.class, timeDiff, distance, Settings.getBoolean("location_allow_gps", false));
        }
    }

    private synchronized void processLocation(final Location location) {
        if (!running) {
            return;
        }

        if (location == null) {
            return;
        }

        // Do we need to get new data?
        if ((monitoredRegions == null || System.currentTimeMillis() > expiry ||
                !(monitoredArea != null && monitoredArea.containsLocation(location))) &&
                !fetching) {
            // Get regions from cloud.
            fetching = true;
            // Returns right after sending; the same location is processed again inside the
            // callback once data has arrived.
            API.getInstance().regions(location.getLatitude(), location.getLongitude(), new API.Completion() {
                @Override
                public void completion(int error, JSONObject response) {
                    // On an error or a missing request_control only fetching is reset, so the next
                    // location retries.
                    if (error == 0 && response != null && response.optJSONObject("request_control") != null) {
                        JSONArray regions = response.optJSONArray("regions");
                        JSONObject control = response.optJSONObject("request_control");

                        Set<Region> fetched = new HashSet<Region>();
                        monitoredArea = new Region(control);
                        expiry = control.optLong("expires", System.currentTimeMillis() + RequestUtil.hoursToMillis(2));

                        for (int i = 0; i < regions.length(); i++) {
                            // A region that fails to parse is logged and skipped, so one bad entry
                            // does not drop the whole list.
                            try {
                                Region region = new Region((JSONObject) regions.get(i));
                                fetched.add(region);
                            } catch (Throwable t) {
                                Logger.error(RegionManager.this, Logger.stackTrace(t));
                            }
                        }

                        monitoredRegions = fetched;

                        // Process again now that we have data.
                        processLocation(location);
                    }
                    // Cleared only after the nested processLocation call, so that call cannot
                    // start another fetch even if the location lies outside the new monitored
                    // area.
                    fetching = false;
                }
            });
            return;
        }

        if (monitoredRegions == null || monitoredRegions.size() <= 0) {
            return;
        }

        // Update regions.
        Set<Region> entered = new HashSet<Region>();
        Set<Region> exited = new HashSet<Region>();
        if (enteredRegions == null) {
            enteredRegions = new HashSet<Region>();
        }

        // Build lists and calculate distance to nearest region.
        double nearest = Double.MAX_VALUE;
        // A region is entered when it contains the location but was not entered before, and exited
        // when it no longer contains it but was; set membership relies on Region's equals and
        // hashCode.
        for (Region region : monitoredRegions) {
            boolean isEntered = enteredRegions.contains(region);
            if (region.containsLocation(location)) {
                if (!isEntered) {
                    entered.add(region);
                }
            } else if (isEntered) {
                exited.add(region);
            }

            double dist = Math.abs(region.distanceFromLocation(location));
            if (dist < nearest) {
                nearest = dist;
            }
        }

        // Adjust location updates based on distance to a region.
        requestLocationUpdates(nearest);

        // Determine if an entered region has been removed from the monitored list!
        for (Region aEnteredLabel : enteredRegions) {
            // Regions dropped by a refetch count as exited even though their containment was never
            // checked.
            if (!monitoredRegions.contains(aEnteredLabel)) {
                exited.add(aEnteredLabel);
            }
        }

        enteredRegions.removeAll(exited);
        enteredRegions.addAll(entered);

        // Beacon scanning stays on while any currently entered region has beacons, not only a
        // newly entered one.
        boolean hasBeacons = false;
        for (Region region : enteredRegions) {
            if (region.hasBeacons()) {
                hasBeacons = true;
                break;
            }
        }

        updateBeaconSettings(hasBeacons);
        notifyRegionsChanged(entered, exited, hasBeacons);
    }

    /**
     * Only regions with a non-null getLocation are logged to the API and stamped with the current
     * time. Every call still posts an event with both full sets, even when both are empty, and
     * needs init to have set eventBus.
     */
    private void notifyRegionsChanged(Set<Region> entered, Set<Region> exited, boolean hasBeacons) {
        for (Region region : entered) {
            if (region.getLocation() != null) {
                API.getInstance().logEvent("region_enter", region.getIdentifier());
                Logger.debug(this, "RegionEnter: " + region.getIdentifier());
                region.setLastDetected(System.currentTimeMillis());
            }
        }

        for (Region region : exited) {
            if (region.getLocation() != null) {
                API.getInstance().logEvent("region_exit", region.getIdentifier());
                Logger.debug(this, "RegionExit: " + region.getIdentifier());
                region.setLastDetected(System.currentTimeMillis());
            }
        }

        eventBus.post(new RegionsChangedEvent(entered, exited, hasBeacons));
    }
    
    /**
     * Writes the union of the ibeacons, services and namespaces values of every entered region and
     * turns the region scan flag on; otherwise it removes all four keys.
     */
    private void updateBeaconSettings(boolean hasBeacons) {
        if (hasBeacons) {
            Settings.putStringArray("beacon_uuids_region", collectBeaconValues("ibeacons"), false);
            Settings.putStringArray("beacon_servcies_region", collectBeaconValues("services"), false);
            Settings.putStringArray("beacon_namespaces_region", collectBeaconValues("namespaces"), false);
            Settings.putBoolean("beacon_scan_region", true);
            Settings.commit();
        } else { 
            clearBeaconSettings();
        }
    }
    
    private String[] collectBeaconValues(String sub) {
        HashSet<String> values = new HashSet<>();
        for (Region r : enteredRegions) {
            values.addAll(Arrays.asList(RequestUtil.toStringArray(r.get(sub))));
        }

        return values.toArray(new String[values.size()]);
    }
    
    private static void clearBeaconSettings() {
        Settings.remove("beacon_uuids_region");
        Settings.remove("beacon_servcies_region");
        Settings.remove("beacon_namespaces_region");
        Settings.remove("beacon_scan_region");
        Settings.commit();
    }

    public static RegionManager getInstance() {
        return instance;
    }

    public synchronized List<Region> getEnteredRegions() {
        List<Region> regions = new ArrayList<Region>();
        if (enteredRegions != null) {
            regions.addAll(enteredRegions);
        }
        return regions;
    }

    public synchronized Region getMonitoredArea() {
        if (monitoredArea != null) {
            return monitoredArea.copy();
        }
        return null;
    }

    public synchronized List<Region> getMonitoredRegions() {
        List<Region> regions = new ArrayList<Region>();
        if (monitoredRegions != null) {
            regions.addAll(monitoredRegions);
        }
        return regions;
    }

    @Override
    public void init(Context context, EventBus eventBus, ScheduledExecutorService scheduler) {
        this.eventBus = eventBus;
    }

    @EventBus.Subscribe
    public void onLocationChange(AppInfo.LocationEvent event) {
        Logger.debug(this, "LocationChange: " + event);
        processLocation(event.location);
    }

    @EventBus.Subscribe
    public void onPermissionsChanged(AppInfo.PermissionsEvent event) {
        if (AppInfo.getLastLocation() != null) {
            processLocation(AppInfo.getLastLocation());
        }
        requestLocationUpdates(0);
    }

    @Override
    public void start() {
        Logger.debug(this, "started");

        minTime = Settings.getLong("location_time_min", RequestUtil.minutesToMillis(1));
        maxTime = Settings.getLong("location_time_max", RequestUtil.minutesToMillis(15));
        // The default minimum distance is 10 m when GPS is allowed and 50 m otherwise.
        minDistance = Settings.getFloat("location_distance_min", Settings.getBoolean("location_allow_gps", false) ? 10 : 50);
        maxDistance = Settings.getFloat("location_distance_max", 1000);
        // State is cleared before running becomes true, so the first location processed always
        // triggers a fetch.
        reset();

        running = true;

        if (AppInfo.getLastLocation() != null) {
            processLocation(AppInfo.getLastLocation());
        }
        // Passing 0 selects the smallest distance and time from the clamp until a region list
        // supplies a real nearest value.
        requestLocationUpdates(0);
    }

    @Override
    public void stop() {
        // Cleared before reset so that location events arriving meanwhile return early instead of
        // rebuilding state.
        running = false;
        reset();
        Logger.debug(this, "stopped");
    }
}
