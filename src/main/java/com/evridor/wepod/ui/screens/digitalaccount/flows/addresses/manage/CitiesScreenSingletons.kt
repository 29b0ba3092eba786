/*
 * Keeps one composable lambda that draws the city list content inside a full-size, start-aligned
 * column painted with the theme background color.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel.CityListViewModel
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.util.CallStatus

internal object CitiesScreenSingletons {
    /**
     * As an object val it is initialized once, and every read returns that same lambda instance.
     */
    val composableLambda: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor(MaterialTheme.colors))
        ) {
            // The state holds an empty item list with status SUCCESS, so no cities are passed in;
            // a fixed selected city name and no-op click and done callbacks are supplied.
            ContentSection(state = CityListViewModel.ScreenState(initialItems =  ArrayList(),
                callStatus = CallStatus.SUCCESS), selectedCity =  "تهران", cityOnClick = {}, onDone = {})

        }
    }

}
