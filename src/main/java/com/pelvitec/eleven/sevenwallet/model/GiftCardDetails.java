/*
 * Serializable gift card record with an auto-reload setting, a balance, state strings and audit
 * fields, exposed through plain getters and setters. The balance is stored as a double:
 * getBalanceWithDecimals divides it by 100 for display, while toString prints it raw.
 */
package com.pelvitec.eleven.sevenwallet.model;

import com.pelvitec.eleven.sevenwallet.response.AutoReload;

import java.io.Serializable;
import java.text.NumberFormat;

public class GiftCardDetails implements Serializable {

    public AutoReload autoReload;

    /**
     * Divided by 100 for display, so it holds hundredths of the displayed unit.
     */
    public double balance;

    public String balanceLastUpdated;

    public String cardNumber;

    public String createdBy;

    public String createdTime;

    public String currency;

    public boolean isDefault;

    public String id;

    public String lastUpdated;

    public String reloadState;

    public String updatedBy;

    public AutoReload getAutoReload() {
        return autoReload;
    }

    public double getBalance() {
        return balance;
    }

    public String getBalanceLastUpdated() {
        return balanceLastUpdated;
    }

    /**
     * Divides the balance by 100 and formats it with the default locale's currency format, capped
     * at two decimals; for example, 1250 becomes 12.5 and, in a US locale, prints as $12.50. The
     * currency field is not passed to the formatter, so the symbol and grouping come from the
     * device locale.
     */
    public String getBalanceWithDecimals() {
        NumberFormat usdCostFormat = NumberFormat.getCurrencyInstance();
        usdCostFormat.setMaximumFractionDigits(2);
        return usdCostFormat.format(getBalance() / 100d);
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getId() {
        return id;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public String getReloadState() {
        return reloadState;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setAutoReload(AutoReload autoReload) {
        this.autoReload = autoReload;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBalanceLastUpdated(String balanceLastUpdated) {
        this.balanceLastUpdated = balanceLastUpdated;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setReloadState(String reloadState) {
        this.reloadState = reloadState;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    @Override
    public String toString() {
        // Shows the balance unformatted, so 1250 prints as 1250.0.
        return "Id: " + getId() + ", Balance: " + getBalance() + ", Is Default: " + isDefault();
    }

}
