/*
 * Turns the just-for-you offers response into a list of observable offer models, and then into
 * view models for display. convert copies each offer's ten fields in iteration order and returns
 * null for a missing or unsuccessful response. convertToVms wraps each stored offer together with
 * the total offer count.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.ralsator.android.models.server.BonusOffersItem;
import com.ralsator.android.models.server.JustForYouResponseSM;
import com.ralsator.android.models.view.BonusOfferItemVM;

import com.ralsator.android.models.database.BaseDBModel;

import java.util.ArrayList;
import java.util.List;

public class JustForYouDBModel extends BaseDBModel {

    /**
     * Not final, so callers can replace the list; getItems returns this same list object, not a
     * copy.
     */
    public ObservableArrayList<BonusOfferItemDBModel> bonusOffers = new ObservableArrayList<>();

    /** The offers picked for the user, as the deals feed reads them. */
    public List<BonusOfferItemDBModel> getItems() {
        return bonusOffers;
    }

    public static JustForYouDBModel convert(JustForYouResponseSM serverModel) {
        if (serverModel != null && serverModel.isSuccessful()) {
            JustForYouDBModel dbModel = new JustForYouDBModel();

            // The response itself is iterated, yielding one BonusOffersItem per offer; an empty
            // successful response gives a model with no offers.
            for (BonusOffersItem bonusOffersItem : serverModel) {
                BonusOfferItemDBModel bonusOfferDBModel = new BonusOfferItemDBModel();

                bonusOfferDBModel.id.set(bonusOffersItem.id);
                bonusOfferDBModel.title.set(bonusOffersItem.title);
                bonusOfferDBModel.description.set(bonusOffersItem.description);
                bonusOfferDBModel.legalText.set(bonusOffersItem.legalText);
                bonusOfferDBModel.imageThumb.set(bonusOffersItem.imageThumb);
                bonusOfferDBModel.imageLarge.set(bonusOffersItem.imageLarge);
                bonusOfferDBModel.expires.set(bonusOffersItem.expires);
                bonusOfferDBModel.expirationLabel.set(bonusOffersItem.expirationLabel);
                bonusOfferDBModel.expiresSoon.set(bonusOffersItem.expiresSoon);
                bonusOfferDBModel.type.set(bonusOffersItem.type);

                dbModel.bonusOffers.add(bonusOfferDBModel);
            }
            return dbModel;
        }
        return null;
    }

    /**
     * Each view model receives the full list size. For three offers, every one of the three view
     * models is built with 3. An empty list gives an empty result.
     */
    public static List<BonusOfferItemVM> convertToVms(ObservableArrayList<BonusOfferItemDBModel> bonusOffers) {
        List<BonusOfferItemVM> bonusOfferItemVMs = new ArrayList<>();

        for (BonusOfferItemDBModel model : bonusOffers) {
            bonusOfferItemVMs.add(new BonusOfferItemVM(model, bonusOffers.size()));
        }

        return bonusOfferItemVMs;
    }

    /**
     * Starts with an empty model, so bound views read an empty offers list before data arrives.
     */
    public static class Observable extends ObservableField<JustForYouDBModel> {

        public Observable() {
            super();
            set(new JustForYouDBModel());
        }
    }
}
