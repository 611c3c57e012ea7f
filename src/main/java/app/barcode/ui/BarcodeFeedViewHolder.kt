/*
 * Builds one barcode feed row by turning a FeedItemDBModel into card view data and placing an
 * inflated profile button view into the row's rootLayout. bind drives the flow: it stores the
 * model in item, wires the card tap to the listener, then passes the results of
 * buildCardContentData and buildStatusBarData to bindContent. The data.type string picks the
 * branch in both the builder and bindContent, and only "wallet", "rewards" and "point_wallet"
 * produce content.
 */
package app.barcode.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapters.BarcodeFeedAdapter
import app.databinding.FeedItemBinding2
import app.databinding.ProfileButtonBinding
import app.databinding.SectionItemBinding
import app.res.ColorDimens
import app.resources.DimenIds
import com.ralsator.android.sedatalayer.models.database.BarcodeFeedItemDBModel
import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel
import model.AvailabilityState

/**
 * Holds the generated binding and the listener that receives the item's data.type when the card is
 * tapped; create is the usual way to build one.
 */
class BarcodeFeedViewHolder constructor(
    override val binding: FeedItemBinding2,
    private val barcodeFeedInterface: BarcodeFeedAdapter.BarcodeFeedListener
) : PointCardViewHolder<FeedItemDBModel>(binding) {

    companion object {
        fun create(
            parent: ViewGroup,
            barcodeFeedInterface: BarcodeFeedAdapter.BarcodeFeedListener
        ): BarcodeFeedViewHolder {
            // Inflating against the parent without attaching gives the row the parent's layout
            // params and leaves attaching to the RecyclerView.
            val binding =
                FeedItemBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return BarcodeFeedViewHolder(binding, barcodeFeedInterface)
        }
    }

    override fun bind(data: FeedItemDBModel?) {
        if (data == null) return
        item = data

        val feedItemData = item?.data ?: return
        val actionType = feedItemData.actionType
        val pageState = feedItemData.actionUrl

        // The callback reads item at tap time, not bind time, so a recycled holder reports the
        // type of the model bound now; a null type sends nothing.
        setClickListener(actionType, pageState, binding.cardView, object : ClickCallback {
            override fun onClick() {
                item?.data?.type?.let { barcodeFeedInterface.onBarcodeSelected(it) }
            }
        })
        bindContent(data, buildCardContentData(data), buildStatusBarData(data))
        binding.feedItem = item

        // Flushes the feedItem binding at once, so the new values are in the views before the row
        // is next drawn.
        binding.executePendingBindings()
    }

    /**
     * Returns a color string, not text: a null or zero balance, or a status equal to DISABLED,
     * gives colorDisabled; otherwise titles get colorPrimary and descriptions colorSecondary. For
     * example, balance 5 with an enabled status gives colorPrimary for the title and
     * colorSecondary for the description.
     */
    private fun balanceText(item: BarcodeFeedItemDBModel, isTitle: Boolean): String {
        var cardType =
            if ((item.balance ?: 0) == 0) ColorDimens.colorDisabled.toString()
            else if (item.status == AvailabilityState.DISABLED.toString()) ColorDimens.colorDisabled.toString()
            else if (isTitle) ColorDimens.colorPrimary.toString() else ColorDimens.colorSecondary.toString()
        return cardType
    }


    override fun bindContent(
        model: FeedItemDBModel,
        cardContentViewData: CardContentViewData,
        statusBarViewData: StatusBarViewData
    ) {
        val feedItemData = model.data ?: return
        val layoutType = feedItemData.type

        // The button view is inflated with no parent and sized from the card content width and
        // height dimensions before it is placed.
        val itemView: ProfileButtonBinding = ProfileButtonBinding.inflate(
            LayoutInflater.from(binding.root.context)
        )
        itemView.cardItem = cardContentViewData

        val resources = itemView.root.resources
        val width = resources.getDimensionPixelSize(DimenIds.cardContentWidth)
        val height = resources.getDimensionPixelSize(DimenIds.cardContentHeight)

        applyAspectRatio(width, height, itemView.root)
        itemView.executePendingBindings()

        // Each known type clears rootLayout before adding, so a recycled row never keeps a view
        // from an earlier bind; a null or unknown type leaves the old children in place.
        if (layoutType != null) {
            when (layoutType) {
                "wallet" -> {
                    binding.rootLayout.removeAllViews()
                    binding.rootLayout.addView(itemView.root)
                }

                "rewards" -> {
                    binding.rootLayout.removeAllViews()
                    binding.rootLayout.addView(itemView.root)
                }

                "point_wallet" -> {
                    // This section row is filled from statusBarViewData and sized with the status
                    // bar height instead of the card height.
                    val statusBar: SectionItemBinding =
                        SectionItemBinding.inflate(LayoutInflater.from(binding.root.context))
                    statusBar.item = statusBarViewData

                    val width = resources.getDimensionPixelSize(DimenIds.cardContentWidth)
                    val height = resources.getDimensionPixelSize(DimenIds.statusBarHeight)

                    applyAspectRatio(width, height, statusBar.root)
                    statusBar.executePendingBindings()
                    binding.rootLayout.removeAllViews()
                    binding.rootLayout.addView(itemView.root)
                }
            }
        }

    }

    /**
     * Color fields take the toString form of ColorDimens values, except endIconColor, which takes
     * the value itself.
     */
    override fun buildCardContentData(model: FeedItemDBModel): CardContentViewData {
        var viewData = CardContentViewData()
        val layoutType = model.data?.type
        if (layoutType != null) {

            viewData = when (layoutType) {
                "wallet" -> {
                    // Wallet rows must carry a BarcodeFeedItemDBModel, since the cast throws
                    // otherwise; both wallet colors come from balanceText, so an empty balance
                    // greys out title and description.
                    val item = model as BarcodeFeedItemDBModel
                    viewData.backgroundColor = ColorDimens.colorCardBackground.toString()
                    viewData.titleColor = balanceText(item, true)
                    viewData.walletDescriptionColor = balanceText(item, false)

                    viewData.dividerShown = false
                    viewData.endIconColor = ColorDimens.colorIcon
                    viewData.endIconName = "rightArrow"
                    viewData.endIconShown = true
                    viewData.pointDescription = null
                    viewData.pointDescriptionColor = null
                    viewData.pointTitle = null
                    viewData.showButton = false
                    viewData.startIconAltText = "rewards"
                    viewData.startIconURL = model.data?.image
                    viewData.walletDescription = item.balance
                    viewData.walletTitle = "Wallet"
                    viewData
                }

                "rewards" -> {
                    // Rewards rows need only the base model and show points with fixed colors,
                    // clearing the three wallet fields.
                    viewData.backgroundColor = ColorDimens.colorCardBackground.toString()
                    viewData.titleColor = ColorDimens.colorPrimary.toString()
                    viewData.pointDescriptionColor =
                        ColorDimens.colorIcon.toString()

                    viewData.dividerShown = false
                    viewData.endIconColor = ColorDimens.colorIcon
                    viewData.endIconName = "rightArrow"
                    viewData.endIconShown = true
                    viewData.pointDescription = model.data?.points.toString()
                    viewData.pointTitle = "Points"
                    viewData.showButton = false
                    viewData.startIconAltText = "points"
                    viewData.startIconURL = model.data?.image
                    viewData.walletDescription = null
                    viewData.walletTitle = null
                    viewData.walletDescriptionColor = null
                    viewData
                }

                "point_wallet" -> {
                    // This cast also requires a BarcodeFeedItemDBModel; the row shows points and
                    // balance with a divider and a button, and drops both icons.
                    val item = model as BarcodeFeedItemDBModel

                    viewData.backgroundColor = ColorDimens.colorSecondary.toString()
                    viewData.titleColor = ColorDimens.colorPrimary.toString()
                    viewData.pointDescriptionColor = ColorDimens.colorHighlight.toString()
                    viewData.walletDescriptionColor = ColorDimens.colorHighlight.toString()
                    viewData.dividerShown = true
                    viewData.endIconColor = 0
                    viewData.endIconName = null
                    viewData.endIconShown = false
                    viewData.pointDescription = item.data?.points.toString()
                    viewData.pointTitle = "Points"
                    viewData.showButton = true
                    viewData.startIconAltText = null
                    viewData.startIconURL = null
                    viewData.walletDescription = item.balance
                    viewData.walletTitle = "Wallet"
                    viewData
                }

                else -> {
                    // Unknown or null types return a CardContentViewData with its default values.
                    return viewData
                }
            }
        } else {
            return viewData
        }
        return viewData
    }

    /**
     * Returns a fresh StatusBarViewData with no fields set, so point_wallet section rows bind its
     * defaults.
     */
    override fun buildStatusBarData(model: FeedItemDBModel): StatusBarViewData {
        val viewData = StatusBarViewData()


        return viewData
    }


}
