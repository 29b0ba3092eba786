/*
 * Holds two composable lambdas, each created once when the object initialises and then reused
 * wherever referenced. One draws CardRequestConfirmScreen with no arguments, and the other draws
 * the ic_digital_card_auto_vector drawable.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.request.manual

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.evridor.wepod.R.drawable as DrawableRes

object ComposableSingletonsCardRequestConfirmScreenKt {
    val cardRequestConfirmLambda1: @Composable () -> Unit = {
        CardRequestConfirmScreen()
    }
    /**
     * The image fills the available height and scales to it while keeping its aspect ratio. A null
     * contentDescription leaves the image unlabelled for accessibility services.
     */
    val cardRequestConfirmLambda2: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableRes.ic_digital_card_auto_vector),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight(),
            contentScale = ContentScale.FillHeight
        )
    }
}
