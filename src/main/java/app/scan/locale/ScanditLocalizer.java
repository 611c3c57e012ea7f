package app.scan.locale;

import android.content.Context;
import android.content.res.Resources;

import com.scandit.internal.sdk.bar.Localizer;

import kotlin.jvm.internal.Intrinsics;

import platform.ResourceLookup;

/**
 * A [Localizer] class that uses the application resources to provide Scandit with localized strings.
 *
 * @param context a [Context] to reference the application's resources.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class ScanditLocalizer extends Localizer {

    public final Resources resources;

    // Only the Resources are kept, not the context itself.
    public ScanditLocalizer(Context context) {
        this.resources = context.getResources();
    }

    /**
     * Gets the localized string value for [key], falling back to [defaultValue] when no string resource
     * is found for it.
     *
     * @param key an identifier for the string resource to be localized.
     * @param defaultValue the value returned when no resource matches [key].
     * @return a localized string as [String].
     */
    @Override
    public final String getLocalizedString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultLocalizer");
        int resId = ResourceLookup.INSTANCE.getStringResourceId(key);
        // A resource id of 0 means no string resource matched key, so defaultValue is returned
        // unchanged.
        if (resId == 0) {
            return defaultValue;
        } else {
            String s = resources.getString(resId);
            // Fails at once if getString yields null, since this method returns a non-null String.
            Intrinsics.checkNotNullExpressionValue(s, "resources.getString(resId)");
            return s;
        }
    }
}
