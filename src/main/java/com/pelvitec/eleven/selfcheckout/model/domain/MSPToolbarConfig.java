/*
 * Holds the toolbar's display settings as data-binding observables so a bound layout can react
 * when screens change them. The constructor sets every default, resolving the two colours to ARGB
 * integers through the context, while the title and title style stay as resource ids. Screens set
 * single fields; restoreDefaults copies values from a freshly built instance, and notifyAllChanged
 * makes every field notify its listeners again.
 */
package com.pelvitec.eleven.selfcheckout.model.domain;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import lib.mobile.core.res.ColorResources;
import com.pelvitec.eleven.selfcheckout.StringResources;
import lib.mobile.shared.payments.StyleResources;

/**
 * Observable configuration for the MSP toolbar.
 */
public class MSPToolbarConfig {
    public final ObservableBoolean isVisible;
    // defaults to the app name
    public final ObservableInt title;
    public final ObservableBoolean logoVisible;
    public final ObservableInt backgroundColor;
    public final ObservableBoolean backEnabled;
    public final ObservableBoolean closeEnabled;
    public final ObservableBoolean whiteToolbarSupport;
    public final ObservableBoolean whiteToolbarSupportWithCross;
    public final ObservableBoolean dividerEnabled;
    public final ObservableInt titleColor;
    public final ObservableInt titleStyle;
    /**
     * Kept only so restoreDefaults can build a fresh default instance from the same resources.
     */
    private final Context context;


    /**
     * Constructor for a MSPToolbarConfig object with default values.
     * @param context Context to get the values
     */
    public MSPToolbarConfig(Context context) {
        this.context = context;
        isVisible = new ObservableBoolean(true);
        title = new ObservableInt(StringResources.app_name);
        logoVisible = new ObservableBoolean();
        // Stored as a resolved colour value, not a resource id, so bound code must not resolve it
        // again; titleColor below works the same way.
        backgroundColor = new ObservableInt(context.getResources().getColor(ColorResources.toolbar_bg_color));
        backEnabled = new ObservableBoolean();
        closeEnabled = new ObservableBoolean();
        whiteToolbarSupport = new ObservableBoolean(false);
        whiteToolbarSupportWithCross = new ObservableBoolean(false);
        dividerEnabled = new ObservableBoolean(false);
        titleColor = new ObservableInt(context.getResources().getColor(ColorResources.toolbar_text_color));
        titleStyle = new ObservableInt(StyleResources.roboto_bold);
    }

    /**
     * Notifies all properties in the class
     */
    public void notifyAllChanged() {
        // Fires callbacks even for fields whose value did not change, which a plain set does not
        // do, because the observables skip notification when the new value equals the old one.
        isVisible.notifyChange();
        title.notifyChange();
        logoVisible.notifyChange();
        backgroundColor.notifyChange();
        backEnabled.notifyChange();
        closeEnabled.notifyChange();
        whiteToolbarSupport.notifyChange();
        whiteToolbarSupportWithCross.notifyChange();
        dividerEnabled.notifyChange();
        titleColor.notifyChange();
        titleStyle.notifyChange();
    }

    /**
     * Restores all property values to their defaults
     */
    public void restoreDefaults() {
        // A throwaway instance keeps the defaults defined only in the constructor; since set skips
        // equal values, only fields that differ from their default notify listeners, so call
        // notifyAllChanged afterwards if every binding must refresh.
        MSPToolbarConfig defaultConfig = new MSPToolbarConfig(context);
        isVisible.set(defaultConfig.isVisible.get());
        title.set(defaultConfig.title.get());
        logoVisible.set(defaultConfig.logoVisible.get());
        backgroundColor.set(defaultConfig.backgroundColor.get());
        backEnabled.set(defaultConfig.backEnabled.get());
        closeEnabled.set(defaultConfig.closeEnabled.get());
        whiteToolbarSupport.set(defaultConfig.whiteToolbarSupport.get());
        whiteToolbarSupportWithCross.set(defaultConfig.whiteToolbarSupportWithCross.get());
        dividerEnabled.set(defaultConfig.dividerEnabled.get());
        titleColor.set(defaultConfig.titleColor.get());
        titleStyle.set(defaultConfig.titleStyle.get());
    }

}
