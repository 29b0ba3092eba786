/*
 * Animates the scroll state to the position returned by i(), over 500 ms with the easing from
 * EasingKt.f().
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

internal suspend fun ScrollState.animateScrollPosition() {
    animateScrollTo(i(), tween(durationMillis = 500, easing = EasingKt.f()))
}
