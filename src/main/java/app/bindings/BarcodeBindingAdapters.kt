/*
 * Binds barcode feed items to views through Data Binding. The adapters read the item's loading
 * state, the selected scan mode or the country, and set text, a start icon, a barcode image or
 * visibility. For body text and overlay visibility, SCAN_ONLY mode takes precedence over the
 * loading state. The overlay adapter reuses bindDrawableStart with a white tint, so icon keys and
 * tint strings are handled in one place. The object has no fields, so each call derives its result
 * from its arguments alone.
 */
package app.bindings

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.ralsator.android.secommon.util.BarcodeImageUtil
import com.ralsator.android.sedatalayer.models.database.BarcodeFeedItemDBModel
import model.LoadState
import app.res.DrawableIds
import com.pelvitec.eleven.selfcheckout.StringResources
import app.model.ScanMode

/**
 * Data Binding adapters for barcode feed items: barcode image, body and overlay text,
 * start icons and visibility driven by the item's loading state and scan mode.
 */
object BarcodeBindingAdapters {

    /**
     * Only the keys "warning" and "refresh" resolve to a drawable. Any other key, including null
     * or empty, yields null, which clears an existing start drawable instead of leaving it in
     * place.
     */
    @JvmStatic
    @BindingAdapter("loadIconDrawableStart", "iconTintColor")
    fun TextView.bindDrawableStart(icon: String?, iconTintColor: String?) {

            val drawable = when (icon) {
                "warning" -> ResourcesCompat.getDrawable(resources, DrawableIds.warningIcon, null)
                "refresh" -> ResourcesCompat.getDrawable(resources, DrawableIds.refreshIcon, null)
                else -> null
            }
        // Tint is applied only when a non-empty string is given and a drawable was resolved. The
        // string must be a form Color.parseColor accepts, such as "#FFFFFF", or it throws
        // IllegalArgumentException.
        iconTintColor?.takeIf { it.isNotEmpty() }?.let { uses ->
            drawable?.setTint(Color.parseColor(uses))

        }
        // Passing null for the top, end and bottom slots also removes any drawables already set
        // there.
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    @BindingAdapter("setBarcodeBodyText", "selected")
    @JvmStatic
    fun TextView.bindBarcodeBodyText(feed: BarcodeFeedItemDBModel, mode: ScanMode) {
        // Scan mode is checked first, so in SCAN_ONLY a FAILED item still shows the scan-only
        // text. Otherwise FAILED and UNAVAILABLE get their own strings, and every other state,
        // LOADING included, gets the default text.
        text = if (mode == ScanMode.SCAN_ONLY) {
            context.resources.getString(StringResources.barcodeScanOnlyText)
        } else {
            when (feed.loadingState) {
                LoadState.FAILED ->
                    context.resources.getString(StringResources.barcodeFailedText)

                LoadState.UNAVAILABLE ->
                    context.resources.getString(StringResources.barcodeUnavailableText)

                else ->
                    context.resources.getString(StringResources.barcodeDefaultText)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setBarcodeImage")
    fun bindBarcodeImage(view: ImageView, item: BarcodeFeedItemDBModel?) {
        // A null item, data or barcode returns early, leaving the view's visibility and image unchanged.
        // Only an empty string hides it.
        item?.data?.barcode?.let { barcode ->
            if (barcode.isEmpty()) View.GONE.also { view.visibility = it } else {
                // Visibility is set to VISIBLE before drawing, so a view hidden by an earlier
                // empty barcode shows again when it gets a non-empty one.
                View.VISIBLE.also { view.visibility = it }
                BarcodeImageUtil.setBarCodeImage(barcode, view)
            }
        }
    }

    @BindingAdapter("setOverlayTextAndIcon")
    @JvmStatic
    fun TextView.bindOverlayTextAndIcon(feed: BarcodeFeedItemDBModel) {
        // States other than FAILED and UNAVAILABLE map to an empty icon key and empty text, which
        // bindDrawableStart turns into no icon. For LOADING, for example, the overlay is left
        // blank.
        val (icon, text) = when (feed.loadingState) {
            LoadState.FAILED -> "refresh" to context.resources.getString(StringResources.overlayFailedText)
            LoadState.UNAVAILABLE -> "warning" to context.resources.getString(StringResources.overlayUnavailableText)
            else -> "" to ""
        }
        bindDrawableStart(icon, "#FFFFFF")
        this.text = text
    }

    /**
     * This adapter shares the "app:setVisibility" attribute with bindCountryVisibility. Data
     * Binding picks the adapter by view type: ProgressBar here, ConstraintLayout there.
     */
    @JvmStatic
    @BindingAdapter("app:setVisibility")
    fun bindProgressVisibility(progressBar: ProgressBar, feed: BarcodeFeedItemDBModel) {
        progressBar.visibility = when (feed.loadingState) {
            LoadState.LOADING -> View.VISIBLE
            else -> View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("app:setOverlayVisibility", "selected")
    fun bindOverlayVisibility(view: ConstraintLayout, feed: BarcodeFeedItemDBModel, mode: ScanMode) {
        // Branches are tried in order, so SCAN_ONLY hides the overlay whatever the loading state.
        // Otherwise the overlay shows for FAILED, UNAVAILABLE or LOADING, and for LOADING it
        // carries no text or icon, since bindOverlayTextAndIcon blanks it.
        view.visibility = when {
            mode == ScanMode.SCAN_ONLY -> View.GONE
            feed.loadingState in listOf(
                LoadState.FAILED,
                LoadState.UNAVAILABLE,
                LoadState.LOADING
            ) -> View.VISIBLE

            else -> View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("app:setVisibility")
    fun bindCountryVisibility(view: ConstraintLayout, feed: BarcodeFeedItemDBModel) {
        // The comparison is exact and case-sensitive, so "us" or a null country hides the view.
        view.visibility = if (feed.country == "US") View.VISIBLE else View.GONE
    }
}
