/*
 * Pairs a card id with a source card number. Both stay null until set, and the setters accept any
 * value without checks.
 */
package com.pelvitec.eleven.sevenwallet.request;

public class MergeRequest {
    public String cardId;
    public String sourceCardNumber;

    public String getCardId() {
        return cardId;
    }

    public String getSourceCardNumber() {
        return sourceCardNumber;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setSourceCardNumber(String sourceCardNumber) {
        this.sourceCardNumber = sourceCardNumber;
    }
}
