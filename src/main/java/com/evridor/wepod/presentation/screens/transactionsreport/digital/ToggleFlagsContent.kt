/*
 * Shows two on/off filter switches through ToggleFlagsFilter, backed by two caller-owned Boolean
 * states. invoke reads both flags to render them and passes a toggle callback for each that flips
 * its state.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.filter.ToggleFlagsFilter

internal class ToggleFlagsContent(
    private val firstFlagState: MutableState<Boolean>,
    private val secondFlagState: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        val firstFlag = firstFlagState.value
        val secondFlag = secondFlagState.value

        // Negates the state's value at click time rather than the firstFlag read above, so two
        // quick clicks before recomposition flip it twice and end where they began; the second
        // toggle works the same way.
        val onFirstToggle = remember(firstFlagState) {
            {
                firstFlagState.value = !firstFlagState.value
            }
        }

        val onSecondToggle = remember(secondFlagState) {
            {
                secondFlagState.value = !secondFlagState.value
            }
        }

        ToggleFlagsFilter(
            firstFlag = firstFlag,
            secondFlag = secondFlag,
            onFirstFlagToggle = onFirstToggle,
            onSecondFlagToggle = onSecondToggle,
        )
    }
}
