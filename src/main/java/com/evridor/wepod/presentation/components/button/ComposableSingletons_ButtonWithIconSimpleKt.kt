/*
 * Holds one composable sample that centers a single ButtonWithIconSimple, given only a title and
 * an end icon, in a full-size column. The lambda is created once in a private field and lambda1
 * returns that stored instance.
 */
package com.evridor.wepod.presentation.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.evridor.wepod.R.drawable as DrawableRes

object ComposableSingletons_ButtonWithIconSimpleKt {
    private val iconSimpleContent: @Composable () -> Unit = {

        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // No modifier is passed, so the size and padding come entirely from the button's
            // defaults; the column only centers it.
            ButtonWithIconSimple(
                title = "تایید",
                endIcon = painterResource(id = DrawableRes.ic_contract_info_faq),
            )
        }
    }

    fun lambda1(): @Composable () -> Unit {
        return iconSimpleContent
    }
}
