package com.ralsator.android.mco.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.b_2
import com.ralsator.android.mco.R
import g9.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PorterDuffUtil {
    companion object {
        @SuppressLint("CheckResult")
        private fun loadBitmap(context: Context?, s: String?, view: DrawPorterDuffView) {
            // A null context skips the load entirely, so the view keeps whatever it already shows.
            context?.apply {
                b_2.u(this).b().G0(s).Z(R.drawable.mco_img_preload).y0(object : c_2<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: h9.b_2<in Bitmap>?) {
                        view.loadBitmap(resource)
                    }

                    // The view is left untouched on clear, so the last bitmap it was given stays
                    // in place.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // do nothing
                    }
                })
            }
        }

        fun loadImage(context: Context?, s: String?, view: DrawPorterDuffView) {
            // Dispatches to the main thread so the load always starts there, whichever thread
            // calls this.
            CoroutineScope(Dispatchers.Main).launch {
                loadBitmap(context, s, view)
            }
        }
    }
}
