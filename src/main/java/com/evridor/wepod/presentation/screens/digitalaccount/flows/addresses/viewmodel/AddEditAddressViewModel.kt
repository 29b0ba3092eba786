/*
 * Holds the state of an add-or-edit address screen and drives three requests that change it: a
 * lookup of an address by postal code, adding a new address, and updating an existing one. Every
 * method writes to one MutableStateFlow of ScreenState, always replacing it with a copy of the
 * latest value. Each request has its own loading, error and success flags and its own guard, so a
 * repeated call while that request is loading or already has a result does nothing unless it is
 * forced or retrying. Users pick a state and a city, which edit the held address locally.
 * resetState returns everything to its defaults.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.core.data.model.Address
import com.evridor.wepod.domain.usecase.digitalaccount.addresses.AddAddressUseCase
import com.evridor.wepod.domain.usecase.digitalaccount.addresses.GetAddressByPostalCodeUseCase
import com.evridor.wepod.domain.usecase.digitalaccount.addresses.UpdateAddressUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The use cases are called on demand. Each returns a flow of Resource2 values that is collected in
 * viewModelScope, so collection stops when the ViewModel is cleared.
 */
class AddEditAddressViewModel(
    private val addAddressUseCase: AddAddressUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase,
    private val getAddressByPostalCodeUseCase: GetAddressByPostalCodeUseCase
) : ViewModel() {

    /**
     * This is the single source of truth for the screen. Writers replace the whole ScreenState
     * through copy, so any field a writer does not name keeps its current value.
     */
    private var _addressScreenState = MutableStateFlow(ScreenState())

    /**
     * This is null both when no address is held and when the held address carries no id.
     */
    fun getAddressId(): Long? {
        return _addressScreenState.value.addressResult?.id
    }

    /**
     * Returns the same MutableStateFlow instance, not a read-only view, so collectors see every
     * replacement made by the methods below.
     */
    val getAddressUiState: MutableStateFlow<ScreenState>
        get() = _addressScreenState

    /**
     * Replaces the state wholesale. A caller that passes a fresh ScreenState loses every flag and
     * the held address.
     */
    fun updateAddressScreenState(screenState: ScreenState) {
        _addressScreenState.value = screenState
    }

    /**
     * Only the address changes; all loading, error and success flags stay as they are.
     */
    fun setAddressResult(address: Address?) {
        _addressScreenState.value = _addressScreenState.value.copy(addressResult = address)
    }

    fun getAddressByPostalCode(
        force: Boolean,
        postalCode: String,
        serverAddressId: Long
    ) {
        // Guard examples: with force=false, an address held and no error, the call does nothing.
        // With no error and a lookup still loading, it also does nothing. After a failed lookup it
        // always runs, even while loading.
        val previousState = _addressScreenState.value
        // Runs when retrying after an error, or when idle and either forced or no address is loaded yet
        if (previousState.postalCodeAddressIsError || !previousState.postalCodeAddressIsLoading && !(!force && previousState.addressResult != null)) {
            viewModelScope.launch {
                // The id is read once, before the request, so the looked-up address takes the id
                // of the address being edited. Example: editing id 7 and receiving an address with
                // another id yields id 7.
                val serverId = _addressScreenState.value.addressResult?.id
                getAddressByPostalCodeUseCase.invoke(postalCode, serverAddressId).collect {
                    // Each emission rereads the current state instead of the value captured before
                    // launch, so edits made between emissions, such as updateCity, are kept. On
                    // Error the held address is replaced by one carrying only the current id and
                    // the typed postal code, and serverInternalError is set only when the error
                    // data is a ServerErrorEvent.
                    updateAddressScreenState(
                        _addressScreenState.value.let { previousState ->
                            when (it) {
                                is Resource2.Success -> {
                                    // A city or state name is kept only when its id is present.
                                    // Example: cityId null with a city name returns city null, so
                                    // the user must pick a city again.
                                    val addressData = it.data
                                    previousState.copy(
                                        addressResult = addressData?.copy(
                                            id = serverId,
                                            city = if (addressData.cityId != null) addressData.city else null,
                                            state = if (addressData.stateId != null) addressData.state else null
                                        ),
                                        postalCodeAddressIsLoading = false,
                                        postalCodeAddressIsError = false,
                                        postalCodeAddressIsSuccess = true,
                                        serverInternalError = null,
                                        enableAddressEdit = true
                                    )
                                }

                                is Resource2.Loading -> {
                                    // Editing is turned off while the lookup runs and is turned
                                    // back on by both Success and Error.
                                    previousState.copy(
                                        postalCodeAddressIsLoading = true,
                                        postalCodeAddressIsError = false,
                                        postalCodeAddressIsSuccess = false,
                                        enableAddressEdit = false
                                    )
                                }

                                is Resource2.Error -> previousState.copy(
                                    postalCodeAddressIsLoading = false,
                                    postalCodeAddressIsError = true,
                                    postalCodeAddressIsSuccess = false,
                                    serverInternalError = it.data as? ServerErrorEvent,
                                    addressResult = Address(
                                        id = _addressScreenState.value.addressResult?.id,
                                        postalcode = postalCode
                                    ),
                                    enableAddressEdit = true
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Follows the same guard and flag pattern as the postal-code lookup, using the update flags.
     * Collection goes through onEach and launchIn instead of launch with collect.
     */
    fun updateAddress(
        force: Boolean,
        addressId: Long?,
        name: String?,
        stateId: Long?,
        province: String?,
        city: String?,
        cityId: Long?,
        address: String?,
        postalCode: String?,
        plaque: String?
    ) {
        // Because the guard also checks addressResult, a call without force while an address is
        // held does nothing unless the previous update failed.
        val previousState = _addressScreenState.value
        // Runs when retrying after an error, or when idle and either forced or no address is loaded yet
        if (previousState.updateAddressIsError || !previousState.updateAddressIsLoading && !(!force && previousState.addressResult != null)) {
            updateAddressUseCase(
                addressId,
                name,
                stateId,
                province,
                city,
                cityId,
                address,
                postalCode,
                plaque
            )
                .onEach {
                    // On Error the held address and the previous serverInternalError stay
                    // unchanged; only the update flags change.
                    updateAddressScreenState(
                        _addressScreenState.value.let { previousState ->
                            when (it) {
                                is Resource2.Success -> {
                                    // On success the address the server returns replaces the local
                                    // one. A null result clears the held address.
                                    val addressData = (it.data as Address?)
                                    previousState.copy(
                                        addressResult = addressData,
                                        updateAddressIsLoading = false,
                                        updateAddressIsError = false,
                                        updateAddressIsSuccess = true,
                                        serverInternalError = null
                                    )
                                }

                                is Resource2.Loading -> previousState.copy(
                                    updateAddressIsLoading = true,
                                    updateAddressIsError = false,
                                    updateAddressIsSuccess = false
                                )

                                is Resource2.Error -> previousState.copy(
                                    updateAddressIsLoading = false,
                                    updateAddressIsError = true,
                                    updateAddressIsSuccess = false,
                                    serverInternalError = previousState.serverInternalError
                                )
                            }
                        }
                    )
                }.launchIn(viewModelScope)
        }
    }

    /**
     * With no address held, a blank Address is created, so the city can be chosen before any
     * lookup. Both id and name are set together.
     */
    fun updateCity(
        cityName: String,
        id: Long
    ) {
        val previousAddress = _addressScreenState.value.addressResult
        setAddressResult(
            (previousAddress ?: Address()).copy(
                cityId = id,
                city = cityName
            )
        )
    }

    /**
     * Sets the new state's id and name on the held address, or on a blank Address when none is
     * held.
     */
    fun updateState(
        stateName: String,
        id: Long
    ) {
        val previousAddress = _addressScreenState.value.addressResult
        // Changing the state also clears the selected city
        setAddressResult(
            (previousAddress ?: Address()).copy(
                city = null,
                cityId = null,
                stateId = id,
                state = stateName
            )
        )
    }

    /**
     * Clearing every flag and the held address also reopens the guards of all three requests.
     */
    fun resetState() {
        updateAddressScreenState(ScreenState())
    }

    /**
     * Uses the same guard and flag pattern as updateAddress, but with the add flags and without an
     * address id.
     */
    fun addAddress(
        force: Boolean,
        name: String?,
        stateId: Long?,
        province: String?,
        city: String?,
        cityId: Long?,
        address: String?,
        postalCode: String?,
        plaque: String?
    ) {
        val previousState = _addressScreenState.value
        // Runs when retrying after an error, or when idle and either forced or no address is loaded yet
        if (previousState.addAddressIsError || !previousState.addAddressIsLoading && !(!force && previousState.addressResult != null)) {
            addAddressUseCase(
                name,
                stateId,
                province,
                city,
                cityId,
                address,
                postalCode,
                plaque
            ).onEach {
                // On Error the held address and the previous serverInternalError stay unchanged;
                // only the add flags change.
                updateAddressScreenState(
                    _addressScreenState.value.let { previousState ->
                        when (it) {
                            is Resource2.Success -> {
                                // The server's result, possibly null, replaces the held address. A
                                // later non-forced add therefore does nothing while that address
                                // is held.
                                val addressData = (it.data as Address?)
                                previousState.copy(
                                    addressResult = addressData,
                                    addAddressIsLoading = false,
                                    addAddressIsError = false,
                                    addAddressIsSuccess = true,
                                    serverInternalError = null
                                )
                            }

                            is Resource2.Loading -> previousState.copy(
                                addAddressIsLoading = true,
                                addAddressIsError = false,
                                addAddressIsSuccess = false
                            )

                            is Resource2.Error -> previousState.copy(
                                addAddressIsLoading = false,
                                addAddressIsError = true,
                                addAddressIsSuccess = false,
                                serverInternalError = previousState.serverInternalError
                            )
                        }
                    }
                )
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Each request has its own loading, error and success triple, so one request's progress does
     * not overwrite another's. addressResult and serverInternalError are shared by all of them.
     */
    data class ScreenState(
        val isEditMode: Boolean = false,
        val addressResult: Address? = null,
        val enableAddressEdit: Boolean = false,
        val serverInternalError: ServerErrorEvent? = null,
        val postalCodeAddressIsLoading: Boolean = false,
        val postalCodeAddressIsError: Boolean = false,
        val postalCodeAddressIsSuccess: Boolean = false,
        val addAddressIsLoading: Boolean = false,
        val addAddressIsError: Boolean = false,
        val addAddressIsSuccess: Boolean = false,
        val updateAddressIsLoading: Boolean = false,
        val updateAddressIsError: Boolean = false,
        val updateAddressIsSuccess: Boolean = false
    ) {
        /**
         * True when either write request has succeeded. Example: add succeeded and update not yet
         * run gives true.
         */
        val isAddOrUpdateAddressSuccess: Boolean
            get() = (updateAddressIsSuccess or addAddressIsSuccess)

        /**
         * True while either an add or an update is in flight. The postal-code lookup is not
         * counted here.
         */
        val isAddOrUpdateAddressLoading: Boolean
            get() = (addAddressIsLoading or updateAddressIsLoading)
    }

}
