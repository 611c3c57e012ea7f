package app.client.core.util;

import com.ralsator.android.R;
import com.ralsator.android.models.database.AppConfigDBModel;

/**
 * The legal links (terms and privacy policies) of the app config last loaded, with the policy
 * page that the policy screen is to show next.
 */
public final class AppConfigStorage {

    public enum PolicyLinkType {
        US_TNC, CA_TNC, US_PRIVACY, CA_PRIVACY, CCPA_PRIVACY, CCPRKA_PRIVACY, CUSTOM_TNC, CUSTOM_PRIVACY
    }

    private static AppConfigDBModel appConfig;
    private static PolicyLinkType policyLinkType;

    private AppConfigStorage() {
    }

    public static void setAppConfig(AppConfigDBModel config) {
        appConfig = config;
    }

    public static void setPolicyLinkType(PolicyLinkType type) {
        policyLinkType = type;
    }

    /** Terms pages are titled as terms, every other page as a privacy policy. */
    public static int getPolicyTitle(PolicyLinkType type) {
        if (type == PolicyLinkType.US_TNC || type == PolicyLinkType.CA_TNC || type == PolicyLinkType.CUSTOM_TNC) {
            return R.string.terms_and_conditions;
        }
        return R.string.privacy_policy;
    }

    /**
     * The page's URL from the given config (or from the one last stored when none is given); a
     * missing link gives the built-in page of its kind.
     */
    public static String getPolicyUrl(AppConfigDBModel config, PolicyLinkType type) {
        AppConfigDBModel source = config != null ? config : appConfig;
        String url = null;
        if (source != null && type != null) {
            switch (type) {
                case US_TNC:
                case CUSTOM_TNC:
                    url = source.usTermsUrl.get();
                    break;
                case CA_TNC:
                    url = source.caTermsUrl.get();
                    break;
                case CA_PRIVACY:
                    url = source.caPrivacyUrl.get();
                    break;
                case CCPA_PRIVACY:
                    url = source.ccpaData.get() == null ? null : source.ccpaData.get().link.get();
                    break;
                case CCPRKA_PRIVACY:
                    url = source.ccprkaData.get() == null ? null : source.ccprkaData.get().link.get();
                    break;
                default:
                    url = source.usPrivacyUrl.get();
                    break;
            }
        }
        if (url != null && !url.isEmpty()) {
            return url;
        }
        if (type == PolicyLinkType.US_TNC || type == PolicyLinkType.CUSTOM_TNC) {
            return AppConfigDBModel.DEFAULT_US_TNC;
        }
        if (type == PolicyLinkType.CA_TNC) {
            return AppConfigDBModel.DEFAULT_CA_TNC;
        }
        if (type == PolicyLinkType.CA_PRIVACY) {
            return AppConfigDBModel.DEFAULT_CA_PRIVACY_POLICY;
        }
        return getDefaultPolicyUrl();
    }

    public static String getDefaultPolicyUrl() {
        return AppConfigDBModel.DEFAULT_US_PRIVACY_POLICY;
    }
}
