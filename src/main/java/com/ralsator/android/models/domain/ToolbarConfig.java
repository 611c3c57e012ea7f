/*
 * Observable toolbar appearance for data binding, with default values resolved from a Context.
 * Screens set individual fields. notifyAllChanged makes every bound observer refresh.
 * restoreDefaults copies the constructor's defaults back by building a temporary ToolbarConfig
 * from the same Context, so the defaults live only in the constructor.
 */
package com.ralsator.android.models.domain;

import android.content.Context;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.ralsator.android.R;

import com.ralsator.android.utils.Logger;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class ToolbarConfig {

    /**
     * Kept so restoreDefaults can resolve colours again through a fresh instance.
     */
    private final Context context;
    public final ObservableBoolean isVisible;
    public final ObservableInt title;
    public final ObservableString titleString;
    public final ObservableBoolean titleCentered;
    public final ObservableBoolean isMarquee;
    public final ObservableBoolean logoVisible;
    public final ObservableInt backgroundColor;
    public final ObservableBoolean backEnabled;
    public final ObservableInt titleColor;
    public final ObservableBoolean elevation;
    public final ObservableBoolean dividerEnabled;
    public final ObservableInt titleStyle;
    public final ObservableInt navigationIcon;
    public final ObservableInt collapseIcon;
    public final ObservableInt translationX;
    public final ObservableInt gravity;

    public ToolbarConfig(Context context) {
        Logger.trace("ToolbarConfig");

        this.context = context;
        isVisible = new ObservableBoolean(true);
        // The title is a string resource id, and titleString carries literal text separately;
        // which one wins is up to the bound layout.
        title = new ObservableInt(R.string.app_name);
        titleString = new ObservableString("");
        titleCentered = new ObservableBoolean(false);
        logoVisible = new ObservableBoolean(false);
        // Colours are resolved to ARGB ints here, so callers must set resolved colour values, not
        // R.color ids, into backgroundColor and titleColor.
        backgroundColor = new ObservableInt(ContextCompat.getColor(context, R.color.lime_green));
        backEnabled = new ObservableBoolean(false);
        titleColor = new ObservableInt(ContextCompat.getColor(context, R.color.white));
        elevation = new ObservableBoolean(true);
        dividerEnabled = new ObservableBoolean(false);
        titleStyle = new ObservableInt(R.style.roboto_bold);
        // The navigation and collapse icons start with the same drawable id.
        navigationIcon = new ObservableInt(2131231245);
        collapseIcon = new ObservableInt(2131231245);
        isMarquee = new ObservableBoolean(false);
        translationX = new ObservableInt(0);
        gravity = new ObservableInt(Gravity.CENTER);
    }

    /**
     * For the androidx ObservableBoolean and ObservableInt fields, set notifies only when the
     * value differs. notifyChange forces a refresh even with unchanged values, for example after
     * binding a new view to this config.
     */
    public void notifyAllChanged() {
        isVisible.notifyChange();
        title.notifyChange();
        titleString.notifyChange();
        titleCentered.notifyChange();
        logoVisible.notifyChange();
        backgroundColor.notifyChange();
        backEnabled.notifyChange();
        titleColor.notifyChange();
        elevation.notifyChange();
        dividerEnabled.notifyChange();
        titleStyle.notifyChange();
        navigationIcon.notifyChange();
        collapseIcon.notifyChange();
        isMarquee.notifyChange();
        translationX.notifyChange();
        gravity.notifyChange();
    }

    public void restoreDefaults() {
        // Each call builds a throwaway instance, which logs a trace and resolves both colours
        // again from the Context.
        ToolbarConfig config = new ToolbarConfig(context);

        // Every set below notifies only fields whose value actually changes, so restoring an
        // unchanged config triggers no redraw for those fields.
        isVisible.set(config.isVisible.get());
        title.set(config.title.get());
        titleString.set(config.titleString.get());
        titleCentered.set(config.titleCentered.get());
        logoVisible.set(config.logoVisible.get());
        backgroundColor.set(config.backgroundColor.get());
        backEnabled.set(config.backEnabled.get());
        titleColor.set(config.titleColor.get());
        elevation.set(config.elevation.get());
        dividerEnabled.set(config.dividerEnabled.get());
        titleStyle.set(config.titleStyle.get());
        navigationIcon.set(config.navigationIcon.get());
        collapseIcon.set(config.collapseIcon.get());
        translationX.set(config.translationX.get());
        gravity.set(config.gravity.get());

        // Reset with a literal false, the same value the constructor gives isMarquee.
        isMarquee.set(false);
    }
}
