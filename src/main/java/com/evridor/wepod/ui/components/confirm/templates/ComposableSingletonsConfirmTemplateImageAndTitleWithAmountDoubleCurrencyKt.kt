package com.evridor.wepod.ui.components.confirm.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.theme.contentTertiary

/**
 * Holds the composable lambdas of the image and title template with an amount in two currencies.
 */
internal object ComposableSingletonsConfirmTemplateImageAndTitleWithAmountDoubleCurrencyKt {
    // Simple composable used to emulate extra content
    val lambda1: @Composable () -> Unit = {
        Text(text = "<extra content composable>")
    }

    // Extra content for the amount area
    val lambda2: @Composable () -> Unit = {
        Text(text = "@amount extra content composable@")
    }

    // Sample template shown at the bottom position
    val lambda3: @Composable () -> Unit = {
        Box(
            modifier = Modifier.background(MaterialTheme.colors.contentTertiary),
            contentAlignment = Alignment.TopStart
        ) {
            // amount is a Long here, 100000L, not a String. lambda1 is passed as
            // extraContentAmount and lambda2 as extraContent, so each text ends up in the slot
            // opposite to what its wording suggests.
            ContentSectionWithState(
                positions = GeneralConfirmPositions.BOTTOM,
                title = "سارا کریمی",
                contentImage = painterResource(id = DrawableRes.default_contact),
                hideSource = true,
                amount = 100000L,
                extraContentAmount = lambda1,
                extraContent = lambda2
            )
        }
    }

    // Empty contents
    val lambda4: @Composable () -> Unit = {}
    /**
     * These four lambdas emit nothing, so any slot given one of them renders empty.
     */
    val lambda5: @Composable () -> Unit = {}
    val lambda6: @Composable () -> Unit = {}
    val lambda7: @Composable () -> Unit = {}
}
