package com.pelvitec.eleven.selfcheckout.utils;

import com.pelvitec.eleven.selfcheckout.model.CardDetails;

import java.util.List;

/** Finding a card in a list of the member's cards. */
public final class CardUtils {

    private CardUtils() {
    }

    /** The index of the card with the same id, or -1 (no list, no card, or not in it). */
    public static int findCardIndex(List<CardDetails> cards, CardDetails card) {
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
