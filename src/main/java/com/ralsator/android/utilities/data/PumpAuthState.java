package com.ralsator.android.utilities.data;

/**
 * Where a pay-at-pump transaction stands, from the reservation through fueling to its outcome or
 * error.
 */
public enum PumpAuthState {
    UNKNOWN,
    RESERVED_REQUESTED,
    INITIATED,
    BEGIN_FUELING,
    IN_PROGRESS,
    COMPLETE,
    COMPLETE_WITH_LOYALTY,
    BONUS_ITEM,
    CANCEL_INITIATED,
    CANCELLING,
    CANCELLED,
    CANCEL_FAILED,
    TIME_OUT,
    BUSY_PUMP,
    OFFLINE_PUMP,
    ERROR_PUMP,
    ERROR_FRAUD,
    ERROR_PAYMENT_AUTH_FAIL,
    ERROR_PAYMENT_INSUFFICIENT_FUNDS,
    ERROR_PAYMENT_METHOD_INVALID,
    ERROR_BANK_PAYMENT_DETAILS,
    ERROR_TRANSACTION_INFO_UNAVAILABLE
}
