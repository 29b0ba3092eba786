/*
 * Holds one composable lambda that places the move-up button at the bottom-start corner of a
 * full-screen Box painted with the theme background.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evridor.wepod.presentation.theme.screenBackground

internal object ComposableSingletonsDigitalTransactionMoveUpButtonKt {
    // Preview content: the move-up button pinned to the bottom start of the screen.
    val lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.screenBackground())
        ) {
            // rememberLazyListState keeps this state across recompositions. It starts at item
            // index 0, and no list is attached to it here.
            val state = rememberLazyListState()
            // Modifier.align exists only inside the Box's scope, so the modifier has to be built
            // here within the Box content.
            DigitalTransactionMoveUpButton(Modifier.align(Alignment.BottomStart), state, 0)
        }
    }
}
