/*
 * Holds the outcome of a merge request: the card's identity fields, its balance and the merged
 * amount as doubles, a default flag, and a boolean status with an error code and message. Every
 * field has a matching getter and setter, and audit carries an Audit record.
 */
package com.pelvitec.eleven.sevenwallet.response;

public class MergeRequestResponse {

    public Audit audit;

    /**
     * balance and mergedAmount are doubles, so they read 0.0 until set.
     */
    public double balance;

    /**
     * Timestamp kept as a plain String; no date parsing is done here.
     */
    public String balanceLastUpdated;

    public String cardNumber;

    public String currency;

    /**
     * The accessors are isDefault() and setDefault(), so the setter's name differs from the
     * field's.
     */
    public boolean isDefault;

    public String errorCode;
    public String id;

    public double mergedAmount;

    public  String msg;


    /**
     * A primitive boolean, so it reads false unless set, while errorCode and msg stay null until
     * set.
     */
    public boolean status;

    public Audit getAudit() {
        return audit;
    }

    public double getBalance() {
        return balance;
    }

    public String getBalanceLastUpdated() {
        return balanceLastUpdated;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getId() {
        return id;
    }

    public double getMergedAmount() {
        return mergedAmount;
    }

    public String getMsg() {
        return msg;
    }

    public boolean getStatus() {
        return status;
    }

    public void setAudit(Audit audit) {
        this.audit = audit;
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

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMergedAmount(double mergedAmount) {
        this.mergedAmount = mergedAmount;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
