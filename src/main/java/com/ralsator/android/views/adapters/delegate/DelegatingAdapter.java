package com.ralsator.android.views.adapters.delegate;

import java.util.function.Consumer;

/**
 * Adapter of the transaction history list. Item layouts take its builder as their click listener
 * and report the tapped row's model through it.
 */
public class DelegatingAdapter {

    private final AdapterBuilder builder;

    public DelegatingAdapter(AdapterBuilder builder) {
        this.builder = builder;
    }


    public static class AdapterBuilder {

        private final Consumer<Object> itemClickListener;

        public AdapterBuilder(Consumer<Object> itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * Passes the tapped row's model (null as given) to the listener.
         */
        public void onItemClick(Object model) {
            itemClickListener.accept(model);
        }
    }
}
