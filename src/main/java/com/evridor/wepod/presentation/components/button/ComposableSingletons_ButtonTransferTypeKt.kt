/*
 * Shows transferButton twice in a centered full-size column over the theme's backgroundColor. The
 * two calls have identical inputs except enable, so the enabled and disabled looks sit one above
 * the other. Both pass 100L as sourceFirstTransactionCount and an empty trailing lambda. The
 * column is stored once in a private field and lambda1 returns it.
 */
package com.evridor.wepod.presentation.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.theme.backgroundColor

object ComposableSingletons_ButtonTransferTypeKt {
    private val transferTypeContent: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundColor())
        ) {
            // The modifier is passed by position as the first argument, and the trailing block
            // fills the last parameter, here an empty handler. padding(16.dp) applies to all four
            // sides after fillMaxWidth, so the content width is the parent width minus 32.dp.
            transferButton(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                sourceTitle = "کارت به کارت",
                sourceFirstTransactionCount = 100L,
                sourceTitleLabel = "آنی",
                sourceImage = painterResource(
                    id = DrawableRes.ic_wepod
                ),
                enable = true
            ) {
            }

            // Only enable differs from the call above (false instead of true). Keep the other
            // arguments in step so the pair still isolates that one flag.
            transferButton(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                sourceTitle = "کارت به کارت",
                sourceFirstTransactionCount = 100L,
                sourceTitleLabel = "آنی",
                sourceImage = painterResource(
                    id = DrawableRes.ic_wepod
                ),
                enable = false
            ) {
            }
        }
    }

    fun lambda1(): @Composable () -> Unit {
        return transferTypeContent
    }
}
