/*
 * Holds two composable lambdas for the gift card filter screen. filterContent draws a full-width,
 * top-aligned, start-aligned Column and calls renderContentSection inside it. filterToolbar draws
 * a Toolbar titled with a localized string. Each lambda is built once, when the object is first
 * loaded.
 */
package com.evridor.wepod.ui.screens.digitalgift.history.giftcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.FilterUiState
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.GiftCardsListFilterViewModel

internal object ComposableSingletonsDigitalGiftCardFilterScreenKt {
    @JvmField
    var filterContent: @Composable () -> Unit = {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Gets a default Filters, a default Content state, two fixed Int literals and three
            // empty callbacks, so any callback it fires changes nothing.
            renderContentSection(
                GiftCardsListFilterViewModel.Filters(),
                FilterUiState.Content(),
                2, 2, {}, {},
                {}
            )
        }
    }

    @JvmField
    var filterToolbar: @Composable () -> Unit = {
        Toolbar(title = stringResource(StringRes.giftCardMain_filter))
    }
}
