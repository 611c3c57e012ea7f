/*
 * Declares Glide-backed image loading, prefetching and cache clearing; ImageCacheManager
 * implements it, turning each call's arguments into request options.
 */
package com.ralsator.android.secommon.managers

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target

/**
 * Provides common image loading and caching for the application.
 */
interface IImageCacheManager {

    fun loadIntoImageView(imageView: ImageView, url: String?, useScreenSize: Boolean)

    /**
     * In ImageCacheManager, resource ids of zero or less mean no placeholder or error drawable.
     */
    fun loadIntoImageView(imageView: ImageView, url: String?, placeHolderResId: Int?, errorResId: Int?, animate: Boolean)

    fun loadIntoImageView(imageView: ImageView, url: String?, placeHolder: Drawable?, error: Drawable?, animate: Boolean)

    fun loadIntoImageView(imageView:ImageView, url: String?, placeHolder: Drawable?, error: Drawable?, animate: Boolean, strategy : DiskCacheStrategy )

    /**
     * A null target only preloads into the cache; if the screen size is unknown, the size falls
     * back to 900 by 1400.
     */
    fun downloadImageIntoCache (url : String?, target : Target<Drawable>?) ;

    fun loadImageFromCache(imageView: ImageView, url: String?)

    fun clearAllImages()

    fun clearDiskCache()

    fun isInitialized() : Boolean
}
