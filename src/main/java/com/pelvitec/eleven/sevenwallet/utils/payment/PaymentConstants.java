package com.pelvitec.eleven.sevenwallet.utils.payment;

import android.util.Pair;

import java.util.Arrays;
import java.util.List;

/**
 * SUPPORTED_METHODS feeds both the payment request and the readiness check, so changing it affects
 * both.
 */
public class PaymentConstants {

    /**
     * Supported countries for the shipping address.
     */
    public static final List<String> SHIPPING_SUPPORTED_COUNTRIES =
            Arrays.asList("US");

    // Environment Constants
    public static final int PAYMENTS_ENVIRONMENT_PROD = 1;
    /**
     * These values must match the literals in PaymentsUtil.createPaymentsClient, where training
     * mode selects the test value.
     */
    public static final int PAYMENTS_ENVIRONMENT_TEST = 3;

    // Currency Code for the country for which the app is being built.
    public static final String CURRENCY_CODE = "USD";


    /**
     * The card networks supported by the app.
     */
    public static final List<Integer> SUPPORTED_NETWORKS = Arrays.asList(
            1,
            2,
            3,
            5,
            4);


    /**
     * The payment methods supported by the app.
     */
    public static final List<Integer> SUPPORTED_METHODS = Arrays.asList(
            1,
            2);


    public static final String GATEWAY_TOKENIZATION_NAME = "stripe";
    public static final String GATEWAY_MERCHANT_ID = "YOUR_GATEWAY_MERCHANT_ID";


    /**
     * createPaymentDataRequest adds the gateway name and merchant id first, then these pairs, so
     * "gateway" is added twice with the same value.
     */
    public static final List<Pair<String, String>> GATEWAY_TOKENIZATION_PARAMETERS = Arrays.asList(
            // Gateway Name
            Pair.create("gateway", GATEWAY_TOKENIZATION_NAME),
            // Gateway-specific parameters

            Pair.create("stripe:publishableKey", "pk_live_your_publishable_key"),
            Pair.create("stripe:version", "5.1.0")
    );

    public static final List<Pair<String, String>> GATEWAY_TOKENIZATION_PARAMETERS_TRAINING_MODE = Arrays.asList(
            // Gateway Name
            Pair.create("gateway", GATEWAY_TOKENIZATION_NAME),
            // Gateway-specific parameters, with a Stripe test key

            Pair.create("stripe:publishableKey", "pk_test_yourstripetestkey"),
            Pair.create("stripe:version", "5.1.0")
    );

}
