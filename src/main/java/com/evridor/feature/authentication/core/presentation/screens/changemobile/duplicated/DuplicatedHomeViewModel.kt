package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.UserAccountService
import app.fetch.responseFlow
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.InquiryChangeMobileDuplicatedResponse
import com.evridor.wepod.presentation.screens.authentication.enums.LevelStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The duplicated-mobile home's model, the readable form of ChangeMobileNumberDuplicatedViewModel.kt (left out: its
 * use cases stand in no file) over the same UserAccountService calls: the inquiry of the two identity checks
 * (national card serial, video), the serial's update, and the change request with the video's hash. The start
 * ([getConfiguration]) is the first inquiry: the client configuration, service store and response components are
 * loaded by the splash before sign-in.
 */
@HiltViewModel
class ChangeMobileNumberDuplicatedViewModel @Inject constructor(
    private val userAccountService: UserAccountService,
) : ViewModel() {

    data class ScreenState(
        val videoHash: String? = null,
        val data: InquiryChangeMobileDuplicatedResponse? = null,
        val inquiryBypass: Boolean = false,
        val initStatus: CallStatus = CallStatus.NOTHING,
        val inquiryChangeMobileStatus: CallStatus = CallStatus.NOTHING,
        val updateProfileStatus: CallStatus = CallStatus.NOTHING,
        val requestChangeMobileDuplicatedStatus: CallStatus = CallStatus.NOTHING,
    ) {
        val isInitiating get() = initStatus != CallStatus.SUCCESS

        val isInquirySerialMode get() = data?.nationalCardSerialStatus == LevelStatus.WAITING.get()

        val isInquiryVideoMode
            get() = !isInquirySerialMode && !inquiryBypass &&
                (data?.let { it.videoStatus != LevelStatus.UNSPECIFIED.get() } ?: true)

        val isInquiryMode get() = isInquirySerialMode || isInquiryVideoMode

        val isLoading
            get() = updateProfileStatus == CallStatus.LOADING || inquiryChangeMobileStatus == CallStatus.LOADING ||
                requestChangeMobileDuplicatedStatus == CallStatus.LOADING
    }

    val state = MutableStateFlow(ScreenState())

    init {
        getConfiguration()
    }

    fun getConfiguration() {
        if (state.value.initStatus == CallStatus.LOADING) return
        state.value = state.value.copy(initStatus = CallStatus.LOADING)
        inquiryChangeMobile()
    }

    fun inquiryChangeMobile() {
        if (state.value.inquiryChangeMobileStatus == CallStatus.LOADING) return
        viewModelScope.launch {
            responseFlow { userAccountService.inquiryChangeMobileDuplicated() }.collect {
                state.value = when (it) {
                    is Response.Loading -> state.value.copy(inquiryChangeMobileStatus = CallStatus.LOADING)
                    is Response.Success -> state.value.copy(
                        data = it.data,
                        initStatus = CallStatus.SUCCESS,
                        inquiryChangeMobileStatus = CallStatus.SUCCESS,
                    )
                    is Response.Failed -> state.value.copy(
                        inquiryChangeMobileStatus = CallStatus.FAILURE,
                        initStatus = if (state.value.initStatus == CallStatus.SUCCESS) CallStatus.SUCCESS else CallStatus.FAILURE,
                    )
                }
            }
        }
    }

    fun setVideoHash(videoHash: String) {
        state.value = state.value.copy(videoHash = videoHash)
    }

    /** A failed request is handled like a finished one, and the inquiry is refreshed (as the first-commit model). */
    fun requestChangeMobile(mobileNumber: String?) {
        if (state.value.requestChangeMobileDuplicatedStatus == CallStatus.LOADING) return
        viewModelScope.launch {
            responseFlow { userAccountService.changeMobileNumberByVideo(state.value.videoHash, mobileNumber) }.collect {
                if (it is Response.Loading) {
                    state.value = state.value.copy(requestChangeMobileDuplicatedStatus = CallStatus.LOADING)
                } else {
                    state.value = state.value.copy(
                        data = state.value.data?.copy(videoStatus = LevelStatus.WAITING.get()),
                        inquiryBypass = false,
                        requestChangeMobileDuplicatedStatus = CallStatus.SUCCESS,
                    )
                    inquiryChangeMobile()
                }
            }
        }
    }

    fun updateProfile(nationalCardSerial: String) {
        if (state.value.updateProfileStatus == CallStatus.LOADING) return
        viewModelScope.launch {
            responseFlow { userAccountService.updateProfile(nationalCardSerial, null, null, null, null, null) }.collect {
                state.value = when (it) {
                    is Response.Loading -> state.value.copy(updateProfileStatus = CallStatus.LOADING)
                    is Response.Success -> state.value.copy(updateProfileStatus = CallStatus.SUCCESS)
                    is Response.Failed -> state.value.copy(updateProfileStatus = CallStatus.FAILURE)
                }
                if (it is Response.Success) inquiryChangeMobile()
            }
        }
    }

    fun bypassInquiry() {
        state.value = state.value.copy(inquiryBypass = true)
    }
}
