/*
 * Keeps the address and postal code chosen in the physical card request wizard as Compose state,
 * so any reader of screenState sees changes. Every setter builds a new ScreenState copy and
 * assigns it through screenState, so each change is a single state write. Choosing a state clears
 * the city, and reset returns both fields to null.
 */
package com.evridor.wepod.ui.screens.card.request.phyisical.wizard.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import com.evridor.core.data.model.Address

class PhysicalCardRequestWizardViewModel(application: Application) :
    AndroidViewModel(application) {

    private val stateHolder = mutableStateOf(
        ScreenState()
    )

    var screenState: ScreenState
        get() = stateHolder.value
        set(value) {
            stateHolder.value = value
        }

    /**
     * If no address has been set yet, address is null and the copy is skipped, so the city is not
     * stored and address stays null; setState behaves the same way.
     */
    fun setCity(cityName: String, cityId: Long) {
        val state = screenState
        setAddress(
            state.address?.copy(
                city = cityName,
                cityId = cityId
            )
        )
    }

    fun setState(stateName: String, stateId: Long) {
        val state = screenState
        // A new state invalidates the previously chosen city
        setAddress(
            state.address?.copy(
                city = null,
                cityId = null,
                state = stateName,
                stateId = stateId
            )
        )
    }

    fun reset() {
        screenState = ScreenState()
    }

    fun setAddress(address: Address?) {
        screenState = screenState.copy(address = address)
    }

    fun setPostalCode(postalCode: String?) {
        screenState = screenState.copy(postalCode = postalCode)
    }

    data class ScreenState(
        val address: Address? = null,
        val postalCode: String? = null
    )
}
