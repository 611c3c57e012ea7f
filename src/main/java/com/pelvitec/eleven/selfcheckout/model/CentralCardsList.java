/*
 * Merges Stripe and wallet cards into one flat list, Stripe cards first, and offers typed views,
 * selection and removal over it. The typed getters filter by instanceof and build a new list on
 * each call. The card objects inside those lists are the ones held here, so setting a flag through
 * a view changes the stored cards. Which Stripe card is selected is kept in each card's own flag,
 * not in this class.
 */
package com.pelvitec.eleven.selfcheckout.model;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * CentralCardsList is a data model class representing a list of cards, which includes both Stripe and wallet cards
 */
public class CentralCardsList {
    /**
     * Holds cards of both kinds in insertion order and is never null, so a missing source just
     * leaves it empty.
     */
    private List<GenericCardDetails> cardDetailsList = new ArrayList<>() ;

    /** No cards. */
    public CentralCardsList() {
    }

    /**
     * A null response gives an empty list. Stripe cards are added before wallet cards, so each
     * typed view keeps the response order for its kind.
     */
    public CentralCardsList(GetCardsListResponse getCardsListResponse) {
        if (null != getCardsListResponse) {
            if (!CollectionUtils.isEmpty(getCardsListResponse.getStripeCards())) {
                cardDetailsList.addAll(getCardsListResponse.getStripeCards());
            }
            if (!CollectionUtils.isEmpty(getCardsListResponse.getWalletCards())) {
                cardDetailsList.addAll(getCardsListResponse.getWalletCards());
            }
        }
    }

    public CentralCardsList(List<StripeCardDetails> stripeCards, List<WalletCardDetails> walletCards) {
        if (!CollectionUtils.isEmpty(stripeCards)) {
            cardDetailsList.addAll(stripeCards);
        }
        if (!CollectionUtils.isEmpty(walletCards)) {
            cardDetailsList.addAll(walletCards);
        }
    }

    public CentralCardsList(List<? extends GenericCardDetails>  genericCardsList) {
        if (!CollectionUtils.isEmpty(genericCardsList)) {
            cardDetailsList.addAll(genericCardsList);
        }
    }

    /**
     * Returns the first Stripe card whose flag is set, or null when none is selected or there are
     * no Stripe cards.
     */
    public StripeCardDetails getSelectedStripeCard() {
        for (GenericCardDetails card : cardDetailsList) {
            if (card instanceof StripeCardDetails) {
                StripeCardDetails stripeCard = (StripeCardDetails) card;
                if (stripeCard.isSelectedCard()) {
                    return stripeCard;
                }
            }
        }
        return null;
    }

    /**
     * The result is a position in the Stripe-only view from getStripeCards, not in the mixed list,
     * and cards are matched by id. With cards [wallet W, stripe A, stripe B], passing B gives 1,
     * and -1 means no card shares the id.
     */
    public int getStripeCardListIndexFor(StripeCardDetails cardDetails) {
        List<StripeCardDetails> stripeCards = getStripeCards();
        for (int i = 0; i < stripeCards.size(); i++) {
            if (cardDetails.hasSameIdAs(stripeCards.get(i))) {
                return i;
            }
        }
        return -1;
    }

    public List<StripeCardDetails> getStripeCards() {
        List<StripeCardDetails> finalList = new ArrayList<>();
        for (GenericCardDetails card : cardDetailsList) {
            if (card instanceof StripeCardDetails) {
                finalList.add((StripeCardDetails) card);
            }
        }
        return finalList;
    }

    public List<WalletCardDetails> getWalletCards() {
        List<WalletCardDetails> finalList = new ArrayList<>();
        for (GenericCardDetails card : cardDetailsList) {
            if (card instanceof WalletCardDetails) {
                finalList.add((WalletCardDetails) card);
            }
        }
        return finalList;
    }

    /**
     * Marks the first Stripe card selected and clears the flag on every other one; with no Stripe
     * cards nothing changes.
     */
    public void setFirstStripeCardAsSelected() {
        for (GenericCardDetails card : getStripeCards()) {
            if (card instanceof StripeCardDetails) {
                StripeCardDetails firstStripeCard = (StripeCardDetails) card;
                setSelectedStripeCard(firstStripeCard);
                break;
            }
        }
    }

    /**
     * Sets each Stripe card's flag to whether its id equals the given card's id, so every card
     * sharing that id is marked and the rest are cleared. A null argument, or a null id on either
     * side, clears them all.
     */
    public void setSelectedStripeCard(StripeCardDetails selectedCard) {
        for (GenericCardDetails card : getStripeCards()) {
            if (card instanceof StripeCardDetails) {
                StripeCardDetails stripeCard = (StripeCardDetails) card;
                stripeCard.setSelectedCard(card.hasSameIdAs(selectedCard));
            }
        }
    }

    public boolean isDefaultWalletCardAvailable() {
        return getDefaultWalletCard() != null;
    }

    /**
     * Returns the first wallet card marked default, or null; isDefaultWalletCardAvailable only
     * tests this result for null.
     */
    public WalletCardDetails getDefaultWalletCard() {
        for (GenericCardDetails card : cardDetailsList) {
            if (card instanceof WalletCardDetails) {
                WalletCardDetails walletCard = (WalletCardDetails) card;
                if (walletCard.isDefault()) {
                    return walletCard;
                }
            }
        }
        return null;
    }

    /**
     * The first loop checks that some card has the same id, but the removal itself goes through
     * List.remove, which matches by equals. When the passed card's flag is set, the first
     * remaining Stripe card becomes selected.
     */
    public void removeStripeCardFromList(StripeCardDetails stripeCardToBeDeleted) {
        boolean isStripeCardImplemented = false;
        for (GenericCardDetails stripeCard : cardDetailsList) {
            if (stripeCard.hasSameIdAs(stripeCardToBeDeleted)) {
                isStripeCardImplemented = true;
                break;
            }
        }
        if (isStripeCardImplemented) {
            cardDetailsList.remove(stripeCardToBeDeleted);
            if (stripeCardToBeDeleted.isSelectedCard()) {
                setFirstStripeCardAsSelected();
            }
        }
    }
}
