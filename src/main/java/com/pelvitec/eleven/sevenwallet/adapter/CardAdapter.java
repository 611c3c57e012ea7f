/*
 * Renders CardDetails entries as spinner rows, using cardlist_spinner_row for both the closed view
 * and the dropdown. Ids "01" to "04" are fixed actions (load cash, Google Pay, add card, add gift
 * card), each with its own icon and label. Any other entry is a saved card, shown with a brand
 * icon and "**** " before its card number. DataCache's in-wallet-region flag greys out the
 * load-cash row and decides whether position 0 is enabled. selectedItem chooses which row is drawn
 * in bold.
 */
package com.pelvitec.eleven.sevenwallet.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.model.CardDetails;
import com.pelvitec.eleven.sevenwallet.utils.Utils;

import java.util.List;

public class CardAdapter extends ArrayAdapter<CardDetails> {
    /**
     * Starts at 0, so the first row is bold until selectedItem(int) is called. Changing it does
     * not notify, so the change shows only on the next redraw.
     */
    public int selectedItem = 0;
    public Context mContext;

    public CardAdapter(Context context, List<CardDetails> users) {
        super(context, 0, users);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public boolean isEnabled(int position) {
        // Position 0 is selectable only inside the wallet region, whatever entry sits there. Every
        // other position uses the ArrayAdapter default, which enables it.
        return position != 0 ? super.isEnabled(position) : DataCache.getDataCache().getInWalletRegion();
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when there is no recycled view. A reused view keeps its old colour,
            // enabled state and typeface, so each of these must be set again below.
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.cardlist_spinner_row, parent, false);
        }
        // Lookup view for data population
        ImageView paymentIcon = (ImageView) convertView.findViewById(R.id.paymentIcon);
        TextView paymentTitle = (TextView) convertView.findViewById(R.id.paymentTitle);

        // A null item leaves a recycled view showing its previous content unchanged.
        CardDetails item = getItem(position);
        if (item != null) {
            // These defaults undo any greying that checkLoadCashWithWalletRegion applied when this
            // recycled view last held the load-cash row.
            paymentTitle.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.grey_text_wallet));
            convertView.setEnabled(true);
            // The constant is on the left, so a null id reaches the saved-card branch instead of
            // throwing.
            if ("01".equals(item.getId())) {
                paymentIcon.setImageResource(R.drawable.ic_cash_usd_enabled);
                paymentTitle.setText(mContext.getString(R.string.load_cash));
                checkLoadCashWithWalletRegion(convertView, paymentIcon, paymentTitle);
            } else if ("02".equals(item.getId())) {
                paymentIcon.setImageResource(R.drawable.google_pay);
                paymentTitle.setText(mContext.getString(R.string.gpay_label));
            } else if ("03".equals(item.getId())) {
                paymentIcon.setImageResource(R.drawable.ic_credit_card_outline);
                paymentTitle.setText(mContext.getString(R.string.add_credit_or_debit_card_wallet));
            } else if ("04".equals(item.getId())) {
                paymentIcon.setImageResource(R.drawable.add_physical_gift_card);
                paymentTitle.setText(mContext.getString(R.string.add_seven_eleven_gift_card));
            } else {
                // Utils maps the card brand to a drawable id for the icon.
                paymentIcon.setImageResource(Utils.getIdentifyCardImageId(item.getBrand(), mContext));
                paymentTitle.setText("**** " + item.getCardNumber());
            }
            // Set for every non-null row, so a recycled view that was bold loses the bold once it
            // no longer holds the selected position.
            paymentTitle.setTypeface(selectedItem == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }

        return convertView;
    }

    /**
     * Only records the index; the adapter must be redrawn for the bold row to move.
     */
    public void selectedItem(int position) {
        this.selectedItem = position;
    }

    /**
     * Runs after the defaults in initView, so outside the wallet region it overrides them with the
     * disabled icon, greyed text and a disabled view.
     */
    private void checkLoadCashWithWalletRegion(View convertView, ImageView paymentIcon, TextView paymentTitle) {
        boolean inWalletRegion = DataCache.getDataCache().getInWalletRegion();
        paymentIcon.setImageResource(inWalletRegion ? R.drawable.ic_cash_usd_enabled : R.drawable.ic_cash_usd_disabled);
        paymentTitle.setTextColor(ContextCompat.getColor(convertView.getContext(), inWalletRegion ? R.color.grey_text_wallet : R.color.grey_out_text_wallet));
        convertView.setEnabled(inWalletRegion);
    }
}
