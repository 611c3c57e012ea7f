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
     * Shipping addresses are limited to SHIPPING_SUPPORTED_COUNTRIES and card networks to
     * SUPPORTED_NETWORKS. The methods list is the same one isReadyToPay checks.
     */
    public static PaymentDataRequest createPaymentDataRequest(TransactionInfo transactionInfo, PaymentMethodTokenizationParameters tokenizationSpec) {

        PaymentDataRequest.a_2 paymentDataRequestBuilder = PaymentDataRequest.e();
        paymentDataRequestBuilder.b(false);
        paymentDataRequestBuilder.a(true);
        paymentDataRequestBuilder.c(true);
        ShippingAddressRequirements.a_2 shippingAddressRequirementsBuilder = ShippingAddressRequirements.e();
        shippingAddressRequirementsBuilder.a(PaymentConstants.SHIPPING_SUPPORTED_COUNTRIES);
        paymentDataRequestBuilder.a(shippingAddressRequirementsBuilder.a());
        paymentDataRequestBuilder.a(transactionInfo);
        paymentDataRequestBuilder.a(PaymentConstants.SUPPORTED_METHODS);
        CardRequirements.a_2 cardRequirementsBuilder = CardRequirements.e();
        cardRequirementsBuilder.a(PaymentConstants.SUPPORTED_NETWORKS);
        cardRequirementsBuilder.a(true);
        cardRequirementsBuilder.b(true);
        cardRequirementsBuilder.a(0);
        paymentDataRequestBuilder.a(cardRequirementsBuilder.a());
        paymentDataRequestBuilder.a(tokenizationSpec);
        paymentDataRequestBuilder.d(true);

        return paymentDataRequestBuilder.a();
    }

    /**
     * isTrainingMode is unboxed, so a null value throws NullPointerException. Training mode
     * selects the test-key parameter list.
     */
    public static PaymentDataRequest createPaymentDataRequest(TransactionInfo transactionInfo, Boolean isTrainingMode) {
        List<Pair<String, String>> gatewayParametersList = null;

        if (isTrainingMode){
            gatewayParametersList = PaymentConstants.GATEWAY_TOKENIZATION_PARAMETERS_TRAINING_MODE;
        } else {
            gatewayParametersList = PaymentConstants.GATEWAY_TOKENIZATION_PARAMETERS;
        }

        PaymentMethodTokenizationParameters.a_2 paymentMethodTokenizationParamsBuilder = PaymentMethodTokenizationParameters.e();

        paymentMethodTokenizationParamsBuilder.a(1);
        paymentMethodTokenizationParamsBuilder.a("gateway", PaymentConstants.GATEWAY_TOKENIZATION_NAME);
        paymentMethodTokenizationParamsBuilder.a("gatewayMerchantId", PaymentConstants.GATEWAY_MERCHANT_ID);


        for (Pair<String,String> gatewayParam : gatewayParametersList) {
            paymentMethodTokenizationParamsBuilder.a(gatewayParam.first, gatewayParam.second);
        }

        return PaymentsUtil.createPaymentDataRequest(transactionInfo, paymentMethodTokenizationParamsBuilder.a());
    }

    public static PaymentsClient createPaymentsClient(Activity activity, boolean isTrainingMode) {
        // 1 and 3 equal PAYMENTS_ENVIRONMENT_PROD and PAYMENTS_ENVIRONMENT_TEST; keep them in step
        // with those constants.
        int environment = 1;

        if (isTrainingMode) {
            environment = 3;
        }

        Wallet.a_2.a_3 walletOptionsBuilder = new Wallet.a_2.a_3();
        walletOptionsBuilder.a(environment);
        Wallet.a_2 walletOptions = walletOptionsBuilder.a();
        return Wallet.a(activity, walletOptions);
    }

    /**
     * The price string is passed through unchanged, so the caller sets its format. The currency
     * always comes from CURRENCY_CODE.
     */
    public static TransactionInfo createTransaction(String price) {
        TransactionInfo.a_2 transactionInfoBuilder = TransactionInfo.e();
        transactionInfoBuilder.a(3);
        transactionInfoBuilder.b(price);
        transactionInfoBuilder.a(PaymentConstants.CURRENCY_CODE);
        return transactionInfoBuilder.a();
    }

    /**
     * Determine the viewer's ability to pay with a payment method supported by your app.
     *
     * @param client is used to access Google Pay API
     * @return a `Task` eventually resolved with a boolean indicating the successful completion of the readiness check.
     */
    public static Task<Boolean> isReadyToPay(PaymentsClient client) {
        IsReadyToPayRequest.a_2 request = IsReadyToPayRequest.e();

        // Uses the same SUPPORTED_METHODS as the payment request, so the readiness answer reflects
        // what a later request would allow.
        for (int index = 0; index < PaymentConstants.SUPPORTED_METHODS.size(); index++) {
            Integer allowedAuthMethod = PaymentConstants.SUPPORTED_METHODS.get(index);
            request.a(allowedAuthMethod.intValue());
        }
        request.a(true);

        return client.a(request.a());
    }
}
