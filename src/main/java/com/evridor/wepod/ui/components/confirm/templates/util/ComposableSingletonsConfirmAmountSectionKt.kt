/*
 * Keeps composable lambdas in an object so each is created once and reused. lambda2 wraps
 * contentSection in a box painted with the theme's surface colour and passes amount zero with
 * extra content switched off. lambda1's placeholder text is still handed over as extraContent.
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

internal object `ComposableSingletons$ConfirmAmountSectionKt` {
    val lambda1 = composableLambdaInstance(1429802226, false) @Composable {
        Text("<extra content composable>")
    }

    val lambda2 = composableLambdaInstance(1612755760, false) @Composable {
        Box(
            modifier = Modifier.background(color = surfaceColor(MaterialTheme.colors))
        ) {
            contentSection(amount = 0L, showExtraContent = false, extraContent = lambda1)
        }
    }

    /**
     * lambda3 and lambda4 take no input and emit no UI.
     */
    val lambda3 = composableLambdaInstance(2440989, false) @Composable {
    }

    val lambda4 = composableLambdaInstance(1201592068, false) @Composable {
    }
}
