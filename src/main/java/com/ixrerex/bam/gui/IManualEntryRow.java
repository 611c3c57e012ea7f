/*
 * Contract for a manual-entry row: toggling its divider and exposing its current value text.
 */
package com.ixrerex.bam.gui;

import android.text.Editable;

public interface IManualEntryRow {
    abstract void setShowDivider(boolean showDivider);

    abstract Editable getValueText();
}
