/*
 * Gives drawable resource ids from the R class fixed names, so other code can refer to the images
 * by these constants. Each field copies exactly one R.drawable id. Renaming or removing a drawable
 * therefore breaks the matching field at compile time, not at run time. No field is computed, and
 * no field points at another one.
 */
package com.ralsator.android.fuel.res;

import com.ralsator.android.R;

/**
 * Holds only static constants. The shown code never creates an instance of it.
 */
public final class BindingDrawables {
    /**
     * EDITABLE and LOCKED are the only upper-case names; apart from that they are ordinary
     * drawable ids like the rest.
     */
    public static final int EDITABLE = R.drawable.editable;
    public static final int LOCKED = R.drawable.locked;
    /**
     * Card brands usually appear twice, once as a …Card drawable and once as an …Icon drawable.
     * Each is a separate resource, so changing one image leaves the other as it was.
     */
    public static final int americanExpressCard = R.drawable.american_express_card;
    public static final int amexIcon = R.drawable.amex_icon;
    public static final int bottomSheetBackground = R.drawable.bottom_sheet_background;
    public static final int dinersClubCard = R.drawable.diners_club_card;
    public static final int dinersClubIcon = R.drawable.diners_club_icon;
    public static final int discoverCard = R.drawable.discover_card;
    public static final int discoverIcon = R.drawable.discover_icon;
    public static final int genericCardIcon = R.drawable.generic_card_icon;
    /**
     * googlePayIcon, gpayLogo and ic_google_pay name three different drawables.
     */
    public static final int googlePayIcon = R.drawable.google_pay_icon;
    public static final int gpayLogo = R.drawable.gpay_logo;
    public static final int ic_car_wash = R.drawable.ic_car_wash;
    public static final int ic_collapse = R.drawable.ic_collapse;
    public static final int ic_expand = R.drawable.ic_expand;
    public static final int ic_google_pay = R.drawable.ic_google_pay;
    public static final int ic_invite_friends = R.drawable.ic_invite_friends;
    public static final int ic_right_arrow = R.drawable.ic_right_arrow;
    public static final int ic_service = R.drawable.ic_service;
    public static final int jcbCard = R.drawable.jcb_card;
    public static final int jcbIcon = R.drawable.jcb_icon;
    /**
     * The three MasterCard entries point at three separate drawables; choosing one does not affect
     * the others.
     */
    public static final int masterCard = R.drawable.master_card;
    public static final int masterCardBrandIcon = R.drawable.master_card_brand_icon;
    public static final int mastercardIcon = R.drawable.mastercard_icon;
    /**
     * Each payment app has both an icon entry and a logo entry, and each is its own resource id.
     */
    public static final int paypalIcon = R.drawable.paypal_icon;
    public static final int paypalLogo = R.drawable.paypal_logo;
    public static final int sheetBackground = R.drawable.sheet_background;
    public static final int unionPayIcon = R.drawable.union_pay_icon;
    public static final int venmoIcon = R.drawable.venmo_icon;
    public static final int venmoLogo = R.drawable.venmo_logo;
    public static final int visaCard = R.drawable.visa_card;
    public static final int visaIcon = R.drawable.visa_icon;
    public static final int walletIcon = R.drawable.wallet_icon;
    public static final int walletLogo = R.drawable.wallet_logo;
}
