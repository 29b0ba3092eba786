package com.evridor.wepod.ui.components.confirm.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.evridor.wepod.DrawableRes

/**
 * Holds the composable lambdas of the auto size card template.
 */
internal object ComposableSingletonsConfirmTemplateAutoSizeCardKt {
    // Digital card image used as the card content
    val lambda1: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableRes.ic_digital_card_auto_vector),
            contentDescription = null
        )
    }

    // Card centered inside a full-size box
    val lambda2: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The card reuses lambda1 instead of a new lambda, so this sample and any other user
            // of lambda1 share one image content instance. isMainDialog is set to true here.
            ConfirmTemplateAutoSizeCard(
                content = lambda1,
                isMainDialog = true
            )
        }
    }

    // Empty content
    val lambda3: @Composable () -> Unit = {}
}
