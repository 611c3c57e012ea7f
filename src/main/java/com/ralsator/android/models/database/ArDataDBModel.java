/*
 * Converts an ArDataResponseSM into a bindable camera-icon flag and tool tip. It returns null when
 * the section is missing, and a missing tool tip leaves toolTip holding null.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ralsator.android.models.server.ArDataResponseSM;

public class ArDataDBModel {
    public final ObservableBoolean cameraIconEnabled = new ObservableBoolean();
    public final ObservableField<AccountDBModel.ToolTipDBModel> toolTip = new ObservableField<>();

    public static ArDataDBModel convert(ArDataResponseSM arDataResponseSM){
        if(arDataResponseSM == null){
            return null;
        }
        ArDataDBModel arDataDBModel = new ArDataDBModel();
        arDataDBModel.cameraIconEnabled.set(arDataResponseSM.cameraIconEnabled);
        arDataDBModel.toolTip.set(AccountDBModel.ToolTipDBModel.convert(arDataResponseSM.toolTipResponseSM));
        return arDataDBModel;
    }
}
