/*
 * Builds the app's AlertDialogs, shows them and keeps the last one in a single field. The plain
 * show paths all end in build, which sets the title, message and buttons, dismisses a dialog that
 * is still showing, stores the new dialog and returns it. The two showCustomDialog methods do the
 * same store-and-return with a builder from the UI toolkit. Null comes back when the context is
 * null or belongs to a finishing activity. DialogHeader resolves its text against the context only
 * when the dialog is shown, and errorMessage chooses the body text for server errors. Most show*,
 * showAlert* and showError* names are aliases that forward to a few of these paths.
 */
package com.ralsator.android.managers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.ralsator.android.R;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.models.server.BaseResponseSM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Alerts of the legacy screens: a header (title and message), up to three buttons, and the
 * server's error texts. One dialog is shown at a time; showing another replaces it.
 */
public class AlertDialogManager {

    /**
     * Used only by showErrorMessageFromThrowable, to find the activity in front.
     */
    private final NavigationManager navigationManager;
    /**
     * Written only by build and by showCustomDialog. getDialog and getActiveDialog return it
     * unchanged, even after it has been dismissed.
     */
    private Dialog dialog;

    @Inject
    public AlertDialogManager(NavigationManager navigationManager) {
        this.navigationManager = navigationManager;
    }

    /**
     * Title and message, as string resources (0 or -1 for none) or as text.
     */
    public static class DialogHeader {
        /**
         * The two constructors fill either the ids or the text; the other pair is left at 0 or
         * null.
         */
        final int titleId;
        final int messageId;
        final CharSequence title;
        final CharSequence message;

        /**
         * title and message stay null, so the getters fall back to the ids.
         */
        public DialogHeader(int titleId, int messageId) {
            this.titleId = titleId;
            this.messageId = messageId;
            this.title = null;
            this.message = null;
        }

        /**
         * The ids are set to 0, so a null title here resolves to null through text() and the
         * dialog gets no title.
         */
        public DialogHeader(CharSequence title, CharSequence message) {
            this.titleId = 0;
            this.messageId = 0;
            this.title = title;
            this.message = message;
        }

        /**
         * Text takes priority over the id. An id of 0 or below gives null, and build then skips
         * that part.
         */
        CharSequence title(Context context) {
            return title != null ? title : text(context, titleId);
        }

        CharSequence message(Context context) {
            return message != null ? message : text(context, messageId);
        }
    }

    /**
     * What a button runs when pressed.
     */
    public interface DialogCallback {
        void onAction();
    }

    /**
     * A button's label and what it runs; a button without a listener only closes the dialog.
     */
    public static class DialogButton {
        final int textId;
        final DialogInterface.OnClickListener listener;

        /**
         * A null listener means that pressing this button only closes the dialog.
         */
        public DialogButton(int textId) {
            this(textId, (DialogInterface.OnClickListener) null);
        }

        public DialogButton(int textId, DialogInterface.OnClickListener listener) {
            this.textId = textId;
            this.listener = listener;
        }

        public DialogButton(int textId, final DialogCallback callback) {
            // The wrapper ignores the dialog and the button index and just runs the callback. A
            // null callback stays a null listener.
            this(textId, callback == null ? null : (DialogInterface.OnClickListener) (dialog, which) -> callback.onAction());
        }
    }

    /**
     * The buttons in order: positive, negative, neutral.
     */
    public static class DialogButtons {
        final List<DialogButton> buttons;

        public DialogButtons(DialogButton... buttons) {
            // The varargs are copied into a new list, so later changes to the array do not reach
            // it. build uses at most the first three entries.
            this.buttons = new ArrayList<>(Arrays.asList(buttons));
        }
    }

    /**
     * Returns the same field as getActiveDialog.
     */
    public Dialog getDialog() {
        return dialog;
    }

    /** The dialog shown last, showing or not. */
    public Dialog getActiveDialog() {
        return dialog;
    }

    /** Shows the custom dialog built; it becomes the active dialog. */
    public Dialog showCustomDialog(Activity activity, lib.ui.toolkit.common.dialogs.custom.CustomAlertDialog.Builder builder) {
        // When this returns null, the current dialog is left as it is, whether it is showing or
        // not.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // The old dialog is dismissed before the new one opens, so two never stay on screen
        // together.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.show();
        return dialog;
    }

    /** Shows the custom dialog built from its options; it becomes the active dialog. */
    public Dialog showCustomDialog(Activity activity, lib.ui.toolkit.common.dialogs.custom.CustomAlertDialog.Options.Builder builder) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.show();
        return dialog;
    }

    public Dialog show(Context context, DialogHeader header, DialogButtons buttons) {
        // A null context or null header returns null without touching the current dialog.
        if (context == null || header == null) {
            return null;
        }
        // Resolves the header's text against this context and always makes the dialog cancelable.
        return show(context, header.title(context), header.message(context), buttons, true);
    }

    public Dialog showDialog(Context context, DialogHeader header, DialogButtons buttons) {
        return show(context, header, buttons);
    }

    public Dialog showAlert(Context context, DialogHeader header, DialogButtons buttons) {
        return show(context, header, buttons);
    }

    /**
     * The style is the dialog theme.
     */
    public Dialog showDialog(Context context, DialogHeader header, DialogButtons buttons, int style, boolean cancelable) {
        if (context == null || header == null) {
            return null;
        }
        // Unlike show, this takes the dialog theme and the cancelable flag from the caller.
        return build(new AlertDialog.Builder(context, style), context, header.title(context), header.message(context), buttons, cancelable);
    }

    public Dialog show(Context context, CharSequence title, CharSequence message, DialogButtons buttons, boolean cancelable) {
        // Only the context is checked here; a null title or message simply leaves that part out in
        // build.
        if (context == null) {
            return null;
        }
        return build(new AlertDialog.Builder(context), context, title, message, buttons, cancelable);
    }

    public Dialog showAlert(Context context, CharSequence title, CharSequence message, DialogButtons buttons) {
        return show(context, title, message, buttons, true);
    }

    public Dialog showAlert(Context context, CharSequence title, CharSequence message, DialogButtons buttons, boolean cancelable) {
        return show(context, title, message, buttons, cancelable);
    }

    /**
     * The last two values are the title and message styles; 0 keeps the default.
     */
    public Dialog showAlert(Context context, CharSequence title, CharSequence message, DialogButtons buttons, boolean cancelable, int titleStyle, int messageStyle) {
        return show(context, title, message, buttons, cancelable);
    }

    public Dialog showAlertDialog(Context context, CharSequence title, CharSequence message, DialogButtons buttons, boolean cancelable) {
        return show(context, title, message, buttons, cancelable);
    }

    /**
     * A single button; without a label it reads OK.
     */
    public Dialog showAlert(Context context, CharSequence title, CharSequence message, String buttonText, DialogInterface.OnClickListener listener) {
        if (context == null) {
            return null;
        }
        // The single button is set on the builder here, and build is given null buttons so that
        // nothing replaces it. An empty or null buttonText gives the R.string.ok label.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setPositiveButton(TextUtils.isEmpty(buttonText) ? context.getString(R.string.ok) : buttonText, listener);
        return build(builder, context, title, message, null, true);
    }

    public Dialog showAlertDialog(Context context, CharSequence title, CharSequence message, String buttonText, DialogInterface.OnClickListener listener) {
        return showAlert(context, title, message, buttonText, listener);
    }

    public Dialog showMessage(Context context, CharSequence title, CharSequence message, String buttonText, DialogInterface.OnClickListener listener) {
        return showAlert(context, title, message, buttonText, listener);
    }

    /**
     * The server's error title and description (or its field errors), with an OK button.
     */
    public Dialog showErrorDialog(Context context, BaseResponseSM error) {
        return showErrorDialog(context, error, null, null);
    }

    public Dialog showErrorDialog(Context context, BaseResponseSM error, DialogInterface.OnClickListener onPositive, DialogInterface.OnDismissListener onDismiss) {
        if (context == null) {
            return null;
        }
        // The error's own title is used when present; otherwise the title is R.string.oops.
        CharSequence title = error != null && !TextUtils.isEmpty(error.getErrorTitle()) ? error.getErrorTitle() : context.getString(R.string.oops);
        // The null button text makes the button read OK, and onPositive may also be null.
        Dialog shown = showAlert(context, title, errorMessage(context, error), null, onPositive);
        // The dismiss listener is attached after showing, and only when a dialog was actually
        // shown.
        if (shown != null && onDismiss != null) {
            shown.setOnDismissListener(onDismiss);
        }
        return shown;
    }

    public Dialog showError(Context context, BaseResponseSM error) {
        return showErrorDialog(context, error);
    }

    public Dialog showErrorAlert(Context context, BaseResponseSM error) {
        return showErrorDialog(context, error);
    }

    public Dialog showApiError(Context context, BaseResponseSM error) {
        return showErrorDialog(context, error);
    }

    public Dialog showApiErrorDialog(Context context, BaseResponseSM error) {
        return showErrorDialog(context, error);
    }

    public Dialog showApiErrorDialog(Context context, BaseResponseSM error, DialogInterface.OnClickListener onPositive, DialogInterface.OnDismissListener onDismiss) {
        return showErrorDialog(context, error, onPositive, onDismiss);
    }

    public Dialog showNoNetworkDialog(Context context, DialogInterface.OnClickListener listener) {
        if (context == null) {
            return null;
        }
        return showAlert(context, context.getString(R.string.network_error_title), context.getString(R.string.network_error_message), null, listener);
    }

    /**
     * Shows the failure's message on the screen in front.
     */
    public Dialog showErrorMessageFromThrowable(Throwable throwable, String title) {
        // The dialog goes on the activity NavigationManager reports as current. With no such
        // activity, nothing is shown.
        Activity activity = navigationManager.getCurrentActivity();
        if (activity == null || throwable == null) {
            return null;
        }
        // A null or empty message from the throwable is replaced with
        // R.string.something_went_wrong.
        String message = TextUtils.isEmpty(throwable.getMessage()) ? activity.getString(R.string.something_went_wrong) : throwable.getMessage();
        return showAlert(activity, title, message, null, null);
    }

    private Dialog build(AlertDialog.Builder builder, Context context, CharSequence title, CharSequence message, DialogButtons buttons, boolean cancelable) {
        // An empty title or message is left off the builder rather than set as blank text.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        if (buttons != null) {
            // Button positions follow list order. With four buttons, the first three become
            // positive, negative and neutral, and the fourth is dropped.
            for (int i = 0; i < buttons.buttons.size() && i < 3; i++) {
                DialogButton button = buttons.buttons.get(i);
                // A textId of 0 or below gives a null label.
                CharSequence label = text(context, button.textId);
                if (i == 0) {
                    builder.setPositiveButton(label, button.listener);
                } else if (i == 1) {
                    builder.setNegativeButton(label, button.listener);
                } else {
                    builder.setNeutralButton(label, button.listener);
                }
            }
        }
        builder.setCancelable(cancelable);
        // The old dialog is dismissed before the finishing check. So with a finishing activity the
        // old dialog is closed, null is returned, and the field still holds the dismissed dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        dialog = builder.show();
        return dialog;
    }

    /**
     * Picks the first non-empty source: the description, then the field errors, then the plain
     * error string, and finally R.string.something_went_wrong.
     */
    private static String errorMessage(Context context, BaseResponseSM error) {
        if (error == null) {
            return context.getString(R.string.something_went_wrong);
        }
        if (!TextUtils.isEmpty(error.getErrorDescription())) {
            return error.getErrorDescription();
        }
        StringBuilder fields = new StringBuilder();
        // Every field's messages are joined with newlines in the map's iteration order. For
        // example {email: [required], zip: [invalid]} gives "required\ninvalid".
        for (List<String> messages : error.getFieldErrors().values()) {
            for (String message : messages) {
                if (fields.length() > 0) {
                    fields.append('\n');
                }
                fields.append(message);
            }
        }
        if (fields.length() > 0) {
            return fields.toString();
        }
        return !TextUtils.isEmpty(error.getError()) ? error.getError() : context.getString(R.string.something_went_wrong);
    }

    private static CharSequence text(Context context, int resId) {
        // Both 0 and -1 fall outside resId > 0, so either one means "no text".
        return resId > 0 ? context.getText(resId) : null;
    }
}
