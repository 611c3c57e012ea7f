/*
 * Turns a server survey response into a tree of data-binding observables. SurveyDBModel.convert
 * copies each top-level value and passes each nested response object to the matching nested
 * class's convert, which delegates further down: buttons to action data, action data back to
 * buttons, form to fields and buttons, and fields to visibility conditions and options. Every
 * convert returns null for null input, and the top-level one also returns null for an unsuccessful
 * response, so callers must handle a null model at any level. Converters only add to lists that
 * each new instance creates, and the Observable holder starts out with an empty model.
 */
package com.ralsator.android.models.database;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ralsator.android.models.server.SurveyResponseSM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;

import java.util.List;

/**
 * Top-level survey model, also used as an overlay item, which is why it must supply a notification
 * id.
 */
public class SurveyDBModel extends BaseDBModel implements app.core.common.managers.EditorActionListener.OverlayItem {
  public final ObservableString id = new ObservableString();
  public final ObservableField<BackgroundDBModel> background = new ObservableField<>();
  public final ObservableString heroType = new ObservableString();
  public final ObservableField<HeroDataDBModel> heroData = new ObservableField<>();
  public final ObservableString titleOneText = new ObservableString();
  public final ObservableString titleOneColor = new ObservableString();
  public final ObservableString titleTwoText = new ObservableString();
  public final ObservableString titleTwoColor = new ObservableString();
  public final ObservableString descriptionText = new ObservableString();
  public final ObservableString descriptionColor = new ObservableString();
  public final ObservableString pageTitle = new ObservableString();
  public final ObservableString type = new ObservableString();
  /**
   * Filled in response order by convert, and it can hold null entries when an element of the
   * response list is null.
   */
  public final ObservableArrayList<ButtonsDBModel> buttons = new ObservableArrayList<>();
  public final ObservableBoolean canBeClosed = new ObservableBoolean();
  public final ObservableBoolean displayOnce = new ObservableBoolean();
  public final ObservableField<FormDBModel> form = new ObservableField<>();
  public final ObservableArrayList<LinksDBModel> links = new ObservableArrayList<>();
  public final ObservableString legalText = new ObservableString();
  public final ObservableString legalColor = new ObservableString();

  /**
   * Leaves every observable as constructed; convert and the Observable holder rely on this no-arg
   * constructor.
   */
  public SurveyDBModel() {
  }

  /**
   * One notification per saved overlay, so a repeat of it replaces its own notification.
   */
  @Override
  public int getNotificationId() {
    // Calls hashCode on getUuid(), so the uuid must be non-null here; two models whose uuids are
    // equal get the same notification id.
    return getUuid().hashCode();
  }

  /**
   * Returns null rather than a partly filled model, so a missing response and a failed one look
   * the same to the caller.
   */
  @Nullable
  public static SurveyDBModel convert(SurveyResponseSM responseSM) {

    // The response is checked before any field is read, so a failed response never reaches the
    // nested converters.
    if (responseSM == null || !responseSM.isSuccessful()) {
      return null;
    }

    // A fresh instance per call, so lists and fields from an earlier conversion never carry over
    // into this one.
    SurveyDBModel surveyDBModel = new SurveyDBModel();
    surveyDBModel.id.set(responseSM.id);
    // The nested converters return null for a null sub-object, and the observable then holds null
    // rather than an empty model.
    surveyDBModel.background.set(BackgroundDBModel.convert(responseSM.backgroundResponseSM));

    surveyDBModel.heroType.set(responseSM.heroType);
    surveyDBModel.heroData.set(HeroDataDBModel.convert(responseSM.heroDataResponseSM));
    surveyDBModel.titleOneText.set(responseSM.titleOneText);
    surveyDBModel.titleOneColor.set(responseSM.titleOneColor);
    surveyDBModel.titleTwoText.set(responseSM.titleTwoText);
    surveyDBModel.titleTwoColor.set(responseSM.titleTwoColor);
    surveyDBModel.descriptionText.set(responseSM.descriptionText);
    surveyDBModel.descriptionColor.set(responseSM.descriptionColor);
    surveyDBModel.pageTitle.set(responseSM.pageTitle);
    surveyDBModel.type.set(responseSM.type);

    // A null or empty list leaves buttons empty. Each element is converted in order, and a null
    // element becomes a null entry, since ButtonsDBModel.convert returns null for it.
    if (responseSM.buttonResponseSMList != null && !responseSM.buttonResponseSMList.isEmpty()) {
      for (SurveyResponseSM.ButtonResponseSM buttonResponseSM : responseSM.buttonResponseSMList) {
        surveyDBModel.buttons.add(ButtonsDBModel.convert(buttonResponseSM));
      }
    }

    surveyDBModel.canBeClosed.set(responseSM.canBeClosed);
    surveyDBModel.displayOnce.set(responseSM.displayOnce);
    surveyDBModel.form.set(FormDBModel.convert(responseSM.formResponseSM));

    // Same rule as buttons: a null or empty list leaves links empty, and a null element becomes a
    // null entry.
    if (responseSM.linksResponseSMList != null &&!responseSM.linksResponseSMList.isEmpty()) {
      for (SurveyResponseSM.LinksResponseSM linksResponseSM : responseSM.linksResponseSMList) {
        surveyDBModel.links.add(LinksDBModel.convert(linksResponseSM));
      }
    }

    surveyDBModel.legalText.set(responseSM.legalText);
    surveyDBModel.legalColor.set(responseSM.legalColor);

    return surveyDBModel;
  }

  public static class BackgroundDBModel {
    public final ObservableField<GradientDBModel> gradient = new ObservableField<>();
    public final ObservableString imageUrl = new ObservableString();
    public final ObservableString path = new ObservableString();
    public final ObservableString action_type = new ObservableString();

    @Nullable
    public static BackgroundDBModel convert(SurveyResponseSM.BackgroundResponseSM responseSM) {
      if (responseSM == null) {
        return null;
      }

      BackgroundDBModel backgroundDBModel = new BackgroundDBModel();
      backgroundDBModel.gradient.set(GradientDBModel.convert(responseSM.gradientResponseSM));
      backgroundDBModel.imageUrl.set(responseSM.imageUrl);
      backgroundDBModel.path.set(responseSM.path);
      backgroundDBModel.action_type.set(responseSM.actionType);

      return backgroundDBModel;
    }
  }

  public static class HeroDataDBModel {
    public ObservableString imageUrl = new ObservableString();
    /**
     * Holds the response's animation object as it arrives: it is not converted, and the same
     * reference is stored.
     */
    public ObservableField<Object> animation = new ObservableField<>();

    @Nullable
    public static HeroDataDBModel convert(SurveyResponseSM.HeroDataResponseSM responseSM) {
      if (responseSM == null) {
        return null;
      }

      HeroDataDBModel heroDataDBModel = new HeroDataDBModel();
      heroDataDBModel.imageUrl.set(responseSM.imageUrl);
      heroDataDBModel.animation.set(responseSM.heroAnimation);

      return heroDataDBModel;
    }
  }

  /**
   * One button, also used for form buttons and for the nested actionArray of ActionDataDBModel, so
   * every kind of button goes through this converter.
   */
  public static class ButtonsDBModel {
    public ObservableString actionType = new ObservableString();
    public ObservableField<ActionDataDBModel> actionData = new ObservableField<>();
    public ObservableString bgColor = new ObservableString();
    public ObservableString text = new ObservableString();
    public ObservableString textColor = new ObservableString();

    public static ButtonsDBModel convert(SurveyResponseSM.ButtonResponseSM responseSM) {
      if (responseSM == null) {
        return null;
      }

      ButtonsDBModel buttonsDBModel = new ButtonsDBModel();
      buttonsDBModel.actionType.set(responseSM.actionType);
      // Action data can hold further buttons, each with its own action data, so the conversion
      // recurses as deep as the response nests. For example, a button whose action data lists two
      // buttons yields an actionArray of two ButtonsDBModel, each converted the same way.
      buttonsDBModel.actionData.set(ActionDataDBModel.convert(responseSM.actionDataResponseSM));
      buttonsDBModel.bgColor.set(responseSM.bgColor);
      buttonsDBModel.text.set(responseSM.text);
      buttonsDBModel.textColor.set(responseSM.textColor);
      return buttonsDBModel;
    }
  }

  public static class ActionDataDBModel {
    public ObservableString path = new ObservableString();
    public ObservableString shareText = new ObservableString();
    public ObservableArrayList<ButtonsDBModel> actionArray = new ObservableArrayList<>();
    public ObservableString id = new ObservableString();

    @Nullable
    public static ActionDataDBModel convert(SurveyResponseSM.ActionDataResponseSM responseSM) {
      if (responseSM == null) {
        return null;
      }
      ActionDataDBModel actionDataDBModel = new ActionDataDBModel();
      actionDataDBModel.path.set(responseSM.path);
      actionDataDBModel.shareText.set(responseSM.shareText);
      actionDataDBModel.id.set(responseSM.id);

      // Nested buttons are converted with ButtonsDBModel.convert; a null or empty actionArray
      // leaves the list empty.
      if (responseSM.actionArray != null && !responseSM.actionArray.isEmpty()) {
        for (SurveyResponseSM.ButtonResponseSM buttonResponseSM : responseSM.actionArray) {
          actionDataDBModel.actionArray.add(ButtonsDBModel.convert(buttonResponseSM));
        }
      }

      return actionDataDBModel;
    }
  }

  public static class FormDBModel {
    public ObservableString method = new ObservableString();
    public ObservableString fieldStyle = new ObservableString();
    public ObservableArrayList<FieldDBModel> fields = new ObservableArrayList<>();
    public ObservableArrayList<ButtonsDBModel> buttons = new ObservableArrayList<>();
    public ObservableBoolean showToolbar = new ObservableBoolean();

    /**
     * Returns null for a null form; otherwise it fills fields and buttons in response order and
     * copies the remaining values.
     */
    public static FormDBModel convert(SurveyResponseSM.FormResponseSM responseSM) {
      if (responseSM == null) {
        return null;
      }
      FormDBModel formDBModel = new FormDBModel();
      formDBModel.method.set(responseSM.method);
      formDBModel.fieldStyle.set(responseSM.fieldStyle);
      // A size() > 0 test, so null and empty lists are both skipped and the form's lists stay
      // empty.
      if (responseSM.fields != null && responseSM.fields.size() > 0) {
        for (SurveyResponseSM.FieldResponseSM fieldResponseSM : responseSM.fields) {
          formDBModel.fields.add(FieldDBModel.convert(fieldResponseSM));
        }
      }
      if (responseSM.buttons != null && responseSM.buttons.size() > 0) {
        for (SurveyResponseSM.ButtonResponseSM buttonResponseSM : responseSM.buttons) {
          formDBModel.buttons.add(ButtonsDBModel.convert(buttonResponseSM));
        }
      }
      formDBModel.showToolbar.set(responseSM.showToolbar);
      return formDBModel;
    }
  }

  public static class FieldDBModel {
    public ObservableString type = new ObservableString();
    public ObservableString fieldName = new ObservableString();
    public ObservableString label = new ObservableString();
    public ObservableString altText = new ObservableString();
    public ObservableBoolean isRequired = new ObservableBoolean();
    public ObservableString placeholder = new ObservableString();
    /**
     * Raw value from the response, stored without any conversion or type check.
     */
    public ObservableField<Object> value = new ObservableField<>();
    public ObservableArrayList<VisibleConditionsDBModel> visibleConditions = new ObservableArrayList<>();
    public ObservableString disclaimerText = new ObservableString();
    public ObservableString disclaimerTextColor = new ObservableString();
    public ObservableArrayList<OptionsDBModel> options = new ObservableArrayList<>();

    public static FieldDBModel convert(SurveyResponseSM.FieldResponseSM responseSM) {
      if (responseSM == null) {
        return null;
      }

      FieldDBModel fieldDBModel = new FieldDBModel();
      fieldDBModel.type.set(responseSM.type);
      fieldDBModel.fieldName.set(responseSM.fieldName);
      fieldDBModel.label.set(responseSM.label);
      fieldDBModel.altText.set(responseSM.altText);
      fieldDBModel.isRequired.set(responseSM.isRequired);
      fieldDBModel.value.set(responseSM.value);
      // The placeholder is only written when present, so a missing one leaves the observable as it
      // was constructed.
      if (responseSM.placeholder != null) {
        fieldDBModel.placeholder.set(responseSM.placeholder);
      }
      // Text and color are checked separately, so either one can be set without the other; a
      // missing disclaimer sets neither.
      if (responseSM.disclaimer != null && responseSM.disclaimer.text != null) {
        fieldDBModel.disclaimerText.set(responseSM.disclaimer.text);
      }
      if (responseSM.disclaimer != null && responseSM.disclaimer.textColor != null) {
        fieldDBModel.disclaimerTextColor.set(responseSM.disclaimer.textColor);
      }
      // Each condition is converted in order; a null element becomes a null entry, since
      // VisibleConditionsDBModel.convert returns null for it.
      if (responseSM.visibleConditions != null && !responseSM.visibleConditions.isEmpty()) {
        for (SurveyResponseSM.VisibleConditionsResponseSM visibleConditions : responseSM.visibleConditions) {
          fieldDBModel.visibleConditions.add(VisibleConditionsDBModel.convert(visibleConditions));
        }
      }

      // Options follow the same pattern as conditions: a null or empty list leaves options empty.
      if (responseSM.options != null && !responseSM.options.isEmpty()) {
        for (SurveyResponseSM.OptionsResponseSM options : responseSM.options) {
          fieldDBModel.options.add(OptionsDBModel.convert(options));
        }
      }

      return fieldDBModel;
    }
  }

  public static class VisibleConditionsDBModel {
    public ObservableString fieldName = new ObservableString();
    public ObservableArrayList<Object> values = new ObservableArrayList<>();

    public static VisibleConditionsDBModel convert(SurveyResponseSM.VisibleConditionsResponseSM responseSM) {
      if (responseSM == null) {
        return null;
      }

      VisibleConditionsDBModel visibleConditionsDBModel = new VisibleConditionsDBModel();
      visibleConditionsDBModel.fieldName.set(responseSM.fieldName);
      if (responseSM.values != null && !responseSM.values.isEmpty()) {
        // addAll puts the response's value references into the list as they are; the elements
        // themselves are not converted.
        visibleConditionsDBModel.values.addAll(responseSM.values);
      }

      return visibleConditionsDBModel;
    }
  }

  public static class OptionsDBModel {
    public ObservableString value = new ObservableString();
    public ObservableString label = new ObservableString();

    public static OptionsDBModel convert(SurveyResponseSM.OptionsResponseSM responseSM) {

      if (responseSM == null) {
        return null;
      }

      // Copies value and label as they are, with no null checks on either.
      OptionsDBModel optionsDBModel = new OptionsDBModel();
      optionsDBModel.value.set(responseSM.value);
      optionsDBModel.label.set(responseSM.label);

      return optionsDBModel;
    }
  }

  public static class LinksDBModel {
    public ObservableString id = new ObservableString();
    public ObservableString title = new ObservableString();
    public ObservableString type = new ObservableString();
    public ObservableString url = new ObservableString();

    public static LinksDBModel convert(SurveyResponseSM.LinksResponseSM responseSM) {
      if (responseSM == null) {
        return null;
      }

      LinksDBModel linksDBModel = new LinksDBModel();
      linksDBModel.id.set(responseSM.id);
      linksDBModel.title.set(responseSM.title);
      linksDBModel.type.set(responseSM.type);
      linksDBModel.url.set(responseSM.url);

      return linksDBModel;
    }
  }

  /**
   * The holder starts out with an empty SurveyDBModel, so reading a fresh holder gives a model
   * whose observables exist rather than null.
   */
  public static class Observable extends ObservableField<SurveyDBModel> {
    public Observable() {
      set(new SurveyDBModel());
    }
  }
}
