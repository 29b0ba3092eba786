/*
 * Provides one composable lambda that centres a single ButtonWithIconSimple, imported from the
 * core presentation components package, in a full-size column.
 */
package com.evridor.wepod.ui.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.evridor.wepod.R
import com.evridor.core.presentation.components.button.ButtonWithIconSimple

internal object ComposableSingletonsButtonWithIconSimpleKt {
    val lambda1: @Composable () -> Unit =
        @Composable {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only text and painter are passed, so every other ButtonWithIconSimple parameter
                // keeps its default. The icon comes from R.drawable, not from DrawableRes as used
                // by most of the other samples here.
                ButtonWithIconSimple(
                    text = "تایید",
                    painter = painterResource(R.drawable.ic_contract_info_faq)
                )
            }
        }
}
