package app.resources;

import com.ralsator.android.R;

public final class LayoutIds2 {
    public static final int animation = R.layout.fragment_splash;
    public static final int authenticationCountry = R.layout.fragment_country;
    public static final int buttonsLayout = R.layout.buttons_layout;
    public static final int composeViewLayout = R.layout.fragment_merge_accounts_selection;
    public static final int countryUpdate = R.layout.fragment_country_update;
    public static final int filter_item = R.layout.filter_item;
    public static final int fragment_points = R.layout.fragment_points;
    public static final int fragment_transaction_details = R.layout.fragment_transaction_details;
    public static final int inputForm = R.layout.fragment_authentication_profiling;
    public static final int item_transaction = R.layout.item_transaction;
    public static final int layout_button_row = R.layout.layout_button_row;
    public static final int layout_details_form = R.layout.layout_details_form;
    public static final int layout_form = R.layout.fragment_login_otp;
    public static final int layout_two_icon = R.layout.layout_two_icon;
    public static final int lottieProgress = R.layout.share_location_layout;
    public static final int nameUpdateLayout = R.layout.fragment_name_update;
    public static final int onboardingPager = R.layout.fragment_quick_link;
    public static final int otp_verification = R.layout.fragment_email_otp_verification;
    public static final int phoneNumber = R.layout.fragment_login_mobile_number;
    public static final int phoneNumberUpdate = R.layout.fragment_phone_number_update;
    public static final int phoneOtpVerification = R.layout.fragment_phone_otp_verification;
    public static final int progress_form = R.layout.fragment_email_login;
    public static final int recycler_list = R.layout.transaction_history_filters;
    public static final int registrationForm = R.layout.fragment_email;
    public static final int screenMessage = R.layout.screen_message;
    public static final int scrollView = R.layout.scroll_view;
    public static final int sheet_guide = R.layout.sheet_guide;
    public static final int tabbed_pager = R.layout.fragment_welcome;
    public static final int transactionDetailsLayout = R.layout.transaction_details_layout;
    public static final int transactionHistory = R.layout.transaction_history;
    public static final int transactionSummary = R.layout.transaction_summary;
    public static final int transaction_detail_data_view = R.layout.transaction_detail_data_view;
    public static final int transaction_receipt_view = R.layout.transaction_receipt_view;
    public static final int userProfile = R.layout.fragment_profile;
    public static final int user_profile_custom_view = R.layout.user_profile_custom_view;
    public static final int view_custom_toast_message_user_framework = R.layout.view_custom_toast_message_user_framework;
}
