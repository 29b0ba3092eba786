package com.evridor.wepod.presentation.components.animation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Shows the bouncing image and starts its animation after `delayMillis` when enabled
// and not yet visible, and hides/stops it when disabled.
internal suspend fun runBouncingImage(
    isEligible: Boolean,
    delayMillis: Long,
    isVisible: MutableState<Boolean>,
    startAnimation: MutableState<Boolean>,
) {
    // Eligible and already visible does nothing, so re-running this neither waits again nor
    // restarts the animation.
    if (isEligible && !isVisible.value) {
        delay(delayMillis)
        isVisible.value = true
        startAnimation.value = true
    } else if (!isEligible) {
        isVisible.value = false
        startAnimation.value = false
    }
}
