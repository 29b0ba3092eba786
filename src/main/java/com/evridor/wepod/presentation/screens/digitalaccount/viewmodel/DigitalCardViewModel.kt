/*
 * Loads a digital card by id and exposes it, with an encrypted CVV2, through one ScreenState flow.
 * getDigitalCard collects the use case's Resource stream in viewModelScope and turns each emission
 * into a new status. On success it stores the card and the output of encryptCvv2. resetState
 * returns every field to its default, so the next getDigitalCard call fetches again.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.common.util.SecureStorage
import com.evridor.wepod.data.model.DigitalCardModel
import com.evridor.wepod.domain.usecase.digitalaccount.GetDigitalCardUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import crypto.AesCipher

class DigitalCardViewModel(
    private val getDigitalCardUseCase: GetDigitalCardUseCase
) : ViewModel() {

    private var state = MutableStateFlow(ScreenState())

    fun resetState() {
        state.value = ScreenState()
    }

    fun getDigitalCard(forceRefresh: Boolean = false, id: Long = 0) {
        // Same gate as the other screens: a FAILURE status always retries, LOADING blocks a second
        // call, and a card already held is fetched again only with forceRefresh.
        if (state.value.status == CallStatus.FAILURE || (state.value.status != CallStatus.LOADING && (state.value.result == null || forceRefresh))) {
            getDigitalCardUseCase(id)
                .onEach { result ->
                    when (result) {
                        is Resource.Success -> {
                            // Error and Loading copy the state, so the card and cvv2 from an
                            // earlier success stay until resetState or a later success.
                            state.value = state.value.copy(
                                result = result.data, status = CallStatus.SUCCESS,
                                cvv2 = encryptCvv2(result.data?.cvv2)
                            )

                        }
                        is Resource.Error -> state.value =
                            state.value.copy(status = CallStatus.FAILURE)
                        is Resource.Loading -> state.value =
                            state.value.copy(status = CallStatus.LOADING)
                    }
                }.launchIn(viewModelScope)
        }
    }


    // Encrypts the CVV2 with the first 16 characters of the stored key id; masked when the key is too short.
    private fun encryptCvv2(cvv2: String?): String {
        val keyId = SecureStorage.get("keyId")
        // A keyId of 20 characters uses characters 0 to 15 as the key. A keyId of 15 characters
        // returns the mask instead.
        if (keyId.length >= 16) {
            val key = keyId.substring(0, 16)
            return (AesCipher.encrypt(cvv2, key))
        }
        return "***"
    }

    fun getState() = state

    data class ScreenState(
        val result: DigitalCardModel? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val cvv2: String = ""
    )

}
