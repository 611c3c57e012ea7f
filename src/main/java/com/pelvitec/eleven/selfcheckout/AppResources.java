/*
 * Copies resource ids from the imported R class into constants grouped by resource type, so other
 * code can refer to them through one class. Each field holds the R value of the same name.
 */
package com.pelvitec.eleven.selfcheckout;

import com.ralsator.android.R;

/**
 * Each nested group mirrors one R resource type, and only the listed resources are exposed.
 */
public final class AppResources {
    /**
     * View ids used in the layouts listed below. A renamed or removed resource stops compilation
     * here.
     */
    public static final class Id {
        public static final int policyWebView = R.id.policyWebView;
        public static final int toolbar = R.id.toolbar;
        public static final int termsWebView = R.id.termsWebView;
        public static final int tv_date = R.id.tv_date;
        public static final int tv_store_id = R.id.tv_store_id;
        public static final int tv_items_count = R.id.tv_items_count;
        public static final int tv_total_amt_in_dollars = R.id.tv_total_amt_in_dollars;
        public static final int tv_total_amt_in_cents = R.id.tv_total_amt_in_cents;
        public static final int tv_sub_total_value = R.id.tv_sub_total_value;
        public static final int tv_sales_tax_value = R.id.tv_sales_tax_value;
        public static final int tv_saved_amount = R.id.tv_saved_amount;
        public static final int layout_saved_text = R.id.layout_saved_text;
        public static final int list_purchased_items = R.id.list_purchased_items;
        public static final int item_count = R.id.item_count;
        public static final int item_name = R.id.item_name;
        public static final int item_price = R.id.item_price;
        public static final int deals_rv = R.id.deals_rv;
        public static final int promo_layout = R.id.promo_layout;
    }

    /**
     * Layout resources for the policy and terms screens and the order confirmation screen and its
     * list item.
     */
    public static final class Layout {
        public static final int activity_privacy_policy = R.layout.activity_privacy_policy;
        public static final int terms_and_conditions = R.layout.terms_and_conditions;
        public static final int msp_order_confirmation_screen = R.layout.msp_order_confirmation_screen;
        public static final int msp_order_confirmation_list_item = R.layout.msp_order_confirmation_list_item;
    }

    /**
     * This nested class is named String, so inside AppResources a plain String refers to it and
     * not to java.lang.String.
     */
    public static final class String {
        public static final int privacy_policy_url = R.string.privacy_policy_url;
        public static final int terms_and_conditions_url = R.string.terms_and_conditions_url;
        public static final int purchase_confirmation = R.string.purchase_confirmation;
        public static final int txt_store_2 = R.string.txt_store_2;
        public static final int you_just_saved = R.string.you_just_saved;
    }

    /**
     * Holds only the close drawable.
     */
    public static final class Drawable2 {
        public static final int close = R.drawable.close;
    }

    /**
     * Holds only the white color.
     */
    public static final class Color2 {
        public static final int white = R.color.white;
    }
}
