package time

import androidx.annotation.FloatRange

/**
 * A time interval.
 *
 * The duration of time is stored as seconds. That affects precision.
 */
class TimeInterval private constructor(
    @FloatRange(from = 0.0)
    val duration: Float,
) {
    /**
     * Time interval as milliseconds.
     */
    val toMillis: Long
        get() = (duration * 1000F).toLong()

    /**
     * Compares the stored seconds, so two intervals built from different millis are equal only if
     * they round to the same Float.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as TimeInterval
        return duration == other.duration
    }

    override fun hashCode(): Int {
        return duration.hashCode()
    }

    override fun toString(): String {
        return "TimeInterval{duration=${duration}s}"
    }

    companion object {
        /**
         * The Float product and the truncation in toMillis mean a round trip may not return the
         * same millis. The range is only an annotation and no negative value is rejected.
         */
        fun ofMillis(@FloatRange(from = 0.0) millis: Long): TimeInterval {
            return TimeInterval(millis * 0.001F)
        }
    }
}
