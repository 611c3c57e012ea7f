package com.briveto;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.JobIntentService;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/** Organize the interaction with the device. */

public class Swirl
{
  /** Status bit flag indicating that swirl was started, but is still initializing. */
  public static final int STATUS_PENDING = 1 << 1;
  /** Status bit flag indicating that swirl has started or is starting. */
  public static final int STATUS_RUNNING = 1 << 0;
  /** Status bit flag indicating that swirl started, but encountered an error. */
  public static final int STATUS_ERROR = 1 << 2;
  /** Mask for status bit flags indicating overall swirl operating mode. */
  public static final int STATUS_SWIRL_MASK = (STATUS_PENDING | STATUS_RUNNING | STATUS_ERROR);
  /** Status bit flag indicating that swirl has enabled location services. */
  public static final int STATUS_LOCATION = 1 << 3;
  /** Status bit flag indicating that swirl has enabled bluetooth. */
  public static final int STATUS_BLUETOOTH = 1 << 4;
  /** Status bit flag indicating that swirl has acquired a network connection. */
  public static final int STATUS_NETWORK = 1 << 5;
  /** Status bit flag indicating the notification state. */
  public static final int STATUS_NOTIFICATIONS = 1 << 6;
  /** Mask for status bit flags indicating the state of various device components. */
  public static final int STATUS_DEVICE_MASK  = (STATUS_LOCATION | STATUS_BLUETOOTH | STATUS_NETWORK | STATUS_NOTIFICATIONS);
  /** No status bit flags are set. */
  static public final int STATUS_NONE = 0;
  
  /** Event class posted when application comes into foreground. */
  static public class ForegroundEvent { }
  /** Event class posted when application enters background. */
  static public class BackgroundEvent { }
  /** Event class posted when swirl is starting. */
  static public class StartedEvent { }
  /** Event class posted when an error occurred on swirl startup. */
  static public class ErrorEvent
  {
    public ErrorEvent(int errorCode)
    {
      this.errorCode = errorCode;
    }
    
    int errorCode;
  }
  /** Event class posted when application status changes.
   * Use this class (or the corresponding custom SwirlListener methods) to monitor the progress
   * of various components as they initialize. 
   */
  static public class StatusChangedEvent
  {
    public StatusChangedEvent(int status)
    {
      this.status = status;
    }
    
    int status;
  }
  
  
  /** Receiver class to capture changes in connected device capabilities. */
  static public class Receiver extends BroadcastReceiver
  {
    @Override
    public void onReceive(Context context, Intent intent)
    {
      try
      {
        // getInstance(context) builds the singleton on first use and returns null below Lollipop.
        // The null test keeps old devices from failing here.
        if(Swirl.getInstance(context) != null)
          Swirl.getInstance(context).post(intent);
      }
      catch(Throwable ex)
      {
        // Any failure is logged and goes no further, so a broadcast never throws out of onReceive.
        Logger.warn(this, Logger.stackTrace(ex));
      }
    }
  }
  
  /** Receiver class to capture location information when the application is not foreground. */
  static public class LocationChanged extends Receiver
  {
  }

  /** Receiver class to capture user interface state when the application is not foreground. */
  static public class DeviceChanged extends Receiver
  {
  }

  static public class Service extends JobIntentService
  {
    // default job id: the ASCII bytes of "SWRL"
    private static int defaultJobId = 1398231628;
    
    private static volatile boolean running = false;
    public static Service service;
    
    public static void start(Context context)
    {
      Logger.info(Service.class, "Service start");
      
      // The flag is set before the work is queued, so the loop in onHandleWork does not exit at
      // once.
      running = true;
      // The job id can be overridden with the "background_job_id" setting. Otherwise defaultJobId
      // is used.
      enqueueWork(context, Service.class, Settings.getInt("background_job_id", defaultJobId), new Intent(context, Service.class));
    }
    
    public static void stop(Context context)
    {
      Logger.info(Service.class, "Service stop");
      
      // Only the flag is cleared. The running job notices it after its current sleep, up to 10
      // seconds later.
      running = false;
    }
    
    @Override
    public void onCreate()
    {
      super.onCreate();
    }
    
    @Override
    public void onDestroy()
    {
      super.onDestroy();
    }
    
    @Override
    public void onHandleWork(Intent intent)
    {
      // keep the job alive until the service is stopped
      while(running)
      {
        try
        {
          Thread.sleep(10000);
        }
        catch(InterruptedException ex)
        {
          // An interrupt is logged and the loop keeps going. Only stop() clearing the flag ends
          // the work.
          Logger.warn(this, "Service onHandleWork - interrupted");
        }
      }
    }
    
    @Override 
    public boolean onStopCurrentWork() 
    {
        return super.onStopCurrentWork();
    }
  }
  
  /** By default, Swirl will instantiate and register all available managers. */
  static private final Class[] defaultManagers = { RegionManager.class, BeaconManager.class, WifiManager.class, VisitManager.class, BeaconScanner.class };
  /** Static singleton swirl instance. */
  static private Swirl instance;
  /** Event injection dispatcher. */
  private EventBus eventBus;
  /** Executor for swirl-related tasks. */
  private ScheduledExecutorService executor;
  /** List of managers in use by swirl. */
  private ArrayList<Manager> managers;
  /** Any current activity error flag. */
  private int error = 0;
  /** Status bit flags indicating swirl, network, and hardware state. */
  private int status = 0;
  /** Android context. */
  private Context context = null;
  
  /** Create instance. Initialize listeners and start tracking.
   * @param context (Context) runtime context (application or activity)
   * @param managers (Class[]) array of manager class names to instantiate
   */
  private Swirl(Context context, Class[] managers)
  {
    // The application context is kept rather than the passed one, so the singleton never holds on
    // to an activity.
    this.context = context.getApplicationContext();
    this.managers = new ArrayList<Manager>();
    eventBus = new EventBus();

    // Initialize basic app information early on
    AppInfo.init(this.context);

    // get API executor
    executor = (ScheduledExecutorService)API.getInstance(this.context).getResponseExecutor();
    // Swirl subscribes itself on the API response executor, so onLocationChange runs there. This
    // must follow the executor assignment.
    eventBus.addListener(this, executor);
    // addListeners reads the executor field. If it ran before the executor was set, managers would
    // be added with a null executor and would never be initialized.
    addListeners(managers);
    
    // start lifecycle tracking
    LifecycleTracker.start(context, context instanceof Activity ? 1 : 0, 
      Settings.getLong("background_timeout", HexCodec.minutes(3)), new LifecycleTracker.Callback()
    {
      @Override
      public void onForeground()
      {
        setBackgroundMode(false);
        eventBus.post(new ForegroundEvent());
        String.format("onForeground: %d secs remain", LifecycleTracker.remainingMillis() / 1000);
      }
      
      @Override 
      public void onBackground()
      {
        String.format("onBackground: %d secs remain", LifecycleTracker.remainingMillis() / 1000);
        setBackgroundMode(true);
        eventBus.post(new BackgroundEvent());
      }
      
      @Override
      public void onBackgroundTimeExpired()
      {
        String.format("onBackgroundTimeExpired: %d secs", LifecycleTracker.remainingMillis() / 1000);
        // Ending the background time only clears the keep-alive flag. The Service job ends on its
        // next wake-up.
        Service.stop(Swirl.this.context);
      }
    });
    
    Logger.info(this, String.format("Device: %s; %s; %s; %s", 
      AppInfo.getDeviceMake(), AppInfo.getDeviceModel(), AppInfo.getOsVersion(), AppInfo.getAppVersion()));
  }
  
  /** Wait (blocking) until swirl is in a resting state. */
  private void awaitNotPending()
  {
    // This spins until another thread clears PENDING. The completions in start() and stop() are
    // what clear it.
    while(hasStatus(Swirl.STATUS_PENDING))
      HexCodec.sleep(10);
  }
  
  /** Update status field and post status update if necessary. 
   * @param add (int) event status flags to set
   * @param remove (int) event status flags to clear
   */
  synchronized private void updateStatus(int add, int remove)
  {
    // Device bits are always dropped here and rebuilt from live state below. Swirl bits survive
    // unless listed in remove, and add wins over remove. Example: status RUNNING|NETWORK (0x21),
    // add PENDING, remove 0 gives 0x01 | 0x02 = 0x03, plus whatever device bits are live.
    int newStatus = (add) | (~(remove | STATUS_DEVICE_MASK) & status);
    
    if(AppInfo.getLocationState() == 3)
      newStatus |= Swirl.STATUS_LOCATION;
    if(AppInfo.getBluetoothState() == 3)
      newStatus |= Swirl.STATUS_BLUETOOTH;
    if(!HexCodec.notificationsBlocked(context))
      newStatus |= Swirl.STATUS_NOTIFICATIONS;
    if(AppInfo.getNetworkState() == 3)
      newStatus |= Swirl.STATUS_NETWORK;

    // Nothing is posted when the bits are unchanged.
    if(newStatus != status)
    {
      // status is assigned before the error test below, so that test reads the new bits.
      // ErrorEvent always follows StatusChangedEvent. It is posted on every change while the ERROR
      // bit stays set and error is nonzero.
      eventBus.post(new StatusChangedEvent(status = newStatus));
      if((status & Swirl.STATUS_ERROR) != 0 && error != 0)
        eventBus.post(new ErrorEvent(error));
    }
  }

  /** Add managers and listeners to initialize eventbus.
   * @param listeners (Class[]) Class array of new listeners to add.
   */
  synchronized private void addListeners(Class[] listeners)
  {
    for(Class listener : listeners)
    {
      try
      {
        // Each class needs an accessible no-argument constructor. A failure is logged for that
        // class only, and the rest are still added.
        addListener(listener.newInstance(), executor);
      }
      catch(Throwable ex)
      {
        Logger.error(Swirl.this, Logger.stackTrace(ex));
      }
    }
  }
  
  /** Does the current status field contain the given flags? */
  private boolean hasStatus(int state)
  {
    // This is true if any of the given bits is set, not all of them. Device bits are refreshed
    // first through getStatus.
    return (state & getStatus()) != 0;
  }
  
  /** Verify that the Android API is at or above the minimum required for swirl operation.
   * @return true if the API is high enough, false if it's too low to use
   */
  static public boolean checkApiVersions()
  {
    return(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
  }

  /** Get an existing swirl instance.
   * @return (Swirl) swirl instance, or null if no instance exists
   */
  static synchronized public Swirl getInstance()
  {
    return(instance);
  }
  
  /** Get a swirl instance, constructing if necessary.
   * @param context (Context) runtime context (application or activity)
   * @return (Swirl) swirl instance, or null if API version is lower than minimum
   */
  static synchronized public Swirl getInstance(Context context)
  {
    return(getInstance(context, defaultManagers));
  }
  
  /** Get a swirl instance, constructing if necessary.
   * @param context (Context) runtime context (application or activity)
   * @param managers (Class[]) array of manager class names to instantiate
   * @return (Swirl) swirl instance, or null if API version is lower than minimum
   */
  static synchronized public Swirl getInstance(Context context, Class[] managers)
  {
    // Below Lollipop nothing is ever built. Once the instance exists, later calls ignore the
    // context and managers they pass.
    if(checkApiVersions())
      return(instance != null ? instance : (instance = new Swirl(context, managers)));
    
    return(null);
  }

  /** Add a new listener to receive events.
   * If the listener is of class Manager, the executor will be automatically assigned to be on
   * the API response thread. In this mode, the listener will become a manager.
   * All other listeners are simply added to the event bus.
   * @param listener (Object) listener to receive events posted to the manager
   * @return (Swirl) swirl instance
   */
  synchronized public Swirl addListener(Object listener)
  {
    // To ensure that the listener has received init() and start(), it must receive events on the
    // swirl executor thread.  For events like SwirlListeners, receive them on the main thread.
    
    if(listener instanceof Manager)
      addListener(listener, executor);
    else
      addListener(listener, null);

    return(this);
  }

  /** Add a new listener to receive events.
   * If the listener is of class Manager, it will be registered and started.
   * @param listener (Object) listener to receive events posted to the manager
   * @param executor (Executor) executor for listener events
   * @return (Swirl) swirl instance
   */
  synchronized public Swirl addListener(final Object listener, Executor executor)
  {
    // A null listener is logged and skipped.
    if(listener != null)
    {
      eventBus.addListener(listener, executor);
      
      // A Manager is initialized and tracked only when given a ScheduledExecutorService. With any
      // other executor it only receives events.
      if(listener instanceof Manager && executor instanceof ScheduledExecutorService)
      {
        // This test keeps a manager already in the list from being initialized twice.
        if(!managers.contains(listener))
        {
          ((Manager)listener).init(Swirl.this.context, eventBus, (ScheduledExecutorService)executor);
          managers.add((Manager)listener);
          // A manager added while running is started on its executor, after init. Otherwise the
          // completion in start() starts every listed manager.
          if(hasStatus(STATUS_RUNNING))
            executor.execute(new Completion() { public void completion() { ((Manager)listener).start(); }});
        }
      }
    }
    else
      Logger.error(this, "ignoring null listener");
    
    return(this);
  }
  
  /** Get a listener from the event bus.
   * @param listenerClass (Class) class of listener object to find
   * @return (Object) the first instance of the given class, or null if it does not exist
   */
  synchronized public Object findListener(Class listenerClass)
  {
    return(eventBus.findListener(listenerClass));
  }
  
  /** Get any initialization error flag. 
   * @return (int) error
   */
  public int getError()
  {
    return(error);
  }
  
  /** Return the current location. */
  public android.location.Location getLocation()
  {
    return(AppInfo.getLastLocation());
  }
  
  /** Get the current status bit flags indicating activity state.
   * @return (int) status
   */
  synchronized public int getStatus()
  {
    // update status in case something changed
    status = (status & ~STATUS_DEVICE_MASK);
    // This writes the field without posting. A device change first seen here is already in status
    // when updateStatus compares, so no StatusChangedEvent follows for it.
    if(AppInfo.getLocationState() == 3)
      status |= Swirl.STATUS_LOCATION;
    if(AppInfo.getBluetoothState() == 3)
      status |= Swirl.STATUS_BLUETOOTH;
    if(!HexCodec.notificationsBlocked(context))
      status |= Swirl.STATUS_NOTIFICATIONS;
    if(AppInfo.getNetworkState() == 3)
      status |= Swirl.STATUS_NETWORK;
    
    return(status);
  }
  
  /** Get user info, which may have been automatically loaded from a previous session. 
   * @return (JSONObject) user info data, or null if none is set
   */
  public JSONObject getUserInfo()
  {
    return(API.getInstance().getUserInfo());
  }
  
  /** Get the username key loaded by the API. */
  public String getUserKey()
  {
    return(API.getInstance().getUserKey());
  }
  
  /** Get the SDK version string. */
  public String getVersion()
  {
    return("3.7.1");
  }

  /** Queue an event to be uploaded on the start of the next API call.
   * @param event (String) event string
   * @param data (String) data string
   * @return (Swirl) swirl instance 
   */
  public Swirl logEvent(String event, String data)
  {
    API.getInstance().logEvent(event, data);
    return(this);
  }
  
  /** Location change event, injected by AppInfo. */
  @EventBus.Subscribe
  public void onLocationChange(AppInfo.LocationEvent event)
  {
    // record any location history
    int max = Settings.getInt("location_history_max", 0);
    // The default max of 0 leaves the history untouched. Entries are newest first and trimmed from
    // the end. Example: max 3 with 3 entries becomes 4 after the insert, then back to 3 with the
    // oldest dropped.
    if(max > 0)
    {
      ArrayList history = Settings.getArrayList("location_history");
      history.add(0, AppInfo.formatLocation(event.location, event.provider, event.time));
      
      while(history.size() > max)
        history.remove(history.size() - 1);
      
      Settings.putArrayList("location_history", history);
      Settings.commit();
    }

    // process any deferred API requests
    API.getInstance().processDeferred();
    
    // This is applied only when "location_extends_background" is set.
    if(Settings.getBoolean("location_extends_background", false))
      LifecycleTracker.extend();
  }
  
  /** Called in the case of a location permission change, such as detected by {@link Receiver}. */
  public void permissionsChanged()
  {
    // kick off any component that need to be started
    if(Settings.getBoolean("use_location", true))
    {
      // The defaults are a 1-minute interval, a distance of 50 and no GPS. Each can be overridden
      // in Settings.
      AppInfo.requestLocationUpdates(LocationChanged.class, 
        Settings.getLong("location_time_min", HexCodec.minutes(1)),
        Settings.getFloat("location_distance_min", 50),
        Settings.getBoolean("location_allow_gps", false));
    }

    eventBus.post(new AppInfo.PermissionsEvent());
  }
  
  /** Post any arbitrary object on the event bus.
   * @param object (Object) event object to post
   * @return (Swirl) swirl instance
   */
  public Swirl post(Object object)
  {
    // Null is ignored. The object is passed to wrapEvent in both argument positions.
    if(object != null)
      eventBus.post(AppInfo.wrapEvent(object, object));
    
    return(this);
  }
  
  /** Remove the given listener from event processing.
   * @param listener (Object) listener to remove
   * @return (Swirl) swirl instance
   */
   synchronized public Swirl removeListener(Object listener)
   {
     if(listener != null)
     {
       eventBus.removeListener(listener);
       
       // A removed manager leaves the list, so later start() and stop() calls no longer reach it.
       // It is not stopped here.
       if(listener instanceof Manager)
         managers.remove(listener);
     }
     
     return(this);
   }
   
   /** Clear all data associated with the current application. 
    * @return (Swirl) swirl instance
    */
   public Swirl reset()
   {
     // A running instance is stopped before the API data is reset.
     if(hasStatus(Swirl.STATUS_RUNNING))
       stop();
     
     API.getInstance().reset();
     
     return(this);
   }
   
  /** Set whether or not the app is in background mode.
   * @param background (boolean) true if app is not interacting with user
   * @return (Swirl) swirl instance
   */
   public Swirl setBackgroundMode(boolean background)
   {
     Settings.setBackgroundMode(background);
     return(this);
   }
   
   /** Set user configurable options.
    * @param options (Bundle) options to set
    * @return (Swirl) swirl instance
    */
    public Swirl setOptions(Bundle options)
    {
      if(options != null)
        Settings.putAll(options);
      
      return(this);
    }
    
   /** Set user info.
   * @param userInfo (JSONObject) user info data, or null to clear
   */
   public void setUserInfo(JSONObject userInfo)
   {
     API.getInstance().setUserInfo(userInfo);
   }
   
   /** Start normal SDK activity.
   * @param bundle (Bundle) option bundle
   * @return (Swirl) Swirl instance
   */
   public Swirl start(Bundle bundle)
   {
     // This does nothing while a start is pending or already running.
     if((getStatus() & (STATUS_PENDING | STATUS_RUNNING)) == 0)
     {
       // PENDING is set and any earlier ERROR bit is cleared before the API starts.
       updateStatus(STATUS_PENDING, STATUS_ERROR);

       API.getInstance().start(bundle, new API.Completion()
       {
         public void completion(int error)
         {
           // The error is stored before either updateStatus call, because updateStatus reads it to
           // decide on an ErrorEvent.
           if((Swirl.this.error = error) == 0)
           {
             // The Service and managers start before RUNNING is set. StartedEvent is posted only
             // after the status shows RUNNING.
             Service.start(context); 
             for(Manager manager: managers)
               manager.start();
             
             updateStatus(Swirl.STATUS_RUNNING, Swirl.STATUS_PENDING);
             eventBus.post(new StartedEvent());
           }
           else
           {
             updateStatus(Swirl.STATUS_ERROR, Swirl.STATUS_PENDING);
           }
           
           // This is reached on both success and failure.
           eventBus.resume();
         }
       });
     }
     
     return(this);
   }
   
   /** Stop all SDK activity.
   * @return (Swirl) swirl instance
   */
   public Swirl stop()
   {
     // A start in progress is waited out first, so its RUNNING bit is seen below.
     awaitNotPending();
     API.getInstance().flush(true);

     if(hasStatus(Swirl.STATUS_RUNNING))
     {
       // PENDING marks the shutdown as in progress. The second wait below holds the caller until
       // the executor has finished it.
       updateStatus(STATUS_PENDING, 0);
       executor.execute(new Completion() { public void completion()
       {
         AppInfo.stop();
         
         for(Manager manager: managers)
           manager.stop();
         
         Service.stop(context);
         // Removing STATUS_SWIRL_MASK clears RUNNING, PENDING and ERROR together. Only device bits
         // remain.
         updateStatus(0, (Swirl.STATUS_SWIRL_MASK));
         error = 0;
       }});
       awaitNotPending();
     }
     
     return(this);
   }   
   
   /** Stream data directly to a server.
    * @param message (JSONObject) message to send to server.
    * @return (Swirl) swirl instance
    */
    public Swirl streamMessage(JSONObject message)
    {
      if(message != null)
      {
        API.getInstance().logEvent("stream_now", message instanceof JSONObject ?
          JSONObjectInstrumentation.toString(message) : message.toString());
        // The message is queued as a "stream_now" event, then flushed so it is sent without
        // waiting for the next API call.
        API.getInstance().flush(false);
      }
      
      return(this);
    }
}
