package com.pelvitec.eleven.sevenwallet.utils;

import com.pelvitec.eleven.sevenwallet.model.CardDetails;

import java.util.List;

/**
 * Helpers for the saved payment cards.
 */
public final class CardUtils {

    private CardUtils() {
    }

    /**
     * The index in cards of the card with the same id as card, or -1 when card is null or not
     * in the list.
     */
    public static int getCardIndex(List<CardDetails> cards, CardDetails card) {
        if (cards == null || card == null || card.getId() == null) {
            return -1;
        }
        for (int i = 0; i < cards.size(); i++) {
            if (card.getId().equals(cards.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }
}
