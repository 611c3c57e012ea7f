package com.ralsator.android.models.database;

import androidx.databinding.ObservableField;

import com.ralsator.android.models.server.ReferAFriendResponseSM;

import common.data.binding.observable.field.ObservableString2;
import common.data.binding.observable.model.base.BaseObservableModel;

public class BackgroundDBModel extends BaseObservableModel {
    public final ObservableField<GradientDBModel> gradientDBModel = new ObservableField<>();
    public final ObservableString2 subTitleColor = new ObservableString2();
    public final ObservableString2 mainTitleColor = new ObservableString2();

    /**
     * Package-private converter. A null background gives null, and the gradient field is null when
     * the response has none.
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
