/*
 * Defines two composable lambdas where the second uses the first: lambda2 fills the space, pins
 * BottomSheetSimple to the bottom center and hands it lambda1 as content. lambda1 is a full-width
 * column, 200 dp high, that centers one fixed text both ways.
 */
package com.evridor.wepod.ui.components.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsBottomSheetSimpleKt {

    //region Lambdas
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Column(
            Modifier.fillMaxWidth().height(200.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(text = "تست")
        }
    }

    @JvmField
    val lambda2: @Composable () -> Unit = {
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Passing the lambda1 field reuses one shared lambda object rather than creating a new
            // content lambda on every composition.
            BottomSheetSimple(content = lambda1)
        }
    }
    //endregion
}
