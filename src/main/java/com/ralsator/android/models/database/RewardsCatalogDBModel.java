/*
 * Turns a rewards catalog response into rewards grouped by tier id, with every value held in
 * data-binding observables. convert rejects a null or unsuccessful response, copies each response
 * reward into a Reward and files it under its tier, creating that tier's list the first time the
 * tier appears. getRewards then reads one tier's list back. The nested Observable wraps a model
 * that starts with an empty map, so observers never see the map unset.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ralsator.android.models.server.RewardsCatalogResponseSM;

import com.ralsator.android.utils.ObjectUtils;
import com.ralsator.android.models.database.BaseDBModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class RewardsCatalogDBModel extends BaseDBModel {

    /**
     * Maps a tier id to that tier's rewards in response order; the constructor fills it with an
     * empty map, so get() is non-null unless something later sets null.
     */
    public final ObservableField<HashMap<String, ArrayList<Reward>>> rewardsCatalog = new ObservableField<>();

    public RewardsCatalogDBModel() {
        rewardsCatalog.set(new HashMap<>());
    }

    public static RewardsCatalogDBModel convert(RewardsCatalogResponseSM responseSM) {
        if ((responseSM == null) || (!responseSM.isSuccessful())) {
            return null;
        }
        RewardsCatalogDBModel model = new RewardsCatalogDBModel();
        // A null or empty catalog still yields a model, just with an empty map, whereas a failed
        // response yields null.
        if ((responseSM.rewardsCatalog != null) && (!responseSM.rewardsCatalog.isEmpty())) {
            for (RewardsCatalogResponseSM.Reward sm : responseSM.rewardsCatalog) {
                Reward reward = new Reward();
                reward.id.set(sm.id);
                reward.title.set(sm.title);
                reward.description.set(sm.description);
                reward.legalText.set(sm.legalText);
                reward.imageThumb.set(sm.imageThumb);
                reward.imageLarge.set(sm.imageLarge);
                reward.currencyToEarn.set(sm.currencyToEarn);
                reward.tierId.set(sm.tierId);

                // Example: rewards in tiers A, B, A give {A: [first, third], B: [second]}, and A's
                // list is made only for the first of them. A null tierId is a valid HashMap key
                // and gets its own list.
                if (model.rewardsCatalog.get().get(sm.tierId) == null) {
                    model.rewardsCatalog.get().put(sm.tierId, new ArrayList<Reward>());
                }

                model.rewardsCatalog.get().get(sm.tierId).add(reward);
            }
        }
        return model;
    }

    /**
     * Returns the tier's list itself, not a copy, so edits to it change the model; an unknown tier
     * gives null, not an empty list.
     */
    public ArrayList<Reward> getRewards(String tierId) {
        HashMap<String, ArrayList<Reward>> rewardsCatalog = this.rewardsCatalog.get();
        if (rewardsCatalog.containsKey(tierId)) {
            return rewardsCatalog.get(tierId);
        }
        return null;
    }

    public static class Observable extends ObservableField<RewardsCatalogDBModel> {
        public Observable() {
            set(new RewardsCatalogDBModel());
        }
    }

    public static class Reward implements Serializable {
        public static final String BUNDLE_KEY = "RewardsCatalogDBModel.Reward";

        public final ObservableField<String> id = new ObservableField<>();
        public final ObservableField<String> title = new ObservableField<>();
        public final ObservableField<String> description = new ObservableField<>();
        public final ObservableField<String> legalText = new ObservableField<>();
        public final ObservableField<String> imageThumb = new ObservableField<>();
        public final ObservableField<String> imageLarge = new ObservableField<>();
        public final ObservableInt currencyToEarn = new ObservableInt();
        public final ObservableField<String> tierId = new ObservableField<>();

        @Override
        public boolean equals(Object o) {

            if (this == o) {
                return true;
            }
            // Needs an exact class match, so a subclass instance is never equal to a Reward.
            if ((o == null) || (Reward.class != o.getClass())) {
                return false;
            }

            Reward that = (Reward) o;

            // tierId is not among the compared fields, and the chain stops checking at the first
            // field that differs.
            boolean result = true;

            result = result && ObjectUtils.areEqual(this.id, that.id);
            result = result && ObjectUtils.areEqual(this.title, that.title);
            result = result && ObjectUtils.areEqual(this.description, that.description);
            result = result && ObjectUtils.areEqual(this.legalText, that.legalText);
            result = result && ObjectUtils.areEqual(this.imageThumb, that.imageThumb);
            result = result && ObjectUtils.areEqual(this.imageLarge, that.imageLarge);
            result = result && ObjectUtils.areEqual(this.currencyToEarn, that.currencyToEarn);
            return result;
        }

        @Override
        public int hashCode() {
            // The hash comes from the id string alone, and is 0 when no id is set.
            String name = this.id.get();
            return (name == null) ? 0 : name.hashCode();
        }
    }
}
