package com.pelvitec.eleven.selfcheckout.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.HashSet;
import java.util.Set;

/**
 * One progress indicator over an activity's content, shown while any tag that asked for it has
 * not been hidden again.
 */
public class ProgressHelper {

    private final Activity activity;
    private final Set<String> tags = new HashSet<>();
    private ProgressBar progressBar;

    public ProgressHelper(Activity activity) {
        this.activity = activity;
    }

    public void showProgress(String tag) {
        tags.add(tag);
        if (progressBar == null) {
            progressBar = new ProgressBar(activity);
            progressBar.setIndeterminate(true);
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(progressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void hideProgress(String tag) {
        tags.remove(tag);
        if (tags.isEmpty() && progressBar != null) {
            ((ViewGroup) progressBar.getParent()).removeView(progressBar);
            progressBar = null;
        }
    }

    /** Whether the tag's indicator is still up (asked for and not hidden again). */
    public boolean isProgressShowing(String tag) {
        return tags.contains(tag);
    }

    /** Whether any tag's indicator is still up. */
    public boolean isProgressShowing() {
        return !tags.isEmpty();
    }

    /** Takes the indicator away, whatever tags still asked for it. */
    public void hideAll() {
        tags.clear();
        if (progressBar != null) {
            ((ViewGroup) progressBar.getParent()).removeView(progressBar);
            progressBar = null;
        }
    }
}
