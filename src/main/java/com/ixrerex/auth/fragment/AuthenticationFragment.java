/*
 * Face-scan screen for authentication, built on the shared Zoom fragment and paired with
 * AuthenticationPresenter. On resume it animates the action bar and, after the fragment
 * container's queued work runs, tells the presenter the layout is ready. startExtraction overlays
 * a full-screen loading view holding a circular progress bar, kept in mLoadingView and
 * materialProgressBar. That overlay is removed before a help view is shown, and while it exists
 * rotations reposition only the progress bar instead of running the inherited handling. The cancel
 * and internal-error paths wrap AuthErrorCase values in IxrerexError objects.
 */
package com.ixrerex.auth.fragment;

import android.text.Spanned;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facetec.zoom.sdk.ZoomRetryReason;
import com.ixrerex.analytics.IxrerexAnalytics;
import com.ixrerex.analytics.MobileEvents;
import com.ixrerex.analytics.Screen;
import com.ixrerex.analytics.UserAction;
import com.ixrerex.auth.AuthenticationActivity;
import com.ixrerex.auth.R;
import com.ixrerex.auth.enums.AuthErrorCase;
import com.ixrerex.auth.presentation.AuthenticationPresenter;
import com.ixrerex.auth.view.fragment.IAuthFragmentCallback;
import com.ixrerex.commons.utils.DeviceRotationManager;
import com.ixrerex.commons.utils.ScreenUtil;
import com.ixrerex.core.mvp.presenter.RequiresPresenter;
import com.ixrerex.face.view.fragment.ZoomFragment;
import com.ixrerex.sdk.exception.IxrerexError;
import com.ixrerex.sdk.gui.MaterialProgressBar;

/**
 * The generic parameters bind the presenter type and the callback interface that supplies rotation
 * state, test mode and action-bar animation.
 */
@RequiresPresenter(AuthenticationPresenter.class)
public class AuthenticationFragment extends ZoomFragment<AuthenticationPresenter, IAuthFragmentCallback> {

    /**
     * Both views are set together in startExtraction and cleared together whenever the overlay is
     * removed, so they are null or non-null as a pair.
     */
    public RelativeLayout mLoadingView;
    public MaterialProgressBar materialProgressBar;

    /**
     * Fills in the inherited fields for the action bar title and the container view ids.
     */
    public AuthenticationFragment() {
        actionBarTitleId = R.string.authentication_scanview_title_face;
        fragmentContainerId = R.id.root_container;
        toolbarContainerId = R.id.toolbarContainer;
    }

    /**
     * In phone landscape this centers the progress bar. Otherwise, tablets included, it is
     * centered horizontally 60dp from the top. It returns early when no progress bar exists.
     */
    private void updateLoadingViewDueToRotation() {
        if (materialProgressBar == null) {
            return;
        }
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) materialProgressBar
                .getLayoutParams();
        if (getRotationManager().isScreenLandscape() && !getRotationManager().isTablet()) {
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            params.topMargin = 0;
        } else {
            // Passing 0 as the anchor removes the CENTER_IN_PARENT rule added in landscape, so
            // turning back to portrait doesn't keep the bar vertically centered.
            params.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.topMargin = ScreenUtil.dpToPx(getContext(), 60);
        }
        materialProgressBar.setLayoutParams(params);
    }

    /**
     * While the loading view is up, only the progress bar is repositioned and the superclass
     * handling is skipped. Otherwise the superclass runs with animate forced to true, ignoring the
     * argument.
     */
    @Override
    public void onLayoutRotated(boolean landscape, boolean tablet, boolean animate) {
        if (mLoadingView != null) {
            updateLoadingViewDueToRotation();
        } else {
            super.onLayoutRotated(landscape, tablet, true);
        }
    }

    /**
     * Logs a submission page view, then removes any existing overlay so at most one is attached.
     * It builds a full-size RelativeLayout with 45dp side padding and the theme's help background
     * color, holding a 190dp progress circle with a 6dp stroke in the theme's help image color.
     */
    public void startExtraction() {
        IxrerexAnalytics.add(MobileEvents.pageView(IxrerexAnalytics.getSessionId(), Screen.SUBMISSION,
                null));
        FrameLayout viewContainer = (FrameLayout) getActivity().findViewById(R.id.fragment_container);
        if (mLoadingView != null) {
            viewContainer.removeView(mLoadingView);
            mLoadingView = null;
            materialProgressBar = null;
        }

        // outValue is reused: the background color is applied before the face_helpImage lookup
        // overwrites it with the progress color, so these steps must stay in this order.
        TypedValue outValue = new TypedValue();
        final int imageWidth = ScreenUtil.dpToPx(getContext(), 45);
        getContext().getTheme()
                .resolveAttribute(R.attr.face_helpBackground, outValue, true);
        mLoadingView = new RelativeLayout(viewContainer.getContext());
        mLoadingView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mLoadingView.setPadding(imageWidth, 0, imageWidth, 0);
        mLoadingView.setBackgroundColor(outValue.data);
        final int circleSize = ScreenUtil.dpToPx(getContext(), 190);
        final int circleWidth = ScreenUtil.dpToPx(getContext(), 6);
        getContext().getTheme()
                .resolveAttribute(R.attr.face_helpImage, outValue, true);

        // The second argument is true only when a callback exists and reports a running test.
        materialProgressBar = new MaterialProgressBar(viewContainer.getContext(), super.callback != null && super.callback.isRunningTest());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(circleSize,
                circleSize);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.topMargin = ScreenUtil.dpToPx(getContext(), 60);
        materialProgressBar.setLayoutParams(layoutParams);
        materialProgressBar.setCircleBackgroundEnabled(false);
        materialProgressBar.setColorSchemeColors(outValue.data);
        materialProgressBar.setProgressStokeWidth(circleWidth);
        mLoadingView.addView(materialProgressBar);
        // Applies the orientation rules right away, so an overlay created in landscape starts
        // correctly placed.
        updateLoadingViewDueToRotation();
        viewContainer.addView(mLoadingView);

    }

    public void scanComplete(boolean isSuccess) {
        // not used
    }

    @Override
    public void onResume() {
        super.onResume();
        callback.animateActionbar(true, false, null, null, null);
        // Posting to the container's queue defers layoutReady until the queued work after the
        // current layout pass runs.
        getActivity().findViewById(R.id.fragment_container).post(new Runnable() {
            @Override
            public void run() {
                getPresenter().layoutReady(true);
            }
        });
    }

    public void userClickBack() {
        getActivity().onBackPressed();
    }

    /**
     * Removes the loading overlay, if present, before the base class shows the help view for the
     * retry reason.
     */
    @Override
    public void displayHelpView(ZoomRetryReason reason, Spanned spanned) {
        FrameLayout viewContainer = (FrameLayout) getActivity()
                .findViewById(R.id.fragment_container);
        if (mLoadingView != null) {
            viewContainer.removeView(mLoadingView);
            mLoadingView = null;
            materialProgressBar = null;
        }

        super.displayHelpView(reason, spanned);
    }

    /**
     * Records a close action in analytics, then cancels the hosting activity with a user-cancel
     * error. The cast requires the fragment to be attached to an AuthenticationActivity.
     */
    public void userCanceled() {
        IxrerexAnalytics.add(MobileEvents.userAction(IxrerexAnalytics.getSessionId(), null,
                UserAction.CLOSE));
        ((AuthenticationActivity) getActivity()).cancel
                (new IxrerexError
                        (AuthErrorCase.CANCEL_TYPE_USER
                                , 0
                                , detailCode));
    }

    /**
     * Reports any internal failure as OCR_LOADING_FAILED and passes the caller's detail code
     * through to the error.
     */
    public void internalError(int detailCode) {
        onError(new IxrerexError(AuthErrorCase.OCR_LOADING_FAILED
                , 0
                , detailCode));
    }

    /**
     * Delegates to the callback, so the callback must be set. The rotation update above calls this
     * twice.
     */
    public DeviceRotationManager getRotationManager() {
        return callback.getRotationManager();
    }
}
