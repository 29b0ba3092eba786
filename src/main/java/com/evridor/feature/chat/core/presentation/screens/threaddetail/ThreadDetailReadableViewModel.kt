package com.evridor.feature.chat.core.presentation.screens.threaddetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ThreadService
import com.fennolin.podchat.mainmodel.Thread
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The conversation's view model, readable form (the decompiled ThreadDetailViewModel.kt, same name, stays out: its
 * use cases, bound references and the SDK's message requests stand in no file). Loads the thread through the chat's
 * ThreadService (the thread request over the chat socket): title, image, unread count and last message.
 */
@HiltViewModel
class ThreadDetailViewModel @Inject constructor(
    private val threadService: ThreadService,
) : ViewModel() {

    data class State(
        val loading: Boolean = false,
        val thread: Thread? = null,
        val error: String? = null,
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    fun loadThread(typeCode: String, threadId: Long) {
        if (threadId == 0L) return
        _state.value = _state.value.copy(loading = true, error = null)
        viewModelScope.launch {
            _state.value = try {
                State(thread = threadService.getThreadDetail(typeCode, threadId))
            } catch (e: Exception) {
                State(error = e.message ?: e.toString())
            }
        }
    }
}
