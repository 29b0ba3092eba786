/*
 * Holds two composable lambdas for the gift credit filter screen. filterContent draws a
 * full-width, top-aligned, start-aligned Column and calls showContentSection inside it.
 * filterToolbar draws a Toolbar whose title comes from a string resource. Each lambda is built
 * once, when the object is first loaded.
 */
package com.evridor.wepod.ui.screens.digitalgift.history.giftcredit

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
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.GiftCreditsListFilterViewModel

internal object ComposableSingletonsDigitalGiftCreditFilterScreenKt {
    @JvmField
    var filterContent: @Composable () -> Unit = {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Gets default gift credit Filters, a default Content state, the fixed literals 1 and
            // 2, and three empty callbacks, so any callback it fires changes nothing.
            showContentSection(
                GiftCreditsListFilterViewModel.Filters(),
                FilterUiState.Content(),
                1, 2, {}, {},
                {}
            )
        }
    }

    /**
     * Takes its title from the giftCard_filter resource, not the giftCardMain_filter resource that
     * the gift card toolbar uses.
     */
    @JvmField
    var filterToolbar: @Composable () -> Unit = {
        Toolbar(title = stringResource(StringRes.giftCard_filter))
    }
}
