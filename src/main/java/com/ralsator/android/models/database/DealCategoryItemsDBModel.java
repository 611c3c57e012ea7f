/*
 * Converts a deal-category response into a model that holds one observable list of bonus offer,
 * coupon and rebate item models, and converts that list on to view models. The public convert
 * checks the response, the private list converter walks the raw items, and the private item
 * converter picks a per-type converter by instanceof. convertToDealCategoryItemVms repeats that
 * three-way dispatch toward the view layer.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.ralsator.android.models.server.BonusOffersItem;
import com.ralsator.android.models.server.CouponsResponseSM;
import com.ralsator.android.models.server.RebateOfferItemSM;
import com.ralsator.android.models.view.BonusOfferItemVM;
import com.ralsator.android.models.view.CouponItemVM;
import com.ralsator.android.models.view.DealCategoryItemVM;
import com.ralsator.android.models.view.RebateOfferItemVM;

import com.ralsator.android.models.database.BaseDBModel;

import java.util.ArrayList;
import java.util.List;

public final class DealCategoryItemsDBModel extends BaseDBModel {

    private static final String TAG = "DealCategoryItemsModel";

    /**
     * Shared type that lets one list hold bonus offer, coupon and rebate item models.
     */
    public interface DealCategoryItemDBModel {
    }

    public final ObservableArrayList<DealCategoryItemDBModel> dealCategoryItems = new ObservableArrayList<>();

    /**
     * Private, so models come only from convert or Observable.
     */
    private DealCategoryItemsDBModel() {

    }

    /**
     * Returns null for a null or unsuccessful response; otherwise returns a model whose list may
     * be empty.
     */
    public static DealCategoryItemsDBModel convert(DealCategoryItemsResponseSM dealCategoryItemsResponseSM) {
        DealCategoryItemsDBModel model = null;
        if (dealCategoryItemsResponseSM != null && dealCategoryItemsResponseSM.isSuccessful()) {
            model = new DealCategoryItemsDBModel();

            try {
                // The list converter returns null for a null or empty raw list, and addAll then
                // throws a NullPointerException, which the catch absorbs.
                model.dealCategoryItems.addAll(convert(dealCategoryItemsResponseSM.dealCategoryItems));
            } catch (Exception ex) {
                // a missing item list leaves the model empty
            }
        }

        return model;
    }

    /**
     * Keeps list order and skips null and unknown entries, since no instanceof test matches them.
     * Each view model gets the input size, not the output size: for three items with one null, two
     * view models are built, and each is given 3.
     */
    public static List<DealCategoryItemVM> convertToDealCategoryItemVms(ObservableArrayList<DealCategoryItemDBModel> dealCategoryItems) {
        final List<DealCategoryItemVM> dealCategoryItemVMS = new ArrayList<>();

        for (DealCategoryItemDBModel dealCategoryItem : dealCategoryItems) {
            if (dealCategoryItem instanceof BonusOfferItemDBModel) {
                dealCategoryItemVMS.add(new BonusOfferItemVM((BonusOfferItemDBModel) dealCategoryItem, dealCategoryItems.size()));
            } else if (dealCategoryItem instanceof CouponsDBModel.CouponItemDBModel) {
                dealCategoryItemVMS.add(new CouponItemVM((CouponsDBModel.CouponItemDBModel) dealCategoryItem, dealCategoryItems.size()));
            } else if (dealCategoryItem instanceof RebateOfferItemDBModel) {
                dealCategoryItemVMS.add(new RebateOfferItemVM((RebateOfferItemDBModel) dealCategoryItem, dealCategoryItems.size()));
            }
        }

        return dealCategoryItemVMS;
    }

    @Override
    public String toString() {
        return String.format("DealCategoryItemsDBModel{ \n" +
                "\tdealCategoryItems = [%s]}", dealCategoryItems);
    }

    /**
     * Returns null, not an empty list, for null or empty input. Null raw items are skipped, but an
     * item of an unknown type is added as null.
     */
    private static List<DealCategoryItemDBModel> convert(List<DealCategoryItemsResponseSM.DealCategoryItem> dealCategoryItems) {
        List<DealCategoryItemDBModel> dealCategoryItemDBModels = null;
        if (dealCategoryItems != null && !dealCategoryItems.isEmpty()) {
            dealCategoryItemDBModels = new ArrayList<>();

            for (DealCategoryItemsResponseSM.DealCategoryItem dealCategoryItem : dealCategoryItems) {
                if (dealCategoryItem != null) {
                    dealCategoryItemDBModels.add(convert(dealCategoryItem));
                }
            }
        }

        return dealCategoryItemDBModels;
    }

    private static DealCategoryItemDBModel convert(DealCategoryItemsResponseSM.DealCategoryItem dealCategoryItem) {
        DealCategoryItemDBModel dealCategoryItemDBModel = null;
        if (dealCategoryItem instanceof BonusOffersItem) {
            dealCategoryItemDBModel = BonusOfferItemDBModel.convert((BonusOffersItem) dealCategoryItem);
        } else if (dealCategoryItem instanceof CouponsResponseSM.CouponItem) {
            dealCategoryItemDBModel = CouponsDBModel.CouponItemDBModel.convert((CouponsResponseSM.CouponItem) dealCategoryItem);
        } else if (dealCategoryItem instanceof RebateOfferItemSM) {
            dealCategoryItemDBModel = RebateOfferItemDBModel.convert((RebateOfferItemSM) dealCategoryItem);
        }

        return dealCategoryItemDBModel;
    }

    /**
     * Binding holder that starts with an empty model, so get() returns a model rather than null at
     * first.
     */
    public static class Observable extends ObservableField<DealCategoryItemsDBModel> {
        public Observable() {
            set(new DealCategoryItemsDBModel());
        }
    }
}
