/*
 * Holds the Stripe and wallet card lists of a card-list response, with setters that return this so
 * calls can be chained. The constructor sets only the Stripe cards, so wallet cards stay null
 * until setWalletCards is called.
 */
package com.pelvitec.eleven.selfcheckout.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCardsListResponse implements Serializable {
    private List<StripeCardDetails> stripeCards;
    private List<WalletCardDetails> walletCards ;

    /**
     * @param stripeCards : Stripe card details list
     */
    public GetCardsListResponse(List<StripeCardDetails> stripeCards) {
        this.stripeCards = stripeCards;
    }

    public List<WalletCardDetails> getWalletCards() {
        return walletCards ;
    }

    /**
     * Returns the first wallet card marked default, or null when the list is null or holds no
     * default card.
     */
    public WalletCardDetails getWalletCard() {
        if (walletCards == null) {
            return null;
        }
        for (WalletCardDetails walletCard : walletCards) {
            if (walletCard.isDefault()) {
                return walletCard;
            }
        }
        return null;
    }

    /**
     * A null field yields a fresh empty list that is not stored, so adding to it changes nothing
     * here.
     */
    public List<StripeCardDetails> getStripeCards() {
        return stripeCards != null ? stripeCards : new ArrayList<>();
    }

    public GetCardsListResponse setStripeCards(List<StripeCardDetails> stripeCards) {
        this.stripeCards = stripeCards;
        return this;
    }

    public GetCardsListResponse setWalletCards(List<WalletCardDetails> walletCards) {
        this.walletCards = walletCards;
        return this;
    }

    @Override
    public String toString() {
        return  "Wallet Card: " + getWalletCard() + ", Stripe Cards: " + getStripeCards();

    }
}
