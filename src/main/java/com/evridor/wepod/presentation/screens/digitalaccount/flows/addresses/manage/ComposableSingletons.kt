/*
 * Provides fixed sample renderings of the address management screens, each held as a composable
 * lambda with no parameters. Every object's first lambda places one content composable in a
 * full-size column painted with the theme's screen background, feeding it literal state and empty
 * callbacks. The provinces object adds a second lambda that shows only a toolbar. Nothing is
 * shared between the lambdas, but each reads MaterialTheme and string resources, so it must run
 * inside a composition.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R.string as StringRes
import com.evridor.core.data.model.Address
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.CityListViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.ProvincesViewModel
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.util.CallStatus

// Sample add-address form with an empty address and no-op callbacks, inside a full-size column.
object `ComposableSingletons$AddEditAddressScreenKt` {
    /**
     * Stored as a val, so the lambda is built once with its object and reused on every call.
     */
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground())
        ) {
            // Arguments are positional, so what each boolean and callback means comes from the
            // parameter order of AddEditAddressContent; reordering that signature would silently
            // change this sample.
            AddEditAddressContent(
                true,
                Address(),
                false,
                {},
                {},
                {},
                {},
                stringResource(StringRes.address_add)
            )
        }
    }
}

// Sample postal code step in the success state, inside a full-size column.
object `ComposableSingletons$AddressPostalCodeScreenKt` {
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground())
        ) {
            // Passing CallStatus.SUCCESS shows the step in its settled state rather than loading
            // or error.
            AddressPostalCodeContent(
                CallStatus.SUCCESS,
                true,
                "123456789",
                {},
                {},
                stringResource(StringRes.auto_enter_postal_code)
            )
        }
    }
}

// Sample city list with no cities, inside a full-size column.
object `ComposableSingletons$CitiesScreenKt` {
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground())
        ) {
            // The state holds an empty ArrayList, so the list shows no rows even though the status
            // is success.
            CitiesContent(
                CityListViewModel.CityListState(ArrayList(), CallStatus.SUCCESS),
                "\u062a\u0647\u0631\u0627\u0646",
                {},
                {}
            )
        }
    }
}

object `ComposableSingletons$ProvincesScreenKt` {
    // Sample province list with no provinces, inside a full-size column.
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground())
        ) {
            // ProvincesContent takes only the state and two callbacks, with no extra string
            // argument.
            ProvincesContent(
                ProvincesViewModel.ProvincesState(ArrayList(), CallStatus.SUCCESS),
                {},
                {}
            )
        }
    }

    // Toolbar showing the provinces title, every other option left at its default.
    val lambda2: @Composable () -> Unit = {
        Toolbar(title = stringResource(StringRes.address_states))
    }
}
