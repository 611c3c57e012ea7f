/*
 * Binds values to Android views through static helpers: Glide image loads, WebView loads, click
 * and editor-action listeners, spans that mark phrases in a text, keyboard types and length caps,
 * margins and sizes, list layout managers, number formatting, price labels and toolbar titles.
 * Most public methods are aliases that forward to one worker per group, such as loadImage,
 * setOnClick, setHyperlinks, applyInputFormat, setStartMargin, setPriceLabel or bindTitle, so a
 * change of behaviour belongs in the worker. The class has no fields, so everything a call sets
 * lives on the view it was given.
 */
package app.ui.common.binding.adapters;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralsator.android.views.SvelToolbar;

import java.text.NumberFormat;
import java.util.List;

import app.model.InputType;

/**
 * Static adapters that the screens' binding classes call for images, clicks, web views, input
 * formats, toolbar titles and the fuel price labels. Several names do the same job; each name is
 * the one a binding class calls.
 */
public class ImageBindingAdapter {

    /**
     * Private, so the class is only used through its static methods.
     */
    private ImageBindingAdapter() {
    }

    // ---- images ----

    public static void loadImage(ImageView view, String url) {
        // The cast selects the error-drawable overload rather than the boolean one, with no error
        // image.
        loadImage(view, url, (Drawable) null);
    }

    /** With fitWhole the whole image is shown inside the view instead of cropping it to fill. */
    public static void loadImage(ImageView view, String url, boolean fitWhole) {
        // An empty or null url first clears the view's Glide request, so an earlier load still in
        // flight cannot land after the image was blanked.
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        // fitCenter scales the image to fit whole inside the view, in place of the transformation
        // Glide would pick from the ImageView's scale type.
        if (fitWhole) request = request.fitCenter();
        request.into(view);
    }

    public static void loadImage(ImageView view, String url, Drawable error) {
        // Here an empty url shows the error drawable, the same image a failed load shows, instead
        // of leaving the view blank.
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(error);
            return;
        }
        Glide.with(view).load(url).error(error).into(view);
    }

    /**
     * This and the following image names all forward to one of the loadImage overloads.
     */
    public static void bindImage(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void bindImage(ImageView view, String url, boolean fitWhole) {
        loadImage(view, url, fitWhole);
    }

    public static void loadImageUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setImage(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setImageFromUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setImageUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setImageUrl(ImageView view, String url, Drawable error) {
        loadImage(view, url, error);
    }

    // ---- web views ----

    public static void loadUrl(WebView view, String url) {
        // An empty url returns before anything is set, so whatever page the view already shows
        // stays.
        if (TextUtils.isEmpty(url)) return;
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser. The client and the JavaScript setting are applied again on every call.
        view.setWebViewClient(new WebViewClient());
        view.getSettings().setJavaScriptEnabled(true);
        view.loadUrl(url);
    }

    public static void bindLink(WebView view, String url) {
        loadUrl(view, url);
    }

    public static void setWebUrl(WebView view, String url) {
        loadUrl(view, url);
    }

    // ---- clicks: a null command clears the listener ----

    public static void setOnClick(View view, Runnable command) {
        // The lambda adapts the Runnable to View.OnClickListener, and null removes the listener.
        // Each View alias from setClickListener through setOnImageClickListener forwards here.
        view.setOnClickListener(command == null ? null : v -> command.run());
    }

    public static void setClickListener(View view, Runnable command) {
        setOnClick(view, command);
    }

    public static void bindOnClick(View view, Runnable command) {
        setOnClick(view, command);
    }

    public static void setClickCommand(View view, Runnable command) {
        setOnClick(view, command);
    }

    public static void setOnClickCommand(View view, Runnable command) {
        setOnClick(view, command);
    }

    public static void bindClickAction(View view, Runnable command) {
        setOnClick(view, command);
    }

    public static void bindClick(View view, Runnable command) {
        setOnClick(view, command);
    }

    public static void bindClickListener(View view, Runnable command) {
        setOnClick(view, command);
    }

    public static void bindImageClick(View view, Runnable command) {
        setOnClick(view, command);
    }

    public static void bindCameraCommand(View view, Runnable command) {
        setOnClick(view, command);
    }

    public static void onClick(View view, Runnable command) {
        setOnClick(view, command);
    }

    public static void setClick(View view, Runnable command) {
        setOnClick(view, command);
    }

    public static void setClickAction(View view, Runnable command) {
        setOnClick(view, command);
    }

    public static void setCommand(View view, Runnable command) {
        setOnClick(view, command);
    }

    public static void setImageClickListener(View view, Runnable command) {
        setOnClick(view, command);
    }

    public static void setOnClickAction(View view, Runnable command) {
        setOnClick(view, command);
    }

    public static void setOnClickRunnable(View view, Runnable command) {
        setOnClick(view, command);
    }

    public static void setOnImageClickListener(View view, Runnable command) {
        setOnClick(view, command);
    }

    /** The keyboard's done/go action of the last field runs the form's command. */
    public static void setClick(TextView view, Runnable command, Object validator) {
        bindEditorAction(view, command, validator);
    }

    public static void bindEditorAction(TextView view, Runnable command, Object validator) {
        // Setting the listener replaces any editor listener the view had.
        view.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false with no command leaves the action to the keyboard's default
            // handling.
            if (command == null) return false;
            // Done, go and next all count, and so does any key-down event, such as a hardware
            // enter key. Returning true consumes the action, so the default handling, such as
            // moving focus on next, does not also run.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                command.run();
                return true;
            }
            return false;
        });
    }

    public static void setToolbarBackAction(Toolbar toolbar, Runnable command) {
        // Adapts the Runnable as setOnClick does, for the toolbar's navigation icon; null removes
        // the listener.
        toolbar.setNavigationOnClickListener(command == null ? null : v -> command.run());
    }

    // ---- enabled state ----

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void bindEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setButtonEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setButtonLoading(View view, boolean enabled) {
        // The flag goes straight to setEnabled, so true enables the view here as well.
        view.setEnabled(enabled);
    }

    // ---- hyperlinks inside a text: the link phrase is coloured and underlined ----

    public static void setHyperlink(TextView view, String link, int color) {
        // A single link goes through setHyperlinks with a null second phrase, which markLink
        // skips.
        setHyperlinks(view, link, null, color);
    }

    public static void bindHyperlink(TextView view, String link, int color) {
        setHyperlinks(view, link, null, color);
    }

    public static void bindHyperlinks(TextView view, String first, String second, int color) {
        setHyperlinks(view, first, second, color);
    }

    public static void setHyperlinks(TextView view, String first, String second, int color) {
        // The spans are laid on a copy of the view's current text, so the text must already be
        // set. Both phrases get the same colour and underline, and no tap handling is attached.
        SpannableString text = new SpannableString(view.getText());
        markLink(text, first, color, null);
        markLink(text, second, color, null);
        view.setText(text);
    }

    /** The phrase runs the command when tapped. */
    public static void setHyperlink(TextView view, String link, Runnable command) {
        SpannableString text = new SpannableString(view.getText());
        // The phrase keeps the view's own text colour, so only the underline and the tap set it
        // apart.
        markLink(text, link, view.getCurrentTextColor(), command);
        view.setText(text);
        // Without LinkMovementMethod the TextView does not pass taps to a ClickableSpan, and the
        // command would not run.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void markLink(SpannableString text, String link, int color, Runnable command) {
        if (TextUtils.isEmpty(link)) return;
        // Only the first occurrence is marked. In "Terms and Terms" with link "Terms", start is 0
        // and end is 5, and the second word stays plain. A phrase that is not found (start -1) is
        // skipped.
        int start = text.toString().indexOf(link);
        if (start < 0) return;
        int end = start + link.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing when text is inserted at either
        // edge.
        text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (command != null) {
            // By default a ClickableSpan would also repaint the phrase in the link colour.
            // Overriding updateDrawState to set only the underline keeps the colour from the
            // ForegroundColorSpan above.
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    command.run();
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setUnderlineText(true);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    // ---- input formats ----

    public static void bindInputType(EditText view, InputType type) {
        // Aliases without a length pass 0, which applyInputFormat treats as no cap.
        applyInputFormat(view, 0, type);
    }

    public static void setInputType(EditText view, InputType type) {
        applyInputFormat(view, 0, type);
    }

    public static void setFormat(EditText view, InputType type) {
        applyInputFormat(view, 0, type);
    }

    public static void setFormatType(EditText view, InputType type) {
        applyInputFormat(view, 0, type);
    }

    public static void bindInputFormat(EditText view, InputType type) {
        applyInputFormat(view, 0, type);
    }

    public static void bindInputFormatWithMaxLength(EditText view, int maxLength, InputType type) {
        applyInputFormat(view, maxLength, type);
    }

    public static void setFormatTypeWithMaxLength(EditText view, int maxLength, InputType type) {
        applyInputFormat(view, maxLength, type);
    }

    public static void setFormattedInput(EditText view, int maxLength, InputType type) {
        applyInputFormat(view, maxLength, type);
    }

    public static void setInputFormat(EditText view, int maxLength, InputType type) {
        applyInputFormat(view, maxLength, type);
    }

    public static void setMaxLengthAndFormat(EditText view, int maxLength, InputType type) {
        applyInputFormat(view, maxLength, type);
    }

    /** Sets the keyboard for the type, formats phone numbers as typed and caps the length (0: none). */
    public static void applyInputFormat(EditText view, int maxLength, InputType type) {
        // A null type becomes NONE, which falls to the default branch: the input type stays as the
        // layout set it, and only the length cap can apply.
        if (type == null) type = InputType.NONE;
        switch (type) {
            case PHONE_NUMBER:
                view.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
                // The watcher is added, not replaced, on each call; it reformats the digits as
                // they are typed, following the device locale's country.
                view.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
                break;
            case ZIP_CODE:
                view.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                break;
            case POSTAL_CODE:
            case INVITE_CODE:
                // Letters are shown in capitals and the keyboard offers no suggestions.
                view.setInputType(android.text.InputType.TYPE_CLASS_TEXT
                        | android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                        | android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                break;
            case PASSCODE:
                // A numeric keyboard whose digits are masked as they are typed.
                view.setInputType(android.text.InputType.TYPE_CLASS_NUMBER
                        | android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            default:
                break;
        }
        // setFilters replaces every filter the view had, including a length set in the layout.
        // With maxLength 0 or less, the existing filters stay.
        if (maxLength > 0) view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /** Copies what the user types into the form's field; the validator reads the field and its rules. */
    public static void setValidation(EditText view, ObservableField target, Object validator, List<?> rules) {
        // With no target field, nothing is watched.
        if (target == null) return;
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressWarnings("unchecked")
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit writes the whole current text into the field, so the field always
                // matches what the view shows.
                target.set(s.toString());
            }
        });
    }

    // ---- margins and sizes, in pixels ----

    public static void setStartMargin(View view, float margin) {
        // Only params that can hold margins are changed; with other params, or none, the call does
        // nothing.
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params == null) return;
        // The float is truncated to whole pixels, so 12.7 becomes 12. Setting the params again
        // makes the view lay out anew.
        params.setMarginStart((int) margin);
        view.setLayoutParams(params);
    }

    /**
     * This and the next two names forward to setStartMargin, so they too set the start margin
     * only.
     */
    public static void setLayoutMarginStart(View view, float margin) {
        setStartMargin(view, margin);
    }

    public static void applySpacing(View view, float margin) {
        setStartMargin(view, margin);
    }

    public static void setDimension(View view, float margin) {
        setStartMargin(view, margin);
    }

    public static void setTopMargin(View view, float margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params == null) return;
        params.topMargin = (int) margin;
        view.setLayoutParams(params);
    }

    public static void setBottomMargin(View view, float margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params == null) return;
        params.bottomMargin = (int) margin;
        view.setLayoutParams(params);
    }

    public static void setLayoutWidth(View view, float width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) return;
        // Unlike the margin setters, this accepts any params type.
        params.width = (int) width;
        view.setLayoutParams(params);
    }

    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Returns null instead of throwing when the params cannot hold margins; each margin setter
        // checks for that null.
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
    }

    public static void animateTranslationY(View view, int translationY, int duration) {
        // Animates from the current translation to the given one, in pixels, over duration
        // milliseconds.
        view.animate().translationY(translationY).setDuration(duration).start();
    }

    // ---- lists ----

    public static void setSpanCount(RecyclerView view, int spanCount) {
        // An existing grid only gets its span count changed and keeps its other settings. Any
        // other manager, or none, is replaced by a new vertical grid.
        if (view.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) view.getLayoutManager()).setSpanCount(spanCount);
        } else {
            view.setLayoutManager(new GridLayoutManager(view.getContext(), spanCount));
        }
    }

    public static void setupRecyclerview(RecyclerView view, boolean fixedSize) {
        // A linear manager is added only when none is set, so one from the layout or from
        // setSpanCount is kept.
        if (view.getLayoutManager() == null) view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setHasFixedSize(fixedSize);
    }

    // ---- texts ----

    public static void setNumberText(TextView view, int number) {
        // Uses the default locale's grouping, so 12345 shows as 12,345 in an English locale.
        view.setText(NumberFormat.getIntegerInstance().format(number));
    }

    public static void setCount(TextView view, int count) {
        setNumberText(view, count);
    }

    public static void setPoints(TextView view, int points) {
        setNumberText(view, points);
    }

    /** The price label shows the field's text; the regular price (bold true) is set in bold. */
    public static void setPriceLabel(TextView view, boolean bold, ObservableField<CharSequence> label) {
        // The field's value is read when this runs; a null field sets null, which empties the
        // text.
        view.setText(label == null ? null : label.get());
        // Typeface.create keeps the view's font family and sets only the style, so false turns an
        // earlier bold label back to normal.
        view.setTypeface(Typeface.create(view.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    public static void bindPriceLabel(TextView view, boolean bold, ObservableField<CharSequence> label) {
        setPriceLabel(view, bold, label);
    }

    public static void setObservableText(TextView view, boolean bold, ObservableField<CharSequence> label) {
        setPriceLabel(view, bold, label);
    }

    /** The member (discount) price shows only while the grade has a discount. */
    public static void setDiscountPriceLabel(TextView view, ObservableBoolean hasDiscount, ObservableField<CharSequence> label) {
        // A null flag counts as no discount and hides the view. The text is set either way, so it
        // is ready when the view is shown.
        boolean show = hasDiscount != null && hasDiscount.get();
        view.setVisibility(show ? View.VISIBLE : View.GONE);
        view.setText(label == null ? null : label.get());
    }

    // ---- toolbar titles (ToolbarConfig) ----

    public static void bindTitle(SvelToolbar toolbar, int title, String titleString, boolean centered,
                                 int titleColor, boolean marquee, int translationX, int gravity) {
        // A non-empty string wins over the resource id. With id 0 and no string there is no text,
        // and the title stays as it was.
        String text = !TextUtils.isEmpty(titleString) ? titleString
                : title != 0 ? toolbar.getContext().getString(title) : null;
        if (text != null) {
            // Marquee comes before centred, so only one of the three title setters runs.
            if (marquee) toolbar.setTitleText(text);
            else if (centered) toolbar.setTitleStringCenter(text);
            else toolbar.setTitle(text);
        }
        // A colour of 0 leaves the current title colour.
        if (titleColor != 0) toolbar.setTitleCenterColor(titleColor);
        // The translation is set on every call, so 0 undoes an earlier shift.
        toolbar.setTitleTranslationX(translationX);
        // A gravity of 0 leaves the toolbar's gravity unchanged.
        if (gravity != 0) toolbar.setGravity(gravity);
    }

    public static void setTitleConfig(SvelToolbar toolbar, int title, String titleString, boolean centered,
                                      int titleColor, boolean marquee, int translationX, int gravity) {
        bindTitle(toolbar, title, titleString, centered, titleColor, marquee, translationX, gravity);
    }

    public static void setToolbarTitle(SvelToolbar toolbar, int title, String titleString, boolean centered,
                                       int titleColor, boolean marquee, int translationX, int gravity) {
        bindTitle(toolbar, title, titleString, centered, titleColor, marquee, translationX, gravity);
    }

    public static void setTitleStyle(SvelToolbar toolbar, int style) {
        // A style of 0 leaves the title style unchanged; setToolbarTitleStyle forwards here.
        if (style != 0) toolbar.setTitleStyle(style);
    }

    public static void setToolbarTitleStyle(SvelToolbar toolbar, int style) {
        setTitleStyle(toolbar, style);
    }
}
