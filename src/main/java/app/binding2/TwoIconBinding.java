/*
 * Binds a ConstraintLayout with two ImageViews and two TextViews to typed fields. inflate builds
 * the layout without attaching it, adds it to parent when asked and passes the root to bind. bind
 * finds each child by ID in order and throws, naming the first missing ID. Otherwise it returns a
 * holder whose getRoot is the root layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class TwoIconBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    public TwoIconBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView startIcon,
            @NonNull ImageView endIcon, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TwoIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed for layout params only. Attachment happens in the next step, which
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.layout_two_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoIconBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            // id tracks the lookup in progress, so the error after a break names the missing view.
            id = ViewIds.startIcon;
            ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }

            id = ViewIds.endIcon;
            ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            // The text fields are read from the iconTitleText and iconSubtitleText IDs, not from
            // IDs matching the field names.
            id = ViewIds.iconTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.iconSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Reached only when all four views exist. The cast requires rootView to be a
            // ConstraintLayout.
            return new TwoIconBinding((ConstraintLayout) rootView, startIcon, endIcon, titleText, subtitleText);
        }
        // Resolves the failing numeric ID to its full resource name so the exception message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
