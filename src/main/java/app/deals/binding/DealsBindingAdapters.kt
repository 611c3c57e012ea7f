/*
 * Data-binding adapters that let layouts set visibility, margins, text and images from view-model
 * values, and `@file:JvmName` fixes the name of the generated Java class. The error banner, the
 * full error layout, the content area and the top margin all read the same `ErrorDisplayModel`,
 * which has a type (`BANNER` or `LAYOUT`) and an `isVisible` flag, so these views switch together
 * when the model changes. The other adapters bind a store address, a pull-to-refresh command,
 * reward lock icons and plain boolean visibility.
 */
@file:JvmName("DealsBindingAdapters")

package app.deals.binding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.card.MaterialCardView
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel.ErrorDisplayModel
import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel.ErrorDisplayType
import app.resourceids.DimenResourceIds
import resourceids.DrawableResourceIds

@BindingAdapter("dealBannerErrorVisibility")
fun bindDealBannerErrorVisibility(view: View, errorDisplayModel: ErrorDisplayModel?) {
    // The banner shows only for a `BANNER`-type model whose `isVisible` is true, so a null model,
    // a hidden model or a `LAYOUT` model all give `GONE`.
    if (errorDisplayModel?.type == ErrorDisplayType.BANNER) {
        view.visibility = if (errorDisplayModel?.isVisible == true) View.VISIBLE else View.GONE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("dealErrorLayoutVisibility")
fun bindDealErrorLayoutVisibility(view: View, errorDisplayModel: ErrorDisplayModel?) {
    // This mirrors the banner rule for `LAYOUT`, so at most one of the banner and the full error
    // layout is ever visible for a given model.
    view.visibility = if (errorDisplayModel?.type == ErrorDisplayType.LAYOUT) {
        if (errorDisplayModel?.isVisible == true) View.VISIBLE else View.GONE
    } else {
        View.GONE
    }
}

@BindingAdapter("errorTopMargin")
fun bindErrorTopMargin(view: View, errorDisplayModel: ErrorDisplayModel?) {
    // A visible banner gives the `dimenIdPrimary` margin and a visible full layout gives 0. A null
    // or hidden model gives `dimenIdSecondary`, so the margin falls back whenever no error is
    // shown.
    val marginTop: Int = when {
        errorDisplayModel != null && errorDisplayModel.isVisible && errorDisplayModel.type == ErrorDisplayType.BANNER ->
            view.resources.getDimensionPixelSize(DimenResourceIds.dimenIdPrimary)
        errorDisplayModel != null && errorDisplayModel.isVisible && errorDisplayModel.type == ErrorDisplayType.LAYOUT -> 0
        else -> view.resources.getDimensionPixelSize(DimenResourceIds.dimenIdSecondary)
    }

    // The cast needs a parent whose layout params support margins, or it throws
    // `ClassCastException`. Only the top margin is kept and the other three are set to 0, and
    // assigning `layoutParams` back requests a new layout so the change shows.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(0, marginTop, 0, 0)
    view.layoutParams = params
}

@BindingAdapter("getStoreAddressText")
fun bindStoreAddressText(view: TextView, model: StoreDBModel?) {
    // A null model leaves whatever text the view already has, and a non-null one gives the form
    // "address city, state postalCode".
    model?.let {
        view.text = "${it.address} ${it.city}, ${it.state} ${it.postalCode}"
    }
}

@BindingAdapter("refreshListenerCommand")
fun bindRefreshListener(view: SwipeRefreshLayout, command: Runnable?) {
    // The command is read when a refresh fires, and a null command makes the gesture do nothing.
    // Each rebinding replaces the previous listener.
    view.setOnRefreshListener { command.runIfNotNull() }
}

fun Runnable?.runIfNotNull() {
    this?.run()
}

@BindingAdapter("showError", "showLayout")
fun bindShowErrorAndLayout(view: View, errorDisplayModel: ErrorDisplayModel?, showLayout: Boolean) {
    val showError = errorDisplayModel != null && errorDisplayModel.isVisible
    // The content shows whenever `showLayout` is true unless a visible `LAYOUT` error covers it.
    // For example, a visible banner with `showLayout` true still gives `VISIBLE`, while a visible
    // `LAYOUT` error gives `GONE`.
    if (showLayout && (!showError || errorDisplayModel?.type != ErrorDisplayType.LAYOUT)) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("rewardItemPoints", "totalPoints")
fun bindRewardItemPoints(view: ImageView, rewardItemPoints: Int?, totalPoints: Int?) {
    // Null counts as 0 on both sides, and equal values unlock. For example, an item costing 500
    // with 300 total points gets the locked icon at half alpha.
    if ((rewardItemPoints ?: 0) <= (totalPoints ?: 0)) {
        view.setImageResource(DrawableResourceIds.iconUnlocked)
        view.alpha = 1f
    } else {
        view.setImageResource(DrawableResourceIds.iconLocked)
        view.alpha = 0.5f
    }
}

@BindingAdapter("canVisible")
fun bindCanVisible(view: View, canVisible: Boolean) {
    if (canVisible) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("tierPoints", "tierOverPoints")
fun bindTierPoints(view: MaterialCardView, points: Int?, tierPoints: Int?) {
    // Visibility needs an exact match, so both values null compare as 0 == 0 and show the card.
    if ((points ?: 0) == (tierPoints ?: 0)) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}
