/*
 * Keeps one shared composable lambda that centres a single 50dp-tall
 * ButtonWithIconHorizontalAndDivider with a download icon in a full-size column.
 */
package com.evridor.wepod.ui.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes

internal object ComposableSingletonsButtonWithIconHorizontalAndDividerKt {
    val lambda1: @Composable () -> Unit =
        @Composable {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The drawable goes in under the name icon, not painter as in the other buttons in
                // this package. No click handler is given, so every omitted parameter keeps its
                // default.
                ButtonWithIconHorizontalAndDivider(
                    modifier = Modifier.height(50.dp),
                    text = "تایید",
                    icon = painterResource(DrawableRes.ic_download)
                )
            }
        }
}
