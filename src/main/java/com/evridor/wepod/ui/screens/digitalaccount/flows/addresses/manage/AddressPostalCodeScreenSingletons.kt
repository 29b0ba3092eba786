/*
 * Keeps one composable lambda, built once with the object, that draws the postal code content
 * section inside a full-size column on the theme background.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.util.CallStatus

internal object AddressPostalCodeScreenSingletons {
    val composableLambda: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor(MaterialTheme.colors))
        ) {
            // All inputs are constants: status SUCCESS, isValid true and a fixed nine-digit code,
            // while both callbacks ignore their input, so typing or verifying changes nothing.
            showContentSection(
                callStatus = CallStatus.SUCCESS,
                isValid = true,
                postalCode = "123456789",
                onPostalCodeChanged = {},
                verifyCallback = {}
            )
        }
    }

}
