/*
 * Holds composable lambdas as fields of one object, so each is built once, when the object
 * initializes, and then reused. lambda2 draws a box filled with the theme's surface colour and
 * calls showContentSection inside it with amount 110 and extra content switched on. It passes
 * lambda1, a placeholder text, as that extra content.
 */
package com.evridor.wepod.ui.components.confirm.templates.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.theme.surfaceColor

internal object `ComposableSingletons$ConfirmAmountDoubleCurrencySectionKt` {
    val lambda1 = composableLambdaInstance(
        801617300, false
    ) @Composable {
        Text("<extra content composable>")
    }

    val lambda2 = composableLambdaInstance(
        -1535600814, false
    ) @Composable {
        Box(
            modifier = Modifier.background(color = surfaceColor(MaterialTheme.colors)),
        ) {
            showContentSection(amount = 110L, showExtraContent = true, extraContent = lambda1)
        }
    }

    /**
     * lambda3 and lambda4 emit no UI when invoked.
     */
    val lambda3 = composableLambdaInstance(
        -1306098463, false
    ) @Composable {
    }

    val lambda4 = composableLambdaInstance(
        11630630, false
    ) @Composable {
    }
}
