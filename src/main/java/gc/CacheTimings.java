/*
 * AutoValue value type holding a start time, an end time and a duration.
 */
package gc;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CacheTimings {
  public abstract long startTime();

  public abstract long endTime();

  public abstract long duration();

}
