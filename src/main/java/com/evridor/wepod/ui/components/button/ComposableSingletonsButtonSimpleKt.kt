/*
 * Keeps one reusable composable lambda that shows a full-width ButtonSimple with a share icon,
 * centred vertically in a column padded 16dp on each side.
 */
package com.evridor.wepod.ui.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R

internal object ComposableSingletonsButtonSimpleKt {
    val lambda1: @Composable () -> Unit =
        @Composable {
            // The padding is applied before the child is measured, so fillMaxWidth on the button
            // fills the width minus 32dp. On a 360dp screen the button is 328dp wide.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only modifier, text, painter and a 20dp iconSize are passed. Every other
                // ButtonSimple parameter, including any click handler, keeps its default.
                ButtonSimple(
                    modifier = Modifier.fillMaxWidth(),
                    text = "تایید",
                    painter = painterResource(R.drawable.ic_share_svg),
                    iconSize = 20.dp
                )
            }
        }
}
