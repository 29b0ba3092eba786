/*
 * Holds one composable sample that centers a single ButtonWithIconHorizontalAndDivider in a
 * full-size column, using a download icon and a title. The column lambda is built once in a
 * private field, and lambda1 returns that same instance on every call.
 */
package com.evridor.wepod.presentation.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes

object ComposableSingletons_ButtonWithIconHorizontalAndDividerKt {
    private val iconHorizontalAndDividerContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {

            // Only the height is fixed, at 50.dp; the width is left to the button. No click
            // argument is given here, so whatever default the button declares for that input is
            // used.
            ButtonWithIconHorizontalAndDivider(
                modifier = Modifier
                    .height(height = 50.dp),
                title = "تایید",
                icon = painterResource(
                    id = DrawableRes.ic_download
                ),
            )
        }
    }

    fun lambda1(): @Composable () -> Unit {
        return iconHorizontalAndDividerContent
    }
}
