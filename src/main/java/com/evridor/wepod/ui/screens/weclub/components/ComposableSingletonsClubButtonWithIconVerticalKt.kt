/*
 * Holds one composable lambda that draws clubButtonWithIconVertical with fixed label and icon
 * values, centred both ways in a column that fills all available space.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes

internal object ComposableSingletonsClubButtonWithIconVerticalKt {
    /**
     * Being a plain val, this lambda is created once with the object and every read of content
     * returns that same instance; it can only be invoked from composable code.
     */
    val content: @Composable () -> Unit = {
        (
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The button is fixed at 50 dp high, and painterResource resolves the drawable
                // here because it needs to run inside composition.
                clubButtonWithIconVertical(
                    modifier = Modifier.height(50.dp),
                    text = "تایید",
                    painter = painterResource(DrawableRes.ic_download)
                )
            }
            )
    }
}
