/*
 * Confirms a newly added payment card: it shows the masked card number and then picks one of three
 * outcomes from the session and the onboarding status. A pending session resume finishes the
 * screen after 1.5 s. A first-purchase message posts a delayed runnable. A next-visit message
 * reveals the where-can-I-try button. onCreate keeps a fixed order: it loads the status flags,
 * binds the layout, looks up views and wires clicks, reads the launch location, and then shows the
 * message. Pressing back clears the handler's delayed work.
 */
package com.pelvitec.eleven.selfcheckout.payment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.newrelic.agent.android.NewRelic;
import com.pelvitec.eleven.selfcheckout.onboarding.OnboardingController;
import com.ralsator.android.core.base.BaseActivity;
import com.pelvitec.eleven.selfcheckout.view.PhoenixTextView;

import com.retail.mobile.app.R;
import com.retail.mobile.app.databinding.OnboardingPaymentAddedScreenBinding;
import com.retail.mobile.app.session.Session;
import com.retail.mobile.app.session.SessionState;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class OBCardAddedScreen extends BaseActivity {

    private PhoenixTextView cardNumberText;
    private PhoenixTextView descText;
    private Button whereCanITryButton;
    private ImageView closeButton;
    /**
     * Read from the onboarding status before the message is chosen. If both are true, the
     * first-purchase message wins.
     */
    private boolean readyForNextVisit,readyForFirstPurchase;
    /**
     * Read from the launch intent's extras. It is null if the extra is absent, and it is reported
     * with the dismissed event.
     */
    String tutorialLocation;
    /**
     * Created in showReadyMessage to hold the delayed finish or ready runnable. Back clears it.
     */
    private Handler handler;

    private void updateCardNumber() {
        // Nothing is shown without a profile or a card. Otherwise the mask prefix string is placed
        // before the card number as stored.
        if(customerProfile != null && customerProfile.getPaymentCard() != null){
            cardNumberText.setText(getString(R.string.payment_card_masking_with_asterisk) +
                    customerProfile.getPaymentCard().getCardNumber());
        }
    }
	
	private void loadOnboardingState() {
        readyForNextVisit = Session.getOnboardingStatus().hasRoute();
        readyForFirstPurchase = Session.getOnboardingStatus().isScanAvailable();
    }

    private void readTutorialLocation() {
        Intent intent = getIntent();
        if (intent != null) {
            tutorialLocation = intent.getStringExtra("Tutorial Location");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 		NewRelic.setInteractionName(OBCardAddedScreen.class.getSimpleName());
		// This must run before showReadyMessage reads the flags. bindViews must also run before
		// it, because it sets descText and the button.
		loadOnboardingState();
        bindLayout();
        bindViews();
        readTutorialLocation();
        showReadyMessage();
    }

    private void bindClickListeners() {
        RxView.clicks(whereCanITryButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(whereCanITryClickListener);
        RxView.clicks(closeButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(closeClickListener);
    }

    private void bindViews() {
        cardNumberText = (PhoenixTextView) findViewById(R.id.tv_card_number);
        descText = (PhoenixTextView) findViewById(R.id.tv_card_added_desc);
        whereCanITryButton = (Button)findViewById(R.id.btn_where_can_i_try);
        // Hidden until the next-visit case shows it.
        whereCanITryButton.setVisibility(View.GONE);
        closeButton = (ImageView) findViewById(R.id.img_btn_close);
        bindClickListeners();
    }

    private void bindLayout() {
        // Data binding sets the content view here, so the lookups in bindViews work only after
        // this call.
        OnboardingPaymentAddedScreenBinding onboardingPaymentAddedScreen = DataBindingUtil.setContentView(this,
                R.layout.onboarding_payment_added_screen);
        onboardingPaymentAddedScreen.setActivity(this);
    }

    private void showReadyMessage() {

        updateCardNumber();

        handler = new Handler();

        SessionState sessionState = Session.getSessionState();
         // A pending resume comes first: after 1.5 s it flags the resume and finishes, leaving the
         // description as laid out.
         if (sessionState != null && sessionState.isResumeRequired()) {
             handler.postDelayed(() -> {
                 OnboardingController.setResumeRequested(true);
                 finish();
             }, 1500);
        } else {
            if (readyForFirstPurchase) {
                descText.setText(getString(R.string.you_are_ready_for_your_first_purchase));
                handler.postDelayed(new ReadyMessageRunnable(this), 1500);
            } else {
                // If neither flag is set, the text and the hidden button stay as laid out and
                // nothing is scheduled.
                if (readyForNextVisit) {
                    descText.setText(getString(R.string.you_are_ready_for_your_next_store_visit));
                    whereCanITryButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private Action1<? super Void> whereCanITryClickListener = new WhereCanITryClickListener(this);

    private Action1<? super Void> closeClickListener = new CloseClickListener(this);

    @Override
    public void onBackPressed() {
        ScreenTracker.trackCardAddedEvent("Dismissed", tutorialLocation);
        // Removing all pending callbacks stops the delayed finish or ready runnable from running
        // after the user has left.
        if(handler != null)handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }
}
