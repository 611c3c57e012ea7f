package com.ralsator.android.secommon.managers

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.ralsator.android.secommon.util.ApplicationReferenceUtil
import com.ralsator.android.secommon.util.getScreenSize
import com.bumptech.glide.request.target.Target

/**
 * Builds requests through Glide. Loads that go through ApplicationReferenceUtil do nothing when
 * the application or its context is null.
 */
class ImageCacheManager (context:Context) : IImageCacheManager {

    private var glide : Glide? = null

    init {
        glide = Glide.get(context)
    }

    override fun clearAllImages() {
        glide?.clearMemory()
    }

    override fun clearDiskCache() {
        glide?.clearDiskCache()
    }

    override fun downloadImageIntoCache (url: String?, target : Target<Drawable>?) {
        ApplicationReferenceUtil.application?.applicationContext?.let {
            val screenSize = it.getScreenSize()
            // Fall back to a default size when the screen size is unknown.
            val width = screenSize?.width ?: 900
            val height = screenSize?.height ?: 1400
            Glide.with(it)
                    .load(url)
                    .override(width, height)
                    .let { request -> if (target != null) request.into(target) else request.preload() }
        }
    }

    /**
     * glide is assigned once in init and never reassigned in this class.
     */
    override fun isInitialized() : Boolean{
        return glide != null
    }

    override fun loadImageFromCache(imageView: ImageView, url: String?) {
        val options = (RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)) as RequestOptions
        Glide.with(imageView.context)?.load(url)?.apply(options)?.into(imageView)
    }

    /**
     * @param imageView
     * @param url optional
     * @param placeHolderResId optional
     * @param errorResId optional
     * @param animate if we want cross fade animation
     */
    override fun loadIntoImageView(imageView: ImageView, url: String?, placeHolderResId: Int?, errorResId: Int?, animate: Boolean) {
        // Ids of 0 or below count as absent. For example, placeHolderResId = 0 gives a null
        // placeholder, and the view shows no placeholder.
        val placeHolder = placeHolderResId?.takeIf { it > 0 }?.let {
            imageView.resources?.let { res -> ResourcesCompat.getDrawable(res, it, null) }
        }
        val error = errorResId?.takeIf { it > 0 }?.let {
            imageView.resources?.let { res -> ResourcesCompat.getDrawable(res, it, null) }
        }

        loadIntoImageView(imageView, url, placeHolder, error, animate)
    }

    /**
     * @param imageView
     * @param url optional
     * @param placeHolder optional
     * @param error optional
     * @param animate if we want cross fade animation
     */
    override fun loadIntoImageView(imageView: ImageView, url: String?, placeHolder: Drawable?, error: Drawable?, animate: Boolean) {

        var options: BaseRequestOptions<*> =
                (RequestOptions()
                        .placeholder(placeHolder)
                        .error(error)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE) as RequestOptions)

        // Glide's default transition is kept unless animate is false.
        if (!animate) {
            options = (options as RequestOptions).dontAnimate()
        }

        // Binds the request to the application context rather than the view's context. If that
        // context is null, the view is left untouched.
        ApplicationReferenceUtil.application?.applicationContext?.let {
            Glide.with(it)?.load(url)?.apply(options)?.into(imageView)
        }
    }

    /**
     * @param imageView
     * @param url optional
     * @param placeHolder optional
     * @param error optional
     * @param animate if we want cross fade animation
     * @param strategy the disk cache strategy to use
     */
    override fun loadIntoImageView(imageView: ImageView, url: String?, placeHolder: Drawable?, error: Drawable?, animate: Boolean, strategy : DiskCacheStrategy ) {

        var options : BaseRequestOptions<*> =
                (RequestOptions()
                        .placeholder(placeHolder)
                        .error(error)
                        .diskCacheStrategy(strategy) as RequestOptions)

        if (!animate) {
            options = (options as RequestOptions).dontAnimate()
        }

        ApplicationReferenceUtil.application?.applicationContext?.let {
            Glide.with(it)?.asDrawable()?.load(url)?.apply(options)?.into(imageView)
        }
    }

    /**
     * @param imageView
     * @param url optional
     * @param useScreenSize to override image size base on the device screen
     */
    override fun loadIntoImageView(imageView: ImageView, url: String?, useScreenSize: Boolean) {

        var options = (RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE) as RequestOptions)

        // When useScreenSize is true but the size is unknown, no override is applied.
        if (useScreenSize) {
            val screenSize = imageView.context.getScreenSize()
            screenSize?.let {
                options = options.override(it.width, it.height)
            }
        }

        // Uses the view's own context, unlike the application-context overloads above.
        Glide.with(imageView.context)?.load(url)?.apply(options)?.into(imageView)
    }

}
