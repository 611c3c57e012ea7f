/*
 * Shows one past order taken from OrderSession: store, reference id, dates, price lines, payment
 * card with the charged amount, and the item list. onCreate first sets the data-bound layout and
 * view model and looks up the views. Only when the intent carries extras does it load the selected
 * order and fill the screen through populateOrder. The order type (pickup, delivery or
 * self-checkout) and status decide the title, date line, fee row and payment text. A delivery
 * whose fee is waived shows the fee struck through and uses getTotalExcludingDelivery for the
 * amounts. The back arrow opens the order history screen and closes this one.
 */
package com.pelvitec.eleven.selfcheckout.ui;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvitec.eleven.selfcheckout.R;
import com.pelvitec.eleven.selfcheckout.constants.IntentExtras;
import com.pelvitec.eleven.selfcheckout.session.OrderSession;
import com.pelvitec.eleven.selfcheckout.databinding.OrderDetailsBinding;
import com.pelvitec.eleven.selfcheckout.model.ProductDetails;
import com.pelvitec.eleven.selfcheckout.response.OrderResponse;
import com.pelvitec.eleven.selfcheckout.response.PaymentCapture;
import com.pelvitec.eleven.selfcheckout.ui.adapter.generic.GenericAdapter;
import com.pelvitec.eleven.selfcheckout.utils.AppUtils;
import com.pelvitec.eleven.selfcheckout.view.PhoenixTextView;
import com.pelvitec.eleven.selfcheckout.viewmodel.OrderDetailsViewModel;

public class OrderDetailsActivity extends BaseActivity {

    /**
     * Tag for the debug logs written while binding item rows.
     */
    public static String TAG = "OrderDetailsActivity";
    OrderDetailsViewModel viewModel;
    PhoenixTextView orderIdText, canceledText;
    TextView cardDetailsText, moneyDeductedText;
    PhoenixTextView storeIdText, storeAddressText;
    RecyclerView itemList;
    TextView deliveryFeeText;
    RelativeLayout deliveryFeeLayout;
    TextView subtotalText, taxText;
    PhoenixTextView detailsTitleText;
    TextView orderDateText;
    TextView addressText;
    TextView totalText;
    TextView phoneText, aptCodeText;
    TextView ratingText;
    ImageView addIcon;
    ImageView backButton, barcodeImage;
    PhoenixTextView pageTitleText;
    TextView grandTotalText;
    LinearLayout aptLayout;
    LinearLayout addressLayout;
    LinearLayout orderDateLayout, barcodeContainer;
    View paymentDetailsView;
    View ratingLayout;
    RelativeLayout headingLayout;
    RatingBar ratingBar;
    private OrderResponse order;
    private OrderSession orderManager;
    private boolean isFromHistory;
    OrderDetailsBinding binding;
    /**
     * Set in populateOrder for a delivery order whose waived flag is Y, then read when choosing
     * the charged-amount text.
     */
    private boolean deliveryFeeWaived = false;
    /**
     * Subtotal plus tax, computed in populateOrder; the delivery fee is not part of it.
     */
    double orderTotal = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to run first because it sets the content view that bindViews searches.
        setupBinding();
        bindViews();
        // Without any extras the views stay unfilled and the back button is not wired. The order
        // itself comes from OrderSession, not from the intent.
        if (getIntent().getExtras() != null) {
            isFromHistory = getIntent().getBooleanExtra(IntentExtras.FROM_HISTORY, false);
            orderManager = OrderSession.getInstance(this);
            order = orderManager.getSelectedOrder();
            setupBackButton();
            populateOrder();
        }

    }

    private void bindViews() {
        orderIdText = (PhoenixTextView) findViewById(R.id.order_id);
        itemList = (RecyclerView) findViewById(R.id.order_list);
        deliveryFeeText = (TextView) findViewById(R.id.delivery_fee);
        deliveryFeeLayout = (RelativeLayout) findViewById(R.id.deliveryFeeLayout);
        subtotalText = (TextView) findViewById(R.id.sub_total_price);
        taxText = (TextView) findViewById(R.id.tax_price);
        grandTotalText = (TextView) findViewById(R.id.total_price);
        detailsTitleText = (PhoenixTextView) findViewById(R.id.order_details);
        orderDateText = (TextView) findViewById(R.id.order_date);
        addressText = (TextView) findViewById(R.id.order_address);
        phoneText = (TextView) findViewById(R.id.order_phone);
        aptCodeText = (TextView) findViewById(R.id.order_apt_code);
        aptLayout = (LinearLayout) findViewById(R.id.apt_layout);
        addIcon = (ImageView) findViewById(R.id.add2);
        pageTitleText = (PhoenixTextView) findViewById(R.id.page_title);
        backButton = (ImageView) findViewById(R.id.back_btn);
        totalText = (TextView) findViewById(R.id.total);
        paymentDetailsView = findViewById(R.id.payment_details);
        cardDetailsText = (TextView) findViewById(R.id.card_details);
        moneyDeductedText = (TextView) findViewById(R.id.money_deducted);
        orderDateLayout = (LinearLayout) findViewById(R.id.order_date_layout);
        addressLayout = (LinearLayout) findViewById(R.id.address_layout);
        ratingLayout = findViewById(R.id.rating_layout);
        headingLayout = (RelativeLayout) findViewById(R.id.heading);
        canceledText = (PhoenixTextView) findViewById(R.id.canceled);
        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        ratingText = (TextView) findViewById(R.id.rating_text);
        barcodeContainer = (LinearLayout) findViewById(R.id.order_detail_barcode_container);
        barcodeImage = (ImageView) findViewById(R.id.order_detail_barcode_imageview);
        storeAddressText = (PhoenixTextView) findViewById(R.id.order_history_address);
        storeIdText = (PhoenixTextView) findViewById(R.id.order_history_store_id);
    }

    private void setupBinding() {
        // DataBindingUtil inflates the layout as the activity content and returns its generated
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_order_details);
        viewModel = new OrderDetailsViewModel();
        binding.setViewModel(viewModel);
        // Registers this activity with the view model through addObserver.
        addViewModelObserver(viewModel);

    }


    private void setupBackButton() {
        backButton.setColorFilter(getResources().getColor(R.color.white));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back starts a new history screen rather than returning through the back stack,
                // then finishes this one.
                startActivity(new Intent(OrderDetailsActivity.this, OrderHistoryActivity.class));
                finish();
            }
        });
    }


    private void populateOrder() {
        // Title date: self-checkout orders use the creation time, while pickup, delivery and
        // orders with no type use the ETA. Each date is converted from the server format to the
        // display format.
        if (order.getOrderType() != null && order.getOrderType().equalsIgnoreCase("pickup"))
            pageTitleText.setText(AppUtils.convertDate(order.getEta(), AppUtils.SERVER_DATE_FORMAT, AppUtils.DISPLAY_DATE_FORMAT));
        else if(order.getOrderType() != null && order.getOrderType().equalsIgnoreCase(getResources().getString
                (R.string.selfcheckout_without_space))){
            pageTitleText.setText(AppUtils.convertDate(order.getCreated(), AppUtils.SERVER_DATE_FORMAT, AppUtils.DISPLAY_DATE_FORMAT));
        }else
            pageTitleText.setText(AppUtils.convertDate(order.getEta(), AppUtils.SERVER_DATE_FORMAT, AppUtils.DISPLAY_DATE_FORMAT));

        // Store name and street share one view on two lines; city, state and zip go in the other.
        storeIdText.setText(order.getStoreDetails().getName()+" \n"+ order.getStoreDetails().getAddress());
        storeAddressText.setText(order.getStoreDetails().getCity()+", "+
                order.getStoreDetails().getState()+" "+order.getStoreDetails().getZip());
        orderIdText.setText(getString(R.string.ref_id, order.getOrderId()));

        // For example, subtotal 10.00 and tax 0.80 give 10.80; no delivery fee is added anywhere
        // in this method.
        orderTotal = order.getSubtotal() + order.getTax();
        if (order.getOrderType().equalsIgnoreCase("delivery")) {
            grandTotalText.setText(AppUtils.formatPrice(orderTotal));
            // The Y flag is compared ignoring case. When set, the fee stays visible but struck
            // through, and the grand total text becomes total minus fee.
            if (order.getIs_delivery_fee_waived().equalsIgnoreCase("Y")) {
                deliveryFeeWaived = true;
                deliveryFeeText.setPaintFlags(deliveryFeeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                grandTotalText.setText(getTotalExcludingDelivery());
            }

            // The fee amount is written whether or not it is waived.
            deliveryFeeText.setText(AppUtils.formatPrice(order.getDeliveryFee()));
        } else {
            // Any non-delivery type hides the whole fee row.
            deliveryFeeLayout.setVisibility(View.GONE);
            grandTotalText.setText(AppUtils.formatPrice(orderTotal));
        }
        subtotalText.setText(AppUtils.formatPrice(order.getSubtotal()));
        taxText.setText(AppUtils.formatPrice(order.getTax()));
        // payment card details and order date
        if (order.getOrderStatus().equalsIgnoreCase(getResources().getString(R.string.selfcheckedout))) {
            PaymentCapture paymentCapture = order.getPaymentCapture();
            if(paymentCapture != null && paymentCapture.getSource() != null){
                cardDetailsText.setText(getResources().getString(R.string.payment_card_details) + " \n " +
                        getString(R.string.payment_card_info, paymentCapture.getSource().getBrand(), paymentCapture.getSource().getLast4()));
                moneyDeductedText.setText(AppUtils.formatPrice(paymentCapture.getAmount()));
            }
        } else {
            PaymentCapture paymentCapture = order.getPaymentCapture();
            // For other statuses the card info appears alone and the amount as a negative charge.
            // If there is no capture or card source, the payment section is hidden.
            if(paymentCapture != null && paymentCapture.getSource() != null) {
                cardDetailsText.setText(getString(R.string.payment_card_info, paymentCapture.getSource().getBrand(), paymentCapture.getSource().getLast4()));
                // With a waived fee, the charge text comes from total minus fee instead of the
                // captured amount.
                if(deliveryFeeWaived){
                    moneyDeductedText.setText("-" + getTotalExcludingDelivery());
                }else{
                    moneyDeductedText.setText("-" + AppUtils.formatPrice(paymentCapture.getAmount()));
                }
            } else {
                paymentDetailsView.setVisibility(View.GONE);
            }

            // Finished pickups and deliveries show when they happened, self-checkout shows no
            // date, and unfinished pickups show the ready time. Any other case uses the delivery
            // wording. Every date shown here is the ETA.
            if (order.getOrderType().equalsIgnoreCase("pickup") && order.getOrderStatus().equalsIgnoreCase("picked_up")) {
                orderDateText.setText(getString(R.string.picked_up_on) + " " + AppUtils.convertDate(order.getEta(), AppUtils.SERVER_DATE_FORMAT, AppUtils.DISPLAY_DATE_FORMAT));
            } else if (order.getOrderType().equalsIgnoreCase("delivery") && order.getOrderStatus().equalsIgnoreCase("delivered")) {
                orderDateText.setText(getString(R.string.delivered_on) + " " + AppUtils.convertDate(order.getEta(), AppUtils.SERVER_DATE_FORMAT, AppUtils.DISPLAY_DATE_FORMAT));
            } else if (order.getOrderType().equalsIgnoreCase("selfcheckout")){
                // self-checkout orders show no date line
            }else if (order.getOrderType().equalsIgnoreCase("pickup")) {
                orderDateText.setText(getString(R.string.order_ready_to_pickup_at) + " " + AppUtils.convertDate(order.getEta(), AppUtils.SERVER_DATE_FORMAT, AppUtils.DISPLAY_DATE_FORMAT));
            } else {
                orderDateText.setText(getString(R.string.order_will_be_delivered_at) + " " + AppUtils.convertDate(order.getEta(), AppUtils.SERVER_DATE_FORMAT, AppUtils.DISPLAY_DATE_FORMAT));
            }
            // Every status except self-checked-out hides the canceled label.
            canceledText.setVisibility(View.GONE);
        }

        // Details heading is chosen by type; anything other than pickup or self-checkout gets the
        // delivery heading.
        if (order.getOrderType().equalsIgnoreCase("pickup")) {
            detailsTitleText.setText(R.string.pickup_details);
        }else if(order.getOrderType().equalsIgnoreCase(getResources().getString(R.string.selfcheckout_without_space))){
            detailsTitleText.setText(R.string.decision_selfCheckout);
        } else {
            detailsTitleText.setText(getString(R.string.delivery_details));
        }

        itemList.setLayoutManager(new LinearLayoutManager(OrderDetailsActivity.this));
        // Each row shows quantity, name and line price. The line price is unit price times
        // quantity, printed with formatPrice.
        itemList.setAdapter(new GenericAdapter<>(order.getItems(), R.layout.item_check_out_order, new GenericAdapter.ItemBinder<ProductDetails>() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(View view) {
                return new ItemViewHolder(view);
            }

            @Override
            public void bindViewHolder(ProductDetails model, RecyclerView.ViewHolder viewHolder, int position) {
                ((ItemViewHolder) viewHolder).bind(model);
            }

            // Looks up the three row views once per inflated row so that bind only sets text.
            class ItemViewHolder extends RecyclerView.ViewHolder {

                TextView itemCountText;
                TextView itemNameText;
                TextView itemPriceText;

                ItemViewHolder(final View itemView) {
                    super(itemView);
                    itemCountText = (TextView) itemView.findViewById(R.id.item_count);
                    itemNameText = (TextView) itemView.findViewById(R.id.item_name);
                    itemPriceText = (TextView) itemView.findViewById(R.id.item_price);
                }

                /**
                 * For example, unit price 2.50 and quantity 3 pass 7.5 to formatPrice.
                 */
                void bind(final ProductDetails details) {
                    itemCountText.setText(String.valueOf(details.getQuantity()));
                    itemNameText.setText(details.getProductName());
                    Log.d(TAG, " Product price is :: " + details.getProductPrice());
                    Log.d(TAG, " Quantity  is :: " + details.getProductPrice());
                    Log.d(TAG, " Product price X Quantity is :: " + details.getProductPrice() * (details.getQuantity()));
                    itemPriceText.setText(AppUtils.formatPrice(details.getProductPrice() * (details.getQuantity())));
                }
            }
        }));
    }
    /**
     * Attaches this activity as an observer of the given view model; setupBinding calls it with
     * the newly created one.
     */
    public void addViewModelObserver(OrderDetailsViewModel viewModel){
        viewModel.addObserver(this);
    }

    /**
     * Subtracts the delivery fee from the order total and flips a negative result to positive
     * before formatting. For example, total 12.99 and fee 1.99 give 11.00, while total 1.00 and
     * fee 1.99 give -0.99, shown as 0.99.
     */
    private String getTotalExcludingDelivery(){
        Double excluding = order.getTotal() - order.getDeliveryFee();
        if(excluding < 0.0){
            excluding = excluding * (-1);
        }
        return AppUtils.formatPrice(excluding);
    }

}
