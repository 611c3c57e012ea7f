/*
 * Builds a bindable page model for a how-it-works screen from either of two server shapes: the
 * how-it-works page nested in the refer-a-friend response, or the standalone HowItWorksSM. Both
 * convert overloads fill the same observable fields. They hand the nested background, disclaimer,
 * step and button pieces to their own static converters and append steps and buttons in server
 * order. The nested Observable holder starts with an empty model, so bindings read blank values
 * rather than null before real data is set.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.ralsator.android.models.server.HowItWorksSM;
import com.ralsator.android.models.server.ReferAFriendResponseSM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;

/**
 * Every field is final and observable, so converters and screens change values through set rather
 * than by replacing fields, and data-binding observers stay attached to the same objects.
 */
public class HowItWorksPageDBModel extends BaseDBModel {

    /**
     * Unlike the other fields, id is private, and only the two convert methods in this class write
     * it.
     */
    private final ObservableLong id= new ObservableLong();

    public final ObservableString image = new ObservableString();

    public final ObservableString name = new ObservableString();

    public final ObservableString titleColor = new ObservableString();

    public final ObservableString title = new ObservableString();

    public final ObservableString pageBackgroundColor = new ObservableString();

    public final ObservableField<BackgroundDBModel> backgroundDBModel = new ObservableField<>();

    public final ObservableField<DisclaimerDBModel> disclaimerDBModel = new ObservableField<>();

    public final ObservableArrayList<HowItWorksPageDBModel.StepsDBModel> stepsDBModels = new ObservableArrayList<>();

    public final ObservableArrayList<ReferAFriendDBModel.ButtonDBModel> buttonDBModels = new ObservableArrayList<>();


    /**
     * One step of the page. The same type is filled from both server shapes, because both hold
     * lists of ReferAFriendResponseSM.Step.
     */
    public static class StepsDBModel {

        public final ObservableLong id = new ObservableLong();

        public final ObservableString image = new ObservableString();

        public final ObservableString text = new ObservableString();

        /**
         * Package-private converter. A null step yields null, so a null entry in the server list
         * becomes a null element of stepsDBModels.
         */
        static StepsDBModel convert(ReferAFriendResponseSM.Step serverModel) {
            if (serverModel == null) {
                return null;
            }

            StepsDBModel dbModel = new StepsDBModel();
            dbModel.id.set(serverModel.id);
            dbModel.image.set(serverModel.image);
            dbModel.text.set(serverModel.text);
            return dbModel;
        }

    }

    /**
     * Title and link pair for the page disclaimer. convert returns null for a null server
     * disclaimer, though both page converters only call it with a non-null one.
     */
    public static class DisclaimerDBModel {

        public final ObservableString title = new ObservableString();

        public final ObservableString link = new ObservableString();

        static HowItWorksPageDBModel.DisclaimerDBModel convert(ReferAFriendResponseSM.Disclaimer serverModel) {
            if (serverModel == null) {
                return null;
            }

            HowItWorksPageDBModel.DisclaimerDBModel dbModel = new HowItWorksPageDBModel.DisclaimerDBModel();
            dbModel.title.set(serverModel.title);
            dbModel.link.set(serverModel.link);
            return dbModel;
        }


    }

    /**
     * Maps the refer-a-friend variant field by field. pageBackgroundColor is not copied here, so
     * it keeps its empty default.
     */
    public static HowItWorksPageDBModel convert(ReferAFriendResponseSM.HowItWorksPage mRewardPage) {
        if (mRewardPage == null) {
            return null;
        }

        HowItWorksPageDBModel dbModel = new HowItWorksPageDBModel();

        dbModel.id.set(mRewardPage.id);
        dbModel.image.set(mRewardPage.image);
        dbModel.name.set(mRewardPage.name);
        dbModel.titleColor.set(mRewardPage.titleColor);
        dbModel.title.set(mRewardPage.title);
        // Optional parts are set only when present, so backgroundDBModel and disclaimerDBModel
        // stay null when the server omits them.
        if(mRewardPage.background != null) {
            dbModel.backgroundDBModel.set(BackgroundDBModel.convert(mRewardPage.background));
        }
        if(mRewardPage.disclaimer != null) {
            dbModel.disclaimerDBModel.set(DisclaimerDBModel.convert(mRewardPage.disclaimer));
        }
        // Steps are appended in server order; a null or empty list leaves stepsDBModels empty.
        if(mRewardPage.steps != null && !mRewardPage.steps.isEmpty()) {
            for (ReferAFriendResponseSM.Step step : mRewardPage.steps) {
                dbModel.stepsDBModels.add(StepsDBModel.convert(step));
            }
        }
        if(mRewardPage.buttons != null && !mRewardPage.buttons.isEmpty()) {
            for (ReferAFriendResponseSM.Button button : mRewardPage.buttons) {
                // Buttons reuse the refer-a-friend button model, so their conversion rules live in
                // ReferAFriendDBModel.
                dbModel.buttonDBModels.add(ReferAFriendDBModel.ButtonDBModel.convert(button));
            }
        }


        return dbModel;
    }

    /**
     * Maps the standalone how-it-works response. Unlike the other overload, it also copies
     * pageBackgroundColor.
     */
    public static HowItWorksPageDBModel convert(HowItWorksSM mHowItWorksSM) {
        if (mHowItWorksSM == null) {
            return null;
        }

        HowItWorksPageDBModel dbModel = new HowItWorksPageDBModel();

        // A missing id rejects the whole page: the method returns null, drops the model it has
        // just created, and reads no other field.
        if(mHowItWorksSM.id != null)
            dbModel.id.set(mHowItWorksSM.id);
        else
            return null;

        dbModel.image.set(mHowItWorksSM.image);
        dbModel.name.set(mHowItWorksSM.name);
        dbModel.titleColor.set(mHowItWorksSM.titleColor);
        dbModel.title.set(mHowItWorksSM.title);
        dbModel.pageBackgroundColor.set(mHowItWorksSM.pageBackgroundColor);
        if(mHowItWorksSM.background != null) {
            dbModel.backgroundDBModel.set(BackgroundDBModel.convert(mHowItWorksSM.background));
        }
        if(mHowItWorksSM.disclaimer != null) {
            dbModel.disclaimerDBModel.set(DisclaimerDBModel.convert(mHowItWorksSM.disclaimer));
        }
        if(mHowItWorksSM.steps != null && !mHowItWorksSM.steps.isEmpty()) {
            for (ReferAFriendResponseSM.Step step : mHowItWorksSM.steps) {
                dbModel.stepsDBModels.add(StepsDBModel.convert(step));
            }
        }
        if(mHowItWorksSM.buttons != null && !mHowItWorksSM.buttons.isEmpty()) {
            for (ReferAFriendResponseSM.Button button : mHowItWorksSM.buttons) {
                dbModel.buttonDBModels.add(ReferAFriendDBModel.ButtonDBModel.convert(button));
            }
        }


        return dbModel;
    }

    /**
     * Holder pre-filled with an empty page, so a bound layout sees blank values rather than null
     * before the first real set.
     */
    public static class Observable extends ObservableField<HowItWorksPageDBModel> {

        public Observable() {
            super();
            set(new HowItWorksPageDBModel());
        }
    }
}
