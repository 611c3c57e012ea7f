/*
 * Builds a points-and-wallet card for the home feed from a FeedItemDBModel that must be a
 * HomeFeedItemDBModel. bindCard first turns the model into CardContentViewData. bindCardContent
 * then inflates a fresh content layout, sizes it with applyAspectRatio, swaps it into rootLayout
 * according to the data type, and attaches click handlers that open deep links and record
 * analytics. Only the types "hybrid" and "rewards" get their own texts, colors and card state.
 */
package app.dashboard.feed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.barcode.ui.PointCardViewHolder
import app.binding3.FeedItemBinding
import app.databinding.FeedItemBinding2
import app.home.feed.HomeFeedItemDBModel
import app.resources.DimenIds
import com.ralsator.android.secommon.managers.DeepLinkManager
import com.ralsator.android.secommon.util.getScreenSize
import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel
import tracking.ProfileAnalyticsManager
import java.math.BigDecimal
import java.math.RoundingMode

class HomeCardViewHolder(override val binding: FeedItemBinding2) : PointCardViewHolder<FeedItemDBModel>(binding){

    /**
     * One tracker per holder, bound to the root view's context.
     */
    private val analytics = ProfileAnalyticsManager(binding.root.context)

    companion object {
        fun create(parent: ViewGroup): HomeCardViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)

            val binding = FeedItemBinding2.inflate(layoutInflater, parent, false)
            return HomeCardViewHolder(
                binding
            )
        }
    }

    /**
     * Sets view to the screen width and a height scaled by the item's aspect ratio, minus the
     * horizontal inset. The ratio is rounded to two decimals first. For a 400x150 item on a
     * 1080-pixel screen with a 40-pixel inset: 150/400 = 0.375 rounds to 0.38, 1080 x 0.38 = 410.4
     * truncates to 410, and the result is 1080x370. A zero screen width falls back to the item's
     * own size. With no screen size at all, nothing is changed.
     */
    override fun applyAspectRatio(itemWidth: Int, itemHeight: Int, view: View) {

        val layoutParams = view.context.getScreenSize()?.let {

            val horizontalInset = view.context.resources.getDimensionPixelSize(DimenIds.cardHorizontalInset)
            val screenWidth = it.width

            if(screenWidth != 0) {

                val ratio = BigDecimal(itemHeight.toDouble() / itemWidth).setScale(2, RoundingMode.HALF_UP).toDouble()

                //Height of the card adjusted keeping the item width same as the screen width
                val derivedHeight = ((screenWidth * ratio).toInt()).minus(horizontalInset)
                RelativeLayout.LayoutParams (
                    screenWidth, derivedHeight
                )
            }

            else {
                RelativeLayout.LayoutParams (
                    itemWidth, itemHeight
                )
            }

        } ?: return

        // The margins are written into cardView's existing parameters object, not into the new
        // parameters assigned to view.
        val margin = view.context.resources.getDimensionPixelSize(DimenIds.marginStart)
        val marginEnd = view.context.resources.getDimensionPixelSize(DimenIds.marginEnd)
        val marginTop = view.context.resources.getDimensionPixelSize(DimenIds.marginTop)
        val marginVertical = view.context.resources.getDimensionPixelSize(DimenIds.marginBottom)

        val params = binding.cardView.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(
            margin,
            marginTop,
            marginEnd,
            marginVertical
        )

        view.layoutParams = layoutParams
    }

    /**
     * A null model is ignored. View data is built before bindCardContent because that method reads
     * its background color.
     */
    override fun bindCard(model: FeedItemDBModel?) {
        if (model == null)
            return

        item = model

        val cardContentViewData = buildCardContentViewData(model)

        bindCardContent(
            model,
            cardContentViewData,
            buildStatusBarViewData(model)
        )

        binding.apply {
            feedItem = item
            executePendingBindings()
        }
    }

    override fun bindCardContent(
        model: FeedItemDBModel,
        cardContentViewData: CardContentViewData,
        statusBarViewData: StatusBarViewData
    ) {
        val data = model.data ?: return
        val cardContentType = data.type

        // A new content layout is inflated with no parent on every bind; only the two known types
        // attach it.
        val contentBinding = FeedItemBinding.inflate(LayoutInflater.from(binding.root.context))

        contentBinding.viewModel = cardContentViewData

        val context = contentBinding.root.resources
        val itemWidth = data.itemWidth ?: context.getDimensionPixelSize(DimenIds.contentWidth)
        val itemHeight = data.itemHeight ?: context.getDimensionPixelSize(DimenIds.contentHeight)


        applyAspectRatio(itemWidth, itemHeight, contentBinding.container)


        // Any other type leaves rootLayout unchanged, yet the detached content still gets click
        // listeners below.
        when (cardContentType) {
            "hybrid" -> {

                binding.rootLayout.removeAllViews()
                binding.rootLayout.addView(contentBinding.root)
                binding.cardView.cardElevation = 0f
                // setPadding takes pixels, so this is two pixels on each side regardless of screen
                // density.
                binding.rootLayout.setPadding(2, 2, 2, 2)
                binding.cardView.isEnabled = true

                // Requires a HomeFeedItemDBModel. The content is expanded only when the country is
                // exactly "US".
                contentBinding.expanded  = (model as HomeFeedItemDBModel).country == "US"

                binding.cardView.setCardBackgroundColor(Color.parseColor(cardContentViewData.backgroundColor))

            }

            "rewards" -> {

                binding.rootLayout.removeAllViews()
                binding.rootLayout.addView(contentBinding.root)
                binding.cardView.cardElevation = 0f
                binding.rootLayout.setPadding(2, 2, 2, 2)
                // Unlike hybrid, the card is disabled and the content is never expanded.
                binding.cardView.isEnabled = false

                contentBinding.expanded = false

                binding.cardView.setCardBackgroundColor(Color.parseColor(cardContentViewData.backgroundColor))
            }
        }

        bindClickListeners(contentBinding, model)

        contentBinding.executePendingBindings()
    }

    /**
     * actionRow is clickable only while the model is not disabled. The enabled state of
     * contentLayout is left as it is.
     */
    private fun bindClickListeners(cardBinding: FeedItemBinding, model: FeedItemDBModel) {

        val homeModel = model as HomeFeedItemDBModel
        cardBinding.contentLayout.setOnClickListener {
            onPointsCardClick(homeModel)
        }

        cardBinding.actionRow.setOnClickListener {
            onWalletCardClick()
        }
        cardBinding.actionRow.isEnabled = homeModel.isDisabled.not()
    }

    /**
     * Navigation happens only if the fixed rewards deep link resolves, but the click is tracked
     * either way, with "0" when rank is null.
     */
    private fun onPointsCardClick(model: HomeFeedItemDBModel)   {
        val deepLinkData = DeepLinkManager.DeepLinkData.getDeepLinkData("sei://dl/rewards-catalog")
        if (deepLinkData != null) {
            DeepLinkManager.Factory.navigate(deepLinkData, false, true)
        }

        //Tracking
        analytics.trackPointsHeaderClick(model.rank?:"0", "Home")
    }

    private fun onWalletCardClick() {
        DeepLinkManager.Factory.navigate("sei://dl/wallet")
    }

    /**
     * Types other than hybrid and rewards get a default CardContentViewData. rewards sets no
     * wallet fields, so those keep their defaults.
     */
    override fun buildCardContentViewData(model: FeedItemDBModel): CardContentViewData {
        val viewData = CardContentViewData()
        when(model.data?.type) {

            "hybrid" -> {

                val cardModel = model as HomeFeedItemDBModel

                viewData.backgroundColor = "#ffffff"
                // Color.parseColor reads eight hex digits as #AARRGGBB, so this is a translucent
                // form of the point description color.
                viewData.titleColor = "#99111111"
                viewData.pointDescriptionColor = "#111111"

                viewData.pointDescription = cardModel.rank
                viewData.pointTitle = "Points"

                // Example: a model that is not disabled and has a null balance shows "$0.00", and
                // the next check fades it because balance is null.
                viewData.walletDescription = if(cardModel.isDisabled) "Disabled" else ((cardModel.balance) ?: "$0.00")
                // Faded when status equals inactive (ignoring case), when the model is disabled,
                // or when balance is null; otherwise full color.
                viewData.walletDescriptionColor = if((cardModel.status.equals("inactive", true)) || (cardModel.isDisabled) || (cardModel.balance == null))
                    "#59111111"
                else "#111111"

                viewData.walletTitle = "Wallet"
            }

            "rewards" -> {
                val cardModel = model as HomeFeedItemDBModel

                viewData.backgroundColor = "#ffffff"
                viewData.titleColor = "#99111111"
                viewData.pointDescriptionColor = "#111111"

                viewData.pointDescription = cardModel.rank
                viewData.pointTitle = "Points"
            }

        }

        return viewData
    }

    /**
     * No status bar data is derived; an empty default is returned for every model.
     */
    override fun buildStatusBarViewData(model: FeedItemDBModel): StatusBarViewData {
        return StatusBarViewData()
    }

}
