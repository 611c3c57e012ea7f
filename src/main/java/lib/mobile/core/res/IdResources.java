/*
 * Exposes view ids from the app's R.id as constants of this class, each copied from R when the
 * class loads. A view lookup with one of these finds a view only in a layout that declares that
 * id. The field names match the resource names exactly, including sveltoolbar_logo.
 */
package lib.mobile.core.res;

import com.ralsator.android.R;

public final class IdResources {
    public static final int backarrow = R.id.backarrow;
    public static final int celebration = R.id.celebration;
    public static final int faq_loading_error = R.id.faq_loading_error;
    public static final int faq_loading_overlay = R.id.faq_loading_overlay;
    public static final int faq_webview = R.id.faq_webview;
    public static final int frameLayout = R.id.frameLayout;
    public static final int items_order_list_rv = R.id.items_order_list_rv;
    public static final int layout_discount = R.id.layout_discount;
    public static final int layout_total = R.id.layout_total;
    public static final int number = R.id.number;
    public static final int place_order_btn = R.id.place_order_btn;
    public static final int place_order_btn_gpay = R.id.place_order_btn_gpay;
    public static final int rv_card_list = R.id.rv_card_list;
    public static final int sveltoolbar_logo = R.id.sveltoolbar_logo;
    public static final int tv_change_payment_option = R.id.tv_change_payment_option;
    public static final int tv_no_payment = R.id.tv_no_payment;
    public static final int tv_savings_txt = R.id.tv_savings_txt;
    public static final int txt_discount_amount = R.id.txt_discount_amount;
}
