/*
 * Builds a popup of payment choices that drops down below an anchor view. Rows are added in
 * display order, so a row's position is also the index the listener receives: Google Pay is 0 when
 * it is available, and the cards follow. A tap records the pick, closes the window and reports the
 * position. Closing without a pick reports onDismiss instead. Construct the popup first, then call
 * show().
 */
package com.pelvitec.eleven.selfcheckout.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvitec.eleven.selfcheckout.model.CardDetails;
import com.ralsator.android.R;

import java.util.List;

/**
 * A popup under a card row listing the payment choices (Google Pay first when available, then
 * the cards); picking one hands its position to the listener, closing it without a pick calls
 * onDismiss.
 */
public class CardListPopup {

    public interface CardPopupListener {
        void onItemSelected(int position);

        void onDismiss();
    }

    private final PopupWindow window;
    private final View anchor;
    /**
     * Stops onDismiss from firing after a row was picked, since closing the window runs the
     * dismiss listener either way.
     */
    private boolean picked;

    public CardListPopup(View popupView, View anchor, List<CardDetails> cards, boolean gPayAvailable, CardPopupListener listener) {
        this.anchor = anchor;
        window = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // popupView must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout list = (LinearLayout) popupView;
        // With Google Pay and two cards the rows get 0, 1 and 2; without Google Pay the same two
        // cards get 0 and 1.
        int position = 0;
        if (gPayAvailable) {
            addItem(list, popupView.getContext().getString(R.string.google_pay), position++, listener);
        }
        if (cards != null) {
            for (CardDetails card : cards) {
                addItem(list, card.getBrand() + " ****" + card.getCardNumber(), position++, listener);
            }
        }
        window.setOnDismissListener(() -> {
            if (!picked) {
                listener.onDismiss();
            }
        });
    }

    private void addItem(LinearLayout list, String label, int position, CardPopupListener listener) {
        TextView item = new TextView(list.getContext());
        item.setText(label);
        item.setPadding(32, 24, 32, 24);
        item.setOnClickListener(v -> {
            // Set before dismiss() because dismiss() runs the dismiss listener, which must already
            // see the pick.
            picked = true;
            window.dismiss();
            listener.onItemSelected(position);
        });
        list.addView(item);
    }

    public void show() {
        window.showAsDropDown(anchor);
    }
}
