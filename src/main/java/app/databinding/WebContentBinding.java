/*
 * Declares the views of a web screen and a bindable ScreenStateViewModel field, and inflates that
 * screen's layout through the data-binding library. The two inflate methods share one path. The
 * one-argument form passes the default binding component to the second, which inflates
 * LayoutIds.fragment_webview without a parent and returns the binding the library creates for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import app.scan.ScreenStateViewModel;

public abstract class WebContentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout webContainer;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton forwardButton;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final WebView webView;

    /**
     * Set through setViewModel in the implementing class, which also marks the binding dirty;
     * assigning the field directly would not trigger a rebind.
     */
    @Bindable
    public ScreenStateViewModel viewModel;

    public WebContentBinding(
            Object bindingComponent,
            View root,
            int radioGroup,
            FrameLayout webContainer,
            ImageButton closeButton,
            ImageButton menuButton,
            ImageButton backButton,
            ImageButton forwardButton,
            LinearLayout toolbarLayout,
            WebView webView
    ) {
        super(bindingComponent, root, radioGroup);
        this.webContainer = webContainer;
        this.closeButton = closeButton;
        this.menuButton = menuButton;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.toolbarLayout = toolbarLayout;
        this.webView = webView;
    }

    @NonNull
    public static WebContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebContentBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToParent false, the root view is not added to any
        // hierarchy, so the caller must attach binding.getRoot() itself.
        return ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.fragment_webview,
                null,
                false,
                bindingComponent
        );
    }
}
