/*
 * Supplies two reusable composable lambdas for the transfer-to-contact filter. The first puts the
 * widget in a full-size column with the theme's screen background, aligned top-start. The second
 * draws the small ic_small_wepod icon, tinted by the theme. Each reads MaterialTheme.colorScheme
 * while composing, so each must run inside a MaterialTheme and follows theme changes.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.iconTint
import com.evridor.wepod.presentation.theme.screenBackground

// Shared composable content: the widget on a themed background, and the small logo icon.
object ComposableSingletonsTransferToContactFilterTypeWidget {
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    MaterialTheme.colorScheme.screenBackground(),
                ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // A null first argument and two empty callbacks are passed, so whatever the widget
            // reports back is discarded.
            DigitalTransactionTransferToContactFilterTypeWidget(
                null,
                {},
                {},
            )
        }
    }

    /**
     * The icon setup matches the transfer-from-contact one. With no content description, screen
     * readers skip it. The chained paddings leave 8dp at the start and 4dp above and below, and
     * fillMaxSize then takes the remaining space of its slot.
     */
    val `lambda-2`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_small_wepod),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .padding(vertical = 4.dp)
                .fillMaxSize(),
            tint = MaterialTheme.colorScheme.iconTint(),
        )
    }
}
