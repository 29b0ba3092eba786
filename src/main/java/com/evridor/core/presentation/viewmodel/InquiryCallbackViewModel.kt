/*
 * Holds screen state for an inquiry callback flow, where each call replaces one field with a fresh
 * Event so observers of the state flow get a new one-shot signal.
 */
package com.evridor.core.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.evridor.core.common.util.Event
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class InquiryCallbackViewModel @Inject constructor(
): ViewModel() {
    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
    fun inquiryVerified() {
        // A new Event each time keeps repeated calls distinct, even though the payload carries no
        // data.
        state.value = state.value.copy(verified = Event(Any()))
    }
    fun started() {
        state.value = state.value.copy(started = Event(Any()))
    }
    data class ScreenState(
        val verified: Event<Any?>? = null,
        val started: Event<Any?>? = null
    )
}
