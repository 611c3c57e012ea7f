/*
 * Lists funding choices in a RecyclerView: an optional Google Pay row first, then one row per
 * saved StripeCard, then a final "add credit or debit card" row. getItemViewType, updateUI and
 * mPosition share one offset rule: when data is loaded and Google Pay is available, card index
 * equals position minus one. A tap reads the view type stored by updateUI and opens a bottom
 * sheet, for Google Pay or an existing card, or starts the add-card activity. Each navigation
 * first records a Mixpanel funding-method event. walletCard and isFromOnCheckout are set from
 * outside and copied into the bundles and intents built during navigation.
 */
package com.pelvitec.eleven.sevenwallet.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.databinding.SelectFundingCardItemBinding;
import com.ralsator.android.garretec.model.StripeCard;
import com.pelvitec.eleven.sevenwallet.response.WalletCard;
import com.pelvitec.eleven.sevenwallet.ui.activity.AddGiftCardActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.SdwAddCreditCardActivity;
import com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet;
import com.pelvitec.eleven.sevenwallet.ui.screen.LoadCashTutorialScreen;
import com.pelvitec.eleven.sevenwallet.utils.Utils;
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixPanelHelper;
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixpanelEvents;

import java.util.List;

public class SelectFundingAdapter extends RecyclerView.Adapter<SelectFundingAdapter.ViewHolder> {

    public List<StripeCard> mStripeCardsList;
    public boolean isGPayAvailable;
    public WalletCard walletCard;
    /**
     * Stays false until updateStripeCards runs. While false, the Google Pay row is hidden even
     * when Google Pay is available.
     */
    public boolean loadedData = false;
    public final String TAG = SelectFundingAdapter.class.getSimpleName();
    public boolean isFromOnCheckout = false;

    /**
     * The Google Pay flag is read once from DataCache here, and setGPayAvailability can change it
     * later.
     */
    public SelectFundingAdapter(List<StripeCard> mStripeCardsList) {
        this.mStripeCardsList = mStripeCardsList;
        isGPayAvailable = DataCache.getDataCache().isGPayAvailable();
    }

    /**
     * Marks data as loaded, which can add the Google Pay row at position 0 and shift every card
     * down by one.
     */
    public void updateStripeCards(List<StripeCard> list) {
        mStripeCardsList = list;
        loadedData = true;
        notifyDataSetChanged();
    }

    /**
     * Does not notify; the value is only read when a bottom sheet is built.
     */
    public void updateWalletCard(WalletCard card) {
        walletCard = card;
    }

    /**
     * The last position always holds the add-card row, whatever else is shown.
     */
    private boolean isPositionViewTypeCreditDebit(int position) {
        return (position == getItemCount() - 1) ? true : false;
    }

    // 0: Google Pay, 1: existing card, 3: add credit/debit card
    @Override
    public int getItemViewType(int position) {
        // Example with data loaded, Google Pay available and two cards: the count is 4, so
        // position 0 gives type 0, positions 1 and 2 give type 1, and position 3 gives type 3. The
        // Google Pay test comes first, but the count is then at least 2, so position 0 is never
        // also the last position.
        if (loadedData && isGPayAvailable && position == 0) {
            return 0;
        } else if (isPositionViewTypeCreditDebit(position)) {
            return 3;
        } else {
            return 1;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectFundingCardItemBinding selectFundingCardItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.select_funding_card_item, parent, false);
        return new ViewHolder(selectFundingCardItemBinding.getRoot(), selectFundingCardItemBinding);
    }

    @Override
    public void onBindViewHolder(SelectFundingAdapter.ViewHolder holder, int position) {
        // Passes the type this adapter returned for the holder's position, so updateUI and onClick
        // branch the same way.
        holder.updateUI(holder.getItemViewType(), position);

    }

    @Override
    public int getItemCount() {
        // Starts at 1 for the add-card row. With a null list and Google Pay hidden, that row is
        // the only one.
        int count = 1;
        if (loadedData && isGPayAvailable) {
            count++;
        }
        if (mStripeCardsList != null) {
            count += mStripeCardsList.size();
        }
        return count;
    }

    /**
     * Notifies because showing or hiding the Google Pay row changes both the count and each card's
     * position.
     */
    public void setGPayAvailability(boolean isGPayAvilable) {
        this.isGPayAvailable = isGPayAvilable;
        notifyDataSetChanged();
    }

    /**
     * The Boolean is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public void isCalledOnDeepLink(Boolean isFromOnCheckout) {
        this.isFromOnCheckout = isFromOnCheckout;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Stays -1 until the first updateUI call. A tap in that state matches no case in onClick
         * and does nothing.
         */
        public int viewType = -1;
        public TextView paymentTitle;
        public ImageView paymentImage;
        public View bottomLineDivider;

        private ViewHolder(View itemView, SelectFundingCardItemBinding cardItemBinding) {
            super(itemView);
            paymentImage = cardItemBinding.paymentCardIcon;
            paymentTitle = cardItemBinding.paymentCardNum;
            bottomLineDivider = cardItemBinding.selectFundingCardBottomLineDivider;
            // The listener is attached once per holder and stays on reuse. onClick relies on the
            // viewType that updateUI refreshes on each bind.
            itemView.setOnClickListener(this);
        }

        private void updateUI(int pViewType, int position) {
            viewType = pViewType;
            switch (viewType) {
                case 0: {
                    String gPayTitle = itemView.getContext().getString(R.string.gpay_label);
                    paymentImage.setImageResource(R.drawable.google_pay);
                    paymentTitle.setText(gPayTitle);
                    break;
                }
                case 1: {
                    // Example with the Google Pay row shown: position 2 reads card index 1.
                    // Without that row, position 2 reads index 2.
                    int maskedCardPositionForIconTitle = (loadedData && isGPayAvailable) ? position - 1 : position;
                    String brand = mStripeCardsList.get(maskedCardPositionForIconTitle).getBrand();
                    int paymentIconId = Utils.getIdentifyCardImageId(brand, itemView.getContext());
                    String paymentTitleStr = brand + " ****" + mStripeCardsList.get(maskedCardPositionForIconTitle).getLast4();
                    paymentImage.setImageResource(paymentIconId);
                    paymentTitle.setText(paymentTitleStr);
                }
                // This break sits outside the case block but still ends case 1.
                break;
                case 3: {
                    // Rebuilds the divider's layout params at full width with no margins, pinned
                    // under the title, and keeps its current height. RecyclerView only reuses
                    // holders of the same view type, so this change stays on add-card rows.
                    if (bottomLineDivider.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                        ConstraintLayout.LayoutParams dividerLayoutParam = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, bottomLineDivider.getLayoutParams().height);
                        dividerLayoutParam.setMargins(0, 0, 0, 0);
                        dividerLayoutParam.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        dividerLayoutParam.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                        dividerLayoutParam.topToBottom = paymentTitle.getId();
                        bottomLineDivider.setLayoutParams(dividerLayoutParam);
                    }
                    String cardCreditDebit = itemView.getContext().getString(R.string.add_credit_or_debit_card_wallet_small);
                    paymentImage.setImageResource(R.drawable.ic_add_credit_debit_new);
                    paymentTitle.setText(cardCreditDebit);
                    break;
                }
            }
        }

        @Override
        public void onClick(View v) {
            switch (viewType) {
                case 0: {
                    navigateToGooglePay(v.getContext());
                    break;
                }
                case 1: {
                    // Converts the holder's current adapter position with the same Google Pay
                    // offset that updateUI used to choose the card.
                    navigateToExistingCreditCard(v.getContext(), mStripeCardsList.get(mPosition(getAdapterPosition())));
                    break;
                }
                case 3: {
                    navigateToAddCreditCard(v.getContext());
                    break;
                }
            }
        }

        /**
         * Subtracts one only while the Google Pay row occupies position 0.
         */
        private int mPosition(int position) {
            return (loadedData && isGPayAvailable) ? position - 1 : position;
        }
    }

    private void navigateToAddCreditCard(Context mContext) {
        DWMixPanelHelper.getMixPanelControllerInstance().trackEventWalletSetUpSelectFundingMethod(DWMixpanelEvents.MixPanelAction.NEW_CC_DC_CARD);
        Intent intent = new Intent(mContext, SdwAddCreditCardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance of the target
        // activity in the task, rather than stacking a second instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    /**
     * The context must be an Activity, because the result is requested through
     * startActivityForResult with request code 107, which the receiving activity has to match.
     */
    public void navigateToAddGiftCard(Context mContext) {
        DWMixPanelHelper.getMixPanelControllerInstance().trackEventWalletSetUpSelectFundingMethod(DWMixpanelEvents.MixPanelAction.SEVEN_ELEVEN_GIFT_CARD);
        Intent addGiftCardIntent = new Intent(mContext, AddGiftCardActivity.class);
        addGiftCardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The checkout extra is added only when the flag is true; navigateToCash, by contrast,
        // always passes it.
        if (isFromOnCheckout) {
            addGiftCardIntent.putExtra("WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD", true);
        }
        ((Activity) mContext).startActivityForResult(addGiftCardIntent, 107);
    }

    /**
     * The context must be a FragmentActivity. The tutorial is added over android.R.id.content and
     * put on the back stack under its tag, so Back removes it.
     */
    public void navigateToCash(Context mContext) {
        DWMixPanelHelper.getMixPanelControllerInstance().trackEventWalletSetUpSelectFundingMethod(DWMixpanelEvents.MixPanelAction.CASH);
        LoadCashTutorialScreen loadCashTutorialScreen = new LoadCashTutorialScreen();
        Bundle bundle = new Bundle();
        bundle.putBoolean("WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD", isFromOnCheckout);
        loadCashTutorialScreen.setArguments(bundle);

        FragmentTransaction transaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
        transaction.add(android.R.id.content, loadCashTutorialScreen, LoadCashTutorialScreen.TAGNAME);
        transaction.addToBackStack(LoadCashTutorialScreen.TAGNAME);
        transaction.commit();
    }

    /**
     * The bundle marks the request as Google Pay, forwards walletCard, and reports whether any
     * saved cards exist. The sheet is shown under the same tag it is given.
     */
    public void navigateToGooglePay(Context context) {
        DWMixPanelHelper.getMixPanelControllerInstance().trackEventWalletSetUpSelectFundingMethod(DWMixpanelEvents.MixPanelAction.GOOGLE_PAY);
        AddMoneyBottomSheet addMoneyBottomSheet = new AddMoneyBottomSheet();
        addMoneyBottomSheet.setTag("BottomAddMoneyActionSheetTag");
        Bundle bundle = new Bundle();
        bundle.putSerializable("google_pay_fund_request", true);
        bundle.putParcelable("auto_reload_detail_for_fund_request", walletCard);
        // Reads mStripeCardsList.size() directly, so this requires the list to be non-null when
        // Google Pay is tapped.
        bundle.putBoolean("has_stripe_cards", mStripeCardsList.size() == 0 ? false : true);
        addMoneyBottomSheet.setArguments(bundle);
        addMoneyBottomSheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.walletRoundedCornersBottomSheetDialogTheme);
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        addMoneyBottomSheet.show(fragmentManager, "BottomAddMoneyActionSheetTag");
    }

    private void navigateToExistingCreditCard(Context context, StripeCard stripeCard) {
        // A null card returns without logging an event or showing anything.
        if (stripeCard != null) {
            DWMixPanelHelper.getMixPanelControllerInstance().trackEventWalletSetUpSelectFundingMethod(DWMixpanelEvents.MixPanelAction.EXISTING_CARD);
            AddMoneyBottomSheet addMoneyBottomSheet = new AddMoneyBottomSheet();
            addMoneyBottomSheet.setTag("BottomAddMoneyActionSheetTag");
            Bundle bundle = new Bundle();
            // Unlike the Google Pay path, the bundle carries the chosen card and no Google Pay
            // flag.
            bundle.putParcelable("card_detail_for_fund_request", stripeCard);
            bundle.putParcelable("auto_reload_detail_for_fund_request", walletCard);
            bundle.putBoolean("has_stripe_cards", mStripeCardsList.size() == 0 ? false : true);
            addMoneyBottomSheet.setArguments(bundle);
            addMoneyBottomSheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.walletRoundedCornersBottomSheetDialogTheme);
            FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            addMoneyBottomSheet.show(fragmentManager, "BottomAddMoneyActionSheetTag");
        }
    }

    public boolean clicked = false;

    public void enableItemClick() {
        clicked = false;
    }
}
