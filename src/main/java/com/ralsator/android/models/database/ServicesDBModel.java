/*
 * Gathers one services response into a single observable model: AR data, payment configuration,
 * per-service models, messages, closest store, campaigns and two flags. convert builds most parts
 * through the matching DBModel's own convert, and leaves a part null when its piece of the
 * response is missing. The load time is kept apart: convert does not set it, so callers mark a
 * fresh load with setCacheTime and read it back with getLoadedFromWebDate.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ralsator.android.models.server.CampaignResponseSM;
import com.ralsator.android.models.server.MessageResponseSM;
import com.ralsator.android.models.server.ServicesResponseSM;

import com.ralsator.android.models.database.BaseDBModel;

import org.joda.time.DateTime;

public class ServicesDBModel extends BaseDBModel {

    public final ObservableField<ArDataDBModel> arData = new ObservableField<>();
    public final ObservableField<ScanAndPayDBModel> scanAndPay = new ObservableField<>();
    public final ObservableField<MobileFuelPayDBModel> mobileFuelPay = new ObservableField<>();
    public final ObservableField<MobileCarWashPayDBModel> mobileCarWashPay = new ObservableField<>();
    public final ObservableArrayList<MessageDBModel> messages = new ObservableArrayList<>();
    public final ObservableField<StoresDBModel.StoreItemDBModel> closestStore = new ObservableField<>();
    public final ObservableField<DigitalWalletDBModel> digitalWallet = new ObservableField<>();
    /**
     * Starts true, but convert always overwrites it from the response, so the default only shows
     * in models not built by convert, such as the Observable's empty one.
     */
    public final ObservableBoolean dealScreenV2 = new ObservableBoolean(true);
    public final ObservableArrayList<CampaignDBModel> campaign = new ObservableArrayList<>();
    public final ObservableField<PaymentConfigurationDBModel> paymentVersion = new ObservableField<>();
    public final ObservableBoolean inStore = new ObservableBoolean(false);
    /**
     * Milliseconds since the Unix epoch at the last setCacheTime call; 0 until then.
     */
    private long timeStamp;

    public static ServicesDBModel convert(ServicesResponseSM sm) {
        // sm is dereferenced without a null check, so a null response throws NullPointerException.
        ServicesDBModel model = new ServicesDBModel();

        model.arData.set(ArDataDBModel.convert(sm.arData));
        if (sm.paymentVersionConfig != null) {
            model.paymentVersion.set(PaymentConfigurationDBModel.convert(sm.paymentVersionConfig));
        }

        // Without a services block all four of these stay null; with one,
        // ScanAndPayDBModel.convert still gives null when the checkout part is missing.
        if (sm.services != null) {
            model.scanAndPay.set(ScanAndPayDBModel.convert(sm.services.mobileCheckout));
            model.mobileFuelPay.set(MobileFuelPayDBModel.convert(sm.services.mobileFuelPay));
            model.mobileCarWashPay.set(MobileCarWashPayDBModel.convert(sm.services.mobileCarWashPay));
            model.digitalWallet.set(DigitalWalletDBModel.convert(sm.services.digitalWalletSM));
        }

        if ((sm.messages != null) && (!sm.messages.isEmpty())) {
            for (MessageResponseSM smMessage : sm.messages) {
                // Only overlay and expiration are carried over, and messages keep their response
                // order.
                MessageDBModel messageDBModel = new MessageDBModel();
                messageDBModel.overlay.set(smMessage.overlay);
                messageDBModel.expiration.set(smMessage.expiration);
                model.messages.add(messageDBModel);
            }
        }

        if (sm.storeItemResponseSM != null) {
            model.closestStore.set(StoresDBModel.StoreItemDBModel.convert(sm.storeItemResponseSM));
        }

        model.dealScreenV2.set(sm.dealScreenV2);
        model.inStore.set(sm.inStore);

        if ((sm.campaigns != null) && (!sm.campaigns.isEmpty())) {
            for (CampaignResponseSM smCampaign : sm.campaigns) {
                // Null entries in the campaign list are skipped rather than converted.
                if (smCampaign != null) {
                    CampaignDBModel campaignDBModel = CampaignDBModel.convert(smCampaign);
                    model.campaign.add(campaignDBModel);
                }
            }
        }

        return model;
    }

    /**
     * Whether these services were found for a zip code's area rather than at one store, so the
     * store selector asks which store is meant. No services answer the app reads marks such a
     * match (ServicesResponseSM has no field for it): the services are always a place's.
     */
    public boolean isZipCode() {
        return false;
    }

    public DateTime getLoadedFromWebDate() {
        // Before setCacheTime has run, this is the epoch instant itself, in the default time zone.
        return new DateTime(this.timeStamp);
    }

    public void setCacheTime() {
        this.timeStamp = System.currentTimeMillis();
    }

    public static class Observable extends ObservableField<ServicesDBModel> {
        public Observable() {
            set(new ServicesDBModel());
        }
    }
}
