/*
 * Binds a CoordinatorLayout screen to typed fields: one RelativeLayout, three ProgressButtons and
 * five TextViews. inflate builds the layout from its resource and passes the root to bind. bind
 * resolves each child by ID in a fixed order and throws as soon as one is absent, naming that ID.
 * Several field names differ from the IDs they are read from, so the ID used in bind decides which
 * view a field holds, not the field name. For example, labelOne holds the view with ID
 * subtitleText.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsator.android.secommon.view.customViews.ProgressButton;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class DetailsFormBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ProgressButton primaryButton;
    @NonNull
    public final ProgressButton secondaryButton;
    @NonNull
    public final ProgressButton tertiaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    public DetailsFormBinding(@NonNull CoordinatorLayout rootLayout, @NonNull RelativeLayout containerLayout,
            @NonNull ProgressButton primaryButton, @NonNull ProgressButton secondaryButton,
            @NonNull ProgressButton tertiaryButton, @NonNull TextView titleText, @NonNull TextView messageText,
            @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DetailsFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout params; the view is attached separately below.
        View root = inflater.inflate(LayoutIds.layout_details_form, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailsFormBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            // id is assigned before each lookup, so after a break it names the view that was
            // missing. containerLayout is read from the detailsLayout ID.
            id = ViewIds.detailsLayout;
            RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = ViewIds.firstProgressButton;
            ProgressButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ViewIds.secondProgressButton;
            ProgressButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ViewIds.thirdProgressButton;
            ProgressButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            id = ViewIds.headlineText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The three label fields come from the subtitleText, footerText and extraInfoText IDs,
            // in that order.
            id = ViewIds.subtitleText;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = ViewIds.footerText;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = ViewIds.extraInfoText;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            // Reached only when all nine children were found. rootView must itself be a
            // CoordinatorLayout or the cast throws ClassCastException.
            return new DetailsFormBinding((CoordinatorLayout) rootView, containerLayout, primaryButton,
                    secondaryButton, tertiaryButton, titleText, messageText, labelOne, labelTwo, labelThree);
        }
        // For example, if every view is present except messageText, the block breaks with id equal
        // to messageText and the message ends in that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
