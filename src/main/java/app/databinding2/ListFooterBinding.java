/*
 * Finds the views of the list footer layout by id and holds them for direct access, without data
 * binding. `inflate` builds the layout unattached, adds it to the parent when asked, and hands the
 * root to `bind`. `bind` looks up five required children and throws with the missing view's
 * resource name if any is absent. The root itself must be a `ConstraintLayout`.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ListFooterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View footerView;

    /**
     * Only stores the views it is given; `bind` is the path that checks they exist.
     */
    public ListFooterBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
            @NonNull ConstraintLayout contentLayout, @NonNull View footerView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the layout take the parent's layout
        // params while the inflated root, not the parent, is returned; if `attachToParent` is
        // true, the parent must be non-null or `addView` throws.
        View root = inflater.inflate(LayoutIds.list_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListFooterBinding bind(@NonNull View rootView) {
        // Holds the last id searched, so after a break it names the view that was not found.
        int id;
        // A missing view breaks out of this labelled block; only a complete set of views reaches
        // the return inside it.
        missingId: {
            id = ViewIds.footerImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.footerRecycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.footerTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.footerContent;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.footerView;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            // The cast throws a `ClassCastException` if the layout's root is not a
            // `ConstraintLayout`.
            return new ListFooterBinding((ConstraintLayout) rootView, imageView, recyclerView,
                    titleText, contentLayout, footerView);
        }
        // Resolves the numeric id to its resource name for the message; for example, a missing
        // footer title reports the title's resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
