/*
 * Replaces a reaction on a message through the use case and mirrors each Resource it emits into
 * one ScreenState flow. replaceReaction first checks the current status and result to decide
 * whether to start a request. Each emitted Loading, Success or Error then overwrites the status,
 * and result changes only on Success.
 */
package com.evridor.wepod.presentation.screens.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.chat.ReplaceReactionUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.fennolin.podchat.chat.reaction.response.ReplaceReactionResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReplaceReactionViewModel(
    private val replaceReactionUseCase: ReplaceReactionUseCase
) : ViewModel() {

    data class ScreenState(
        val result: ReplaceReactionResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    private val state = MutableStateFlow(ScreenState())

    fun getState() = state

    fun replaceReaction(force: Boolean, messageId: Long, reactionId: Long, reactionType: Int) {
        // Because && binds tighter than ||, a request starts when the last one failed, or when
        // none is loading and either no result exists or force is set; for example, SUCCESS with a
        // result and force false is skipped, and LOADING is skipped whatever force is.
        if (state.value.status == CallStatus.FAILURE ||
            state.value.status != CallStatus.LOADING &&
            (state.value.result == null || force)
        ) {
            replaceReactionUseCase.replaceReaction(
                messageId = messageId,
                reactionId = reactionId,
                reactionType = reactionType
            ).onEach { it ->
                when (it) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            result = it.data,
                            status = CallStatus.SUCCESS
                        )
                    }

                    is Resource.Loading -> {
                        state.value = state.value.copy(status = CallStatus.LOADING)
                    }

                    is Resource.Error -> {
                        // Error keeps the earlier result, so a failed replace still exposes the
                        // last successful response.
                        state.value = state.value.copy(status = CallStatus.FAILURE)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
