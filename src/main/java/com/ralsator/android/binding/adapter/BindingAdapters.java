package com.ralsator.android.binding.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvitec.eleven.sevenwallet.utils.BarCodeImageUtility;
import com.ralsator.android.models.database.CarWashDBModel;
import com.ralsator.android.models.database.FeedItemDBModel;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import core.forms.common.android.validator.ValidationResult2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binding adapters of the legacy screens' layouts, called by their generated-style bindings.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * One line a description entry of the wash package; no package (or no description) leaves
     * the grid empty.
     */
    public static void bindWashDetails(GridLayout grid, CarWashDBModel.WashPackageDBModel washPackage) {
        grid.removeAllViews();
        List<String> lines = washPackage == null ? null : washPackage.getDescription();
        if (lines == null) {
            return;
        }
        for (String line : lines) {
            TextView text = new TextView(grid.getContext());
            text.setText(line);
            grid.addView(text);
        }
    }

    /**
     * The best-value package lists its description and then its additional description, one line each; no package
     * leaves the grid empty.
     */
    public static void bindWashPackage(GridLayout grid, CarWashDBModel.WashPackageDBModel washPackage) {
        bindWashDetails(grid, washPackage);
        List<String> more = washPackage == null ? null : washPackage.getAdditionalDescription();
        if (more == null) {
            return;
        }
        for (String line : more) {
            TextView text = new TextView(grid.getContext());
            text.setText(line);
            grid.addView(text);
        }
    }

    /** A completed step of a points streak shows its check mark. */
    public static void setImageCompleted(ImageView image, boolean completed) {
        image.setVisibility(completed ? View.VISIBLE : View.GONE);
    }

    /** A completed step shows its check mark in place of its number. */
    public static void setTextCompleted(TextView text, boolean completed) {
        text.setVisibility(completed ? View.GONE : View.VISIBLE);
    }

    /** The step the streak stands at is set in bold. */
    public static void setTextCurrent(TextView text, boolean current) {
        text.setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
    }

    // ---- validation ----

    /** The result that the validator holds for the view's id; null when the view has none yet. */
    private static ValidationResult2 resultFor(View view, ArrayMap<Integer, ValidationResult2> results) {
        return results == null ? null : results.get(view.getId());
    }

    /**
     * A failing result shows its message as the field's error; a passing one (or none) clears it. The result is the
     * one held for the layout's id, or else for the id of its edit text.
     */
    public static void setValidationResult(TextInputLayout layout, ArrayMap<Integer, ValidationResult2> results) {
        ValidationResult2 result = resultFor(layout, results);
        if (result == null && layout.getEditText() != null) {
            result = resultFor(layout.getEditText(), results);
        }
        boolean failed = result != null && !result.isValid.get() && !TextUtils.isEmpty(result.getErrorString());
        layout.setErrorEnabled(failed);
        layout.setError(failed ? result.getErrorString() : null);
    }

    public static void setValidationResults(TextInputLayout layout, ArrayMap<Integer, ValidationResult2> results) {
        setValidationResult(layout, results);
    }

    public static void bindValidationError(TextInputLayout layout, ArrayMap<Integer, ValidationResult2> results) {
        setValidationResult(layout, results);
    }

    public static void bindValidationResult(TextInputLayout layout, ArrayMap<Integer, ValidationResult2> results) {
        setValidationResult(layout, results);
    }

    public static void bindValidationErrors(TextInputLayout layout, ArrayMap<Integer, ValidationResult2> results) {
        setValidationResult(layout, results);
    }

    public static void setValidationError(TextInputLayout layout, ArrayMap<Integer, ValidationResult2> results) {
        setValidationResult(layout, results);
    }

    public static void setErrors(TextInputLayout layout, ArrayMap<Integer, ValidationResult2> results) {
        setValidationResult(layout, results);
    }

    /** An error line under a field: the failing result's message, shown only while it fails. */
    public static void bindValidationError(TextView text, ArrayMap<Integer, ValidationResult2> results) {
        ValidationResult2 result = resultFor(text, results);
        boolean failed = result != null && !result.isValid.get() && !TextUtils.isEmpty(result.getErrorString());
        text.setText(failed ? result.getErrorString() : null);
        text.setVisibility(failed ? View.VISIBLE : View.GONE);
    }

    public static void bindValidationMessage(TextView text, ArrayMap<Integer, ValidationResult2> results) {
        bindValidationError(text, results);
    }

    public static void bindValidationErrorVisibility(TextView text, ArrayMap<Integer, ValidationResult2> results) {
        ValidationResult2 result = resultFor(text, results);
        text.setVisibility(result != null && !result.isValid.get() ? View.VISIBLE : View.GONE);
    }

    // ---- visibility and state ----

    public static void setVisibleIf(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisible(View view, boolean visible) {
        setVisibleIf(view, visible);
    }

    public static void setViewVisibility(View view, boolean visible) {
        setVisibleIf(view, visible);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void bindEnabled(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    public static void setButtonEnabled(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    /** An inactive button (the terms step's Done before the terms are ticked) takes no click. */
    public static void setButtonActive(android.widget.Button button, boolean active) {
        setEnabled(button, active);
    }

    public static void setEnabledState(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    public static void setContainerEnabled(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    /** A button that the form's validity drives: enabled only while every field passes. */
    public static void setValid(View view, boolean valid) {
        setEnabled(view, valid);
    }

    public static void setValidState(View view, boolean valid) {
        setEnabled(view, valid);
    }

    public static void bindValidState(View view, boolean valid) {
        setEnabled(view, valid);
    }

    public static void setClickable(View view, boolean clickable) {
        view.setClickable(clickable);
    }

    // ---- images, pages and colours ----

    public static void loadImage(ImageView view, String url) {
        ImageBindingAdapter.loadImage(view, url);
    }

    public static void loadImage(ImageView view, String url, Drawable error) {
        ImageBindingAdapter.loadImage(view, url, error);
    }

    public static void setImage(ImageView view, String url) {
        ImageBindingAdapter.loadImage(view, url);
    }

    public static void setImageUrl(ImageView view, String url) {
        ImageBindingAdapter.loadImage(view, url);
    }

    public static void loadUrl(WebView view, String url) {
        ImageBindingAdapter.loadUrl(view, url);
    }

    /** A colour such as "#FF0000"; an empty or unreadable one leaves the background as it is. */
    public static void setBackgroundColor(View view, String color) {
        Integer parsed = parseColor(color);
        if (parsed != null) {
            view.setBackgroundColor(parsed);
        }
    }

    public static void setBackgroundColorFromString(View view, String color) {
        setBackgroundColor(view, color);
    }

    /** The given colour, or the layout's default colour when it is empty or unreadable. */
    public static void setTextColor(TextView text, String color, int defaultColor) {
        Integer parsed = parseColor(color);
        text.setTextColor(parsed != null ? parsed : defaultColor);
    }

    public static void setFontColor(TextView text, String color, int defaultColor) {
        setTextColor(text, color, defaultColor);
    }

    private static Integer parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The car wash pay button: dimmed while it can't pay, activated while Google Pay pays. */
    public static void bindPayButton(android.widget.Button button, Boolean googlePay, Boolean enabled) {
        button.setAlpha(Boolean.TRUE.equals(enabled) ? 1f : 0.5f);
        button.setActivated(Boolean.TRUE.equals(googlePay));
    }

    /** One line a string of the list; an empty or missing list leaves the layout empty. */
    public static void bindStringList(LinearLayout layout, List<String> lines) {
        layout.removeAllViews();
        if (lines == null) {
            return;
        }
        for (String line : lines) {
            TextView text = new TextView(layout.getContext());
            text.setText(line);
            layout.addView(text);
        }
    }

    // ---- prices and action texts ----

    /**
     * A price in bold or not; the digits past the cents (a fuel price's tenth of a cent, the 9 of "3.499") are raised
     * and drawn at fractionScale of the text size.
     */
    public static void setPriceText(TextView text, boolean bold, CharSequence price, float fractionScale) {
        text.setTypeface(Typeface.create(text.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
        if (price == null) {
            text.setText(null);
            return;
        }
        SpannableString styled = new SpannableString(price);
        int dot = TextUtils.lastIndexOf(price, '.');
        if (dot >= 0 && price.length() > dot + 3) {
            styled.setSpan(new RelativeSizeSpan(fractionScale), dot + 3, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            styled.setSpan(new SuperscriptSpan(), dot + 3, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.setText(styled);
    }

    public static void bindPriceText(TextView text, boolean bold, CharSequence price, float fractionScale) {
        setPriceText(text, bold, price, fractionScale);
    }

    public static void setFuelValue(TextView text, boolean bold, CharSequence price, float fractionScale) {
        setPriceText(text, bold, price, fractionScale);
    }

    /**
     * The text with its part from start to the end in the given colour and bold; tapping that part runs the action.
     * A start outside the text leaves it plain.
     */
    public static void setClickableText(TextView text, String value, int color, int start, Function0<Unit> action) {
        if (value == null || start < 0 || start >= value.length()) {
            text.setText(value);
            return;
        }
        SpannableString styled = new SpannableString(value);
        styled.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (action != null) {
                    action.invoke();
                }
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
                paint.setFakeBoldText(true);
            }
        }, start, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(styled);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setClickableText(TextView text, String value, int color, int start, com.ralsator.android.views.screen.ClickableSpanListener listener) {
        setClickableText(text, value, color, start, () -> {
            listener.didClickableItemPressed();
            return Unit.INSTANCE;
        });
    }

    public static void bindActionText(TextView text, String value, int color, int start, Function0<Unit> action) {
        setClickableText(text, value, color, start, action);
    }

    public static void bindBoldPartOfString(TextView text, String value, int color, int start, Function0<Unit> action) {
        setClickableText(text, value, color, start, action);
    }

    public static void setBalanceText(TextView text, String value, int color, int start, Function0<Unit> action) {
        setClickableText(text, value, color, start, action);
    }

    public static void bindWalletBalance(TextView text, String value, int color, int start, Function0<Unit> action) {
        setClickableText(text, value, color, start, action);
    }

    // ---- feed items ----

    /** The item's background colour, and its alt text as the view's description. */
    public static void bindFeedItem(View view, FeedItemDBModel feedItem) {
        if (feedItem == null) {
            return;
        }
        setBackgroundColor(view, feedItem.backgroundColor.get());
        view.setContentDescription(feedItem.altText.get());
    }

    /** The help text of a barcode item, in the colour its data gives. */
    public static void bindFeedItem(TextView text, FeedItemDBModel feedItem) {
        FeedItemDBModel.FeedItemData data = feedItem != null ? feedItem.data.get() : null;
        if (data == null) {
            return;
        }
        text.setText(data.helpText.get());
        setBackgroundColor(text, data.helpTextBackground.get());
        Integer color = parseColor(data.helpTextColor.get());
        if (color != null) {
            text.setTextColor(color);
        }
    }

    /** The item's colour: its solid background colour when it has one, else its background colour. */
    public static void setBackground(View view, FeedItemDBModel feedItem) {
        if (feedItem == null) {
            return;
        }
        String color = feedItem.backgroundColor.get();
        FeedItemDBModel.BackgroundDBModel background = feedItem.background.get();
        if (background != null) {
            for (FeedItemDBModel.ColorsDBModel colors : background.colors) {
                FeedItemDBModel.SolidDBModel solid = colors.solid.get();
                if (solid != null && !TextUtils.isEmpty(solid.color.get())) {
                    color = solid.color.get();
                    break;
                }
            }
        }
        setBackgroundColor(view, color);
    }

    public static void setFeedItemBackground(View view, FeedItemDBModel feedItem) {
        setBackground(view, feedItem);
    }

    public static void setBackgroundFromFeedItem(View view, FeedItemDBModel feedItem) {
        setBackground(view, feedItem);
    }

    public static void bindFeedItemBackground(View view, FeedItemDBModel feedItem) {
        setBackground(view, feedItem);
    }

    public static void setBackgroundImage(ImageView view, String url) {
        view.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        ImageBindingAdapter.loadImage(view, url);
    }

    /** The member's barcode drawn from the item's barcode number. */
    public static void setBarcodeImage(ImageView view, FeedItemDBModel.FeedItemData data) {
        String barcode = data != null ? data.barcode.get() : null;
        if (TextUtils.isEmpty(barcode)) {
            view.setImageDrawable(null);
            return;
        }
        BarCodeImageUtility.setBarCodeImage(view.getContext(), barcode, view);
    }

    /** The fuel label shows when asked and the wallet label is not the one shown. */
    public static void bindFuelLayout(LinearLayout layout, boolean show, boolean hideOther) {
        layout.setVisibility(show && hideOther ? View.VISIBLE : View.GONE);
    }

    public static void bindWalletLayout(LinearLayout layout, boolean show, boolean hideOther) {
        layout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The button's text and colours from the item's call to action; the button is enabled as the item says. */
    public static void setButtonFeedItem(TextView button, FeedItemDBModel feedItem) {
        FeedItemDBModel.FeedItemData data = feedItem != null ? feedItem.data.get() : null;
        if (data == null) {
            return;
        }
        button.setText(TextUtils.isEmpty(data.ctaButtonText.get()) ? data.title.get() : data.ctaButtonText.get());
        setBackgroundColor(button, data.ctaButtonColor.get());
        Integer color = parseColor(data.textColor.get());
        if (color != null) {
            button.setTextColor(color);
        }
    }

    public static void setButtonFeedItemState(TextView button, FeedItemDBModel feedItem) {
        FeedItemDBModel.FeedItemData data = feedItem != null ? feedItem.data.get() : null;
        button.setEnabled(data == null || data.enabled.get());
    }

    /** The full-width button's text in the item's text colour, or the layout's default. */
    public static void setButtonText(TextView text, FeedItemDBModel.FeedItemData data, int defaultColor) {
        if (data == null) {
            return;
        }
        text.setText(data.title.get());
        setTextColor(text, data.textColor.get(), defaultColor);
    }

    public static void bindTextWithColor(TextView text, String color, int defaultColor) {
        setTextColor(text, color, defaultColor);
    }

    // ---- points bar ----

    public static void setPointsText(TextView text, FeedItemDBModel.FeedItemData data) {
        text.setText(data != null ? String.valueOf(data.points.get()) : null);
    }

    public static void setPointsLabel(TextView text, FeedItemDBModel.FeedItemData data) {
        text.setText(data != null ? data.pointsLabel.get() : null);
    }

    public static void setPointsBarDescription(TextView text, FeedItemDBModel.FeedItemData data) {
        text.setText(data != null ? data.pointsBarDescription.get() : null);
    }

    /** The bar filled to the item's percentage, in its colour. */
    public static void setPointsBarProgress(ProgressBar bar, FeedItemDBModel.FeedItemData data) {
        if (data == null) {
            return;
        }
        bar.setMax(100);
        bar.setProgress(Math.round(data.pointsBarPercentage.get()));
        Integer color = parseColor(data.pointsBarColor.get());
        if (color != null && bar.getProgressDrawable() != null) {
            bar.getProgressDrawable().setTint(color);
        }
    }

    /** "Auto reload" shows only when the wallet's auto reload is on. */
    public static void bindWalletAutoreload(TextView text, FeedItemDBModel.FeedItemData data) {
        String status = data != null ? data.walletAutoReloadStatus.get() : null;
        boolean on = "on".equalsIgnoreCase(status) || "true".equalsIgnoreCase(status) || "enabled".equalsIgnoreCase(status);
        text.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    /**
     * The fuel deal card's title, description, expiration label and thumbnail, read from the deal
     * item it shows (a bonus offer, coupon or rebate offer); an empty card for none.
     */
    private static String[] dealCardTexts(com.ralsator.android.models.view.DealCategoryItemVM item) {
        if (item instanceof com.ralsator.android.models.view.BonusOfferItemVM) {
            com.ralsator.android.models.database.BonusOfferItemDBModel m = ((com.ralsator.android.models.view.BonusOfferItemVM) item).bonusOffer.get();
            if (m != null) return new String[] {m.title.get(), m.description.get(), m.expirationLabel.get(), m.imageThumb.get()};
        } else if (item instanceof com.ralsator.android.models.view.CouponItemVM) {
            com.ralsator.android.models.database.CouponsDBModel.CouponItemDBModel m = ((com.ralsator.android.models.view.CouponItemVM) item).coupon.get();
            if (m != null) return new String[] {m.title.get(), m.description.get(), m.expirationLabel.get(), m.imageThumb.get()};
        } else if (item instanceof com.ralsator.android.models.view.RebateOfferItemVM) {
            com.ralsator.android.models.database.RebateOfferItemDBModel m = ((com.ralsator.android.models.view.RebateOfferItemVM) item).rebateOffer.get();
            if (m != null) return new String[] {m.title.get(), m.description.get(), m.expirationLabel.get(), m.imageThumb.get()};
        }
        return new String[4];
    }

    public static void setTitle(TextView view, com.ralsator.android.models.view.DealCategoryItemVM item) {
        view.setText(dealCardTexts(item)[0]);
    }

    public static void setDescription(TextView view, com.ralsator.android.models.view.DealCategoryItemVM item) {
        view.setText(dealCardTexts(item)[1]);
    }

    public static void setExpiration(TextView view, com.ralsator.android.models.view.DealCategoryItemVM item) {
        view.setText(dealCardTexts(item)[2]);
    }

    public static void setImage(ImageView view, com.ralsator.android.models.view.DealCategoryItemVM item, Drawable error) {
        ImageBindingAdapter.setImageUrl(view, dealCardTexts(item)[3], error);
    }

    /** The how-it-works grade sheet: one radio button a grade of the state, the picked grade checked. */
    public static void bindFuelGrades(com.ralsator.android.views.GridRadioGroup group,
                                      com.ralsator.android.viewmodels.FuelGradeViewState state) {
        group.removeAllViews();
        if (state == null || state.getFuelGrades() == null) {
            return;
        }
        java.util.List<com.ralsator.android.models.database.FuelHubDBModel.FuelGradesDBModel> grades = state.getFuelGrades();
        for (int i = 0; i < grades.size(); i++) {
            android.widget.RadioButton button = new android.widget.RadioButton(group.getContext());
            button.setId(android.view.View.generateViewId());
            button.setText(grades.get(i).getGrade().get());
            group.addView(button);
            if (state.getFuelGradeSelection() != null && state.getFuelGradeSelection().getGradeIndex() == i) {
                group.check(button.getId());
            }
        }
    }

    /** The text of a label that runs its command when tapped (a null command leaves it inert). */
    public static void setTextWithCommand(TextView text, String value, Function0<Unit> command) {
        text.setText(value);
        text.setOnClickListener(command == null ? null : v -> command.invoke());
    }

    /** Of two prices side by side, the one that applies shows active, the other dimmed. */
    public static void setActiveState(TextView text, boolean active) {
        text.setActivated(active);
        text.setAlpha(active ? 1f : 0.5f);
    }

    /**
     * The preset amounts of pay for fuel, one fuel_amount_option each, the selected one checked; a
     * tap selects its amount. With the wallet's balance shown, the "full" option's place is handed
     * to the view model, which puts the balance beneath it.
     */
    public static void bindDigitalWalletBalance(com.ralsator.android.views.GridRadioGroup group,
                                                com.ralsator.android.models.view.PayForFuelVM vm, boolean showBalance) {
        group.removeAllViews();
        if (vm == null || vm.fuelAmountOptions == null) {
            return;
        }
        View fullOption = null;
        for (String label : vm.fuelAmountOptions.keySet()) {
            android.widget.RadioButton button = (android.widget.RadioButton) android.view.LayoutInflater.from(group.getContext())
                    .inflate(com.ralsator.android.R.layout.fuel_amount_option, group, false);
            button.setId(View.generateViewId());
            button.setText(label);
            button.setOnClickListener(v -> vm.onFuelAmountCommand(label));
            group.addView(button);
            if (label.equals(vm.fuelAmountSelected.get())) {
                group.check(button.getId());
            }
            if (fullOption == null && label.toLowerCase().contains("full")) {
                fullOption = button;
            }
        }
        if (showBalance && fullOption != null) {
            final View full = fullOption;
            full.post(() -> {
                vm.updateDigitalWalletPresetBalanceX(group.getX() + full.getX());
                vm.updateDigitalWalletPresetBalanceY(group.getY() + full.getY() + full.getHeight());
            });
        }
    }

    /** The balance under the "full" option is laid out again at its new place. */
    public static void refreshBalanceCoordinates(TextView text, boolean refresh) {
        if (refresh) {
            text.requestLayout();
        }
    }
}
