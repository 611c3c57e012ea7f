/*
 * Shows a styled toast whose background and left icon depend on success. It is built and shown on
 * the main thread, so any thread can call it.
 */
package com.pelvitec.eleven.sevenwallet.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.pelvitec.eleven.sevenwallet.R;

/**
 * Class wrapping the system toast messages that are given with regular Android.
 * It is responsible for showing unversal messages for the module.
 */

public class ToastMessageUtil {

    public static void showToast(final Context context, final String message,
                                 final int duration, final boolean success, final Integer icon) {
        // A null context returns at once, with no toast and no handler created.
        if (context == null) {
            return;
        }

        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Posting to the main looper lets background callers use this safely with views.
        // Inflating, styling and showing all run later, so the method returns before the toast
        // appears.
        mainHandler.post(() -> {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_layout, null);

            // Add a custom icon to the left of the text to show if error or success
            TextView text = layout.findViewById(R.id.toast_text);

            // The one flag picks both the background drawable and the icon, so the two always
            // match; false gives the failure look.
            if(success) {
                layout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_success_toast, null));
                text.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(),R.drawable.ic_check_white, null), null,null,null);
            }
            else {
                layout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_failure_toast, null));
                text.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.getResources(),R.drawable.ic_error_white, null), null,null,null);
            }
            text.setText(message);

            Toast toast = new Toast(context);
            toast.setDuration(duration);
            toast.setView(layout);
            toast.show();
        });
    }


}
