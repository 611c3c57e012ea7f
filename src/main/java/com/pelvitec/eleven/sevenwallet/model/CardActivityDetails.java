/*
 * Serializable record of one card account event: a timestamp string, an action and an integer
 * amount, with getters that convert the timestamp to the device's time zone and sign the amount by
 * action.
 */
package com.pelvitec.eleven.sevenwallet.model;

import com.pelvitec.eleven.sevenwallet.utils.Utils;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class CardActivityDetails implements Serializable{

    public int accountBalance;
    public int transactionAmount;
    public String storeId;
    public int lockAmount;
    public String timestamp;
    public String action;
    public int terminalId;

    public CardActivityDetails(String timeStamp, String action, int tAmt) {
        timestamp = timeStamp;
        this.action = action;
        transactionAmount = tAmt;
    }

    public int getAccountBalance() {
        return accountBalance;
    }

    public String getAction() {
        return action;
    }

    public int getLockAmount() {
        return lockAmount;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getTerminalId() {
        return terminalId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Parses an ISO-8601 timestamp with Joda and moves it to the device's default zone, keeping
     * the same instant; an unparseable string throws IllegalArgumentException.
     */
    public DateTime getTimestampDateTime() {
        return DateTime.parse(timestamp).withZone(DateTimeZone.getDefault());
    }

    /**
     * Action must not be null, since a switch on a null String throws NullPointerException; for
     * example, action "debit" with transactionAmount 250 returns -250, and any other action
     * returns 250.
     */
    public int getTransactionAmount() {
        String transType = getAction();
        switch (transType) {
            case "debit":
                // Debits are shown as negative amounts.
                return -transactionAmount;

            default:
                return transactionAmount;
        }
    }

    public String getTransactionAmountString() {
        return Utils.centsToDollarStringWPlus(getTransactionAmount());
    }

}
