/*
 * Keeps one composable lambda, created once when the object is first used, that fills the screen
 * with the theme background and draws the address content section with fixed inputs.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.ui.theme.backgroundColor

internal object AddEditAddressScreenSingletons {
    val composableLambda: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor(MaterialTheme.colors))
        ) {
            // The flags mix edit true with editMode false over a newly built Address, and every
            // callback is a no-op, so taps here do nothing.
            showContentSection(edit = true, address = Address(), editMode = false, addAddressCallback = {}, editCallback = {}, provinceOnClick = {}, cityOnClick = {})
        }
    }

}
