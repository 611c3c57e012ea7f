package com.ralsator.android.secommon.view.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar
import app.res.AttrIds
import app.res.DrawableIds
import app.res.Ids
import app.resources.LayoutIds

/**
 * Toolbar whose title and logo are custom child views inflated from a layout, not the built-in
 * title; setters reach those views through nullable fields.
 */
class CommonToolbar(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : Toolbar(context, attrs, defStyleAttr) {

    private var contentLayout: FrameLayout? = null
    private var logoImage: ImageView? = null
    private var titleText: TextView? = null

    /**
     * Only this constructor inflates the custom content. When built through the three-argument
     * constructor, the view fields stay null and the title and logo setters do nothing.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, AttrIds.toolbarStyle) {
        inflateViews(context, attrs)
    }

    /**
     * Clears the toolbar's own title and shows the given text in the custom title view,
     * marking that view selected and focusable
     *
     * @param newTitle the new title
     */
    fun applyTitle(newTitle: String?) {
        // The built-in title is emptied so it does not render next to the custom title view.
        title = ""
        titleText?.apply {
            text = newTitle
            isSelected = true
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }

    /**
     * Inflates the custom toolbar content and looks up its views
     */
    fun inflateViews(context: Context, attrs: AttributeSet?) {
        // Passing this as root attaches the inflated layout as children of the toolbar, so the
        // findViewById lookups below only work after this call.
        inflate(context, LayoutIds.toolbarLayout, this)
        contentLayout = findViewById(Ids.toolbarContent)
        logoImage = findViewById(Ids.toolbarLogo)
        titleText = findViewById(Ids.toolbarTitle)
    }

    /**
     * Sets the gravity of the content container within the toolbar
     */
    fun setGravity(gravity: Int) {
        (contentLayout?.layoutParams as Toolbar.LayoutParams?)?.gravity = gravity
    }

    /**
     * Function to  make toolbar visible or not
     * @param shouldIsVisible when it is set to true then toolbar is visible other wise it hide it.
     */
    fun setIsVisible(shouldIsVisible: Boolean) {
        // GONE, not INVISIBLE, so the hidden toolbar takes no layout space.
        visibility = if (shouldIsVisible) View.VISIBLE else View.GONE
    }

    /**
     * Sets the visibility of the Logo
     *
     * @param isVisible true when the Logo is visible, false otherwise
     */
    fun setLogoVisible(isVisible: Boolean) {
        logoImage?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    /**
     * Function to set string in title of toolbar
     * @param text actual string to show as title
     */
    fun setTitleString(text: String) {
        title = ""
        titleText?.text = text
    }

    fun setTitleStringColor(@ColorInt color: Int) {
        titleText?.setTextColor(color)
    }

    /**
     * Visibility of the title text
     *
     * @param isVisible true to show the title text, false to hide it
     */
    fun setTitleStringVisibility(isVisible: Boolean) {
        titleText?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Modify 'title' text styling defined in a resource style
     *
     * @param resId the resource ID of the new style
     */
    fun setTitleStyle(@StyleRes resId: Int) {
        titleText?.setTextAppearance(resId)
        super.setTitleTextAppearance(context, resId)
    }

    /**
     * Function to set toolbar navigation icon
     * @param resId drawable resource of the icon; a value that is not positive clears the icon
     */
    fun setToolbarNavigationIcon(@DrawableRes resId: Int) {
        // Resource IDs of zero or below are treated as "no icon", and null removes the current
        // one.
        if (resId > 0)
            setNavigationIcon(resId)
        else
            setNavigationIcon(null)
    }

    /**
     * Function to set the white navigation and collapse icons
     * @param isWhiteToolbar true to show the navigation and collapse icons in white color
     */
    fun setWhiteToolbar(isWhiteToolbar: Boolean) {
        // False leaves the current icons as they are; it does not restore earlier ones.
        if (isWhiteToolbar) {
            val icon = DrawableIds.whiteNavigationIcon
            setNavigationIcon(icon)
            setCollapseIcon(icon)
        }
    }

    /**
     * Function to set a white cross as navigation icon
     * @param isWhiteToolbarWithCross true to show the white cross navigation icon
     */
    fun setWhiteToolbarWithCross(isWhiteToolbarWithCross: Boolean) {
        // False leaves the current navigation icon unchanged.
        if (isWhiteToolbarWithCross) {
            setNavigationIcon(DrawableIds.whiteCrossIcon)
        }
    }
}
