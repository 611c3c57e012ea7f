/*
 * Maps a ReferAFriendResponseSM background into bindable title colours and a gradient model.
 * convert is package-private, so only code in this package can build one this way.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableField;

import com.ralsator.android.models.server.ReferAFriendResponseSM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;

public class BackgroundDBModel extends BaseDBModel {
    public final ObservableField<GradientDBModel> gradientDBModel = new ObservableField<>();
    public final ObservableString subTitleColor = new ObservableString();
    public final ObservableString mainTitleColor = new ObservableString();

    /**
     * Returns null for a missing background. The two colour strings are copied as given, and the
     * gradient goes through GradientDBModel.convert.
     */
    static BackgroundDBModel convert(ReferAFriendResponseSM.Background background){
        if(background == null){
            return null;
        }
        BackgroundDBModel  backgroundDBModel = new BackgroundDBModel();
        backgroundDBModel.subTitleColor.set(background.subTitleColor);
        backgroundDBModel.mainTitleColor.set(background.mainTitleColor);
        backgroundDBModel.gradientDBModel.set(GradientDBModel.convert(background.gradientResponseSM));
        return backgroundDBModel;
    }
}
