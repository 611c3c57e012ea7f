/*
 * Builds an onboarding sheet from an OnboardingModel: a top-rounded surface holding a Stories
 * carousel of static images or Lottie animations, with a persistent area of title, subtitle,
 * bullet rows and an optional call-to-action button below it. OnboardingTemplate owns a modal
 * bottom sheet state and a coroutine scope, and it passes a close callback down to
 * OnboardingContent, which gives it to Stories as onFinish. OnboardingContent keeps one boolean
 * state. The Stories description callbacks set it, and each OnboardingAsset reads it as its pause
 * flag. navigateEvent reaches the close callback and the button on two separate paths, so either
 * path can trigger it.
 */
package app.storelocator.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralsator.android.secommon.util.OnboardingModel
import com.ralsator.android.secommon.util.OnboardingModelImages
import com.ralsator.android.secommon.util.compose.BasisGrotesqueProMedium
import com.ralsator.android.secommon.util.compose.RightGrotesqueBold
import kotlinx.coroutines.launch
import app.res.ColorDimens

/**
 * The opt-in is needed because rememberModalBottomSheetState and ModalBottomSheetValue belong to
 * Material's experimental API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OnboardingTemplate(
    onboardingModel: OnboardingModel,
    navigateEvent: () -> Unit,
) {
    // The state starts fully expanded, and skipHalfExpanded removes the half-expanded stop, so the
    // only other target is hidden.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true,
    )
    // hide() is a suspend function, so it needs a scope tied to this composition, and a plain
    // click callback cannot call it directly. Coroutines launched here are cancelled when the
    // composable leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        contentColor = Color.White,
        content = {
            OnboardingContent(
                onboardingModel = onboardingModel,
                navigateEvent = navigateEvent,
                closeOnboarding = {
                    coroutineScope.launch {
                        // navigateEvent runs synchronously first, before the suspending hide()
                        // call starts, so navigation does not wait for the sheet animation.
                        navigateEvent()
                        modalState.hide()
                    }
                }
            )
        }
    )
}

/**
 * Wires the carousel and the persistent area together. The carousel length comes from
 * onboardingCarrousel, and each page index maps straight to the element at that position, so
 * Stories must only request indices below imageCount.
 */
@Composable
fun OnboardingContent(
    onboardingModel: OnboardingModel,
    navigateEvent: () -> Unit,
    closeOnboarding: () -> Unit,
) {
    // While true, the Lottie asset of the current page stops playing
    val expanded = remember { mutableStateOf(false) }
    // The Column stacks the carousel above the persistent area, so the asset's fractional height
    // is measured against the same column constraints.
    Column(modifier = Modifier.fillMaxWidth()) {
        // itemView1 receives a page index and renders that carousel entry. It reads
        // expanded.value, so flipping the flag through the description callbacks recomposes the
        // visible asset with a new pause state. An empty descriptionLabel lambda passes no label
        // content.
        Stories(
            imageCount = onboardingModel.onboardingCarrousel.size,
            modifier = Modifier
                .padding(top = 12.dp, bottom = 20.dp),
            progressStrokeWidth = 4.dp,
            progressColor = colorResource(ColorDimens.ProgressColor),
            progressBackGroundColor = Color.Black,
            autoProgressDuration = 4L,
            skipClickOnImagePress = true,
            skipSwipe = true,
            onFinish = closeOnboarding,
            showStatus = false,
            descriptionLabel = {},
            descriptionItemHasExpanded = { expanded.value = true },
            descriptionItemHasCollapsed = { expanded.value = false },
            itemView1 = { index ->
                OnboardingAsset(
                    imageResource = onboardingModel.onboardingCarrousel[index],
                    isAnimated = onboardingModel.isLottieAnimation,
                    isPaused = expanded.value
                )
            }
        )
        // The persistent area gets the raw navigateEvent rather than closeOnboarding, so tapping
        // its button navigates without calling modalState.hide().
        OnboardingPersistentArea(onboardingModel, navigateEvent)
    }
}

/**
 * Renders one carousel entry. The same imageResource.resource id is read as a drawable when
 * isAnimated is false and as a raw Lottie resource when it is true, so the model's flag must match
 * the kind of resource it stores. The surface takes 40% of the incoming maximum height.
 */
@Composable
fun OnboardingAsset(
    imageResource: OnboardingModelImages,
    isAnimated: Boolean = false,
    isPaused: Boolean = false
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.4f),
        color = Color.White,
        content = {
            Box(
                modifier = Modifier
                    .background(colorResource(ColorDimens.WhiteSecondary)),
                contentAlignment = Alignment.Center,
                content = {
                    if (!isAnimated) {
                        // The model-supplied modifier comes first and the background is chained
                        // after it. Any padding or size in imageResource.modifier therefore also
                        // bounds the coloured background, which is drawn inside it.
                        Image(
                            painter = painterResource(id = imageResource.resource),
                            contentDescription = stringResource(imageResource.contentDescription),
                            modifier = imageResource
                                .modifier
                                .then(
                                    Modifier.background(
                                        colorResource(imageResource.backgroundColor)
                                    )
                                ),
                            contentScale = ContentScale.Fit
                        )
                    } else {
                        // The composition loads asynchronously and is null until ready.
                        // LottieAnimation accepts the nullable value and draws nothing in the
                        // meantime. restartOnPlay = false means a page that is resumed after a
                        // pause continues from its current progress instead of starting at zero.
                        val composition by rememberLottieComposition(
                            LottieCompositionSpec.RawRes(imageResource.resource)
                        )
                        // Loops indefinitely unless paused
                        val progress by animateLottieCompositionAsState(
                            composition,
                            isPlaying = !isPaused,
                            restartOnPlay = false,
                            iterations = Int.MAX_VALUE
                        )
                        // progress is passed as a lambda, so the frame value is read when it is
                        // drawn rather than captured once. After either branch, the caption chip
                        // is aligned to the Box's bottom-end corner, and it is added only when
                        // imageResource.caption is non-null.
                        LottieAnimation(
                            composition = composition,
                            progress = { progress },
                            modifier = Modifier
                                .padding(8.dp)
                        )
                    }
                    if (imageResource.caption != null) Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(
                                end = 33.dp,
                                bottom = 16.dp
                            )
                            .background(
                                color = colorResource(ColorDimens.TranslucentWhite),
                                shape = RoundedCornerShape(4.dp)
                            ),
                        content = {
                            Text(
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                                text = imageResource.caption,
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.W600,
                                    fontFamily = BasisGrotesqueProMedium,
                                    letterSpacing = (-0.1).sp,
                                    lineHeight = 24.sp
                                )
                            )
                        }
                    )
                }
            )
        }
    )
}

/**
 * Renders the non-scrolling lower half. The outer and inner layout comes from modifiers supplied
 * by the model, and each optional piece is omitted when its source is empty: an empty product
 * name, subtitle, bullet list or CTA string drops that element entirely. Each bullet is a pair of
 * image model and text, and the image is tinted with InteractionDark only when isTint is set.
 */
@Composable
fun OnboardingPersistentArea(
    onboardingModel: OnboardingModel,
    navigateEvent: () -> Unit
) {
    // Uses the surface's default colours, so only the model modifier controls its size and shape.
    Surface(
        modifier = onboardingModel.onboardingPersistentAreaModifier,
        content = {
            Column {
                // Title, subtitle and bullets share this inner column with the model's content
                // modifier, while the button and trailing spacer below stay outside it. Spacing or
                // clipping set by that modifier therefore does not affect the button.
                Column(
                    modifier = onboardingModel.onboardingPersistentAreaContentModifier,
                    content = {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 30.dp, bottom = 24.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            content = {
                                if (onboardingModel.onboardingProductName.isNotEmpty())
                                    Text(
                                        text = onboardingModel.onboardingProductName,
                                        modifier = onboardingModel.onboardingProductNameModifier,
                                        style = TextStyle(
                                            color = colorResource(ColorDimens.TextBlack),
                                            fontSize = 28.sp,
                                            fontWeight = FontWeight.W600,
                                            fontFamily = RightGrotesqueBold,
                                            letterSpacing = (-0.6).sp,
                                            lineHeight = 32.sp
                                        )
                                    )
                                if (onboardingModel.onboardingSubtitle.isNotEmpty())
                                    Text(
                                        text = onboardingModel.onboardingSubtitle,
                                        modifier = onboardingModel.onboardingSubtitleModifier,
                                        textAlign = TextAlign.Center,
                                        style = TextStyle(
                                            color = colorResource(ColorDimens.TextBlack),
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.W400,
                                            fontFamily = BasisGrotesqueProMedium,
                                            letterSpacing = (-0.10).sp,
                                            lineHeight = 24.sp
                                        )
                                    )
                            }
                        )
                        if (onboardingModel.onboardingBulletPoints.isNotEmpty())
                            (onboardingModel.onboardingBulletPoints.indices).forEach { index ->
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = 20.dp,
                                            end = 20.dp,
                                            bottom = 20.dp
                                        ),
                                    verticalAlignment = Alignment.CenterVertically,
                                    content = {
                                        Image(
                                            painter = painterResource(id = onboardingModel.onboardingBulletPoints[index].first.resource),
                                            contentDescription = stringResource(
                                                onboardingModel.onboardingBulletPoints[index].first.contentDescription
                                            ),
                                            colorFilter = if (onboardingModel.onboardingBulletPoints[index].first.isTint)
                                                ColorFilter.tint(colorResource(ColorDimens.InteractionDark))
                                            else null
                                        )
                                        Text(
                                            text = onboardingModel.onboardingBulletPoints[index].second,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(
                                                    start = 24.dp,
                                                    top = 12.dp,
                                                    bottom = 12.dp
                                                ),
                                            style = TextStyle(
                                                color = colorResource(ColorDimens.TextBlack),
                                                fontSize = 16.sp,
                                                fontWeight = FontWeight.W400,
                                                fontFamily = BasisGrotesqueProMedium,
                                                letterSpacing = (-0.10).sp,
                                                lineHeight = 24.sp
                                            )
                                        )
                                    }
                                )
                            }

                        Spacer(modifier = Modifier.height(28.dp))
                    }
                )

                // When the CTA text is empty, no button is created, and the sheet then relies only
                // on the carousel's onFinish path to call navigateEvent.
                if (onboardingModel.onboardingCTAText.isNotEmpty())
                    // requiredHeight forces 60dp even if the parent's constraints are tighter. The
                    // padding comes after it in the chain, so the bottom 10dp of padding comes out
                    // of those 60dp.
                    DefaultButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .requiredHeight(60.dp)
                            .padding(
                                start = 20.dp,
                                end = 20.dp,
                                bottom = 10.dp
                            ),
                        onClick = navigateEvent,
                        text = onboardingModel.onboardingCTAText,
                    )

                // This 20dp spacer is always added, so there is bottom space under the content
                // whether or not the button is shown.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    )
}
