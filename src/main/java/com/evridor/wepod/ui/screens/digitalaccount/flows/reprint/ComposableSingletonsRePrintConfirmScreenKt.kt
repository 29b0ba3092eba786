/*
 * Holds two composable lambdas for the reprint confirm screen. The first draws the top extra
 * section, and the second draws a card image that fills its parent's height. Both fields are
 * public vars, so any caller can replace them.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.evridor.wepod.DrawableRes

object ComposableSingletonsRePrintConfirmScreenKt {
    @JvmField
    var lambda1: @Composable () -> Unit = {
        displayTopExtraSection()
    }

    /**
     * A null content description makes accessibility services skip the image. FillHeight scales it
     * to the full height while keeping its aspect ratio.
     */
    @JvmField
    var lambda2: @Composable () -> Unit = {
        Image(
            painterResource(DrawableRes.ic_digital_card_auto_vector),
            null,
            Modifier.fillMaxHeight(),
            contentScale = ContentScale.FillHeight,
        )
    }
}
