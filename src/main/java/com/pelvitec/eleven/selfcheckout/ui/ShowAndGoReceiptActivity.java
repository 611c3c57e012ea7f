/*
 * Shows the receipt screen for the last order, kept out of screen captures. onCreate binds the
 * layout, obtains the view model and observes its two button events, looks up views, fills the
 * toolbar config and prepares two animators: a slide that drops the receipt in from above the
 * screen on each resume, and a repeating pulse on the items area that onStop ends. A details tap
 * opens a bottom sheet listing the stored order's items in reverse order. The view model's order
 * count decides whether the how-to and remember dialogs appear and whether a rating is requested.
 */
package com.pelvitec.eleven.selfcheckout.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.newrelic.agent.android.NewRelic;
import com.pelvitec.eleven.selfcheckout.model.ProductDetails;
import com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig;
import com.pelvitec.eleven.selfcheckout.onboarding.OnboardingController;
import com.pelvitec.eleven.selfcheckout.response.OrderResponse;
import com.pelvitec.eleven.selfcheckout.view.PhoenixTextView;
import com.pelvitec.eleven.selfcheckout.viewmodel.ShowAndGoReceiptViewModel;
import com.pelvitec.eleven.selfcheckout.viewmodel.ShowNGoReceiptViewModelFactory;

import app.shared.main.core.util.ContextProvider;
import app.shared.main.checkout.R;
import analytics.AnalyticsTracker;
import app.shared.main.checkout.databinding.MspShowAndGoAlertDialogBinding;
import app.shared.main.checkout.databinding.MspShowAndGoRememberAlertDialogBinding;
import app.shared.main.checkout.databinding.ShowAndGoReceiptScreenBinding;
import com.pelvitec.eleven.selfcheckout.ui.OrderConfirmationActivity.PurchasedItemsAdapter;
import app.shared.main.checkout.session.AppSession;
import app.shared.main.checkout.storage.OrderStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


public class ShowAndGoReceiptActivity extends BaseActivity
{
    /**
     * Used as the New Relic interaction name.
     */
    private final String TAG = ShowAndGoReceiptActivity.class.getSimpleName();
    private ConstraintLayout receiptLayout;
    private ConstraintLayout itemsLayout;
    private PhoenixTextView savedAmountView;
    private ObjectAnimator slideAnimator;
    ValueAnimator pulseAnimator;
    private ShowAndGoReceiptViewModel viewModel;
    private RecyclerView itemsList;
    RelativeLayout bottomSheet;
    /**
     * Stays null until the sheet is first shown; setupBottomSheet uses that null to add its state
     * callback only once.
     */
    BottomSheetBehavior bottomSheetBehavior;

//-------------------------------------------------------------------------------------------------------------------- Click listeners

    private View.OnClickListener detailsClickListener = view ->
    {
        // The sheet is filled and made visible before the slide-up animation starts on it.
        showBottomSheet();
        Animation animSlideIn = AnimationUtils.loadAnimation(this, R.anim.receipt_details_bottom_sheet_slide_up);
        bottomSheet.startAnimation(animSlideIn);
    };
    /**
     * Built during field initialization with the activity itself, before any views exist.
     */
    private View.OnClickListener closeClickListener = new BottomSheetCloseListener(this);


//-------------------------------------------------------------------------------------------------------------------- Setup

    private void showRatingPrompt()
    {
        // Counts divisible by 3 request a rating, including 0: counts 3 and 6 prompt, 4 does not.
        if (viewModel.getOrderCount() % 3 == 0)
            AppSession.getInstance().requestRating(this);
    }

    /**

     * Resets the close icon color and sets it as the action bar's home indicator.
     */
    private void resetCloseIcon()
    {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            // Get the close icon and resets its color
            Drawable closeIcon = getDrawable(R.drawable.close);
            if (closeIcon != null)
            {
                // From API 29 the BlendMode filter is used; older versions fall back to the
                // PorterDuff overload, both tinting with SRC_ATOP so the icon's shape keeps the
                // new color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                {
                    closeIcon.setColorFilter(
                            new BlendModeColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mtl_dark_green),
                                    BlendMode.SRC_ATOP));
                }
                else
                {
                    closeIcon.setColorFilter(
                            ContextCompat.getColor(getApplicationContext(), R.color.mtl_dark_green), PorterDuff.Mode.SRC_ATOP);
                }
            }
            // Sets the close icon as the action bars home indicator
            actionBar.setHomeAsUpIndicator(closeIcon);
        }
    }

    private void showHowToDialog()
    {
        // The dialog layout is bound to the same view model instance as the screen.
        MspShowAndGoAlertDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.msp_show_and_go_alert_dialog, null, false);
        binding.setViewModel(viewModel);
        dialogManager.showDialog(this, binding.getRoot(), R.style.Custom_Dialog_Theme, false, null);
        CleverTapEvents.logScreenEvent("S&G How to", "Show & Go Screen");
    }

    private void showBottomSheet()
    {
        // getTotalSavings is a boolean here; it only decides whether the saved-amount line is
        // shown.
        if (viewModel.getTotalSavings())
            savedAmountView.setVisibility(View.VISIBLE);
        else
            savedAmountView.setVisibility(View.GONE);

        // Each opening rebuilds the layout manager and adapter, so the list is reloaded from order
        // storage every time.
        itemsList.setLayoutManager(new LinearLayoutManager(this));
        itemsList.setAdapter(createAdapter());
        bottomSheet.setVisibility(View.VISIBLE);

        setupBottomSheet(bottomSheet);

    }

    private void setToolBar()
    {
        MSPToolbarConfig toolbarConfig = getToolbarConfig();
        toolbarConfig.title.set(R.string.your_receipt);
        toolbarConfig.whiteToolbarSupportWithCross.set(true);
        toolbarConfig.dividerEnabled.set(true);
    }

    private List<ProductDetails> loadProducts()
    {
        // With no stored order or an empty item list, an empty list is returned.
        OrderResponse orderDetails =  OrderStorage.getInstance(ContextProvider.getContext()).getLastOrder();
        List<ProductDetails> productDetails = new ArrayList<>();

        if (orderDetails != null && !CollectionUtils.isEmpty(orderDetails.getItems()))
        {
            productDetails = orderDetails.getItems();
        }

        // Reversing a copy leaves the stored order's own list as it was; items [A, B, C] display
        // as [C, B, A].
        productDetails = copyProducts(productDetails);
        Collections.reverse(productDetails);

        return productDetails;
    }

    private List<ProductDetails> copyProducts(List<ProductDetails> productDetails)
    {
        List<ProductDetails> copy = new ArrayList<>();
        for (ProductDetails product : productDetails)
        {
            copy.add(product);
        }

        return copy;
    }

    private void setupAnimations()
    {
        Point displaySize = new Point();
        getWindowManager().getDefaultDisplay().getSize(displaySize);
        // Starts one full screen height above its resting place and moves down to 0 over one
        // second.
        slideAnimator = ObjectAnimator.ofFloat(receiptLayout, View.TRANSLATION_Y, -displaySize.y, 0);
        slideAnimator.setDuration(1000);
        slideAnimator.addListener(new SlideAnimatorListener(this));

        // Scales the items area between full and half size, 500 ms each way, reversing until
        // onStop ends it.
        pulseAnimator = ValueAnimator.ofFloat(1f, .5f);
        pulseAnimator.setDuration(500);
        pulseAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnimator.addUpdateListener(animation ->
        {
            float scale = (float) animation.getAnimatedValue();

            itemsLayout.setScaleX(scale);
            itemsLayout.setScaleY(scale);
        });
    }

    private void setupViewModel()
    {
        ShowAndGoReceiptViewModel vm = this.viewModel;
        if (vm != null)
        {
            // An existing view model is kept only when at least one of its two button events still
            // has an observer; otherwise the field is cleared, the provider is asked again, and
            // both observers are attached.
            if (!vm.getGotItBtnView().hasObservers() && ! this.viewModel.getGreatBtnView().hasObservers())
                this.viewModel = null;
        }
        if (this.viewModel == null)
        {
            this.viewModel = new ViewModelProvider(this, new ShowNGoReceiptViewModelFactory()).get(ShowAndGoReceiptViewModel.class);
            this.viewModel.getGreatBtnView().observe(this, finish ->
            {
                // finish() and the rating check run on every emission, true or false; only the
                // dialog dismissal depends on the value.
                if(finish)
                    dismissDialog();
                finish();
                showRatingPrompt();
            });
            this.viewModel.getGotItBtnView().observe(this, getGotViewBtn ->
            {
                if (getGotViewBtn)
                    dismissDialog();
            });
        }
    }

//-------------------------------------------------------------------------------------------------------------------- Back events & Bundle

    @Override
    public void onBackPressed() {
        // A zero order count shows the remember dialog instead of leaving; any other count closes
        // the screen and may request a rating.
        if (viewModel.getOrderCount() == 0)
        {
            showRememberDialog();
        }
        else
        {
            finish();
            showRatingPrompt();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE); // Prevents screen recording

        OnboardingController.setActive(false);
        NewRelic.setInteractionName(TAG);
        ShowAndGoReceiptScreenBinding binding = DataBindingUtil.setContentView(this, R.layout.show_and_go_receipt_screen);
        binding.setToolbarConfig(getToolbarConfig());
        // Must come before binding.setViewModel and every getOrderCount call, which read the field
        // it sets.
        setupViewModel();
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbar);

        // Views are looked up before setupAnimations, whose animators target receiptLayout and
        // itemsLayout.
        bindViews(binding.getRoot());
        setToolBar();
        setupAnimations();
        // A zero order count also shows the how-to dialog on entry.
        if (viewModel.getOrderCount() == 0)
            showHowToDialog();

        OrderResponse lastOrder = OrderStorage.getInstance(ContextProvider.getContext()).getLastOrder();
        // Logged only when a last order is stored, since its store id is part of the event.
        if (lastOrder != null)
            AnalyticsTracker.trackEvent("qrcode_not_shown", lastOrder.getStoreId(), AppSession.getInstance().getUserId(), AppSession.getInstance().getDeviceId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetCloseIcon();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
           switch (item.getItemId()) {
            case android.R.id.home: { // Handles the click event for the close icon
                onBackPressed(); // Go back
                // Returning true marks the close click as consumed, so the superclass does not
                // also handle it.
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, so the slide-in replays whenever the screen returns to the
        // foreground.
        slideAnimator.start();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        pulseAnimator.end();
    }

//-------------------------------------------------------------------------------------------------------------------- Dialog

    public void dismissDialog(){
        AlertDialog dialog = dialogManager.getCurrentDialog();
        // Does nothing when there is no current dialog or it is already hidden.
        if(dialog != null && dialog.isShowing())
            dialog.dismiss();
    }


//-------------------------------------------------------------------------------------------------------------------- Bind Views

    public PurchasedItemsAdapter createAdapter()
    {
        return new PurchasedItemsAdapter(this, loadProducts());
    }

    public void bindBottomSheet()
    {
        bottomSheet = findViewById(R.id.bottom_sheet_receipt);
        // The list is looked up inside the sheet, while the close button is searched in the whole
        // activity layout.
        itemsList = bottomSheet.findViewById(R.id.list_purchased_items_rv);
        TextView closeButton = findViewById(R.id.bottom_sheet_close);
        closeButton.setOnClickListener(closeClickListener);
    }

    public void showRememberDialog()
    {
        MspShowAndGoRememberAlertDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.msp_show_and_go_remember_alert_dialog, null, false);
        binding.setViewModel(viewModel);
        dialogManager.showDialog(this, binding.getRoot(), R.style.Custom_Dialog_Theme, false, null);
        CleverTapEvents.logScreenEvent("S&G History Alert", "Show & Go Screen");
    }

    private void bindViews(@NonNull View binding)
    {
        receiptLayout = binding.findViewById(R.id.show_n_go_receipt_layout);
        itemsLayout = binding.findViewById(R.id.show_n_go_receipt_items_layout);
        savedAmountView = binding.findViewById(R.id.tv_saved_amount);
        TextView detailsTextView = (TextView) binding.findViewById(R.id.show_n_go_receipt_details_text);
        detailsTextView.setOnClickListener(detailsClickListener);
        bindBottomSheet();

    }

//-------------------------------------------------------------------------------------------------------------------- Bottom Sheet

    public void setupBottomSheet(RelativeLayout botSheet)
    {
        boolean firstSetup = bottomSheetBehavior == null;
        // Runs on every sheet opening: the state is forced to expanded, and with peek height 0 and
        // hideable set, a collapsed sheet shows nothing.
        bottomSheetBehavior = BottomSheetBehavior.from(botSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setPeekHeight(0);
        // The state callback is added only on the first opening, so repeated openings do not stack
        // listeners on the same behavior.
        if (firstSetup)
            bottomSheetBehavior.addBottomSheetCallback(new BottomSheetStateListener(this));
    }
}
