/*
 * Holds ready-made composable lambdas, each created once as a val of an object, that draw the two
 * PIN-change screens with fixed inputs. Each content lambda fills the screen with a column on the
 * theme background and calls the screen's content with true, null, no-op callbacks and a UiState
 * whose callStatus is NOTHING. A separate lambda draws only the toolbar. None of them keeps state
 * or needs a call order.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.pin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.ChangeCardSecondPinViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.ChangePhysicalCardPinViewModel
import com.evridor.wepod.presentation.theme.colorBackground
import com.evridor.wepod.presentation.util.CallStatus

internal object `ComposableSingletons$ChangeCardSecondPinScreenKt` {
    /**
     * Top/Start arrangement puts the content at the column's upper-left rather than centring it.
     */
    val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = MaterialTheme.colorScheme.colorBackground()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Arguments are positional: here the single no-op callback comes before the UiState,
            // while the physical-card call below takes them in the opposite order.
            ChangeCardSecondPinContent(
                true,
                null,
                { },
                ChangeCardSecondPinViewModel.UiState(callStatus = CallStatus.NOTHING),
                { _, _ -> }
            )
        }
    }
}

internal object `ComposableSingletons$ChangePhysicalCardPinScreenKt` {
    val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = MaterialTheme.colorScheme.colorBackground()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Same fixed state as the second-PIN preview, but the UiState is the third argument.
            ChangePhysicalCardPinContent(
                true,
                null,
                ChangePhysicalCardPinViewModel.UiState(callStatus = CallStatus.NOTHING),
                { },
                { _, _ -> }
            )
        }
    }

    /**
     * Title comes from the string resource, so it follows the device locale.
     */
    val lambda_2: @Composable () -> Unit = {
        Toolbar(title = stringResource(StringRes.change_physical_card_pin))
    }
}
