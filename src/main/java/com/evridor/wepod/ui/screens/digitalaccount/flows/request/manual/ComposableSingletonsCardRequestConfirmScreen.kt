/*
 * Keeps two composable lambdas as values of a singleton object, so each lambda is created once and
 * the same instance is reused wherever it is passed.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.request.manual

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.evridor.wepod.R

/**
 * Shared composable lambdas used by the card request confirm screen.
 */
@Suppress("unused")
internal object ComposableSingletonsCardRequestConfirmScreen {
    internal val lambda1: @Composable () -> Unit =
        {
            DisplayTopExtraSection()
        }

    /**
     * With no content description, accessibility services skip the image; FillHeight scales it to
     * the full available height and keeps its aspect ratio.
     */
    internal val lambda2: @Composable () -> Unit =
        {
            Image(
                painter = painterResource(id = R.drawable.ic_digital_card_auto_vector),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
                contentScale = ContentScale.FillHeight
            )
        }
}
