/*
 * Holds a saved gift card's record as ten strings, read through getters only.
 */
package com.pelvitec.eleven.sevenwallet.response;

public class SaveGiftCardResponse{

    /**
     * balance is a String here, not a number, so callers must parse it before doing arithmetic.
     */
    public String balance;

    public String balanceLastUpdated;

    public String cardNumber;

    public String createdBy;

    /**
     * createdTime, lastUpdated and balanceLastUpdated are raw strings; no date parsing happens
     * here.
     */
    public String createdTime;

    public String currency;

    public String id;

    /**
     * isDefault is also a String, unlike the boolean in the merge response, so its text must be
     * compared or parsed.
     */
    public String isDefault;

    public String lastUpdated;

    public String updatedBy;

    public String getBalance(){
        return balance;
    }

    public String getBalanceLastUpdated(){
        return balanceLastUpdated;
    }

    public String getCardNumber(){
        return cardNumber;
    }

    public String getCreatedBy(){
        return createdBy;
    }

    public String getCreatedTime(){
        return createdTime;
    }

    public String getCurrency(){
        return currency;
    }

    public String getId(){
        return id;
    }

    public String getIsDefault(){
        return isDefault;
    }

    public String getLastUpdated(){
        return lastUpdated;
    }

    public String getUpdatedBy(){
        return updatedBy;
    }
    
}
