package com.briveto;

/** A visit describes the arrival and departure from an object or location.
 * For example, a user may visit an object (which are defined as a Location), and then depart
 * at some point.
 * <p>
 * Visits will last an indeterminate amount of time (depending on when a departure is detected),
 * so there can be many different types of visits (vehicle drive by, overnight deliver,
 * long sales call) - each which will constitute the same activity. The collection of visits
 * may contain partial (and overlapping) visits that the developer should exclude from the data.
 */
public class Visit
{
  private long arrivalTime = 0;          // time of the current entry
  Location location;                     // location being visited
  private Visit parent;                  // parent visit
  private long departureTime = 0;        // time of last departure
  private long dwellTotal = 0;           // total dwell time
  private int enterCount = 0;            // number of times the visit was entered
  private long firstEnterTime = 0;       // initial entry time
  
  /** Construct instance.
   * @param location (Location) location being visited
   * @param parent (Visit) parent visit, or null if there is no parent
   */
  public Visit(Location location, Visit parent)
  {
    this.location = location;
    this.parent = parent;
  }
  
  /** Indicate that a location has been recently entered.
   * @return (int) current enter count
   */
  protected int enter()
  {
    synchronized(this)
    {
      // Enters nest. Only the step from 0 to 1 records an arrival. Example: enter, enter, exit,
      // exit sets arrival on the first call and departure on the last.
      if(enterCount++ == 0)
      {
        // first entry
        arrivalTime = System.currentTimeMillis();
      
        // The visit restarts when there was never an entry, or when the gap since the last
        // departure exceeds 4 hours. Example: left at 10:00 and back at 13:00 keeps
        // firstEnterTime, while back at 15:00 resets it. dwellTotal is not reset either way.
        if(firstEnterTime == 0 || arrivalTime - departureTime > HexCodec.hours(4))
          firstEnterTime = arrivalTime;
      
        // A departureTime of 0 marks being inside. The getters below rely on this.
        departureTime = 0;
      }
        
      return(enterCount);
    }
  }
  
  /** Indicate that a location has been exited.
   * @return (int) current enter count
   */
  protected int exit()
  {
    synchronized(this)
    {
      // Only the exit matching the first enter records a departure. An exit without a matching
      // enter takes the count below zero and records nothing.
      if(--enterCount == 0)
      {
        departureTime = System.currentTimeMillis();
        // Each inside period is added to the running dwell total.
        dwellTotal += (departureTime - arrivalTime);
      }
      
      return(enterCount);
    }
  }
  
  /** Get arrival time. This will be the time the user started to dwell at an object or location. */
  public long getArrivalTime()
  {
    return(arrivalTime);
  }

  /** Get departure time. This will be the time the user last departed the object or location. */
  public long getDepartureTime()
  {
    return(departureTime);
  }

  /** Get user dwell time. This excludes any time away from the visit. */
  public long getDwellTime()
  {
    synchronized(this)
    {
      // While inside, the open period is added. Example: dwellTotal 60000 with arrival 30 s ago
      // gives 90000.
      return(departureTime != 0 ? dwellTotal : dwellTotal + (System.currentTimeMillis() - arrivalTime));
    }
  }
  
  /** Get total elapsed time. This measures total time from first enter to the latest exit. */
  public long getElapsedTime()
  {
    synchronized(this)
    {
      return((departureTime != 0 ? departureTime : System.currentTimeMillis()) - firstEnterTime);
    }
  }
  
  /** Get first entry time for the Visit. */
  public long getFirstEnterTime()
  {
    return(firstEnterTime);
  }
  
  
  /** Get time interval since last departure. */
  public long getIntervalSinceDeparture()
  {
    synchronized(this)
    {
      // This reads 0 while inside.
      return(departureTime != 0 ? System.currentTimeMillis() - departureTime : 0);
    }
  }
  
  /** Get the location that is being visited. */
  public Location getLocation()
  {
    return(location);
  }
  
  /** Get parent visit. */
  public Visit getParent()
  {
    return(parent);
  }
  
  /** Does this visit represent the first entry into a location? */
  public boolean isFirstEnter()
  {
    // This is true when the current arrival set firstEnterTime, either the first entry ever or one
    // after a gap of more than 4 hours.
    return(arrivalTime != 0 && firstEnterTime == arrivalTime);
  }
  
  @Override
  public String toString()
  {
    synchronized(this)
    {
      // Times are divided by 1000.0 to print seconds. Newlines in the location text become commas,
      // so the output fits on one line.
      return(String.format("Visit: entered=%d, enter-time=%d, exit-time=%d, dwell=%.2fs, elapsed=%.2fs [%s]",
        enterCount, arrivalTime, departureTime, getDwellTime() / 1000.0, getElapsedTime() / 1000.0, location.toString().replaceAll("\n", ", ")));
    }
  }
}
