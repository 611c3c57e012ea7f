/*
 * Renders one payment-method row from two variables: a hasWallet flag and a
 * PaymentTransactionRequestModel. Each setter stores its value, sets its own dirty bit (0x1 for
 * hasWallet, 0x2 for the request) and requests a rebind; invalidateAll sets 0x4. executeBindings
 * snapshots the flags and clears them under the lock, then recomputes only the groups whose mask
 * matches: 0x5 drives the logo's visibility, while 0x6 drives the text, icon, visibility and text
 * appearance of the other views. Bits from 0x8 upward are set only on the local copy, to record
 * which branch of each condition was taken.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel;

import com.ralsator.android.BR;

public class PaymentMethodItemBindingImpl extends TransactionBindingBase {
	public static final IncludedLayouts sIncludes = null;
	/**
	 * Null because no views are registered by id alone; mapBindings fills all seven slots from
	 * bound views, with the root in slot 0.
	 */
	public static final SparseIntArray sViewsWithIds = null;

	/**
	 * Starts with every bit set, so hasPendingBindings is true from construction.
	 */
	public long mDirtyFlags = -1L;

	public PaymentMethodItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	public PaymentMethodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[6], (TextView) bindings[3], (ImageView) bindings[1],
				(TextView) bindings[2], (TextView) bindings[4], (ConstraintLayout) bindings[0],
				(MaterialTextView) bindings[5]);
		// Clears the tags that mapBindings used to locate each bound view, before setRootTag links
		// the root to this binding.
		this.logoView.setTag(null);
		this.amountText.setTag(null);
		this.badgeView.setTag(null);
		this.statusText.setTag(null);
		this.detailText.setTag(null);
		this.contentLayout.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any other id returns false; a value of the wrong type for either id makes the cast throw
		// ClassCastException.
		if (BR.hasWallet == variableId) {
			setHasWallet((Boolean) variable);
		} else if (BR.transactionRequest == variableId) {
			setTransactionRequest((PaymentTransactionRequestModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setTransactionRequest(@Nullable PaymentTransactionRequestModel TransactionRequest) {
		this.transactionRequest = TransactionRequest;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.transactionRequest);
		// requestRebind schedules executeBindings instead of running it immediately, so several
		// setter calls in a row collapse into one pass.
		super.requestRebind();
	}

	public void setHasWallet(@Nullable Boolean hasWallet) {
		// The hasWallet value is kept in the processing field, which executeBindings reads back as
		// hasWallet.
		this.processing = hasWallet;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.hasWallet);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing inside one lock means a setter that runs during this pass sets
			// its bit again and causes another pass, rather than being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Boolean hasWallet = this.processing;
		com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel transactionRequest =
				this.transactionRequest;
		int hasWalletVisibility = 0;
		// The 0x5 mask matches a hasWallet change (0x1) or a full invalidate (0x4). A null
		// hasWallet unboxes to false, which keeps the logo VISIBLE; true hides it with GONE.
		if ((dirtyFlags & 0x5L) != 0) {
			// read safeUnbox(hasWallet)
			boolean boolean_hasWallet = ViewDataBinding.safeUnbox(hasWallet);
			if ((dirtyFlags & 0x5L) != 0) {
				if (boolean_hasWallet) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}
			// read safeUnbox(hasWallet) ? View.GONE : View.VISIBLE
			hasWalletVisibility = boolean_hasWallet ? View.GONE : View.VISIBLE;
		}
		java.lang.String transactionRequestPaymentMethodData = null;
		boolean ruleIsExpired = false;
		java.lang.Boolean gpay = null;
		int transactionRequestGetCardBrandIcon = 0;
		java.lang.String paymentMethodLabel = null;
		boolean transactionRequestIsWallet = false;
		java.lang.String transactionRequestWalletBalLabel = null;
		java.lang.String textGpay = null;
		boolean boolean_gpay = false;
		int walletVisibility = 0;
		if ((dirtyFlags & 0x6L) != 0) {
			// With a null request every value keeps its default: no text, icon resource 0, not
			// expired, not Google Pay and not a wallet.
			if (transactionRequest != null) {
				// read transactionRequest.paymentMethodData
				transactionRequestPaymentMethodData = transactionRequest.getPaymentMethodData();
				// read transactionRequest.isExpired()
				ruleIsExpired = transactionRequest.isExpired();
				// read transactionRequest.isGpay()
				gpay = transactionRequest.isGpay();
				// read transactionRequest.cardBrandIcon
				transactionRequestGetCardBrandIcon = transactionRequest.getCardBrandIcon();
				// read transactionRequest.paymentMethodLabel
				paymentMethodLabel = transactionRequest.getPaymentMethodLabel();
				// read transactionRequest.isWallet()
				transactionRequestIsWallet = transactionRequest.isWallet();
				// read transactionRequest.walletBalLabel
				transactionRequestWalletBalLabel = transactionRequest.getWalletBalLabel();
			}
			if ((dirtyFlags & 0x6L) != 0) {
				if (ruleIsExpired) {
					dirtyFlags |= 0x1000L;
				} else {
					dirtyFlags |= 0x800L;
				}
			}
			if ((dirtyFlags & 0x6L) != 0) {
				if (transactionRequestIsWallet) {
					dirtyFlags |= 0x4000L | 0x10000L;
				} else {
					dirtyFlags |= 0x2000L | 0x8000L;
				}
			}
			// read safeUnbox(gpay)
			boolean_gpay = ViewDataBinding.safeUnbox(gpay);
			// read transactionRequestIsWallet ? View.VISIBLE : View.GONE
			walletVisibility = transactionRequestIsWallet ? View.VISIBLE : View.GONE;
			if ((dirtyFlags & 0x6L) != 0) {
				if (boolean_gpay) {
					dirtyFlags |= 0x100L;
				} else {
					dirtyFlags |= 0x80L;
				}
			}
			// The detail text is chosen from isGpay alone, before the wallet override below. For
			// example, isWallet true with isGpay false still gets other_payment_label.
			textGpay = this.detailText.getResources()
					.getString(boolean_gpay ? app.resources.StringIds.gpay_payment_label : app.resources.StringIds.other_payment_label);
		}
		// These two values read the branch bits set above. Outside a 0x6 pass both stay 0, so
		// amountTextAppearance is 0, and it is never applied because the view updates share the
		// same mask.
		int expiredAppearance = (dirtyFlags & 0x1000L) != 0 ? res.StyleIds.expired_text_appearance : 0;
		int activeAppearance = (dirtyFlags & 0x800L) != 0 ? res.StyleIds.active_text_appearance : 0;
		int gpayOrWalletVisibility = 0;
		int paymentMethodVisibility = 0;
		if ((dirtyFlags & 0x6L) != 0) {
			// a wallet is shown like Google Pay
			if (transactionRequestIsWallet) {
				boolean_gpay = true;
			}
			if ((dirtyFlags & 0x6L) != 0) {
				if (boolean_gpay) {
					dirtyFlags |= 0x40L | 0x400L;
				} else {
					dirtyFlags |= 0x20L | 0x200L;
				}
			}
			// Worked example: with isGpay false and isWallet true, detailText is VISIBLE showing
			// other_payment_label, amountText and statusText are GONE, and titleText is VISIBLE
			// showing the wallet balance label. With both false, detailText is GONE and amountText
			// and statusText are VISIBLE.
			gpayOrWalletVisibility = boolean_gpay ? View.VISIBLE : View.GONE;
			paymentMethodVisibility = boolean_gpay ? View.GONE : View.VISIBLE;
		}
		// A request that is not expired gets active_text_appearance, and an expired one gets
		// expired_text_appearance.
		int amountTextAppearance = (dirtyFlags & 0x6L) != 0 ? (!ruleIsExpired ? activeAppearance : expiredAppearance) : 0;
		if ((dirtyFlags & 0x5L) != 0) {
			this.logoView.setVisibility(hasWalletVisibility);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			TextViewBindingAdapter.setText(this.amountText, transactionRequestPaymentMethodData);
			this.amountText.setVisibility(paymentMethodVisibility);
			this.badgeView.setImageResource(transactionRequestGetCardBrandIcon);
			TextViewBindingAdapter.setText(this.statusText, paymentMethodLabel);
			this.statusText.setVisibility(paymentMethodVisibility);
			TextViewBindingAdapter.setText(this.detailText, textGpay);
			this.detailText.setVisibility(gpayOrWalletVisibility);
			TextViewBindingAdapter.setText(this.titleText, transactionRequestWalletBalLabel);
			this.titleText.setVisibility(walletVisibility);
			// TextView.setTextAppearance(int) exists only from API 23, so on older devices the
			// amount text keeps its current appearance.
			if (getBuildSdkInt() >= 23) {
				this.amountText.setTextAppearance(amountTextAppearance);
			}
		}
	}
}
