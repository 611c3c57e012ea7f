package com.ralsator.android.controllers.activity;

import static com.ralsator.android.userframework.util.TransactionHistoryConstantsKt.INTENT_ADD_BACK_IN_HOW_IT_WORKS;
import static com.ralsator.android.userframework.util.TransactionHistoryConstantsKt.INTENT_FILTER_OPTIONS;
import static com.ralsator.android.userframework.util.TransactionHistoryConstantsKt.INTENT_REFERRING_SCREEN;
import static com.ralsator.android.userframework.util.TransactionHistoryConstantsKt.INTENT_REQUIRE_HOW_IT_WORKS;
import static com.ralsator.android.userframework.util.TransactionHistoryConstantsKt.INTENT_SHOW_FILTER;

import android.os.Bundle;

import com.app.core.model.ReferringScreen;
import com.ralsator.android.controllers.screen.TransactionHistoryScreen;
import com.ralsator.android.userframework.model.database.TransactionType;
import com.ralsator.android.utils.Logger;

/**
 * Hosts TransactionHistoryScreen under the shared toolbar; the intent's extras, made by
 * TransactionHistoryBuilder, become the screen's arguments.
 */
public class TransactionHistoryActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("TransactionHistoryActivity");
        setupToolbar();
        // On recreation the fragment manager restores the screen itself
        if (savedInstanceState == null) {
            TransactionHistoryScreen screen = new TransactionHistoryScreen();
            screen.setExtras(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(getContainerId(), screen).commit();
        }
    }

    /**
     * The extras that open the transaction history: the referring screen (which the screen
     * requires), whether it shows the filter action, and the how-it-works flags.
     */
    public static class TransactionHistoryBuilder {

        private final Bundle bundle = new Bundle();

        public TransactionHistoryBuilder setReferringScreen(ReferringScreen referringScreen) {
            bundle.putString(INTENT_REFERRING_SCREEN, referringScreen.getValue());
            return this;
        }

        /** The preset filters: the screen reads their ids (R.array.transaction_filter_id's values). */
        public TransactionHistoryBuilder setFilters(java.util.List<TransactionType> filters) {
            String[] ids = new String[filters.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = filters.get(i).getValue();
            }
            bundle.putStringArray(INTENT_FILTER_OPTIONS, ids);
            return this;
        }

        public TransactionHistoryBuilder setShowFilter(boolean showFilter) {
            bundle.putBoolean(INTENT_SHOW_FILTER, showFilter);
            return this;
        }

        public TransactionHistoryBuilder setRequireHowItWorks() {
            bundle.putBoolean(INTENT_REQUIRE_HOW_IT_WORKS, true);
            return this;
        }

        public TransactionHistoryBuilder setAddBackInHowItWorks() {
            bundle.putBoolean(INTENT_ADD_BACK_IN_HOW_IT_WORKS, true);
            return this;
        }

        public Bundle build() {
            return new Bundle(bundle);
        }
    }
}
