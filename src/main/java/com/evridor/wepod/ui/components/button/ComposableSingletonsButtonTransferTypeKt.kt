/*
 * Provides one composable lambda that stacks two buttonTransferType entries on the theme
 * background. One is selected and one is not. Label, subtitle, icon and fee are identical, so only
 * the selection state differs.
 */
package com.evridor.wepod.ui.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.theme.backgroundColor

internal object ComposableSingletonsButtonTransferTypeKt {
    val lambda1: @Composable () -> Unit =
        @Composable {
            // The column centres both entries vertically. Each entry fills the width and has 16dp
            // padding on every side, so the first entry's bottom padding and the second's top
            // padding leave a 32dp gap between them.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor(MaterialTheme.colors)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // fee is passed as the Int 100, and how it is shown is left to buttonTransferType.
                // The trailing lambda is empty, so tapping the entry does nothing.
                buttonTransferType(
                    selected = true,
                    text = "کارت به کارت",
                    painter = painterResource(DrawableRes.ic_wepod),
                    subtitle = "آنی",
                    fee = 100,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) { }
                // Identical to the entry above except for selected = false.
                buttonTransferType(
                    selected = false,
                    text = "کارت به کارت",
                    painter = painterResource(DrawableRes.ic_wepod),
                    subtitle = "آنی",
                    fee = 100,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) { }
            }
        }
}
