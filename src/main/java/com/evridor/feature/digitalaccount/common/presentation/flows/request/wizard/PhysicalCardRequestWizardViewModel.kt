/*
 * Holds the physical card request wizard's form data (address, postal code and postal code error)
 * in Compose snapshot state that starts empty.
 */
package com.evridor.feature.digitalaccount.common.presentation.flows.request.wizard

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.fetch.BaseViewModel
import com.evridor.core.data.model.Address
import javax.inject.Inject

@HiltViewModel
class PhysicalCardRequestWizardViewModel
@Inject
constructor() : BaseViewModel() {
    private var state by mutableStateOf(ScreenState())

    // Compose is notified only when the whole state is replaced, not when these var fields are
    // changed in place.
    data class ScreenState(
        var address: Address? = null,
        var postalCode: String? = null,
        var postalCodeErrorMessage: String? = null,
    )
}
