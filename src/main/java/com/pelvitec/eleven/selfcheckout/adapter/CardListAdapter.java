package com.pelvitec.eleven.selfcheckout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.eleven.selfcheckout.model.CardDetails;
import com.ralsator.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The self-checkout wallet screen's rows: Google Pay first when it is available, then the saved
 * cards. One row is checked: Google Pay, or the card at the selected position. Tapping Google Pay
 * picks it; tapping a card asks to change the default card (the screen's card popup); a card's
 * remove button deletes it. The listener first hears the starting selection.
 */
public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.RowHolder> {

    public interface SelectionListener {
        void onSelectionChanged(boolean isChecked, int position);
    }

    public interface DeleteListener {
        void onDelete(CardDetails card);
    }

    private final Context context;
    private final SelectionListener selectionListener;
    private final DeleteListener deleteListener;
    private final View.OnClickListener changeDefaultListener;
    private List<CardDetails> cards;
    private int selectedPosition;
    private boolean gPayAvailable;
    private boolean gPaySelected;

    public CardListAdapter(List<CardDetails> cards, Context context, SelectionListener selectionListener,
                           DeleteListener deleteListener, View.OnClickListener changeDefaultListener,
                           int selectedPosition, boolean gPayAvailable, boolean gPaySelected) {
        this.cards = cards;
        this.context = context;
        this.selectionListener = selectionListener;
        this.deleteListener = deleteListener;
        this.changeDefaultListener = changeDefaultListener;
        this.selectedPosition = selectedPosition;
        this.gPayAvailable = gPayAvailable;
        this.gPaySelected = gPaySelected;
        selectionListener.onSelectionChanged(gPaySelected, selectedPosition);
    }

    public void setCards(List<CardDetails> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    public void setGPayAvailable(boolean gPayAvailable) {
        this.gPayAvailable = gPayAvailable;
        notifyDataSetChanged();
    }

    /** Checks the card at this index of the card list (Google Pay is no longer checked). */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        gPaySelected = false;
        notifyDataSetChanged();
    }

    public void selectGPay() {
        gPaySelected = true;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    /** After a card is removed: when it was the default, the first remaining card is checked. */
    public void onCardRemoved(boolean wasDefault) {
        if (wasDefault) {
            selectedPosition = cards == null || cards.isEmpty() ? -1 : 0;
        }
        notifyDataSetChanged();
    }

    private int offset() {
        return gPayAvailable ? 1 : 0;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.card_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        if (gPayAvailable && position == 0) {
            holder.label.setText(R.string.google_pay);
            holder.selected.setChecked(gPaySelected);
            holder.remove.setVisibility(View.GONE);
            holder.remove.setOnClickListener(null);
            holder.itemView.setOnClickListener(v -> {
                selectGPay();
                selectionListener.onSelectionChanged(true, 0);
            });
            return;
        }
        int index = position - offset();
        CardDetails card = cards.get(index);
        holder.label.setText(card.getBrand() + " ****" + card.getCardNumber());
        holder.selected.setChecked(!gPaySelected && index == selectedPosition);
        holder.remove.setVisibility(View.VISIBLE);
        holder.remove.setOnClickListener(v -> deleteListener.onDelete(card));
        holder.itemView.setOnClickListener(changeDefaultListener);
    }

    @Override
    public int getItemCount() {
        return (cards == null ? 0 : cards.size()) + offset();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView label;
        final RadioButton selected;
        final TextView remove;

        RowHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.card_label);
            selected = itemView.findViewById(R.id.card_selected);
            remove = itemView.findViewById(R.id.card_remove);
        }
    }
}
