package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.UserAccountService
import app.fetch.responseFlow
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.UserFinancialStatusModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The profile wizard's model, the readable form of ProfileWizardViewModel.kt (left out: its use cases stand in no
 * file, and its screen pieces are of another version) over UserAccountService: the financial status says which
 * identity step is next (national code and birth date, national card serial, video), each step is sent
 * (`updateProfile`, `verifyUserWithImage`) and the status is read again; once it is finished the address step
 * follows (AddEditAddressViewModel, in the screen).
 */
@HiltViewModel
class ProfileWizardViewModel @Inject constructor(
    private val userAccountService: UserAccountService,
) : ViewModel() {

    enum class Step { NATIONAL_CODE, NATIONAL_CARD_SERIAL, VIDEO, ADDRESS }

    data class ScreenState(
        val financialStatus: UserFinancialStatusModel? = null,
        val financialStatusStatus: CallStatus = CallStatus.NOTHING,
        val updateStatus: CallStatus = CallStatus.NOTHING,
        val nationalCodeFailed: Boolean = false,
    ) {
        val step: Step
            get() = when {
                financialStatus?.nationalCode.isNullOrEmpty() || financialStatus?.birthDate.isNullOrEmpty() -> Step.NATIONAL_CODE
                financialStatus?.nationalCardSerial.isNullOrEmpty() -> Step.NATIONAL_CARD_SERIAL
                financialStatus?.videoHash.isNullOrEmpty() -> Step.VIDEO
                else -> Step.ADDRESS
            }
    }

    val state = MutableStateFlow(ScreenState())

    init {
        getUserFinancialStatus()
    }

    fun getUserFinancialStatus() {
        if (state.value.financialStatusStatus == CallStatus.LOADING) return
        viewModelScope.launch {
            responseFlow { userAccountService.getUserFinancialStatus() }.collect {
                state.value = when (it) {
                    is Response.Loading -> state.value.copy(financialStatusStatus = CallStatus.LOADING)
                    is Response.Failed -> state.value.copy(financialStatusStatus = CallStatus.FAILURE)
                    is Response.Success -> state.value.copy(financialStatusStatus = CallStatus.SUCCESS, financialStatus = it.data)
                }
            }
        }
    }

    fun updateNationalCode(nationalCode: String, jalaliBirthDate: String) =
        send(isNationalCode = true) { userAccountService.updateProfile(null, nationalCode, jalaliBirthDate, null, null, null) }

    fun updateNationalCardSerial(serial: String) =
        send { userAccountService.updateProfile(serial, null, null, null, null, null) }

    /** The recorded video's upload hash, with the national code and serial the server holds. */
    fun verifyUserImage(videoHash: String) {
        val status = state.value.financialStatus
        send { userAccountService.verifyUserWithImage(status?.nationalCode, videoHash, status?.nationalCardSerial) }
    }

    private fun send(isNationalCode: Boolean = false, call: suspend () -> Any?) {
        if (state.value.updateStatus == CallStatus.LOADING) return
        viewModelScope.launch {
            responseFlow(call).collect {
                state.value = when (it) {
                    is Response.Loading -> state.value.copy(updateStatus = CallStatus.LOADING, nationalCodeFailed = false)
                    is Response.Failed -> state.value.copy(updateStatus = CallStatus.FAILURE, nationalCodeFailed = isNationalCode)
                    is Response.Success -> state.value.copy(updateStatus = CallStatus.SUCCESS)
                }
                if (it is Response.Success) getUserFinancialStatus()
            }
        }
    }
}
