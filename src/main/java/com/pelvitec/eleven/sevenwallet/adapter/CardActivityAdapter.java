/*
 * Shows a list of CardActivityDetails in a RecyclerView, one row per entry, each inflated from
 * history_item_layout. A row shows the entry's timestamp as a separate date and time, plus its
 * amount text. setCardActivity replaces the backing list and then notifies the view, so the count
 * and rows are reread after every replacement. The view holder finds its three text views once, at
 * creation, and rebinds them each time it is reused.
 */
package com.pelvitec.eleven.sevenwallet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.model.CardActivityDetails;

import java.util.ArrayList;

import org.joda.time.base.AbstractDateTime;

public class CardActivityAdapter extends RecyclerView.Adapter<CardActivityAdapter.CardActivityItemViewHolder> {
    /**
     * Replaced rather than emptied by clearCardActivityDetailsList, so an outside reference to the
     * old list stops matching what the adapter shows.
     */
    public ArrayList<CardActivityDetails> mCardActivityDetails = new ArrayList<>();

    @Override
    public CardActivityItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.history_item_layout, parent, false);
        return new CardActivityItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardActivityItemViewHolder cardActivityItemViewHolder, int i) {
        cardActivityItemViewHolder.bindCard(mCardActivityDetails.get(i));
    }

    @Override
    public int getItemCount() {
        return mCardActivityDetails.size();
    }

    /**
     * A null or empty argument leaves a fresh empty list. Otherwise the entries are copied into
     * the adapter's own list, so later changes to the caller's list appear only after another
     * call.
     */
    public void setCardActivity(ArrayList<CardActivityDetails> cardActivityDetails) {
        clearCardActivityDetailsList();
        if (cardActivityDetails != null && cardActivityDetails.size() > 0) {
            mCardActivityDetails.addAll(cardActivityDetails);
        }
        notifyDataSetChanged();
    }

    /**
     * Does not notify the view on its own; a caller that uses it directly must call
     * notifyDataSetChanged, as setCardActivity does.
     */
    public void clearCardActivityDetailsList() {
        mCardActivityDetails = new ArrayList<>();
    }

    public class CardActivityItemViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout root;
        public TextView cardActivityDate;
        public TextView cardActivityTime;
        public TextView cardActivityAmount;

        public CardActivityDetails cardActivityDetails;

        public CardActivityItemViewHolder(View itemView) {
            super(itemView);
            // The cast requires the root of history_item_layout to be a ConstraintLayout, or
            // holder creation throws ClassCastException.
            root = (ConstraintLayout) itemView;
            cardActivityDate = (TextView) root.findViewById(R.id.historyItemDateText);
            cardActivityTime = (TextView) root.findViewById(R.id.historyItemTimeText);
            cardActivityAmount = (TextView) root.findViewById(R.id.historyItemAmountText);
        }

        public void bindCard(CardActivityDetails card) {
            cardActivityDetails = card;
            AbstractDateTime timestampDateTime = cardActivityDetails.getTimestampDateTime();
            // Joda-Time patterns: "MMM d" gives the abbreviated month name and an unpadded day,
            // and "hh:mm a" gives a padded 12-hour time, for example 14:07 becomes "02:07 PM".
            cardActivityDate.setText(timestampDateTime.toString("MMM d"));
            cardActivityTime.setText(timestampDateTime.toString("hh:mm a"));
            cardActivityAmount.setText(cardActivityDetails.getTransactionAmountString());
        }
    }
}
