/*
 * Toolbar that inflates its own layout holding a logo image and a title text view. Callers can
 * show or hide the bar and logo, and set title text and style on that custom title view. Every
 * constructor reaches init, which must find both views before any setter uses them.
 */
package com.pelvitec.eleven.sevenwallet.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelvitec.eleven.sevenwallet.R;

public class SdwToolbar extends Toolbar {
    public TextView mTitleTextView;
    public ImageView mLogoView;
    public boolean centered;

    public SdwToolbar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.toolbarStyle);
        init(context, attrs);
    }

    public SdwToolbar(Context context) {
        this(context, null);
    }

    public SdwToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this as parent attaches the layout as children of the toolbar.
        ViewGroup.inflate(context, R.layout.view_sdwtoolbar, this);
        mLogoView = (ImageView) findViewById(R.id.sdwtoolbar_logo);
        mTitleTextView = (TextView) findViewById(R.id.sdwtoolbar_title);
    }

    public void setIsVisible(boolean visible) {
        this.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLogoVisible(boolean visible) {
        mLogoView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitleIntCenter(int rString) {
        // Clearing the built-in Toolbar title leaves only the custom title view showing text.
        this.setTitle("");
        mTitleTextView.setText(getContext().getString(rString));
    }

    public void setTitleStringCenter(String title) {
        this.setTitle("");
        mTitleTextView.setText(title);
    }

    public void setTitleStyle(int style) {
        // setTextAppearance(int) exists only from API 23; older versions need the overload taking
        // a Context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mTitleTextView.setTextAppearance(mTitleTextView.getContext(), style);
        } else {
            mTitleTextView.setTextAppearance(style);
        }
    }
}
