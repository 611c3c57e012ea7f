/*
 * Drives the card scan screen. It adds a data bar and a hidden manual entry form on top of the
 * base scan layout, and it forwards home, back and suspend events to the presenter. When
 * performAdditionalStep runs, it swaps the camera views for the form and fills in the extracted
 * values. The extractionStarted flag stops control toggling from the start of extraction until a
 * retry clears it. uiCondition holds branding updates until the root view has been laid out once,
 * and the confirm menu item becomes usable only while the form reports valid input.
 */
package com.ixrerex.bam.view.fragment;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.ixrerex.bam.gui.ManualEntryView;
import com.ixrerex.bam.gui.TopCreditCardDataBar;
import com.ixrerex.bam.models.BamSettingsModel;
import com.ixrerex.bam.models.CardDataModel;
import com.ixrerex.bam.presentation.BamScanPresenter;
import com.ixrerex.bam.view.interactors.BamScanView;
import com.ixrerex.commons.view.CompatibilityLayer;
import com.ixrerex.core.R;
import com.ixrerex.core.mvp.presenter.RequiresPresenter;
import com.ixrerex.sdk.exception.IxrerexError;
import com.ixrerex.sdk.exception.IxrerexErrorDialog;
import com.ixrerex.sdk.models.CredentialsModel;
import com.ixrerex.sdk.view.fragment.BaseScanFragment;

import java.nio.CharBuffer;

@RequiresPresenter(BamScanPresenter.class)
public class BamScanFragment extends BaseScanFragment<BamScanPresenter, IBamFragmentCallback> implements BamScanView, IBamActivityCallback, ManualEntryView.ManualEntryCallback {

    public TopCreditCardDataBar topCreditCardDataBar = null;
    public ManualEntryView manualEntryView = null;
    /**
     * Set on the UI thread once extraction starts. While it is true, handleControls does nothing.
     * The retry action of the error dialog resets it.
     */
    public boolean extractionStarted = false;
    /**
     * Assigned in onCreateOptionsMenu, so it is null until the menu exists; onValidationChanged
     * checks for that.
     */
    public MenuItem doneMenuItem;
    /**
     * Starts closed and is opened after the root's first global layout, so updateBranding can
     * block until then.
     */
    public ConditionVariable uiCondition = new ConditionVariable(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets the activity deliver activitySuspended to this fragment.
        callback.registerActivityCallback(this);
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        TypedValue typedValue = new TypedValue();
        // Resolves the theme's control colour so the check icon can be tinted with it. SRC_ATOP
        // keeps the icon's shape and replaces its colour.
        getActivity().getTheme().resolveAttribute(R.attr.colorControlNormal, typedValue, true);
        Drawable drawable = CompatibilityLayer.getDrawable(getResources(), com.ixrerex.bam.R.drawable.bam_ic_check);
        drawable.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP);

        // Group, id and order are all 3, and the id is what case 3 in onOptionsItemSelected
        // matches. The item stays hidden and disabled until onValidationChanged(true).
        doneMenuItem = menu.add(3, 3, 3, "");
        doneMenuItem.setEnabled(false);
        doneMenuItem.setVisible(false);
        doneMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        doneMenuItem.setTitle(com.ixrerex.bam.R.string.bam_accessibility_confirm_values);
        doneMenuItem.setIcon(drawable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View baseView = super.onCreateView(inflater, viewGroup, savedInstanceState);

        callback.setUiAutomationId(com.ixrerex.bam.R.string.bam_automation_scan_card);

        // Add credit card data info bar
        this.topCreditCardDataBar = new TopCreditCardDataBar(this.getActivity());
        // Hidden during scanning; performAdditionalStep fills it in and shows it.
        this.topCreditCardDataBar.setVisibility(View.INVISIBLE);
        mFragmentRootView.addView(topCreditCardDataBar);

        // add manual entry view with scrollview

        // add manual entry form
        this.manualEntryView = new ManualEntryView(this.getActivity(), this);
        // Hidden during scanning; performAdditionalStep makes it visible.
        this.manualEntryView.setVisibility(View.INVISIBLE);

        RelativeLayout.LayoutParams entryParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        this.manualEntryView.setLayoutParams(entryParams);

        // add scrollview
        ScrollView sv = new ScrollView(this.getActivity());

        // get below top bar
        RelativeLayout.LayoutParams scrollViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Places the scroll view under the view with id topInfoBar in the root layout.
        scrollViewParams.addRule(RelativeLayout.BELOW, com.ixrerex.bam.R.id.topInfoBar);
        sv.setLayoutParams(scrollViewParams);
        sv.addView(this.manualEntryView);
        // Stretches the form to the viewport height when its content is shorter.
        sv.setFillViewport(true);
        // While scanning, accessibility services announce only the root with its instruction text
        // and skip the hidden form. performAdditionalStep reverses this.
        sv.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        mFragmentRootView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        mFragmentRootView.setContentDescription(getString(com.ixrerex.bam.R.string.bam_scan_area_present_your_card_number));

        mFragmentRootView.addView(sv);

        // add overridden activity title
        this.setActionbarTitle(com.ixrerex.bam.R.string.bam_activity_title_scan);

        mFragmentRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removing the listener on the first callback opens the condition exactly once;
                // later layouts do nothing.
                mFragmentRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                uiCondition.open();
            }
        });

        return baseView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case android.R.id.home: {
                // Home and back both close with (true, false). The confirm item uses (false,
                // false) and suspension uses (true, true).
                getPresenter().close(true, false);
                return true;
            }
            case 3: {
                // The form is given the presenter's card data model before the presenter closes.
                this.manualEntryView.getValues(getPresenter().getCardDataModel());
                getPresenter().close(false, false);
                return true;
            }
            default: {
                return super.onOptionsItemSelected(menuItem);
            }
        }
    }

    @Override
    public boolean onBackButtonPressed() {
        getPresenter().close(true, false);
        return true;
    }

    @Override
    public void activitySuspended() {
        getPresenter().close(true, true);
    }

    @Override
    public void extractionStarted() {
        // Runs on the UI thread because it changes views, which Android allows only there.
        // Controls are hidden before the flag is set, because once extractionStarted is true
        // handleControls ignores every call.
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                handleBranding(false);
                handleControls(false, false);
                extractionStarted = true;
            }
        });
    }

    @Override
    public void handleControls(boolean show, boolean animated) {
        // Show and hide requests are ignored from the start of extraction until a retry resets the
        // flag.
        if (!extractionStarted) {
            super.handleControls(show, animated);
        }
    }

    @Override
    public void updateBranding(boolean animated) {
        // Blocks the calling thread until the first global layout opens uiCondition. An opened
        // ConditionVariable stays open, so later calls pass straight through.
        uiCondition.block();
        super.updateBranding(animated);
    }

    @Override
    public void performAdditionalStep(CardDataModel cardDataModel, BamSettingsModel settings) {
        // Expiry input is needed only when the expiry is both required and editable. The same test
        // decides below whether the date goes to the top bar instead.
        boolean isExpiryDateInputNeeded = settings.isExpiryRequired() && settings.isExpiryEditable();


        callback.setUiAutomationId(com.ixrerex.bam.R.string.bam_automation_additional_info);

        // switch to the manual entry view instead and remove all controls
        this.manualEntryView.setVisibility(View.VISIBLE);

        // If extraction has started, the override above ignores this call.
        this.handleControls(false, false);

        // Removes the preview, overlay and both switchers from the root, so only the data bar and
        // the form remain.
        mFragmentRootView.removeView(overlayView);
        mFragmentRootView.removeView(textureView);
        mFragmentRootView.removeView(flashSwitcher);
        mFragmentRootView.removeView(cameraSwitcher);

        // The root is no longer announced with the scan instruction now that the form is shown.
        mFragmentRootView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mFragmentRootView.setContentDescription("");

        // update credit card number
        this.topCreditCardDataBar.setCreditCardNumber(CharBuffer.wrap(cardDataModel.getCardNumberGrouped(settings.isCardNumberMaskingEnabled())));

        // update date if expiry is shown in the top bar
        if (cardDataModel.getCardExpiryDateMonth().length != 0 && cardDataModel.getCardExpiryDateYear().length != 0 && !isExpiryDateInputNeeded) {
            // Shown as month, " / ", year, and only when both parts are non-empty and the user is
            // not asked to enter the date.
            this.topCreditCardDataBar.setExpiryDate(CharBuffer.wrap(cardDataModel.getCardExpiryDateMonth()) + " / " + CharBuffer.wrap(cardDataModel.getCardExpiryDateYear()));
        }

        // update sort code and account number if available
        if (cardDataModel.isCardAccountNumberValid() && cardDataModel.isCardSortCodeValid() && cardDataModel.getCardSortCode().length != 0 && cardDataModel.getCardAccountNumber().length != 0) {
            // Needs both validity flags and non-empty values; the two values are joined by a
            // single space.
            this.topCreditCardDataBar.setSortCodeAndAccountNumber(CharBuffer.wrap(cardDataModel.getCardSortCode()) + " " + CharBuffer.wrap(cardDataModel.getCardAccountNumber()));
        }

        // update card icon
        this.topCreditCardDataBar.setCreditCardIcon(cardDataModel.getCardType(), getResources());
        this.topCreditCardDataBar.setVisibility(View.VISIBLE);

        boolean automaticFocus = true;

        // Add all missing input fields
        this.manualEntryView.autoAddInputs(isExpiryDateInputNeeded, settings.isCvvRequired(), settings.isCardHolderNameRequired() && settings.isCardHolderNameEditable(), settings.getCustomFields(), automaticFocus);

        // do prefill name
        if (settings.isCardHolderNameRequired()) {
            CharSequence fullCardHolderName = CharBuffer.wrap(cardDataModel.getCardHolderName());
            // Examples: if the name is required and editable and one was scanned, it prefills the
            // input. If it is required but not editable and one was scanned, it appears in the top
            // bar. An empty name appears in neither.
            if (settings.isCardHolderNameEditable() && fullCardHolderName.length() != 0) {
                this.manualEntryView.prefillNameInput(fullCardHolderName);
            } else if (!(fullCardHolderName.length() == 0 || fullCardHolderName.toString().isEmpty())) {
                // prefill top data bar
                this.topCreditCardDataBar.setCardHolderName(fullCardHolderName);
            }
        }

        // do prefill date
        if (isExpiryDateInputNeeded) {
            this.manualEntryView.prefillExpiryInput(cardDataModel.getCardExpiryDateMonth(), cardDataModel.getCardExpiryDateYear());
        }

        // do setup cvv input
        if (settings.isCvvRequired()) {
            this.manualEntryView.configureCVCInput(cardDataModel.getCardType());
        }

        // override activity title for additional data
        this.setActionbarTitle(com.ixrerex.bam.R.string.bam_activity_title_additional_info);

    }

    @Override
    public boolean doAdditionalStep(CardDataModel cardDataModel, BamSettingsModel settings) {
        // True when the form would get any input: an editable required expiry, a required CVV, any
        // custom field, or an editable required name. For instance, a required but non-editable
        // expiry, no CVV, no custom fields and a non-editable name give false.
        return ((settings.isExpiryRequired() && settings.isExpiryEditable()) || settings.isCvvRequired() || settings.getCustomFields().size() != 0 || ((settings.isCardHolderNameEditable() && settings.isCardHolderNameRequired())));
    }

    @Override
    public CredentialsModel getCredentialsModel() {
        return callback.getCredentials();
    }

    @Override
    public void onError(Throwable error) {
        if (error instanceof IxrerexError) {
            // Errors that are not IxrerexError produce no dialog.
            IxrerexErrorDialog.getAlertDialogBuilder(getContext(), (IxrerexError) error, new PositiveErrorHandling(), new NegativeErrorHandling()).show();
        }
    }

    @Override
    public void onLayoutRotated(boolean landscapeMode) {
        super.onLayoutRotated(landscapeMode);
        // Re-lays out the overlay for the new orientation only when the field is set.
        if (overlayView != null) {
            overlayView.requestLayout();
        }
    }

    @Override
    public void onValidationChanged(boolean validated) {
        // Validation can arrive before the menu is built, while doneMenuItem is still null.
        // Visibility and enabled state always follow the flag together.
        if (this.doneMenuItem != null) {
            this.doneMenuItem.setVisible(validated);
            this.doneMenuItem.setEnabled(validated);
        }
    }

    public class PositiveErrorHandling implements IxrerexErrorDialog.ErrorInterface {
        private PositiveErrorHandling() {}

        @Override
        public void getAction() {
            // Cleared before retrying so handleControls works again for the new attempt.
            extractionStarted = false;
            getPresenter().retry();
        }

        @Override
        public int getCaption() {
            return com.ixrerex.bam.R.string.bam_error_view_button_try_again;
        }
    }

    public class NegativeErrorHandling implements IxrerexErrorDialog.ErrorInterface {
        private NegativeErrorHandling() {}

        @Override
        public void getAction() {
            // Cancel closes the same way as back and home.
            getPresenter().close(true, false);
        }

        @Override
        public int getCaption() {
            return com.ixrerex.bam.R.string.bam_error_view_button_cancel;
        }
    }
}
