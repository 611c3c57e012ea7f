/* Stand-in for material-dialogs (com.afollestad.material-dialogs: no version is served): the
 * builder the self-checkout wallet screen calls, shown as a platform AlertDialog with a title,
 * a message and one positive button. */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows the builder's title, message and single positive button in a platform AlertDialog and
 * wraps it. The library's class is itself a Dialog with its own Material layout, while this stub
 * offers only dismiss.
 */
public class MaterialDialog {

    private final AlertDialog dialog;

    private MaterialDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public enum DialogAction { POSITIVE }

    public static class Builder {
        private final AlertDialog.Builder builder;
        private CharSequence positiveText;
        private SingleButtonCallback onPositive;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder title(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder content(CharSequence content) {
            builder.setMessage(content);
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog[] shown = new MaterialDialog[1];
            builder.setPositiveButton(positiveText, (d, w) -> {
                if (onPositive != null) onPositive.onClick(shown[0], DialogAction.POSITIVE);
            });
            shown[0] = new MaterialDialog(builder.show());
            return shown[0];
        }
    }
}
