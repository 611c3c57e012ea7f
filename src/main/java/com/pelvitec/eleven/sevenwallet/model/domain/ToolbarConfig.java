/*
 * Holds one toolbar's display state as data-binding observables, so views bound to these fields
 * update when a value is set. The constructor gives each field its default and resolves the two
 * colors from the context's resources into ARGB ints. restoreDefaults writes the same defaults
 * back into the existing observables, so bindings keep their references. notifyAllChanged fires
 * change callbacks for the fields it lists even when their values are unchanged.
 */
package com.pelvitec.eleven.sevenwallet.model.domain;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class ToolbarConfig {

    /**
     * Kept so restoreDefaults can resolve the color resources again.
     */
    public final Context context;

    public final ObservableBoolean isVisible;

    /**
     * Holds a string resource id, not text; titleString carries literal text.
     */
    public final ObservableInt title;

    public final ObservableString titleString;

    public final ObservableBoolean titleCentered;

    public final ObservableBoolean logoVisible;

    public final ObservableInt backgroundColor;

    public final ObservableInt titleColor;

    public final ObservableBoolean backEnabled;

    public final ObservableBoolean dividerEnabled;

    public final ObservableBoolean elevation;

    public final ObservableInt navigationIcon;

    /**
     * The fields are final, so the same observable objects last for the whole instance; the
     * defaults set here must match those in restoreDefaults.
     */
    public ToolbarConfig(Context context) {
        this.context = context;
        this.isVisible = new ObservableBoolean(true);
        this.title = new ObservableInt(R.string.wallet);
        this.titleString = new ObservableString("");
        this.titleCentered = new ObservableBoolean(false);
        this.logoVisible = new ObservableBoolean(false);
        this.backgroundColor = new ObservableInt(context.getResources().getColor(R.color.white));
        this.titleColor = new ObservableInt(context.getResources().getColor(R.color.black));
        this.backEnabled = new ObservableBoolean(false);
        this.dividerEnabled = new ObservableBoolean(true);
        this.elevation = new ObservableBoolean(true);
        this.navigationIcon = new ObservableInt(R.drawable.ic_back_green);
    }

    public void notifyAllChanged() {
        isVisible.notifyChange();
        title.notifyChange();
        titleString.notifyChange();
        titleCentered.notifyChange();
        logoVisible.notifyChange();
        backgroundColor.notifyChange();
        backEnabled.notifyChange();
        dividerEnabled.notifyChange();
        elevation.notifyChange();
    }

    /**
     * Copies the defaults into the existing final observables instead of replacing them, since
     * bound views hold those objects; each set call notifies observers only if the value actually
     * changes. The temporary observables only carry default values and must be kept in step with
     * the constructor.
     */
    public void restoreDefaults() {
        final ObservableBoolean isVisibleDefault = new ObservableBoolean(true);
        final ObservableInt titleDefault = new ObservableInt(R.string.wallet);
        final ObservableString titleStringDefault = new ObservableString("");
        final ObservableBoolean titleCenteredDefault = new ObservableBoolean(false);
        final ObservableBoolean logoVisibleDefault = new ObservableBoolean(false);
        final ObservableInt backgroundColorDefault = new ObservableInt(context.getResources().getColor(R.color.white));
        final ObservableInt titleColorDefault = new ObservableInt(context.getResources().getColor(R.color.black));
        final ObservableBoolean backEnabledDefault = new ObservableBoolean(false);
        final ObservableBoolean dividerEnabledDefault = new ObservableBoolean(true);
        final ObservableBoolean elevationDefault = new ObservableBoolean(true);
        final ObservableInt navigationIconDefault = new ObservableInt(R.drawable.ic_back_green);
        this.isVisible.set(isVisibleDefault.get());
        this.title.set(titleDefault.get());
        this.titleString.set(titleStringDefault.get());
        this.titleCentered.set(titleCenteredDefault.get());
        this.logoVisible.set(logoVisibleDefault.get());
        this.backgroundColor.set(backgroundColorDefault.get());
        this.backEnabled.set(backEnabledDefault.get());
        this.dividerEnabled.set(dividerEnabledDefault.get());
        this.elevation.set(elevationDefault.get());
        this.navigationIcon.set(navigationIconDefault.get());
        this.titleColor.set(titleColorDefault.get());
    }

}
