/*
 * Holds three composable lambdas. Each one renders a single address-flow input component inside a
 * full-width Column, using fixed sample inputs. Every callback handed to the components is an
 * empty lambda, so taps and edits update no state and the output never changes. The lambdas read
 * MaterialTheme's color scheme, so they must run inside a composition that provides that theme.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.cmponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.core.data.model.Address
import com.evridor.wepod.data.model.response.CityStateModel
import com.evridor.wepod.presentation.theme.primaryBackground
import com.evridor.wepod.presentation.theme.secondaryBackground
import com.evridor.wepod.presentation.util.CallStatus

internal object ComposableSingletons {
    val addressInputComponentContent: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The bare false comes after a named argument, so Kotlin binds it by position to the
            // second parameter. Reordering AddressInputComponent's parameters would silently
            // change which one it sets.
            AddressInputComponent(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.secondaryBackground())
                    .padding(16.dp),
                false,
                address = Address(),
                onAddressSelect = {},
                isAlone = false,
                validateState = {},
                validateCity = {},
                validateAlley = {}
            )
        }
    }

    /**
     * Width and background go on the wrapping Column here, not on the component, which gets no
     * modifier at all.
     */
    val postalCodeInputComponentContent: @Composable () -> Unit = {
        val modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.primaryBackground())
        Column(modifier = modifier) {
            // Status is fixed at SUCCESS and the code at a nine-digit string, so only that one
            // state ever appears.
            val callStatus = CallStatus.SUCCESS
            val postalCode = "123456789"
            PostalCodeInputComponent(
                callStatus = callStatus,
                postalCode = postalCode,
                onPostalCodeChange = {},
                onConfirm = {}
            )
        }
    }

    val stateCityComponentContent: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Unlike the postal-code lambda, this modifier is built inside the Column and handed
            // to the component itself.
            val modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.primaryBackground())
            val callStatus = CallStatus.SUCCESS
            // Seven entries with unique ids 0 through 6. The list is not remembered, so it is
            // rebuilt on every recomposition of this lambda.
            val list =
                arrayListOf<CityStateModel>(
                    CityStateModel(0L, "\u0622\u0630\u0631\u0628\u0627\u06cc\u062c\u0627\u0646 \u0634\u0631\u0642\u06cc"),
                    CityStateModel(1L, "\u0622\u0630\u0631\u0628\u0627\u06cc\u062c\u0627\u0646 \u063a\u0631\u0628\u06cc"),
                    CityStateModel(2L, "\u0627\u0631\u062f\u0628\u06cc\u0644"),
                    CityStateModel(3L, "\u062a\u0647\u0631\u0627\u0646"),
                    CityStateModel(4L, "\u062e\u0631\u0627\u0633\u0627\u0646 \u062c\u0646\u0648\u0628\u06cc"),
                    CityStateModel(5L, "\u062e\u0631\u0627\u0633\u0627\u0646 \u0631\u0636\u0648\u06cc"),
                    CityStateModel(6L, "\u062e\u0631\u0627\u0633\u0627\u0646 \u0634\u0645\u0627\u0644\u06cc")
                )
            // Both callbacks are empty, so choosing an entry or rechecking triggers nothing.
            StateCityComponent(
                modifier = modifier,
                callStatus = callStatus,
                stateCityList = list,
                recheckAddress = {},
                onCitySelected = {}
            )
        }
    }
}
