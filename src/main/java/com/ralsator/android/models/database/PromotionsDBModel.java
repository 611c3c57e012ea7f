/*
 * Turns a promotions server response into observable models ready for data binding, and then into
 * one list-item view model per promotion. convert walks the response in order. It copies each
 * item's fields into a PromotionItemDBModel and its action data into a
 * PromotionItemActionDataDBModel, then appends the item to the promotions list. convertToItemVms
 * later reads that same list back out. The nested Observable wraps a ready-made empty model, so a
 * holder supplied by its factory starts out non-null.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ralsator.android.models.server.PromotionsResponseSM;
import com.ralsator.android.models.view.PromotionItemVM;

import com.ralsator.android.utils.ObjectUtils;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PromotionsDBModel extends BaseDBModel
{
    /**
     * Holder whose value starts as a new empty PromotionsDBModel, so code calling get() before any
     * response arrives sees an empty promotions list instead of null. Each holder gets its own
     * model.
     */
    public static class Observable extends ObservableField<PromotionsDBModel>
    {
        public Observable()
        {
            set(new PromotionsDBModel());
        }
    }

    /**
     * Returns null when the response is null or reports failure, so callers must treat null as "no
     * data" rather than as an empty model. A successful response with no items yields a model
     * whose promotions list is empty.
     */
    public static PromotionsDBModel convert(final PromotionsResponseSM responseSM)
    {
        if (responseSM != null && responseSM.isSuccessful())
        {
            final PromotionsDBModel promotionsDBModel = new PromotionsDBModel();

            // The response is iterated directly, so items land in promotions in the response's own
            // order. A response with two items gives a list of size two.
            for (final PromotionsResponseSM.PromotionItemSM promotionItemSM : responseSM)
            {
                final PromotionItemDBModel promotionItemDBModel = new PromotionItemDBModel();

                promotionItemDBModel.actionType.set(promotionItemSM.actionType);
                promotionItemDBModel.expirationLabel.set(promotionItemSM.expirationLabel);
                promotionItemDBModel.expires.set(promotionItemSM.expires);
                promotionItemDBModel.expiresSoon.set(promotionItemSM.expiresSoon);
                promotionItemDBModel.id.set(promotionItemSM.id);
                promotionItemDBModel.image.set(promotionItemSM.image);
                promotionItemDBModel.imageAltText.set(promotionItemSM.imageAltText);
                // Resolves to the private overload below by parameter type. That overload never
                // returns null, so actionData always holds a model, which is left empty when the
                // server sent no action data.
                promotionItemDBModel.actionData.set(convert(promotionItemSM.actionData));

                promotionsDBModel.promotions.add(promotionItemDBModel);
            }

            return promotionsDBModel;
        }

        return null;
    }

    /**
     * Builds one PromotionItemVM per stored item, in list order, all sharing the same listener. A
     * null model gives Collections.emptyList(), which is immutable, so callers must not add to
     * that result.
     */
    public static List<PromotionItemVM> convertToItemVms(final PromotionsDBModel PromotionsDBModel,
                                                         final PromotionItemVM.EventListener eventListener)
    {
        if (PromotionsDBModel == null)
        {
            return Collections.emptyList();
        }

        final List<PromotionItemVM> itemVms = new ArrayList<>();

        for (final PromotionItemDBModel promotionItemDBModel : PromotionsDBModel.promotions)
        {
            itemVms.add(new PromotionItemVM(promotionItemDBModel, eventListener));
        }

        return itemVms;
    }

    public static class PromotionItemDBModel
    {
        public ObservableField<String> id = new ObservableField<>();
        public ObservableField<String> actionType = new ObservableField<>();
        public ObservableField<String> expirationLabel = new ObservableField<>();
        public ObservableField<String> expires = new ObservableField<>();
        public ObservableBoolean expiresSoon = new ObservableBoolean();
        public ObservableField<String> image = new ObservableField<>();
        public ObservableField<String> imageAltText = new ObservableField<>();
        public ObservableField<PromotionItemActionDataDBModel> actionData = new ObservableField<>();

        /**
         * Requires the exact same class, then compares all eight fields through
         * ObjectUtils.areEqual and stops at the first mismatch.
         */
        @Override
        public boolean equals(Object obj)
        {
            if (this == obj)
            {
                return true;
            }

            if (obj == null || PromotionItemDBModel.class != obj.getClass())
            {
                return false;
            }

            final PromotionItemDBModel that = (PromotionItemDBModel) obj;

            return ObjectUtils.areEqual(this.id, that.id) &&
                    ObjectUtils.areEqual(this.actionType, that.actionType) &&
                    ObjectUtils.areEqual(this.expirationLabel, that.expirationLabel) &&
                    ObjectUtils.areEqual(this.expires, that.expires) &&
                    ObjectUtils.areEqual(this.expiresSoon, that.expiresSoon) &&
                    ObjectUtils.areEqual(this.image, that.image) &&
                    ObjectUtils.areEqual(this.imageAltText, that.imageAltText) &&
                    ObjectUtils.areEqual(this.actionData, that.actionData);
        }

        /**
         * Hashes only the id value, using 0 for a null id, so items with the same id land in the
         * same bucket whatever their other fields hold.
         */
        @Override
        public int hashCode()
        {
            return this.id.get() != null ? this.id.get().hashCode() : 0;
        }
    }

    public static class PromotionItemActionDataDBModel
    {
        public final ObservableString url = new ObservableString();
        public final ObservableString transferType = new ObservableString();

        @Override
        public boolean equals(Object obj)
        {
            if (this == obj)
            {
                return true;
            }

            if (obj == null || PromotionItemActionDataDBModel.class != obj.getClass())
            {
                return false;
            }

            final PromotionItemActionDataDBModel that = (PromotionItemActionDataDBModel) obj;

            return ObjectUtils.areEqual(this.url, that.url) &&
                    ObjectUtils.areEqual(this.transferType, that.transferType);
        }

        /**
         * Sums the two string hashes, counting null as 0. For url "a" and a null transferType the
         * result is 97 + 0 = 97. Because addition ignores order, swapping the two values gives the
         * same hash, and large sums wrap around through int overflow.
         */
        @Override
        public int hashCode()
        {
            final String string1 = this.url.get();
            final String string2 = this.transferType.get();

            int result;
            result = string1 != null ? string1.hashCode() : 0;
            result += string2 != null ? string2.hashCode() : 0;

            return result;
        }
    }

    /**
     * Always returns a new model. With null input, its url and transferType are left unset.
     */
    private static PromotionItemActionDataDBModel convert(final PromotionsResponseSM.PromotionActionDataSM actionDataSM)
    {
        final PromotionItemActionDataDBModel actionDataDBModel = new PromotionItemActionDataDBModel();

        if (actionDataSM != null)
        {
            actionDataDBModel.url.set(actionDataSM.url);
            actionDataDBModel.transferType.set(actionDataSM.transferType);
        }

        return actionDataDBModel;
    }

    /**
     * Filled by convert. Because this is an ObservableArrayList, each add notifies any bound list
     * listeners.
     */
    public ObservableArrayList<PromotionItemDBModel> promotions = new ObservableArrayList<>();

}
