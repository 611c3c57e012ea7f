package com.pelvitec.eleven.selfcheckout;

import com.ralsator.android.R;

public final class AppResources {
    public static final class Id {
        public static final int policyWebView = R.id.policyWebView;
        public static final int toolbar = R.id.toolbar;
        public static final int termsWebView = R.id.termsWebView;
    }

    public static final class Layout {
        public static final int activity_privacy_policy = R.layout.activity_privacy_policy;
        public static final int terms_and_conditions = R.layout.terms_and_conditions;
    }

    public static final class String {
        public static final int privacy_policy_url = R.string.privacy_policy_url;
        public static final int terms_and_conditions_url = R.string.terms_and_conditions_url;
    }
}
