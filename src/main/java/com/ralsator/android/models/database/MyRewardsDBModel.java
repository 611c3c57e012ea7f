/*
 * Converts the my-rewards response into an observable list of redeemed rewards that screens can
 * bind to and pass around. convert returns null unless the response is present and successful; it
 * then copies each reward's eleven fields in server order. RedeemedReward is Serializable and
 * carries a bundle key. It defines equality over all its fields, with a hash based on id alone.
 * The Observable holder starts with an empty list, so bindings show nothing before data is set.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ralsator.android.models.server.MyRewardsResponseSM;

import com.ralsator.android.utils.ObjectUtils;
import com.ralsator.android.models.database.BaseDBModel;

import java.io.Serializable;

public class MyRewardsDBModel extends BaseDBModel {

    /**
     * Final, so the list instance that views bind to stays the same; convert only appends to it.
     */
    public final ObservableArrayList<RedeemedReward> redeemedRewards = new ObservableArrayList<>();

    /**
     * Convert server response model into DB model
     *
     * @param serverModel server response model
     * @return DB model
     */
    public static MyRewardsDBModel convert(MyRewardsResponseSM serverModel) {
        if (serverModel == null || !serverModel.isSuccessful()) {
            return null;
        }

        MyRewardsDBModel dbModel = new MyRewardsDBModel();
        // A null or empty reward list gives a model with an empty redeemedRewards list, not null.
        if (serverModel.redeemedRewards != null && !serverModel.redeemedRewards.isEmpty()) {
            for (MyRewardsResponseSM.RedeemedReward serverRedeemedReward : serverModel.redeemedRewards) {
                // Each server entry gets its own RedeemedReward; values are copied one field at a
                // time.
                RedeemedReward dbRedeemedReward = new RedeemedReward();

                dbRedeemedReward.id.set(serverRedeemedReward.id);
                dbRedeemedReward.catalogId.set(serverRedeemedReward.catalogId);
                dbRedeemedReward.expiresLabel.set(serverRedeemedReward.expiresLabel);
                dbRedeemedReward.expiresSoon.set(serverRedeemedReward.expiresSoon);
                dbRedeemedReward.canBeRemoved.set(serverRedeemedReward.canBeRemoved);
                dbRedeemedReward.title.set(serverRedeemedReward.title);
                dbRedeemedReward.description.set(serverRedeemedReward.description);
                dbRedeemedReward.tierLabel.set(serverRedeemedReward.tierLabel);
                dbRedeemedReward.legalText.set(serverRedeemedReward.legalText);
                dbRedeemedReward.imageLarge.set(serverRedeemedReward.imageLarge);
                dbRedeemedReward.imageThumb.set(serverRedeemedReward.imageThumb);

                dbModel.redeemedRewards.add(dbRedeemedReward);
            }
        }

        return dbModel;
    }

    /**
     * Starts with an empty model, so bound lists show no rewards before the first response.
     */
    public static class Observable extends ObservableField<MyRewardsDBModel> {

        public Observable() {
            super();
            set(new MyRewardsDBModel());
        }
    }

    /**
     * Serializable, so a reward can be put into a Bundle; BUNDLE_KEY is the string key declared
     * for that.
     */
    public static class RedeemedReward extends BaseDBModel implements Serializable {

        public static final String BUNDLE_KEY = "MyRewardsDBModel.RedeemedReward";

        public final ObservableField<String> id = new ObservableField<>();

        public final ObservableField<String> catalogId = new ObservableField<>();

        public final ObservableField<String> expiresLabel = new ObservableField<>();

        public final ObservableBoolean expiresSoon = new ObservableBoolean();

        public final ObservableBoolean canBeRemoved = new ObservableBoolean();

        public final ObservableField<String> title = new ObservableField<>();

        public final ObservableField<String> description = new ObservableField<>();

        public final ObservableField<String> tierLabel = new ObservableField<>();

        public final ObservableField<String> legalText = new ObservableField<>();

        public final ObservableField<String> imageLarge = new ObservableField<>();

        public final ObservableField<String> imageThumb = new ObservableField<>();

        /**
         * Two rewards are equal only if they have the same concrete class and ObjectUtils.isEqual
         * accepts each of the eleven field pairs, from id through imageThumb.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || RedeemedReward.class != object.getClass()) {
                return false;
            }
            RedeemedReward that = (RedeemedReward) object;
            return (ObjectUtils.isEqual(id, that.id)
                    && ObjectUtils.isEqual(catalogId, that.catalogId)
                    && ObjectUtils.isEqual(expiresLabel, that.expiresLabel)
                    && ObjectUtils.isEqual(expiresSoon, that.expiresSoon)
                    && ObjectUtils.isEqual(canBeRemoved, that.canBeRemoved)
                    && ObjectUtils.isEqual(title, that.title)
                    && ObjectUtils.isEqual(description, that.description)
                    && ObjectUtils.isEqual(tierLabel, that.tierLabel)
                    && ObjectUtils.isEqual(legalText, that.legalText)
                    && ObjectUtils.isEqual(imageLarge, that.imageLarge)
                    && ObjectUtils.isEqual(imageThumb, that.imageThumb)
            );
        }

        /**
         * Uses only the hash of the id string, read at call time; the other ten fields affect
         * equals but not the hash.
         */
        @Override
        public int hashCode() {
            return id.get().hashCode();
        }
    }
}
