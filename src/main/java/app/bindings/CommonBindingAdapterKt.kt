/*
 * Data binding adapters that turn model values such as dates, prices, points, promos, color
 * strings, fonts and image URLs into text, visibility, colors and images on Android views, plus
 * builders that create tick marks, punch icons and "how it works" rows at runtime. Image adapters
 * go through a few loaders: loadImageOrLocalAsset and loadGlideImage start Glide requests with the
 * application context and a spinner from createProgressDrawable, and the two porter-duff loaders
 * hand the work to a coroutine on the IO dispatcher. Color strings are parsed with
 * Color.parseColor, and several adapters fall back to a resource color when the string is empty or
 * cannot be parsed. The view builders clear their container before adding new children, so
 * rebinding replaces the views instead of adding more.
 */
@file:JvmName("CommonBindingAdapterKt")

package app.bindings

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.databinding.TextItemBinding
import app.model.RewardTab
import app.model.RewardsSection
import app.res.ColorDimens
import app.res.Dimens
import app.res.DrawableIds
import app.res.Ids
import com.pelvitec.eleven.selfcheckout.StringResources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ralsator.android.secommon.util.ApplicationReferenceUtil
import com.ralsator.android.secommon.util.CurrencyUtil
import com.ralsator.android.secommon.util.DateTimeUtil
import com.ralsator.android.secommon.util.FontsManager
import com.ralsator.android.secommon.util.ImageResourceUtil
import com.ralsator.android.secommon.util.PorterDuffUtil
import com.ralsator.android.secommon.util.PorterDuffUtilDelivery
import com.ralsator.android.secommon.util.convertDpToPixel
import com.ralsator.android.secommon.view.customViews.DrawPorterDuffView
import com.ralsator.android.secommon.view.customViews.DrawPorterDuffViewDelivery
import com.ralsator.android.secommon.view.customViews.ProgressButton
import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel
import com.ralsator.android.sedatalayer.models.database.PromoDBModel
import com.ralsator.android.sedatalayer.models.database.SectionContentItemDBModel
import deal.DealType
import deal.getIconRes
import deal.getTitleRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.barcode.ui.DealsItemHolder2.PointBarItem

/**
 * Only the keys "setting" and "rightArrow" map to drawables. Any other non-empty key leaves
 * iconDrawable null, and the final setImageDrawable(null) then clears the image. A null or empty
 * url does nothing at all.
 */
private fun loadIconDrawable(imageView: ImageView, url: String?, tintColor: Int) {
    url?.takeIf { it.isNotEmpty() }?.let { link ->
        var iconDrawable: Drawable? = null
        if (link == "setting") {
            iconDrawable = ResourcesCompat.getDrawable(
                imageView.resources,
                DrawableIds.settingIcon,
                null
            )
        } else if (link == "rightArrow") {
            iconDrawable = ResourcesCompat.getDrawable(
                imageView.resources,
                DrawableIds.rightArrowIcon,
                null
            )
        }
        try {
            // tintColor is a string resource id, and the color is parsed from that resource's
            // text. If the text is not a valid color string, parseColor throws, the exception is
            // swallowed, and the icon is shown without a tint.
            val parsedColor = Color.parseColor(imageView.resources.getString(tintColor))
            iconDrawable?.setTint(parsedColor)
        }catch (e:IllegalArgumentException){}
        imageView.setImageDrawable(iconDrawable)
    }
}

@BindingAdapter("setExpirationLabel")
fun setExpirationLabel(view: TextView, date: String?) {
    // A missing date means there is no expiry to show, so the view gets the fixed
    // final-transactions text instead.
    if (date.isNullOrEmpty()) {
        view.text = "All points transactions are final."
    } else {
        // The value is read in ISO-style UTC form (year-month-day, 'T', time, 'Z') and shown as
        // MM/dd/yy.
        val formattedDate =
            DateTimeUtil.convertTimeFormat(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MM/dd/yy")
        view.text = "Offer expires $formattedDate"
    }
}

@BindingAdapter("setExpirationLabel", "itemType")
fun setExpirationLabelByItemType(view: TextView, date: String?, itemType: RewardsSection?) {
    // REWARDS ignores the date entirely. MY_REWARDS says "Rewards expires", while DEALS, a null
    // itemType and any other section all use the "Offer expires" wording.
    when (itemType) {
        RewardsSection.REWARDS -> {
            view.text = "All points transactions are final."
        }

        RewardsSection.MY_REWARDS -> {
            val formattedDate =
                DateTimeUtil.convertTimeFormat(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MM/dd/yy")
            view.text = "Rewards expires $formattedDate"
        }

        RewardsSection.DEALS -> {
            val formattedDate =
                DateTimeUtil.convertTimeFormat(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MM/dd/yy")
            view.text = "Offer expires $formattedDate"
        }

        else -> {
            val formattedDate =
                DateTimeUtil.convertTimeFormat(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MM/dd/yy")
            view.text = "Offer expires $formattedDate"
        }
    }
}

@BindingAdapter("setAboutText")
fun setAboutText(view: TextView, itemType: String) {
    // "my_rewards" and "reward" share the same resource. Any other value, such as an unknown type,
    // blanks the text.
    val res = when (itemType) {
        "deal" -> {
            view.resources.getString(StringResources.aboutDeal)

        }

        "my_rewards" -> {
            view.resources.getString(StringResources.aboutReward)

        }

        "reward" -> {
            view.resources.getString(StringResources.aboutReward)

        }

        else -> ""
    }
    view.text = res
}


@BindingAdapter("setDeliveryItemPrice")
fun setDeliveryItemPriceWithCurrency(view: TextView, price: Int?) {
    // A null price clears the text, so a recycled view does not keep the previous item's price.
    price?.let {
        val res1 = CurrencyUtil.convertCurrencyIntToString(price)
        view.text = res1
    } ?: kotlin.run {
        view.text = ""
    }

}

@BindingAdapter("setDeliveryPromoText")
fun setDeliveryPromoText(view: TextView, promoDb: List<PromoDBModel>?) {
    // Only the first promo in the list is used. A null list, an empty list or a blank short
    // description all hide the view with INVISIBLE, which keeps its layout space.
    promoDb?.takeIf { it.isNotEmpty() }?.let { promoDBModel ->
        val promoShortDesc = promoDBModel[0].promoShortDesc
        if (promoShortDesc.isNullOrEmpty()) {
            view.visibility = View.INVISIBLE
        } else {
            view.visibility = View.VISIBLE
            view.text = promoDBModel[0].promoShortDesc
        }

    } ?: kotlin.run {
        view.visibility = View.INVISIBLE
    }
}

@SuppressLint("SetJavaScriptEnabled")
@BindingAdapter("app:bindWebViewLoad")
fun setWebDataUrl(webView: WebView, url: String?) {
    // The settings are applied on every bind, even when the url is empty and nothing gets loaded.
    webView.settings.apply {
        setSupportZoom(false)
        javaScriptEnabled = true
        domStorageEnabled = true
        setSupportMultipleWindows(true)
    }
    if (!url.isNullOrEmpty()) {
        webView.loadUrl(url)
    }

}

@BindingAdapter("setDeliveryItemPromoPrice")
fun setDeliveryItemPromoPrice(view: TextView, promoDb: List<PromoDBModel>?) {
    // Like setDeliveryPromoText, only the first promo is read. A price that is present is drawn
    // with a strike-through flag added to the current paint flags.
    promoDb?.takeIf { it.isNotEmpty() }?.let {
        val promoPrice = promoDb[0].promoPrice
        if (promoPrice == null) {
            view.visibility = View.INVISIBLE
        } else {
            view.visibility = View.VISIBLE
            view.text = CurrencyUtil.convertCurrencyIntToString(promoDb[0].promoPrice)
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

    } ?: kotlin.run {
        view.visibility = View.INVISIBLE
    }
}


@BindingAdapter("setRewardItemText", "setTotalPoints", "setItemPoints")
fun setAvailableText(view: TextView, rewardText: String?, totalPoint: Double, itemPoint: Double) {
    view.text = rewardText
    // The item counts as affordable when the user's total covers its cost. For example, a total of
    // 500 against a cost of 300 uses the active color, while 200 against 300 uses the fixed
    // literal color.
    if (totalPoint >= itemPoint) {
        view.setTextColor(ContextCompat.getColor(view.context, ColorDimens.activeColor))
    } else {
        view.setTextColor(Color.parseColor("#C3C3C3"))
    }
}

@BindingAdapter("setRewardItemPoints")
fun setRewardItemPoints(view: TextView, pointsText: String?) {
    // Everything from the first dot onward is dropped before "pts" is appended. For example,
    // "150.0" becomes "150pts", and a null string gives just "pts".
    val result: String = "${pointsText?.split(".")?.get(0) ?: ""}pts"
    view.text = result
}

@BindingAdapter("setMyRewardsExpirationLabel")
fun setMyRewardsExpirationDate(view: TextView, date: String?) {
    val result: String
    // A single space, rather than an empty string, is set when there is no date.
    if (date.isNullOrEmpty()) {
        result = " "
    } else {
        val formattedDate =
            DateTimeUtil.convertTimeFormat(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MM/dd/yy")
        result = "Reward expires $formattedDate"
    }
    view.text = result
}

@BindingAdapter("setGifSupportImageWithDefaultLocalAsset")
fun setGifSupportImageWithDefaultAsset(view: ImageView, url: String?) {
    loadImageOrLocalAsset(view, url, animateGiF = true)
}

@BindingAdapter("setImageWithDefaultLocalAsset")
fun setImageWithDefaultAsset(view: ImageView, url: String?) {
    loadImageOrLocalAsset(view, url)
}

private const val localAssetPrefixStart = "local-asset://"

fun loadImageOrLocalAsset(view: ImageView, url: String?, animateGiF: Boolean = false) {
    url?.let {
        // The prefix is matched without regard to case. Any other url, such as an http link, goes
        // through Glide.
        if (it.startsWith(localAssetPrefixStart, ignoreCase = true)) {
            // Local assets are drawable resources looked up by name
            val localAssetName = url.substringAfter(localAssetPrefixStart)
            // An empty name, or a name with no matching drawable, leaves the view's current image
            // unchanged.
            if (localAssetName.isNotEmpty()) {
                val localImageRes = ImageResourceUtil.getDrawableIdByResName(localAssetName)
                localImageRes?.let { resId ->
                    view.setImageResource(resId)
                }
            } else {
                Unit
            }
        } else {
            val currentContext = view.context

            // The spinner must be started here, because Glide only draws it as a static
            // placeholder drawable.
            val circularProgress = createProgressDrawable(currentContext)
            circularProgress.start()
            var requestOptions = RequestOptions()
                .placeholder(circularProgress)
                .error(null)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            // dontAnimate stops Glide from animating the result. It is skipped when animateGiF is
            // true so that animated GIFs can play.
            if (!animateGiF) {
                requestOptions = requestOptions.dontAnimate()
            }
            // The request uses the application context, so it follows the application lifecycle
            // rather than the hosting screen's. If no application is available, nothing is loaded.
            ApplicationReferenceUtil.getApplication()?.applicationContext?.let { context ->
                Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .apply(requestOptions)
                    .into(view)
            }
        }
    } ?: kotlin.run {
        // A null url paints the default background color behind the view and leaves the image
        // untouched.
        view.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                ColorDimens.defaultBackground
            )
        )
    }

}


@BindingAdapter("setItemRewardsImage", "setErrorDrawable", "setItemPoints", "setTotalPoints")
fun setRewardsItemImage(view: DrawPorterDuffView, url: String?, errorDrawable: Int,itemPoints:Double?,totalPoints:Double?) {
    url?.let {
        ContextCompat.getDrawable(view.context, errorDrawable)

        val currentContext = view.context
        val circularProgress = createProgressDrawable(currentContext)
        circularProgress.start()
        // The bitmap is fetched and drawn by PorterDuffUtil on a background coroutine. A null url
        // skips loading entirely.
        loadIntoPorterDuffView(view.context, url, view)
    }

}

@BindingAdapter("loadImageIntoPorterDuffView")
fun setLoadImageIntoPorterDuffView(view: DrawPorterDuffViewDelivery, url: String?) {

    val currentContext = view.context
    val circularProgress = createProgressDrawable(currentContext)
    circularProgress.start()
    // Unlike setRewardsItemImage, a null url is passed on to the delivery loader.
    loadIntoPorterDuffViewDelivery(view.context, url, view)
}



@BindingAdapter("layoutConstraintGuideBegin")
fun Guideline.setGuidelineBegin(begin: Float) {
    (layoutParams as ConstraintLayout.LayoutParams).guidePercent = begin
    // Assigning layoutParams back to itself makes the view pick up the changed guidePercent and
    // request a new layout. Without it, the guideline would not move. The bound value is used as a
    // fraction of the parent, not as a begin offset.
    layoutParams = layoutParams
}

@BindingAdapter("setItemImage", "setErrorDrawable")
fun setItemImage(view: ImageView, url: String?, errorDrawable: Int) {
    url?.let {
        val dynamicDrawable = ContextCompat.getDrawable(view.context, errorDrawable)

        val currentContext = view.context
        val circularProgress = createProgressDrawable(currentContext)
        circularProgress.start()
        loadGlideImage(
            view,
            url,
            error = dynamicDrawable,
            placeholder = circularProgress
        )
    } ?: kotlin.run {
        view.setImageDrawable(ContextCompat.getDrawable(view.context, errorDrawable))
    }

}

@BindingAdapter("setUpTicks")
fun setUpTicks(layout: ConstraintLayout, list: List<PointBarItem>?) {
    // A null list leaves the existing ticks in place, while a non-null list always rebuilds them
    // from scratch.
    list ?: return
    layout.removeAllViews()
    // The last item gets no tick, so a list of n items gives n - 1 ticks. An empty list gives no
    // ticks.
    val list2 = list.dropLast(1)
    // Every tick gets a generated id, because ConstraintSet addresses views by id. Each tick is
    // added to the layout before the set is cloned so that the clone includes it.
    val views = list2.map {
        ImageView(layout.context).apply {
            id = View.generateViewId()
            layoutParams = createTickLayoutParams(
                layout.resources.getDimensionPixelSize(Dimens.tickSize),
                layout.resources.getDimensionPixelSize(Dimens.tickSize)
            )
            setImageDrawable(ContextCompat.getDrawable(layout.context, DrawableIds.tickIcon))
            layout.addView(this)
        }
    }
    val set = ConstraintSet()
    set.clone(layout)

    views.forEachIndexed { index, imageView ->
        listOf(
            ConstraintSet.TOP,
            ConstraintSet.LEFT,
            ConstraintSet.RIGHT,
            ConstraintSet.BOTTOM
        ).forEach {
            // The id 0 is ConstraintSet.PARENT_ID, so each tick is pinned to all four parent edges
            // and centered by default.
            set.connect(imageView.id, it, 0, it)
        }
        // The horizontal bias then moves the tick along the bar. For example, a percentLocation of
        // 0.25 puts it a quarter of the way from left to right.
        set.setHorizontalBias(imageView.id, list2[index].percentLocation)
    }
    set.applyTo(layout)
}

private fun createTickLayoutParams(width: Int, height: Int): ConstraintLayout.LayoutParams {
    return ConstraintLayout.LayoutParams(width, height)
}

@BindingAdapter("app:visibleOrGone")
fun setVisibleOrGone(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * A distinct JVM name is required here. This extension and the top-level adapter would otherwise
 * both compile to a static setVisibleOrGone(View, boolean) and clash.
 */
@JvmName("setVisibleOrGoneOn")
fun View.setVisibleOrGone(isVisible: Boolean) = setVisibleOrGone(this, isVisible)

@BindingAdapter("app:visibleOrHidden")
fun setVisibleOrHidden(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("app:animateProgressButton")
fun showProgressWithAnimation(view: ProgressButton, isVisible: Boolean) {
    if (isVisible) {
        view.showProgress()
    } else {
        view.hideProgress()
    }
}

@BindingAdapter("setUnderlineText")
fun TextView.setUnderlineText(text: String) {
    val content = SpannableString(text)
    // The underline span covers the whole string, from index 0 to its length.
    content.setSpan(UnderlineSpan(), 0, content.length, 0)
    setText(content)
}

@BindingAdapter("setPunchesNeeded", "setPunchesEarned")
fun setPunchIndicators(layout: LinearLayout, punchesNeeded: Int, punchesEarned: Int) {
    val context = layout.context
    layout.removeAllViews()
    (1..punchesNeeded).forEach { count ->
        ImageView(context).also { iv ->
            iv.id = View.generateViewId()
            // mutate() gives each icon its own drawable state. Without it, tinting one icon could
            // change every icon loaded from the same resource.
            val punchIcon = ContextCompat.getDrawable(context, DrawableIds.punchIcon)?.mutate()
            var needed = punchIcon
            // Punches are numbered from 1. For example, with 5 needed and 2 earned, icons 1 and 2
            // are tinted and icons 3 to 5 have their tint cleared. A value of punchesNeeded at or
            // below 0 adds no icons.
            if (count <= punchesEarned) {
                needed?.setTint(ContextCompat.getColor(context, ColorDimens.tintColor))
            } else {
                needed?.setTintList(null)
            }
            iv.setImageDrawable(needed)
            val margin =
                if (count == punchesNeeded) 0 else iv.resources.getDimensionPixelSize(Dimens.spacing)
            val size = iv.resources.getDimensionPixelSize(Dimens.size)
            val layoutParams = LinearLayout.LayoutParams(size, size).apply {
                setMargins(0, 0, margin, 0)
            }
            iv.layoutParams = layoutParams
            layout.addView(iv)
        }
    }
}

@BindingAdapter("setPunchesNeeded", "setPunchesEarned")
fun setPunchesRemaining(textView: TextView, punchesNeeded: Int, punchesEarned: Int) {
    // For example, 10 needed and 3 earned gives "7 more to go!". With 0 earned, the starting
    // prompt is shown instead of a count.
    val remaining = punchesNeeded - punchesEarned
    textView.text =
        if (punchesEarned != 0) {
            "$remaining more to go!"
        } else "Buy 1 to start"
}

@BindingAdapter("setPointStreakProgressBar")
fun ProgressBar.setProgress(currentPoints: Float?) {
    // The fraction is truncated, so 7.9 becomes 7, and a null value resets the bar to 0.
    progress = currentPoints?.toInt() ?: 0
}

@BindingAdapter("setPaddingBottom")
fun TextView.setPaddingForRewardType(type: String?) {
    // The comparison ignores case. A non-matching or null type leaves the padding as it was.
    if (type.equals(RewardTab.REWARD.value, true)) {
        setPadding(0, 0, 0, convertDpToPixel(60, context))
    }
}

@BindingAdapter("loadImageSrc")
fun loadDrawerMenuImages(view: ImageView, url: String?) {
    url?.let {
        // A null url does nothing, so the view keeps whatever image it had.
        val dynamicDrawable = ContextCompat.getDrawable(view.context, ColorDimens.placeholder)
        val currentContext = view.context
        val circularProgress = createProgressDrawable(currentContext)
        circularProgress.start()
        loadGlideImage(
            view,
            url,
            error = dynamicDrawable,
            placeholder = circularProgress
        )
    }

}

@BindingAdapter("loadIconDrawable", "iconTintColor")
fun loadDrawableIcon(view: ImageView, icon: String?, iconTintColor: Int) {
    loadIconDrawable(view, icon, iconTintColor)
}

@BindingAdapter("setDealsTypeText")
fun setDealsTypeText(view: TextView, type: String){
    // The title resource is chosen by the deal type that DealType.fromValue resolves from the raw
    // string.
    view.text = view.resources.getString(DealType.fromValue(type).getTitleRes())
}

@BindingAdapter("setDealTypeImage")
fun setDealTypeImage(view: ImageView, type: String){
    // If the type has no icon resource, the current image is left unchanged.
    DealType.fromValue(type).getIconRes()?.let {
        view.setImageDrawable(ResourcesCompat.getDrawable(view.resources, it,null))
    }
}

@BindingAdapter("setDeliverySizeLabel")
fun setDeliverySizeLabel(view: TextView, model: SectionContentItemDBModel?){
    model ?: return
    val sizeValue = model.sizeValue
    val calories = model.calories
    // Both parts give "size . calories", for example "12 oz . 150 Cal". Size alone gives the size,
    // and calories without a size give an empty text.
    val text = if (!sizeValue.isNullOrEmpty() && !calories.isNullOrEmpty()){
        "$sizeValue . $calories"
    } else if (!sizeValue.isNullOrEmpty()) sizeValue else ""
    view.text = text
}

@BindingAdapter("setDealImage", "setDealDefaultType")
fun setDealImage(view: ImageView, url: String?, dealType: String?){
    // The deal-type icon is tinted with the filter color using SRC_ATOP and placed into the icon
    // layer of the layered deal drawable.
    val drawable =DealType.fromValue(dealType).getIconRes()?.let {
        ResourcesCompat.getDrawable(view.resources, it,null)
    }

    val porterDuffColorFilter = PorterDuffColorFilter(ContextCompat.getColor(view.context, ColorDimens.filterColor), PorterDuff.Mode.SRC_ATOP)
    drawable?.colorFilter = porterDuffColorFilter
    (ResourcesCompat.getDrawable(view.resources, DrawableIds.dealLayers, null) as LayerDrawable).also { layerDrawable ->
        layerDrawable.setDrawableByLayerId(Ids.dealIconLayer, drawable)
        url?.let {
            val currentContext = view.context
            val circularProgress = createProgressDrawable(currentContext)
            circularProgress.start()
            // The spinner is the placeholder, and the layered drawable is used as the error image,
            // so a failed load falls back to the deal-type artwork.
            loadGlideImage(view, url,circularProgress, layerDrawable)
        }?: kotlin.run {
            // With no url, the layered deal drawable is shown directly.
            view.setImageDrawable(layerDrawable)
        }
    }
}

@BindingAdapter("setTextAndVisibility", "setColor")
fun TextView.setTextAndVisibility(text: String?, color: String?) {
    // Empty or null text hides the view with GONE. A null color keeps the current text color,
    // while an unparseable one falls back to the default text color.
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        setText(text)
        this.visibility = View.VISIBLE
        color?.let {
            setTextColorOrDefault(this, color, ContextCompat.getColor(context, ColorDimens.defaultTextColor))
        }
    }
}

@BindingAdapter("setTextColor", "defaultTextColor")
fun setTextColorOrDefault(textView: TextView, colorString: String?, @ColorInt defaultColor: Int) {
    // The default color is applied only when parsing or setting the parsed color fails.
    if (!trySetTextColor(textView, colorString)) {
        textView.setTextColor(defaultColor)
    }
}

private fun trySetTextColor(textView: TextView, colorString: String?): Boolean {
    // Any exception raised while parsing or applying the color is caught and reported as false.
    return try {
        textView.setTextColor(Color.parseColor(colorString))
        true
    } catch (e: Exception) {
        false
    }
}

@BindingAdapter("setFeedItemDataTile")
fun setFeedItemTitle(textView: TextView, item: FeedItemDBModel?) {
    item?.let {
        // The title is shown only when the item, its data and its title are all non-null. An empty
        // title still makes the view visible.
        it.data?.title?.let {
            textView.visibility = View.VISIBLE
            textView.text = it
        } ?: kotlin.run {
            textView.visibility = View.GONE
        }
    } ?: kotlin.run {
        textView.visibility = View.GONE
    }
}

@BindingAdapter("setFeedItemCaretVisibility")
fun setFeedItemCaretVisibility(imageView: ImageView, item: FeedItemDBModel?) {
    item?.let {
        // The caret is shown only when the call-to-action action is non-empty. A null data object
        // counts as empty.
        val isVisible = !it.data?.ctaButtonAction.isNullOrEmpty()
        imageView.visibility = if (isVisible) View.VISIBLE else View.GONE
    } ?: kotlin.run {
        imageView.visibility = View.GONE
    }
}

@BindingAdapter("setFeedTextColor","setFeedDefaultTextColor")
fun TextView.setFeedTextColor(textColor: String?, defaultTextColor:Int) {
    // Empty or null strings go straight to the default color, and a malformed one reaches it
    // through setTextColorOrDefault.
    if (!textColor.isNullOrEmpty()){
        setTextColorOrDefault(this, textColor, defaultTextColor)
    }else{
        setTextColor(defaultTextColor)
    }
}

@BindingAdapter("setFontSize")
fun TextView.setFontSize(size:Float){
    // The size is interpreted in scaled pixels, so it follows the user's font scale.
    setTextSize(TypedValue.COMPLEX_UNIT_SP,  size)
}

@BindingAdapter("setFontType", "setWeight")
fun TextView.setFontType(
    fontType: FontsManager.FontsNames,
    fontWeight: FontsManager.FontsWeight,
) {
    // RIGHT_GROTESK ignores the requested weight. Any font name not listed falls back to regular
    // Roboto.
    val typface = when (fontType) {
        FontsManager.FontsNames.ROBOTO -> FontsManager.getRoboto(context, fontWeight)
        FontsManager.FontsNames.BASIS_GROTESQUE -> FontsManager.getBasisGrotesque(
            context,
            fontWeight
        )
        FontsManager.FontsNames.RIGHT_GROTESK -> FontsManager.getRightGrotesk(context)
        else -> FontsManager.getRoboto(context, FontsManager.FontsWeight.REGULAR)
    }
    setTypeface(typface)
}

@BindingAdapter("pointStreakHowItWorkTopMargin")
fun setTopMarginForHowItWork(view: View, topMargin: Boolean) {
    // The cast requires the parent to use margin-based layout params. All four margins are
    // replaced, not just the top one.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    if (topMargin) {
        params.setMargins(0, 0, 0,0)
    } else {
        params.setMargins(0, view.resources.getDimensionPixelSize(Dimens.size), 0,0)
    }
    view.layoutParams = params
}

@BindingAdapter("setBackground")
fun setBackground(view: ProgressButton, enable: Boolean) {
    // Color resource ids, not resolved color values, are handed to both the stroke and the
    // background.
    val color = if (enable) ColorDimens.activeColor else ColorDimens.inactiveColor
    view.setStrokeColor(color)
    view.setBackground(color)
}

@BindingAdapter("setBackgroundColor")
fun ViewGroup.setBackgroundColor(color: String?) {
    // A null or empty string gets the default background color. Any other string is parsed
    // directly.
    color?.let {
        if (it.isEmpty()){
            setBackgroundColor(ContextCompat.getColor(context, ColorDimens.defaultBackground))
        }else{
            setBackgroundColor(Color.parseColor(color))
        }
    }?: kotlin.run {
        setBackgroundColor(ContextCompat.getColor(context, ColorDimens.defaultBackground))
    }
}

@BindingAdapter("setCollectionFeedBackgroundColor")
fun LinearLayout.setCollectionFeedBackground(item: FeedItemDBModel?){
    item?.let {
        // The color is validated before use, so a missing or malformed value gets the collection
        // background instead.
        if(it.backgroundColor.isNullOrEmpty() || runCatching { Color.parseColor(it.backgroundColor) }.isFailure){
            setBackgroundColor(ContextCompat.getColor(context, ColorDimens.collectionBackground))
        }else {
            // Because backgroundColor is a String, this resolves to the ViewGroup string overload
            // above, not the platform int setter.
            setBackgroundColor(it.backgroundColor)
        }
    }?: kotlin.run {
        setBackgroundColor(ContextCompat.getColor(context, ColorDimens.collectionBackground))
    }
}

fun loadGlideImage(view: ImageView?, url: String?, placeholder: Drawable?, error: Drawable?) {
    val requestOptions = RequestOptions().apply {
        placeholder(placeholder)
        error(error)
        diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    }
    // A null view or a missing application skips the load. Animation is always turned off for
    // these requests.
    ApplicationReferenceUtil.getApplication()?.applicationContext?.also {context->
        view?.also {
            Glide.with(context)
                .load(url)
                .apply(requestOptions.dontAnimate())
                .into(view)
        }
    }
}


fun loadIntoPorterDuffView(context: Context, photoUrl: String, view: DrawPorterDuffView) {
    // The background is set right away on the calling thread, before the bitmap load starts.
    view.setBackgroundResource(DrawableIds.background)
    // The scope is created for each call and is not tied to the view, so the load is not cancelled
    // when the view goes away.
    CoroutineScope(Dispatchers.IO).launch {
        PorterDuffUtil.loadBitmap(context, photoUrl, view)
    }
}

fun loadIntoPorterDuffViewDelivery(context: Context, photoUrl: String?, view: DrawPorterDuffViewDelivery) {
    CoroutineScope(Dispatchers.IO).launch {
        PorterDuffUtilDelivery.loadBitmap(context, photoUrl, view)
    }
}

@BindingAdapter("createHowItWorkRows")
fun createHowItWorkRows(layout: LinearLayout, items: List<PointBarItem>?) {
    // A null list keeps the existing rows, while a non-null list rebuilds them.
    items ?: return
    layout.removeAllViews()
    val inflater = LayoutInflater.from(layout.context)
    var pointsNeeded = 0
    // Each row's title shows the difference from the previous threshold. For example, thresholds
    // of 100, 250 and 500 give "100 Points", "150 Points" and "250 Points". The subtitle keeps
    // only the text before the first comma.
    items.forEach { item ->
        TextItemBinding.inflate(inflater, layout, false).also { binding ->
            val subTitle = if (item == items.last()){
                "${item.text?.substringBefore(",")}"
            }else{
                "${item.text?.substringBefore(",")} more"
            }
            binding.subtitle = subTitle
            binding.title = "${item.pointNeeded - pointsNeeded} Points"
            pointsNeeded = item.pointNeeded
            // The first row, and any row equal to it, is bound as not expanded.
            binding.expanded = items.first() != item
            // Bindings are executed now so that the row's views are filled in before the row is
            // added to the layout.
            binding.executePendingBindings()
            layout.addView(binding.root)
        }
    }
}

/**
 * The stroke width and radius are pixel values. The progress color is applied with SRC_IN, through
 * BlendModeColorFilter on API 29 and above and the PorterDuff mode setter on older versions.
 */
private fun createProgressDrawable(currentContext: Context): CircularProgressDrawable {
    val circularProgress = CircularProgressDrawable(currentContext)
    circularProgress.strokeWidth = 8f
    circularProgress.centerRadius = 30f
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        circularProgress.colorFilter = BlendModeColorFilter(
            ContextCompat.getColor(currentContext, ColorDimens.progressColor),
            BlendMode.SRC_IN
        )
    }else{
        circularProgress.setColorFilter(ContextCompat.getColor(currentContext, ColorDimens.progressColor), PorterDuff.Mode.SRC_IN)
    }

    return circularProgress
}
