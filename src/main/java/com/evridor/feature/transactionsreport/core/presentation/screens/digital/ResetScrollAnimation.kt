/*
 * Animates a scroll state to the offset it already holds, over 500 ms, with the easing from
 * boi.I().
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import app.fetch.boi

internal suspend fun animateScrollToCurrent(scrollState: ScrollState) {
    val currentScrollValue = scrollState.value
    scrollState.animateScrollTo(
        currentScrollValue,
        animationSpec = tween(
            durationMillis = 500,
            easing = boi.I()
        )
    )
}
