/*
 * Keeps one composable lambda that fills its space with the theme's backgroundColor and centres a
 * 24.dp Sheba icon in it. The lambda is created once and exposed through lambda1.
 */
package com.evridor.wepod.presentation.screens.transferdestination.sheba

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.contentColor

object ComposableSingletons {
    object AddEditDestinationShebaScreenKt {
        /**
         * Because background wraps fillMaxSize, the background is drawn over the whole filled
         * area, not only over the icon.
         */
        internal val shebaLambda: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.backgroundColor)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The icon has a fixed 24.dp size and is tinted with contentColor; its null
                // description leaves it out of accessibility output.
                Icon(
                    painter = painterResource(R.drawable.ic_smart_transfer_with_sheba),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.contentColor
                )
            }
        }

        /**
         * Each read of this getter returns the same shebaLambda instance.
         */
        val lambda1: @Composable () -> Unit
            get() = shebaLambda
    }
}
