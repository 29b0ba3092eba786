/*
 * Centres two SimpleSwitch samples, one enabled and one disabled, in a full-size column. Their
 * change callbacks are empty, so nothing outside the switches reacts.
 */
package com.evridor.wepod.presentation.components.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsSimpleSwitchKt {
    @Suppress("ktlint:standard:backing-property-naming")
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SimpleSwitch(
                enable = true,
                onCheckedChanged = { },
            )
            // The 10dp spacer keeps the two switches from touching.
            Spacer(
                modifier = Modifier.height(10.dp),
            )
            // Differs from the first switch only by enable = false.
            SimpleSwitch(
                enable = false,
                onCheckedChanged = { },
            )
        }
    }
}
