/*
 * Turns server feed responses into observable models for data binding, makes copies of those
 * models, and compares them field by field. Each convert method walks one server object and its
 * nested parts, including background colors, fills, item data, tiers, punch cards, nested feed
 * items, app deals and content data, and returns null for a null input. The copy methods build new
 * wrappers that hold the same values, but only some nested objects are copied again and the rest
 * are shared between the original and the copy. The list setters on a feed item change its type
 * string and load a list into its data object, and equals and hashCode let callers detect when an
 * item has changed.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.ralsator.android.models.server.DealItemsResponseSM;
import com.ralsator.android.models.server.FeedItemDataSM;
import com.ralsator.android.models.server.FeedItemSM;
import com.ralsator.android.models.server.FuelFeedExtraDataResponseSM;
import com.ralsator.android.models.server.GradientResponseSM;
import com.ralsator.android.models.server.PunchCardResponseSM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;
import com.ralsator.android.utils.ObjectUtils;

import java.util.List;
import java.util.Objects;

/**
 * One feed entry held as observable fields. Nested content sits in data, and the fill description
 * sits in background.
 */
public class FeedItemDBModel extends BaseDBModel {

    /**
     * Copies each top-level value from the server model and converts the nested data and
     * background through their own convert methods. Returns null when the input is null, so a null
     * entry in a server list turns into a null entry in the converted list.
     */
    public static FeedItemDBModel convert(FeedItemSM feedItemSM) {
        if(feedItemSM == null) {
            return null;
        }
        // Only values present on the server model are set here, so backgroundImage,
        // backgroundWidth and backgroundHeight keep their initial values after conversion.
        FeedItemDBModel feedItemDBModel = new FeedItemDBModel();
        feedItemDBModel.id.set(feedItemSM.id);
        feedItemDBModel.type.set(feedItemSM.type);
        // Null item data on the server model stays null here, because FeedItemData.convert returns
        // null for null input.
        feedItemDBModel.data.set(FeedItemData.convert(feedItemSM.feedItemDataSM));
        feedItemDBModel.subtitle.set(feedItemSM.subtitle);
        feedItemDBModel.title.set(feedItemSM.title);
        feedItemDBModel.backgroundColor.set(feedItemSM.backgroundColor);
        feedItemDBModel.altText.set(feedItemSM.altText);
        feedItemDBModel.titleFontColor.set(feedItemSM.titleFontColor);
        feedItemDBModel.subtitleFontColor.set(feedItemSM.subtitleFontColor);
        // A missing server background gives a null background, because BackgroundDBModel.convert
        // returns null for null input.
        feedItemDBModel.background.set(BackgroundDBModel.convert(feedItemSM.background));
        return feedItemDBModel;
    }

    /**
     * Builds a new item with every top-level value read from the given one, including the three
     * background image fields that convert does not set. The data object is copied again, but the
     * background object is shared with the source.
     */
    public static FeedItemDBModel copy(FeedItemDBModel feedItem) {
        if(feedItem == null) {
            return null;
        }
        // Reading through get() and writing through set() makes the new item have its own
        // observable wrappers. Listeners bound to the source item are therefore not attached to
        // the copy.
        FeedItemDBModel model = new FeedItemDBModel();
        model.id.set(feedItem.id.get());
        model.type.set(feedItem.type.get());
        model.title.set(feedItem.title.get());
        model.subtitle.set(feedItem.subtitle.get());
        model.backgroundColor.set(feedItem.backgroundColor.get());
        model.backgroundImage.set(feedItem.backgroundImage.get());
        model.backgroundWidth.set(feedItem.backgroundWidth.get());
        model.backgroundHeight.set(feedItem.backgroundHeight.get());
        model.altText.set(feedItem.altText.get());
        model.titleFontColor.set(feedItem.titleFontColor.get());
        model.subtitleFontColor.set(feedItem.subtitleFontColor.get());
        // The same BackgroundDBModel instance is stored in both items. A change to its colors list
        // shows up in the source and in the copy.
        model.background.set(feedItem.background.get());
        FeedItemData data = feedItem.data.get();
        // FeedItemData.copy does not check its argument for null, so the check here keeps a source
        // with no data from reaching it. In that case the copy's data stays null.
        if(data != null) {
            model.data.set(FeedItemData.copy(data));
        }
        return model;
    }

    /**
     * Feed entry identifier. It is the first field that equals compares.
     */
    public final ObservableString id = new ObservableString();
    /**
     * Type string for the entry. The list setters below overwrite it with fixed values such as
     * "rfy" or "punch_cards".
     */
    public final ObservableString type = new ObservableString();
    /**
     * Nested content for the entry. It may be null when the server sent no data, and every list
     * setter then changes only the type.
     */
    public final ObservableField<FeedItemData> data = new ObservableField<>();
    public final ObservableString title = new ObservableString();
    public final ObservableString subtitle = new ObservableString();
    public final ObservableString backgroundColor = new ObservableString();
    public final ObservableString altText = new ObservableString();
    public final ObservableString titleFontColor = new ObservableString();
    public final ObservableString subtitleFontColor = new ObservableString();
    /**
     * Structured fill with a list of colors. It is separate from the plain backgroundColor string.
     */
    public final ObservableField<BackgroundDBModel> background = new ObservableField<>();
    public final ObservableString backgroundImage = new ObservableString();
    /**
     * Integer observables start at 0, so an item built by convert reports 0 for width and height
     * until a value is set.
     */
    public final ObservableInt backgroundWidth = new ObservableInt();
    public final ObservableInt backgroundHeight = new ObservableInt();

    /**
     * Two items are equal only when they are the same class and all thirteen fields match through
     * ObjectUtils.areEqual.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // This is an exact class check, so an instance of a subclass never equals a plain
        // FeedItemDBModel, even when its fields match.
        if (o == null || FeedItemDBModel.class != o.getClass()) {
            return false;
        }
        FeedItemDBModel that = (FeedItemDBModel) o;
        // The form !(!a || !b || ...) is the same as a && b && ..., so evaluation stops at the
        // first field pair that differs.
        return !(!ObjectUtils.areEqual(id, that.id) || !ObjectUtils.areEqual(type, that.type) || !ObjectUtils.areEqual(title, that.title)
                || !ObjectUtils.areEqual(subtitle, that.subtitle) || !ObjectUtils.areEqual(data, that.data)
                || !ObjectUtils.areEqual(backgroundColor, that.backgroundColor) || !ObjectUtils.areEqual(altText, that.altText)
                || !ObjectUtils.areEqual(titleFontColor, that.titleFontColor)
                || !ObjectUtils.areEqual(subtitleFontColor, that.subtitleFontColor) || !ObjectUtils.areEqual(background, that.background)
                || !ObjectUtils.areEqual(backgroundImage, that.backgroundImage) || !ObjectUtils.areEqual(backgroundWidth, that.backgroundWidth)
                || !ObjectUtils.areEqual(backgroundHeight, that.backgroundHeight));
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares. The observable wrappers are passed
        // in as they are.
        return Objects.hash(id, type, data, title, subtitle, backgroundColor, altText,
                titleFontColor, subtitleFontColor, background, backgroundImage, backgroundWidth, backgroundHeight);
    }

    /**
     * Holds the color entries that describe an item's background fill.
     */
    public static class BackgroundDBModel extends BaseDBModel {

        /**
         * Converts each server color entry in order. A null or empty server list leaves colors
         * empty, and a null entry inside the list becomes a null element.
         */
        public static BackgroundDBModel convert(FeedItemSM.Background background) {
            if(background == null) {
                return null;
            }
            BackgroundDBModel model = new BackgroundDBModel();

            // Checking for null guards the loop below. A null server list would otherwise throw
            // when the loop tries to iterate it.
            if(background.colors != null && !background.colors.isEmpty()) {
                for (FeedItemSM.Colors colors : background.colors) {
                    model.colors.add(ColorsDBModel.convert(colors));
                }
            }

            return model;
        }

        /**
         * Expects a non-null argument; unlike convert, it has no null guard. The new list holds
         * the same ColorsDBModel instances as the source.
         */
        public static BackgroundDBModel copy(BackgroundDBModel background) {
            BackgroundDBModel model = new BackgroundDBModel();
            model.colors.addAll(background.colors);
            return model;
        }

        /**
         * An observable list, so bound views are notified when entries are added or removed.
         */
        public final ObservableArrayList<ColorsDBModel> colors = new ObservableArrayList<>();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || BackgroundDBModel.class != o.getClass()) {
                return false;
            }
            BackgroundDBModel that = (BackgroundDBModel) o;
            // The two backgrounds are equal when their colors lists compare equal through
            // ObjectUtils.areEqual.
            return ObjectUtils.areEqual(colors, that.colors);
        }

        @Override
        public int hashCode() {
            return Objects.hash(colors);
        }
    }

    /**
     * A single color entry that can hold a gradient, a solid fill, both, or neither.
     */
    public static class ColorsDBModel extends BaseDBModel {

        /**
         * Converts the gradient and the solid parts separately. A part that is missing on the
         * server model stays null here.
         */
        public static ColorsDBModel convert(FeedItemSM.Colors colors) {
            if(colors == null) {
                return null;
            }

            ColorsDBModel model = new ColorsDBModel();

            // The gradient is converted by GradientDBModel.convert only when the server model has
            // one. Otherwise the field stays empty.
            GradientResponseSM gradient = colors.gradient;
            if(gradient != null) {
                model.gradient.set(GradientDBModel.convert(gradient));
            }

            FeedItemSM.Solid solid = colors.solid;
            if(solid != null) {
                model.solid.set(SolidDBModel.convert(solid));
            }

            return model;
        }

        /**
         * Expects a non-null argument. The gradient and solid objects are shared with the source,
         * not copied again.
         */
        public static ColorsDBModel copy(ColorsDBModel colors) {
            ColorsDBModel model = new ColorsDBModel();
            model.gradient.set(colors.gradient.get());
            model.solid.set(colors.solid.get());

            return model;
        }

        /**
         * Gradient part of the entry. It is null when the server model had none.
         */
        public final ObservableField<GradientDBModel> gradient = new ObservableField<>();
        public final ObservableField<SolidDBModel> solid = new ObservableField<>();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || ColorsDBModel.class != o.getClass()) {
                return false;
            }

            ColorsDBModel that = (ColorsDBModel) o;
            // Both parts must match for two entries to be equal.
            return ObjectUtils.areEqual(gradient, that.gradient) && ObjectUtils.areEqual(solid, that.solid);
        }

        @Override
        public int hashCode() {
            return Objects.hash(gradient, solid);
        }
    }

    /**
     * A solid fill made of a color string and an integer percentage.
     */
    public static class SolidDBModel extends BaseDBModel {

        /**
         * Copies the color and percentage as they are and returns null for null input.
         */
        public static SolidDBModel convert(FeedItemSM.Solid solid) {
            if(solid == null) {
                return null;
            }

            SolidDBModel model = new SolidDBModel();
            model.color.set(solid.color);
            model.percentage.set(solid.percentage);
            return model;
        }

        /**
         * Expects a non-null argument. The color string and percentage are copied into new
         * observable wrappers.
         */
        public static SolidDBModel copy(SolidDBModel solid) {
            SolidDBModel model = new SolidDBModel();
            model.color.set(solid.color.get());
            model.percentage.set(solid.percentage.get());

            return model;
        }

        public final ObservableString color = new ObservableString();
        /**
         * Starts at 0 until convert or copy sets it.
         */
        public final ObservableInt percentage = new ObservableInt();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || SolidDBModel.class != o.getClass()) {
                return false;
            }

            SolidDBModel that = (SolidDBModel) o;
            // The same double negation as above. Both the color and the percentage must match.
            return !(!ObjectUtils.areEqual(color, that.color) || !ObjectUtils.areEqual(percentage, that.percentage));
        }

        @Override
        public int hashCode() {
            return Objects.hash(color, percentage);
        }
    }

    /**
     * This marks the item as "rfy" and replaces the offers in its data. When data is null, only the
     * type changes and the offers are dropped.
     */
    public void setRecommendedOffers(List<DealsItemsDBModel> dealItems) {
        // The type changes even when data is null, so the item is retyped without any offers being
        // stored.
        this.type.set("rfy");
        FeedItemData data = this.data.get();
        if(data != null) {
            // Clearing first makes each call replace the previous offers. Two calls leave only
            // the second list.
            data.recommendedOffers.clear();
            data.recommendedOffers.addAll(dealItems);
            // Stores the same instance again after it has been changed in place. The offers
            // themselves were already replaced by the two list calls above.
            this.data.set(data);
        }
    }

    /**
     * Changes the type to "punch_cards" and replaces any punch cards already in data, the same way
     * as for recommended offers. When data is null, only the type changes.
     */
    public void setPunchCardData(List<PunchCardDBModel> punchCards) {
        this.type.set("punch_cards");
        FeedItemData data = this.data.get();
        if(data != null) {
            // Clearing first means that each call leaves only the newest list. For example,
            // calling with three cards and then with two leaves two.
            data.punchCards.clear();
            data.punchCards.addAll(punchCards);
            this.data.set(data);
        }
    }

    /**
     * Changes the type to "point_streaks". The streak items are loaded only when the data list is
     * still empty, so only the first non-empty call takes effect.
     */
    public void setPointStreakData(List<PointStreaksDBModel.PointStreakItemDBModel> pointStreakItemDBModels) {
        this.type.set("point_streaks");
        FeedItemData feedItemDBModel = this.data.get();
        // Because of the isEmpty check, a second call does nothing to the list. For example, a
        // first call with four items and a second call with two leaves the four, but the type is
        // still set again.
        if(feedItemDBModel != null && feedItemDBModel.pointStreakItemDBModels.isEmpty()) {
            feedItemDBModel.pointStreakItemDBModels.addAll(pointStreakItemDBModels);
            this.data.set(feedItemDBModel);
        }
    }

    /**
     * Uses the same "rfy" type as setRecommendedOffers, but fills the bonus offer list instead of
     * recommendedOffers. Offers are loaded only when that list is empty.
     */
    public void setBonusOffersData(List<BonusOfferItemDBModel> bonusOfferItemDBModels) {
        this.type.set("rfy");
        FeedItemData feedItemDBModel = this.data.get();
        // The list is filled only when it is empty, so later calls cannot replace bonus offers
        // that are already stored.
        if(feedItemDBModel != null && feedItemDBModel.bonusOfferItemDBModels.isEmpty()) {
            feedItemDBModel.bonusOfferItemDBModels.addAll(bonusOfferItemDBModels);
            this.data.set(feedItemDBModel);
        }
    }

    /**
     * Changes the type to "redeem_now" and loads catalogue rewards. Rewards are loaded only when
     * none are stored yet, so the first non-empty list is the one that stays.
     */
    public void setRewardsCatalogueData(List<RewardsCatalogDBModel.Reward> rewardItems) {
        this.type.set("redeem_now");
        FeedItemData feedItemDBModel = this.data.get();
        if(feedItemDBModel != null && feedItemDBModel.rewardItemDBModels.isEmpty()) {
            feedItemDBModel.rewardItemDBModels.addAll(rewardItems);
            this.data.set(feedItemDBModel);
        }
    }

    /**
     * Changes the type to "my_redeemed_rewards". Unlike the catalogue setter, it clears and
     * replaces the list on every call while data is present.
     */
    public void setRedeemedReward(List<MyRewardsDBModel.RedeemedReward> rewardItems) {
        this.type.set("my_redeemed_rewards");
        FeedItemData feedItemDBModel = this.data.get();
        if(feedItemDBModel != null) {
            // Clearing first makes this setter replace the list on each call, unlike the setters
            // that only load into an empty list.
            feedItemDBModel.redeemedRewards.clear();
            feedItemDBModel.redeemedRewards.addAll(rewardItems);
            this.data.set(feedItemDBModel);
        }
    }

    /**
     * Nested content of a feed item. Different feed types use different subsets of these fields.
     */
    public static class FeedItemData extends BaseDBModel {

        /**
         * Copies every scalar the server sends, converts the nested lists and content through
         * their own convert methods, and returns null for null input.
         */
        public static FeedItemData convert(FeedItemDataSM feedItemDataSM) {
            if(feedItemDataSM == null) {
                return null;
            }
            FeedItemData feedItemData = new FeedItemData();
            feedItemData.image.set(feedItemDataSM.image);
            feedItemData.imageWidth.set(feedItemDataSM.imageWidth);
            // Lists that are filled later by the setters on the outer class start empty here,
            // because this method never touches them. These include recommended offers, bonus
            // offers, catalogue rewards, point streaks and redeemed rewards.
            feedItemData.imageHeight.set(feedItemDataSM.imageHeight);
            feedItemData.imageAltText.set(feedItemDataSM.imageAltText);
            feedItemData.actionType.set(feedItemDataSM.actionType);
            feedItemData.actionUrl.set(feedItemDataSM.actionUrl);
            feedItemData.barcode.set(feedItemDataSM.barcode);
            feedItemData.showRewardsLogo.set(feedItemDataSM.showRewardsLogo);
            feedItemData.points.set(feedItemDataSM.points);
            feedItemData.pointsLabel.set(feedItemDataSM.pointsLabel);
            feedItemData.pointsBarPercentage.set(feedItemDataSM.pointsBarPercentage);
            feedItemData.pointsBarColor.set(feedItemDataSM.pointsBarColor);
            feedItemData.pointsBarDescription.set(feedItemDataSM.pointsBarDescription);
            feedItemData.pointsBarActionUrl.set(feedItemDataSM.pointsBarActionUrl);
            feedItemData.ctaButtonText.set(feedItemDataSM.ctaButtonText);
            feedItemData.ctaButtonColor.set(feedItemDataSM.ctaButtonColor);
            feedItemData.ctaButtonAction.set(feedItemDataSM.ctaButtonAction);
            feedItemData.color.set(feedItemDataSM.color);
            feedItemData.brand.set(feedItemDataSM.brand);
            feedItemData.name.set(feedItemDataSM.name);
            feedItemData.greeting.set(feedItemDataSM.greeting);
            feedItemData.helpText.set(feedItemDataSM.helpText);
            feedItemData.helpTextBackground.set(feedItemDataSM.helpTextBackground);
            feedItemData.helpTextColor.set(feedItemDataSM.helpTextColor);
            feedItemData.columns.set(feedItemDataSM.columns);
            feedItemData.rows.set(feedItemDataSM.rows);
            feedItemData.itemWidth.set(feedItemDataSM.itemWidth);
            feedItemData.itemHeight.set(feedItemDataSM.itemHeight);
            feedItemData.iconUrl.set(feedItemDataSM.iconUrl);
            feedItemData.textColor.set(feedItemDataSM.textColor);
            feedItemData.showCaret.set(feedItemDataSM.showCaret);
            feedItemData.type.set(feedItemDataSM.type);
            feedItemData.expiration.set(feedItemDataSM.expiration);
            // A value read from the server replaces the default of true that the field is created
            // with.
            feedItemData.enabled.set(feedItemDataSM.enabled);
            // Null server content data gives a null field, because ContentDataDBModel.convert
            // returns null for null input.
            feedItemData.contentData.set(ContentDataDBModel.convert(feedItemDataSM.contentData));
            // The scrollable flag is read through the server model's getter rather than a field.
            feedItemData.scrollable.set(feedItemDataSM.getScrollable());
            feedItemData.backgroundColor.set(feedItemDataSM.backgroundColor);
            feedItemData.showsWalletInfo.set(feedItemDataSM.showsWalletInfo);
            feedItemData.showsPoints.set(feedItemDataSM.showsPoints);
            feedItemData.balance.set(feedItemDataSM.balance);
            feedItemData.url.set(feedItemDataSM.url);

            // Image strings are copied as they are. A null or empty server list leaves ctaImages
            // empty.
            if(feedItemDataSM.ctaImages != null && !feedItemDataSM.ctaImages.isEmpty()) {
                feedItemData.ctaImages.addAll(feedItemDataSM.ctaImages);
            }

            if(feedItemDataSM.punchCards != null && !feedItemDataSM.punchCards.isEmpty()) {
                for(PunchCardResponseSM punchCardResponseSM : feedItemDataSM.punchCards) {
                    // Each server punch card is converted in order. A null entry becomes a null
                    // element, because convert returns null for it.
                    feedItemData.punchCards.add(PunchCardDBModel.convert(punchCardResponseSM));
                }
            }

            if(feedItemDataSM.tiers != null && !feedItemDataSM.tiers.isEmpty()) {
                for(FeedItemDataSM.TierResponseSM tierResponseSM : feedItemDataSM.tiers) {
                    // Converts each tier through TierDBModel.convert. A null tier entry becomes a
                    // null element in the list.
                    feedItemData.tierDBModels.add(TierDBModel.convert(tierResponseSM));
                }
            }

            feedItemData.title.set(feedItemDataSM.title);
            feedItemData.subTitle.set(feedItemDataSM.subTitle);

            FuelFeedExtraDataResponseSM fuelFeedExtraDataResponseSM = feedItemDataSM.fuelAdditionalData;
            // When the server sends no extra fuel data, the three disclaimer fields are left
            // unset.
            if(fuelFeedExtraDataResponseSM != null) {
                feedItemData.fuelDisclaimerDiscount3.set(fuelFeedExtraDataResponseSM.disclaimerDiscount3);
                feedItemData.fuelDisclaimerDiscount11.set(fuelFeedExtraDataResponseSM.disclaimerDiscount11);
                feedItemData.fuelDisclaimerDiscountDefault.set(fuelFeedExtraDataResponseSM.disclaimerDefault);
            }

            if(feedItemDataSM.items != null && !feedItemDataSM.items.isEmpty()) {
                for(FeedItemSM feedItemSM : feedItemDataSM.items) {
                    // Nested feed items go through the outer convert, so a feed inside a feed is
                    // converted to any depth.
                    feedItemData.items.add(FeedItemDBModel.convert(feedItemSM));
                }
            }

            if(feedItemDataSM.appDeals != null && !feedItemDataSM.appDeals.isEmpty()) {
                for(DealItemsResponseSM.DealItems dealItems : feedItemDataSM.appDeals) {
                    // App deals are converted through the companion object of DealsItemsDBModel.
                    feedItemData.appDeals.add(DealsItemsDBModel.Companion.convert(dealItems));
                }
            }

            feedItemData.clippedBorderColor.set(feedItemDataSM.clippedBorderColor);
            // Scalars listed after the nested lists are still copied once per call. Their order
            // does not matter, because each one writes to its own field.
            feedItemData.maxItems.set(feedItemDataSM.maxItems);
            return feedItemData;
        }

        /**
         * Expects a non-null argument; the outer copy and the contentData branch below check for
         * null before calling. Nested items and fuel vaults are copied again, while every other
         * list shares its elements with the source.
         */
        public static FeedItemData copy(FeedItemData feedItemData) {
            FeedItemData model = new FeedItemData();

            // Scalars are read through get() and written through set(), so the copy has its own
            // wrappers, and listeners on the source are not carried over.
            model.image.set(feedItemData.image.get());
            model.imageWidth.set(feedItemData.imageWidth.get());
            model.imageHeight.set(feedItemData.imageHeight.get());
            model.imageAltText.set(feedItemData.imageAltText.get());
            model.actionType.set(feedItemData.actionType.get());
            model.actionUrl.set(feedItemData.actionUrl.get());
            model.barcode.set(feedItemData.barcode.get());
            model.showRewardsLogo.set(feedItemData.showRewardsLogo.get());
            model.points.set(feedItemData.points.get());
            model.pointsLabel.set(feedItemData.pointsLabel.get());
            model.pointsBarPercentage.set(feedItemData.pointsBarPercentage.get());
            model.pointsBarColor.set(feedItemData.pointsBarColor.get());
            model.pointsBarDescription.set(feedItemData.pointsBarDescription.get());
            model.pointsBarActionUrl.set(feedItemData.pointsBarActionUrl.get());
            model.ctaButtonText.set(feedItemData.ctaButtonText.get());
            model.ctaButtonColor.set(feedItemData.ctaButtonColor.get());
            model.ctaButtonAction.set(feedItemData.ctaButtonAction.get());
            model.color.set(feedItemData.color.get());
            // The fuel and wallet fields are copied here even though convert never sets them, so
            // values stored on the source after conversion survive a copy.
            model.fuelDiscount.set(feedItemData.fuelDiscount.get());
            model.title.set(feedItemData.title.get());
            model.subTitle.set(feedItemData.subTitle.get());
            model.fuelDisclaimerDiscount3.set(feedItemData.fuelDisclaimerDiscount3.get());
            model.fuelDisclaimerDiscount11.set(feedItemData.fuelDisclaimerDiscount11.get());
            model.fuelDisclaimerDiscountDefault.set(feedItemData.fuelDisclaimerDiscountDefault.get());
            model.brand.set(feedItemData.brand.get());
            model.name.set(feedItemData.name.get());
            model.greeting.set(feedItemData.greeting.get());
            model.helpText.set(feedItemData.helpText.get());
            model.helpTextBackground.set(feedItemData.helpTextBackground.get());
            model.helpTextColor.set(feedItemData.helpTextColor.get());
            model.columns.set(feedItemData.columns.get());
            model.rows.set(feedItemData.rows.get());
            model.itemWidth.set(feedItemData.itemWidth.get());
            model.itemHeight.set(feedItemData.itemHeight.get());
            model.iconUrl.set(feedItemData.iconUrl.get());
            model.textColor.set(feedItemData.textColor.get());
            model.showCaret.set(feedItemData.showCaret.get());
            model.type.set(feedItemData.type.get());
            model.expiration.set(feedItemData.expiration.get());
            model.enabled.set(feedItemData.enabled.get());
            // Recommended offers are copied by reference. The two lists are separate, but they
            // hold the same DealsItemsDBModel objects.
            model.recommendedOffers.addAll(feedItemData.recommendedOffers);
            model.scrollable.set(feedItemData.scrollable.get());
            model.backgroundColor.set(feedItemData.backgroundColor.get());
            model.showsWalletInfo.set(feedItemData.showsWalletInfo.get());
            model.showsPoints.set(feedItemData.showsPoints.get());
            model.walletStatus.set(feedItemData.walletStatus.get());
            model.walletRegion.set(feedItemData.walletRegion.get());
            model.balance.set(feedItemData.balance.get());
            model.url.set(feedItemData.url.get());

            // Content data is copied again only when present. Otherwise the copy keeps a null
            // field.
            ContentDataDBModel contentDataDBModel = feedItemData.contentData.get();
            if(contentDataDBModel != null) {
                model.contentData.set(ContentDataDBModel.copy(contentDataDBModel));
            }

            // The isEmpty checks only skip the call. Adding an empty list would leave the new list
            // empty as well.
            if(!feedItemData.ctaImages.isEmpty()) {
                model.ctaImages.addAll(feedItemData.ctaImages);
            }

            // Punch cards, tiers, bonus offers, rewards, streaks and redeemed rewards are all
            // copied by reference. A change to an element shows up in both copies.
            if(!feedItemData.punchCards.isEmpty()) {
                model.punchCards.addAll(feedItemData.punchCards);
            }

            if(!feedItemData.tierDBModels.isEmpty()) {
                model.tierDBModels.addAll(feedItemData.tierDBModels);
            }

            if(!feedItemData.bonusOfferItemDBModels.isEmpty()) {
                model.bonusOfferItemDBModels.addAll(feedItemData.bonusOfferItemDBModels);
            }

            if(!feedItemData.rewardItemDBModels.isEmpty()) {
                model.rewardItemDBModels.addAll(feedItemData.rewardItemDBModels);
            }

            if(!feedItemData.pointStreakItemDBModels.isEmpty()) {
                model.pointStreakItemDBModels.addAll(feedItemData.pointStreakItemDBModels);
            }

            if(!feedItemData.redeemedRewards.isEmpty()) {
                model.redeemedRewards.addAll(feedItemData.redeemedRewards);
            }

            if(!feedItemData.items.isEmpty()) {
                // Each nested feed item is copied through FeedItemDBModel.copy, so changes to
                // nested items do not reach the source. A null element becomes null again, because
                // copy returns null for null input.
                for(FeedItemDBModel item : feedItemData.items) {
                    model.items.add(FeedItemDBModel.copy(item));
                }
            }

            if(!feedItemData.fuelVaults.isEmpty()) {
                for(StoresDBModel.FuelVaultsDBModel fuelVaultsDBModel : feedItemData.fuelVaults) {
                    // Each fuel vault is copied through its own copy method. This list would throw
                    // on a null element, because copy is called on each element.
                    model.fuelVaults.add(fuelVaultsDBModel.copy());
                }
            }

            // The fuel flags start at false, so copying them keeps a source that has already
            // loaded its fuel data marked as ready.
            model.showFuelDiscount.set(feedItemData.showFuelDiscount.get());
            model.fuelDataReady.set(feedItemData.fuelDataReady.get());

            if(!feedItemData.appDeals.isEmpty()) {
                model.appDeals.addAll(feedItemData.appDeals);
            }

            model.maxItems.set(feedItemData.maxItems.get());

            // The wallet fields come only from copying or from code that sets them directly, since
            // convert leaves them at their defaults.
            model.walletBalance.set(feedItemData.walletBalance.get());
            model.walletDisabledStatus.set(feedItemData.walletDisabledStatus.get());
            model.dWalletCardNumber.set(feedItemData.dWalletCardNumber.get());
            model.walletLastUpdated.set(feedItemData.walletLastUpdated.get());
            model.walletAutoReloadStatus.set(feedItemData.walletAutoReloadStatus.get());
            model.clippedBorderColor.set(feedItemData.clippedBorderColor.get());

            return model;
        }

        /**
         * Image fields shared by several feed types, with the width and height starting at 0.
         */
        public final ObservableString image = new ObservableString();
        public final ObservableInt imageWidth = new ObservableInt();
        public final ObservableInt imageHeight = new ObservableInt();
        public final ObservableString imageAltText = new ObservableString();
        public final ObservableString actionType = new ObservableString();
        public final ObservableString actionUrl = new ObservableString();
        public final ObservableString barcode = new ObservableString();
        public final ObservableBoolean showRewardsLogo = new ObservableBoolean();
        public final ObservableInt points = new ObservableInt();
        public final ObservableString pointsLabel = new ObservableString();
        /**
         * A float percentage. equals compares it after rounding to a whole number, for example
         * 49.6 and 50.4 both round to 50.
         */
        public final ObservableFloat pointsBarPercentage = new ObservableFloat();
        public final ObservableString pointsBarColor = new ObservableString();
        public final ObservableString pointsBarDescription = new ObservableString();
        public final ObservableString pointsBarActionUrl = new ObservableString();
        /**
         * Plain image strings. Since strings are immutable, sharing them between copies has no
         * side effects.
         */
        public final ObservableArrayList<String> ctaImages = new ObservableArrayList<>();
        public final ObservableString ctaButtonText = new ObservableString();
        public final ObservableString ctaButtonColor = new ObservableString();
        public final ObservableString ctaButtonAction = new ObservableString();
        public final ObservableString color = new ObservableString();
        public final ObservableArrayList<PunchCardDBModel> punchCards = new ObservableArrayList<>();
        public final ObservableArrayList<TierDBModel> tierDBModels = new ObservableArrayList<>();
        /**
         * Set neither by convert nor by the setters shown here, so it keeps its initial 0 unless
         * code outside these methods sets it.
         */
        public final ObservableInt fuelDiscount = new ObservableInt();
        public final ObservableArrayList<BonusOfferItemDBModel> bonusOfferItemDBModels = new ObservableArrayList<>();
        public final ObservableArrayList<DealsItemsDBModel> recommendedOffers = new ObservableArrayList<>();
        public final ObservableArrayList<RewardsCatalogDBModel.Reward> rewardItemDBModels = new ObservableArrayList<>();
        public final ObservableString title = new ObservableString();
        public final ObservableString subTitle = new ObservableString();
        public final ObservableString fuelDisclaimerDiscount3 = new ObservableString();
        public final ObservableString fuelDisclaimerDiscount11 = new ObservableString();
        public final ObservableString fuelDisclaimerDiscountDefault = new ObservableString();
        public final ObservableString brand = new ObservableString();
        public final ObservableString name = new ObservableString();
        public final ObservableString greeting = new ObservableString();
        public final ObservableString helpText = new ObservableString();
        public final ObservableString helpTextBackground = new ObservableString();
        public final ObservableString helpTextColor = new ObservableString();
        public final ObservableInt columns = new ObservableInt();
        public final ObservableInt rows = new ObservableInt();
        public final ObservableInt itemWidth = new ObservableInt();
        public final ObservableInt itemHeight = new ObservableInt();
        /**
         * Child feed items for a feed that contains other feeds. Both convert and copy handle them
         * recursively.
         */
        public final ObservableArrayList<FeedItemDBModel> items = new ObservableArrayList<>();
        public final ObservableArrayList<StoresDBModel.FuelVaultsDBModel> fuelVaults = new ObservableArrayList<>();
        /**
         * Created with false, so these fuel flags stay off until something sets them.
         */
        public final ObservableBoolean showFuelDiscount = new ObservableBoolean(false);
        public final ObservableBoolean fuelDataReady = new ObservableBoolean(false);
        public final ObservableInt maxItems = new ObservableInt();
        public final ObservableArrayList<PointStreaksDBModel.PointStreakItemDBModel> pointStreakItemDBModels = new ObservableArrayList<>();
        public final ObservableArrayList<MyRewardsDBModel.RedeemedReward> redeemedRewards = new ObservableArrayList<>();
        public final ObservableString iconUrl = new ObservableString();
        public final ObservableString textColor = new ObservableString();
        public final ObservableBoolean showCaret = new ObservableBoolean();
        /**
         * This type belongs to the nested data and is separate from the item's own type, which the
         * list setters change.
         */
        public final ObservableString type = new ObservableString();
        public final ObservableString expiration = new ObservableString();
        public final ObservableString walletBalance = new ObservableString();
        /**
         * Starts at false and is neither set by convert nor changed by any setter shown.
         */
        public final ObservableBoolean walletDisabledStatus = new ObservableBoolean(false);
        public final ObservableString dWalletCardNumber = new ObservableString();
        public final ObservableString walletLastUpdated = new ObservableString();
        public final ObservableString walletAutoReloadStatus = new ObservableString();
        /**
         * Created with true, so a model built outside convert counts as enabled until told
         * otherwise.
         */
        public final ObservableBoolean enabled = new ObservableBoolean(true);
        public final ObservableArrayList<DealsItemsDBModel> appDeals = new ObservableArrayList<>();
        public final ObservableString clippedBorderColor = new ObservableString();
        /**
         * Nested content details. The field is null when the server sent none.
         */
        public final ObservableField<ContentDataDBModel> contentData = new ObservableField<>();
        public final ObservableBoolean scrollable = new ObservableBoolean();
        public final ObservableString backgroundColor = new ObservableString();
        public final ObservableInt balance = new ObservableInt();
        public final ObservableBoolean showsWalletInfo = new ObservableBoolean();
        public final ObservableBoolean showsPoints = new ObservableBoolean();
        public final ObservableString walletStatus = new ObservableString();
        public final ObservableString url = new ObservableString();
        /**
         * Starts at false and, like walletStatus, is carried only through copy.
         */
        public final ObservableBoolean walletRegion = new ObservableBoolean(false);

        /**
         * Two data objects are equal only when they are the same class and every listed field
         * matches. The scan stops at the first difference.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // This is an exact class check, so a subclass instance is never equal to a plain
            // FeedItemData.
            if (o == null || FeedItemData.class != o.getClass()) {
                return false;
            }
            FeedItemData feedItemData = (FeedItemData) o;
            // the points bar percentage is compared rounded to whole numbers
            return !(!ObjectUtils.areEqual(image, feedItemData.image) || !ObjectUtils.areEqual(recommendedOffers, feedItemData.recommendedOffers)
                    || !ObjectUtils.areEqual(imageWidth, feedItemData.imageWidth) || !ObjectUtils.areEqual(imageHeight, feedItemData.imageHeight)
                    || !ObjectUtils.areEqual(imageAltText, feedItemData.imageAltText) || !ObjectUtils.areEqual(actionType, feedItemData.actionType)
                    || !ObjectUtils.areEqual(actionUrl, feedItemData.actionUrl) || !ObjectUtils.areEqual(barcode, feedItemData.barcode)
                    || !ObjectUtils.areEqual(showRewardsLogo, feedItemData.showRewardsLogo) || !ObjectUtils.areEqual(points, feedItemData.points)
                    || !ObjectUtils.areEqual(pointsLabel, feedItemData.pointsLabel)
                    || !ObjectUtils.areEqual(Math.round(pointsBarPercentage.get()), Math.round(feedItemData.pointsBarPercentage.get()))
                    || !ObjectUtils.areEqual(pointsBarColor, feedItemData.pointsBarColor)
                    || !ObjectUtils.areEqual(pointsBarDescription, feedItemData.pointsBarDescription)
                    || !ObjectUtils.areEqual(pointsBarActionUrl, feedItemData.pointsBarActionUrl) || !ObjectUtils.areEqual(ctaImages, feedItemData.ctaImages)
                    || !ObjectUtils.areEqual(ctaButtonText, feedItemData.ctaButtonText) || !ObjectUtils.areEqual(ctaButtonColor, feedItemData.ctaButtonColor)
                    || !ObjectUtils.areEqual(ctaButtonAction, feedItemData.ctaButtonAction) || !ObjectUtils.areEqual(color, feedItemData.color)
                    || !ObjectUtils.areEqual(punchCards, feedItemData.punchCards) || !ObjectUtils.areEqual(tierDBModels, feedItemData.tierDBModels)
                    || !ObjectUtils.areEqual(fuelDiscount, feedItemData.fuelDiscount) || !ObjectUtils.areEqual(title, feedItemData.title)
                    || !ObjectUtils.areEqual(subTitle, feedItemData.subTitle)
                    || !ObjectUtils.areEqual(bonusOfferItemDBModels, feedItemData.bonusOfferItemDBModels)
                    || !ObjectUtils.areEqual(rewardItemDBModels, feedItemData.rewardItemDBModels)
                    || !ObjectUtils.areEqual(fuelDisclaimerDiscount3, feedItemData.fuelDisclaimerDiscount3)
                    || !ObjectUtils.areEqual(fuelDisclaimerDiscount11, feedItemData.fuelDisclaimerDiscount11)
                    || !ObjectUtils.areEqual(fuelDisclaimerDiscountDefault, feedItemData.fuelDisclaimerDiscountDefault)
                    || !ObjectUtils.areEqual(brand, feedItemData.brand) || !ObjectUtils.areEqual(name, feedItemData.name) || !ObjectUtils.areEqual(greeting, feedItemData.greeting)
                    || !ObjectUtils.areEqual(helpText, feedItemData.helpText) || !ObjectUtils.areEqual(helpTextBackground, feedItemData.helpTextBackground)
                    || !ObjectUtils.areEqual(helpTextColor, feedItemData.helpTextColor) || !ObjectUtils.areEqual(columns, feedItemData.columns)
                    || !ObjectUtils.areEqual(rows, feedItemData.rows) || !ObjectUtils.areEqual(itemWidth, feedItemData.itemWidth)
                    || !ObjectUtils.areEqual(itemHeight, feedItemData.itemHeight) || !ObjectUtils.areEqual(items, feedItemData.items)
                    || !ObjectUtils.areEqual(maxItems, feedItemData.maxItems) || !ObjectUtils.areEqual(pointStreakItemDBModels, feedItemData.pointStreakItemDBModels)
                    || !ObjectUtils.areEqual(redeemedRewards, feedItemData.redeemedRewards) || !ObjectUtils.areEqual(fuelVaults, feedItemData.fuelVaults)
                    || !ObjectUtils.areEqual(showFuelDiscount, feedItemData.showFuelDiscount) || !ObjectUtils.areEqual(fuelDataReady, feedItemData.fuelDataReady)
                    || !ObjectUtils.areEqual(iconUrl, feedItemData.iconUrl) || !ObjectUtils.areEqual(textColor, feedItemData.textColor)
                    || !ObjectUtils.areEqual(showCaret, feedItemData.showCaret) || !ObjectUtils.areEqual(type, feedItemData.type)
                    || !ObjectUtils.areEqual(expiration, feedItemData.expiration) || !ObjectUtils.areEqual(walletBalance, feedItemData.walletBalance)
                    || !ObjectUtils.areEqual(walletDisabledStatus, feedItemData.walletDisabledStatus) || !ObjectUtils.areEqual(dWalletCardNumber, feedItemData.dWalletCardNumber)
                    || !ObjectUtils.areEqual(walletLastUpdated, feedItemData.walletLastUpdated) || !ObjectUtils.areEqual(walletAutoReloadStatus, feedItemData.walletAutoReloadStatus)
                    || !ObjectUtils.areEqual(enabled, feedItemData.enabled) || !ObjectUtils.areEqual(appDeals, feedItemData.appDeals)
                    || !ObjectUtils.areEqual(clippedBorderColor, feedItemData.clippedBorderColor) || !ObjectUtils.areEqual(contentData, feedItemData.contentData)
                    || !ObjectUtils.areEqual(scrollable, feedItemData.scrollable) || !ObjectUtils.areEqual(contentData, feedItemData.contentData)
                    || !ObjectUtils.areEqual(backgroundColor, feedItemData.backgroundColor)
                    || !ObjectUtils.areEqual(showsWalletInfo, feedItemData.showsWalletInfo)
                    || !ObjectUtils.areEqual(showsPoints, feedItemData.showsPoints)
                    || !ObjectUtils.areEqual(walletStatus, feedItemData.walletStatus)
                    || !ObjectUtils.areEqual(walletRegion, feedItemData.walletRegion)
                    || !ObjectUtils.areEqual(balance, feedItemData.balance)
                    || !ObjectUtils.areEqual(url, feedItemData.url));
        }

        @Override
        public int hashCode() {
            // Combines the listed fields through Objects.hash, with the observable wrappers passed
            // in as they are. The points bar percentage goes in as its wrapper, not as a rounded
            // number.
            return Objects.hash(image, imageWidth, imageHeight, imageAltText, actionType, actionUrl, barcode,
                    showRewardsLogo, points, pointsLabel, pointsBarPercentage, pointsBarColor,
                    pointsBarDescription, pointsBarActionUrl, ctaImages, ctaButtonText, ctaButtonColor,
                    ctaButtonAction, color, punchCards, tierDBModels, fuelDiscount, title, subTitle, bonusOfferItemDBModels,
                    rewardItemDBModels, fuelDisclaimerDiscount3, fuelDisclaimerDiscount11, fuelDisclaimerDiscountDefault, columns, rows,
                    itemWidth, itemHeight, brand, name, greeting, helpText, helpTextBackground, helpTextColor,
                    items, fuelVaults, showFuelDiscount, fuelDataReady, maxItems, pointStreakItemDBModels, redeemedRewards,
                    iconUrl, textColor, showCaret, type, expiration, walletBalance, walletDisabledStatus, dWalletCardNumber,
                    walletLastUpdated, walletAutoReloadStatus, enabled, appDeals, clippedBorderColor, contentData,
                    scrollable, backgroundColor, showsWalletInfo, showsPoints, balance, url);
        }

        /**
         * One tier of a tiered display, made of an identifier, a label, a point threshold and a
         * color.
         */
        public static class TierDBModel extends BaseDBModel {

            /**
             * Copies the four tier values as they are and returns null for null input. Tiers have
             * no copy method, so FeedItemData.copy shares tier instances between copies.
             */
            public static TierDBModel convert(FeedItemDataSM.TierResponseSM tierResponseSM) {
                if(tierResponseSM == null) {
                    return null;
                }
                TierDBModel tierDBModel = new TierDBModel();
                tierDBModel.id.set(tierResponseSM.id);
                tierDBModel.label.set(tierResponseSM.label);
                tierDBModel.points.set(tierResponseSM.points);
                tierDBModel.color.set(tierResponseSM.color);
                return tierDBModel;
            }

            public final ObservableString id = new ObservableString();
            public final ObservableString label = new ObservableString();
            /**
             * Integer points that start at 0 until convert sets them.
             */
            public final ObservableInt points = new ObservableInt();
            public final ObservableString color = new ObservableString();

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (o == null || TierDBModel.class != o.getClass()) {
                    return false;
                }
                TierDBModel tierDBModel = (TierDBModel) o;
                // All four tier fields must match. Evaluation stops at the first field that
                // differs.
                return !(!ObjectUtils.areEqual(id, tierDBModel.id) || !ObjectUtils.areEqual(label, tierDBModel.label)
                        || !ObjectUtils.areEqual(points, tierDBModel.points)
                        || !ObjectUtils.areEqual(color, tierDBModel.color));
            }

            @Override
            public int hashCode() {
                return Objects.hash(id, label, points, color);
            }
        }

        /**
         * Extra content shown for an item: deep link, title, description, expiration, action
         * message and image.
         */
        public static class ContentDataDBModel extends BaseDBModel {

            /**
             * Copies the six strings as they are and returns null when the server sends no content
             * data.
             */
            public static ContentDataDBModel convert(FeedItemDataSM.ContentDataSM contentDataSM) {
                if(contentDataSM == null) {
                    return null;
                }

                ContentDataDBModel dbModel = new ContentDataDBModel();
                dbModel.deepLink.set(contentDataSM.deepLink);
                dbModel.title.set(contentDataSM.title);
                dbModel.description.set(contentDataSM.description);
                dbModel.expiration.set(contentDataSM.expiration);
                dbModel.actionMessage.set(contentDataSM.actionMessage);
                dbModel.image.set(contentDataSM.image);

                return dbModel;
            }

            /**
             * Expects a non-null argument; FeedItemData.copy checks for null first. Each string
             * goes into a new wrapper, so the copy is fully separate from the source.
             */
            public static ContentDataDBModel copy(ContentDataDBModel contentDataDBModel) {
                ContentDataDBModel dbModel = new ContentDataDBModel();
                dbModel.deepLink.set(contentDataDBModel.deepLink.get());
                dbModel.title.set(contentDataDBModel.title.get());
                dbModel.description.set(contentDataDBModel.description.get());
                dbModel.expiration.set(contentDataDBModel.expiration.get());
                dbModel.actionMessage.set(contentDataDBModel.actionMessage.get());
                dbModel.image.set(contentDataDBModel.image.get());

                return dbModel;
            }

            /**
             * The link the item's content opens. Like the other content fields, it is held as an
             * observable string.
             */
            public final ObservableString deepLink = new ObservableString();
            public final ObservableString title = new ObservableString();
            public final ObservableString description = new ObservableString();
            public final ObservableString expiration = new ObservableString();
            public final ObservableString actionMessage = new ObservableString();
            public final ObservableString image = new ObservableString();

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (o == null || ContentDataDBModel.class != o.getClass()) {
                    return false;
                }
                ContentDataDBModel that = (ContentDataDBModel) o;
                // All six strings must match for two content blocks to be equal.
                return !(!ObjectUtils.areEqual(deepLink, that.deepLink) || !ObjectUtils.areEqual(title, that.title)
                        || !ObjectUtils.areEqual(description, that.description)
                        || !ObjectUtils.areEqual(expiration, that.expiration)
                        || !ObjectUtils.areEqual(actionMessage, that.actionMessage)
                        || !ObjectUtils.areEqual(image, that.image));
            }

            @Override
            public int hashCode() {
                // Hashes the same six fields that equals compares.
                return Objects.hash(deepLink, title, description, expiration, actionMessage, image);
            }
        }
    }
}
