/*
 * String resource ids copied from the app's R.string under the same names. Each field holds the
 * id, not the text: Context.getString or Resources.getString resolves it in the current locale.
 */
package app.resources.ids;

import com.ralsator.android.R;

/**
 * A file that imports both this class and the StringRes annotation of androidx.annotation must
 * refer to one of them by its full name.
 */
public final class StringRes {
    /**
     * Being an int, an id concatenated into a String shows its number, not the text;
     * TextView.setText(int) and similar overloads resolve it instead.
     */
    public static final int cancel = R.string.cancel;
    public static final int ccpa = R.string.ccpa;
    public static final int ccprka = R.string.ccprka;
    public static final int customerSupportTitle = R.string.customerSupportTitle;
    public static final int dialog_confirm = R.string.dialog_confirm;
    public static final int dialog_dismiss = R.string.dialog_dismiss;
    public static final int greeting = R.string.greeting;
    public static final int inbox_title = R.string.inbox_title;
    public static final int legal = R.string.legal;
    public static final int menu_about = R.string.menu_about;
    public static final int menu_account = R.string.menu_account;
    public static final int menu_faqs = R.string.menu_faqs;
    public static final int menu_help = R.string.menu_help;
    public static final int menu_legal = R.string.menu_legal;
    public static final int menu_privacy_policy = R.string.menu_privacy_policy;
    public static final int menu_profile = R.string.menu_profile;
    public static final int menu_security = R.string.menu_security;
    public static final int menu_settings = R.string.menu_settings;
    public static final int menu_support = R.string.menu_support;
    /**
     * The passcode strings each have their own id, so changing one resource's text leaves the
     * other passcode texts as they are.
     */
    public static final int passcode_fragment_activate = R.string.passcode_fragment_activate;
    public static final int passcode_fragment_change_passcode = R.string.passcode_fragment_change_passcode;
    public static final int passcode_fragment_header = R.string.passcode_fragment_header;
    public static final int passcode_switch_label = R.string.passcode_switch_label;
    public static final int privacyPolicy = R.string.privacyPolicy;
    public static final int privacyPolicyTitle = R.string.privacyPolicyTitle;
    public static final int security_title = R.string.security_title;
    public static final int servicesTitle = R.string.servicesTitle;
    public static final int sign_out = R.string.sign_out;
    public static final int sign_out_title = R.string.sign_out_title;
    public static final int termsAndConditions = R.string.termsAndConditions;
    public static final int termsTitle = R.string.termsTitle;
}
