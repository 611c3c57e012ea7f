package app.format

import java.text.DecimalFormat

/**
 * Per-thread slots for reusing DecimalFormat instances, since DecimalFormat is not thread-safe.
 */
object DecimalFormatCache {

  /**
   * Four independent slots, each holding a separate instance per thread.
   */
  val decimalFormatLocals: Array<ThreadLocal<DecimalFormat>> = Array(4) {
    ThreadLocal<DecimalFormat>()
  }

  val debugEnabled: Boolean = false

  fun isDebugEnabled() = debugEnabled
}
