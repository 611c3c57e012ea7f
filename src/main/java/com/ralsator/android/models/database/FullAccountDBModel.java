/*
 * Holds a user account as data-binding observables and builds it from the server's account
 * response. convert copies each scalar value from a FullAccountResponseSM and turns nested lists
 * and objects into DB models through their own converters. deepCopy builds a separate model from
 * an existing one, walking the fields in the same order as convert. All observables and lists are
 * allocated at construction, so both builders only set values and append elements.
 * convertToItemAddRewardCardVms reads a built model's linked cards and produces one view-model
 * item per card.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ralsator.android.models.server.FullAccountResponseSM;
import com.ralsator.android.models.server.PreferenceSM;
import com.ralsator.android.models.server.PunchCardResponseSM;
import com.ralsator.android.models.server.StoreItemResponseSM;
import com.ralsator.android.models.view.AddRewardCardItemVM;
import com.ralsator.android.models.view.AddRewardCardVM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is a public observable, so code that calls set or changes a list through it notifies
 * any registered data-binding callbacks; callers read and write these fields directly rather than
 * through accessors.
 */
public class FullAccountDBModel extends BaseDBModel {
    /**
     * Holder for one FullAccountDBModel; its implicit constructor leaves the held value null until
     * something sets it, unlike GeocodeDBModel.Observable, which starts with an empty model.
     */
    public static class Observable extends ObservableField<FullAccountDBModel> {
    }

    public ObservableField<String> barcode;
    public ObservableBoolean canVerifyAge;
    public ObservableField<String> country;
    public ObservableBoolean isFacebookUser;
    public ObservableString username;
    public ObservableField<String> email;
    public ObservableField<String> emailSecondary;
    public ObservableField<String> firstName;
    public ObservableBoolean isAgeVerified;
    public ObservableField<String> loyaltyId;
    public ObservableField<String> loyaltyIdReceivedAt;
    public ObservableField<String> loyaltyStatus;
    public ObservableArrayList<PunchCardDBModel> punchCards;
    public ObservableInt rewardsLoaded;
    public ObservableInt rewardsPoints;
    public ObservableBoolean pointsEnabled;
    public ObservableBoolean androidPayEnabled;
    /**
     * Filled from the server's id list independently of favoriteStores, so the two lists are not
     * checked against each other.
     */
    public ObservableArrayList<Integer> favoriteStoreIds;
    public ObservableField<String> enrollDate;
    public ObservableArrayList<RequiredTermDBModel> requiredTerms;
    public ObservableField<String> lastName;
    public ObservableField<String> postalCode;
    public ObservableField<String> birthDate;
    public ObservableArrayList<String> linkedCards;
    public ObservableField<String> phoneNumber;
    public ObservableField<String> addressLineOne;
    public ObservableField<String> addressLineTwo;
    public ObservableField<String> city;
    public ObservableField<String> stateProvince;
    public ObservableField<String> gender;
    public ObservableBoolean mixpanelNeedsAlias;
    public ObservableField<String> mixpanelAliasId;
    /**
     * After convert these are in PreferenceDBModel's natural order, because convert sorts them;
     * deepCopy keeps whatever order the source has.
     */
    public ObservableArrayList<PreferenceDBModel> preferences;
    public ObservableArrayList<StoresDBModel.StoreItemDBModel> favoriteStores;
    public ObservableBoolean bonusOffersEnabled;
    public ObservableBoolean isEmailVerified;
    public ObservableBoolean isSmsVerified;
    public ObservableField<String> mobileNumber;
    public ObservableBoolean mspTransactionsPlaced;
    /**
     * arData and beaconData are final and created inline, unlike the other fields, so these field
     * references never change and only the held values are replaced.
     */
    public final ObservableField<ArDataDBModel> arData = new ObservableField<>();
    public final ObservableField<BeaconDataDBModel> beaconData = new ObservableField<>();
    /**
     * Holds null until convert or deepCopy finds required data in its source, so readers must
     * handle an empty value.
     */
    public ObservableField<RequiredDataDBModel> requiredData;

    /**
     * Allocates every observable and list so no field reference is null after construction;
     * convert and deepCopy depend on this because they call set and add without checks.
     */
    public FullAccountDBModel() {
        this.barcode = new ObservableField<>();
        this.canVerifyAge = new ObservableBoolean();
        this.country = new ObservableField<>();
        this.isFacebookUser = new ObservableBoolean();
        this.username = new ObservableString();
        this.email = new ObservableField<>();
        this.emailSecondary = new ObservableField<>();
        this.firstName = new ObservableField<>();
        this.isAgeVerified = new ObservableBoolean();
        this.loyaltyId = new ObservableField<>();
        this.loyaltyIdReceivedAt = new ObservableField<>();
        this.loyaltyStatus = new ObservableField<>();
        this.punchCards = new ObservableArrayList<>();
        this.rewardsLoaded = new ObservableInt();
        this.rewardsPoints = new ObservableInt();
        this.pointsEnabled = new ObservableBoolean();
        this.androidPayEnabled = new ObservableBoolean();
        this.favoriteStoreIds = new ObservableArrayList<>();
        this.enrollDate = new ObservableField<>();
        this.requiredTerms = new ObservableArrayList<>();
        this.lastName = new ObservableField<>();
        this.postalCode = new ObservableField<>();
        this.birthDate = new ObservableField<>();
        this.linkedCards = new ObservableArrayList<>();
        this.phoneNumber = new ObservableField<>();
        this.addressLineOne = new ObservableField<>();
        this.addressLineTwo = new ObservableField<>();
        this.city = new ObservableField<>();
        this.stateProvince = new ObservableField<>();
        this.gender = new ObservableField<>();
        this.mixpanelNeedsAlias = new ObservableBoolean();
        this.mixpanelAliasId = new ObservableField<>();
        this.preferences = new ObservableArrayList<>();
        this.favoriteStores = new ObservableArrayList<>();
        this.bonusOffersEnabled = new ObservableBoolean();
        this.isEmailVerified = new ObservableBoolean();
        this.isSmsVerified = new ObservableBoolean();
        this.mobileNumber = new ObservableField<>();
        this.mspTransactionsPlaced = new ObservableBoolean();
        this.requiredData = new ObservableField<>();
    }

    /**
     * Returns null when the response is null or not successful, so callers must treat null as no
     * account. Otherwise every list the server omitted stays as the empty list from the
     * constructor rather than null.
     */
    public static FullAccountDBModel convert(FullAccountResponseSM serverModel){
        if(serverModel == null || !serverModel.isSuccessful()) {
            return null;
        }
        FullAccountDBModel dbModel = new FullAccountDBModel();

        dbModel.barcode.set(serverModel.barcode);
        dbModel.canVerifyAge.set(serverModel.canVerifyAge);
        dbModel.country.set(serverModel.country);
        dbModel.isFacebookUser.set(serverModel.isFacebookUser);
        dbModel.username.set(serverModel.username);
        dbModel.email.set(serverModel.email);
        dbModel.emailSecondary.set(serverModel.emailSecondary);
        dbModel.firstName.set(serverModel.firstName);
        dbModel.isAgeVerified.set(serverModel.isAgeVerified);
        dbModel.loyaltyId.set(serverModel.loyaltyId);
        dbModel.loyaltyIdReceivedAt.set(serverModel.loyaltyIdReceivedAt);
        dbModel.loyaltyStatus.set(serverModel.loyaltyStatus);

        // Each punch card is converted one by one, so the model holds DB models, not the server
        // objects themselves.
        if (serverModel.punchCards != null) {
            for (final PunchCardResponseSM serverPunchcardsItem : serverModel.punchCards) {
                dbModel.punchCards.add(PunchCardDBModel.convert(serverPunchcardsItem));
            }
        }

        dbModel.rewardsLoaded.set(serverModel.rewardsLoaded);
        dbModel.rewardsPoints.set(serverModel.rewardsPoints);
        dbModel.pointsEnabled.set(serverModel.pointsEnabled);
        dbModel.androidPayEnabled.set(serverModel.androidPayEnabled);

        if (serverModel.favoriteStoreIds != null) {
            // The Integer ids are immutable, so copying the references with addAll is enough.
            dbModel.favoriteStoreIds.addAll(serverModel.favoriteStoreIds);
        }

        dbModel.enrollDate.set(serverModel.enrollDate);

        if (serverModel.requiredTerms != null) {
            for (final FullAccountResponseSM.RequiredTerm serverRequiredTerm : serverModel.requiredTerms) {
                dbModel.requiredTerms.add(RequiredTermDBModel.convert(serverRequiredTerm));
            }
        }

        dbModel.lastName.set(serverModel.lastName);
        dbModel.postalCode.set(serverModel.postalCode);
        dbModel.birthDate.set(serverModel.birthDate);

        if (serverModel.linkedCards != null) {
            dbModel.linkedCards.addAll(serverModel.linkedCards);
        }

        if (serverModel.preferences != null) {
            for (final PreferenceSM preferenceSM : serverModel.preferences) {
                PreferenceDBModel preferenceDBModel = PreferenceDBModel.convert(preferenceSM);
                dbModel.preferences.add(preferenceDBModel);
            }
        }
        // Runs on every successful convert, including when no preferences arrived, where it does
        // nothing; it needs PreferenceDBModel to be Comparable and puts the list in that order
        // whatever order the server sent.
        Collections.sort(dbModel.preferences);

        if(serverModel.favoriteStores != null){
            for(final StoreItemResponseSM serverFavoriteStores : serverModel.favoriteStores){
                // Each favorite store goes through the converter shared with StoresDBModel, always
                // with its flag argument false.
                dbModel.favoriteStores.add(StoresDBModel.convertStoreItemResponseToDBModel(serverFavoriteStores, false));
            }
        }

        // This guard is needed: RequiredDataDBModel.convert reads serverModel.tracker with no null
        // check and would throw on a missing block. Without the block, requiredData keeps its null
        // value.
        if (serverModel.requiredData != null) {
            dbModel.requiredData.set(RequiredDataDBModel.convert(serverModel.requiredData));
        }

        dbModel.phoneNumber.set(serverModel.phoneNumber);
        dbModel.addressLineOne.set(serverModel.addressLineOne);
        dbModel.addressLineTwo.set(serverModel.addressLineTwo);
        dbModel.city.set(serverModel.city);
        dbModel.stateProvince.set(serverModel.stateProvince);
        dbModel.gender.set(serverModel.gender);
        dbModel.mixpanelNeedsAlias.set(serverModel.mixpanelNeedsAlias);
        dbModel.mixpanelAliasId.set(serverModel.mixpanelAliasId);
        dbModel.bonusOffersEnabled.set(serverModel.bonusOffersEnabled);
        dbModel.isEmailVerified.set(serverModel.isEmailVerified);
        dbModel.isSmsVerified.set(serverModel.isSmsVerified);
        // Unlike requiredData, arData and beaconData are set without a guard, so whatever their
        // converters return for a missing server value is stored as is.
        dbModel.arData.set(ArDataDBModel.convert(serverModel.arDataResponseSM));
        dbModel.beaconData.set(BeaconDataDBModel.convert(serverModel.beaconData));

        return dbModel;
    }

    /**
     * Returns an immutable empty list when the model is null but a new mutable ArrayList
     * otherwise, so callers must not add to the result without knowing which case they got. Each
     * linked card string becomes one AddRewardCardItemVM in list order, all sharing the given
     * parent view model; cards "A" and "B" give two items, the first for "A".
     */
    public static List<AddRewardCardItemVM> convertToItemAddRewardCardVms(final AddRewardCardVM addRewardCardVM, final FullAccountDBModel fullAccountDBModel) {
        if (fullAccountDBModel == null) {
            return Collections.emptyList();
        }
        final List<AddRewardCardItemVM> addRewardCardItemVMs = new ArrayList<>();

        if (fullAccountDBModel.linkedCards != null) {
            for (final String linkedCard : fullAccountDBModel.linkedCards) {
                addRewardCardItemVMs.add(new AddRewardCardItemVM(addRewardCardVM, linkedCard));
            }
        }

        return addRewardCardItemVMs;
    }

    /**
     * dbSource must be non-null, as its fields are read without a check. Values are copied through
     * get and set, each element of the model lists goes through its element type's copy method,
     * and the copy gets new lists, so adding to or removing from its lists leaves the source's
     * lists unchanged.
     */
    public static FullAccountDBModel deepCopy(final FullAccountDBModel dbSource) {
        final FullAccountDBModel dbDestination = new FullAccountDBModel();

        dbDestination.barcode.set(dbSource.barcode.get());
        dbDestination.canVerifyAge.set(dbSource.canVerifyAge.get());
        dbDestination.country.set(dbSource.country.get());
        dbDestination.isFacebookUser.set(dbSource.isFacebookUser.get());
        dbDestination.username.set(dbSource.username.get());
        dbDestination.email.set(dbSource.email.get());
        dbDestination.emailSecondary.set(dbSource.emailSecondary.get());
        dbDestination.firstName.set(dbSource.firstName.get());
        dbDestination.isAgeVerified.set(dbSource.isAgeVerified.get());
        dbDestination.loyaltyId.set(dbSource.loyaltyId.get());
        dbDestination.loyaltyIdReceivedAt.set(dbSource.loyaltyIdReceivedAt.get());
        dbDestination.loyaltyStatus.set(dbSource.loyaltyStatus.get());

        if (dbSource.punchCards != null) {
            for (final PunchCardDBModel punchCard : dbSource.punchCards) {
                dbDestination.punchCards.add(PunchCardDBModel.copy(punchCard));
            }
        }

        dbDestination.rewardsLoaded.set(dbSource.rewardsLoaded.get());
        dbDestination.rewardsPoints.set(dbSource.rewardsPoints.get());
        dbDestination.pointsEnabled.set(dbSource.pointsEnabled.get());
        dbDestination.androidPayEnabled.set(dbSource.androidPayEnabled.get());

        // Integer and String elements are immutable, so favoriteStoreIds and linkedCards are
        // copied with addAll instead of element by element.
        if (dbSource.favoriteStoreIds != null) {
            dbDestination.favoriteStoreIds.addAll(dbSource.favoriteStoreIds);
        }

        dbDestination.enrollDate.set(dbSource.enrollDate.get());

        if (dbSource.requiredTerms != null) {
            for (final RequiredTermDBModel requiredTerm : dbSource.requiredTerms) {
                dbDestination.requiredTerms.add(RequiredTermDBModel.deepCopy(requiredTerm));
            }
        }

        dbDestination.lastName.set(dbSource.lastName.get());
        dbDestination.postalCode.set(dbSource.postalCode.get());
        dbDestination.birthDate.set(dbSource.birthDate.get());

        if (dbSource.linkedCards != null) {
            dbDestination.linkedCards.addAll(dbSource.linkedCards);
        }

        // Preferences are copied one by one in source order; they are not sorted again here.
        if (dbSource.preferences != null) {
            for (final PreferenceDBModel preferenceDBModel : dbSource.preferences) {
                PreferenceDBModel copiedPreferenceDBModel = PreferenceDBModel.deepCopy(preferenceDBModel);
                dbDestination.preferences.add(copiedPreferenceDBModel);
            }
        }

        if (dbSource.favoriteStores != null) {
            for (final StoresDBModel.StoreItemDBModel favoriteStore : dbSource.favoriteStores) {
                dbDestination.favoriteStores.add(StoresDBModel.StoreItemDBModel.deepCopy(favoriteStore));
            }
        }

        // Tests the held value, since the requiredData field itself is always allocated; an absent
        // value stays null in the copy instead of being passed to RequiredDataDBModel.deepCopy,
        // which would dereference it.
        if (dbSource.requiredData.get() != null) {
            dbDestination.requiredData.set(RequiredDataDBModel.deepCopy(dbSource.requiredData.get()));
        }

        dbDestination.phoneNumber.set(dbSource.phoneNumber.get());
        dbDestination.addressLineOne.set(dbSource.addressLineOne.get());
        dbDestination.addressLineTwo.set(dbSource.addressLineTwo.get());
        dbDestination.city.set(dbSource.city.get());
        dbDestination.stateProvince.set(dbSource.stateProvince.get());
        dbDestination.gender.set(dbSource.gender.get());
        dbDestination.mixpanelNeedsAlias.set(dbSource.mixpanelNeedsAlias.get());
        dbDestination.mixpanelAliasId.set(dbSource.mixpanelAliasId.get());
        dbDestination.bonusOffersEnabled.set(dbSource.bonusOffersEnabled.get());
        dbDestination.isEmailVerified.set(dbSource.isEmailVerified.get());
        dbDestination.isSmsVerified.set(dbSource.isSmsVerified.get());
        // Copied by reference, so the source and the copy share one ArDataDBModel and one
        // BeaconDataDBModel instance.
        dbDestination.arData.set(dbSource.arData.get());
        dbDestination.beaconData.set(dbSource.beaconData.get());

        return dbDestination;
    }

    /**
     * Flat holder for a term's type, id and url strings; convert maps a null term to null, while
     * deepCopy expects a non-null source.
     */
    public static class RequiredTermDBModel {
        public static RequiredTermDBModel convert(FullAccountResponseSM.RequiredTerm serverModel){
            if(serverModel == null) {
                return null;
            }
            RequiredTermDBModel dbModel = new RequiredTermDBModel();

            dbModel.type.set(serverModel.type);
            dbModel.id.set(serverModel.id);
            dbModel.url.set(serverModel.url);

            return dbModel;
        }

        public RequiredTermDBModel() {
            this.type = new ObservableField<>();
            this.id = new ObservableField<>();
            this.url = new ObservableField<>();
        }

        public ObservableField<String> type;
        public ObservableField<String> id;
        public ObservableField<String> url;

        public static RequiredTermDBModel deepCopy(final RequiredTermDBModel dbSource) {
            final RequiredTermDBModel dbDestination = new RequiredTermDBModel();

            dbDestination.type.set(dbSource.type.get());
            dbDestination.id.set(dbSource.id.get());
            dbDestination.url.set(dbSource.url.get());

            return dbDestination;
        }
    }

    /**
     * Unlike the other converters here, convert has no null check, so callers must pass a non-null
     * response; FullAccountDBModel.convert guards for this before calling it.
     */
    public static class RequiredDataDBModel {
        public static RequiredDataDBModel convert(FullAccountResponseSM.RequiredData serverModel){
            RequiredDataDBModel dbModel = new RequiredDataDBModel();

            dbModel.tracker.set(serverModel.tracker);

            // The isEmpty test only skips a loop that would add nothing; a null or empty server
            // list both leave steps empty.
            if(serverModel.steps != null && !serverModel.steps.isEmpty()){
                for(FullAccountResponseSM.Steps serverSteps : serverModel.steps){
                    // Entries must be non-null, because StepsDBModel.convert reads
                    // serverModel.step directly.
                    StepsDBModel dbSteps = StepsDBModel.convert(serverSteps);
                    dbModel.steps.add(dbSteps);
                }
            }

            return dbModel;
        }

        public RequiredDataDBModel() {
            this.tracker = new ObservableBoolean();
            this.steps = new ObservableArrayList<>();
        }

        public ObservableBoolean tracker;
        public ObservableArrayList<StepsDBModel> steps;

        /**
         * Rebuilds the step list entry by entry, so the copy gets its own StepsDBModel objects and
         * can be edited without touching the source.
         */
        public static RequiredDataDBModel deepCopy(final RequiredDataDBModel dbSource) {
            final RequiredDataDBModel dbDestination = new RequiredDataDBModel();

            dbDestination.tracker.set(dbSource.tracker.get());

            if (dbSource.steps != null && !dbSource.steps.isEmpty()) {
                for (final StepsDBModel stepsDBModel : dbSource.steps) {
                    dbDestination.steps.add(StepsDBModel.deepCopy(stepsDBModel));
                }
            }

            return dbDestination;
        }
    }

    /**
     * Wraps a single step string in an ObservableString; both convert and deepCopy dereference
     * their argument, so neither accepts null.
     */
    public static class StepsDBModel {
        public static StepsDBModel convert(FullAccountResponseSM.Steps serverModel){
            StepsDBModel dbModel = new StepsDBModel();

            dbModel.step.set(serverModel.step);

            return dbModel;
        }

        public StepsDBModel() {
            this.step = new ObservableString();
        }

        public ObservableString step;

        public static StepsDBModel deepCopy(final StepsDBModel dbSource) {
            final StepsDBModel dbDestination = new StepsDBModel();

            dbDestination.step.set(dbSource.step.get());

            return dbDestination;
        }
    }
}
