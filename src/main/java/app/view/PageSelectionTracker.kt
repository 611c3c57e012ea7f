package app.view

/**
 * A class that handles efficiently marking [ViewPager]
 * and [ViewPager2] items as selected/deselected.
 *
 * For this instance to work properly, the following rules
 * should be followed when using it:
 *
 * - [onPageRangeScrolled] gets called first, followed by
 * [onPageDeselected]
 * - The previous position is not dispatched, i.e. this
 * class always assumes that the previous position to be
 * the lower of the current page pair (position, nextPosition)
 * - All invocations of [onPageRangeScrolled] and [onPageDeselected]
 * are sequential, i.e. no scroll occurs before the previous
 * sequence is finished
 *
 * For a practical example, consider the following situation,
 * where the position of the pager goes from 0 to 3.
 *
 * first  previous  next  _position
 * |        |        |        |
 * |        |--------|--------| -> y
 * 0        1        2        3
 *
 * At y, our algorithm would give the following invocation
 * order:
 *
 * => onPageRangeScrolled(1, 2, y)
 * => onPageDeselected(0)
 * => onPageRangeScrolled(2, 3, y)
 * => onPageDeselected(1)
 */
abstract class PageSelectionTracker {

    /**
     * Call this from a [ViewPager.SimpleOnPageChangeListener] for the
     * legacy implementation of [ViewPager], or from a [ViewPager2.OnPageChangeCallback]
     * to do the same for the latest version.
     */
    fun onPageScrolled(position: Int, positionOffset: Float) {
        // For example, position 1 with offset 0.4 gives 1.4, which is the pair (1, 2) at offset
        // 0.4.
        var scrolledPosition = position + positionOffset
        val lastPosition = getPageCount() - 1
        // At the last page the pair would run past the end. With 4 pages, 3.0 becomes 2.9999,
        // which reports the pair (2, 3) at about 0.9999.
        if (scrolledPosition == lastPosition.toFloat()) {
            scrolledPosition -= 0.0001f
        }
        val lower = scrolledPosition.toInt()
        val upper = lower + 1
        // With zero pages or a single page, every call returns here and nothing is dispatched.
        if (upper > lastPosition || lower < 0) return
        // % 1 keeps only the fractional part, which is the offset between lower and upper.
        onPageRangeScrolled(lower, upper, scrolledPosition % 1)

        val lowerPosition = _lowerPosition
        // -1 means no range has been dispatched yet, so there is nothing to deselect.
        if (lowerPosition != -1) {
            // Moving forward, pages below the new lower are deselected. For example, going from
            // lower 0 to lower 2 deselects 0 and 1.
            if (lower > lowerPosition) {
                for (p in lowerPosition until lower) {
                    onPageDeselected(p)
                }
            }
            // Moving backward, pages above the new upper are deselected.
            if (upper < _upperPosition) {
                for (p in (upper + 1)..(_upperPosition)) {
                    onPageDeselected(p)
                }
            }
        }

        // Saved after dispatching, so the next call compares against this pair.
        _lowerPosition = lower
        _upperPosition = upper
    }

    abstract fun onPageRangeScrolled(
        position: Int, nextPosition: Int, positionOffset: Float
    )

    abstract fun onPageDeselected(position: Int)

    abstract fun getPageCount(): Int

    private var _lowerPosition = -1
    private var _upperPosition = -1
}
