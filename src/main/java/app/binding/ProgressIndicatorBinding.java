/*
 * Exposes a single circular progress indicator and a bindable loading flag. The setter for that
 * flag is left to the concrete binding, which shows or hides the indicator from it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressIndicatorBinding extends ViewDataBinding {
	@NonNull

	public final CircularProgressIndicator progressView;

	/**
	 * A public boxed Boolean, so it can be null, and writing it directly bypasses setLoading.
	 */
	@Bindable
	public Boolean mLoading;

	public ProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CircularProgressIndicator progressView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.progressView = progressView;
	}

	public abstract void setLoading(@Nullable Boolean loading);

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }
}
