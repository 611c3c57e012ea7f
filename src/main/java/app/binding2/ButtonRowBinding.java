/*
 * Binds a ConstraintLayout row to typed fields: two MaterialButtons, a RelativeLayout and three
 * TextViews. Callers either inflate the layout through inflate, which passes the new root to bind,
 * or give an existing root straight to bind. bind looks up each child by ID in a fixed order. It
 * stops at the first one it cannot find and throws with that ID's resource name. When every child
 * is found, it builds a holder of final fields whose getRoot returns the root layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ButtonRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final RelativeLayout detailsLayout;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    public ButtonRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialButton primaryButton,
            @NonNull RelativeLayout detailsLayout, @NonNull MaterialButton secondaryButton,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.detailsLayout = detailsLayout;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout params. The view is
        // added in the next step only when attachToParent is true, and parent must then be
        // non-null because addView is called on it directly. bind runs in both cases.
        View root = inflater.inflate(LayoutIds.layout_button_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonRowBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it holds the ID that failed.
            // For example, if primaryButton is present but detailsLayout is missing, the exception
            // names detailsLayout.
            id = ViewIds.primaryButton;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ViewIds.detailsLayout;
            RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = ViewIds.secondaryButton;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ViewIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast requires the root passed in to
            // be a ConstraintLayout and throws ClassCastException otherwise.
            return new ButtonRowBinding((ConstraintLayout) rootView, primaryButton, detailsLayout, secondaryButton,
                    titleText, subtitleText, footerText);
        }
        // getResourceName turns the numeric ID back into its full package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
