package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel

import androidx.lifecycle.viewModelScope
import app.fetch.BaseViewModel
import app.fetch.DigitalGiftApi
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The gift credit confirmation: creates the gift credit through the gift card service's
 * createGiftCard (app.fetch.DigitalGiftApi). Like the gift card confirmation, a call is skipped
 * while one is loading, or once a result is held unless [createGiftCredit]'s last flag forces it;
 * after an error it always goes through.
 */
@HiltViewModel
class CreateDigitalGiftCreditConfirmScreenViewModel @Inject constructor(
    private val createGiftCreditUseCase: DigitalGiftApi,
) : BaseViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun createGiftCredit(
        amount: Long?,
        barcodeNumber: String?,
        cardDesignCategoryId: Long?,
        cardDesignId: Long?,
        designId: Long?,
        designUrl: String?,
        receiverName: String?,
        receiverPhoneNumber: String?,
        receiverUserId: Long?,
        receiverUsername: String?,
        redeliver: Boolean?,
        message: String?,
        sourceAccountNumber: String?,
        sourceAccountType: Int?,
        isReductionToPaymentEnabled: Boolean,
    ) {
        if (!state.value.isError && (state.value.isLoading || (state.value.result != null && !isReductionToPaymentEnabled))) {
            return
        }
        state.value = state.value.copy(isLoading = true, isError = false)
        viewModelScope.launch {
            state.value = try {
                val result = createGiftCreditUseCase.createGiftCard(
                    amount, barcodeNumber, cardDesignCategoryId, cardDesignId, designId, designUrl, receiverName,
                    receiverPhoneNumber, receiverUserId, receiverUsername, redeliver, message, sourceAccountNumber, sourceAccountType
                )
                state.value.copy(result = result, isLoading = false, isError = false)
            } catch (e: Exception) {
                state.value.copy(isLoading = false, isError = true)
            }
        }
    }

    data class ScreenState(
        val result: GiftCardResponseModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }
}
