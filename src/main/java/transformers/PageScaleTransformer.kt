package transformers

import android.view.View

import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Shrinks pages as they move away from the centre: the current page is full size, a neighbour
 * one page off is drawn at MIN_SCALE.
 */
class PageScaleTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position).coerceAtMost(1f))
        page.scaleY = scale
    }

    companion object {
        private const val MIN_SCALE = 0.85f
    }
}
