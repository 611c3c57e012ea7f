/*
 * Shows the receipt for a just-placed order. onCreate bumps a stored orders counter, inflates the
 * data-bound layout, configures the toolbar, looks up the views, reads the order from the shared
 * data cache and fills the views. The steps run in that order because each uses fields set by an
 * earlier one. The nested adapter lists purchased lines and attaches the deal lines that follow
 * each product in the full order list. Closing through the toolbar may show a feedback prompt,
 * depending on the counter, while the back key only records analytics. Every pause reports the
 * time since the last resume.
 */
package com.pelvitec.eleven.selfcheckout.ui;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvitec.eleven.selfcheckout.AppResources;
import com.pelvitec.eleven.selfcheckout.adapter.DealsAdapter;
import com.pelvitec.eleven.selfcheckout.feedback.FeedbackManager;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.selfcheckout.databinding.MspOrderConfirmationScreenBinding;
import com.pelvitec.eleven.selfcheckout.model.ProductDetails;
import com.pelvitec.eleven.selfcheckout.response.OrderResponse;
import com.pelvitec.eleven.selfcheckout.utils.AuthResponseChecker;
import com.pelvitec.eleven.selfcheckout.view.PhoenixTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lib.app.core.analytics.Analytics;

public class OrderConfirmationActivity extends BaseActivity {



    private static final String TAG = "OrderConfirmationActivity";
    private MspOrderConfirmationScreenBinding binding;
    private RecyclerView itemsView;
    private TextView dateView;
    private PhoenixTextView storeIdView;
    private PhoenixTextView itemCountView;
    private PhoenixTextView dollarsView;
    private PhoenixTextView centsView;
    private PhoenixTextView subtotalView;
    private PhoenixTextView taxView;
    private PhoenixTextView savedAmountView;
    private RelativeLayout savedLayout;
    private DataCache session;
    private List<ProductDetails> orderItems;
    private List<ProductDetails> purchasedItems;
    private Integer secondsOnScreen = 0;
    private OrderConfirmationActivity activity;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        activity = this;

        // FLAG_SECURE keeps the receipt's content out of screenshots and off non-secure displays.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }

               /* Update orders count */
        ordersCount = AuthResponseChecker.getInt(this, "orders_count", 0);
        // The count is kept across launches through AuthResponseChecker and starts from 0 when
        // absent, so the first order stores 1. showFeedbackIfDue reads this value when the screen
        // closes.
        ordersCount++;
        AuthResponseChecker.putInt(this, "orders_count", ordersCount);

        // bindLayout installs the support action bar that setupToolbar reads, and loadOrderItems
        // sets the orderResponse and purchasedItems that populateViews needs.
        bindLayout();
        setupToolbar();
        bindViews();
        loadOrderItems();
        populateViews();

    }


    /**
     * Hands the binding this activity and the toolbar model, which setupToolbar later changes
     * through getToolbarConfig.
     */
    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.msp_order_confirmation_screen);
        binding.setActivity(this);
        binding.setToolbarModel(getToolbarConfig());
        setSupportActionBar(binding.toolbar);
    }


    /**
     * Set by loadOrderItems from the cache; populateViews takes every header and total from it.
     */
    private OrderResponse orderResponse;

    /**
     * Refreshes the shared DataCache before reading the stored order. Only lines with a positive
     * price are kept, so null entries and zero or negative (deal) lines are dropped. The loop
     * walks backwards, so purchasedItems holds the kept lines in reverse: [A, deal, B] gives [B,
     * A].
     */
    private void loadOrderItems() {
        session = DataCache.getInstance(activity);
        session.refresh();
        orderResponse = session.getOrderResponse();
        orderItems = orderResponse.getItems();
        purchasedItems = new ArrayList<>();
        //remove items not purchased
        if(orderItems!=null && orderItems.size() > 0) {
            for (int j = orderItems.size() - 1; j >= 0; j--) {
                if(orderItems.get(j)!=null && orderItems.get(j).getProductPrice() > 0)
                    purchasedItems.add(orderItems.get(j));
            }
        }
    }


    /**
     * Swaps the up arrow for the close icon tinted white, then sets the title and back flag on the
     * bound toolbar model.
     */
    private void setupToolbar() {
        Drawable dr = getResources().getDrawable(AppResources.Drawable2.close);
        dr.setColorFilter(getResources().getColor(AppResources.Color2.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(dr);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getToolbarConfig().title.set(AppResources.String.purchase_confirmation);
        getToolbarConfig().backEnabled.set(true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Analytics.onActivityRestarted();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home button shows the close icon, so it goes through closeConfirmation and its
        // feedback check.
        if (item.getItemId() == android.R.id.home) {
            closeConfirmation();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    Long resumeTime;
    Long pauseTime;

    /**
     * Caches the views that populateViews writes to and gives the purchased list a vertical layout
     * manager. setHasFixedSize tells RecyclerView that its own size does not depend on the
     * adapter's contents.
     */
    private void bindViews() {
        dateView = (TextView) findViewById(AppResources.Id.tv_date);
        storeIdView = (PhoenixTextView) findViewById(AppResources.Id.tv_store_id);
        itemCountView = (PhoenixTextView) findViewById(AppResources.Id.tv_items_count);
        dollarsView = (PhoenixTextView) findViewById(AppResources.Id.tv_total_amt_in_dollars);
        centsView = (PhoenixTextView) findViewById(AppResources.Id.tv_total_amt_in_cents);
        subtotalView = (PhoenixTextView) findViewById(AppResources.Id.tv_sub_total_value);
        taxView = (PhoenixTextView) findViewById(AppResources.Id.tv_sales_tax_value);
        savedAmountView = (PhoenixTextView) findViewById(AppResources.Id.tv_saved_amount);
        savedLayout = (RelativeLayout) findViewById(AppResources.Id.layout_saved_text);

        itemsView = (RecyclerView) findViewById(AppResources.Id.list_purchased_items);
        itemsView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        itemsView.setLayoutManager(layoutManager);
    }


    private void populateViews() {
        dateView.setText(AuthResponseChecker.formatDate(orderResponse.getCreated(), AuthResponseChecker.SERVER_DATE_FORMAT, AuthResponseChecker.DISPLAY_DATE_FORMAT));
        storeIdView.setText(getResources().getString(AppResources.String.txt_store_2) + "  " + orderResponse.getStoreId());
        if(purchasedItems!=null) {
            // Sums quantities rather than lines: two lines with quantities 2 and 3 show 5.
            int count = 0;
            for (ProductDetails product : purchasedItems) {
                count += product.getQuantity();
            }
            itemCountView.setText(Integer.toString(count));
        }
        // The total is split at the dot into a dollars view and an underlined cents view, so the
        // formatted text needs a dot. For "12.34", dollars shows "12" and cents shows "34".
        String textAmount = AuthResponseChecker.formatAmount(orderResponse.getTotal());
        String amountDollars = textAmount.substring(0, textAmount.indexOf("."));
        SpannableString amountCents = new SpannableString(textAmount.substring(textAmount.lastIndexOf(".") + 1));
        amountCents.setSpan(new UnderlineSpan(), 0, amountCents.length(), 0);
        dollarsView.setText(amountDollars);
        centsView.setText(amountCents);
        subtotalView.setText(AuthResponseChecker.formatAmount(orderResponse.getSubtotal()));
        taxView.setText(AuthResponseChecker.formatAmount(orderResponse.getTax()));
        // Savings appear only when the total is negative and are shown as a positive amount, so
        // -2.5 is formatted from 2.5. A null, zero or positive total hides the row.
        if (orderResponse.getTotalSavings() != null &&orderResponse.getTotalSavings() < 0) {
            savedLayout.setVisibility(View.VISIBLE);
            savedAmountView.setText(getString(AppResources.String.you_just_saved) + " " + AuthResponseChecker.formatAmount(Double.valueOf(Math.abs(orderResponse.getTotalSavings().doubleValue()))));
        } else {
            savedLayout.setVisibility(View.GONE);
        }
        // Rows come from purchasedItems, while the full orderItems list is passed so that each row
        // can find its deal lines.
        itemsView.setAdapter(new PurchasedItemsAdapter(activity, purchasedItems, orderItems));
    }

    private int ordersCount;

    /**
     * Lists purchased lines. Each row also shows the deal lines that follow that product in the
     * full order list (the receipt screens hand it one list for both).
     */
    static class PurchasedItemsAdapter extends RecyclerView.Adapter<PurchasedItemsAdapter.PurchasedItemViewHolder> {
        List<ProductDetails> items = new ArrayList<>();
        private final Activity activity;
        private final List<ProductDetails> orderItems;

        /**
         * Passes one list as both the rows and the deal source, so any negative-priced lines in it
         * are bound as rows too.
         */
        public PurchasedItemsAdapter(Activity activity, List<ProductDetails> purchasedItems) {
            this(activity, purchasedItems, purchasedItems);
        }

        PurchasedItemsAdapter(Activity activity, List<ProductDetails> purchasedItems, List<ProductDetails> orderItems) {
            this.activity = activity;
            this.items = purchasedItems;
            this.orderItems = orderItems;
        }


        @Override
        public PurchasedItemsAdapter.PurchasedItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // Inflates against the parent for its layout params without attaching, because
            // RecyclerView attaches rows itself.
            View view = LayoutInflater.from(activity).inflate(AppResources.Layout.msp_order_confirmation_list_item, parent, false);
            return new PurchasedItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final PurchasedItemViewHolder holder, final int position) {
            holder.bind(items.get(position), position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Holds one receipt row's views. It is an inner class, so bind can read the adapter's
         * orderItems and activity.
         */
        public class PurchasedItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView countView;
            TextView nameView;
            TextView priceView;
            RecyclerView dealsView;

            PurchasedItemViewHolder(View itemView) {
                super(itemView);
                countView = (TextView) itemView.findViewById(AppResources.Id.item_count);
                nameView = (TextView) itemView.findViewById(AppResources.Id.item_name);
                priceView = (TextView) itemView.findViewById(AppResources.Id.item_price);
                dealsView = (RecyclerView) itemView.findViewById(AppResources.Id.deals_rv);
            }

            /**
             * Fills the row and rebuilds its deals on every bind. The price is unit price times
             * quantity in "#.00": 1.5 × 3 gives "$4.50", and 0.5 × 1 gives "$.50" because "#"
             * drops a leading zero.
             */
            void bind(ProductDetails product, int position) {
                countView.setText(String.valueOf(product.getQuantity()));
                nameView.setText(product.getProductName());
                String priceText = new DecimalFormat("#.00").format(product.getProductPrice() * product.getQuantity());
                priceView.setText("$" + priceText);

                List<ProductDetails> dealsList = new ArrayList<>();
                // Rows are recycled, so the promo area is hidden first and shown again only when
                // this product has a deal line.
                itemView.findViewById(AppResources.Id.promo_layout).setVisibility(View.GONE);
                if (orderItems != null && orderItems.size() > 0) {
                    // For [A 3.00, deal -0.50, deal -0.25, B 2.00], the row for A collects both
                    // deals and the row for B collects none.
                    for (int i = 0; i < orderItems.size(); i++) {

                        //Compare the mainProduct ID
                        if (orderItems.get(i) != null && orderItems.get(i).getProductID() != null && orderItems.get(i).getProductID().equals(product.getProductID())) {
                            //Collect the negative-priced deal lines that follow it
                            for (int j = i + 1; j < orderItems.size(); j++) {
                                //Exit the loop at the first line that is not a deal
                                if (orderItems.get(j) != null && orderItems.get(j).getProductPrice() < 0) {
                                    itemView.findViewById(AppResources.Id.promo_layout).setVisibility(View.VISIBLE);
                                    dealsList.add(orderItems.get(j));
                                    // Moving i to the last collected deal makes the outer loop
                                    // resume after the run instead of rescanning it.
                                    i = j;
                                } else {
                                    break;
                                }
                            }
                            // dealsList is not cleared between matches, so a product ID that
                            // appears twice shows the deals following both occurrences.
                            showDeals(dealsList);

                        }
                    }
                }

            }

            /**
             * An adapter is attached only when there is at least one deal. An empty list sets the
             * layout manager and clears any adapter.
             */
            private void showDeals(List<ProductDetails> dealsList) {
                final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                if (dealsView != null) {
                    dealsView.setLayoutManager(layoutManager);
                    // Clearing the adapter when the list is empty keeps a recycled row from
                    // showing the previous product's deals.
                    if (dealsList.size() > 0) {
                        dealsView.setAdapter(new DealsAdapter(dealsList));
                    } else {
                        dealsView.setAdapter(null);
                    }
                } else {
                    dealsView.setLayoutManager(layoutManager);
                    if (dealsList.size() > 0) {
                        dealsView.setAdapter(new DealsAdapter(dealsList));
                    }
                }
            }

            @Override
            public void onClick(View v) {

            }
        }
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Reports whole seconds since onResume on every pause. Integer division truncates, so 12,345
     * ms reports 12.
     */
    @Override
    protected void onPause() {
        super.onPause();
        pauseTime = System.currentTimeMillis();
        secondsOnScreen = (int) ((pauseTime - resumeTime) / 1000);
        Analytics.trackTiming("Time spend on screen(s)", "Scan Card Time", String.valueOf(secondsOnScreen));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    /**
     * finish() only schedules the close, so the feedback check and the analytics below still run
     * with this activity as context. The feedback-attempt and closed events are recorded whether
     * or not a prompt appears.
     */
    public void closeConfirmation() {
        finish();
        showFeedbackIfDue();
        Analytics.trackEvent("Order Confirmation", "Feedback from confirmation");
        Analytics.incrementCounter("Number of Feedback attempts confirmation");
        Analytics.incrementSuperProperty("Super Property Number of navigations to Feedback Confirmation");
        Analytics.trackEvent("Order Confirmation", "Confirmation closed");
        Analytics.incrementCounter("Closing Confirmations");
        Analytics.getInstance().onOrderConfirmationClosed();
    }

    /**
     * Feedback is due on the 1st, 4th, 7th and every third order after that. With ordersCount 4,
     * (4 - 1) % 3 is 0.
     */
    private void showFeedbackIfDue() {
        if (ordersCount == 1 || (ordersCount - 1) % 3 == 0) {
            FeedbackManager.getInstance().showFeedback(this);
        }
    }

    /**
     * The back key skips the feedback check and records an aborted feedback, then default handling
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        Analytics.trackEvent("Order Confirmation", "Feedback aborted confirmation");
        Analytics.incrementCounter("Number of aborted feedbacks confirmation");
        Analytics.incrementSuperProperty("Number of aborted feedbacks confirmation");
        Analytics.getInstance().onOrderConfirmationClosed();
        super.onBackPressed();
    }

    /**
     * Flushes queued analytics when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        Analytics.getInstance().flush();
    }
}
