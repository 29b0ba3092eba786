/*
 * Holds two linked composable lambdas. The first draws a plain text label, and the second centres
 * a ButtonSimpleWithContent that takes the first as its content.
 */
package com.evridor.wepod.ui.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletonsButtonSimpleWithContentKt {
    /**
     * This is kept as its own field, so the label slot handed to the button is always the same
     * lambda instance.
     */
    val lambda1: @Composable () -> Unit =
        @Composable {
            Text(text = "تایید")
        }
    val lambda2: @Composable () -> Unit =
        @Composable {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Passes lambda1 as the text slot, so the button draws whatever that lambda emits
                // instead of taking a string.
                ButtonSimpleWithContent(text = lambda1)
            }
        }
}
