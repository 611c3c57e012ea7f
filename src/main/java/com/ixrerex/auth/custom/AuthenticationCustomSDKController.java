/*
 * Drives a customised face-authentication flow for a host app, with the outer controller as the
 * public entry point and two inner classes doing the work. The constructor builds an
 * InternalController, creates it with the activity, context and credentials, and asks it whether
 * user consent is needed; if so, the consent URL goes to the host callback. Once consent is given,
 * if it is required, startScan creates the single AuthenticationCustomScanPresenter. Its
 * InternalScanPresenter turns scan events, cancel reasons and errors into calls on the host's scan
 * interface. Final results and errors reach the host through InternalController.finishSDK and
 * onError. isValid, checked by destroy, pause, resume, retry and startScan, stays false once
 * destroy runs, and the host must forward its pause and resume lifecycle calls.
 */
package com.ixrerex.auth.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Spanned;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.facetec.zoom.sdk.ZoomRetryReason;
import com.ixrerex.MobileController;
import com.ixrerex.analytics.IxrerexAnalytics;
import com.ixrerex.analytics.MobileEvents;
import com.ixrerex.analytics.Screen;
import com.ixrerex.analytics.UserAction;
import com.ixrerex.auth.AuthenticationController;
import com.ixrerex.auth.AuthenticationResult;
import com.ixrerex.auth.CloseSdkIntent;
import com.ixrerex.auth.R;
import com.ixrerex.auth.api.AuthBackend;
import com.ixrerex.auth.enums.AuthErrorCase;
import com.ixrerex.auth.models.AuthSettingsModel;
import com.ixrerex.auth.presentation.AuthenticationPresenter;
import com.ixrerex.commons.utils.ScreenUtil;
import com.ixrerex.commons.view.SVGImageView;
import com.ixrerex.face.custom.FaceCustomResult;
import com.ixrerex.face.custom.FaceCustomScanPresenter;
import com.ixrerex.face.utils.FaceHelpAnimation;
import com.ixrerex.face.view.fragment.ZoomFragment;
import com.ixrerex.face.view.interactors.ZoomView;
import com.ixrerex.persistence.DataAccess;
import com.ixrerex.sdk.consent.UserConsent;
import com.ixrerex.sdk.custom.SDKNotConfiguredException;
import com.ixrerex.sdk.exception.IxrerexError;
import com.ixrerex.sdk.models.CredentialsModel;

/**
 * Our main API.
 *
 */
public final class AuthenticationCustomSDKController {
	/**
	 * Scan view from the latest accepted startScan; the InternalScanPresenter reads its
	 * close-button settings through this field.
	 */
	public AuthenticationCustomScanView authenticationCustomScanView;
	/**
	 * The single active scan presenter, or null; startScan refuses to run while it is set, and
	 * within this class only destroy() clears it.
	 */
	public AuthenticationCustomScanPresenter authenticationCustomScanPresenter;
	/**
	 * Created once in the constructor and used by every lifecycle call; being an inner class, it
	 * reads and writes this controller's isValid, userConsented and detailError.
	 */
	public InternalController internalController;
	/**
	 * Set true by the constructor and false by destroy, in both the outer and the internal
	 * destroy; once false, destroy, pause, resume, retry and startScan throw
	 * SDKNotConfiguredException.
	 */
	public boolean isValid;
	/**
	 * Set only by setUserConsented; compared with InternalController.isConsentRequired in
	 * startScan and in the consent check.
	 */
	public boolean userConsented;
	/**
	 * Detail code passed as the third IxrerexError argument when destroy reports a user cancel:
	 * startScan sets it to 100 before rejecting for missing consent and back to 0 when a scan
	 * starts, so a cancel after a refused start carries 100.
	 */
	public int detailError = 0;

	/**
	 * Create the SDK controller and check whether user consent is required.
	 * Make sure to follow the android lifecycle as described in
	 * {@link #pause()} and {@link #resume()}
	 * @param activity Your current activity.
	 * @param context The context used for loading settings and resources.
	 * @param credentialsModel Your credentials.
	 * @param authenticationCustomSDKInterface Callback interface to interact with the backend.
	 */
	public AuthenticationCustomSDKController(Activity activity, Context context, CredentialsModel credentialsModel, AuthenticationCustomSDKInterface authenticationCustomSDKInterface) {
		internalController = new InternalController(authenticationCustomSDKInterface);
		// The final true is the isCustom flag; create stores the activity, context and credentials
		// that checkForUserConsent needs to load settings, so it has to run first.
		internalController.create(activity, context, credentialsModel, true);
		isValid = true;
		userConsented = false;
		// May call onAuthenticationUserConsentRequried synchronously, before the constructor
		// returns, because userConsented is still false at this point.
		internalController.checkForUserConsent();
	}

	/**
	 * Destroy the api resources. This will also cancel any
	 * ongoing scan and pending backend requests. Call this method
	 * when you're done with SDK usage.
	 */
	public void destroy() throws SDKNotConfiguredException {
		if(!isValid) {
			throw new SDKNotConfiguredException("Controller is already destroyed");
		}
		// Cleared before teardown, so a second destroy throws instead of tearing down twice.
		isValid = false;
		if (authenticationCustomScanPresenter != null) {
			// The presenter goes first, then the internal controller, which may still report a
			// user cancel if no result was delivered.
			authenticationCustomScanPresenter.destroy();
			authenticationCustomScanPresenter = null;
		}
		internalController.destroy();
	}

	/**
	 * Fill the given {@link AuthenticationCustomAnimationView}
	 * with the help animation for the current state.
	 * @param view The view that shows the help animation.
	 */
	public void getHelpAnimation(AuthenticationCustomAnimationView view) {
		// With a scan running the presenter picks the animation; otherwise the choice follows
		// screen orientation, matching the branches of getHelpText.
		if (authenticationCustomScanPresenter != null) {
			authenticationCustomScanPresenter.getHelpAnimation(view);
		} else {
			if(internalController.getRotationManager().isScreenLandscape()) {
				TypedValue typedValue = new TypedValue();
				Context context = view.getContext();
				// Resolves the theme attribute face_helpImage, following references, and
				// typedValue.data then becomes the icon's paint colour.
				context.getTheme().resolveAttribute(R.attr.face_helpImage, typedValue, true);
				SVGImageView rotate = new SVGImageView(context);

				RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				rotate.setLayoutParams(iconParams);
				rotate.setPaintColor(typedValue.data);
				rotate.setPathStringStack(ZoomFragment.SVG_LIVENESS_ROTATE_IMAGE);
				// Existing children are removed first so repeated calls replace the content rather
				// than stacking icons.
				view.removeAllViews();
				view.addView(rotate);
			} else {
				FaceHelpAnimation helpAnimation = new FaceHelpAnimation();
				view.removeAllViews();
				helpAnimation.general(view);
				view.setTag(helpAnimation);
			}
		}
	}

	/**
	 * Retrieve the help text that matches the help animation
	 * of {@link #getHelpAnimation(AuthenticationCustomAnimationView)}.
	 *
	 * @return The help text for the current scan view state.
	 */
	public String getHelpText() {
		String result = null;

		// Same three-way choice as getHelpAnimation: presenter first, then landscape, then the
		// general portrait text.
		if(authenticationCustomScanPresenter != null) {
			result = authenticationCustomScanPresenter.getHelpText();
		} else if (internalController.getRotationManager().isScreenLandscape()) {
			// Landscape text comes from the face module's resources and the portrait text from
			// this module's; both use the context stored by InternalController.create.
			result = internalController.context.getString(com.ixrerex.face.R.string.face_helpview_landscape_description);
		} else {
			result = internalController.context.getString(com.ixrerex.auth.R.string.zoom_helpview_general);
		}

		return result;
	}

	/**
	 * Call this method inside
	 * {@link android.app.Activity#onPause()},
	 * {@link android.app.Fragment#onPause()} or
	 * the equivalent on your current view.
	 */
	public void pause() throws SDKNotConfiguredException {
		if(!isValid) {
			throw new SDKNotConfiguredException("Controller is already destroyed");
		}
		if(authenticationCustomScanPresenter != null) {
			// The presenter pauses before the internal controller pauses and stops; resume runs
			// these steps in reverse order.
			authenticationCustomScanPresenter.pause();
		}
		internalController.pause();
		internalController.stop();
	}

	/**
	 * Call this method inside
	 * {@link android.app.Activity#onResume()},
	 * {@link android.app.Fragment#onResume()} or
	 * the equivalent on your current view.
	 */
	public void resume() throws SDKNotConfiguredException {
		if(!isValid) {
			throw new SDKNotConfiguredException("Controller is already destroyed");
		}
		// Start, then resume the internal controller, and only then the presenter, mirroring pause
		// in reverse.
		internalController.start();
		internalController.resume();
		if (authenticationCustomScanPresenter != null) {
			authenticationCustomScanPresenter.resume();
		}
	}

	/**
	 * Call this method to retry failed backend requests.
	 */
	public void retry() throws SDKNotConfiguredException {
		if(!isValid) {
			throw new SDKNotConfiguredException("Controller is already destroyed");
		}
		// Acts on backend requests through the static AuthBackend, not on this controller's scan;
		// retryScan handles the scan.
		AuthBackend.forceRetry();
	}

	/**
	 * Call this to immediately retry a scan for your part,
	 * if a scan is in progress.
	 */
	public void retryScan() {
		// No validity check here: after destroy the presenter is null, so the call does nothing.
		if(authenticationCustomScanPresenter != null) {
			authenticationCustomScanPresenter.retryScan();
		}
	}

	/**
	 * Call this method after
	 * {@link AuthenticationCustomSDKInterface#onAuthenticationUserConsentRequried(String)}
	 * once the end user has given consent.
	 */
	public void setUserConsented() {
		// Not checked against isValid; the flag only affects later startScan calls.
		userConsented = true;
		// Records an accept action on the help screen for the current analytics session.
		IxrerexAnalytics.add(MobileEvents.userAction(IxrerexAnalytics.getSessionId(), Screen.HELP, UserAction.ACCEPT));
	}

	/**
	 * Start the scan for your part.
	 * The given callback will notify your view once the scan has finished.
	 * @param authenticationCustomScanView The view that hosts your camera preview.
	 * @param authenticationCustomScanInterface Callback interface for scan requests.
	 */
	public void startScan(AuthenticationCustomScanView authenticationCustomScanView, AuthenticationCustomScanInterface authenticationCustomScanInterface) throws SDKNotConfiguredException, IllegalArgumentException {
		if(!isValid) {
			throw new SDKNotConfiguredException("Controller is already destroyed");
		}
		// Only one presenter at a time; because this class clears the field only in destroy, a
		// second startScan on the same controller is rejected even after the first scan has
		// finished.
		if(authenticationCustomScanPresenter != null) {
			throw new SDKNotConfiguredException("Another part is already in progress");
		}
		// isConsentRequired was computed in the constructor; when it is true, setUserConsented
		// must have been called before this point or the call fails.
		if(internalController.isConsentRequired && !userConsented) {
			// detail code for missing user consent
			detailError = 100;
			throw new SDKNotConfiguredException("User consent missing");
		}
		// Reset so that a later cancel from destroy no longer carries the consent code.
		detailError = 0;
		this.authenticationCustomScanView = authenticationCustomScanView;
		// The view is stored first because the presenter's close-button getters read it through
		// this controller.
		authenticationCustomScanPresenter = new AuthenticationCustomScanPresenter(internalController, authenticationCustomScanView, authenticationCustomScanInterface);
	}

	/**
	 * Bridges the inherited authentication controller to the host callback: it keeps the activity,
	 * context and credentials the presenters read, and turns finish intents and errors into
	 * AuthenticationCustomSDKInterface calls.
	 */
	public class InternalController extends AuthenticationController implements MobileController.ControllerInterface {
		public Activity activity;
		public Context context;
		public AuthenticationCustomSDKInterface authenticationCustomSDKInterface;
		/**
		 * Set once finishSDK has received an intent; destroy then skips its synthetic cancel.
		 */
		public boolean isFinished = false;
		public CredentialsModel credentialsModel;
		/**
		 * Computed by checkForUserConsent from the stored auth settings; startScan reads it.
		 */
		public boolean isConsentRequired = false;

		private InternalController(AuthenticationCustomSDKInterface authenticationCustomSDKInterface) {
			this.authenticationCustomSDKInterface = authenticationCustomSDKInterface;
		}


		public void checkForUserConsent() {
			// Settings are loaded through DataAccess with the context stored by create, so this
			// must run after create.
			AuthSettingsModel authSettingsModel = DataAccess.load(context, AuthSettingsModel.class);
			isConsentRequired = UserConsent.isRequired(context, authSettingsModel);
			// The callback fires only when consent is required and setUserConsented has not yet
			// been called.
			if (isConsentRequired && !AuthenticationCustomSDKController.this.userConsented) {
				authenticationCustomSDKInterface.onAuthenticationUserConsentRequried(authSettingsModel.getConsentUrl());
			}
		}

		@Override
		public void create(Activity activity, Context context, CredentialsModel credentialsModel, boolean isCustom) {
			// The superclass is created first; setInterface(this) then registers this object as
			// the ControllerInterface it implements.
			super.create(activity, context, credentialsModel, isCustom);
			setInterface(this);
			this.activity = activity;
			this.context = context;
			this.credentialsModel = credentialsModel;
		}

		@Override
		public void destroy() {
			AuthenticationCustomSDKController.this.isValid = false;
			// A destroy without a prior finish is reported as a user cancel: a CANCEL_TYPE_USER
			// IxrerexError carrying the outer detailError becomes a CloseSdkIntent with its code,
			// localized message and scan reference (null when no settings load), passed to
			// finishSDK(context, intent).
			if (!isFinished) {
				AuthSettingsModel authSettingsModel = DataAccess.load(context, AuthSettingsModel.class);
				IxrerexError error = new IxrerexError(AuthErrorCase.CANCEL_TYPE_USER, 0, AuthenticationCustomSDKController.this.detailError);
				CloseSdkIntent intent = new CloseSdkIntent(error.getErrorCode(), error.getLocalizedError(context), authSettingsModel != null ? authSettingsModel.getScanReference() : null);
				finishSDK(context, intent);
			}
			// Pending backend requests are cancelled after any cancel intent is sent and before
			// the superclass cleans up.
			AuthBackend.cancelAllPending();
			super.destroy();
		}

		@Override
		public void finishSDK(Intent intent) {
			// Marked finished before the intent is inspected, so even an intent with an unknown
			// RESULT stops destroy from sending a cancel.
			isFinished = true;
			// RESULT decides the callback: -1 (Activity.RESULT_OK) sends the AuthenticationResult
			// and transaction reference to onAuthenticationFinished, 0 sends code, message and
			// reference to onAuthenticationError, and any other value, including a missing extra
			// read as 1, calls nothing.
			if(intent.getIntExtra("com.ixrerex.auth.RESULT", 1) == -1) {
				AuthenticationResult result = (AuthenticationResult) intent.getSerializableExtra("com.ixrerex.auth.AuthenticationSDK.EXTRA_SCAN_DATA");
				String reference = intent.getStringExtra("com.ixrerex.auth.AuthenticationSDK.EXTRA_TRANSACTION_REFERENCE");
				authenticationCustomSDKInterface.onAuthenticationFinished(result, reference);
			} else if(intent.getIntExtra("com.ixrerex.auth.RESULT", 1) == 0) {
				String reference = intent.getStringExtra("com.ixrerex.auth.AuthenticationSDK.EXTRA_TRANSACTION_REFERENCE");
				String errorCode = intent.getStringExtra("com.ixrerex.auth.AuthenticationSDK.EXTRA_ERROR_CODE");
				String errorMessage = intent.getStringExtra("com.ixrerex.auth.AuthenticationSDK.EXTRA_ERROR_MESSAGE");
				authenticationCustomSDKInterface.onAuthenticationError(errorCode, errorMessage, false, reference);
			}
		}

		public void onError(Throwable error) {
			// Only IxrerexError instances reach the callback. Any other throwable is dropped here.
			if(error instanceof IxrerexError) {
				// The scan reference comes from freshly loaded settings and is null when loading
				// returns no settings.
				AuthSettingsModel authSettingsModel = DataAccess.load(context, AuthSettingsModel.class);
				authenticationCustomSDKInterface.onAuthenticationError(((IxrerexError) error).getErrorCode(), ((IxrerexError) error).getLocalizedError(context), ((IxrerexError) error).isRetryable(), authSettingsModel != null ? authSettingsModel.getScanReference() : null);
			}
		}
	}

	/**
	 * Scan presenter for one startScan call: it wires the face-scan base to the authentication
	 * presenter and forwards scan events to the host's AuthenticationCustomScanInterface.
	 */
	public final class AuthenticationCustomScanPresenter extends FaceCustomScanPresenter {
		public InternalController sdkController;
		public AuthenticationCustomScanInterface scanViewInterface;

		public AuthenticationCustomScanPresenter(InternalController sdkController, AuthenticationCustomScanView FaceScanView, AuthenticationCustomScanInterface scanViewInterface) {
			super(FaceScanView);

			this.sdkController = sdkController;
			this.scanViewInterface = scanViewInterface;
		}

		/**
		 * Replaces the base class's presenter and internalScanPresenter fields with the
		 * authentication presenter and the inner class below.
		 */
		public void initPresenter() {
			presenter = new AuthenticationPresenter();
			internalScanPresenter = new InternalScanPresenter();
		}

		/**
		 * Receives events from the face-scan side and turns them into host callbacks; context,
		 * credentials and activity all come from the shared InternalController.
		 */
		public class InternalScanPresenter extends FaceCustomScanPresenter.InternalScanPresenter implements ZoomView, FaceCustomResult {

			private InternalScanPresenter() {
				super(AuthenticationCustomScanPresenter.this);
			}

			/**
			 * Wraps the numeric code as the detail of an OCR_LOADING_FAILED error and sends it
			 * through onError, so it reaches the host on the UI thread.
			 */
			public void internalError(int error) {
				onError(new IxrerexError(AuthErrorCase.OCR_LOADING_FAILED, 0, error));
			}

			@Override
			public void scanComplete(final boolean success) {
				// The success flag is ignored; the host is told the part finished either way.
				scanViewInterface.onAuthenticationScanForPartFinished();
			}

			@Override
			public void startExtraction() {
				((FaceCustomScanPresenter) AuthenticationCustomScanPresenter.this).presenter.deactivate();
				scanViewInterface.onAuthenticationScanProcessing();
			}

			@Override
			public Context getContext() {
				return sdkController.context;
			}

			@Override
			public CredentialsModel getCredentialsModel() {
				return sdkController.credentialsModel;
			}

			public Rect getCancelButtonLocation() {
				Rect result = new Rect();
				// Takes the scan view's close-button values, which init read as pixel sizes, and
				// converts each with ScreenUtil.pxToDp; right and bottom carry width and height
				// rather than edge coordinates.
				result.left = ScreenUtil.pxToDp(getContext(), AuthenticationCustomSDKController.this.authenticationCustomScanView.getCloseButtonLeft());
				result.top = ScreenUtil.pxToDp(getContext(), AuthenticationCustomSDKController.this.authenticationCustomScanView.getCloseButtonTop());
				result.right = ScreenUtil.pxToDp(getContext(), AuthenticationCustomSDKController.this.authenticationCustomScanView.getCloseButtonWidth());
				result.bottom = ScreenUtil.pxToDp(getContext(), AuthenticationCustomSDKController.this.authenticationCustomScanView.getCloseButtonHeight());
				return result;
			}

			/**
			 * Resolves to android.R.color.transparent when neither the layout nor a setter
			 * supplied a close-button resource.
			 */
			public int getCancelButtonImage() { return AuthenticationCustomSDKController.this.authenticationCustomScanView.getCloseButtonResId();}

			public void userCanceled() {
				// The close button and back reach the host as USER_CANCEL and USER_BACK
				// respectively.
				scanViewInterface.onAuthenticationScanCanceled(AuthenticationCancelReason.USER_CANCEL);
			}

			public void userClickBack() {
				scanViewInterface.onAuthenticationScanCanceled(AuthenticationCancelReason.USER_BACK);
			}

			public boolean isLandscape() {
				return sdkController.getRotationManager().isScreenLandscape();
			}

			@Override
			public void onError(final Throwable error) {
				// Posting to the activity's UI thread makes the host's error callback run there;
				// runOnUiThread runs the task at once when already on that thread.
				sdkController.activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						sdkController.onError(error);
					}
				});
			}

			public Activity getActivity() {
				return sdkController.activity;
			}

			@Override
			public void displayHelpView(ZoomRetryReason reason, Spanned message) {
				super.displayHelpView(reason, message);

				// After the base class shows the help view, a non-null reason is also reported to
				// the host as a cancel: for example BAD_LIGHTING_FAILURE_TO_ACQUIRE maps to
				// ERROR_BAD_LIGHTNING, FACE_ANGLE to ERROR_BAD_ANGLE, and any reason without a
				// case stays NOT_AVAILABLE; a null reason only shows the help view.
				if(reason != null) {
					AuthenticationCancelReason cancelReason = AuthenticationCancelReason.NOT_AVAILABLE;
					switch (reason) {
						case GENERIC:
							cancelReason = AuthenticationCancelReason.ERROR_GENERIC;
							break;
						case BAD_LIGHTING:
						case BAD_LIGHTING_FAILURE_TO_ACQUIRE:
							cancelReason = AuthenticationCancelReason.ERROR_BAD_LIGHTNING;
							break;
						case FACE_ANGLE:
							cancelReason = AuthenticationCancelReason.ERROR_BAD_ANGLE;
							break;
					}
					scanViewInterface.onAuthenticationScanCanceled(cancelReason);
				}
			}

			public void displayRotated() {
				// Tells the host, on the UI thread, that the face was seen in landscape
				// orientation.
				sdkController.activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						scanViewInterface.onAuthenticationFaceInLandscape();
					}
				});
			}
		}
	}
}
