/*
 * Converts a refer-a-friend server response into a tree of observable models. The top level holds
 * the referral code plus an optional invite, landing page and how-it-works page. Each nested type
 * has its own convert that returns null for null input. Parents call these converters only for
 * sections that are present, so an absent section leaves its ObservableField holding null. The
 * nested Observable provides an empty starting model.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.ralsator.android.models.server.ReferAFriendResponseSM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;

public class ReferAFriendDBModel extends BaseDBModel
{
    public static class InviteDBModel
    {
        public final ObservableString message = new ObservableString();
        public final ObservableString link = new ObservableString();

        /**
         * Returns null for a null invite. Otherwise it copies message and link unchanged.
         */
        static InviteDBModel convert(final ReferAFriendResponseSM.Invite inviteSM)
        {
            if (inviteSM == null)
            {
                return null;
            }
            final InviteDBModel inviteDBModel = new InviteDBModel();

            inviteDBModel.message.set(inviteSM.message);
            inviteDBModel.link.set(inviteSM.link);
            return inviteDBModel;
        }
    }

    public static class ActionDataDBModel
    {
        public final ObservableString path = new ObservableString();

        /**
         * Returns null for null input. Otherwise only the path is copied.
         */
        static ActionDataDBModel convert(final ReferAFriendResponseSM.ActionData actionDataSM)
        {
            if (actionDataSM == null)
            {
                return null;
            }
            final ActionDataDBModel actionDataDBModel = new ActionDataDBModel();

            actionDataDBModel.path.set(actionDataSM.path);
            return actionDataDBModel;
        }
    }

    public static class ButtonDBModel
    {
        public final ObservableField<ActionDataDBModel> actionData = new ObservableField<>();
        public final ObservableString actionType = new ObservableString();
        public final ObservableString bgColor = new ObservableString();
        public final ObservableString text = new ObservableString();
        public final ObservableString textColor = new ObservableString();
        public final ObservableBoolean underline = new ObservableBoolean();
        public final ObservableString fontType = new ObservableString();

        /**
         * Action data is converted only when present, so a button without it keeps a null
         * actionData. The remaining six values are copied as they are, with underline stored as a
         * boolean.
         */
        static ButtonDBModel convert(final ReferAFriendResponseSM.Button buttonSM)
        {
            if (buttonSM == null)
            {
                return null;
            }
            final ButtonDBModel buttonDBModel = new ButtonDBModel();

            if (buttonSM.actionData != null)
            {
                buttonDBModel.actionData.set(ActionDataDBModel.convert(buttonSM.actionData));
            }

            buttonDBModel.actionType.set(buttonSM.actionType);
            buttonDBModel.bgColor.set(buttonSM.bgColor);
            buttonDBModel.text.set(buttonSM.text);
            buttonDBModel.textColor.set(buttonSM.textColor);
            buttonDBModel.underline.set(buttonSM.underline);
            buttonDBModel.fontType.set(buttonSM.fontType);

            return buttonDBModel;
        }
    }

    public static class LandingPageDBModel
    {
        final ObservableLong id = new ObservableLong();
        public final ObservableString image = new ObservableString();
        final ObservableString name = new ObservableString();
        public final ObservableString subTitle = new ObservableString();
        public final ObservableString title = new ObservableString();
        public final ObservableField<BackgroundDBModel> backgroundDBModel = new ObservableField<>();
        public final ObservableArrayList<ButtonDBModel> buttonDBModels = new ObservableArrayList<>();

        /**
         * Copies the scalar fields and converts the background only when one is sent. It then
         * appends one ButtonDBModel per server button, in order. A null or empty button list
         * leaves buttonDBModels empty. A null entry within the list is added as null, because
         * ButtonDBModel.convert returns null for it.
         */
        static LandingPageDBModel convert(final ReferAFriendResponseSM.LandingPage landingPageSM)
        {
            if (landingPageSM == null)
            {
                return null;
            }

            final LandingPageDBModel landingPageDBModel = new LandingPageDBModel();

            landingPageDBModel.id.set(landingPageSM.id);
            landingPageDBModel.image.set(landingPageSM.image);
            landingPageDBModel.name.set(landingPageSM.name);
            landingPageDBModel.subTitle.set(landingPageSM.subTitle);
            landingPageDBModel.title.set(landingPageSM.title);

            if (landingPageSM.background != null)
            {
                landingPageDBModel.backgroundDBModel.set(BackgroundDBModel.convert(landingPageSM.background));
            }

            if (landingPageSM.buttons != null && !landingPageSM.buttons.isEmpty())
            {
                for (final ReferAFriendResponseSM.Button buttonSM : landingPageSM.buttons)
                {
                    landingPageDBModel.buttonDBModels.add(ButtonDBModel.convert(buttonSM));
                }
            }

            return landingPageDBModel;
        }
    }

    /**
     * Starts out holding a new empty ReferAFriendDBModel, so observers read a non-null model, with
     * every section null, before any response is converted.
     */
    public static class Observable extends ObservableField<ReferAFriendDBModel>
    {
        public Observable()
        {
            set(new ReferAFriendDBModel());
        }
    }

    public final ObservableString referralCode = new ObservableString();
    public final ObservableField<InviteDBModel> inviteDBModel = new ObservableField<>();
    public final ObservableField<LandingPageDBModel> landingPageDBModel = new ObservableField<>();
    public final ObservableField<HowItWorksPageDBModel> howItWorksPageDBModel = new ObservableField<>();

    /**
     * Returns null when the response is missing or not successful. Otherwise the referral code is
     * always copied, and each of the three sections is set only if the server sent it.
     */
    public static ReferAFriendDBModel convert(final ReferAFriendResponseSM referAFriendResponseSM)
    {
        if (referAFriendResponseSM == null || !referAFriendResponseSM.isSuccessful())
        {
            return null;
        }

        final ReferAFriendDBModel referAFriendDBModel = new ReferAFriendDBModel();

        referAFriendDBModel.referralCode.set(referAFriendResponseSM.referralCode);

        if (referAFriendResponseSM.invite != null)
        {
            referAFriendDBModel.inviteDBModel.set(InviteDBModel.convert(referAFriendResponseSM.invite));
        }

        if (referAFriendResponseSM.landingPage != null)
        {
            referAFriendDBModel.landingPageDBModel.set(LandingPageDBModel.convert(referAFriendResponseSM.landingPage));
        }

        if (referAFriendResponseSM.howItWorksPage != null)
        {
            referAFriendDBModel.howItWorksPageDBModel.set(HowItWorksPageDBModel.convert(referAFriendResponseSM.howItWorksPage));
        }

        return referAFriendDBModel;
    }
}
