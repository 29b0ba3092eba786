package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.referral.common.presentation.ReferralHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.fetch.GetClientConfigurationUseCase
import app.fetch.GetProfileUseCase
import app.fetch.GetResponseComponentsUseCase
import app.fetch.GetServiceStoreUseCase
import app.fetch.GetUserFinancialStatusUseCase
import app.fetch.IsUserHasMemberUseCase
import app.fetch.UpdateProfileUseCase

@HiltViewModel
class ProfileWizardViewModel @Inject constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val getUserFinancialStatusUseCase: GetUserFinancialStatusUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val verifyUserImageUseCase: IsUserHasMemberUseCase,
    private val getServiceStoreUseCase: GetServiceStoreUseCase,
    private val getClientConfigurationUseCase: GetClientConfigurationUseCase,
    private val getResponseComponentsUseCase: GetResponseComponentsUseCase,
    private val referralHandler: ReferralHandler,
) : ViewModel() {
    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(
        ScreenState()
    )
    fun getState() = state

    init {
        getProfile()
        getConfiguration()
    }

    fun checkReferral(onReferralChecked: () -> Unit) {
        referralHandler.checkReferral { onReferralChecked() }
    }

    fun getConfiguration() {
        // Do not start another request while one is still loading
        if (
            state.value.clientConfigurationStatus != CallStatus.LOADING
        ) {
            getClientConfigurationUseCase().run {
                viewModelScope.launch {
                    collect {
                        when (it) {
                            is Response.Success -> {
                                state.value = state.value.copy(
                                    clientConfigurationStatus = CallStatus.SUCCESS
                                )

                                if (it.data?.first != true) {
                                    EventBus.getDefault().post(AppEvent.GetConfigurationFinished)
                                    getServiceStore()
                                }

                            }

                            is Response.Loading ->
                                state.value = state.value.copy(clientConfigurationStatus = CallStatus.LOADING)

                            is Response.Failed -> {
                                state.value = state.value.copy(clientConfigurationStatus = CallStatus.FAILURE)
                                getServiceStore()
                            }
                        }
                    }
                }
            }
        }
    }

}
