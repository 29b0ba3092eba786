/*
 * Holds a composable lambda that stacks two ThreeDotsLoading indicators, one above the other, in a
 * centered column. Both use the theme's loadingDotsColor, so only the big flag differs between
 * them.
 */
package com.evridor.wepod.presentation.components.animation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.theme.loadingDotsColor

// Preview content: the dots loader once with its default size flag and once with it set to false.
object ThreeDotsLoadingSingletons {
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ThreeDotsLoading(
                color = MaterialTheme.colorScheme.loadingDotsColor
            )
            // This call differs from the first only by big = false. The first leaves big at its
            // default, so the two render alike if that default is false.
            ThreeDotsLoading(
                color = MaterialTheme.colorScheme.loadingDotsColor,
                big = false
            )
        }
    }
}
