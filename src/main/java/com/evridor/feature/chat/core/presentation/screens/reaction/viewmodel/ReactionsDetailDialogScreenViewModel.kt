/*
 * Hilt-injected view model holding a private state flow that pairs an optional reaction list
 * response with a call status.
 */
package com.evridor.feature.chat.core.presentation.screens.reaction.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.domain.usecase.chat.ReactionListUseCase
import com.evridor.core.common.util.CallStatus
import com.fennolin.podchat.chat.reaction.response.ReactionListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class ReactionsDetailDialogScreenViewModel @Inject constructor(
    private val reactionsListUseCase: ReactionListUseCase,
) : ViewModel() {

    private val state = MutableStateFlow(
        ScreenState()
    )

    /**
     * Both fields have defaults, so ScreenState() is the initial state: no response and status
     * NOTHING.
     */
    data class ScreenState(
        val result: ReactionListResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )
}
