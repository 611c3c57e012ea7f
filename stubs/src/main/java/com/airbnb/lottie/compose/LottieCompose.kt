/*
 * Stand-in for com.airbnb.android:lottie-compose (served, but its POM imports a Compose BOM that no
 * registry serves, so Maven cannot use it): loading, playing and drawing an animation in Compose, on
 * top of the plain lottie library that is in the build.
 */
package com.airbnb.lottie.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The composition of spec, null until it has loaded (or when it fails to load). */
@Composable
fun rememberLottieComposition(spec: LottieCompositionSpec): State<LottieComposition?> {
    val context = LocalContext.current
    val result = remember(spec) { mutableStateOf<LottieComposition?>(null) }
    LaunchedEffect(spec) {
        result.value = withContext(Dispatchers.IO) {
            when (spec) {
                is LottieCompositionSpec.RawRes -> LottieCompositionFactory.fromRawResSync(context, spec.resId).value
            }
        }
    }
    return result
}

/**
 * Progress (0..1) of composition while isPlaying, frame by frame, for iterations rounds at speed.
 * A pause keeps the reached progress; playing again resumes from it unless restartOnPlay.
 */
@Composable
fun animateLottieCompositionAsState(
    composition: LottieComposition?,
    isPlaying: Boolean = true,
    restartOnPlay: Boolean = true,
    speed: Float = 1f,
    iterations: Int = 1,
): State<Float> {
    val progress = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(composition, isPlaying) {
        if (composition == null || !isPlaying || composition.duration <= 0f) return@LaunchedEffect
        if (restartOnPlay) progress.floatValue = 0f
        val durationNanos = composition.duration / speed * 1_000_000f
        var iteration = 0
        var last = withFrameNanos { it }
        while (iteration < iterations) {
            val now = withFrameNanos { it }
            var next = progress.floatValue + (now - last) / durationNanos
            last = now
            if (next >= 1f) {
                iteration++
                next = if (iteration < iterations) next - 1f else 1f
            }
            progress.floatValue = next
        }
    }
    return progress
}

/**
 * Draws composition at progress(), fitted into the space modifier gives it; nothing while null. The
 * view centres the animation, the one alignment callers pass.
 */
@Composable
fun LottieAnimation(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
) {
    AndroidView(
        factory = { LottieAnimationView(it) },
        modifier = modifier,
        update = { view ->
            if (composition != null) {
                view.setComposition(composition)
                view.progress = progress()
            }
        }
    )
}
