/*
 * A RecyclerView adapter whose rows come from two parallel lists that refresh fills from
 * DataCache2, while the current payment mode is read again each time a row is bound. Tapping a row
 * hands that row's type and card to the listener. A card's remove button passes the cache's wallet
 * card and mode flags to the screen, which does the confirming. Nothing shows until refresh is
 * called, since the constructor leaves both lists empty.
 */
package lib.mobile.shared.payments.wallet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;
import com.pelvitec.eleven.selfcheckout.model.WalletCardDetails;
import com.pelvitec.eleven.selfcheckout.payment.ui.PaymentMethodsActivity;
import com.ralsator.android.R;

import java.util.ArrayList;
import java.util.List;

import lib.mobile.shared.payments.cache.DataCache2;

/**
 * The wallet screen's payment methods, as the session cache holds them: Google Pay ("pay") when it
 * is ready, the digital wallet ("digitalwallet") when the customer has one, then the saved cards
 * ("card"). The row of the current payment mode is checked (for "card", the selected card). A tap
 * picks a row's method; a card's remove button asks the screen to confirm its deletion.
 */
public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.RowHolder> {

    public interface PaymentMethodListener {
        void onPaymentMethodSelected(String cardType, StripeCardDetails cardDetails);
    }

    private static final String PAY = "pay";
    private static final String WALLET = "digitalwallet";
    private static final String CARD = "card";

    private final PaymentMethodsActivity activity;
    private final PaymentMethodListener listener;
    /**
     * types and cards always have the same length and share positions, because add is the only way
     * rows are added; cards holds null at the "pay" and "digitalwallet" rows.
     */
    private final List<String> types = new ArrayList<>();
    private final List<StripeCardDetails> cards = new ArrayList<>();

    public CardListAdapter(PaymentMethodsActivity activity, PaymentMethodListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    private DataCache2 cache() {
        return DataCache2.getInstance(activity);
    }

    /** Reads the methods again from the session cache. */
    public void refresh() {
        // Both lists are emptied first, so a second refresh rebuilds the rows instead of adding to
        // them. The order is Google Pay, then the wallet, then the cards in cache order: with
        // Google Pay ready, no wallet and two cards, the rows are pay, card, card.
        types.clear();
        cards.clear();
        DataCache2 cache = cache();
        if (cache.isGooglePayReady()) {
            add(PAY, null);
        }
        if (cache.isDefaultWalletCardAvailable()) {
            add(WALLET, null);
        }
        for (StripeCardDetails card : cache.getStripeCards()) {
            add(CARD, card);
        }
        notifyDataSetChanged();
    }

    private void add(String type, StripeCardDetails card) {
        types.add(type);
        cards.add(card);
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        String type = types.get(position);
        StripeCardDetails card = cards.get(position);
        // The mode is read at each bind rather than kept by refresh, so a mode change shows only
        // on rows bound after it.
        String mode = cache().getPaymentMode();
        if (CARD.equals(type)) {
            holder.label.setText(card.getBrand() + " ****" + card.getCardNumber());
            // A selected card stays unchecked while another mode is current: with mode "pay", only
            // the Google Pay row is checked.
            holder.selected.setChecked(CARD.equals(mode) && card.isSelectedCard());
            holder.remove.setVisibility(View.VISIBLE);
            // The mode captured here is the one from bind time, and it is passed on with the card.
            holder.remove.setOnClickListener(v -> confirmDelete(card, mode));
        } else {
            holder.label.setText(PAY.equals(type) ? R.string.google_pay : R.string.digital_wallet);
            holder.selected.setChecked(type.equals(mode));
            holder.remove.setVisibility(View.GONE);
            // Holders are reused, so a row that last showed a card loses its delete action here.
            holder.remove.setOnClickListener(null);
        }
        // card is null for the Google Pay and wallet rows.
        holder.itemView.setOnClickListener(v -> listener.onPaymentMethodSelected(type, card));
    }

    private void confirmDelete(StripeCardDetails card, String mode) {
        DataCache2 cache = cache();
        // With no cards list in the cache, the wallet is null. The last two flags tell whether the
        // wallet is the current mode and whether this card is the one being paid with.
        WalletCardDetails wallet = cache.getCardsList() != null ? cache.getCardsList().getDefaultWalletCard() : null;
        activity.confirmDeleteCard(card, wallet, cache.isGooglePayReady(), cache.isDefaultWalletCardAvailable(),
                WALLET.equals(mode), CARD.equals(mode) && card.isSelectedCard());
    }

    @Override
    public int getItemCount() {
        return types.size();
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
