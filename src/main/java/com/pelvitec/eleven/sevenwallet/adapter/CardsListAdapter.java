/*
 * Every position lookup goes through offset(), so a card's index is its adapter position minus one
 * while the Google Pay row is shown. The adapter holds its own copy of the card list, the
 * default's card index and the Google Pay flag. Each setter redraws every row except
 * onCardDeleted, whose selection shows at the next redraw. Row clicks update the adapter's own
 * selection before they tell the listener, so the highlight moves even if the listener does
 * nothing.
 */
package com.pelvitec.eleven.sevenwallet.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.databinding.FundingMethodItemCardBinding;
import com.pelvitec.eleven.sevenwallet.databinding.FundingMethodItemGpayBinding;
import com.pelvitec.eleven.sevenwallet.model.CardDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The funding methods: a Google Pay row first when it is available, then one row per saved card.
 * Tapping a row makes it the default; a long press on a card asks to delete it. The default is
 * a card index, or -1 while Google Pay is the default.
 */
public class CardsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks to the hosting screen; whichCardPressed is always a card index, never an adapter
     * position.
     */
    public interface CardsListInterface {
        void onSelectItemDefault(int whichCardPressed, CardDetails cardDetails);

        /**
         * withValidation is true when the long-pressed card is the current default.
         */
        void onDeleteItem(CardDetails cardDetails, int whichCardPressed, boolean withValidation);

        /**
         * Called after the adapter has already moved its highlight to the Google Pay row.
         */
        void onGPaySelected();
    }

    private static final int VIEW_TYPE_GPAY = 0;
    private static final int VIEW_TYPE_CARD = 1;

    /**
     * The caller's list is copied into this one, so later changes to it show only after update().
     */
    private final List<CardDetails> mCards = new ArrayList<>();
    private final CardsListInterface mListener;
    /**
     * Card index of the default, or -1 for Google Pay; with Google Pay shown and a value of 1,
     * adapter position 2 is highlighted.
     */
    private int mSelectedPosition;
    private boolean mGPayAvailable;

    /**
     * A null list gives an empty adapter; selectedPosition follows the same card-index convention
     * as mSelectedPosition.
     */
    public CardsListAdapter(List<CardDetails> cards, CardsListInterface listener, int selectedPosition) {
        if (cards != null) {
            mCards.addAll(cards);
        }
        mListener = listener;
        mSelectedPosition = selectedPosition;
    }

    /**
     * Adding or removing row 0 shifts every card's adapter position by one, so all rows are
     * refreshed.
     */
    public void setGPayAvailability(boolean available) {
        mGPayAvailable = available;
        notifyDataSetChanged();
    }

    public void onGPaySelectedAsDefault() {
        updatePaymentDefault(-1);
    }

    /**
     * Both the old and the new default must redraw, so every row is refreshed; -1 selects Google
     * Pay.
     */
    public void updatePaymentDefault(int cardIndex) {
        mSelectedPosition = cardIndex;
        notifyDataSetChanged();
    }

    /** After a deletion the first card, if any, is the default. */
    public void onCardDeleted() {
        // No refresh here; the next update() call draws the first card as selected.
        mSelectedPosition = 0;
    }

    /**
     * Replaces the whole list; null leaves it empty.
     */
    public void update(List<CardDetails> cards) {
        mCards.clear();
        if (cards != null) {
            mCards.addAll(cards);
        }
        notifyDataSetChanged();
    }

    private int offset() {
        return mGPayAvailable ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With Google Pay shown, position 0 is the Google Pay row and position 1 is card 0;
        // without it, position 0 is card 0.
        return position < offset() ? VIEW_TYPE_GPAY : VIEW_TYPE_CARD;
    }

    @Override
    public int getItemCount() {
        // For example, 3 cards plus Google Pay give 4 rows.
        return mCards.size() + offset();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_GPAY) {
            // The Google Pay row has no fields to fill, so a plain anonymous holder wraps its
            // root.
            return new RecyclerView.ViewHolder(FundingMethodItemGpayBinding.inflate(inflater, parent, false).getRoot()) { };
        }
        FundingMethodItemCardBinding binding = FundingMethodItemCardBinding.inflate(inflater, parent, false);
        return new CardHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Converts to a card index: position 1 with Google Pay shown binds card 0.
        if (holder instanceof CardHolder) {
            ((CardHolder) holder).bind(position - offset());
        } else {
            // Google Pay is highlighted only while the default is -1.
            holder.itemView.setSelected(mSelectedPosition == -1);
            holder.itemView.setOnClickListener(v -> {
                onGPaySelectedAsDefault();
                mListener.onGPaySelected();
            });
        }
    }

    private class CardHolder extends RecyclerView.ViewHolder {
        private final FundingMethodItemCardBinding binding;

        CardHolder(FundingMethodItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int index) {
            // index is already a card index, so it reads mCards directly.
            CardDetails card = mCards.get(index);
            // A null number is shown as an empty string.
            String number = card.getCardNumber() == null ? "" : card.getCardNumber();
            // Shows the last four characters; a shorter number such as "12" is shown whole,
            // because Math.max keeps the start at 0.
            binding.fundingMethodItemNumber.setText(String.format(itemView.getContext().getString(R.string.wallet_card_ending_in),
                    number.substring(Math.max(0, number.length() - 4))));
            itemView.setSelected(index == mSelectedPosition);
            itemView.setOnClickListener(v -> {
                updatePaymentDefault(index);
                mListener.onSelectItemDefault(index, card);
            });
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            itemView.setOnLongClickListener(v -> {
                mListener.onDeleteItem(card, index, index == mSelectedPosition);
                return true;
            });
        }
    }
}
