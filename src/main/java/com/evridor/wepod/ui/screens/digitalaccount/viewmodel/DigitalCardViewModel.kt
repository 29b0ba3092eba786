package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.DigitalCardModel
import com.evridor.wepod.system.util.SecurePrefs
import com.evridor.wepod.ui.screens.digitalaccount.repository.DigitalCardRepository
import com.evridor.wepod.ui.util.CallStatus
import crypto.AesEncryptor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * ViewModel for digital account screen.
 * @property repository the digital card repository to call endpoint with it
 */
class DigitalCardViewModel(
    application: Application,
    private val repository: DigitalCardRepository
) : AndroidViewModel(application) {

    /**
     * Represents the state of [DigitalCardViewModel].
     */
    data class ScreenState(
        val result: DigitalCardModel? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val cvv2: String = ""
    )

    var state by mutableStateOf(ScreenState())
    val liveState = MutableLiveData(ScreenState())

    /**
     * Loads the digital card result.
     * @param forceRefresh determines whether the result should be reloaded.
     * @param delay delay in milliseconds before the endpoint is called.
     */
    fun loadCard(forceRefresh: Boolean = false, delay: Long = 0L) {
        viewModelScope.launch {
            // Skips the call while a load is running, or when a result is cached and no refresh is
            // forced; a FAILURE status always allows a retry.
            if (state.status != CallStatus.FAILURE &&
                (state.status == CallStatus.LOADING || (state.result != null && !forceRefresh))
            ) {
                return@launch
            }

            // LOADING is set before the delay, so calls made during the wait are dropped by the
            // check above.
            state = state.copy(status = CallStatus.LOADING)
            liveState.value = state

            kotlinx.coroutines.delay(delay)

            repository.getDigitalCard()
                .catch {
                    // On error only the status changes; the previous result and cvv2 stay shown.
                    state = state.copy(status = CallStatus.FAILURE)
                    liveState.value = state
                }.collect { result ->
                    state = state.copy(
                        result = result,
                        status = CallStatus.SUCCESS,
                        cvv2 = decryptWithStoredKey(result?.cvv2)
                    )
                    liveState.value = state
                }
        }
    }

    /**
     * this method help us to decrypt cvv2 with decryption key
     */
    private fun decryptWithStoredKey(value: String?): String {
        val keyId = SecurePrefs.getString("keyId")
        // The first 16 characters serve as the key, so a 24-character keyId uses only its first
        // 16; a shorter one gives the masked "***" instead.
        return if (keyId.length >= 16) {
            AesEncryptor.decrypt(value, keyId.substring(0, 16))
        } else {
            "***"
        }
    }

    /**
     * reset viewModel states
     */
    fun reset() {
        state = ScreenState()
        liveState.value = state
    }
}
