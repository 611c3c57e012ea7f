/*
 * Holds the values that NavigationManager acts on, built through a fluent builder. The builder
 * collects the activity class, screen class, merged extras, flags and request code. build() passes
 * the builder to the protected constructor, which reads those fields once. Subclasses such as
 * LogoutNavigationRequest reuse that constructor through their own builder's build().
 * NavigationManager ignores a request with no activity class and starts the activity for a result
 * when the request code is zero or more.
 */
package com.ralsator.android.managers.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import core.mobile.app.type.NavigationFlag;

import java.util.ArrayList;
import java.util.List;

/**
 * One navigation: the activity to show, the screen it places in its container, the extras both
 * receive, what happens to the open activities, and an optional request code.
 */
public class NavigationRequest {

    /**
     * Null when the builder never set one, and NavigationManager.navigate then returns without
     * doing anything.
     */
    private final Class activityClass;
    /**
     * Null means the activity is only started or brought forward, because NavigationManager skips
     * activity.navigate(request) in that case.
     */
    private final Class screenClass;
    /**
     * Null when no non-null bundle reached the builder, so NavigationManager puts no extras on the
     * intent.
     */
    private final Bundle extras;
    private final List<NavigationFlag> flags;
    private final int requestCode;

    protected NavigationRequest(NavigationRequestBuilder builder) {
        this.activityClass = builder.activityClass;
        this.screenClass = builder.screenClass;
        this.extras = builder.extras;
        // The flag list is copied, so flags added to the builder after build() do not change this
        // request.
        this.flags = new ArrayList<>(builder.flags);
        this.requestCode = builder.requestCode;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public Class getScreenClass() {
        return screenClass;
    }

    public Bundle getExtras() {
        return extras;
    }

    public List<NavigationFlag> getFlags() {
        return flags;
    }

    /**
     * Matches with List.contains. For example, hasFlag(NAV_CLOSE_ALL_OTHER_ACTIVITIES) is the
     * check that makes NavigationManager add the new-task and clear-task intent flags.
     */
    public boolean hasFlag(NavigationFlag flag) {
        return flags.contains(flag);
    }

    /**
     * -1 when the activity is not started for a result.
     */
    public int getRequestCode() {
        return requestCode;
    }

    /**
     * The screen's class name tags its fragment and back-stack entry; without a screen, the
     * activity's.
     */
    public String getTag() {
        // For example, with screenClass DashboardFragment the tag is that class's fully qualified
        // name; with neither class set it is null.
        if (screenClass != null) {
            return screenClass.getName();
        }
        return activityClass != null ? activityClass.getName() : null;
    }

    /**
     * The setters come in several spellings (set/with/plain); each pair of names sets the same
     * value. Every bundle setter adds to the one set of extras that the activity's intent and the
     * screen both get.
     */
    public static class NavigationRequestBuilder {
        Class activityClass;
        Class screenClass;
        Bundle extras;
        /**
         * Kept in insertion order with no duplicates, because addFlag skips null and anything
         * already present.
         */
        final List<NavigationFlag> flags = new ArrayList<>();
        /**
         * Defaults to -1. NavigationManager treats any value below zero as a plain startActivity,
         * so 0 already means "for a result".
         */
        int requestCode = -1;

        /**
         * Leaves both classes null, so setActivity must follow or navigate drops the request.
         */
        public NavigationRequestBuilder() {
        }

        public NavigationRequestBuilder(Class activityClass, Class screenClass) {
            this.activityClass = activityClass;
            this.screenClass = screenClass;
        }

        public NavigationRequestBuilder setActivity(Class activityClass) {
            this.activityClass = activityClass;
            return this;
        }

        public NavigationRequestBuilder setActivityClass(Class activityClass) {
            return setActivity(activityClass);
        }

        public NavigationRequestBuilder setTargetClass(Class activityClass) {
            return setActivity(activityClass);
        }

        public NavigationRequestBuilder withActivity(Class activityClass) {
            return setActivity(activityClass);
        }

        public NavigationRequestBuilder activity(Class activityClass) {
            return setActivity(activityClass);
        }

        public NavigationRequestBuilder setScreen(Class screenClass) {
            this.screenClass = screenClass;
            return this;
        }

        public NavigationRequestBuilder setScreenClass(Class screenClass) {
            return setScreen(screenClass);
        }

        /**
         * Unlike setScreen, these two accept only Fragment subclasses at compile time.
         */
        public NavigationRequestBuilder setFragment(Class<? extends Fragment> screenClass) {
            return setScreen(screenClass);
        }

        public NavigationRequestBuilder setFragmentClass(Class<? extends Fragment> screenClass) {
            return setScreen(screenClass);
        }

        public NavigationRequestBuilder withScreen(Class screenClass) {
            return setScreen(screenClass);
        }

        public NavigationRequestBuilder screen(Class screenClass) {
            return setScreen(screenClass);
        }

        /**
         * Merges rather than replaces. A null bundle is ignored, the first non-null one creates a
         * fresh Bundle, and putAll copies each mapping in, with the later value winning on a
         * shared key. For example, setExtras({a=1}) then setActivityBundle({a=2, b=3}) leaves
         * {a=2, b=3}.
         */
        public NavigationRequestBuilder setExtras(Bundle bundle) {
            if (bundle != null) {
                if (extras == null) {
                    extras = new Bundle();
                }
                extras.putAll(bundle);
            }
            return this;
        }

        public NavigationRequestBuilder extras(Bundle bundle) {
            return setExtras(bundle);
        }

        public NavigationRequestBuilder setBundle(Bundle bundle) {
            return setExtras(bundle);
        }

        public NavigationRequestBuilder withBundle(Bundle bundle) {
            return setExtras(bundle);
        }

        public NavigationRequestBuilder setData(Bundle bundle) {
            return setExtras(bundle);
        }

        public NavigationRequestBuilder setArguments(Bundle bundle) {
            return setExtras(bundle);
        }

        public NavigationRequestBuilder arguments(Bundle bundle) {
            return setExtras(bundle);
        }

        public NavigationRequestBuilder setActivityBundle(Bundle bundle) {
            return setExtras(bundle);
        }

        public NavigationRequestBuilder setScreenBundle(Bundle bundle) {
            return setExtras(bundle);
        }

        public NavigationRequestBuilder addFlag(NavigationFlag flag) {
            // A repeated flag is dropped, so setFlag(X).addFlag(X) keeps one entry.
            if (flag != null && !flags.contains(flag)) {
                flags.add(flag);
            }
            return this;
        }

        public NavigationRequestBuilder setFlag(NavigationFlag flag) {
            return addFlag(flag);
        }

        public NavigationRequestBuilder withFlag(NavigationFlag flag) {
            return addFlag(flag);
        }

        public NavigationRequestBuilder flag(NavigationFlag flag) {
            return addFlag(flag);
        }

        public NavigationRequestBuilder setNavigationFlag(NavigationFlag flag) {
            return addFlag(flag);
        }

        public NavigationRequestBuilder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public NavigationRequest build() {
            // Returns a plain NavigationRequest; subclass builders override build() to return
            // their own type.
            return new NavigationRequest(this);
        }
    }

    /**
     * The older name of the builder.
     */
    public static class Builder extends NavigationRequestBuilder {

        public Builder() {
        }

        public Builder(Class activityClass, Class screenClass) {
            super(activityClass, screenClass);
        }
    }
}
