/*
 * Keeps one ready-made composable lambda in a static field. It fills the available space with the
 * theme color taken from the current Material colors and centers the score-increase section within
 * it.
 */
package com.evridor.wepod.ui.screens.contracts.components.calculator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.theme.themeColor

object ComposableSingletonsHowIncreaseScoreSectionKt {
    @JvmField
    var lambda1: ComposableLambda = composableLambdaInstance(
        -1746207499,
        false
    ) @Composable {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(themeColor(MaterialTheme.colors)),
            contentAlignment = Alignment.Center
        ) {
            // With isLoading true and expressInfo empty, only the section's loading form is shown,
            // with no express text.
            HowIncreaseScoreSection(
                modifier = Modifier,
                isLoading = true,
                expressInfo = ""
            )
        }
    }
}
