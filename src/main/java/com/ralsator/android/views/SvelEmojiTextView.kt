package com.ralsator.android.views

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.emoji2.viewsintegration.EmojiTextViewHelper

class SvelEmojiTextView : SvelTextView {

    // Created lazily because the super constructor may call the overridden setters first.
    private var emojiTextViewHelper: EmojiTextViewHelper? = null
        get() {
            // Any access builds the helper on first use, so the `!!` calls below get a non-null
            // value even when a setter runs inside the super constructor.
            if (field == null) { field = EmojiTextViewHelper(this) }
            return field!!
        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Both constructors run this after the super constructor returns, so the emoji
        // transformation method is set last.
        emojiTextViewHelper!!.updateTransformationMethod()
    }

    override fun setAllCaps(allCaps: Boolean) {
        super.setAllCaps(allCaps)
        emojiTextViewHelper!!.setAllCaps(allCaps)
    }

    override fun setFilters(filters: Array<InputFilter>) {
        // The helper's result replaces the caller's array, so super always stores the array the
        // helper returns.
        super.setFilters(emojiTextViewHelper!!.getFilters(filters))
    }
}
