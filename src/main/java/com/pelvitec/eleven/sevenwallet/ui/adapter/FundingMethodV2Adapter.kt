/*
 * Lists funding methods in a RecyclerView: a Google Pay row first, one swipeable row per Stripe
 * card, and an add-card row last. Because of the leading GPay row, a card's index in the list is
 * always its adapter position minus one. setCards replaces the card and wallet lists together and
 * redraws everything. A card row's revealed delete action hands the card to CardsListInterface,
 * either for the auto-reload screen or for deletion. The host then calls removeCard or
 * updatePaymentDefault to mirror the result, while a ViewBinderHelper keyed on card id keeps each
 * row's swipe state.
 */
package com.pelvitec.eleven.sevenwallet.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.ViewBinderHelper
import com.pelvitec.eleven.sevenwallet.R
import com.pelvitec.eleven.sevenwallet.databinding.FundingMethodItemGpayBinding
import com.pelvitec.eleven.sevenwallet.databinding.ItemAddCreditCardBinding
import com.pelvitec.eleven.sevenwallet.databinding.ItemFundingMethodSwipeBinding
import com.pelvitec.eleven.sevenwallet.response.GetCardsResponse
import com.ralsator.android.garretec.model.StripeCard
import com.pelvitec.eleven.sevenwallet.response.WalletCard
import com.pelvitec.eleven.sevenwallet.utils.Utils
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixPanelHelper

class FundingMethodV2Adapter(val mCardsListInterface: CardsListInterface) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index 0 of this list is shown at adapter position 1.
     */
    private var mStripeCards: MutableList<StripeCard> = mutableListOf()
    private val mWalletCards: MutableList<WalletCard> = mutableListOf()
    private val viewBinderHelper = ViewBinderHelper()
    var isGPaySelected = false
    /**
     * This is a card index, not an adapter position. Each row's mPosition() is compared against it
     * to tell the callback whether the affected card is the selected one.
     */
    private var mSelectedPosition = 0

    val VIEW_TYPE_GPAY = 0
    val VIEW_TYPE_DEFAULT = 1
    /**
     * Any view type other than GPAY and DEFAULT goes to the add-card holder in onCreateViewHolder.
     */
    val VIEW_TYPE_ADD_CARD = 3

    interface CardsListInterface {
        fun onGPaySelected()
        fun onDeleteItem(cards: StripeCard, forSelectedPaymentMethodPosition: Int, isSelected: Boolean)
        fun onNavigateToAddCreditCard()
        fun onNavigateToAutoreload(stripeCard: StripeCard, forSelectedPaymentMethodPosition: Int, isSelected: Boolean)
    }

    // First row is GPay, last row is the add-card entry, cards in between
    override fun getItemViewType(position: Int): Int {
        // With two cards, itemCount is 4: position 0 is GPay, 1 and 2 are cards at index 0 and 1,
        // and 3 is add-card. With no cards, itemCount is 2 and position 1 is the add-card row.
        return when (position) {
            0 -> VIEW_TYPE_GPAY
            itemCount -1 -> VIEW_TYPE_ADD_CARD
            else -> VIEW_TYPE_DEFAULT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_GPAY -> GPayViewHolder(FundingMethodItemGpayBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_DEFAULT -> CardsViewHolder(ItemFundingMethodSwipeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
            else -> AddCardsViewHolder(ItemAddCreditCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewBinderHelper.setOpenOnlyOne(true)
        when(holder) {
           is GPayViewHolder -> holder.bind()
           is CardsViewHolder -> holder.bind(mStripeCards[position - 1])
            is AddCardsViewHolder -> holder.bind()
        }
    }

    override fun getItemCount(): Int {
        // The two fixed rows, GPay and add-card, surround the cards.
        return mStripeCards.size + 2
    }

    inner class CardsViewHolder(val itemFundingMedhod: ItemFundingMethodSwipeBinding) :
            RecyclerView.ViewHolder(itemFundingMedhod.root) {

        /**
         * Removes the GPay offset to turn the adapter position into a card index. It is read at
         * click time, so it reflects the row's position when clicked rather than when bound.
         */
        fun mPosition() = adapterPosition - 1

        fun bind(card: StripeCard) {
            itemFundingMedhod.fundingMethodItemIcon.setImageResource(
                    Utils.getIdentifyCardImageId(card.brand,
                            itemFundingMedhod.root.context))
            itemFundingMedhod.fundingMethodItemNumber.text =
                    String.format(itemFundingMedhod.root.context.getString(R.string.wallet_card_ending_in), card.last4)
            itemFundingMedhod.fundingMethodItemDeleteLayout.setOnClickListener{
                // Reload must be active and the card id must contain the last six characters from
                // the first wallet card's auto-reload. Such a card goes to the auto-reload screen
                // instead of being deleted, and its swipe is left open in that branch.
                if ((mWalletCards[0].reloadState == itemFundingMedhod.root.context.getString(R.string.wallet_autoreload_active))
                        && card.cardId!!.contains(mWalletCards[0].autoReload!!.last6!!)) {
                    mCardsListInterface.onNavigateToAutoreload(card, mPosition(), mPosition() == mSelectedPosition)
                    DWMixPanelHelper.getMixPanelControllerInstance().trackFundingMethodActionDelete()
                } else {
                    mCardsListInterface.onDeleteItem(card, mPosition(), mPosition() == mSelectedPosition)
                    itemFundingMedhod.fundingMethodSwipe.close(true)
                    DWMixPanelHelper.getMixPanelControllerInstance().trackFundingMethodActionDelete()
                }
            }
            // Keys the swipe state on card id, so a recycled view restores the right open or
            // closed state. With open-only-one set, opening this row closes any other.
            viewBinderHelper.bind(itemFundingMedhod.fundingMethodSwipe, card.cardId)
            viewBinderHelper.setOpenOnlyOne(true)
        }
    }

    class GPayViewHolder(fundingMethodItemGPay: FundingMethodItemGpayBinding) : RecyclerView.ViewHolder(fundingMethodItemGPay.root) {

        fun bind() {
        }

    }

    inner class AddCardsViewHolder(val itemAddCreditCard: ItemAddCreditCardBinding) :
            RecyclerView.ViewHolder(itemAddCreditCard.root) {


        fun bind() {
            itemAddCreditCard.root.setOnClickListener {
                mCardsListInterface.onNavigateToAddCreditCard()
            }
        }

    }

    fun updatePaymentDefault(index: Int) {
        isGPaySelected = false
        // Takes a card index, matching how mSelectedPosition is compared. Clearing isGPaySelected
        // and redrawing all rows moves the default from GPay to that card.
        mSelectedPosition = index
        notifyDataSetChanged()
    }

    fun removeCard(position: Int) {
        mStripeCards.removeAt(position)
        // The adapter position is the card index plus one because of the GPay row. For example,
        // removing index 0 notifies position 1.
        notifyItemRemoved(position + 1)
    }

    fun setCards(data: GetCardsResponse) {
        mStripeCards.clear()
        // The !! throws if the response lacks a card list. Stripe and wallet lists are both
        // replaced before a single full refresh.
        mStripeCards.addAll(data.stripeCards!!)
        mWalletCards.clear()
        mWalletCards.addAll(data.walletCards!!)
        notifyDataSetChanged()
    }
}
