/*
 * A header bar that shows card data: an issuer logo, the card number in the typeface from
 * BamEnvironment, and optional lines for expiry, holder name, and sort code with account number.
 * The optional lines start hidden. Each of their setters fills in the text, makes that line
 * visible and adds bottom padding to the sub container, so the bar only grows for data that has
 * actually been set.
 */
package com.ixrerex.bam.gui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrerex.bam.R;
import com.ixrerex.bam.enums.CreditCardType;
import com.ixrerex.bam.environment.BamEnvironment;
import com.ixrerex.commons.utils.ScreenUtil;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Annotation from the New Relic agent, whose BitmapFactoryInstrumentation performs the logo
 * decoding below.
 */
@Instrumented
public class TopCreditCardDataBar extends RelativeLayout {
	public LinearLayout subContainer;

    public ImageView ccTypeLogo;

	public TextView creditCardNumberTextView;
    public TextView expiryTextView;
    public TextView cardHolderNameTextView;
    public TextView sortCodeAndAccountNumberTextView;

	public TopCreditCardDataBar(Context context) {
		super(context);
		// Inflates the layout as children of this view. Every findViewById below depends on those
		// ids existing in that layout.
		inflate(getContext(), R.layout.bam_top_cc_data_bar, this);
		setId(R.id.topInfoBar);

        ccTypeLogo = (ImageView) findViewById(R.id.bam_top_bar_cc_logo);

        subContainer = (LinearLayout) findViewById(R.id.bam_top_bar_sub_container);
        creditCardNumberTextView = (TextView) findViewById(R.id.bam_top_bar_cc_number);
        creditCardNumberTextView.setTypeface(BamEnvironment.loadOcraFontTypeface(context));

        expiryTextView = (TextView) findViewById(R.id.bam_top_bar_cc_expiry);
        // The three optional lines start GONE, so they take no space until their setter runs.
        expiryTextView.setVisibility(GONE);
        cardHolderNameTextView = (TextView) findViewById(R.id.bam_top_bar_cc_holder_name);
        cardHolderNameTextView.setVisibility(GONE);
        sortCodeAndAccountNumberTextView = (TextView) findViewById(R.id.bam_top_bar_cc_sort_code_and_account_number);
        sortCodeAndAccountNumberTextView.setVisibility(GONE);
	}

    private void setSubContainerPadding() {
        // Sets only the bottom padding, to 5 dp. Calling it again after several setters just
        // reapplies the same value.
        int padding = ScreenUtil.dpToPx(getContext(), 5);
        subContainer.setPadding(0, 0, 0, padding);
    }


    public void setCardHolderName(CharSequence text) {
        cardHolderNameTextView.setText(text);
        cardHolderNameTextView.setVisibility(VISIBLE);
        setSubContainerPadding();
    }

    public void setCreditCardIcon(CreditCardType creditCardType, Resources resources) {
        Bitmap bitmap = null;
        // Card types without a case leave bitmap null, and setImageBitmap(null) then clears the
        // logo.
        switch (creditCardType) {
            case VISA:
                bitmap = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.bam_icon_visa);
                break;
            case MASTER_CARD:
                bitmap = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.bam_icon_mastercard);
                break;
            case AMERICAN_EXPRESS:
                bitmap = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.bam_icon_amex);
                break;
            case DINERS_CLUB:
                bitmap = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.bam_icon_diners);
                break;
            case DISCOVER:
                bitmap = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.bam_icon_discover);
                break;
            case CHINA_UNIONPAY:
                bitmap = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.bam_icon_cup);
                break;
            case JCB:
                bitmap = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.bam_icon_jcb);
                break;
        }

        ccTypeLogo.setImageBitmap(bitmap);
    }

    public void setCreditCardNumber(CharSequence text) {
        // Unlike the other setters, this one changes neither visibility nor padding.
        creditCardNumberTextView.setText(text);
    }

    public void setExpiryDate(CharSequence text) {
        expiryTextView.setText(text);
        expiryTextView.setVisibility(VISIBLE);
        setSubContainerPadding();
    }

    public void setSortCodeAndAccountNumber(CharSequence text) {
        sortCodeAndAccountNumberTextView.setText(text);
        sortCodeAndAccountNumberTextView.setVisibility(VISIBLE);
        setSubContainerPadding();
    }

}
