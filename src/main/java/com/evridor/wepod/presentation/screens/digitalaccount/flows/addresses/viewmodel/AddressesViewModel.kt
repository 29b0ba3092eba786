/*
 * Runs delete and set-default requests for addresses and tracks each one in its own group of
 * fields inside one ScreenState flow. Both methods use the same guards, then map Loading, Error
 * and Success emissions onto copies of the current state. The address id being worked on is kept
 * only while its request is loading and is cleared on error or success. The UI can ask
 * matchesAddressId which row is busy and read the two success properties to react to results. A
 * stored result blocks later calls unless refresh is true, so resetState returns everything to
 * defaults.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.domain.usecase.digitalaccount.addresses.DeleteAddressUseCase
import com.evridor.wepod.domain.usecase.digitalaccount.addresses.SetDefaultAddressUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AddressesViewModel(
    private val deleteAddressUseCase: DeleteAddressUseCase,
    private val setDefaultAddressUseCase: SetDefaultAddressUseCase
) : ViewModel() {

    data class ScreenState(
        val deleteAddressResult: Any? = null,
        val deletedAddressId: Long? = null,
        val deleteAddressIsLoading: Boolean = false,
        val deleteAddressIsError: Boolean = false,

        val setDefaultAddressResult: Any? = null,
        val defaultAddressId: Long? = null,
        val setDefaultAddressIsLoading: Boolean = false,
        val setDefaultAddressIsError: Boolean = false,
    ) {
        /**
         * Example: deleting id 7 emits Loading, which sets deletedAddressId=7 and
         * deleteAddressIsLoading=true. Then matchesAddressId(7) is true, and matchesAddressId(8)
         * is false unless a set-default for 8 is loading.
         */
        fun matchesAddressId(addressId: Long): Boolean {
            return (deleteAddressIsLoading && deletedAddressId == addressId)
                    || (setDefaultAddressIsLoading && defaultAddressId == addressId)
        }

        /**
         * An Error does not clear an earlier result, but it sets the error flag, so this turns
         * false. A new Loading also makes it false until the next Success.
         */
        val isDeleteAddressSuccessful: Boolean
            get() = deleteAddressIsLoading.not()
                    && deleteAddressIsError.not()
                    && deleteAddressResult != null


        /**
         * Same rule as the delete case, applied to the set-default fields.
         */
        val isSetDefaultAddressSuccessful: Boolean
            get() = setDefaultAddressIsLoading.not()
                    && setDefaultAddressIsError.not()
                    && setDefaultAddressResult != null
    }

    private val _addressesScreenState = MutableStateFlow(ScreenState())
    val addressListScreenState get() = _addressesScreenState

    /**
     * A delete that is loading blocks any new delete, even for another addressId. After one
     * successful delete, further calls return early unless refresh is true or resetState has run.
     */
    fun deleteAddress(refresh: Boolean = false,digitalAccountId: Long = 0L, addressId: Long) {
        // After an error a new request is always allowed
        if (_addressesScreenState.value.deleteAddressIsError == false && _addressesScreenState.value.deleteAddressIsLoading) return
        if (_addressesScreenState.value.deleteAddressIsError == false && _addressesScreenState.value.deleteAddressResult != null && refresh.not()) {
            return
        }

        // Emissions are collected in viewModelScope. The Loading branch records addressId, and
        // that is what lets matchesAddressId mark the row.
        deleteAddressUseCase.deleteAddress(addressId,digitalAccountId)
            .onEach { result ->
                when (result) {
                    //Loading
                    is com.evridor.wepod.common.util.Resource2.Loading ->
                        _addressesScreenState.value = _addressesScreenState.value.copy(
                            deletedAddressId = addressId,
                            deleteAddressIsLoading = true,
                            deleteAddressIsError = false

                        )

                    //Error
                    is com.evridor.wepod.common.util.Resource2.Error ->
                        _addressesScreenState.value = _addressesScreenState.value.copy(
                            deletedAddressId = null,
                            deleteAddressIsLoading = false,
                            deleteAddressIsError = true
                        )

                    //Success
                    is com.evridor.wepod.common.util.Resource2.Success ->
                        _addressesScreenState.value = _addressesScreenState.value.copy(
                            deleteAddressResult = result.data,
                            deletedAddressId = null,
                            deleteAddressIsLoading = false,
                            deleteAddressIsError = false

                        )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Same guards and state mapping as deleteAddress, but on separate fields, so a delete and a
     * set-default can both be loading at once.
     */
    fun setDefaultAddress(refresh: Boolean = false,digitalAccountId: Long = 0L, addressId: Long){
        // After an error a new request is always allowed
        if (_addressesScreenState.value.setDefaultAddressIsError == false && _addressesScreenState.value.setDefaultAddressIsLoading) return
        if (_addressesScreenState.value.setDefaultAddressIsError == false && _addressesScreenState.value.setDefaultAddressResult != null && refresh.not()) {
            return
        }

        setDefaultAddressUseCase(addressId,digitalAccountId)
            .onEach { result ->
                when (result) {
                    //Loading
                    is com.evridor.wepod.common.util.Resource2.Loading ->
                        _addressesScreenState.value = _addressesScreenState.value.copy(
                            defaultAddressId = addressId,
                            setDefaultAddressIsLoading = true,
                            setDefaultAddressIsError = false

                        )

                    //Error
                    is com.evridor.wepod.common.util.Resource2.Error ->
                        _addressesScreenState.value = _addressesScreenState.value.copy(
                            defaultAddressId = null,
                            setDefaultAddressIsLoading = false,
                            setDefaultAddressIsError = true
                        )

                    //Success
                    is com.evridor.wepod.common.util.Resource2.Success ->
                        _addressesScreenState.value = _addressesScreenState.value.copy(
                            setDefaultAddressResult = result.data,
                            defaultAddressId = null,
                            setDefaultAddressIsLoading = false,
                            setDefaultAddressIsError = false

                        )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Drops the results, ids and flags of both operations. Without this, an earlier success keeps
     * making later non-refresh calls return early.
     */
    fun resetState() {
        _addressesScreenState.value = ScreenState()
    }
}
