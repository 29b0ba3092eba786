/*
 * Keeps the physical-card request wizard's form data (address, postal code and postal-code error)
 * in one Compose state holder. Every setter copies the current ScreenState and writes it back
 * through setState, so each change replaces the whole value.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.evridor.core.data.model.Address

class PhysicalCardRequestWizardViewModel : ViewModel() {
    private val state = mutableStateOf(ScreenState())

    fun getState() = state.value

    fun setAddress(address: Address?) =
        setState(getState().copy(address = address))

    /**
     * When no address is set, the safe call gives null, so the address stays null and the city is
     * dropped.
     */
    fun setCity(cityName: String, cityId: Long) =
        setAddress(getState().address?.copy(cityId = cityId, cityStr = cityName))

    fun setState(value: ScreenState) {
        state.value = value
    }

    fun setPostalCode(value: String?) =
        setState(getState().copy(postalCode = value))

    /**
     * Puts every field back to null.
     */
    fun reset() =
        setState(ScreenState())

    // Choosing another province also clears the previously chosen city.
    fun setStateName(stateName: String, stateId: Long) =
        setAddress(getState().address?.copy(cityStr = null, cityId = null, stateId = stateId, stateStr = stateName))

    fun setPostalCodeErrorMessage(value: String) {
        setState(getState().copy(postalCodeErrorMessage = value))
    }

    fun clearPostalCodeErrorMessage() {
        setState(getState().copy(postalCodeErrorMessage = null))
    }

    /**
     * Immutable, so a change is only seen through a new copy.
     */
    data class ScreenState(
        val address: Address? = null,
        val postalCode: String? = null,
        val postalCodeErrorMessage: String? = null
    )
}
