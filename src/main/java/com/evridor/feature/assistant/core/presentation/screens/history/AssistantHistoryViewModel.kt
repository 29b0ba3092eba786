package com.evridor.feature.assistant.core.presentation.screens.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ChatThreadActions
import com.fennolin.podchat.mainmodel.Thread
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The smart assistant's past conversations: the chat's threads under the assistant's type code,
 * page by page (AssistantHistoryScreen).
 */
@HiltViewModel
class AssistantHistoryViewModel @Inject constructor(
    private val threads: ChatThreadActions,
) : ViewModel() {

    data class ScreenState(
        val items: ImmutableList<Thread> = persistentListOf(),
        val page: Int = 0,
        val pageSize: Int = 20,
        val isLoading: Boolean = false,
        val isSuccess: Boolean = false,
        val isFailure: Boolean = false,
        val endReached: Boolean = false,
    )

    private val _state = MutableStateFlow(ScreenState())
    val state: StateFlow<ScreenState> = _state

    /** The next page (the first again when [reset]), after [delayMillis]; [onComplete] runs once it is in. */
    fun loadNextItems(
        reset: Boolean = false,
        delayMillis: Long = 0L,
        smartConfigType: String,
        onComplete: (() -> Unit)?,
    ) {
        if (_state.value.isLoading) return
        val start = if (reset) ScreenState() else _state.value
        _state.value = start.copy(isLoading = true, isFailure = false)
        viewModelScope.launch {
            delay(delayMillis)
            try {
                val page = threads.searchThreads(
                    smartConfigType, start.pageSize.toLong(), start.items.size.toLong(), ""
                ).orEmpty()
                _state.value = start.copy(
                    items = (start.items + page).toImmutableList(), page = start.page + 1,
                    isSuccess = true, endReached = page.size < start.pageSize
                )
                onComplete?.invoke()
            } catch (e: Exception) {
                _state.value = start.copy(isFailure = true)
            }
        }
    }
}
