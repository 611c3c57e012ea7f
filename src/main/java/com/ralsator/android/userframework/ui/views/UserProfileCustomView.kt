/*
 * Compound view with a title, subtitle, image and separator, all set once from XML attributes in
 * the constructor. Afterwards the setters change the displayed views, while the getters return the
 * values kept in fields, which only setTitle also updates.
 */
package com.ralsator.android.userframework.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.LayoutIds
import app.res.StyleableIds
import app.resources.ViewIds

class UserProfileCustomView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {


    private lateinit var rootView: View
    private lateinit var titleView: TextView
    private lateinit var subTitleView: TextView
    private lateinit var imageView: ImageView
    private lateinit var separatorView: View

    private var title: String? = null
    private var subTitle: String? = null

    /**
     * These hold View visibility codes read from integer attributes; the default 0 is
     * View.VISIBLE, so a missing attribute leaves the view shown.
     */
    private var subTitleVisibility = 0
    private var imageVisibility = 0
    private var imageDrawable: Drawable? = null
    private var separatorVisibility = 0


    init {
        rootView = LayoutInflater.from(context).inflate(LayoutIds.user_profile_custom_view, this, true)
        titleView = rootView.findViewById(ViewIds.profile_title)
        subTitleView = rootView.findViewById(ViewIds.profile_subtitle)
        imageView = rootView.findViewById(ViewIds.profile_image)
        separatorView = rootView.findViewById(ViewIds.profile_separator)
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, StyleableIds.UserProfileCustomView, 0, 0)
        title = typedArray.getString(StyleableIds.UserProfileCustomView_title)
        subTitle = typedArray.getString(StyleableIds.UserProfileCustomView_subTitle)

        subTitleVisibility = typedArray.getInteger(StyleableIds.UserProfileCustomView_subTitleVisibility, 0)
        imageVisibility = typedArray.getInteger(StyleableIds.UserProfileCustomView_imageVisibility, 0)
        imageDrawable = typedArray.getDrawable(StyleableIds.UserProfileCustomView_image);
        separatorVisibility = typedArray.getInteger(StyleableIds.UserProfileCustomView_separatorVisibility, 0);

        titleView.text = title
        subTitleView.text = subTitle
        subTitleView.gravity = (Gravity.CENTER or Gravity.CENTER_HORIZONTAL)
        // The raw integer is assigned as the visibility, so the attribute values must be
        // View.VISIBLE, INVISIBLE or GONE codes.
        subTitleView.visibility = subTitleVisibility
        imageView.setImageDrawable(imageDrawable)
        imageView.visibility = imageVisibility
        separatorView.visibility = separatorVisibility
        // Recycled only after every attribute has been read.
        typedArray.recycle()
    }

    /**
     * Returns the drawable from XML, not one passed later to setImageDrawable.
     */
    fun getImageDrawable(): Drawable? {
        return imageDrawable
    }

    /**
     * Returns the XML subtitle; setSubTitle changes only the shown text.
     */
    fun getSubTitle(): String? {
        return subTitle
    }

    fun getTitle(): String? {
        return title
    }

    fun setImageDrawable(drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }

    fun setSubTitle(subTitle: String?) {
        subTitleView.text = subTitle
    }

    fun setSubTitleLeftDrawable(@DrawableRes res: Int) {
        // The padding of 20 is in pixels. The drawable goes on the left with none on the other
        // three sides, replacing any set before.
        subTitleView.compoundDrawablePadding = 20
        subTitleView.setCompoundDrawablesWithIntrinsicBounds(
            res,
            0,
            0, 0
        )
    }

    fun setTitle(title: String?) {
        this.title = title
        titleView.text = title
    }
}
