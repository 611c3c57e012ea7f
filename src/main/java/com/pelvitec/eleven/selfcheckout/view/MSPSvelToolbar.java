/*
 * A Toolbar that inflates its own child layout into itself and keeps the logo image from that
 * layout. The public setters change visibility of the whole bar or the logo, or switch the
 * navigation icon to a green back arrow or a green cross.
 */
package com.pelvitec.eleven.selfcheckout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import lib.mobile.core.res.AttrResources;
import lib.mobile.core.res.DrawableResources;
import lib.mobile.core.res.IdResources;
import lib.mobile.core.res.LayoutResources;

public class MSPSvelToolbar extends Toolbar {

    private ImageView mLogoView;

    public MSPSvelToolbar(Context context) {
        // A null attribute set falls through to the three-argument constructor with the
        // toolbarStyle default, so code-built toolbars get the same styling as XML ones.
        this(context, null);
    }

    public MSPSvelToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, AttrResources.toolbarStyle);
    }

    public MSPSvelToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ViewGroup.inflate(context, LayoutResources.msp_view_sveltoolbar, this);
        // setLogoVisible uses this reference, so it relies on the inflated layout containing the
        // logo id.
        mLogoView = (ImageView) findViewById(IdResources.sveltoolbar_logo);
    }

    public void setIsVisible(boolean showToolbar) {
        // GONE removes the bar from layout entirely, so views below it move up rather than leaving
        // a blank gap.
        setVisibility(showToolbar ? VISIBLE : GONE);
    }

    public void setLogoVisible(boolean visible) {
        mLogoView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setWhiteToolbar(Boolean isWhiteToolbar) {
        // The Boolean is unboxed here, so passing null throws NullPointerException; false leaves
        // the current icons untouched rather than restoring defaults.
        if (isWhiteToolbar) {
            setNavigationIcon(DrawableResources.ic_back_green);
            setCollapseIcon(DrawableResources.ic_back_green);
        }
    }

    public void setWhiteToolbarWithCross(Boolean isWhiteToolbar){
        if (isWhiteToolbar){
            // Unlike setWhiteToolbar, only the navigation icon changes; the collapse icon keeps
            // its previous drawable.
            setNavigationIcon(DrawableResources.ic_close_green);
        }

    }
}
