/*
 * Collects card details on one form, hands them with a wallet API client to CardViewModel.addCard,
 * and waits on the LiveData it returns. The add button stays disabled from submit until a result
 * arrives. A null result counts as failure and keeps the member on the form with a toast; a card
 * counts as success and closes the screen. Both outcomes go to analytics under a tag chosen in
 * onCreate, so onCreate must run before addCard.
 */
package com.pelvitec.eleven.selfcheckout.payment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;
import com.pelvitec.eleven.selfcheckout.payment.viewmodel.CardViewModel;
import com.ralsator.android.R;
import com.ralsator.android.core.base.BaseActivity;

import lib.app.core.analytics.Analytics;
import com.pelvitec.eleven.selfcheckout.api.PhoenixApiClient;
import lib.mobile.shared.payments.network.ApiClientFactory;

/**
 * Adds a card for self-checkout: the entered card goes to CardViewModel.addCard (the backend
 * checks it); a checked card is returned to the caller as "card_details" with RESULT_OK.
 */
public class AddCreditCardActivity extends BaseActivity {

    private CardViewModel cardViewModel;
    private PhoenixApiClient walletApi;
    private boolean fromCheckout;
    private String mixPanelTag;

    private EditText cardNumber;
    private EditText expMonth;
    private EditText expYear;
    private EditText cvv;
    private EditText zipCode;
    private Button addCardButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_credit_card);

        Intent intent = getIntent();
        // Either extra marks a checkout launch; the flag goes back with the result so the caller
        // can tell.
        fromCheckout = intent.getBooleanExtra("from_checkout", false) || intent.getBooleanExtra("is_checkout", false);
        mixPanelTag = intent.getStringExtra("mix_panel_tag");
        // A tag given by the caller wins. Otherwise the tag says where the screen was opened from:
        // "Wallet" when is_added_payment_from_wallet is true, else "Payment Methods".
        if (mixPanelTag == null) {
            mixPanelTag = intent.getBooleanExtra("is_added_payment_from_wallet", false) ? "Wallet" : "Payment Methods";
        }

        cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        // The client carries the app name the caller put in the "Intent App Name" extra; if that
        // extra is absent, getStringExtra returns null.
        walletApi = ApiClientFactory.create("https://api.shop.example/now/", intent.getStringExtra("Intent App Name"));

        cardNumber = findViewById(R.id.et_card_number);
        expMonth = findViewById(R.id.et_exp_month);
        expYear = findViewById(R.id.et_exp_year);
        cvv = findViewById(R.id.et_cvv);
        zipCode = findViewById(R.id.et_zip_code);
        addCardButton = findViewById(R.id.btn_add_card);
        addCardButton.setOnClickListener(v -> addCard());
    }

    private void addCard() {
        StripeCardDetails card = new StripeCardDetails();
        // Fields are trimmed, so stray spaces from typing or pasting are not sent on.
        card.setCardNumber(cardNumber.getText().toString().trim());
        card.setExpMonth(expMonth.getText().toString().trim());
        card.setExpYear(expYear.getText().toString().trim());
        card.setCvv(cvv.getText().toString().trim());
        card.setZipCode(zipCode.getText().toString().trim());
        card.setSaveCard(true);

        // Disabled so that another tap cannot submit the card again while the request runs.
        addCardButton.setEnabled(false);
        // Observed with this activity as lifecycle owner, so the result is delivered only while
        // the screen is active.
        cardViewModel.addCard(this, walletApi, card, false).observe(this, addedCard -> {
            addCardButton.setEnabled(true);
            // A null card is how the view model reports failure. The button is enabled again
            // first, so the member can correct the form and retry.
            if (addedCard == null) {
                Analytics.getInstance().trackEvent("Add Card Failure", mixPanelTag);
                Toast.makeText(this, "The card could not be added.", Toast.LENGTH_SHORT).show();
                return;
            }
            Analytics.getInstance().trackEvent("Add Card Success", mixPanelTag);
            Intent result = new Intent();
            // The checked card goes back to the caller under "card_details", together with the
            // checkout flag.
            result.putExtra("card_details", addedCard);
            result.putExtra("from_checkout", fromCheckout);
            setResult(RESULT_OK, result);
            finish();
        });
    }
}
