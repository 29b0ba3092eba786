/*
 * Holds one composable lambda in an object so the same instance is reused. It shows the
 * score-improvement section centred on a full-screen background taken from the theme's colours.
 */
package com.evridor.wepod.presentation.screens.contracts.components.calculator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.theme.backgroundColor

internal object HowIncreaseScoreSectionLambdas {
    val lambda1 = composableLambdaInstance(-1693017797, false) @Composable {
        Box(
            Modifier
                .fillMaxSize()
                .background(backgroundColor(MaterialTheme.colors)),
            contentAlignment = Alignment.Center
        ) {
            // The section is read-only here, and the empty string is passed by position as the
            // third argument.
            HowIncreaseScoreSection(
                modifier = Modifier,
                isReadOnly = true,
                "",
            )
        }
    }
}
