/*
 * Holds a single composable sample that centers one ButtonOutline in a full-size column, given
 * only a title and isLoading = false. No modifier is passed, so the button's default applies. The
 * content is stored once and lambda1 returns that same instance.
 */
package com.evridor.wepod.presentation.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object
ComposableSingletons_ButtonOutlineKt {
    private val outlineContent: @Composable () -> Unit = {

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier
                .fillMaxSize()
        ) {
                ButtonOutline(
                title = "تایید",
                isLoading = false,
            )

        }
    }

    fun lambda1()
    : @Composable () -> Unit {
        return outlineContent
    }
}
