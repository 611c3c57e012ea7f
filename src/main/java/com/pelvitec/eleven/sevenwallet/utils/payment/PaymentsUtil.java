/*
 * Builds the Google Pay API objects that PaymentApiUtils uses: a payments client for the
 * production or test environment, a readiness request, transaction info and a complete payment
 * data request. The overload that takes a training-mode flag picks the gateway tokenization
 * parameters and then delegates to the overload that sets the card, shipping, contact and method
 * requirements. All methods are static and read their fixed lists from PaymentConstants.
 */
package com.pelvitec.eleven.sevenwallet.utils.payment;

import android.app.Activity;
import android.util.Pair;

import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.ShippingAddressRequirements;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.Wallet;

import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * Contains helper mehods for dealing with the Payments API.
 */
public class PaymentsUtil {

    /**
     * Requires an email, a shipping address limited to SHIPPING_SUPPORTED_COUNTRIES and a billing
     * address, accepts prepaid cards and does not ask for a phone number.
     */
    public static PaymentDataRequest createPaymentDataRequest(TransactionInfo transactionInfo, PaymentMethodTokenizationParameters tokenizationSpec) {

        PaymentDataRequest.Builder paymentDataRequestBuilder = PaymentDataRequest.newBuilder();
        paymentDataRequestBuilder.setPhoneNumberRequired(false);
        paymentDataRequestBuilder.setEmailRequired(true);
        paymentDataRequestBuilder.setShippingAddressRequired(true);
        ShippingAddressRequirements.Builder shippingAddressRequirementsBuilder = ShippingAddressRequirements.newBuilder();
        shippingAddressRequirementsBuilder.addAllowedCountryCodes(PaymentConstants.SHIPPING_SUPPORTED_COUNTRIES);
        paymentDataRequestBuilder.setShippingAddressRequirements(shippingAddressRequirementsBuilder.build());
        paymentDataRequestBuilder.setTransactionInfo(transactionInfo);
        // The same SUPPORTED_METHODS list is used by isReadyToPay, so readiness is checked against
        // the methods offered here.
        paymentDataRequestBuilder.addAllowedPaymentMethods(PaymentConstants.SUPPORTED_METHODS);
        CardRequirements.Builder cardRequirementsBuilder = CardRequirements.newBuilder();
        cardRequirementsBuilder.addAllowedCardNetworks(PaymentConstants.SUPPORTED_NETWORKS);
        cardRequirementsBuilder.setAllowPrepaidCards(true);
        cardRequirementsBuilder.setBillingAddressRequired(true);
        cardRequirementsBuilder.setBillingAddressFormat(0);
        paymentDataRequestBuilder.setCardRequirements(cardRequirementsBuilder.build());
        paymentDataRequestBuilder.setPaymentMethodTokenizationParameters(tokenizationSpec);
        paymentDataRequestBuilder.setUiRequired(true);

        return paymentDataRequestBuilder.build();
    }

    /**
     * isTrainingMode is a boxed Boolean, so passing null throws NullPointerException at the if.
     */
    public static PaymentDataRequest createPaymentDataRequest(TransactionInfo transactionInfo, Boolean isTrainingMode) {
        List<Pair<String, String>> gatewayParametersList = null;

        if (isTrainingMode){
            gatewayParametersList = PaymentConstants.GATEWAY_TOKENIZATION_PARAMETERS_TRAINING_MODE;
        } else {
            gatewayParametersList = PaymentConstants.GATEWAY_TOKENIZATION_PARAMETERS;
        }

        PaymentMethodTokenizationParameters.Builder paymentMethodTokenizationParamsBuilder = PaymentMethodTokenizationParameters.newBuilder();

        paymentMethodTokenizationParamsBuilder.setPaymentMethodTokenizationType(1);
        // Gateway name and merchant id are added first; the chosen list then adds its own
        // "gateway" pair with the same name, followed by its gateway-specific keys.
        paymentMethodTokenizationParamsBuilder.addParameter("gateway", PaymentConstants.GATEWAY_TOKENIZATION_NAME);
        paymentMethodTokenizationParamsBuilder.addParameter("gatewayMerchantId", PaymentConstants.GATEWAY_MERCHANT_ID);


        for (Pair<String,String> gatewayParam : gatewayParametersList) {
            paymentMethodTokenizationParamsBuilder.addParameter(gatewayParam.first, gatewayParam.second);
        }

        return PaymentsUtil.createPaymentDataRequest(transactionInfo, paymentMethodTokenizationParamsBuilder.build());
    }

    public static PaymentsClient createPaymentsClient(Activity activity, boolean isTrainingMode) {
        // Starts at 1, the value of PAYMENTS_ENVIRONMENT_PROD, and becomes 3, the value of
        // PAYMENTS_ENVIRONMENT_TEST, in training mode.
        int environment = 1;

        if (isTrainingMode) {
            environment = 3;
        }

        Wallet.WalletOptions.Builder walletOptionsBuilder = new Wallet.WalletOptions.Builder();
        walletOptionsBuilder.setEnvironment(environment);
        Wallet.WalletOptions walletOptions = walletOptionsBuilder.build();
        // The client is bound to the given activity, so a client created for one activity should
        // not be reused after it is gone.
        return Wallet.getPaymentsClient(activity, walletOptions);
    }

    /**
     * price is passed through as text, so the caller must already format it; PaymentApiUtils
     * passes the output of Double.toString, and the currency is always CURRENCY_CODE.
     */
    public static TransactionInfo createTransaction(String price) {
        TransactionInfo.Builder transactionInfoBuilder = TransactionInfo.newBuilder();
        transactionInfoBuilder.setTotalPriceStatus(3);
        transactionInfoBuilder.setTotalPrice(price);
        transactionInfoBuilder.setCurrencyCode(PaymentConstants.CURRENCY_CODE);
        return transactionInfoBuilder.build();
    }

    /**
     * Determine the viewer's ability to pay with a payment method supported by your app.
     *
     * @param client is used to access Google Pay API
     * @return a `Task` eventually resolved with a boolean indicating the successful completion of the readiness check.
     */
    public static Task<Boolean> isReadyToPay(PaymentsClient client) {
        IsReadyToPayRequest.Builder request = IsReadyToPayRequest.newBuilder();

        // Adds each SUPPORTED_METHODS entry in list order, unboxed to an int.
        for (int index = 0; index < PaymentConstants.SUPPORTED_METHODS.size(); index++) {
            Integer allowedAuthMethod = PaymentConstants.SUPPORTED_METHODS.get(index);
            request.addAllowedPaymentMethod(allowedAuthMethod.intValue());
        }
        request.setExistingPaymentMethodRequired(true);

        // Returns immediately; the Task resolves later, and reading it with getResult throws
        // ApiException on failure, which checkGpayAvailability catches and treats as not ready.
        return client.isReadyToPay(request.build());
    }
}
