package transformers

import android.view.View

import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Fades pages as they move away from the centre: the current page is opaque, a neighbour one
 * page off is drawn at MIN_ALPHA.
 */
class PageFadeTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.alpha = MIN_ALPHA + (1 - MIN_ALPHA) * (1 - abs(position).coerceAtMost(1f))
    }

    companion object {
        private const val MIN_ALPHA = 0.5f
    }
}
