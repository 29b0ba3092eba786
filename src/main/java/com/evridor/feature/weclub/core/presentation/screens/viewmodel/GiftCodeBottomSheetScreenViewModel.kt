/*
 * Submits a gift code through an injected string-query use case and exposes the outcome as one
 * observable screen state. Each Response the use case's flow emits is folded into that state:
 * Loading and Failed switch the flags, and Success stores the data. A guard skips a new submission
 * while one is loading or once a result is held, unless the caller passes ignoreCache or the last
 * attempt failed.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.StringQueryUseCase
import com.evridor.core.common.util.Response
import com.evridor.feature.weclub.common.data.model.SubmitClubGiftCodeResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class GiftCodeBottomSheetScreenViewModel @Inject constructor(
    private val submitGiftCodeUseCase: StringQueryUseCase,
) : ViewModel() {
    data class ScreenState(
        val submitGitCodeResult: SubmitClubGiftCodeResponse? = null,
        val isSubmitGiftCodeLoading: Boolean = false,
        val isSubmitGiftCodeFailure: Boolean = false
    ) {
        /**
         * A Failed emission after an earlier success keeps the old result but makes this false.
         */
        val isSubmitGiftCodeSuccess get() = !isSubmitGiftCodeFailure && !isSubmitGiftCodeLoading && submitGitCodeResult != null
    }

    val state = MutableStateFlow(ScreenState())

    fun submitGiftCode(ignoreCache: Boolean = false, giftCode: String) {
        viewModelScope.launch {
            // The guard reads the current state inside the launched coroutine. A failure always
            // allows a retry. Otherwise a call needs no load in progress and either no stored
            // result or ignoreCache. For example, after a Success a second call with
            // ignoreCache=false does nothing.
            if (state.value.isSubmitGiftCodeFailure || (!state.value.isSubmitGiftCodeLoading && (state.value.submitGitCodeResult == null || ignoreCache)))
                // launchIn starts collection as its own coroutine in viewModelScope, so the outer
                // launch ends at once and collection is cancelled with the view model.
                submitGiftCodeUseCase.stringQueryFlow(giftCode).onEach {
                    when (it) {
                        is Response.Failed -> {
                            state.value =
                                state.value.copy(isSubmitGiftCodeFailure = true, isSubmitGiftCodeLoading = false)
                        }

                        is Response.Loading -> {
                            state.value = state.value.copy(
                                isSubmitGiftCodeLoading = true, isSubmitGiftCodeFailure = false
                            )
                        }

                        is Response.Success -> {
                            state.value = state.value.copy(
                                submitGitCodeResult = it.data,
                                isSubmitGiftCodeLoading = false,
                                isSubmitGiftCodeFailure = false,
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    fun clear() {
        // This drops any stored result, so the next submitGiftCode call runs without needing
        // ignoreCache.
        state.value = ScreenState()
    }
}
