/*
 * Turns framework events into overridable callbacks: each subscribed public method takes one event
 * type, unpacks its fields and calls a protected hook. Every hook is empty here, so a subclass
 * overrides only the hooks it needs and other events are ignored. An instance gets events once
 * passed to Swirl.addListener, which gives a non-Manager listener a null executor and never calls
 * init or start on it.
 */
package com.briveto;

import java.util.Set;

/** Base class for listeners to receive framework events. 
 * This is the preferred interface for app developers. This class will subscribe to all common
 * events and route them to associated methods, each of which can be overridden.
 * For more specialized classes, {@link EventBus.Subscribe} can be used.
 */
public class SwirlListener
{
  /**
   * Beacon events go to hooks with verb and noun swapped, for example BeaconDwellEvent calls
   * onDwellBeacon.
   */
  @EventBus.Subscribe
  public void onBeaconDwell(BeaconManager.BeaconDwellEvent e) { onDwellBeacon(e.manager, e.beacon); }
  
  @EventBus.Subscribe
  public void onBeaconEnter(BeaconManager.BeaconEnterEvent e) { onEnterBeacon(e.manager, e.beacon); }
  
  @EventBus.Subscribe
  public void onBeaconExit(BeaconManager.BeaconExitEvent e) { onExitBeacon(e.manager, e.beacon); }
  
  @EventBus.Subscribe
  public void onBeaconNearest(BeaconManager.BeaconNearestEvent e) { onChangeNearestBeacon(e.manager, e.beacon); }
  
  @EventBus.Subscribe
  public void onBeaconResolve(BeaconManager.BeaconResolveEvent e) { onResolveBeacon(e.manager, e.beacon); }

  /**
   * These subscribers share their names with the visit hooks below and differ only in parameters.
   */
  @EventBus.Subscribe
  public void onBeginVisit(VisitManager.BeginVisitEvent e) { onBeginVisit(e.manager, e.visit); }
  
  @EventBus.Subscribe
  public void onDwellVisit(VisitManager.DwellVisitEvent e) { onDwellVisit(e.manager, e.visit); }
  
  @EventBus.Subscribe
  public void onEndVisit(VisitManager.EndVisitEvent e) { onEndVisit(e.manager, e.visit); }

  /**
   * Swirl posts this only when a status change leaves STATUS_ERROR set and the start completion
   * recorded a nonzero error code, which is the value passed on.
   */
  @EventBus.Subscribe
  public void onError(Swirl.ErrorEvent e) { onError(e.errorCode); }
  protected void onError(int error)
  {
  }
    
  /**
   * Swirl itself also subscribes to this event to keep location history; this hook receives only
   * the location, not the provider or time.
   */
  @EventBus.Subscribe
  public void onLocationChange(AppInfo.LocationEvent e) { onLocationChange(e.location); }
  protected void onLocationChange(android.location.Location location) 
  {
  }
  
  @EventBus.Subscribe
  public void onNearbyMessage(NearbyManager.NearbyMessage e) { onNearbyMessage(e.manager, e.namespace, e.type, e.content, e.rssi); }
  
  @EventBus.Subscribe
  public void onReceiveContentCustom(ContentManager.ReceiveContentCustomEvent e) { onReceiveContentCustom(e.manager, e.content, e.completion); }
  /**
   * The completion from the event is handed through unchanged; the default body does nothing with
   * it.
   */
  protected void onReceiveContentCustom(ContentManager manager, Content content, Completion completion)
  {
  }
  
  @EventBus.Subscribe
  public void onReceiveContentView(ContentManager.ReceiveContentViewEvent e) { onReceiveContentView(e.manager, e.content); }
  protected void onReceiveContentView(ContentManager manager, Content content)
  {
  }
  
  @EventBus.Subscribe
  public void onReceiveContentURL(ContentManager.ReceiveContentURLEvent e) { onReceiveContentURL(e.manager, e.content); }
  protected void onReceiveContentURL(ContentManager manager, Content content)
  {
  }
  
  @EventBus.Subscribe
  public void onRegionsChanged(RegionManager.RegionsChangedEvent e) { onRegionsChanged(e.manager, e.entered, e.exited); }
  
  /**
   * Posted once the API start completion returns zero, the background service has started and
   * every registered manager has had start called.
   */
  @EventBus.Subscribe
  public void onStarted(Swirl.StartedEvent e) { onStarted(); }
  protected void onStarted()
  {
  }
  
  @EventBus.Subscribe
  public void onStatusChange(Swirl.StatusChangedEvent e) { onStatusChange(e.status); }
  /**
   * status holds all flag bits: 0x21 means STATUS_RUNNING plus STATUS_NETWORK; mask with
   * STATUS_SWIRL_MASK or STATUS_DEVICE_MASK to test one group.
   */
  protected void onStatusChange(int status)
  {
  }

  @EventBus.Subscribe
  public void onWifiEnter(WifiManager.WifiEnterEvent event) { onEnterWifi(event.manager, event.wifi); }
  
  /**
   * Although it shares the name onWifiEnter, this overload takes WifiExitEvent and forwards to
   * onExitWifi.
   */
  @EventBus.Subscribe
  public void onWifiEnter(WifiManager.WifiExitEvent event) { onExitWifi(event.manager, event.wifi); }

// empty wrappers

  protected void onBeginVisit(VisitManager manager, Visit visit) {}
  protected void onDwellVisit(VisitManager manager, Visit visit) {}
  protected void onEndVisit(VisitManager manager, Visit visit) {}

  protected void onChangeNearestBeacon(BeaconManager manager, Beacon beacon) {}
  protected void onDwellBeacon(BeaconManager manager, Beacon beacon) {}
  protected void onEnterBeacon(BeaconManager manager, Beacon beacon) {}
  protected void onExitBeacon(BeaconManager manager, Beacon beacon) {}
  protected void onResolveBeacon(BeaconManager manager, Beacon beacon) {}
  
  protected void onEnterWifi(WifiManager manager, WifiInfo info) {}
  protected void onExitWifi(WifiManager manager, WifiInfo info) {}
  
  /**
   * content is the raw byte payload from the event, passed on undecoded with its namespace, type
   * and rssi.
   */
  protected void onNearbyMessage(NearbyManager manager, String namespace, String type, byte[] content, int rssi) {}
    
  protected void onRegionsChanged(RegionManager manager, Set<Region> entered, Set<Region> exited) {}
}
