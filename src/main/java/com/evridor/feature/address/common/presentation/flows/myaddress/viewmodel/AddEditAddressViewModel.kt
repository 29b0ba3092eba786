/*
 * Holds the screen state for adding or editing an address and runs three remote operations:
 * creating an address, updating it, and looking one up by postal code. Each operation returns a
 * flow of Response values. Each Loading, Success or Failed emission is folded into a single
 * ScreenState through copy(), so fields that emission does not touch are kept. Helper setters
 * change only the current address. clearState resets everything to defaults.
 */
package com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel

import androidx.lifecycle.viewModelScope
import app.fetch.BaseViewModel
import app.fetch.PaymentHolder
import app.fetch.RecordLoader
import javax.inject.Inject
import app.fetch.TimeoutRequestHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.Address
import com.evridor.core.data.model.ServerErrorEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class AddEditAddressViewModel @Inject constructor(
    private val addAddressUseCase: RecordLoader,
    private val updateAddressUseCase: PaymentHolder,
    private val getAddressByPostalCodeUseCase: TimeoutRequestHolder,
) : BaseViewModel() {


    /**
     * Each operation has its own loading, error and success flags. This lets a postal-code lookup
     * and a save be tracked separately, and each operation's guard checks only its own flags.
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
         * True while either save is running, so the screen can show one progress state for both
         * add and edit.
         */
        val addressAddEditLoading: Boolean
            get() = addAddressIsLoading || updateAddressIsLoading
        /**
         * True once either save has succeeded. The flags are never reset except by clearState or
         * editScreenState, so this stays true after a later failure of the other operation.
         */
        val addressAddEditSuccess: Boolean
            get() = updateAddressIsSuccess || addAddressIsSuccess
    }

    /**
     * Every update replaces the whole ScreenState value, so collectors of state always see a
     * consistent snapshot.
     */
    private var _state = MutableStateFlow(ScreenState())
    /**
     * Returns the same flow instance as _state, so writes made through it land in this view
     * model's state.
     */
    val state: MutableStateFlow<ScreenState>
        get() = _state


    fun addAddress(
        addressByPostalCode: Boolean,
        title: String?,
        cityId: Long?,
        address: String?,
        postalCode: String?,
        contributorId: Long?,
        plaque: String?,
        home: String?,
        addressDetails: String?,
    ) {
        // Runs unless a request is in flight or a result exists, except after an error or when forced
        if (_state.value.addAddressIsError || !_state.value.addAddressIsLoading && (_state.value.addressResult == null || addressByPostalCode)) {

            // Builds the request flow through RecordLoader's fetchRecords, passing the injected
            // loader and all address fields unchanged; nulls are forwarded as they are.
            val flow = RecordLoader.fetchRecords(addAddressUseCase,
                title,
                cityId,
                address,
                postalCode,
                contributorId,
                plaque,
                home,
                addressDetails,
            )

            // launchIn starts a new collection in viewModelScope on each accepted call, and it is
            // cancelled when the view model is cleared.
            flow.onEach { response ->
                when (response) {
                    is Response.Success -> {
                        // The returned record replaces addressResult, so getAddressId afterwards
                        // reports the id from the server response.
                        _state.value = _state.value.copy(
                            addressResult = response.data,
                            serverInternalError = null,
                            addAddressIsLoading = false,
                            addAddressIsError = false,
                            addAddressIsSuccess = true,
                        )
                    }

                    is Response.Failed  -> {
                        // A failure leaves addressResult and the existing serverInternalError as
                        // they were and only flips the add flags. Because addAddressIsError
                        // becomes true, the guard lets the next call through.
                        _state.value = _state.value.copy(
                            serverInternalError = _state.value.serverInternalError,
                            addAddressIsLoading = false,
                            addAddressIsError = true,
                            addAddressIsSuccess = false,
                        )
                    }

                    is Response.Loading -> {
                        // Setting loading blocks duplicate calls: with addAddressIsLoading true
                        // and no error, the guard condition is false.
                        _state.value = _state.value.copy(
                            addAddressIsLoading = true,
                            addAddressIsError = false,
                            addAddressIsSuccess = false,
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }

    }


    fun getAddressByPostalCode(
        addressByPostalCode: Boolean,
        postalCode: String,
        delayInMillis: Long,
    ) {
        // This uses the same guard as addAddress, but with the postal-code flags. For example, if
        // a lookup is running and has no error, the call is ignored. If an address exists and
        // addressByPostalCode is false, it is also ignored.
        if (_state.value.postalCodeAddressIsError || !_state.value.postalCodeAddressIsLoading && (_state.value.addressResult == null || addressByPostalCode)) {

            viewModelScope.launch {

                // The id is read before the lookup starts, so a found address keeps the id of the
                // record being edited instead of whatever the lookup returns.
                val addressId = _state.value.addressResult?.id

                // The use case is invoked directly with the postal code and delay; any waiting
                // before the request is left to it.
                val flow = getAddressByPostalCodeUseCase(postalCode, delayInMillis)

                flow.collect { response ->
                    when (response) {
                        is Response.Success -> {
                            // If the payload is not an Address, the safe cast gives null, and
                            // addressResult is cleared even though the flags report success.
                            val data = response.data as? Address
                            // State and city names are kept only when their ids are present. For
                            // example, stateId null with state "X" gives state null, so a name is
                            // never shown without a selectable id.
                            _state.value = _state.value.copy(
                                addressResult = data?.copy(
                                    id = addressId,
                                    state = if (data.stateId == null) null else data.state,
                                    city = if (data.cityId == null) null else data.city,
                                ),
                                enableAddressEdit = true,
                                serverInternalError = null,
                                postalCodeAddressIsLoading = false,
                                postalCodeAddressIsError = false,
                                postalCodeAddressIsSuccess = true,
                            )

                        }

                        is Response.Failed  -> {
                            // The id is read again at failure time. The address is then reset to
                            // just that id and the typed postal code, which leaves the form
                            // editable with the user's input.
                            val currentAddressId = _state.value.addressResult?.id
                            _state.value = _state.value.copy(
                                addressResult = Address(
                                    id = currentAddressId,
                                    postalcode = postalCode
                                ),
                                enableAddressEdit = true,
                                serverInternalError = response.data as? ServerErrorEvent,
                                postalCodeAddressIsLoading = false,
                                postalCodeAddressIsError = true,
                                postalCodeAddressIsSuccess = false,
                            )
                        }

                        is Response.Loading -> {
                            // Editing is disabled while the lookup runs, so the form cannot change
                            // under an incoming result.
                            _state.value =
                                _state.value.copy(
                                    enableAddressEdit = false,
                                    postalCodeAddressIsLoading = true,
                                    postalCodeAddressIsError = false,
                                    postalCodeAddressIsSuccess = false
                                )

                        }
                    }
                }
            }
        }

    }

    fun updateAddress(
        addressByPostalCode: Boolean,
        addressId: Long?,
        title: String?,
        cityId: Long?,
        address: String?,
        postalCode: String?,
        contributorId: Long?,
        plaque: String?,
        home: String?,
        addressDetails: String?,
    ) {

        // This applies the same guard rule as the other operations, using the update flags.
        if (_state.value.updateAddressIsError || !_state.value.updateAddressIsLoading && (_state.value.addressResult == null || addressByPostalCode)) {

            // All fields, including addressId, are passed to the update use case unchanged.
            val flow = updateAddressUseCase(
                addressId,
                title,
                cityId,
                address,
                postalCode,
                contributorId,
                plaque,
                home,
                addressDetails,
            )

            flow.onEach { response ->
                when (response) {
                    is Response.Success -> {
                        _state.value = _state.value.copy(
                            addressResult = response.data,
                            serverInternalError = null,
                            updateAddressIsLoading = false,
                            updateAddressIsError = false,
                            updateAddressIsSuccess = true,
                        )
                    }

                    is Response.Failed  -> {
                        _state.value = _state.value.copy(
                            serverInternalError = _state.value.serverInternalError,
                            updateAddressIsLoading = false,
                            updateAddressIsError = true,
                            updateAddressIsSuccess = false,
                        )
                    }

                    is Response.Loading -> {
                        _state.value = _state.value.copy(
                            updateAddressIsLoading = true,
                            updateAddressIsError = false,
                            updateAddressIsSuccess = false,
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }

    }

    /**
     * This replaces addressResult wholesale, null included, without touching any operation flags.
     */
    fun editAddress(address: Address?) {
        _state.value = _state.value.copy(
            addressResult = address,
        )
    }


    /**
     * When no address exists yet, it starts from a default Address, so the state can be picked
     * before any lookup.
     */
    fun setState(state: String, stateId: Long) {
        // Choosing a new state clears the selected city
        editAddress(
            (_state.value.addressResult ?: Address()).copy(state = state, stateId = stateId, city = null, cityId = null)
        )
    }

    /**
     * Only the city fields change; the previously chosen state is kept.
     */
    fun setCity(city: String, cityId: Long) {
        editAddress(
            (_state.value.addressResult ?: Address()).copy(city = city, cityId = cityId)
        )
    }


    /**
     * This replaces the entire state, including all operation flags, so it can reset the guards as
     * well.
     */
    fun editScreenState(state: ScreenState) {
        _state.value = state
    }

    /**
     * Returns null until an address has been loaded, saved or set.
     */
    fun getAddressId() = _state.value.addressResult?.id

    /**
     * Flows that are already collecting keep running, and their later emissions are copied onto
     * this fresh default state.
     */
    fun clearState() {
        _state.value = ScreenState()
    }
}
