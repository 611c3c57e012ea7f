/*
 * Layout-configurable preview container that also carries the close-button image and geometry the
 * scan presenter reads. init reads the aspect ratio and close-button settings from XML attributes,
 * and the setters let code change them later. The controller's InternalScanPresenter converts
 * these pixel values to dp when it builds the cancel button location.
 */
package com.ixrerex.auth.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.ixrerex.auth.R;
import com.ixrerex.sdk.custom.IxrerexCustomScanView;

/**
 * Camera preview container for callback via
 * {@link AuthenticationCustomSDKController#startScan(AuthenticationCustomScanView, AuthenticationCustomScanInterface)}.
 * This view represents the camera preview aspect ratio. It can be defined via attribute ixrerex_ratio.
 *
 */
public final class AuthenticationCustomScanView extends IxrerexCustomScanView {

	/**
	 * Transparent image and zero position and size unless the layout or a setter supplies values;
	 * the scan presenter reads them only through the getters.
	 */
	public int closeButtonResId = android.R.color.transparent;
	public int closeButtonTop = 0;
	public int closeButtonLeft = 0;
	public int closeButtonWidth = 0;
	public int closeButtonHeight = 0;

	public int getCloseButtonResId() {
		return closeButtonResId;
	}

	public void setCloseButtonResId(int closeButtonResId) {
		this.closeButtonResId = closeButtonResId;
	}

	public int getCloseButtonTop() {
		return closeButtonTop;
	}

	public void setCloseButtonTop(int closeButtonTop) {
		this.closeButtonTop = closeButtonTop;
	}

	public int getCloseButtonLeft() {
		return closeButtonLeft;
	}

	public void setCloseButtonLeft(int closeButtonLeft) {
		this.closeButtonLeft = closeButtonLeft;
	}

	public int getCloseButtonWidth() {
		return closeButtonWidth;
	}

	public void setCloseButtonWidth(int closeButtonWidth) {
		this.closeButtonWidth = closeButtonWidth;
	}

	public int getCloseButtonHeight() {
		return closeButtonHeight;
	}

	public void setCloseButtonHeight(int closeButtonHeight) {
		this.closeButtonHeight = closeButtonHeight;
	}

	public AuthenticationCustomScanView(Context context) {
		super(context);
	}

	public AuthenticationCustomScanView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AuthenticationCustomScanView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void init(Context context, AttributeSet attrs) {
		// Default style attribute and resource are both 0, so values come only from the given
		// attributes and the theme; getDimensionPixelSize turns dimension values into whole
		// pixels.
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AuthenticationCustomScanView, 0, 0);

		try {
			// A missing ixrerex_ratio gives 0. MIN_RATIO is set only after the attributes are read.
			ratio = ta.getFloat(R.styleable.AuthenticationCustomScanView_ixrerex_ratio, 0);
			closeButtonResId = ta.getResourceId(R.styleable.AuthenticationCustomScanView_authentication_close_button_resource, android.R.color.transparent);
			closeButtonTop = ta.getDimensionPixelSize(R.styleable.AuthenticationCustomScanView_authentication_close_button_top, 0);
			closeButtonLeft = ta.getDimensionPixelSize(R.styleable.AuthenticationCustomScanView_authentication_close_button_left, 0);
			closeButtonWidth = ta.getDimensionPixelSize(R.styleable.AuthenticationCustomScanView_authentication_close_button_width, 0);
			closeButtonHeight = ta.getDimensionPixelSize(R.styleable.AuthenticationCustomScanView_authentication_close_button_height, 0);
		} finally {
			// Recycled in finally so the TypedArray is released even if a read throws.
			ta.recycle();
		}
		MIN_RATIO = 1.0f;
	}
}
