/*
 * Gives names to colour-related int values that other code can read directly. colorFirst and
 * colorSecond are int literals. Every other field copies the com.ralsator.android.R member with
 * exactly the same name, most of them from R.color. The class has only static final fields and no
 * methods, so it holds no changing state. Callers just read a field and pass the int on.
 */
package app.fuel.res;

import com.ralsator.android.R;

/**
 * Each field is assigned once, when the class is initialized, and never changes afterwards.
 * Reading the fields in any order gives the same values.
 */
public final class ColorIds {
    /**
     * colorFirst and colorSecond are literals, not references to R, so changes to R do not change
     * them. They are compile-time constants that javac copies into each class reading them, so
     * callers must be recompiled after an edit. colorSecond is exactly one above colorFirst
     * (2131623941 against 2131623940).
     */
    public static final int colorFirst = 2131623940;
    public static final int colorSecond = 2131623941;

    /**
     * From here to the end, the fields are in ASCII order by name: upper-case letters sort before
     * '_', and '_' sorts before lower-case letters. That is why bodyText comes before body_text,
     * and accent comes before accentColor. Each field reads the R member of the same name, so the
     * R entry behind any field can be found from the field's name alone.
     */
    public static final int accent = R.color.accent;
    public static final int accentColor = R.color.accentColor;
    public static final int accentText = R.color.accentText;
    public static final int amountButtonBackground = R.color.amountButtonBackground;
    public static final int bannerBackground = R.color.bannerBackground;
    public static final int bodyColor = R.color.bodyColor;
    public static final int bodyText = R.color.bodyText;
    /**
     * bodyText and body_text are separate fields, each reading its own R member, so changing one
     * leaves the other unchanged. The same holds for buttonBackground and button_background,
     * defaultColor and default_color, and screenBackground and screen_background.
     */
    public static final int body_text = R.color.body_text;
    public static final int bulletBackground = R.color.bulletBackground;
    public static final int buttonBackground = R.color.buttonBackground;
    public static final int buttonText = R.color.buttonText;
    public static final int buttonTextAlternate = R.color.buttonTextAlternate;
    public static final int button_background = R.color.button_background;
    public static final int button_foreground = R.color.button_foreground;
    public static final int carWashBannerBackground = R.color.carWashBannerBackground;
    public static final int carWashBannerText = R.color.carWashBannerText;
    public static final int carWashCardBackground = R.color.carWashCardBackground;
    public static final int carWashInfoText = R.color.carWashInfoText;
    public static final int cardBackground = R.color.cardBackground;
    public static final int checkboxUnchecked = R.color.checkboxUnchecked;
    public static final int colorSelected = R.color.colorSelected;
    public static final int colorUnselected = R.color.colorUnselected;
    public static final int confirmationTextColor = R.color.confirmationTextColor;
    public static final int dashboardBackground = R.string.dashboardBackground;
    public static final int defaultColor = R.color.defaultColor;
    public static final int defaultPointsColor = R.color.defaultPointsColor;
    /**
     * default_color sorts after defaultPointsColor because 'P' comes before '_' in ASCII. An entry
     * added among these names has to follow the same rule to keep the order.
     */
    public static final int default_color = R.color.default_color;
    public static final int default_text = R.color.default_text;
    public static final int dialog_text = R.color.dialog_text;
    public static final int disabledText = R.color.disabledText;
    public static final int disclaimerBackground = R.color.disclaimerBackground;
    public static final int divider = R.color.divider;
    public static final int dividerColor = R.color.dividerColor;
    public static final int earnedPointsColor = R.color.earnedPointsColor;
    public static final int enabledText = R.color.enabledText;
    public static final int expiredPointsColor = R.color.expiredPointsColor;
    /**
     * gradientEnd sits before gradientStart only because of name order. The order of the fields
     * says nothing about the order in which callers use them.
     */
    public static final int gradientEnd = R.color.gradientEnd;
    public static final int gradientStart = R.color.gradientStart;
    public static final int headerBackground = R.color.headerBackground;
    public static final int indicatorColor = R.color.indicatorColor;
    public static final int labelText = R.color.labelText;
    public static final int loadingIndicator = R.color.loadingIndicator;
    public static final int menuItemText = R.color.menuItemText;
    public static final int menuTitle = R.color.menuTitle;
    public static final int navigation_icon = R.drawable.navigation_icon;
    public static final int outline = R.color.outline;
    public static final int outlinedButtonBackground = R.color.outlinedButtonBackground;
    public static final int outlinedButtonBorder = R.color.outlinedButtonBorder;
    public static final int payButtonBackground = R.color.payButtonBackground;
    public static final int primaryText = R.color.primaryText;
    public static final int promoBadgeBackground = R.color.promoBadgeBackground;
    public static final int promoBadgeText = R.color.promoBadgeText;
    public static final int pullRefreshIndicator = R.color.pullRefreshIndicator;
    public static final int rowIconColor = R.color.rowIconColor;
    public static final int screenBackground = R.color.screenBackground;
    /**
     * screen_background reads a different R member from screenBackground two lines above. Code
     * that needs one colour for both must read one field consistently.
     */
    public static final int screen_background = R.color.screen_background;
    public static final int secondaryDividerColor = R.color.secondaryDividerColor;
    public static final int sectionTitleText = R.color.sectionTitleText;
    public static final int statusBarBackground = R.string.statusBarBackground;
    public static final int stepDot = R.color.stepDot;
    public static final int subtitle_selected = R.color.subtitle_selected;
    public static final int subtitle_unselected = R.color.subtitle_unselected;
    public static final int surfaceColor = R.color.surfaceColor;
    public static final int textPrimary = R.color.textPrimary;
    public static final int text_read = R.color.text_read;
    public static final int text_secondary = R.color.text_secondary;
    public static final int text_unread = R.color.text_unread;
    public static final int titleColor = R.color.titleColor;
    public static final int titleText = R.color.titleText;
    public static final int title_selected = R.color.title_selected;
    public static final int title_unselected = R.color.title_unselected;
    /**
     * The six toast_ fields are four backgrounds (error, info, success, warning) and two text
     * entries (dark, light). Each one reads its own R member.
     */
    public static final int toast_error_background = R.color.toast_error_background;
    public static final int toast_info_background = R.color.toast_info_background;
    public static final int toast_success_background = R.color.toast_success_background;
    public static final int toast_text_dark = R.color.toast_text_dark;
    public static final int toast_text_light = R.color.toast_text_light;
    public static final int toast_warning_background = R.color.toast_warning_background;
    public static final int toolbarIconTint = R.color.toolbarIconTint;
    public static final int toolbarTextColor = R.color.toolbarTextColor;
    public static final int toolbar_color = R.color.toolbar_color;
    public static final int toolbar_primary = R.color.toolbar_primary;
    public static final int toolbar_secondary = R.color.toolbar_secondary;
    public static final int transactionHistoryBackground = R.color.transactionHistoryBackground;
    public static final int valueText = R.color.valueText;
    public static final int walletBackground = R.color.walletBackground;
}
