/*
 * Submits a gift code from a bottom sheet and tracks the outcome in one ScreenState held in a
 * MutableStateFlow that the screen observes. submitGiftCode collects the use case's flow and folds
 * each Loading, Error or Success emission into that state. resetState restores the defaults, which
 * lets a later submission through the guard again.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.SubmitClubGiftCodeResponse
import com.evridor.wepod.domain.usecase.weclub.SubmitGiftCodeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class GiftCodeBottomSheetScreenViewModel(private val submitGiftCodeUseCase: SubmitGiftCodeUseCase) :
    ViewModel() {

    val screenState: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState())

    fun submitGiftCode(isRetry: Boolean = false, giftCode: String) {
        viewModelScope.launch {
            // Submit after a failure, or when idle and either no result exists yet or a retry is requested
            if ((screenState.value.isSubmitGiftCodeFailure) ||
                (!screenState.value.isSubmitGiftCodeLoading &&
                        (screenState.value.submitGitCodeResult == null || isRetry))
            ) {
                // launchIn starts a separate collection job, so this coroutine ends at once; each
                // emission copies the current state and changes only the named fields.
                submitGiftCodeUseCase(giftCode).onEach { result ->
                    when (result) {
                        is Resource2.Loading -> {
                            screenState.value = screenState.value.copy(
                                isSubmitGiftCodeLoading = true,
                                isSubmitGiftCodeFailure = false
                            )
                        }
                        is Resource2.Error -> {
                            // The previous result is kept, and the failure flag alone lets the
                            // next call through the guard.
                            screenState.value = screenState.value.copy(
                                isSubmitGiftCodeLoading = false,
                                isSubmitGiftCodeFailure = true
                            )
                        }
                        is Resource2.Success -> {
                            // Clearing both flags while setting the data makes
                            // isSubmitGiftCodeSuccess true.
                            screenState.value = screenState.value.copy(
                                submitGitCodeResult = result.data,
                                isSubmitGiftCodeLoading = false,
                                isSubmitGiftCodeFailure = false
                            )
                        }
                    }
                }.launchIn(viewModelScope)
            }
        }
    }

    fun resetState() {
        // With the result back to null, a call without isRetry can submit again.
        screenState.value = ScreenState()
    }

    data class ScreenState(
        val submitGitCodeResult: SubmitClubGiftCodeResponse? = null,
        val isSubmitGiftCodeLoading: Boolean = false,
        val isSubmitGiftCodeFailure: Boolean = false,
    ) {
        /**
         * A kept result after a later Error still yields false, since the failure flag is set.
         */
        val isSubmitGiftCodeSuccess: Boolean
            get() = !isSubmitGiftCodeFailure && !isSubmitGiftCodeLoading && submitGitCodeResult != null
    }
}
