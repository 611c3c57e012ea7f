/*
 * Read-only wallet card model whose fields Gson fills from JSON, autoReload through an explicit
 * key of the same name and the rest by their field names. It has no setters, so values change only
 * through deserialization. balance is a primitive int and reads 0 when the key is absent, while
 * currency and balanceLastUpdated stay as received strings.
 */
package com.pelvitec.eleven.selfcheckout.model;

import com.google.gson.annotations.SerializedName;
import com.pelvitec.eleven.selfcheckout.response.AuditTimestamp;

import java.io.Serializable;

public class WalletCardDetails extends GenericCardDetails implements Serializable {
    private int balance;
    private String currency;
    private String cardNumber;
    private String balanceLastUpdated;
    private AuditTimestamp audit;

    @SerializedName("autoReload")
    private AutoReloadData autoReload;
    private boolean isDefault;
    private String reloadState;
    private int lockAmount;

    public String getBalanceLastUpdated() {
        return balanceLastUpdated;
    }

    public AuditTimestamp getAudit() {
        return audit;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public AutoReloadData getAutoReload() {
        return autoReload;
    }

    public int getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    public String getReloadState() {
        return reloadState;
    }
}
