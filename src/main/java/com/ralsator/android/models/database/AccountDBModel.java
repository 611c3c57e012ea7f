/*
 * Holds a signed-in account as data-binding observables and builds it from two sources. convert
 * maps a successful AccountResponseSM field by field and hands nested sections to the nested
 * classes' own convert methods. fromFullProfile copies a subset of fields from a
 * FullAccountDBModel into a new or existing instance. The nested static classes mirror sections of
 * the server response, and most of their convert methods return null for a null input, so the
 * matching fields stay null when the response omits that section.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.gms.common.util.CollectionUtils;
import com.ralsator.android.models.server.AccountResponseSM;
import com.ralsator.android.models.server.PunchCardResponseSM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;
import common.helper.app.util.CountryUtils;
import com.ralsator.android.utils.ObjectUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class AccountDBModel extends BaseDBModel {
    public final ObservableField<String> barcode = new ObservableField<>();
    public final ObservableBoolean canVerifyAge = new ObservableBoolean();
    public final ObservableField<String> country = new ObservableField<>();
    public final ObservableField<String> firstName = new ObservableField<>();
    public final ObservableBoolean isAgeVerified = new ObservableBoolean();

    public final ObservableField<String> loyaltyId = new ObservableField<>();
    public final ObservableField<String> loyaltyIdReceivedAt = new ObservableField<>();
    public final ObservableField<String> loyaltyStatus = new ObservableField<>();
    /**
     * convert fills this in response order; fromFullProfile clears it and adds copies.
     */
    public final ObservableArrayList<PunchCardDBModel> punchCards = new ObservableArrayList<>();
    public final ObservableBoolean pointsEnabled = new ObservableBoolean();
    /**
     * Keyed by each term's type, so two terms sharing a type keep only the last one added. The
     * constructor and convert both start it as an empty map, so get() is non-null on instances
     * built here.
     */
    public final ObservableField<HashMap<String, RequiredTerm>> requiredTermsMap = new ObservableField<>();
    public final ObservableField<String> enrollDate = new ObservableField<>();

    public final ObservableBoolean mixpanelNeedsAlias = new ObservableBoolean();
    public final ObservableField<String> mixpanelAliasId = new ObservableField<>();

    public final ObservableBoolean androidPayEnabled = new ObservableBoolean();

    /**
     * convert appends to this list, while fromFullProfile replaces its contents.
     */
    public final ObservableArrayList<Integer> favoriteStoreIds = new ObservableArrayList<>();

    public final ObservableBoolean bonusOffersEnabled = new ObservableBoolean();

    //If null, than means there isn't a facebookMergeAvailableVM.
    public final ObservableField<FacebookMergeDBModel> facebookMergeAvailable = new ObservableField<>();
    public final ObservableField<ArDataDBModel> arData = new ObservableField<>();

    public final ObservableField<ScanAndPayDBModel> scanAndPay = new ObservableField<>();
    public final ObservableField<MobileFuelPayDBModel> mobileFuelPay = new ObservableField<>();

    public final ObservableField<BeaconDataDBModel> beaconData = new ObservableField<>();
    public final ObservableField<String> welcomeOverlayId = new ObservableField<>();
    public final ObservableBoolean mspTransactionsPlaced = new ObservableBoolean();

    public final ObservableArrayList<MessageDBModel> messages = new ObservableArrayList<>();
    public final ObservableBoolean isSmsVerified = new ObservableBoolean();

    public final ObservableField<String> digitalId = new ObservableField<>();

    public final ObservableBoolean paypalVerifiedStatus = new ObservableBoolean();
    public final ObservableBoolean paypalVerificationAttempted = new ObservableBoolean();
    public final ObservableField<String> mobileNumber = new ObservableField<>();

    public final ObservableField<RequiredDataDBModel> requiredData = new ObservableField<>();

    /**
     * Unlike the other fields this one is not final, so the ObservableField itself can be swapped,
     * and observers attached to the previous one would not see later values.
     */
    public ObservableField<String> email = new ObservableField<>();

    public final ObservableField<DigitalWalletDBModel> digitalWallet = new ObservableField<>();

    public final ObservableInt rewardPoints = new ObservableInt();

    /**
     * Country starts from CountryUtils so a model built without server data still has one. convert
     * and fromFullProfile overwrite it with their source's value, even a null one.
     */
    public AccountDBModel (){
        requiredTermsMap.set(new HashMap<>());
        country.set(CountryUtils.getCountry());
    }

    /**
     * Filled directly in AccountDBModel.convert from each response message; it has no converter of
     * its own.
     */
    public static class MessageDBModel extends BaseDBModel{

        public final ObservableString overlay = new ObservableString();
        public final ObservableString expiration = new ObservableString();

    }

    /**
     * Wraps one step string; convert copies it from the response step.
     */
    public static class StepsDBModel{
        public ObservableString step = new ObservableString();
        public static StepsDBModel convert(AccountResponseSM.Steps steps){
            StepsDBModel stepsDBModel = new StepsDBModel();
            stepsDBModel.step.set(steps.step);
            return stepsDBModel;
        }

    }
    public static class RequiredDataDBModel{

        public ObservableBoolean tracker = new ObservableBoolean();
        public ObservableArrayList<StepsDBModel> steps = new ObservableArrayList<>();

        /**
         * The caller checks requiredData for null before calling. tracker is always copied; steps
         * are appended in list order, and a null or empty list leaves steps empty.
         */
        public static RequiredDataDBModel convert(AccountResponseSM.RequiredData requiredData){
            RequiredDataDBModel requiredDataDBModel = new RequiredDataDBModel();
            requiredDataDBModel.tracker.set(requiredData.tracker);
            List<AccountResponseSM.Steps> stepsList = requiredData.steps;
            if(stepsList != null && !stepsList.isEmpty()) {
                for (AccountResponseSM.Steps steps : requiredData.steps) {
                    requiredDataDBModel.steps.add(StepsDBModel.convert(steps));
                }
            }
            return requiredDataDBModel;
        }

    }

    /**
     * AccountDBModel.convert builds this inline, and only when the response carries a merge
     * section.
     */
    public static class FacebookMergeDBModel extends BaseDBModel{
        public final ObservableString matchingEmail = new ObservableString();
        public final ObservableString description = new ObservableString();
    }

    /**
     * Filled by convert and fromFullProfile, then stored in requiredTermsMap under its type value.
     */
    public static class RequiredTerm extends BaseDBModel {
        public final ObservableString id = new ObservableString();
        public final ObservableString type = new ObservableString();
        public final ObservableString url = new ObservableString();
    }

    public static class AndroidDBModel extends BaseDBModel{

        public final ObservableString imageUrl = new ObservableString();

        public static AndroidDBModel convert(AccountResponseSM.AndroidResponseSM androidResponseSM){
            if(androidResponseSM == null){
                return null;
            }
            AndroidDBModel androidDBModel = new AndroidDBModel();
            androidDBModel.imageUrl.set(androidResponseSM.imageUrl);

            return androidDBModel;
        }

    }

    public static class ToolTipDBModel extends BaseDBModel{

        public final ObservableField<AndroidDBModel> android = new ObservableField<>();

        /**
         * Null passes through two levels: a null tool tip gives null, and a tool tip without an
         * android section gives a ToolTipDBModel whose android field holds null.
         */
        public static ToolTipDBModel convert(AccountResponseSM.ToolTipResponseSM toolTipResponseSM){
            if(toolTipResponseSM == null){
                return null;
            }
            ToolTipDBModel toolTipDBModel = new ToolTipDBModel();
            toolTipDBModel.android.set(AndroidDBModel.convert(toolTipResponseSM.androidResponseSM));
            return toolTipDBModel;
        }
    }

    public static class SavingsDBModel extends BaseDBModel {
        public final ObservableInt discountAmount = new ObservableInt();
        public final ObservableString label = new ObservableString();

        public static SavingsDBModel convert(AccountResponseSM.SavingsResponsSM savingsResponsSM){
            if(savingsResponsSM == null){
                return null;
            }
            SavingsDBModel savingsDBModel = new SavingsDBModel();
            savingsDBModel.discountAmount.set(savingsResponsSM.discountAmount);
            savingsDBModel.label.set(savingsResponsSM.label);
            return savingsDBModel;
        }

    }

    public static class ScanAndPayDBModel extends BaseDBModel{

        public final ObservableBoolean inMspStore = new ObservableBoolean();
        public final ObservableBoolean inMspRegion = new ObservableBoolean();
        public final ObservableInt currentStoreId = new ObservableInt();
        public final ObservableBoolean isMspTotemScanEnabled = new ObservableBoolean();
        public final ObservableBoolean isMspTotemValidationResponseEnabled = new ObservableBoolean();
        public final ObservableBoolean isMspBagPaymentRequired = new ObservableBoolean();


        /**
         * Copies the five flags and the store id one to one. It returns null when the response has
         * no scan-and-pay section, which leaves AccountDBModel.scanAndPay null.
         */
        public static ScanAndPayDBModel convert(AccountResponseSM.ScanAndPayResponseSM scanAndPay){
            if(scanAndPay == null){
                return null;
            }
            ScanAndPayDBModel scanAndPayDBModel = new ScanAndPayDBModel();
            scanAndPayDBModel.inMspStore.set(scanAndPay.inMspStore);
            scanAndPayDBModel.inMspRegion.set(scanAndPay.inMspRegion);
            scanAndPayDBModel.currentStoreId.set(scanAndPay.currentStoreId);
            scanAndPayDBModel.isMspTotemScanEnabled.set(scanAndPay.isMspTotemScanEnabled);
            scanAndPayDBModel.isMspTotemValidationResponseEnabled.set(scanAndPay.isMspTotemValidationResponseEnabled);
            scanAndPayDBModel.isMspBagPaymentRequired.set(scanAndPay.isMspBagPaymentRequired);
            return scanAndPayDBModel;
        }

    }

    public static class MobileFuelPayDBModel extends BaseDBModel{

        public final ObservableBoolean inMobileFuelRegion = new ObservableBoolean();
        public final ObservableBoolean inMobileFuelStore = new ObservableBoolean();
        public final ObservableInt currentStoreId = new ObservableInt();
        public final ObservableField<SavingsDBModel> savings = new ObservableField<>();
        public final ObservableInt discountAmount = new ObservableInt();
        public final ObservableArrayList<StoresDBModel.FuelVaultsDBModel> fuelVaults = new ObservableArrayList<>();


        /**
         * savings goes through SavingsDBModel.convert, so it is null when absent. Vaults are
         * converted only when the list has entries; otherwise fuelVaults stays an empty list
         * rather than null.
         */
        public static MobileFuelPayDBModel convert(AccountResponseSM.MobileFuelPayResponseSM mobileFuelPay){
            if(mobileFuelPay == null){
                return null;
            }
            MobileFuelPayDBModel mobileFuelPayDBModel = new MobileFuelPayDBModel();
            mobileFuelPayDBModel.inMobileFuelRegion.set(mobileFuelPay.inMobileFuelRegion);
            mobileFuelPayDBModel.inMobileFuelStore.set(mobileFuelPay.inMobileFuelStore);
            mobileFuelPayDBModel.currentStoreId.set(mobileFuelPay.currentStoreId);
            mobileFuelPayDBModel.savings.set(SavingsDBModel.convert(mobileFuelPay.savings));
            if(!CollectionUtils.isEmpty(mobileFuelPay.vaults)) {
                mobileFuelPayDBModel.fuelVaults.addAll(StoresDBModel.convertFuelVaults(mobileFuelPay.vaults));
            }
            return mobileFuelPayDBModel;
        }

        /**
         * The copy's fuelVaults is a separate list but holds the same vault objects, so changing a
         * vault through the copy changes it in the original too.
         */
        public static MobileFuelPayDBModel copy(MobileFuelPayDBModel mobileFuelPayDBModel){
            if(mobileFuelPayDBModel == null){
                return null;
            }
            MobileFuelPayDBModel copy = new MobileFuelPayDBModel();
            copy.inMobileFuelRegion.set(mobileFuelPayDBModel.inMobileFuelRegion.get());
            copy.inMobileFuelStore.set(mobileFuelPayDBModel.inMobileFuelStore.get());
            copy.currentStoreId.set(mobileFuelPayDBModel.currentStoreId.get());
            copy.fuelVaults.addAll(mobileFuelPayDBModel.fuelVaults);
            return copy;
        }

        /**
         * Requires exactly the same class, so a subclass instance never equals a
         * MobileFuelPayDBModel. The six observable fields are compared through
         * ObjectUtils.isEqual.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || MobileFuelPayDBModel.class != obj.getClass()) {
                return false;
            }
            MobileFuelPayDBModel that = (MobileFuelPayDBModel) obj;
            return ObjectUtils.isEqual(inMobileFuelRegion, that.inMobileFuelRegion) &&
                    ObjectUtils.isEqual(inMobileFuelStore, that.inMobileFuelStore) &&
                    ObjectUtils.isEqual(currentStoreId, that.currentStoreId) &&
                    ObjectUtils.isEqual(savings, that.savings) &&
                    ObjectUtils.isEqual(discountAmount, that.discountAmount) &&
                    ObjectUtils.isEqual(fuelVaults, that.fuelVaults);
        }

        /**
         * Hashes the same six fields that equals compares. A field added to one must be added to
         * the other so that equal objects keep matching hashes.
         */
        @Override
        public int hashCode() {
            return Objects.hash(inMobileFuelRegion,
                    inMobileFuelStore,
                    currentStoreId,
                    savings,
                    discountAmount,
                    fuelVaults);
        }
    }

    /**
     * Returns null for a null or unsuccessful response, so callers must treat null as no account.
     * Scalars are copied first, then lists and maps are filled, then nested sections are
     * converted. Sections missing from the response leave their fields null.
     */
    public static AccountDBModel
    convert(AccountResponseSM accountResponseSM) {
        if(accountResponseSM == null || !accountResponseSM.isSuccessful()) {
            return null;
        }

        AccountDBModel accountDBModel = new AccountDBModel();
        accountDBModel.barcode.set(accountResponseSM.barcode);
        accountDBModel.canVerifyAge.set(accountResponseSM.canVerifyAge);
        accountDBModel.country.set(accountResponseSM.country);
        accountDBModel.firstName.set(accountResponseSM.firstName);
        accountDBModel.isAgeVerified.set(accountResponseSM.isAgeVerified);
        accountDBModel.loyaltyId.set(accountResponseSM.loyaltyId);
        accountDBModel.loyaltyIdReceivedAt.set(accountResponseSM.loyaltyIdReceivedAt);
        accountDBModel.loyaltyStatus.set(accountResponseSM.loyaltyStatus);
        accountDBModel.pointsEnabled.set(accountResponseSM.pointsEnabled);
        accountDBModel.enrollDate.set(accountResponseSM.enrollDate);

        accountDBModel.mixpanelNeedsAlias.set(accountResponseSM.mixpanelNeedsAlias);
        accountDBModel.mixpanelAliasId.set(accountResponseSM.mixpanelAliasId);
        accountDBModel.androidPayEnabled.set(accountResponseSM.androidPayEnabled);

        // Replaces the map the constructor created, so the terms below start from an empty map.
        accountDBModel.requiredTermsMap.set(new HashMap<>());

        accountDBModel.favoriteStoreIds.addAll(accountResponseSM.favoriteStoreIds);

        accountDBModel.bonusOffersEnabled.set(accountResponseSM.bonusOffersEnabled);

        accountDBModel.welcomeOverlayId.set(accountResponseSM.welcomeOverlayId);
        accountDBModel.mspTransactionsPlaced.set(accountResponseSM.mspTransactionsPlaced);

        accountDBModel.isSmsVerified.set(accountResponseSM.isSmsVerified);

        accountDBModel.paypalVerificationAttempted.set(accountResponseSM.paypalVerificationAttempted);
        accountDBModel.paypalVerifiedStatus.set(accountResponseSM.paypalVerifiedStatus);
        accountDBModel.mobileNumber.set(accountResponseSM.mobileNumber);

        accountDBModel.email.set(accountResponseSM.email);
        accountDBModel.digitalWallet.set(DigitalWalletDBModel.convert(accountResponseSM.digitalWalletSM));

        accountDBModel.rewardPoints.set(accountResponseSM.rewardsPoints);

        if(accountResponseSM.punchCards != null) {
            for(PunchCardResponseSM punchCard : accountResponseSM.punchCards) {
                accountDBModel.punchCards.add(PunchCardDBModel.convert(punchCard));
            }
        }

        // Terms go into the map keyed by type. For example, two terms of the same type with ids 1
        // then 2 leave only id 2 in the map.
        if(accountResponseSM.requiredTerms != null && !accountResponseSM.requiredTerms.isEmpty()){
            for(AccountResponseSM.RequiredTerms requiredTerms : accountResponseSM.requiredTerms){
                RequiredTerm requiredTerm = new RequiredTerm();
                requiredTerm.id.set(requiredTerms.id);
                requiredTerm.type.set(requiredTerms.type);
                requiredTerm.url.set(requiredTerms.url);
                accountDBModel.requiredTermsMap.get().put(requiredTerm.type.get(),requiredTerm);
            }
        }

        if(accountResponseSM.facebookMergeResponseSM != null){

            FacebookMergeDBModel facebookMergeAvailable = new FacebookMergeDBModel();
            facebookMergeAvailable.description.set(accountResponseSM.facebookMergeResponseSM.description);
            facebookMergeAvailable.matchingEmail.set(accountResponseSM.facebookMergeResponseSM.matchingEmail);
            accountDBModel.facebookMergeAvailable.set(facebookMergeAvailable);
        }

        // Messages keep response order; a null or empty list leaves the observable list empty.
        if(accountResponseSM.messages != null && !accountResponseSM.messages.isEmpty()){
            for(AccountResponseSM.Message message : accountResponseSM.messages){
                MessageDBModel messageDBModel = new MessageDBModel();
                messageDBModel.overlay.set(message.overlay);
                messageDBModel.expiration.set(message.expiration);
                accountDBModel.messages.add(messageDBModel);
            }
        }

        // Left null when the response has no requiredData, unlike punchCards and messages, which
        // default to empty lists.
        if(accountResponseSM.requiredData != null){
            RequiredDataDBModel requiredData = RequiredDataDBModel.convert(accountResponseSM.requiredData);
            accountDBModel.requiredData.set(requiredData);
        }

        // Each of these converters returns null for a missing section, so these four fields may
        // hold null afterwards.
        accountDBModel.arData.set(ArDataDBModel.convert(accountResponseSM.arDataResponseSM));
        accountDBModel.scanAndPay.set(ScanAndPayDBModel.convert(accountResponseSM.scanAndPay));
        accountDBModel.mobileFuelPay.set(MobileFuelPayDBModel.convert(accountResponseSM.mobileFuelPay));
        accountDBModel.beaconData.set(BeaconDataDBModel.convert(accountResponseSM.beaconData));

        return accountDBModel;
    }

    /**
     * Builds a fresh model, which starts with the CountryUtils country and an empty terms map,
     * then fills it through the two-argument overload.
     */
    public static AccountDBModel fromFullProfile(FullAccountDBModel fullAccountDBModel) {
        AccountDBModel accountDBModel = new AccountDBModel();

        fromFullProfile(fullAccountDBModel, accountDBModel);

        return accountDBModel;
    }

    /**
     * Copies only the fields listed below. scanAndPay, mobileFuelPay, messages, requiredData,
     * digitalWallet, digitalId, rewardPoints, both paypal flags, welcomeOverlayId and
     * facebookMergeAvailable keep whatever the target already held.
     */
    public static void fromFullProfile(FullAccountDBModel fullAccountDBModel, AccountDBModel accountDBModel) {

        accountDBModel.barcode.set(fullAccountDBModel.barcode.get());
        accountDBModel.canVerifyAge.set(fullAccountDBModel.canVerifyAge.get());
        accountDBModel.country.set(fullAccountDBModel.country.get());
        accountDBModel.firstName.set(fullAccountDBModel.firstName.get());
        accountDBModel.isAgeVerified.set(fullAccountDBModel.isAgeVerified.get());
        accountDBModel.loyaltyId.set(fullAccountDBModel.loyaltyId.get());
        accountDBModel.loyaltyIdReceivedAt.set(fullAccountDBModel.loyaltyIdReceivedAt.get());
        accountDBModel.loyaltyStatus.set(fullAccountDBModel.loyaltyStatus.get());

        accountDBModel.isSmsVerified.set(fullAccountDBModel.isSmsVerified.get());
        accountDBModel.mspTransactionsPlaced.set(fullAccountDBModel.mspTransactionsPlaced.get());
        accountDBModel.mobileNumber.set(fullAccountDBModel.mobileNumber.get());
        accountDBModel.email.set(fullAccountDBModel.email.get());

        // Cleared first and refilled with copies, so the target shares no punch card objects with
        // the full profile.
        accountDBModel.punchCards.clear();
        for(PunchCardDBModel punchCard : fullAccountDBModel.punchCards) {
            accountDBModel.punchCards.add(PunchCardDBModel.copy(punchCard));
        }

        accountDBModel.pointsEnabled.set(fullAccountDBModel.pointsEnabled.get());

        // The target's terms map is not cleared. Each term is added, or it overwrites the entry
        // with the same type, and entries for types missing from the full profile remain. The
        // target's requiredTermsMap must hold a map, which is true for instances from the
        // constructor.
        for(FullAccountDBModel.RequiredTermDBModel requiredTerm : fullAccountDBModel.requiredTerms) {
            RequiredTerm termCopy = new RequiredTerm();
            termCopy.id.set(requiredTerm.id.get());
            termCopy.type.set(requiredTerm.type.get());
            termCopy.url.set(requiredTerm.url.get());
            accountDBModel.requiredTermsMap.get().put(termCopy.type.get(), termCopy);
        }

        accountDBModel.enrollDate.set(fullAccountDBModel.enrollDate.get());
        accountDBModel.mixpanelNeedsAlias.set(fullAccountDBModel.mixpanelNeedsAlias.get());
        accountDBModel.mixpanelAliasId.set(fullAccountDBModel.mixpanelAliasId.get());
        // Favourite store ids are replaced, not merged.
        accountDBModel.favoriteStoreIds.clear();
        accountDBModel.favoriteStoreIds.addAll(fullAccountDBModel.favoriteStoreIds);
        accountDBModel.androidPayEnabled.set(fullAccountDBModel.androidPayEnabled.get());
        accountDBModel.bonusOffersEnabled.set(fullAccountDBModel.bonusOffersEnabled.get());

        // These two are set to the same objects the full profile holds rather than copies, so
        // changes made through either model show in both.
        accountDBModel.arData.set(fullAccountDBModel.arData.get());
        accountDBModel.beaconData.set(fullAccountDBModel.beaconData.get());
    }

    /**
     * Gives the whole account model its own holder type, which AccountDBModel_Observable_Factory
     * creates.
     */
    public static class Observable extends ObservableField<AccountDBModel> { }
}
