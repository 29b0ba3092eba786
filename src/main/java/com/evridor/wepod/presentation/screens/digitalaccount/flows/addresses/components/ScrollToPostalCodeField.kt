/*
 * Animates the given scroll state to a fixed pixel offset and suspends until the animation
 * finishes.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.components

import androidx.compose.foundation.ScrollState

suspend fun scrollToPostalCodeField(
    scrollState: ScrollState,
) {
    scrollState.animateScrollTo(700)
}
