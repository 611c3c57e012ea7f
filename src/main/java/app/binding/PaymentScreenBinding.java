/*
 * Holds references to the views of the auto-reload payment screen, inflated from
 * LayoutIds.FRAGMENT_AUTO_RELOAD. The views are nine text views, a switch, four image views, an
 * AutoReloadPaymentsWidget, a progress indicator, an action button, three dividers and three
 * ConstraintLayout Groups. The class also carries nine bindable values: title and subtitle strings
 * plus showCard, wallet, expired, Google Pay, expanded, loading and enabled flags. Setters are
 * abstract so the concrete subclass owns dirty tracking and rebinding, while getters return the
 * fields. The static inflate methods delegate to ViewDataBinding.inflateInternal, which builds
 * that subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.garretec.widget.AutoReloadPaymentsWidget;

public abstract class PaymentScreenBinding extends ViewDataBinding {
	@NonNull

	public final MaterialTextView titleView;
	@NonNull

	public final SwitchCompat autoReloadSwitch;
	@NonNull

	public final ShapeableImageView cardImageView;
	@NonNull

	public final ShapeableImageView logoImageView;
	@NonNull

	public final ShapeableImageView walletImageView;
	@NonNull

	public final ShapeableImageView bankImageView;
	/**
	 * This is the binding of an included layout, so its own views are reached through it rather
	 * than as fields of this class.
	 */
	@NonNull

	public final AbstractTextBinding summaryInclude;
	@NonNull

	public final AutoReloadPaymentsWidget autoReloadWidget;
	@NonNull

	public final CircularProgressIndicator progressIndicator;
	@NonNull

	public final ProgressButton actionButton;
	@NonNull

	public final MaterialTextView amountView;
	@NonNull

	public final MaterialTextView dateView;
	@NonNull

	public final MaterialTextView nameView;
	@NonNull

	public final MaterialTextView expiryView;
	@NonNull

	public final MaterialTextView balanceView;
	@NonNull

	public final MaterialTextView codeView;
	@NonNull

	public final MaterialTextView statusView;
	@NonNull

	public final MaterialTextView hintView;
	@NonNull

	public final View dividerTop;
	@NonNull

	public final View dividerMiddle;
	@NonNull

	public final View dividerBottom;
	/**
	 * A ConstraintLayout Group applies its visibility to every view it references, so toggling one
	 * group shows or hides a whole set of views at once.
	 */
	@NonNull

	public final Group walletGroup;
	@NonNull

	public final Group cardGroup;
	@NonNull

	public final Group pendingGroup;

	/**
	 * These are boxed Booleans, so each flag can be null as well as true or false.
	 */
	@Bindable
	public Boolean mShowCard;
	@Bindable
	public String mTitle;
	@Bindable
	public String mSubtitle;
	@Bindable
	public Boolean mIsWallet;
	@Bindable
	public Boolean mIsExpired;
	@Bindable
	public Boolean mIsGpay;
	@Bindable
	public Boolean mIsExpanded;
	@Bindable
	public Boolean mIsLoading;
	@Bindable
	public Boolean mIsEnabled;

	/**
	 * The argument order must match the order in which the subclass passes its mapped views. Two
	 * views of the same type in swapped positions would still compile but bind the wrong views.
	 */
	public PaymentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
			MaterialTextView titleView, SwitchCompat autoReloadSwitch, ShapeableImageView cardImageView,
			ShapeableImageView logoImageView, ShapeableImageView walletImageView, ShapeableImageView bankImageView,
			AbstractTextBinding summaryInclude, AutoReloadPaymentsWidget autoReloadWidget,
			CircularProgressIndicator progressIndicator, ProgressButton actionButton, MaterialTextView amountView,
			MaterialTextView dateView, MaterialTextView nameView, MaterialTextView expiryView,
			MaterialTextView balanceView, MaterialTextView codeView, MaterialTextView statusView,
			MaterialTextView hintView, View dividerTop, View dividerMiddle, View dividerBottom, Group walletGroup,
			Group cardGroup, Group pendingGroup) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
		this.autoReloadSwitch = autoReloadSwitch;
		this.cardImageView = cardImageView;
		this.logoImageView = logoImageView;
		this.walletImageView = walletImageView;
		this.bankImageView = bankImageView;
		this.summaryInclude = summaryInclude;
		this.autoReloadWidget = autoReloadWidget;
		this.progressIndicator = progressIndicator;
		this.actionButton = actionButton;
		this.amountView = amountView;
		this.dateView = dateView;
		this.nameView = nameView;
		this.expiryView = expiryView;
		this.balanceView = balanceView;
		this.codeView = codeView;
		this.statusView = statusView;
		this.hintView = hintView;
		this.dividerTop = dividerTop;
		this.dividerMiddle = dividerMiddle;
		this.dividerBottom = dividerBottom;
		this.walletGroup = walletGroup;
		this.cardGroup = cardGroup;
		this.pendingGroup = pendingGroup;
	}

	@NonNull
	public static PaymentScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Delegates using the default component from DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PaymentScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// The runtime chooses the concrete subclass for this layout; the type argument assumes the
		// layout is bound to this class.
		return ViewDataBinding.<PaymentScreenBinding>inflateInternal(inflater, app.resources.LayoutIds.FRAGMENT_AUTO_RELOAD, root, attachToRoot, component);
	}

	/**
	 * Since the setters are abstract, assigning mShowCard or any other bindable field directly
	 * bypasses the subclass's dirty tracking; changes must go through the setter to reach the
	 * views.
	 */
	public abstract void setShowCard(@Nullable Boolean showCard);

    @Nullable
    public Boolean getShowCard() {
        return mShowCard;
    }
	public abstract void setIsExpired(@Nullable Boolean isExpired);

    @Nullable
    public Boolean getIsExpired() {
        return mIsExpired;
    }
	public abstract void setIsGpay(@Nullable Boolean isGpay);

    @Nullable
    public Boolean getIsGpay() {
        return mIsGpay;
    }
	/**
	 * Title and subtitle are plain strings; any formatting applied to them is left to the
	 * subclass's bindings.
	 */
	public abstract void setTitle(@Nullable String title);
	public abstract void setSubtitle(@Nullable String subtitle);
	public abstract void setIsExpanded(@Nullable Boolean isExpanded);
	public abstract void setIsWallet(@Nullable Boolean isWallet);
	public abstract void setIsLoading(@Nullable Boolean isLoading);

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }
	public abstract void setIsEnabled(@Nullable Boolean isEnabled);

	@Nullable
	public Boolean getIsExpanded() {
		return mIsExpanded;
	}

	@Nullable
	public Boolean getIsEnabled() {
		return mIsEnabled;
	}

	@Nullable
	public String getTitle() {
		return mTitle;
	}

	@Nullable
	public String getSubtitle() {
		return mSubtitle;
	}

	@Nullable
	public Boolean getIsWallet() {
		return mIsWallet;
	}
}
