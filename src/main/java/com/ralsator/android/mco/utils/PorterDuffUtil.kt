/*
 * Loads an image from the string source with Glide and hands a decoded bitmap to a
 * DrawPorterDuffView. loadImage is the public entry: it starts a main-thread coroutine that calls
 * the private loadBitmap, which does nothing when the context is null.
 */
package com.ralsator.android.mco.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.ralsator.android.mco.R
import com.bumptech.glide.request.target.CustomTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.bumptech.glide.request.transition.Transition

internal class PorterDuffUtil {
    companion object {
        @SuppressLint("CheckResult")
        private fun loadBitmap(context: Context?, s: String?, view: DrawPorterDuffView) {
            context?.apply {
                Glide.with(this).asBitmap().load(s).placeholder(R.drawable.mco_img_preload).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The bitmap is copied as immutable, falling back to ARGB_8888 when its
                        // config is null, so the view receives a separate bitmap instead of
                        // Glide's instance.
                        view.loadBitmap(resource.copy(resource.config ?: Bitmap.Config.ARGB_8888, false))
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // do nothing
                    }
                })
            }
        }

        fun loadImage(context: Context?, s: String?, view: DrawPorterDuffView) {
            // Dispatchers.Main keeps the Glide into call on the main thread, which Glide requires.
            CoroutineScope(Dispatchers.Main).launch {
                loadBitmap(context, s, view)
            }
        }
    }
}
