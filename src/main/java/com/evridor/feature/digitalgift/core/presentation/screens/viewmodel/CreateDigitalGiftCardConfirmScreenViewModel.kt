/*
 * Runs a gift card creation request and mirrors its progress into one state holder that the
 * confirm screen observes. createGiftCard first checks the current state to decide whether to
 * start. It then builds a flow from GiftRequestCoroutine, passing the injected AccountService and
 * the receiver details, and maps each Response it yields into a copy of ScreenState. Collection
 * runs in viewModelScope, so the request is tied to the view model's lifetime.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel

import androidx.lifecycle.viewModelScope
import app.fetch.BaseViewModel
import app.fetch.AccountService
import app.fetch.GiftRequestCoroutine
import com.evridor.core.common.util.Response
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
class CreateDigitalGiftCardConfirmScreenViewModel @Inject constructor(
    private val createGiftCardUseCase: AccountService,
) : BaseViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun createGiftCard(
        destinationAccountId: String?,
        amount: Long?,
        digitalGiftCardId: Long?,
        receiverFirstName: String?,
        receiverLastName: String?,
        receiverFullName: String?,
        contactId: Long?,
        transferType: String?,
        messageId: Int?,
        force: Boolean,
    ) {

        // An error always allows a retry. Otherwise, a running request or a stored result blocks a
        // new one unless force is set. For example, with a result present, isError false and force
        // false, the call returns here; the same state with force true sends again.
        if (!(state.value.isError) && (state.value.isLoading || (state.value.result != null && !force))) {
            return
        }

        val flow = flow(
            GiftRequestCoroutine(
                createGiftCardUseCase,
                destinationAccountId,
                amount,
                digitalGiftCardId,
                receiverFirstName,
                receiverLastName,
                receiverFullName,
                contactId,
                transferType,
                messageId,
            )
        ).transform<Response<CyberGiftSuccessResponseModel>, Unit> {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        result = it.data,
                        isLoading = false,
                        isError = false,
                    )
                }
                is Response.Failed -> {
                    // Any earlier result is kept, so isSuccess turns false because of isError
                    // rather than because the data was cleared.
                    state.value = state.value.copy(isLoading = false, isError = true)
                }
                is Response.Loading -> {
                    state.value = state.value.copy(isLoading = true, isError = false)
                }
            }
        }

        viewModelScope.launch {
            // Collecting only drives the state updates above.
            flow.collect {

            }
        }
    }

    data class ScreenState(
        val result: CyberGiftSuccessResponseModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * Success needs a result and neither flag set, so the default state reads false.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }
}
