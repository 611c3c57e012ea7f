package com.pelvitec.eleven.selfcheckout.utils;

import android.app.Activity;

import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.utils.payment.PaymentsUtil;

/**
 * Gets a card screen ready before it fetches the member's cards: it opens the wallet cache on
 * the screen and asks Google Pay whether it can pay on this device (the answer goes to the
 * cache's isGPayAvailable), then calls the screen back.
 */
public class CardLoader {

    /** Called once the Google Pay answer is in the cache. */
    public interface LoadListener {
        void onLoaded();
    }

    private final Activity activity;
    private final String customerId;

    private CardLoader(CardLoaderBuilder builder) {
        activity = builder.activity;
        customerId = builder.customerId;
    }


    public void load(LoadListener listener) {
        DataCache cache = DataCache.getDataCache(activity);
        PaymentsUtil.isReadyToPay(PaymentsUtil.createPaymentsClient(activity, cache.isTrainingMode()))
                .addOnCompleteListener(task -> {
                    cache.setGPayAvailable(task.isSuccessful() && Boolean.TRUE.equals(task.getResult()));
                    listener.onLoaded();
                });
    }

    public static class CardLoaderBuilder {
        private Activity activity;
        private String customerId;

        public CardLoaderBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public CardLoaderBuilder setCustomerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        public CardLoader build() {
            return new CardLoader(this);
        }
    }
}
