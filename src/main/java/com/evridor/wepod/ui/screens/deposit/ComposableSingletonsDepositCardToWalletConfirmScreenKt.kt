/*
 * Provides one composable lambda that draws a small rounded badge holding the ic_small_wepod icon.
 * The modifier chain shifts the badge upward, fills and outlines it with theme colors, clips it,
 * adds a shadow and pads it, and then the image is centred inside.
 */
package com.evridor.wepod.ui.screens.deposit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.presentation.theme.AppShapes

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsDepositCardToWalletConfirmScreenKt {
    val `lambda-1`: @Composable () -> Unit = { `lambda_1$lambda$0`() }

    @Composable
    private fun `lambda_1$lambda$0`() {
        Box(
            modifier =
                Modifier
                    .offset(y = (-14).dp)
                    .background(MaterialTheme.colors.backgroundColor(), AppShapes.rounded(8.dp))
                    .border(2.dp, MaterialTheme.colors.borderColor(), AppShapes.rounded(8.dp))
                    .clip(AppShapes.rounded(8.dp))
                    .shadow(1.dp)
                    .padding(horizontal = 10.dp, vertical = 6.dp),
        ) {
            Image(
                painter = painterResource(R.drawable.ic_small_wepod),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.Companion.Center)
                        .size(14.dp),
            )
        }
    }
}
