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
 * Holds the composable lambdas of the image and title template with an amount.
 */
internal object ComposableSingletonsConfirmTemplateImageAndTitleWithAmountKt {
    // Simple content composable used as extra content
    val lambda1: @Composable () -> Unit = {
        Text(text = "<extra content composable>")
    }

    // Extra content composable for the amount area
    val lambda2: @Composable () -> Unit = {
        Text(text = "@amount extra content composable@")
    }

    // Sample template shown at the bottom position
    val lambda3: @Composable () -> Unit = {
        Box(
            modifier = Modifier.background(MaterialTheme.colors.contentTertiary),
            contentAlignment = Alignment.TopStart
        ) {
            // Unlike the double currency sample, this call passes showAmount = true explicitly.
            // amount is the Long 100000L. The two texts are crossed between the slots here as
            // well: lambda1 goes to extraContentAmount and lambda2 to extraContent.
            ContentSectionEntry(
                positions = GeneralConfirmPositions.BOTTOM,
                title = "سارا کریمی",
                contentImage = painterResource(id = DrawableRes.default_contact),
                hideSource = true,
                amount = 100000L,
                showAmount = true,
                extraContentAmount = lambda1,
                extraContent = lambda2,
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
