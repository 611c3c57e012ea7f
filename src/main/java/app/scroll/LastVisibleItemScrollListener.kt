/*
 * Reports the last visible adapter position of a RecyclerView as the list scrolls forward, once a
 * threshold set by the caller is reached. The caller arms it with setLastReportedPosition. Each
 * onScrolled call then compares LinearLayoutManager's last visible position with the stored
 * threshold, notifies PageListener when it is reached, and moves the threshold past the reported
 * position. Scroll-state changes only print diagnostics.
 */
package app.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LastVisibleItemScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val listener: PageListener
) : RecyclerView.OnScrollListener() {

    interface PageListener {
        fun onLastVisiblePositionChanged(position: Int)
    }

    /**
     * Null until setLastReportedPosition is called; while null, onScrolled never notifies the
     * listener.
     */
    private var lastReportedPosition: Int? = null

    fun setLastReportedPosition(position: Int) {
        this.lastReportedPosition = position
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no item is laid
        // out; here the value is only printed on idle.
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                println("========lastVisibleItemPosition=========$lastVisibleItemPosition")
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                println("========SCROLL_STATE_DRAGGING=========")
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                println("========SCROLL_STATE_SETTLING=========")
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // The test last > position - 1 is the same as last >= position. Example: with threshold
        // 10, a last visible position of 10 reports 10 and stores 11, so a later callback still at
        // 10 reports nothing and 11 reports again.
        lastReportedPosition?.let { position ->
            if (lastVisibleItemPosition > position - 1) {
                // Stored past the reported position before notifying, so the next scroll callback
                // reports only a position beyond the newest reported one.
                lastReportedPosition = lastVisibleItemPosition + 1
                listener.onLastVisiblePositionChanged(lastVisibleItemPosition)
            }
        }
    }
}
